package com.sytenia.photogrid.collagemaker.editor.adjust.param;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Subclass constructors fix min, max and a starting current. setCurrent does not clamp to that
 * range.
 */
public abstract class AdjustParam {
    protected int min;
    protected int max;
    protected int current;

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    public int getCurrent() {
        return current;
    }

    // builds a filter whose strength maps the current value onto the subclass's range
    public abstract GPUImageFilter toGpuFilter();

    /**
     * Must return a new instance carrying min, max and current. The per-class range fields come
     * from field initialisers.
     */
    public abstract AdjustParam copy();
}
