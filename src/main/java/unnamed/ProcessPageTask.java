/*
 * Rotates the scan fragment's bitmap on the thread that runs this task. It then replaces the
 * fragment's bitmap, the crop view's image and the crop on the UI thread, and hides the progress
 * indicator.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Rotates the scan page by the angle off the UI thread, then shows it for cropping.
 */
public class ProcessPageTask implements Runnable {
    public final ImageScanFragment fragment;
    public final int angle;

    public ProcessPageTask(ImageScanFragment fragment, int angle) {
        this.fragment = fragment;
        this.angle = angle;
    }

    @Override
    public void run() {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        Bitmap bitmap = fragment.bitmap;
        // For 90 or -90, the width and height of the result are swapped. Filtering smooths the
        // resampling.
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // The fragment's bitmap and views are changed only on the UI thread.
        fragment.getActivity().runOnUiThread(() -> {
            fragment.bitmap = rotated;
            fragment.cropView.setImageBitmap(rotated);
            fragment.cropView.setImageToCrop(rotated);
            // Called after the new image is set, so the crop starts over on the rotated image.
            fragment.cropView.setFullImgCrop();
            fragment.hideProgress();
        });
    }
}
