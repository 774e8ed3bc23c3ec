/*
 * Lays out and resets a touch-editable image using the scale held by the CollageEditorState
 * singleton instead of one computed from the view and image sizes, with the image pinned at offset
 * (0, 0). Touch handling is inherited; only the fit-to-layout and fit-to-view steps differ, and
 * both write the same fit and base fields that the inherited gesture code reads.
 */
package com.sytenia.photogrid.collagemaker.imageedit.touch;

import android.content.Context;

import com.sytenia.photogrid.collagemaker.layout.cell.FilterCell;
import com.sytenia.photogrid.collagemaker.features.rotate.cache.RotationCache;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;

public class CenterFitImageView extends TouchImageView {
    public CenterFitImageView(Context context) {
        super(context);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (getDrawable() == null)
            return;
        imageWidth = getDrawable().getBounds().width();
        imageHeight = getDrawable().getBounds().height();

        // The fit offset is always zero here, so unlike the parent the image is not centred in the
        // view.
        float scale = CollageEditorState.getInstance().getScale();
        float dx = 0;
        float dy = 0;
        fitScale = scale;
        fitDx = dx;
        fitDy = dy;
        if (needsInit) {
            needsInit = false;
            baseScale = scale;
            baseDx = dx;
            baseDy = dy;
            originMatrix.set(getImageMatrix());

            fitMatrix.set(originMatrix);
            baseMatrix.set(getImageMatrix());

            baseMatrix.setScale(scale, scale);
            baseMatrix.postTranslate(dx, dy);

            drawMatrix.set(baseMatrix);
        } else {
            float previousScale = baseScale;
            // Rescales relative to the last base scale: a base scale of 2 and a state scale of 3
            // give zoomScale 1.5, and because baseDx, fitDx and dx are all 0 in this class the
            // translation is normally zero.
            zoomScale = scale / previousScale - 1 + 1;
            zoomDx = dx - baseDx * zoomScale;
            zoomDy = dy - baseDy * zoomScale;

            drawMatrix.set(baseMatrix);
            drawMatrix.postScale(zoomScale, zoomScale);
            drawMatrix.postTranslate(zoomDx, zoomDy);
        }
        setImageMatrix(drawMatrix);

        centerX = getCenterX(getImageMatrix());
        centerY = getCenterY(getImageMatrix());
    }

    @Override
    public boolean canSwap() {
        return false;
    }

    @Override
    public void fitToView() {
        float scale = CollageEditorState.getInstance().getScale();
        float centerX = 0;
        float centerY = 0;

        baseScale = scale;
        baseDx = centerX;
        baseDy = centerY;

        fitMatrix.set(originMatrix);
        fitMatrix.postScale(scale, scale);
        fitMatrix.postTranslate(centerX, centerY);

        baseMatrix.set(fitMatrix);
        drawMatrix.set(baseMatrix);

        setImageMatrix(fitMatrix);
        totalRotation = 0;
        RotationCache.getInstance().setRotation(CollageEditorState.getInstance().getSelectedIndex(), totalRotation);
        (new FilterCell()).refresh();
    }
}
