/*
 * Lists the PDF files found directly in the public Documents folder, not in its subfolders, in a
 * one-column grid. A banner is shown only when at least one PDF is found. All the work happens
 * once in onCreate, so files made while this screen is open don't appear. The back button closes
 * the screen through onClick.
 */
package com.es.documentscanner;

import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import unnamed.PdfFileAdapter;
import unnamed.xk6;

public class PdfActivity extends AppCompatActivity implements View.OnClickListener {
    public xk6 adManager;
    public String bannerAdUnitId;
    public FrameLayout adContainer;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PdfActivity.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_pdf);


        adManager = xk6.a();
        bannerAdUnitId = adManager.b("adm_banner");

        findViewById(R.id.btnback).setOnClickListener(this);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_mycreation);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1, RecyclerView.VERTICAL, false));
        ArrayList arrayList = new ArrayList();
        // Appending "" turns the folder into its path string before a new File is made from it.
        File filesArray = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "");
        // listFiles() is null when the folder is missing or can't be read.
        File[] pdfFiles = filesArray.listFiles();

        if (pdfFiles != null) {
            for (File files : pdfFiles) {
                // The name must end in ".pdf", in any case: "a.PDF" is listed, "a.pdf.txt" is not.
                if (files.getName().toLowerCase().endsWith(".pdf")) {
                    String path = files.getAbsolutePath();
                    arrayList.add(new File(path));
                    // One banner is added, with the first PDF. No banner is added when there are
                    // no PDFs.
                    if (adView == null) {
                        adContainer = findViewById(R.id.ad_view_container);
                        adView = new AdView(PdfActivity.this);
                        adView.setAdUnitId(bannerAdUnitId);
                        adContainer.addView(adView);
                        AdRequest adRequest = new AdRequest.Builder().build();
                        Display display = getWindowManager().getDefaultDisplay();
                        DisplayMetrics outMetrics = new DisplayMetrics();
                        display.getMetrics(outMetrics);

                        float widthPixels = outMetrics.widthPixels;
                        float density = outMetrics.density;

                        int adWidth = (int) (widthPixels / density);
                        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
                        adView.setAdSize(adSize);
                        adView.loadAd(adRequest);
                    }
                }
            }
            // File compares by path, so reverse order is descending by name text. For example,
            // 9.pdf comes before 10.pdf, and b.pdf before a.pdf.
            Collections.sort(arrayList, Collections.reverseOrder());
        }
        // With no PDFs, or with a folder that can't be listed, the adapter gets an empty list.
        recyclerView.setAdapter(new PdfFileAdapter(this, arrayList));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnback) {
            finish();
        }
    }
}
