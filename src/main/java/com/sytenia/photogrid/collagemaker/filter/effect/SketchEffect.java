package com.sytenia.photogrid.collagemaker.filter.effect;

import com.sytenia.photogrid.collagemaker.CollageMakerApplication;
import com.sytenia.photogrid.collagemaker.module.filter.shader.SketchFilter;

import jp.co.cyberagent.android.gpuimage.e.o;

public class SketchEffect extends EffectFactory {
    @Override
    public o createEffect() {
        // Constructed with the application context, so it is independent of any caller.
        return new SketchFilter(CollageMakerApplication.getAppContext());
    }
}
