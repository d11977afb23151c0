/*
 * Boot check with no assertions: it finds the launcher activity through the package manager,
 * builds it through the full lifecycle, prints the text in its folder list and draws the window
 * into a PNG. The qualifiers fix a 360x640 dp screen at xhdpi, density 2, so the image is 720 px
 * wide.
 */
package com.es.documentscanner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app in its host: MyApplication from the manifest, then the launcher activity; prints
 * what its list shows and saves the screen as target/main-screen.png. Run with the README's command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launch {
    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class comes from the manifest's launcher entry, so the test follows whichever
        // activity is declared there; asSubclass throws if it is not an Activity.
        Class<? extends Activity> type = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launcher).setup().get();
        System.out.println("Started: " + type.getName());
        View list = activity.findViewById(R.id.layrecycle);
        System.out.println("Folder list " + (list.getVisibility() == View.VISIBLE ? "shown:" : "hidden (no folders)"));
        print(activity.findViewById(R.id.recyclerView));
        View screen = activity.getWindow().getDecorView();
        // Sized from the decor view, which setup() has already measured and laid out.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new android.graphics.Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if target
        // does not exist.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved: target/main-screen.png");
    }

    /**
     * Depth-first walk that prints each TextView's text indented by two spaces; other leaf views
     * print nothing.
     */
    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                print(((android.view.ViewGroup) view).getChildAt(i));
            }
        }
    }
}
