/*
 * Shows the two stored ID-card sides in one layout and turns that layout into a single PNG.
 * onCreate finds the two side files by sorted name, and onResume loads them into their image
 * views. Taps on each side go to listener objects that are given this activity. onPdf renders the
 * scroll area to a bitmap on a worker thread and saves it under the next free number. It then
 * reports the outcome and closes on the main thread.
 */
package com.es.documentscanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.Arrays;

import unnamed.AppUtils;
import unnamed.DiskCachePolicy;
import unnamed.IdCardBackListener;
import unnamed.IdCardFrontListener;
import unnamed.ImageLoader;
import unnamed.ScanConfig;

/**
 * Shows the front and back ID-card images and saves the scroll area as a PNG into
 * ScanConfig.outputFolder.
 */
public class IdCardActivity extends AppCompatActivity {

    public LinearLayout cardLayout, scrollLayout;
    public ImageView frontImageView, backImageView;
    public LinearLayout progressLayout;
    public String croppedImagePath;
    public String frontImagePath, backImagePath;
    public Context context = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IdCardActivity.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_id_card);

        scrollLayout = findViewById(R.id.layscroll);
        cardLayout = findViewById(R.id.lt);
        frontImageView = findViewById(R.id.imgfront);
        backImageView = findViewById(R.id.imgback);
        progressLayout = findViewById(R.id.layprogress);

        AppUtils.initScreen(context);
        AppUtils.setSize(context, cardLayout, 1068, 1384);
        TextView pdfButton = findViewById(R.id.btnpdf);
        AppUtils.setSize(context, pdfButton, 932, 154);

        frontImageView.setOnClickListener(new IdCardFrontListener(this));
        backImageView.setOnClickListener(new IdCardBackListener(this));

        File idPathDirectory = ScanConfig.getInstance().getIdCardDir(context);
        // Precondition: the ID-card folder holds the two sides, as CaptureActivity stores them.
        // File.listFiles() guarantees no order, so the names are sorted: each side is named
        // "TMP_" plus the time it was stored, which puts the front first.
        File[] sides = idPathDirectory.listFiles();
        Arrays.sort(sides);
        frontImagePath = sides[0].getAbsolutePath();
        backImagePath = sides[1].getAbsolutePath();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Loading is done in onResume rather than onCreate, so each return to this screen loads
        // both paths again. The cache settings ask for the file to be read anew each time rather
        // than served from a cache.
        ImageLoader.with(context).asBitmap().load(frontImagePath)
                .diskCacheStrategy(DiskCachePolicy.NONE)
                .skipMemoryCache(true)
                .intoView(frontImageView);

        ImageLoader.with(context).asBitmap().load(backImagePath)
                .diskCacheStrategy(DiskCachePolicy.NONE)
                .skipMemoryCache(true)
                .intoView(backImageView);
    }

    public void onNothing(View view) {

    }

    public void onPdf(View view) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The bitmap is built from the view on this worker thread. A null result skips the
                // save below.
                Bitmap cropBitmap = AppUtils.getBitmapFromView(scrollLayout);
                String[] existingNames = ScanConfig.outputFolder.list();
                // Numbering starts at the entry count plus one and moves up past any name in use.
                // With 1.png, 2.png and 4.png present, 4.png is tried first; it is taken, so 5.png
                // is used. A folder that can't be listed counts as empty, which gives 1.png.
                int index = existingNames == null ? 0 : existingNames.length;
                index++;
                String filename = index + ".png";
                File file = new File(ScanConfig.outputFolder, filename);
                while (file.exists()) {
                    index++;
                    filename = index + ".png";
                    file = new File(ScanConfig.outputFolder, filename);
                }

                if (cropBitmap != null) {
                    croppedImagePath = AppUtils.saveBitmap(ScanConfig.outputFolder, filename, cropBitmap);
                }
                // Toasts, finish() and the visibility change must run on the main thread, hence
                // runOnUiThread. On success the activity closes.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (croppedImagePath != null) {
                            AppUtils.showToast(context, "Image Cropped Succesfully");
                            IdCardActivity.this.finish();
                        } else {
                            AppUtils.showToast(context, "Image Cropped Fail");
                        }
                        progressLayout.setVisibility(View.GONE);
                    }
                });
            }
        }).start();
    }

}
