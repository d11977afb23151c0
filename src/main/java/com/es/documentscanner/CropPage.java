/*
 * Shows a picture for cropping and saves the cropped result over the file it came from. A bitmap
 * passed in the intent is shown at once, then replaced by a fresh load of the "path" file that
 * also becomes the crop source. Rotation runs on a RotateTask thread. onCrop crops and writes a
 * PNG to a ".tmp" sibling, which then replaces the source. The spinner marks each load, rotate and
 * save, and RESULT_OK is set only when the file was replaced.
 */
package com.es.documentscanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.AppUtils;
import unnamed.ExecutorHolder;
import unnamed.DiskCachePolicy;
import unnamed.ImageLoader;
import unnamed.ImageRequestBuilder;
import unnamed.ImageTarget;
import unnamed.LoadTransition;
import unnamed.RotateTask;

public class CropPage extends AppCompatActivity {

    /**
     * The current image. It comes first from the intent extra, then from the file load, then from
     * the crop.
     */
    public Bitmap bitmap;
    public Context hostContext = this;
    public me.pqpo.smartcropperlib.view.CropImageView cropImageView;
    public LinearLayout progressLayout;
    public String imagePath;

    /**
     * Runs the rotation off the UI thread, handing RotateTask this activity and the angle;
     * onRotate passes -90.
     */
    public void rotateBy(final int angle) {
        progressLayout.setVisibility(View.VISIBLE);
        new Thread(new RotateTask(this, angle)).start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.crop_page);
        // Shown only until the file load below delivers its bitmap.
        bitmap = getIntent().getParcelableExtra("bitmap");
        imagePath = (getIntent().getStringExtra("path"));
        Log.e("tag", "Path: " + imagePath);
        cropImageView = findViewById(R.id.cropImageView);
        cropImageView.setImageBitmap(bitmap);
        progressLayout = findViewById(R.id.layprogress);
        ImageView rotateButton = findViewById(R.id.btnrotate),
                cropButton = findViewById(R.id.btncrop);


        AppUtils.initScreen(hostContext);
        cropImageView.setShowGuideLine(false);
        progressLayout.setVisibility(View.VISIBLE);
        // Disk and memory caching are both turned off for this request, so it reads the file at
        // imagePath rather than a stored copy.
        ImageRequestBuilder target = ImageLoader.with(hostContext).asBitmap().load(imagePath).diskCacheStrategy(DiskCachePolicy.NONE).skipMemoryCache(true);
        target.intoTarget(new ImageTarget() {
            @Override
            public void onResourceReady(Object o, LoadTransition transition) {
                // The loaded bitmap becomes both the shown image and the crop source, and the crop
                // frame starts at the full image.
                Bitmap bitmap = (Bitmap) o;
                progressLayout.setVisibility(View.GONE);
                CropPage.this.bitmap = bitmap;
                cropImageView.setImageBitmap(bitmap);
                cropImageView.setImageToCrop(CropPage.this.bitmap);
                cropImageView.setFullImgCrop();
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // The page closes without setting a result, so the caller gets Android's default
                // RESULT_CANCELED.
                AppUtils.showToast(hostContext, "Image can't Load");
                finish();
            }
        }, null, target, ExecutorHolder.EXECUTOR);
    }

    public void onCrop(View view) {
        // The spinner stays visible until the save block on the UI thread hides it.
        progressLayout.setVisibility(View.VISIBLE);
        new Thread(new Runnable() {
            @Override
            public void run() {
                bitmap = cropImageView.crop();

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        bitmap = cropImageView.crop();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressLayout.setVisibility(View.GONE);
                                // The cropped bitmap is written as PNG beside the source file,
                                // which it replaces only once written. Bitmap.compress ignores
                                // the quality value of 100 for PNG. A failed write keeps the
                                // source file, shows a toast and sets no result.
                                File f = new File(imagePath);
                                Bitmap bitmap = CropPage.this.bitmap;
                                Context context = hostContext;
                                // The sibling name is the path plus ".tmp". For example, /a/p.png
                                // is written as /a/p.png.tmp.
                                File f2 = new File(f.getAbsolutePath() + ".tmp");
                                try {

                                    FileOutputStream outputStream = new FileOutputStream(f2);
                                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                                    outputStream.flush();
                                    outputStream.close();
                                    // Trace: the source is deleted first, then the copy is renamed
                                    // onto its path. If the rename fails the source is already
                                    // gone, so the catch keeps the copy.
                                    AppUtils.deleteFile(imagePath);
                                    if (!f2.renameTo(f))
                                        throw new IOException("can't replace " + f);
                                    // Asks the media scanner to index the rewritten file.
                                    MediaScannerConnection.scanFile(context, new String[]{f.getAbsolutePath()}, (String[]) null, (MediaScannerConnection.OnScanCompletedListener) null);
                                    // RESULT_OK tells the caller that the file at its path now
                                    // holds the cropped image.
                                    setResult(RESULT_OK);
                                } catch (Exception e) {
                                    // The written copy is kept only if the source is gone.
                                    if (f.exists()) f2.delete();
                                    AppUtils.showToast(context, "Image can't Save");
                                }
                                progressLayout.setVisibility(View.GONE);
                                // The page closes after both a save and a failure.
                                finish();
                            }
                        });
                    }
                });
            }
        }).start();
    }

    public void onNothing(View view) {
    }

    public void onRotate(View view) {
        rotateBy(-90);
    }
}
