/*
 * Does the background part of applying a filter. It renders the editor's source bitmap through a
 * temporary pipeline at the bitmap's own size and releases that pipeline. It then reloads the
 * editor's main pipeline and hands the result and index to ShowFilteredTask on the UI thread.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;

public class ApplyFilterTask implements Runnable {
    public final FilterSelectListener selectListener;
    public final int index;

    public ApplyFilterTask(FilterSelectListener selectListener, int index) {
        this.selectListener = selectListener;
        this.index = index;
    }

    @Override
    public void run() {
        d17 editor = selectListener.fragment.editor;
        Bitmap inputBitmap = editor.c;
        // The temporary pipeline takes editor.b, the filter the editor holds when this runs; index
        // itself is only passed on.
        p17 editorPipeline = new p17(editor.b);
        t17 rotation = t17.NORMAL;

        p17 editorPipeline2 = editor.a;
        boolean n = editorPipeline2.n;
        boolean o = editorPipeline2.o;

        // Copies flags n and o from the main pipeline so the render matches the preview's
        // settings.
        editorPipeline.n = n;
        editorPipeline.o = o;
        editorPipeline.m = rotation;
        editorPipeline.b();
        editorPipeline.p = d17.ScaleType.CENTER_CROP;

        s17 renderer = new s17(inputBitmap.getWidth(), inputBitmap.getHeight());
        renderer.c(editorPipeline);
        editorPipeline.g(inputBitmap, false);

        Bitmap filteredBitmap = renderer.b();

        // Cleanup follows the thumbnail loop's order: filter, pipeline, then renderer; editor.a
        // then gets the filter and source bitmap again.
        editor.b.a();
        editorPipeline.c();
        renderer.a();

        editor.a.f(editor.b);

        Bitmap inputBitmap2 = editor.c;
        if (inputBitmap2 != null) {
            editor.a.g(inputBitmap2, false);
        }

        ((Activity) selectListener.fragment.activity).runOnUiThread(new ShowFilteredTask(this, filteredBitmap));

    }
}
