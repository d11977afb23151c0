/*
 * Robolectric tests of taking one page: CaptureActivity saves a camera shot or copies a gallery
 * pick into a Temp folder and opens MyImageScanPage with its path. There an ImageScanFragment
 * rotates and crops, then hands the bitmap to a FilterFragment that adjusts it and saves it into
 * ScanConfig.outputFolder. Both fragments live in the platform fragment manager, scan first and
 * filter second. Steps that run on worker threads are awaited with Fixtures.waitFor before results
 * are read.
 */
package com.es.documentscanner;

import static com.es.documentscanner.Fixtures.all;
import static com.es.documentscanner.Fixtures.image;
import static com.es.documentscanner.Fixtures.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import unnamed.FilterFragment;
import unnamed.ImageScanFragment;
import unnamed.ScanConfig;

/** Scanning a page: camera or gallery, crop and rotate, filters, and saving into the folder. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanTest {
    File documents;

    @Before
    public void setUp() {
        documents = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        // Cleared so each test sees the folder that the flow itself picks.
        ScanConfig.outputFolder = null;
    }

    /**
     * Capture and gallery save the file off the main thread, so this waits until the scan page
     * starts and returns the file path it was given.
     */
    private String startedScanPath(Activity activity) throws Exception {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyImageScanPage.class.getName(), started.getComponent().getClassName());
        return started.getStringExtra("path");
    }

    @Test
    public void cameraCaptureIsSavedAndOpensTheScanPage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.newButton.performClick();
        Intent capture = shadowOf(main).getNextStartedActivity();
        CaptureActivity activity = Robolectric.buildActivity(CaptureActivity.class, capture).setup().get();
        // The saved shot must be 640 px wide and land under Document Scanner/Temp.
        activity.onCapture(null);
        File picture = new File(startedScanPath(activity));
        assertEquals(new File(documents, "Document Scanner/Temp"), picture.getParentFile());
        assertEquals(640, BitmapFactory.decodeFile(picture.getPath()).getWidth());
        assertEquals(View.GONE, activity.progressLayout.getVisibility());
        // A capture with no folder chosen must make a new folder under DocImage whose name starts
        // with CamScanner_.
        assertEquals(new File(documents, "Document Scanner/DocImage"), ScanConfig.outputFolder.getParentFile());
        assertTrue(ScanConfig.outputFolder.getName().startsWith("CamScanner_"));
        assertTrue(activity.interstitialAd != null);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void galleryPickIsCopiedIntoTheSameFolderOrNotFound() throws Exception {
        CaptureActivity activity = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        Intent data = new Intent().setData(Fixtures.picker());
        Fixtures.pickedPath = image(new File(documents, "picked.png"), 12, 8).getPath();
        activity.onGallery(null);
        // Answers the gallery request that onGallery recorded with the picked Uri.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, data);
        File copy = new File(startedScanPath(activity));
        assertEquals("Temp", copy.getParentFile().getName());
        assertEquals(12, BitmapFactory.decodeFile(copy.getPath()).getWidth());
        File folder = ScanConfig.outputFolder;

        // A second pick keeps the folder chosen by the first and makes no new one.
        activity.onGallery(null);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, data);
        startedScanPath(activity);
        assertEquals(folder, ScanConfig.outputFolder);

        // A null DATA value must end in a toast, not the scan page.
        Fixtures.pickedPath = null;
        activity.onGallery(null);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, data);
        assertEquals("Image Not Found", ShadowToast.getTextOfLatestToast());
    }

    private MyImageScanPage scanPage(int width, int height) throws Exception {
        File page = image(new File(documents, "page.png"), width, height);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyImageScanPage.class).putExtra("path", page.getPath());
        MyImageScanPage activity = Robolectric.buildActivity(MyImageScanPage.class, intent).setup().get();
        // The fragment decodes the file off the main thread, and its bitmap stays null until then.
        waitFor(() -> scanFragment(activity).bitmap != null);
        return activity;
    }

    /**
     * The scan fragment is expected at index 0, with the filter fragment added after it.
     */
    private static ImageScanFragment scanFragment(Activity activity) {
        return (ImageScanFragment) activity.getFragmentManager().getFragments().get(0);
    }

    private static FilterFragment filterFragment(Activity activity) throws Exception {
        waitFor(() -> activity.getFragmentManager().getFragments().size() == 2);
        return (FilterFragment) activity.getFragmentManager().getFragments().get(1);
    }

    @Test
    public void scanPageRotatesCropsAndHandsOnToTheFilterScreen() throws Exception {
        MyImageScanPage activity = scanPage(40, 20);
        ImageScanFragment scan = scanFragment(activity);
        // Rotating 40x20 right gives width 20, and the crop frame follows the rotated bitmap;
        // rotating left brings width 40 back.
        scan.btnRotateRight.performClick();
        waitFor(() -> scan.bitmap.getWidth() == 20);
        assertEquals(20, scan.cropView.crop().getWidth());
        scan.btnRotateLeft.performClick();
        waitFor(() -> scan.bitmap.getWidth() == 40);

        scan.btnDone.performClick();
        FilterFragment filter = filterFragment(activity);
        // The filter may receive a scaled bitmap, so only the 2:1 aspect is checked: 80x40, for
        // example, gives 80*20/40 = 40.
        assertEquals(40, filter.sourceBitmap.getWidth() * 20 / filter.sourceBitmap.getHeight());
        // Back pops only the filter fragment and leaves the same scan fragment.
        activity.onBackPressed();
        assertEquals(1, activity.getFragmentManager().getFragments().size());
        assertEquals(scan, activity.getFragmentManager().getFragments().get(0));
    }

    @Test
    public void filterScreenPicksAdjustsResetsAndSavesThePage() throws Exception {
        ScanConfig.outputFolder = new File(documents, "Document Scanner/DocImage/Doc");
        // With 1.png present the page must be saved as 2.png.
        image(new File(ScanConfig.outputFolder, "1.png"), 5, 5);
        MyImageScanPage activity = scanPage(40, 20);
        scanFragment(activity).btnDone.performClick();
        FilterFragment filter = filterFragment(activity);
        // Nine filter previews are expected in the list.
        assertEquals(9, all(filter.filterList, R.id.imgfilter).size());

        // The filter and modify buttons toggle their panels and exclude each other: opening modify
        // hides the list and clears the filter button's selection, and a second tap closes the
        // sliders.
        filter.filterButton.performClick();
        assertEquals(View.VISIBLE, filter.filterList.getVisibility());
        assertTrue(filter.filterButton.isSelected());
        filter.modifyButton.performClick();
        assertEquals(View.GONE, filter.filterList.getVisibility());
        assertEquals(View.VISIBLE, filter.seekLayout.getVisibility());
        assertTrue(filter.modifyButton.isSelected() && !filter.filterButton.isSelected());
        filter.modifyButton.performClick();
        assertEquals(View.GONE, filter.seekLayout.getVisibility());

        View row = all(filter.filterList, R.id.layfilter).get(3);
        row.performClick();
        // Applying a filter runs off the main thread; afterwards the row at index 3 has the accent
        // background.
        waitFor(() -> filter.filterAdapter.selectedPosition == 3 && filter.progressLayout.getVisibility() == View.GONE);
        int accent = activity.getResources().getColor(R.color.mycolor);
        assertEquals(accent, ((ColorDrawable) row.getBackground()).getColor());

        filter.contrastSeek.setProgress(2f);
        filter.brightnessSeek.setProgress(30f);
        assertEquals(2, filter.contrast, 0.001);
        assertEquals(30, filter.brightness, 0.001);
        assertTrue(filter.previewImage.getColorFilter() != null);
        // The left button must reset to filter 0, contrast 1 and brightness 0.
        filter.leftButton.performClick();
        waitFor(() -> filter.filterAdapter.selectedPosition == 0 && filter.contrast == 1);
        assertEquals(0, filter.brightness, 0.001);

        filter.contrastSeek.setProgress(2f);
        filter.doneButton.performClick();
        Bitmap saved = BitmapFactory.decodeFile(new File(ScanConfig.outputFolder, "2.png").getPath());
        // The fixture colour 0xFF3366CC with contrast 2 and brightness 0 is expected as
        // 0xFF66CCFF: each channel doubles, 0x33 to 0x66 and 0x66 to 0xCC, while 0xCC doubled is
        // 0x198 and is held at 0xFF.
        assertEquals(0xFF66CCFF, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
        assertEquals(DocumentActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
