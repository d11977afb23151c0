/*
 * Lists the shared output folder as tiles and routes the user onward. onCreate sets up banner and
 * interstitial ads, sizes the bottom bar and builds a first adapter. onResume lists the folder
 * again and swaps in a fresh adapter, so a page deleted in ImagePageViewActivity is gone on
 * return. The share, PDF, progress-layer and add clicks go to listener objects that are given this
 * activity. A gallery pick that returns through onActivityResult is passed by path to
 * MyImageScanPage.
 */
package com.es.documentscanner;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import unnamed.AppUtils;
import unnamed.DocumentAdapter;
import unnamed.DocumentAddListener;
import unnamed.DocumentInterstitialCallback;
import unnamed.DocumentPdfListener;
import unnamed.DocumentProgressListener;
import unnamed.DocumentShareListener;
import unnamed.GridSpacingItemDecoration;
import unnamed.OnItemClickListener;
import unnamed.ScanConfig;
import unnamed.xk6;

/**
 * Shows the files of ScanConfig.outputFolder in a two-column grid. Tapping an item opens
 * ImagePageViewActivity with the whole list and the tapped position.
 */
public class DocumentActivity extends AppCompatActivity {

    public File folder;
    public RecyclerView recyclerView;
    public DocumentAdapter adapter;
    /**
     * Every adapter built here shares this list by reference. onResume clears and refills this
     * same object rather than making a new list.
     */
    public ArrayList<File> files = new ArrayList<>();
    public Context context = this;
    public InterstitialAd interstitialAd;
    public LinearLayout progressLayout;
    public Thread thread;
    public ImageView shareButton, pdfButton, addButton;
    public static final String TAG = DocumentActivity.class.getSimpleName();

    public xk6 adManager;
    public String interstitialAdUnitId, bannerAdUnitId;
    public FrameLayout adContainer;
    public AdView adView;

    @Override
    public void onBackPressed() {
        // The ad is shown only if this field has been set by then. Back navigation goes ahead in
        // both cases.
        if (interstitialAd != null) {
            interstitialAd.show(DocumentActivity.this);
        }
        getOnBackPressedDispatcher().onBackPressed();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DocumentActivity.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_document);

        // Precondition: ScanConfig.outputFolder must be set before this activity starts, because
        // onCreate and onResume call listFiles() on it without a null check. MainActivity clears
        // it before starting a new capture.
        folder = ScanConfig.outputFolder;
        Log.e("tag", "Folder:=" + folder);

        adManager = xk6.a();
        interstitialAdUnitId = adManager.b("adm_inter");
        bannerAdUnitId = adManager.b("adm_banner");

        adContainer = findViewById(R.id.ad_view_container);
        adView = new AdView(DocumentActivity.this);
        adView.setAdUnitId(bannerAdUnitId);
        adContainer.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Adaptive banners take their width in dp, so the pixel width is divided by the density
        // and truncated. For example, 1080 px at density 2.75 gives 392.7, which becomes 392 dp.
        int adWidth = (int) (widthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

        AdRequest adRequest1 = new AdRequest.Builder().build();
        // Loading is asynchronous. The result goes to DocumentInterstitialCallback, which is given
        // this activity.
        InterstitialAd.load(this, interstitialAdUnitId,
                adRequest1, new DocumentInterstitialCallback(this));


        recyclerView = findViewById(R.id.recyclerView);
        progressLayout = findViewById(R.id.layprogress);
        shareButton = findViewById(R.id.btnshare);
        pdfButton = findViewById(R.id.btnpdf);
        addButton = findViewById(R.id.btnadd);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        // The spacing decoration is given the same column count, 2, as the layout manager, and a
        // 10 dp gap converted to pixels.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, AppUtils.dpToPx(context, 10), true));

        AppUtils.initScreen(context);
        LinearLayout layoutbtn = findViewById(R.id.layb);
        AppUtils.setSize(context, layoutbtn, 1080, 176);
        AppUtils.resizeView(context, addButton, 136, true);

        shareButton.setOnClickListener(new DocumentShareListener(this));

        pdfButton.setOnClickListener(new DocumentPdfListener(this));

        progressLayout.setOnClickListener(new DocumentProgressListener(this));

        addButton.setOnClickListener(new DocumentAddListener(this));


        // A null array, which comes from a folder that is missing or unreadable, leaves the list
        // empty.
        File[] filesArray = folder.listFiles();
        files.clear();
        if (filesArray != null) {
            try {
                for (File file : filesArray) {
                    files.add(file);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Log.e("tag", "All File:=" + files);
        adapter = new DocumentAdapter(context, files, new OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object obj) {
                Log.e("tag", "Obj:=" + obj);
                // The whole list travels as a Serializable extra, which ImagePageViewActivity
                // casts back to ArrayList<File>. "pos" is the tapped adapter position, which that
                // activity uses as its starting page.
                startActivity(new Intent(DocumentActivity.this, ImagePageViewActivity.class)
                        .putExtra("allfile", files)
                        .putExtra("pos", position)
                );
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK is handled here; any other result is ignored.
        if (resultCode == RESULT_OK && requestCode == 1) {
            Uri selectedImageUri = data.getData();
            // The DATA column gives a file-system path. No cursor, no row or no DATA path shows
            // "Image Not Found".
            String[] filePathColumn = {MediaStore.Images.Media.DATA};

            Cursor cursor = getContentResolver().query(selectedImageUri, filePathColumn, null, null, null);
            String picturePath = null;
            if (cursor != null) {
                int i = cursor.getColumnIndex(filePathColumn[0]);
                Log.e("tag", "Column Index:===" + i);
                if (cursor.moveToFirst() && i >= 0)
                    picturePath = cursor.getString(i);
                cursor.close();
            }
            if (picturePath == null) {
                AppUtils.showToast(context, "Image Not Found");
                return;
            }
            // MyImageScanPage reads the image path from the "path" extra and starts its scan
            // fragment with it.
            startActivity(new Intent(DocumentActivity.this, MyImageScanPage.class)
                    .putExtra("path", picturePath)
            );
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("tag", "onResume:====");

        // onResume also runs right after onCreate on first launch, so the folder is listed twice
        // then. Later calls pick up files added or deleted while another screen was in front.
        File[] filesArray = folder.listFiles();
        files.clear();
        if (filesArray != null) {
            files.addAll(new ArrayList<File>(Arrays.asList(filesArray)));
            adapter = new DocumentAdapter(context, files, new OnItemClickListener() {
                @Override
                public void onItemClick(int position, Object obj) {
                    Log.e("tag", "Obj:=" + obj);
                    startActivity(new Intent(context, ImagePageViewActivity.class)
                            .putExtra("allfile", files)
                            .putExtra("pos", position)
                    );
                }
            });
            // A new adapter over the refilled list is set each time, which makes the grid rebind
            // from scratch.
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            Log.e("tag", "ArrayListChange:====" + files);
            Log.e("tag", "ArrayListChangeSize:====" + files.size());
        }
    }

}
