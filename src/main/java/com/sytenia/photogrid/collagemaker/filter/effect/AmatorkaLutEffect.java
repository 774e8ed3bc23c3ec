package com.sytenia.photogrid.collagemaker.filter.effect;

import android.graphics.BitmapFactory;

import com.sytenia.photogrid.collagemaker.CollageMakerApplication;
import com.sytenia.photogrid.collagemaker.R;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;

public class AmatorkaLutEffect extends EffectFactory {
    @Override
    public GPUImageFilter createEffect() {
        // Built as GPUImageLookupFilter but held as GPUImageTwoInputFilter. The drawable lookup_amatorka is decoded into a new bitmap on
        // every call and passed to setBitmap.
        GPUImageTwoInputFilter filter = new GPUImageLookupFilter();
        filter.setBitmap(BitmapFactory.decodeResource(CollageMakerApplication.getAppContext().getResources(), R.drawable.lookup_amatorka));
        return filter;
    }
}
