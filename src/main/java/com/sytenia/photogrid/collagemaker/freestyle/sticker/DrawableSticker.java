/*
 * A sticker that shows one Drawable scaled to fit inside given bounds with its aspect ratio kept,
 * drawn through the sticker matrix. It can also draw a white stroked outline along its transformed
 * corners. The stroke width starts as the editor's grid size at construction.
 */
package com.sytenia.photogrid.collagemaker.freestyle.sticker;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.sytenia.photogrid.collagemaker.state.CollageEditorState;

public class DrawableSticker extends Sticker {

    private Drawable drawable;

    private Rect drawableBounds;

    private Paint borderPaint = new Paint();

    public DrawableSticker(Drawable drawable, int width, int height) {
        this.drawable = drawable;

        fitDrawable(this.drawable, width, height);

        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);

        borderWidth = CollageEditorState.getInstance()
                .getGridSize();
    }

    private void fitDrawable(Drawable dr, int boundWidth, int boundHeight) {
        float imageWidth = dr.getIntrinsicWidth();
        float imageHeight = dr.getIntrinsicHeight();

        // The smaller scale is chosen so that both sides fit. For example, bounds of 200 by 100
        // and an image of 400 by 100 give min(0.5, 1) = 0.5, so the sticker is 200 by 50.
        float minRatio = Math.min(boundWidth / imageWidth, boundHeight / imageHeight);

        width = (int) (imageWidth * minRatio);
        height = (int) (imageHeight * minRatio);

        // This uses the width and height just set, so the bounds start at the origin with the
        // fitted size.
        drawableBounds = new Rect(0, 0, getWidth(), getHeight());
    }

    public DrawableSticker setDrawable(Drawable dr, int boundWidth, int boundHeight) {
        this.drawable = dr;

        fitDrawable(dr, boundWidth, boundHeight);

        return this;
    }

    public boolean showsBorder() {
        return true;
    }

    @Override
    public Sticker replaceDrawable(Drawable dr, int boundWidth, int boundHeight) {
        return setDrawable(dr, boundWidth, boundHeight);
    }

    @Override
    public void draw(Canvas canvas) {
        // save, concat and restore confine the matrix to the drawable. The outline is drawn
        // afterwards from corners already mapped to canvas space, so the matrix does not scale its
        // stroke width.
        canvas.save();
        canvas.concat(getMatrix());

        drawable.setBounds(drawableBounds);
        drawable.draw(canvas);

        canvas.restore();

        if (showsBorder() && borderWidth > 0) {
            float[] coords = new float[8];
            float[] mappedCorners = new float[8];

            computeCorners(coords);
            mapPoints(mappedCorners, coords);
            borderPaint.setStrokeWidth(borderWidth);

            final float x1 = mappedCorners[0];
            final float y1 = mappedCorners[1];
            final float x2 = mappedCorners[2];
            final float y2 = mappedCorners[3];
            final float x3 = mappedCorners[4];
            final float y3 = mappedCorners[5];
            final float x4 = mappedCorners[6];
            final float y4 = mappedCorners[7];

            Path path = new Path();
            path.moveTo(x1, y1);
            path.lineTo(x2, y2);
            // When unflipped, the corners come in the order top-left, top-right, bottom-left,
            // bottom-right, so visiting the fourth before the third traces the edge without
            // crossing.
            path.lineTo(x4, y4);
            path.lineTo(x3, y3);
            path.close();

            canvas.drawPath(path, borderPaint);
        }
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public void release() {
        super.release();
        if (drawable != null) {
            drawable = null;
        }
    }
}
