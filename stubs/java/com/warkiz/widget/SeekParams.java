// Stand-in for the IndicatorSeekBar library: the progress of one change and whether the user made it.
package com.warkiz.widget;

public class SeekParams {
    public final int progress;
    public final boolean fromUser;

    SeekParams(int progress, boolean fromUser) {
        this.progress = progress;
        this.fromUser = fromUser;
    }
}
