/*
 * Supplies a new tone curve filter on each call, with one composite curve that darkens shadows and
 * brightens highlights.
 */
package com.sytenia.photogrid.collagemaker.filter.effect;

import android.graphics.PointF;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;

public class Filter30 extends EffectFactory {
    @Override
    public GPUImageFilter createEffect() {
        // The end points at 0 and 1 keep pure black and white; input 0.25 comes out as 0.18 and
        // input 0.75 as 0.84.
        GPUImageToneCurveFilter filter = new GPUImageToneCurveFilter();
        // A gentle S curve on all three channels: darker shadows, brighter highlights.
        filter.setRgbCompositeControlPoints(new PointF[]{new PointF(0.0f, 0.0f), new PointF(0.25f, 0.18f),
                new PointF(0.75f, 0.84f), new PointF(1.0f, 1.0f)});
        return filter;
    }
}
