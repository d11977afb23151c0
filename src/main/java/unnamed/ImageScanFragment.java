/*
 * Shows the image at a path in a crop view and lets the user crop or rotate it. onCreateView binds
 * the views, attaches button listeners, shows the progress layout and loads the bitmap
 * asynchronously; the progress layout is hidden once the crop view holds the bitmap. onCrop crops
 * on a background thread and hands the result to the listener on the UI thread through the static
 * CropCache field. processPage starts a ProcessPageTask thread for a page index. The progress
 * layout's visibility is the state these paths share.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.es.documentscanner.MyImageScanPage;
import com.es.documentscanner.R;

import androidx.fragment.app.Fragment;

import me.pqpo.smartcropperlib.view.CropImageView;

public class ImageScanFragment extends Fragment {
    public static final int DEFAULT_STATE = 0;
    public Bitmap bitmap;
    public ImageView btnBack;
    public ImageView btnCrop;
    public ImageView btnDone;
    public ImageView btnNext;
    public ImageView btnRotateLeft;
    public ImageView btnRotateRight;
    public Context context;
    public FrameLayout imageContainer;
    public LinearLayout progressLayout;
    public CropImageView cropView;
    public String imagePath;
    public ScanResultListener listener;

    public ImageScanFragment(String str, ScanResultListener resultListener) {
        imagePath = str;
        this.listener = resultListener;
    }

    /**
     * Changes view visibility, so callers on background threads go through runOnUiThread, as
     * onCrop does.
     */
    public void hideProgress() {
        progressLayout.setVisibility(View.GONE);
    }

    /**
     * Empty handler: clicks routed here do nothing.
     */
    public void onNothing(View view) {
    }

    public void showProgress() {
        progressLayout.setVisibility(View.VISIBLE);
    }

    @Override 
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The host activity, used as the context for resizing and image loading.
        this.context = getActivity();
        View inflate = layoutInflater.inflate(R.layout.frag_image_scanner, viewGroup, false);
        this.btnBack = (ImageView) inflate.findViewById(R.id.btnback);
        this.btnNext = (ImageView) inflate.findViewById(R.id.btnnext);
        this.cropView = (CropImageView) inflate.findViewById(R.id.smartCrop);
        this.progressLayout = (LinearLayout) inflate.findViewById(R.id.layprogress);
        this.btnCrop = (ImageView) inflate.findViewById(R.id.btncrop);
        this.btnRotateRight = (ImageView) inflate.findViewById(R.id.btnrotater);
        this.btnRotateLeft = (ImageView) inflate.findViewById(R.id.btnrotatel);
        this.imageContainer = (FrameLayout) inflate.findViewById(R.id.layimg);
        this.btnDone = (ImageView) inflate.findViewById(R.id.btndone);
        // Both navigation buttons are resized with the same arguments so they match.
        AppUtils.resizeView(this.context, this.btnNext, 70, true);
        AppUtils.resizeView(this.context, this.btnBack, 70, true);
        this.btnBack.setOnClickListener(new BackClickListener(this));
        this.btnCrop.setOnClickListener(new CropClickListener(this));
        this.btnRotateRight.setOnClickListener(new RotateRightClickListener(this));
        this.btnRotateLeft.setOnClickListener(new RotateLeftClickListener(this));
        this.btnDone.setOnClickListener(new DoneClickListener(this));
        this.cropView.setShowGuideLine(false);
        // Progress stays visible until onResourceReady hides it after the bitmap arrives.
        showProgress();
        this.cropView.setLineColor(getResources().getColor(R.color.mycolor));
        // Load the image once the container is laid out, then hand it to the crop view.
        this.imageContainer.post(new Runnable() {
            @Override
            public void run() {
                ImageRequestBuilder request = ImageLoader.with(context).asBitmap().load(imagePath);
                request.intoTarget(new ImageTarget() {
                    @Override 
                    public void onResourceReady(Object obj, LoadTransition transition) {
                        // Kept in a field so the loaded bitmap stays available after loading.
                        bitmap = (Bitmap) obj;
                        ImageScanFragment.this.cropView.setImageBitmap(bitmap);
                        // The bitmap is set both for display and as the crop source;
                        // setFullImgCrop then selects the whole image as the starting crop.
                        ImageScanFragment.this.cropView.setImageToCrop(bitmap);
                        ImageScanFragment.this.cropView.setFullImgCrop();
                        ImageScanFragment.this.hideProgress();
                    }

                    @Override
                    public void onLoadCleared(Drawable drawable) {
                    }
                }, null, request, ExecutorHolder.EXECUTOR);
            }
        });
        return inflate;
    }

    /**
     * Shows progress first so the user sees work during the crop.
     */
    public void onCrop(View view) {
        showProgress();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs off the UI thread; the result goes into a static field that the UI runnable
                // reads.
                CropCache.croppedBitmap = ImageScanFragment.this.cropView.crop();
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideProgress();
                        // Called on the UI thread after progress is hidden.
                        listener.onResult(CropCache.croppedBitmap);
                    }
                });
            }
        }).start();
    }

    /**
     * Sets visibility directly instead of calling showProgress, then runs the task for page i on a
     * new thread.
     */
    public void processPage(int i) {
        this.progressLayout.setVisibility(View.VISIBLE);
        new Thread(new ProcessPageTask(this, i)).start();
    }
}
