/*
 * Click handler for one row of PdfFileAdapter: it wraps that row's file in an application/pdf
 * share intent and starts a chooser from the adapter's activity.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Shares the PDF of a row through a chooser.
 */
public class ShareFileClickListener implements View.OnClickListener {
    public final PdfFileAdapter adapter;
    /**
     * Fixed when the listener is made; on each click adapter.files is read at this index.
     */
    public final int position;

    public ShareFileClickListener(PdfFileAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        new AppUtils(adapter.activity);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("application/pdf");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(adapter.files.get(position)));
        adapter.activity.startActivity(Intent.createChooser(intent, "Share PDF"));
    }
}
