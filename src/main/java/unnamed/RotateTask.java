/*
 * Rotates CropPage's bitmap on the thread that runs this task. It then sets the rotated image,
 * resets the crop and hides the progress overlay on CropPage's UI thread.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.es.documentscanner.CropPage;

/**
 * Rotates CropPage's image by the angle off the UI thread, then shows it for cropping.
 */
public class RotateTask implements Runnable {
    public final CropPage page;
    public final int angle;

    public RotateTask(CropPage page, int angle) {
        this.page = page;
        this.angle = angle;
    }

    @Override
    public void run() {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        Bitmap bitmap = page.bitmap;
        // A quarter turn swaps the width and height. The source bitmap is left as it is.
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // page.bitmap and the views change only on the UI thread.
        page.runOnUiThread(() -> {
            page.bitmap = rotated;
            page.cropImageView.setImageBitmap(rotated);
            page.cropImageView.setImageToCrop(rotated);
            // Follows setImageToCrop, so the crop starts over on the rotated image.
            page.cropImageView.setFullImgCrop();
            page.progressLayout.setVisibility(View.GONE);
        });
    }
}
