/*
 * Selection, pending-state and data calls for the frame list; FrameFragment forwards each to
 * FrameAdapter.
 */
package com.sytenia.photogrid.collagemaker.frame.list;

import com.sytenia.photogrid.collagemaker.feature.frame.model.Frame;

import java.util.List;

public interface FrameListView {

    void clearSelection();

    void clearPending();

    void showFrames(List<Frame> list);

    void selectFrame(Frame frame);
}
