package com.es.documentscanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.FrameLayout;

import unnamed.AppUtils;
import unnamed.FilterFragment;
import unnamed.ImageScanFragment;
import unnamed.ScanResultListener;
import unnamed.ScanConfig;
import unnamed.pb;
import unnamed.y;
import unnamed.zc;

/**
 * Hosts ImageScanFragment for the image at "path". When a result arrives, it is replaced by a
 * FilterFragment showing the result bitmap.
 */
public class MyImageScanPage extends y {

    public FrameLayout container;
    public String imagePath;
    public Context context = this;
    public zc transaction;

    @Override
    public void onBackPressed() {
        q.a();
        // The temp folder is deleted on every back press from this screen.
        AppUtils.deleteFolder(ScanConfig.getInstance().getTempDir(context));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.my_image_scan_page);

        imagePath = getIntent().getStringExtra("path");
        container = findViewById(R.id.layfragment);
        transaction = new pb(w());
        transaction.d(container.getId(), new ImageScanFragment(imagePath, new ScanResultListener() {
            @Override
            public void onResult(Bitmap resultBitmap) {
                // A new transaction is built rather than reusing the one committed at the end of
                // onCreate.
                transaction = new pb(w());
                // the filter screen goes on the back stack
                if (!transaction.h) {
                    throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
                }
                transaction.g = true;
                transaction.i = "back";
                transaction.d(container.getId(), new FilterFragment(resultBitmap), null, 1);
                transaction.c();
            }
        }), null, 1);
        transaction.c();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
