/*
 * Loads the texture list for a background by delegating to a new TextureLoader; it runs
 * synchronously on the caller's thread, as in onTextureTouched.
 */
package com.sytenia.photogrid.collagemaker.editor.background.task;

import com.sytenia.photogrid.collagemaker.background.TextureLoader;
import com.sytenia.photogrid.collagemaker.ui.model.Background;
import com.sytenia.photogrid.collagemaker.ui.model.TextureBackground;

import java.util.List;

public class ItemInfoLoader {
    public List<TextureBackground> loadInfo(Background mBackground) {
        return new TextureLoader().loadTextures(mBackground);
    }
}
