package com.sytenia.photogrid.collagemaker.filter.effect;

import com.sytenia.photogrid.collagemaker.CollageMakerApplication;
import com.sytenia.photogrid.collagemaker.module.filter.shader.KuwaharaFilter;

import jp.co.cyberagent.android.gpuimage.e.o;

public class KuwaharaEffect extends EffectFactory {
    @Override
    public o createEffect() {
        // Constructed with the application context, and each call yields a fresh instance.
        return new KuwaharaFilter(CollageMakerApplication.getAppContext());
    }
}
