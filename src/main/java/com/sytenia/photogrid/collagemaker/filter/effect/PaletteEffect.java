package com.sytenia.photogrid.collagemaker.filter.effect;

import com.sytenia.photogrid.collagemaker.CollageMakerApplication;
import com.sytenia.photogrid.collagemaker.module.filter.shader.PaletteFilter;

import jp.co.cyberagent.android.gpuimage.e.o;

public class PaletteEffect extends EffectFactory {
    @Override
    public o createEffect() {
        // Passes the application context, so callers need not supply a context.
        return new PaletteFilter(CollageMakerApplication.getAppContext());
    }
}
