package unnamed;

import android.graphics.Bitmap;

/**
 * Receives the cropped page from ImageScanFragment.
 */
public interface ScanResultListener {
    void onResult(Bitmap bitmap);
}
