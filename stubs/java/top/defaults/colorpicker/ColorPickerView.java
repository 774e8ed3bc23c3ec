// Stand-in for the colorpicker library: a colour field, hue from left to right, white at the top,
// the pure hue across the middle and black at the bottom. Touching it picks the colour under the
// finger and tells every subscribed ColorObserver.
package top.defaults.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The colour is picked from one flat rectangle, with no brightness or alpha slider, while the
 * library's ColorPickerView is a round colour wheel with optional brightness and alpha sliders.
 */
public class ColorPickerView extends View {
    private final List<ColorObserver> observers = new ArrayList<>();
    private final Paint huePaint = new Paint();
    private final Paint shadePaint = new Paint();
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float hue;
    // 0 is the top (white), 0.5 the pure hue, 1 the bottom (black).
    private float shade = 0.5f;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        markerPaint.setStyle(Paint.Style.STROKE);
        markerPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void subscribe(ColorObserver observer) {
        observers.add(observer);
    }

    public void setInitialColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hue = hsv[0];
        shade = hsv[2] < 1f ? 1f - hsv[2] / 2f : hsv[1] / 2f;
        invalidate();
        notifyObservers(color, false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        int[] hues = new int[7];
        for (int i = 0; i < hues.length; i++) {
            hues[i] = Color.HSVToColor(new float[]{i * 60f, 1f, 1f});
        }
        huePaint.setShader(new LinearGradient(0, 0, w, 0, hues, null, Shader.TileMode.CLAMP));
        shadePaint.setShader(new LinearGradient(0, 0, 0, h,
                new int[]{Color.WHITE, 0x00FFFFFF, 0x00000000, Color.BLACK},
                new float[]{0f, 0.5f, 0.5f, 1f}, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), huePaint);
        canvas.drawRect(0, 0, getWidth(), getHeight(), shadePaint);
        float x = hue / 360f * getWidth();
        float y = shade * getHeight();
        float radius = 8 * getResources().getDisplayMetrics().density;
        markerPaint.setColor(Color.BLACK);
        canvas.drawCircle(x, y, radius + markerPaint.getStrokeWidth(), markerPaint);
        markerPaint.setColor(Color.WHITE);
        canvas.drawCircle(x, y, radius, markerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        hue = Math.max(0f, Math.min(event.getX() / getWidth(), 1f)) * 360f;
        shade = Math.max(0f, Math.min(event.getY() / getHeight(), 1f));
        invalidate();
        int pure = Color.HSVToColor(new float[]{hue % 360f, 1f, 1f});
        int towards = shade < 0.5f ? Color.WHITE : Color.BLACK;
        notifyObservers(ColorUtils.blendARGB(pure, towards, Math.abs(1f - 2f * shade)), true);
        return true;
    }

    private void notifyObservers(int color, boolean fromUser) {
        for (ColorObserver observer : observers) {
            observer.onColor(color, fromUser, true);
        }
    }
}
