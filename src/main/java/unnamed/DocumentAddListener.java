package unnamed;

import android.content.Intent;
import android.view.View;

import com.es.documentscanner.CaptureActivity;
import com.es.documentscanner.DocumentActivity;

/**
 * Opens CaptureActivity with this document's folder kept, so new pages land in it.
 */
public class DocumentAddListener implements View.OnClickListener {
    public final DocumentActivity activity;

    public DocumentAddListener(DocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ScanConfig.outputFolder = activity.folder;
        activity.startActivity(new Intent(activity, CaptureActivity.class));
    }
}
