/*
 * Setting from 0 to 100, starting at 0, that fills a GPUImage colour balance filter's midtones
 * with three values. Each value maps onto 0..1, taken from current, half of current and a third of
 * current in turn.
 */
package com.sytenia.photogrid.collagemaker.editor.adjust.param;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorBalanceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class ColorBalanceParam extends AdjustParam {
    private float firstMin = 0f;
    private float firstMax = 1f;

    private float secondMin = 0;
    private float secondMax = 1.0f;

    private float thirdMin = 0;
    private float thirdMax = 1.0f;

    public ColorBalanceParam() {
        super.min = 0;
        super.max = 100;
        super.current = 0;
    }

    @Override
    public AdjustParam copy() {
        AdjustParam ccp = new ColorBalanceParam();
        ccp.min = this.min;
        ccp.max = this.max;
        ccp.current = this.current;
        return ccp;
    }

    @Override
    public GPUImageFilter toGpuFilter() {
        GPUImageColorBalanceFilter f = new GPUImageColorBalanceFilter();
        // current/2 and current/3 are int divisions that drop the remainder before scaling:
        // current 100 gives {1.0, 0.5, 0.33} and current 5 gives {0.05, 0.02, 0.01}.
        f.setMidtones(new float[]{
                (firstMax - firstMin) * current / 100 + firstMin,
                (secondMax - secondMin) * (current / 2) / 100 + secondMin,
                (thirdMax - thirdMin) * (current / 3) / 100 + thirdMin});
        return f;
    }
}
