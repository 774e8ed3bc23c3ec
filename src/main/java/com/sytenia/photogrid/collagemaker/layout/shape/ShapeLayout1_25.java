package com.sytenia.photogrid.collagemaker.layout.shape;

import android.content.Context;

import com.sytenia.photogrid.collagemaker.R;

/**
 * A class representing a shape layout
 */
public class ShapeLayout1_25 extends ShapeLayout {
    /**
     * Resource handed to VectorMasterView in ShapeLayout.layoutItems; each subclass differs only here.
     */
    @Override
    public int getShapeResourceID() {
        return R.drawable.layout_1_25_shape;
    }

    public ShapeLayout1_25(Context context) {
        super(context);
    }
}
