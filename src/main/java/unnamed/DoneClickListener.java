package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.es.documentscanner.DocumentActivity;

import java.io.File;

/**
 * On the scan page, done crops the page as the crop button does. On the filter screen, it saves
 * the page as shown, with its filter and the brightness and contrast settings, as the next free
 * N.png in ScanConfig.outputFolder and opens DocumentActivity on that folder.
 */
public class DoneClickListener implements View.OnClickListener {
    public final Fragment fragment;

    public DoneClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment instanceof ImageScanFragment) {
            ((ImageScanFragment) fragment).onCrop(view);
            return;
        }
        FilterFragment filterFragment = (FilterFragment) fragment;
        Bitmap page = ((BitmapDrawable) filterFragment.previewImage.getDrawable()).getBitmap();
        Bitmap result = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(FilterFragment.createColorFilter(filterFragment.brightness, filterFragment.contrast));
        new Canvas(result).drawBitmap(page, 0, 0, paint);
        String[] names = ScanConfig.outputFolder.list();
        int index = names == null ? 1 : names.length + 1;
        while (new File(ScanConfig.outputFolder, index + ".png").exists()) {
            index++;
        }
        AppUtils.saveBitmap(ScanConfig.outputFolder, index + ".png", result);
        fragment.getActivity().startActivity(new Intent(fragment.getActivity(), DocumentActivity.class));
        fragment.getActivity().finish();
    }
}
