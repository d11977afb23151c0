/*
 * Robolectric tests, run with native graphics so real PNGs can be written and decoded, that drive
 * the folder, page and PDF screens through their views and check the intents they start and the
 * files they leave. Fixture images go under ScanConfig's documents root, whose sub-folders are the
 * documents, while PDFs are expected in the public Documents directory. ScanConfig.outputFolder is
 * static shared state: the tests set it before opening DocumentActivity or the page viewer and
 * read it back after clicks that choose a folder. Work on worker threads, such as building a PDF,
 * is awaited with Fixtures.waitFor.
 */
package com.es.documentscanner;

import static com.es.documentscanner.Fixtures.all;
import static com.es.documentscanner.Fixtures.image;
import static com.es.documentscanner.Fixtures.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.tom_roush.pdfbox.pdmodel.PDDocument;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.ScanConfig;

/** Folders, pages and PDFs: the start screen, search, the document grid, the page viewer and the PDF list. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FoldersTest {
    File documents;
    File root;

    @Before
    public void setUp() {
        // The test expects a PDF built from a folder here, named after the folder.
        documents = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        // MainActivity lists the sub-folders of this root, so the fixture folders are made under
        // it.
        root = ScanConfig.getInstance().getDocumentsRoot(RuntimeEnvironment.getApplication());
    }

    /**
     * Keeps the order the list shows, so callers can check sorting as well as filtering.
     */
    private List<String> names(Activity activity) {
        List<String> names = new ArrayList<>();
        for (View view : all(activity.findViewById(R.id.recyclerView), R.id.txtname)) {
            names.add(((TextView) view).getText().toString());
        }
        return names;
    }

    @Test
    public void startListsNonEmptyFoldersNewestFirstAndSearchesByName() throws Exception {
        // With no folders the list layout stays hidden, but the ad container still gets an AdView.
        MainActivity empty = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, empty.listLayout.getVisibility());
        assertTrue(empty.adContainer.getChildAt(0) instanceof AdView);

        // Each folder gets one image and then its own modified time: Letters at 2,000,000 ms is
        // newer than Receipts at 1,000,000 ms, so it is expected first. The time is set after
        // writing, since adding a file changes the folder's time.
        image(new File(root, "Receipts/1.png"), 20, 20).getParentFile().setLastModified(1_000_000);
        image(new File(root, "Letters/1.png"), 20, 20).getParentFile().setLastModified(2_000_000);
        // A folder with no files must not be listed.
        new File(root, "Empty").mkdirs();
        // A new activity is built so its folder scan sees the files just written.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.listLayout.getVisibility());
        assertEquals(List.of("Letters", "Receipts"), names(activity));

        EditText search = activity.findViewById(R.id.edtsearch);
        // Lower-case "rec" still matches "Receipts", so the filter is expected to ignore case;
        // clearing the text brings back the full list in sorted order.
        search.setText("rec");
        assertEquals(List.of("Receipts"), names(activity));
        search.setText("nothing like it");
        assertEquals(List.of(), names(activity));
        search.setText("");
        assertEquals(List.of("Letters", "Receipts"), names(activity));

        ((View) all(activity.recyclerView, R.id.txtname).get(1)).performClick();
        // Clicking the second name, Receipts, must set the shared output folder before
        // DocumentActivity starts.
        assertEquals(new File(root, "Receipts"), ScanConfig.outputFolder);
        assertEquals(DocumentActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void documentGridOpensSharesMakesPdfAndAddsPages() throws Exception {
        File folder = new File(root, "Trip");
        // Widths 30 and 50 are chosen so the PDF check below can add them to 80.
        image(new File(folder, "1.png"), 30, 40);
        image(new File(folder, "2.png"), 50, 20);
        // DocumentActivity reads its folder from this static field, so it must be set before the
        // activity is built.
        ScanConfig.outputFolder = folder;
        DocumentActivity activity = Robolectric.buildActivity(DocumentActivity.class).setup().get();
        List<View> pages = all(activity.recyclerView, R.id.imgpage);
        assertEquals(2, pages.size());
        assertNotNull(((ImageView) pages.get(0)).getDrawable());
        // A shared parent means both pages sit in one grid row.
        assertEquals(pages.get(0).getParent(), pages.get(1).getParent());
        // Margins scale with density: at 1.0 the left margin is 10 px and the right 10 / 2 = 5.
        int spacing = Math.round(10 * activity.getResources().getDisplayMetrics().density);
        assertEquals(spacing, ((ViewGroup.MarginLayoutParams) pages.get(0).getLayoutParams()).leftMargin);
        assertEquals(spacing / 2, ((ViewGroup.MarginLayoutParams) pages.get(0).getLayoutParams()).rightMargin);

        // The second page opens the viewer with its index, 1, in the "pos" extra.
        pages.get(1).performClick();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImagePageViewActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(1, viewer.getIntExtra("pos", -1));

        activity.shareButton.performClick();
        // The started intent is a chooser; the share intent it wraps sits in EXTRA_INTENT and
        // carries both page files.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        assertEquals(2, share.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());

        activity.pdfButton.performClick();
        // The progress layout shows while the PDF is built off the main thread; waitFor idles the
        // main looper until PdfActivity starts, and by then the layout is hidden again.
        assertEquals(View.VISIBLE, activity.progressLayout.getVisibility());
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(PdfActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.GONE, activity.progressLayout.getVisibility());
        try (PDDocument pdf = PDDocument.load(new File(documents, "Trip.pdf"))) {
            assertEquals(2, pdf.getNumberOfPages());
            // Page widths of 30 and 50 sum to 80, so each PDF page is expected to take its image's
            // pixel width.
            assertEquals(80, pdf.getPage(0).getMediaBox().getWidth() + pdf.getPage(1).getMediaBox().getWidth(), 0.01);
        }

        // Cleared first so the check below proves that the add button puts the open folder back
        // before it starts CaptureActivity.
        ScanConfig.outputFolder = null;
        activity.addButton.performClick();
        assertEquals(CaptureActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(folder, ScanConfig.outputFolder);

        // Back is pressed with an interstitial ad object present, and the activity must still
        // finish.
        assertNotNull(activity.interstitialAd);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pageViewerPagesSharesAndDeletes() throws Exception {
        File folder = new File(root, "Book");
        ArrayList<File> files = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            // Page i is 10*i pixels wide, so a drawable's width tells which page is shown.
            files.add(image(new File(folder, i + ".png"), 10 * i, 10));
        }
        ScanConfig.outputFolder = folder;
        // The viewer takes the file list in "allfile" and the starting index in "pos".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagePageViewActivity.class).putExtra("allfile", files).putExtra("pos", 1);
        ImagePageViewActivity activity = Robolectric.buildActivity(ImagePageViewActivity.class, intent).setup().get();
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertEquals(20, ((ImageView) activity.viewPager.getChildAt(0)).getDrawable().getIntrinsicWidth());
        // A drag from x 300 to 100 within 10 ms is a leftward swipe, moving to index 2, whose
        // image is 30 wide.
        activity.viewPager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 100, 0));
        activity.viewPager.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 100, 100, 0));
        assertEquals(2, activity.viewPager.getCurrentItem());
        assertEquals(30, ((ImageView) activity.viewPager.getChildAt(0)).getDrawable().getIntrinsicWidth());

        // Called directly with a null view; the share must carry the page now shown, 3.png.
        activity.onShare(null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Uri.fromFile(files.get(2)), ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM));

        // Built before the delete so that its later onResume shows whether the grid reloads: one
        // of three pages is gone, leaving two.
        DocumentActivity document = Robolectric.buildActivity(DocumentActivity.class).setup().get();
        // Deleting removes the current page's file and closes the viewer.
        activity.onDelete(null);
        assertFalse(files.get(2).exists());
        assertTrue(activity.isFinishing());
        document.onResume();
        assertEquals(2, all(document.recyclerView, R.id.imgpage).size());
    }

    @Test
    public void pdfListOpensSharesAndDeletes() throws Exception {
        // PNG data is written under .pdf names; c.png is expected to be left out of the list, and
        // b.pdf, written after a.pdf, is expected above it.
        image(new File(documents, "a.pdf"), 5, 5);
        image(new File(documents, "b.pdf"), 5, 5);
        image(new File(documents, "c.png"), 5, 5);
        PdfActivity activity = Robolectric.buildActivity(PdfActivity.class).setup().get();
        View list = activity.findViewById(R.id.rv_mycreation);
        List<View> rows = all(list, R.id.setname);
        assertEquals("b.pdf", ((TextView) rows.get(0)).getText().toString());
        assertEquals("a.pdf", ((TextView) rows.get(1)).getText().toString());
        assertEquals(2, rows.size());
        // The ad container must hold exactly one view.
        assertEquals(1, activity.adContainer.getChildCount());
        assertFalse(((TextView) all(list, R.id.settime).get(0)).getText().toString().isEmpty());

        // The frame of the second row opens a.pdf for viewing with the PDF MIME type.
        all(list, R.id.frameLayout).get(1).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
        assertEquals(Uri.fromFile(new File(documents, "a.pdf")), open.getData());

        // Row 0 is b.pdf, so its share and delete buttons act on that file, and delete also drops
        // the row.
        all(list, R.id.share).get(0).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(new File(documents, "b.pdf")), share.getParcelableExtra(Intent.EXTRA_STREAM));

        all(list, R.id.delete).get(0).performClick();
        assertFalse(new File(documents, "b.pdf").exists());
        assertEquals(1, all(list, R.id.setname).size());
    }

    @Test
    public void pickedImageOpensTheScanPage() {
        Uri picked = Fixtures.picker();
        Fixtures.pickedPath = "/sdcard/picked.png";
        ScanConfig.outputFolder = root;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Request code 1 with RESULT_OK counts as a gallery pick in both MainActivity and
        // DocumentActivity; each must resolve the Uri to its file path and pass it to the scan
        // page in "path".
        main.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(picked));
        DocumentActivity document = Robolectric.buildActivity(DocumentActivity.class).setup().get();
        document.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(picked));
        for (Activity activity : List.of(main, document)) {
            Intent scan = shadowOf(activity).getNextStartedActivity();
            assertEquals(MyImageScanPage.class.getName(), scan.getComponent().getClassName());
            assertEquals("/sdcard/picked.png", scan.getStringExtra("path"));
        }
        // The provider gives no row for a Uri ending in "missing", so neither activity starts
        // anything and each shows one toast, two in all.
        Intent missing = new Intent().setData(Uri.withAppendedPath(picked, "missing"));
        main.onActivityResult(1, Activity.RESULT_OK, missing);
        document.onActivityResult(1, Activity.RESULT_OK, missing);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertNull(shadowOf(document).getNextStartedActivity());
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Image Not Found", ShadowToast.getTextOfLatestToast());
    }
}
