package com.sytenia.photogrid.collagemaker.layout.shape;

import android.content.Context;

import com.sytenia.photogrid.collagemaker.R;

/**
 * A class representing a shape layout
 */
public class ShapeLayout1_31 extends ShapeLayout {
    /**
     * Resource handed to VectorMasterView in ShapeLayout.layoutItems; each subclass differs only here.
     */
    @Override
    public int getShapeResourceID() {
        return R.drawable.layout_1_31_shape;
    }

    public ShapeLayout1_31(Context context) {
        super(context);
    }
}
