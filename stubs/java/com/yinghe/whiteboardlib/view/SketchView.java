// Stand-in for the whiteboard library (com.yinghe.whiteboardlib): a transparent view that draws
// freehand strokes into its SketchData on touch, with the brush in the stroke colour and size or
// with the eraser, which clears strokes (PorterDuff CLEAR) on the view's own layer; undo and redo
// step through the strokes. Stroke type 1 is the eraser, any other the brush; edit mode 1 draws.
package com.yinghe.whiteboardlib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.yinghe.whiteboardlib.bean.SketchData;

public class SketchView extends View {
    private static final int EDIT_STROKE = 1;
    private static final int STROKE_TYPE_ERASER = 1;

    private SketchData sketchData = new SketchData();
    private int editMode = EDIT_STROKE;
    private int strokeType;
    private int strokeColor = Color.BLACK;
    private int size = 10;
    private boolean touchEnable = true;
    private Path currentPath;
    private Paint currentPaint;
    private float lastX;
    private float lastY;

    public SketchView(Context context) {
        this(context, null);
    }

    public SketchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSketchData(SketchData sketchData) {
        this.sketchData = sketchData;
        invalidate();
    }

    public void setEditMode(int editMode) {
        this.editMode = editMode;
    }

    public void setStrokeType(int strokeType) {
        this.strokeType = strokeType;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTouchEnable(boolean touchEnable) {
        this.touchEnable = touchEnable;
    }

    public void undo() {
        sketchData.undo();
        invalidate();
    }

    public void redo() {
        sketchData.redo();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        sketchData.draw(canvas);
        if (currentPath != null) {
            canvas.drawPath(currentPath, currentPaint);
        }
        canvas.restoreToCount(layer);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnable || editMode != EDIT_STROKE) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                currentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                currentPaint.setStyle(Paint.Style.STROKE);
                currentPaint.setStrokeCap(Paint.Cap.ROUND);
                currentPaint.setStrokeJoin(Paint.Join.ROUND);
                currentPaint.setStrokeWidth(size);
                currentPaint.setColor(strokeColor);
                if (strokeType == STROKE_TYPE_ERASER) {
                    currentPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                }
                currentPath = new Path();
                currentPath.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                currentPath.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                break;
            case MotionEvent.ACTION_UP:
                currentPath.lineTo(x, y);
                sketchData.addStroke(currentPath, currentPaint);
                currentPath = null;
                break;
            default:
                return true;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }
}
