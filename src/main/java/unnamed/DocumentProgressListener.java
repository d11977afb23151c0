package unnamed;

import android.view.View;

import com.es.documentscanner.DocumentActivity;

/**
 * Swallows taps on the progress overlay so nothing under it reacts.
 */
public class DocumentProgressListener implements View.OnClickListener {
    public final DocumentActivity activity;

    public DocumentProgressListener(DocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
