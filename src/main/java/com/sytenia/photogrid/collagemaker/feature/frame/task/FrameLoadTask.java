/*
 * Wraps FrameListLoader in a BackgroundTask, so the catalogue, including its per-frame file
 * checks, is built in the task's work method rather than inline; the task takes no input.
 */
package com.sytenia.photogrid.collagemaker.feature.frame.task;

import com.sytenia.photogrid.collagemaker.base.tasks.BackgroundTask;
import com.sytenia.photogrid.collagemaker.feature.frame.loader.FrameListLoader;
import com.sytenia.photogrid.collagemaker.feature.frame.model.Frame;

import java.util.List;

public class FrameLoadTask extends BackgroundTask<Void, List<Frame>> {
    @Override
    public List<Frame> doInBackground2(Void... voidArr) {
        return new FrameListLoader().loadFrames();
    }
}
