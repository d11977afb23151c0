/*
 * Maps a SeekBar's integer progress onto float values. The step size sets how many progress ticks
 * lie between the minimum and maximum value. Each setter recomputes the bar's maximum, and values
 * are converted to and from progress through the same minVal and steps.
 */
package com.es.documentscanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A SeekBar over float values from minVal to maxVal in steps; progress is set and read as a value.
 */
public class SeekbarVC extends SeekBar {
    public float minVal = 0, maxVal = 100, steps = 1;

    public SeekbarVC(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMinVal(float minVal) {
        this.minVal = minVal;
        // With the defaults of min 0 and max 100, a step of 0.5 gives 200 ticks. The tick count is
        // rounded.
        setMax(Math.round((maxVal - this.minVal) / steps));
    }

    public void setMaxVal(float maxVal) {
        this.maxVal = maxVal;
        // Reuses setMinVal only to recompute the tick count from the new range.
        setMinVal(minVal);
    }

    public void setSteps(float steps) {
        this.steps = steps;
        setMinVal(minVal);
    }

    @Override
    public synchronized void setProgress(int value) {
        // An int argument is treated as a value, not as raw progress, so it goes through the same
        // mapping as the float overload.
        setProgress((float) value);
    }

    public void setProgress(float value) {
        // For example, with min 0 and step 0.5, the value 25 becomes progress 50, and getValue
        // returns 0 + 50 * 0.5 = 25.
        super.setProgress(Math.round((value - minVal) / steps));
    }

    public float getValue() {
        return minVal + getProgress() * steps;
    }
}
