/*
 * Keeps the fragment's contrast in step with the slider and repaints the preview's color filter on
 * each change.
 */
package unnamed;

import android.widget.SeekBar;

import com.es.documentscanner.SeekbarVC;

/**
 * Sets the contrast from the slider and shows it on the preview.
 */
public class ContrastSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final FilterFragment fragment;

    public ContrastSeekListener(FilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Reads the mapped float value from SeekbarVC, not the raw progress.
        fragment.contrast = ((SeekbarVC) seekBar).getValue();
        // Rebuilds the filter from both stored fields so the current brightness is kept. Changes
        // set from code repaint the preview as well.
        fragment.previewImage.setColorFilter(FilterFragment.createColorFilter(fragment.brightness, fragment.contrast));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
