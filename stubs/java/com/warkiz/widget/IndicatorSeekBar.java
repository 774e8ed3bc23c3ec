// Stand-in for the IndicatorSeekBar library: a plain SeekBar whose float progress setter rounds to
// its int range (min..max) and which reports each change to an OnSeekChangeListener as SeekParams,
// except those made by setMin and setMax, which (as the library's) notify no listener.
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class IndicatorSeekBar extends SeekBar {
    private boolean settingRange;

    public IndicatorSeekBar(Context context) {
        super(context);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSeekChangeListener(final OnSeekChangeListener listener) {
        setOnSeekBarChangeListener(listener == null ? null : new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!settingRange) {
                    listener.onSeeking(new SeekParams(progress, fromUser));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onStartTrackingTouch(IndicatorSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStopTrackingTouch(IndicatorSeekBar.this);
            }
        });
    }

    @Override
    public synchronized void setMin(int min) {
        settingRange = true;
        super.setMin(min);
        settingRange = false;
    }

    @Override
    public synchronized void setMax(int max) {
        settingRange = true;
        super.setMax(max);
        settingRange = false;
    }

    public void setProgress(float progress) {
        setProgress(Math.round(progress));
    }
}
