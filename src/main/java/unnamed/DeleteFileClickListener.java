/*
 * Deletes one PDF row through PdfFileAdapter's static deleteFile.
 */
package unnamed;

import android.view.View;

public class DeleteFileClickListener implements View.OnClickListener {
    public final PdfFileAdapter adapter;
    /**
     * The row index is fixed when the listener is built, not read when the click happens.
     */
    public final int position;

    public DeleteFileClickListener(PdfFileAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        PdfFileAdapter.deleteFile(adapter, position);
    }
}
