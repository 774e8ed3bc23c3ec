/*
 * Bus event carrying one Frame; getFrame returns null unless setFrame was called before posting.
 */
package com.sytenia.photogrid.collagemaker.feature.frame.event;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;
import com.sytenia.photogrid.collagemaker.feature.frame.model.Frame;

public class FrameSelectEvent extends EventBusBase {
    private Frame frame;

    public void setFrame(Frame frame) {
        this.frame = frame;
    }

    public Frame getFrame() {
        return this.frame;
    }
}
