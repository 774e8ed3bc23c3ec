package com.sytenia.photogrid.collagemaker.filter.effect;

import android.graphics.BitmapFactory;

import com.sytenia.photogrid.collagemaker.CollageMakerApplication;
import com.sytenia.photogrid.collagemaker.R;

import jp.co.cyberagent.android.gpuimage.e.o;
import jp.co.cyberagent.android.gpuimage.e.o0;
import jp.co.cyberagent.android.gpuimage.e.x;

public class AmatorkaLutEffect extends EffectFactory {
    @Override
    public o createEffect() {
        // Built as x but held as o0. The drawable lookup_amatorka is decoded into a new bitmap on
        // every call and passed to the x method.
        o0 filter = new x();
        filter.x(BitmapFactory.decodeResource(CollageMakerApplication.getAppContext().getResources(), R.drawable.lookup_amatorka));
        return filter;
    }
}
