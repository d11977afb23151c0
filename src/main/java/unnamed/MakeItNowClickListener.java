package unnamed;

import android.view.View;

import com.es.documentscanner.CaptureActivity;

/**
 * Closes the ID card suggestion and brings back the capture and gallery buttons, staying in ID
 * mode.
 */
public class MakeItNowClickListener implements View.OnClickListener {
    public final CaptureActivity activity;

    public MakeItNowClickListener(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.idSuggestLayout.setVisibility(View.GONE);
        activity.captureButton.setVisibility(View.VISIBLE);
        activity.galleryButton.setVisibility(View.VISIBLE);
    }
}
