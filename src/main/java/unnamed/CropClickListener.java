/*
 * Forwards a click to the scan fragment's onCrop, passing along the clicked view.
 */
package unnamed;

import android.view.View;

public class CropClickListener implements View.OnClickListener {
    public final ImageScanFragment fragment;

    public CropClickListener(ImageScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onCrop(view);
    }
}
