/*
 * Builds a PDF from the activity's page files on a background thread while the progress overlay is
 * shown. The thread then goes back to the UI thread to hide the overlay and open PdfActivity. The
 * thread is kept in the activity's thread field.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;

import com.es.documentscanner.DocumentActivity;
import com.es.documentscanner.PdfActivity;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.graphics.image.LosslessFactory;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;

import java.io.File;

/**
 * Writes the pages as a PDF, one image a page, into Documents under the folder's name, off the UI
 * thread behind the progress overlay, then opens PdfActivity.
 */
public class DocumentPdfListener implements View.OnClickListener {
    public final DocumentActivity activity;

    public DocumentPdfListener(DocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The overlay is shown before the thread starts, so the pages can't be tapped while the
        // PDF is being written.
        activity.progressLayout.setVisibility(View.VISIBLE);
        activity.thread = new Thread(() -> {
            // The PDF is named after the document folder. For a folder named Scan1, it is
            // Scan1.pdf.
            File pdf = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), activity.folder.getName() + ".pdf");
            try (PDDocument document = new PDDocument()) {
                for (File file : activity.files) {
                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                    if (bitmap == null) {
                        // Files that can't be decoded are skipped, so the PDF can have fewer pages
                        // than there are files.
                        continue;
                    }
                    // Page size in points equals the image size in pixels. A 1000x1400 image gives
                    // a 1000x1400-point page, so the image fills it at scale 1.
                    PDPage page = new PDPage(new PDRectangle(bitmap.getWidth(), bitmap.getHeight()));
                    document.addPage(page);
                    // LosslessFactory keeps the pixels exactly as they are, at the cost of file
                    // size.
                    PDImageXObject image = LosslessFactory.createFromImage(document, bitmap);
                    // Each page's content stream is closed before the next page starts.
                    try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                        content.drawImage(image, 0, 0, bitmap.getWidth(), bitmap.getHeight());
                    }
                }
                document.save(pdf);
            } catch (Exception e) {
                // On any failure the error is only printed, and the code below still opens
                // PdfActivity.
                e.printStackTrace();
            }
            // Views may only be touched on the UI thread, so hiding the overlay and starting the
            // activity are posted there.
            activity.runOnUiThread(() -> {
                activity.progressLayout.setVisibility(View.GONE);
                activity.startActivity(new Intent(activity, PdfActivity.class));
            });
        });
        activity.thread.start();
    }
}
