/*
 * Robolectric tests of the ID-card flow: CaptureActivity in ID mode gathers a front and a back
 * image into ScanConfig's ID-card folder, IdCardActivity lays both sides on one sheet, and
 * CropPage rotates and crops one side in place. A gallery pick is faked by answering the
 * activity's own for-result intent with a Uri served by the Fixtures picker.
 */
package com.es.documentscanner;

import static com.es.documentscanner.Fixtures.image;
import static com.es.documentscanner.Fixtures.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

import unnamed.ScanConfig;

/** ID cards: both sides from the capture screen, the sheet, and CropPage. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IdCardTest {
    File documents;
    File idFolder;

    @Before
    public void setUp() {
        documents = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        idFolder = ScanConfig.getInstance().getIdCardDir(RuntimeEnvironment.getApplication());
        // outputFolder is static, so it is cleared to stop a value set by another test from
        // carrying over.
        ScanConfig.outputFolder = null;
    }

    /**
     * Starts the gallery request, then hands that recorded request back with RESULT_OK and the
     * picked Uri.
     */
    private void pick(CaptureActivity activity, Intent data) {
        activity.onGallery(null);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, data);
    }

    @Test
    public void idModeTakesFrontThenBackAndOpensTheSheet() throws Exception {
        // A stale file: after the first side the folder must hold only one file, so old files do
        // not survive into a new card.
        image(new File(idFolder, "old.png"), 4, 4);
        CaptureActivity activity = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        activity.onIdCard(null);
        // Mode 2 is the ID mode here; onDoc later switches back to 1.
        assertEquals(2, ScanConfig.scanMode);
        assertEquals(View.VISIBLE, activity.idSuggestLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.idPreviewLayout.getVisibility());
        assertEquals(View.GONE, activity.captureButton.getVisibility());
        assertEquals("Front Side", activity.setIdMessage.getText().toString());
        activity.makeItNowButton.performClick();
        assertEquals(View.GONE, activity.idSuggestLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.galleryButton.getVisibility());
        assertEquals(2, ScanConfig.scanMode);

        Intent data = new Intent().setData(Fixtures.picker());
        Fixtures.pickedPath = image(new File(documents, "front.png"), 30, 20).getPath();
        pick(activity, data);
        assertEquals("Back Side", activity.setIdMessage.getText().toString());
        assertEquals(1, idFolder.list().length);
        // Tapping ID mode again part-way must not restart: sideCount stays 1 after the front.
        activity.onIdCard(null);
        assertEquals(1, activity.sideCount);

        // The same Uri serves as the back; once both sides are saved the sheet screen starts and
        // capture finishes.
        pick(activity, data);
        assertEquals(IdCardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals(2, idFolder.list().length);
        assertEquals("DocImage", ScanConfig.outputFolder.getParentFile().getName());

        activity.onDoc(null);
        assertEquals(1, ScanConfig.scanMode);
        assertEquals(View.VISIBLE, activity.captureButton.getVisibility());
    }

    @Test
    public void sheetOpensCropPageForASideAndSavesUnderTheNextFreeName() throws Exception {
        // The back file is written first but carries the larger number, so the sheet must pick
        // sides by name, not write time, and put TMP_1765000000000 on the front.
        File back = image(new File(idFolder, "TMP_1765000004000.png"), 30, 20);
        File front = image(new File(idFolder, "TMP_1765000000000.png"), 30, 20);
        ScanConfig.outputFolder = new File(documents, "Document Scanner/DocImage/Card");
        // With 3.png present the sheet is expected as 4.png, one above the highest number; a.png
        // has no number and does not count.
        image(new File(ScanConfig.outputFolder, "a.png"), 4, 4);
        image(new File(ScanConfig.outputFolder, "3.png"), 4, 4);
        IdCardActivity activity = Robolectric.buildActivity(IdCardActivity.class).setup().get();
        // Both sides load off the main thread, so the test waits for both drawables.
        waitFor(() -> activity.frontImageView.getDrawable() != null && activity.backImageView.getDrawable() != null);

        activity.frontImageView.performClick();
        Intent crop = shadowOf(activity).getNextStartedActivity();
        assertEquals(CropPage.class.getName(), crop.getComponent().getClassName());
        assertEquals(front.getPath(), crop.getStringExtra("path"));
        activity.backImageView.performClick();
        assertEquals(back.getPath(), shadowOf(activity).getNextStartedActivity().getStringExtra("path"));

        // The sheet must be saved at the scroll layout's width, followed by a toast and finish.
        activity.onPdf(null);
        waitFor(activity::isFinishing);
        assertEquals("Image Cropped Succesfully", ShadowToast.getTextOfLatestToast());
        Bitmap sheet = BitmapFactory.decodeFile(new File(ScanConfig.outputFolder, "4.png").getPath());
        assertEquals(activity.scrollLayout.getWidth(), sheet.getWidth());
    }

    private CropPage cropPage(File file) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CropPage.class).putExtra("path", file.getPath());
        return Robolectric.buildActivity(CropPage.class, intent).setup().get();
    }

    @Test
    public void cropPageRotatesAndCropsTheFileInPlace() throws Exception {
        // A 30x20 side: one rotation makes it 20 wide, and the crop must write 20x30 back over the
        // same file.
        File file = image(new File(idFolder, "side.png"), 30, 20);
        CropPage activity = cropPage(file);
        // Loading ends with the bitmap set and the progress layout hidden; rotating shows the
        // layout again while it runs.
        waitFor(() -> activity.bitmap != null && activity.progressLayout.getVisibility() == View.GONE);
        activity.onRotate(null);
        assertEquals(View.VISIBLE, activity.progressLayout.getVisibility());
        waitFor(() -> activity.bitmap.getWidth() == 20);
        activity.onCrop(null);
        waitFor(activity::isFinishing);
        Bitmap saved = BitmapFactory.decodeFile(file.getPath());
        assertEquals(20, saved.getWidth());
        assertEquals(30, saved.getHeight());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        // A path with no file must make CropPage show a toast and finish.
        CropPage broken = cropPage(new File(idFolder, "missing.png"));
        waitFor(broken::isFinishing);
        assertEquals("Image can't Load", ShadowToast.getTextOfLatestToast());
    }
}
