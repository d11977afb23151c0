/*
 * Rotates the scan page by -90 degrees, which in screen coordinates is counter-clockwise.
 */
package unnamed;

import android.view.View;

public class RotateLeftClickListener implements View.OnClickListener {
    public final ImageScanFragment fragment;

    public RotateLeftClickListener(ImageScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.processPage(-90);
    }
}
