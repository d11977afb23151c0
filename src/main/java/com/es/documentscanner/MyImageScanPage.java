/*
 * Hosts the scan steps for one image path taken from the "path" extra. ImageScanFragment comes
 * first, and when it hands back its result bitmap, a FilterFragment is added on top of it. Back
 * presses go through the dispatcher and then delete ScanConfig's temp folder.
 */
package com.es.documentscanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import unnamed.AppUtils;
import unnamed.FilterFragment;
import unnamed.ImageScanFragment;
import unnamed.ScanResultListener;
import unnamed.ScanConfig;

public class MyImageScanPage extends AppCompatActivity {

    public FrameLayout container;
    public String imagePath;
    public Context context = this;
    public FragmentTransaction transaction;

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
        // Deletion comes after the dispatcher and runs on every back press, including one that
        // only pops the filter screen.
        AppUtils.deleteFolder(ScanConfig.getInstance().getTempDir(context));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.my_image_scan_page);

        imagePath = getIntent().getStringExtra("path");
        container = findViewById(R.id.layfragment);
        transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(container.getId(), new ImageScanFragment(imagePath, new ScanResultListener() {
            @Override
            public void onResult(Bitmap resultBitmap) {
                // A committed transaction can't be committed again, so this step begins a new one
                // and stores it in the shared field.
                transaction = getSupportFragmentManager().beginTransaction();
                // the filter screen goes on the back stack
                transaction.addToBackStack("back");
                transaction.add(container.getId(), new FilterFragment(resultBitmap), null);
                transaction.commit();
            }
        }), null);
        transaction.commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
