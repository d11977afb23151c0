/*
 * Runs on the UI thread to finish a filter selection. It marks the tapped row as selected, makes
 * that filter current in the editor, resets brightness and contrast, and shows the rendered
 * bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

public class ShowFilteredTask implements Runnable {
    public final ApplyFilterTask applyTask;
    public final Bitmap bitmap;

    public ShowFilteredTask(ApplyFilterTask applyTask, Bitmap bitmap) {
        this.applyTask = applyTask;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        FilterAdapter adapter = applyTask.selectListener.fragment.filterAdapter;
        int index = applyTask.index;

        // Both the old and new rows are refreshed so each redraws with the right selection state.
        int previousPosition = adapter.selectedPosition;
        adapter.selectedPosition = index;

        adapter.notifyItemChanged(previousPosition);

        adapter.notifyItemChanged(adapter.selectedPosition);
        d17 editor = applyTask.selectListener.fragment.editor;
        // filters and the adapter share indexes, so index picks the filter whose thumbnail was
        // tapped.
        l17 l = applyTask.selectListener.fragment.filters.get(applyTask.index);
        editor.b = l;
        editor.a.f(l);
        // Drops the slider colour filter and returns fields and sliders to the identity values 0
        // and 1.
        applyTask.selectListener.fragment.previewImage.clearColorFilter();
        applyTask.selectListener.fragment.brightness = 0;
        applyTask.selectListener.fragment.contrast = 1;
        applyTask.selectListener.fragment.brightnessSeek.setProgress(0);
        applyTask.selectListener.fragment.contrastSeek.setProgress(applyTask.selectListener.fragment.contrast);
        applyTask.selectListener.fragment.previewImage.setImageBitmap(bitmap);
        // Hides the overlay shown before the background thread started.
        applyTask.selectListener.fragment.progressLayout.setVisibility(View.GONE);
    }
}
