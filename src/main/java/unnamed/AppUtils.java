/*
 * Static helpers for sizing views against the screen width, formatting names from the clock,
 * copying and deleting files, and turning views and bitmaps into saved PNGs. screenWidth is shared
 * by all callers and is filled lazily on first use. Recursive folder deletion works through
 * clearFolder and deleteFolder calling each other.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.StrictMode;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * File, bitmap and screen helpers. Sizes are given on a 1080-pixel-wide design and scaled to the
 * screen's width.
 */
public class AppUtils {
    /**
     * The screen width in pixels. It stays 0 until initScreen runs.
     */
    public static int screenWidth;

    /**
     * Lets file:// Uris be handed to other apps, as the share and open intents do.
     */
    public AppUtils(Context context) {
        // Replaces the VM policy for the whole process, not just this object, with one that
        // detects nothing. The context argument is not used.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
    }

    public static void initScreen(Context context) {
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    private static int scaled(Context context, int size) {
        // A width of 0 means the screen has not been read yet, so the first scaled call reads it.
        if (screenWidth == 0) {
            initScreen(context);
        }
        // Multiplying before dividing keeps precision. On a 720-pixel screen a design size of 540
        // gives 720 * 540 / 1080 = 360, and any remainder is truncated.
        return screenWidth * size / 1080;
    }

    public static void setSize(Context context, View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = scaled(context, width);
        params.height = scaled(context, height);
        view.setLayoutParams(params);
    }

    public static void resizeView(Context context, View view, int size, boolean square) {
        setSize(context, view, size, size);
    }

    public static int dpToPx(Context context, int dp) {
        // At density 2.75, 10 dp is 27.5 pixels, which rounds to 28.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static String formatDate(long time, String pattern) {
        // Builds a new formatter on each call in the default locale, so callers don't share
        // formatter state.
        return new SimpleDateFormat(pattern).format(new Date(time));
    }

    public static String uniqueFileName(String prefix, String suffix) {
        // Uniqueness rests on the millisecond clock alone.
        return prefix + System.currentTimeMillis() + suffix;
    }

    public static String uniqueFolderName(String prefix) {
        // Appends year, month, day, hour, minute, second and milliseconds, in that order, to the
        // prefix.
        return prefix + formatDate(System.currentTimeMillis(), "yyyyMMdd_HHmmss_SSS");
    }

    public static void copyFile(File source, File target) throws IOException {
        // Overwrites the target if it already exists.
        Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    public static void deleteFile(String path) {
        // The boolean result is dropped, so a failed delete is silent.
        new File(path).delete();
    }

    public static void clearFolder(File folder) {
        // listFiles returns null for a plain file or when the folder can't be read, so in those
        // cases nothing is cleared.
        File[] children = folder.listFiles();
        if (children != null) {
            for (File child : children) {
                // Each child goes through deleteFolder. For a file, clearFolder finds no children
                // and the file is simply deleted.
                deleteFolder(child);
            }
        }
    }

    public static void deleteFolder(File folder) {
        // The contents are cleared first because File.delete fails on a directory that is not
        // empty.
        clearFolder(folder);
        folder.delete();
    }

    public static Bitmap getBitmapFromView(View view) {
        // A view that has not been laid out has zero size, and Bitmap.createBitmap rejects zero
        // dimensions.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // The view draws itself onto a canvas backed by the new bitmap.
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Writes the bitmap as a PNG and returns its path, or null when it can't be written.
     */
    public static String saveBitmap(File folder, String name, Bitmap bitmap) {
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect. The boolean result of
            // compress is not checked.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Scales the bitmap to fit inside width x height, keeping its aspect ratio.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        float ratio = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        // Uses the smaller of the two ratios so both sides fit. For example, 4000x3000 into
        // 1000x1000 gives a ratio of min(0.25, 0.333) = 0.25, so the result is 1000x750. Each side
        // is kept at least 1 pixel.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * ratio)), Math.max(1, Math.round(bitmap.getHeight() * ratio)), true);
    }
}
