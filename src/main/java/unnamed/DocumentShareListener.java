/*
 * Sends every page file of the document to a chooser as a multiple-item image share.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.es.documentscanner.DocumentActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * Shares all pages of the document through a chooser.
 */
public class DocumentShareListener implements View.OnClickListener {
    public final DocumentActivity activity;

    public DocumentShareListener(DocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        new AppUtils(activity);
        ArrayList<Uri> uris = new ArrayList<>();
        for (File file : activity.files) {
            // The Uris follow the order of activity.files. An empty list still opens the chooser,
            // with no streams.
            uris.add(Uri.fromFile(file));
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("image/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        activity.startActivity(Intent.createChooser(intent, "Share Images"));
    }
}
