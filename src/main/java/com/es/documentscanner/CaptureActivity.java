/*
 * Takes a picture from the camera or the gallery, stores it as a PNG file and hands it to the next
 * screen. The static ScanConfig.scanMode picks the path. In mode 1 (document) each picture opens
 * MyImageScanPage with its path. In mode 2 (ID card) two pictures are collected in the ID card
 * folder before IdCardActivity opens and this screen finishes. The camera and gallery branches
 * both set tempFile and then call onImageStored, and the first stored picture creates the shared
 * ScanConfig.outputFolder. An interstitial ad is requested at creation and shown on back if one is
 * held.
 */
package com.es.documentscanner;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.otaliastudios.cameraview.CameraView;

import java.io.File;

import unnamed.AppUtils;
import unnamed.AudioMode;
import unnamed.CameraEventListener;
import unnamed.CaptureAdCallback;
import unnamed.CapturedPicture;
import unnamed.FileWriteTask;
import unnamed.MakeItNowClickListener;
import unnamed.SavedFileCallback;
import unnamed.ScanConfig;
import unnamed.WorkerExecutor;
import unnamed.xk6;

public class CaptureActivity extends AppCompatActivity {

    public static final String TAG = CaptureActivity.class.getSimpleName();
    public CameraView cameraView;
    public ImageView captureButton, galleryButton;
    public TextView docButton, idCardButton, makeItNowButton;
    /**
     * Set to the activity itself and used as the Context everywhere, including from the nested
     * listener classes.
     */
    public Context hostContext = this;
    public LinearLayout progressLayout, idPreviewLayout;
    public RelativeLayout idSuggestLayout;
    public View idIndicator, docIndicator;
    /**
     * Set by onGallery and read and cleared by onResume. onActivityResult runs before onResume, so
     * without this flag the resume after a pick would clear the temp directory holding the copy
     * just handed on.
     */
    public boolean returningFromGallery = false;
    /**
     * Number of ID card sides stored so far, from 0 to 2. At 0 the next picture is the front and
     * the ID card folder is emptied before writing. Reaching 2 hands the card on and resets the
     * count to 0.
     */
    public int sideCount = 0;
    public RelativeLayout footerLayout;
    public TextView setIdMessage;
    /**
     * The stored picture that onImageStored forwards; the gallery copy and PhotoSaveCallback both
     * set it.
     */
    public File tempFile;

    public String adUnitId;
    public xk6 adConfig;
    public InterstitialAd interstitialAd;

    /**
     * Switches only the mode and the visible controls; onDoc also updates the tab colours and
     * indicators.
     */
    public void showDocumentMode() {
        ScanConfig.scanMode = 1;
        idSuggestLayout.setVisibility(View.GONE);
        captureButton.setVisibility(View.VISIBLE);
        galleryButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 10 matches the one onGallery passes. Cancelled picks and other requests fall
        // through untouched.
        if (requestCode == 10 && resultCode == RESULT_OK && data != null) {
            Context context = hostContext;
            String selectedImagePath = null;
            // Only the DATA column is asked for, and the file path it holds is opened directly by
            // the copy below.
            String[] filePath = {MediaStore.Images.Media.DATA};
            Cursor cursor = null;
            try {
                Uri selectedImage = data.getData();
                cursor = context.getContentResolver().query(selectedImage, filePath, null, null, null);
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                cursor.moveToFirst();
                selectedImagePath = cursor.getString(columnIndex);
            } catch (Exception ignored) {
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            // A null DATA value and a failed query both keep the path null and reach this toast.
            if (selectedImagePath == null) {
                AppUtils.showToast(hostContext, "Image Not Found");
            } else {
                progressLayout.setVisibility(View.VISIBLE);
                // Document pictures go to the temp directory that onResume clears. ID card
                // pictures go to the ID card folder, which outlives the round trip between the two
                // sides.
                if (ScanConfig.scanMode == 1)
                    tempFile = new File(ScanConfig.getInstance().getTempDir(hostContext), AppUtils.uniqueFileName("TMP_", ".png"));
                else {
                    File folder = ScanConfig.getInstance().getIdCardDir(hostContext);
                    // On the front side the folder is emptied so that pictures from an earlier
                    // card do not mix in, then fetched again before the file name is built.
                    if (sideCount == 0) {
                        AppUtils.clearFolder(folder);
                        folder = ScanConfig.getInstance().getIdCardDir(hostContext);
                    }
                    tempFile = new File(folder, AppUtils.uniqueFileName("TMP_", ".png"));
                }
                try {
                    // On success the spinner is hidden before onImageStored moves on. A failed
                    // copy shows a toast and keeps the current mode and sideCount.
                    AppUtils.copyFile(new File(selectedImagePath), tempFile);
                    progressLayout.setVisibility(View.GONE);
                    onImageStored();
                } catch (
                Exception e) {
                    e.printStackTrace();
                    AppUtils.showToast(hostContext, "File Copy Issue Select Another File");
                    progressLayout.setVisibility(View.GONE);

                } catch (
                Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        }
    }

    /**
     * Carries on with tempFile once the picture is stored, from the gallery or the camera.
     */
    public void onImageStored() {
        // The output folder is made only while ScanConfig.outputFolder is null, so every later
        // picture reuses the same folder under the documents root.
        if (ScanConfig.scanMode == 1) {
            if (ScanConfig.outputFolder == null) {
                ScanConfig.outputFolder = ScanConfig.getInstance().getDocumentsRoot(hostContext);
                ScanConfig.outputFolder = new File(ScanConfig.outputFolder, AppUtils.uniqueFolderName("CamScanner_"));
                ScanConfig.outputFolder.mkdirs();
            }
            Intent intent = new Intent(hostContext, MyImageScanPage.class);
            intent.putExtra("path", tempFile.getAbsolutePath());
            startActivity(intent);
        } else {
            // Trace: the front arrives with sideCount 0, which becomes 1 and relabels the prompt.
            // The back turns 1 into 2, which opens IdCardActivity, resets the count and finishes
            // this screen.
            ++sideCount;
            if (sideCount == 1)
                setIdMessage.setText("Back Side");
            if (sideCount >= 2) {
                if (ScanConfig.outputFolder == null) {
                    ScanConfig.outputFolder = ScanConfig.getInstance().getDocumentsRoot(hostContext);
                    ScanConfig.outputFolder = new File(ScanConfig.outputFolder, AppUtils.uniqueFolderName("CamScanner_"));
                    ScanConfig.outputFolder.mkdirs();
                }
                Intent intent = new Intent(hostContext, IdCardActivity.class);
                startActivity(intent);
                sideCount = 0;
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // With no ad held nothing is shown, and the default back handling runs either way.
        if (interstitialAd != null)
            interstitialAd.show(this);
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Capture is asynchronous; the result arrives in PictureTakenListener.onPictureTaken.
     */
    public void onCapture(View view) {
        this.cameraView.takePicture();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_capture);

        // The ad unit id is read from adConfig under the key "adm_inter", and the load callback
        // receives this activity.
        adConfig = xk6.a();
        adUnitId = adConfig.b("adm_inter");
        AdRequest.Builder adRequest = new AdRequest.Builder();
        AdRequest modifiedRequest = adRequest.build();
        InterstitialAd.load(this, adUnitId, modifiedRequest, new CaptureAdCallback(this));

        cameraView = findViewById(R.id.cameraView);
        progressLayout = findViewById(R.id.layprogress);
        captureButton = findViewById(R.id.btncapture);
        galleryButton = findViewById(R.id.btngallery);
        docButton = findViewById(R.id.btndoc);
        idCardButton = findViewById(R.id.btnidcard);
        idSuggestLayout = findViewById(R.id.layidsuggest);
        idPreviewLayout = findViewById(R.id.layidpreview);
        makeItNowButton = findViewById(R.id.btnmakeitnow);
        setIdMessage = findViewById(R.id.setidmsg);
        idIndicator = findViewById(R.id.v1);
        docIndicator = findViewById(R.id.v2);


        AppUtils.initScreen(hostContext);
        AppUtils.resizeView(hostContext, galleryButton, 60, true);
        AppUtils.resizeView(hostContext, captureButton, 140, true);
        AppUtils.setSize(hostContext, idPreviewLayout, 782, 802);
        AppUtils.setSize(hostContext, idSuggestLayout, 782, 802);
        footerLayout = findViewById(R.id.layfooter);
        AppUtils.setSize(hostContext, footerLayout, 1080, 316);
        AppUtils.resizeView(hostContext, findViewById(R.id.icon), 170, true);
        AppUtils.setSize(hostContext, makeItNowButton, 506, 108);

        // A 500 ms reset delay for tap focus; the posted block below sets it to 0 before its own
        // centre focus.
        cameraView.setAutoFocusResetDelay(500);
        makeItNowButton.setOnClickListener(new MakeItNowClickListener(this));
        cameraView.setAudio(AudioMode.OFF);
        cameraView.setPlaySounds(false);
        // Always returns false so the event still reaches the view's own handling. Only ACTION_UP
        // inside the view's bounds is passed to startAutoFocus.
        cameraView.setOnTouchListener((View view, MotionEvent event) -> {

            int action = event.getAction();
            if (action != MotionEvent.ACTION_UP) {
                return false;
            }

            float x = event.getX();
            float y = event.getY();

            // Focus only on taps that fall inside the camera preview
            if (x >= cameraView.getWidth() || x <= 0 || y >= cameraView.getHeight() || y <= 0)
                return false;
            cameraView.startAutoFocus(x, y);
            return false;
        });
        // Posting waits for layout so that getWidth and getHeight are real. For example, a 1080 by
        // 1920 view focuses at 540, 960 (integer halves).
        cameraView.post(() -> {
            cameraView.setAutoFocusResetDelay(0);
            cameraView.startAutoFocus(cameraView.getWidth() / 2, cameraView.getHeight() / 2);
        });


        this.cameraView.addCameraListener(new PictureTakenListener(this));


        // ScanConfig.scanMode is static and may hold 2 from an earlier visit, so the screen is
        // forced back to document mode.
        showDocumentMode();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the camera along with the activity.
        this.cameraView.destroy();
    }

    public void onDoc(View view) {
        ScanConfig.scanMode = 1;
        ScanConfig.scanMode = 1;
        docButton.setTextColor(getResources().getColor(R.color.colorselect));
        idCardButton.setTextColor(getResources().getColor(R.color.colornonselect));
        docIndicator.setVisibility(View.VISIBLE);
        idIndicator.setVisibility(View.INVISIBLE);
        showDocumentMode();
    }

    public void onGallery(View view) {
        returningFromGallery = true;
        Intent in = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        in.setType("image/*");
        startActivityForResult(in, 10);
    }

    public void onIdCard(View view) {
        // A second tap in ID mode returns early, so it cannot reset sideCount and lose a front
        // side already taken.
        if (ScanConfig.scanMode == 2)
            return;
        ScanConfig.scanMode = 2;
        idCardButton.setTextColor(getResources().getColor(R.color.colorselect));
        docButton.setTextColor(getResources().getColor(R.color.colornonselect));
        idIndicator.setVisibility(View.VISIBLE);
        docIndicator.setVisibility(View.INVISIBLE);
        ScanConfig.scanMode = 2;
        idSuggestLayout.setVisibility(View.VISIBLE);
        idPreviewLayout.setVisibility(View.VISIBLE);
        // In ID mode the capture and gallery buttons are hidden and the suggestion and preview
        // layouts take their place.
        captureButton.setVisibility(View.GONE);
        galleryButton.setVisibility(View.GONE);
        setIdMessage.setText("Front Side");
        // Starting over at 0 makes the next picture the front and empties the ID card folder.
        sideCount = 0;

    }

    public void onNothing(View view) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // The camera is closed while paused and reopened in onResume.
        this.cameraView.close();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.cameraView.open();
        // Every resume except the one right after a gallery pick empties the temp directory.
        if (!returningFromGallery) AppUtils.clearFolder(ScanConfig.getInstance().getTempDir(hostContext));
        returningFromGallery = false;
    }

    /**
     * A static nested class that reaches the activity only through its explicit reference.
     */
    public static class PictureTakenListener extends CameraEventListener {

        public final CaptureActivity captureActivity;

        public PictureTakenListener(CaptureActivity captureActivity) {
            this.captureActivity = captureActivity;
        }

        @Override
        public void onPictureTaken(CapturedPicture result) {
            // The spinner stays up until PhotoSaveCallback.onFileReady hides it.
            captureActivity.progressLayout.setVisibility(View.VISIBLE);
            File file;
            if (ScanConfig.scanMode == 1) {
                file = new File(ScanConfig.getInstance().getTempDir(captureActivity.hostContext), AppUtils.uniqueFileName("TMP_", ".png"));
            } else {
                // Picks the folder by the same rules as the gallery branch of onActivityResult.
                file = ScanConfig.getInstance().getIdCardDir(captureActivity.hostContext);
                if (captureActivity.sideCount == 0) {
                    AppUtils.clearFolder(file);
                    file = ScanConfig.getInstance().getIdCardDir(captureActivity.hostContext);
                }

                file = new File(file, AppUtils.uniqueFileName("TMP_", ".png"));
            }

            PhotoSaveCallback callback = new PhotoSaveCallback(this);
            byte[] data = result.data;
            // A Handler built with no arguments binds to the calling thread's Looper and throws if
            // that thread has none.
            Handler handler = new Handler();
            // Write the picture bytes to the file on a worker thread
            WorkerExecutor.execute(new FileWriteTask(data, file, handler, callback));
        }

        /**
         * Receives the written file and resumes the activity's flow.
         */
        public static class PhotoSaveCallback implements SavedFileCallback {
            public PhotoSaveCallback(PictureTakenListener listener) {
                this.listener = listener;
            }

            public final PictureTakenListener listener;

            /**
             * The picture is written: carries on with it as the gallery branch does.
             */
            @Override
            public void onFileReady(File file) {
                CaptureActivity activity = listener.captureActivity;
                activity.progressLayout.setVisibility(View.GONE);
                // With a null file only the spinner is hidden. sideCount is unchanged, so the same
                // side can be taken again.
                if (file != null) {
                    activity.tempFile = file;
                    activity.onImageStored();
                }
            }
        }
    }
}
