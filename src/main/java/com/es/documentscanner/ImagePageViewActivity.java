/*
 * Pages through the files handed over by DocumentActivity, starting at the tapped one, and lets
 * the user share or delete the page in view. onCreate sets up the banner, reads the "allfile" list
 * and the "pos" index, and binds them to ImagePageAdapter. That adapter builds each page by
 * decoding its file. onDelete and onShare both act on the pager's current item rather than the
 * starting position, so they follow any swipes.
 */
package com.es.documentscanner;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.xk6;

public class ImagePageViewActivity extends AppCompatActivity {

    public ViewPager viewPager;
    public ImagePageAdapter pagerAdapter;
    public ArrayList<File> files = new ArrayList<>();
    public Context context = this;
    public int currentPosition = 0;

    public xk6 adManager;
    public String bannerAdUnitId;
    public FrameLayout adContainer;
    public AdView adView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_image_page_view);

        adManager = xk6.a();
        bannerAdUnitId = adManager.b("adm_banner");

        adContainer = findViewById(R.id.ad_view_container);
        adView = new AdView(ImagePageViewActivity.this);
        adView.setAdUnitId(bannerAdUnitId);
        adContainer.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The banner width is given in dp: the pixel width divided by the density, truncated.
        int adWidth = (int) (widthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

        // The cast assumes the extra is the ArrayList<File> that DocumentActivity puts in. A
        // missing "pos" falls back to page 0.
        files = (ArrayList<File>) getIntent().getSerializableExtra("allfile");
        currentPosition = getIntent().getIntExtra("pos", 0);

        viewPager = findViewById(R.id.viewPager);

        ImageView shareButton =  findViewById(R.id.btnshare);
        AppUtils.setSize(context, shareButton, 408, 158);

        ImageView deleteButton = findViewById(R.id.btndelete);
        AppUtils.setSize(context, deleteButton, 408, 158);

        AppUtils.initScreen(context);

        //first add the adapter also to viewpager
        pagerAdapter = new ImagePageAdapter(context, files);
        viewPager.setAdapter(pagerAdapter);
        // setCurrentItem comes after setAdapter because the pager ignores a move while it has no
        // adapter or no pages.
        viewPager.setCurrentItem(currentPosition);
    }

    public void onDelete(View view) {
        currentPosition = viewPager.getCurrentItem();

        // Only the file on disk is removed, and the activity closes at once. DocumentActivity
        // lists its folder again in onResume, so the page is gone there.
        AppUtils.deleteFile(files.get(currentPosition).getAbsolutePath());
        finish();
    }

    public void onShare(View view) {
        currentPosition = viewPager.getCurrentItem();

        new AppUtils(context);
        String absolutePath = files.get(currentPosition).getAbsolutePath();
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The extension is the text after the last dot. For example, "/x/3.PNG" gives "PNG", which
        // passes the case-blind checks below. A path with no dot gives lastIndexOf -1, so the
        // whole path is taken.
        String extension = absolutePath.substring(absolutePath.lastIndexOf(".") + 1, absolutePath.length());
        String mimeType = mimeTypeMap.getMimeTypeFromExtension(extension);
        // PDFs and any type not matched below share the same direct send. Only png and jpg get a
        // chooser.
        if (extension.equalsIgnoreCase("pdf")) {
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(absolutePath)));
            intent.setType(mimeType);
        } else {
            if (extension.equalsIgnoreCase("png") || extension.equalsIgnoreCase("jpg")) {
                // images go through a chooser
                intent.setType(mimeType);
                intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(absolutePath)));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // This branch returns before the try block, so the no-handler toast covers only
                // the direct send.
                context.startActivity(Intent.createChooser(intent, "Share Image"));
                return;
            }
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(absolutePath)));
            intent.setType(mimeType);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AppUtils.showToast(context, "No handler for this type of file.");
        }
    }

    /**
     * Keeps the activity's list itself, so getCount() reports its current size as the page count.
     */
    public class ImagePageAdapter extends PagerAdapter {

        //context and the list of image files
        public ArrayList files;
        public Context context;

        //pass the context and images list into constructor when we create an object of this class
        public ImagePageAdapter(Context context, ArrayList files) {
            this.context = context;
            this.files = files;
        }

        @Override
        public int getCount() {
            return files.size();
        }

        // Each page is an image of its file.
        @Override
        public View instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(context);
            // Each file is decoded at full size on the main thread. BitmapFactory returns null for
            // a file it can't decode, which leaves the image view empty.
            imageView.setImageBitmap(BitmapFactory.decodeFile(((File) files.get(position)).getAbsolutePath()));
            return imageView;
        }
    }
}
