/*
 * Setting from 0 to 100, starting at 0, that builds a GPUImage bulge distortion filter whose
 * radius and scale are both driven by the one current value.
 */
package com.sytenia.photogrid.collagemaker.editor.adjust.param;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBulgeDistortionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class TintParam extends AdjustParam {
    private float xMin = 0f;
    private float xMax = 1f;

    private float yMin = -1f;
    private float yMax = 1f;

    public TintParam() {
        super.min = 0;
        super.max = 100;
        super.current = 0;
    }

    @Override
    public AdjustParam copy() {
        AdjustParam op = new TintParam();
        op.min = this.min;
        op.max = this.max;
        op.current = this.current;
        return op;
    }

    @Override
    public GPUImageFilter toGpuFilter() {
        GPUImageBulgeDistortionFilter f = new GPUImageBulgeDistortionFilter();
        // Radius runs 0..1 while scale runs -1..1: current 0 gives radius 0 and scale -1, 50 gives
        // 0.5 and 0, and 100 gives 1 and 1.
        f.setRadius((xMax - xMin) * current / 100 + xMin);
        f.setScale((yMax - yMin) * current / 100 + yMin);
        return f;
    }
}
