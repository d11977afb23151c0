/*
 * Rotates the scan page by 90 degrees, which in screen coordinates is clockwise.
 */
package unnamed;

import android.view.View;

public class RotateRightClickListener implements View.OnClickListener {
    public final ImageScanFragment fragment;

    public RotateRightClickListener(ImageScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.processPage(90);
    }
}
