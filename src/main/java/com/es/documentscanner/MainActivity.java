/*
 * Lists the non-empty subfolders of Documents/Document Scanner/DocImage, filters them by the
 * search text, and starts new scans. onCreate sets up the banner, sizes views and binds an adapter
 * over the still-empty list. onResume fills that list from disk, sorts it, hides the list area
 * when nothing is found, and binds a new adapter. Folder taps go to FolderClickListener, and the
 * new button starts CaptureActivity. A picked gallery image returns through onActivityResult and
 * is passed by path to MyImageScanPage.
 */
package com.es.documentscanner;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import unnamed.AppUtils;
import unnamed.FolderAdapter;
import unnamed.FolderClickListener;
import unnamed.FolderComparator;
import unnamed.ScanConfig;
import unnamed.xk6;

public class MainActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public FolderAdapter adapter;
    public FrameLayout adContainer;
    public ArrayList<File> files = new ArrayList<>();
    public Context context = this;
    public LinearLayout listLayout;
    public ImageView newButton;
    public EditText searchEdit;

    public xk6 adManager;
    public String bannerAdUnitId;
    public AdView adView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_main);

        adManager = xk6.a();
        bannerAdUnitId = adManager.b("adm_banner");

        adContainer = findViewById(R.id.ad_view_container);
        adView = new AdView(MainActivity.this);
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

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        listLayout = findViewById(R.id.layrecycle);
        searchEdit = findViewById(R.id.edtsearch);
        newButton = findViewById(R.id.btnnew);
        AppUtils.resizeView(context, newButton, 130, true);

        AppUtils.setSize(context, searchEdit, 860, 132);

        AppUtils.initScreen(context);

        // This first adapter sees an empty list. onResume, which runs after onCreate, replaces it
        // with one over the loaded folders.
        adapter = new FolderAdapter(context, files, new FolderClickListener(this));
        recyclerView.setAdapter(adapter);

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The adapter field is read at each edit, so filtering targets whichever adapter
                // the latest onResume set. A new SearchFilter, an inner class of FolderAdapter, is
                // made for each change.
                adapter.new SearchFilter().filter(editable.toString());
            }
        });

        newButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This clears the static ScanConfig.outputFolder, which DocumentActivity and
                // IdCardActivity read, before the capture flow starts.
                ScanConfig.outputFolder = null;
                startActivity(new Intent(MainActivity.this, CaptureActivity.class));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // File(File, String) joins the child path under the public Documents folder despite its
        // leading slash. listFiles() gives null when that folder is missing or unreadable, which
        // leaves the list empty.
        File[] filesArray = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "/Document Scanner/DocImage").listFiles();
        files.clear();
        if (filesArray != null) {
            for (File file : filesArray) {
                // list() is null for a plain file or an unreadable entry, so only folders with at
                // least one entry are kept. An empty scan folder is therefore not shown.
                String[] children = file.list();
                if (children != null && children.length > 0) {
                    files.add(file);
                }
            }
        }
        // Sorting comes before the visibility check and the adapter, so the adapter receives the
        // list already in FolderComparator order.
        Collections.sort(files, new FolderComparator());

        // An empty result hides the whole list area rather than showing an empty list.
        if (files.size() > 0) {
            listLayout.setVisibility(View.VISIBLE);
        } else {
            listLayout.setVisibility(View.GONE);
        }

        adapter = new FolderAdapter(context, files, new FolderClickListener(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK (-1) is handled. A picked URI that gives no cursor,
        // no row or no DATA path shows "Image Not Found".
        if (resultCode == RESULT_OK && requestCode == 1) {
            Uri selectedImageUri = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};

            Cursor cursor = getContentResolver().query(selectedImageUri, filePathColumn, null, null, null);
            String picturePath = null;
            if (cursor != null) {
                int i = cursor.getColumnIndex(filePathColumn[0]);
                if (cursor.moveToFirst() && i >= 0)
                    picturePath = cursor.getString(i);
                cursor.close();
            }
            if (picturePath == null) {
                AppUtils.showToast(context, "Image Not Found");
                return;
            }
            // MyImageScanPage reads the image path from the "path" extra.
            startActivity(new Intent(context, MyImageScanPage.class)
                    .putExtra("path", picturePath)
            );
        }
    }
}
