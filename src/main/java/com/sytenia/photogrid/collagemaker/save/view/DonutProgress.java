package com.sytenia.photogrid.collagemaker.save.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;

/**
 * A ring that fills clockwise from the top as progress goes from 0 to 100. The save screen's
 * save_progress_animator drives setProgress.
 */
public class DonutProgress extends View {

    private Paint ringPaint;

    private Paint progressPaint;

    private RectF ringBounds = new RectF();

    private float progress;

    public DonutProgress(Context context) {
        super(context);
        initPaints();
    }

    public DonutProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    private void initPaints() {
        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ScreenUtils.dpToPx(8.0F));
        ringPaint.setColor(getResources().getColor(R.color.black_e9_color));
        progressPaint = new Paint(ringPaint);
        progressPaint.setColor(getResources().getColor(R.color.primary_color));
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the bounds, so they are inset by half of it to keep the ring
        // inside the view.
        float inset = ringPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        ringBounds.set(inset, inset, size - inset, size - inset);
        canvas.drawOval(ringBounds, ringPaint);
        canvas.drawArc(ringBounds, -90, 360 * progress / 100, false, progressPaint);
    }
}
