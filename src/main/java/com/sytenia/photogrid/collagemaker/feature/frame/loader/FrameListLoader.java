/*
 * Builds the full frame catalogue: one default "none" entry, twenty frames bundled in app assets,
 * and thirty-seven remote frames. The state of each remote frame depends on whether a downloaded
 * frame.png already exists in local storage. The returned list holds 58 entries, ordered by id
 * after the default.
 */
package com.sytenia.photogrid.collagemaker.feature.frame.loader;

import com.sytenia.photogrid.collagemaker.CollageMakerApplication;
import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.feature.frame.model.Frame;
import com.sytenia.photogrid.collagemaker.feature.frame.path.FramePaths;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FrameListLoader {
    public List<Frame> loadFrames() {
        List<Frame> list = new ArrayList<>();

        // Frame 1: None/Default
        Frame frame = new Frame();
        // Integer.MAX_VALUE keeps this entry's id apart from 1..57, which matters because Frame
        // equality compares ids only.
        frame.setFrameId(Integer.MAX_VALUE);
        frame.setPreviewResId(R.drawable.frame_none);
        String none = CollageMakerApplication.getAppContext().getString(R.string.frame_none);
        frame.setFolderName(none);
        frame.setRemote(false);
        frame.setStatus(2);
        frame.setDefaultFrame(true);
        list.add(frame);

        // Built-in local frames (1..20)
        for (int id = 1; id <= 20; id++) {
            // Folder names come from the frame_name format string with the id as its argument; the
            // same name is used for the asset path and, for remote frames, for the URL and the
            // local folder.
            String folder = String.format(CollageMakerApplication.getAppContext().getString(R.string.frame_name), id);
            Frame f = new Frame();
            f.setFrameId(id);
            String icon = "file:///android_asset/Frames/" + folder + "/icon.png";
            f.setIconUrl(icon);
            f.setFolderName(folder);
            String frameUrl = "file:///android_asset/Frames/" + folder + "/frame.png";
            f.setFrameUrl(frameUrl);
            f.setRemote(false);
            f.setStatus(2);
            list.add(f);
        }

        // Remote frames (21..57)
        for (int id = 21; id <= 57; id++) {
            String folder = String.format(CollageMakerApplication.getAppContext().getString(R.string.frame_name), id);
            Frame f = new Frame();
            f.setFrameId(id);
            // Remote icons load from the base returned by getDecodedKey; no frameUrl or status is
            // set here, because the loop below fills them.
            String base = CollageMakerApplication.getInstance().getDecodedKey() + "images/v1/frames/%1$s/icon.png";
            f.setIconUrl(String.format(base, folder));
            f.setFolderName(folder);
            f.setRemote(true);
            list.add(f);
        }

        // After loading frames, check for downloaded frames
        for (int index = 21; index < list.size(); index++) {
            Frame f = list.get(index);
            String path = FramePaths.getFramePath(f.getFolderName(), "frame.png");
            File file = new File(path);
            if (file.exists()) {
                f.setFrameUrl(path);
                f.setStatus(2);
            } else {
                // No local copy: empty URL with status 1, the same state FramePresenter sets after
                // a failed or offline download.
                f.setFrameUrl("");
                f.setStatus(1);
            }
        }
        return list;
    }
}
