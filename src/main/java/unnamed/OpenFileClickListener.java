/*
 * Opens one PDF row's file with an ACTION_VIEW intent of type application/pdf.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the PDF of a row in a viewer.
 */
public class OpenFileClickListener implements View.OnClickListener {
    public final PdfFileAdapter adapter;
    public final int position;

    public OpenFileClickListener(PdfFileAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        new AppUtils(adapter.activity);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Uses the row index fixed at construction to look up the file in the adapter's list.
        intent.setDataAndType(Uri.fromFile(adapter.files.get(position)), "application/pdf");
        adapter.activity.startActivity(intent);
    }
}
