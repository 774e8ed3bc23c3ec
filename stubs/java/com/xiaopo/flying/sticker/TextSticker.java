// Stand-in for the sticker view library (com.xiaopo.flying.sticker), with the style state of the
// customised library this app calls: a text box of a fixed width whose text is laid out with a
// StaticLayout and drawn with fill colour or gradient, alpha, outline, shadow, blur, font and spacing.
// Each style setter also keeps the panel's value (progress, colour key or item id) for its getter.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

public class TextSticker extends Sticker {
    private final Context context;
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final int width;
    private final int minHeight;
    private final int padding;
    private int height;
    private StaticLayout layout;
    private String text = "";
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    private float maxTextSize;
    private int textColor = Color.BLACK;
    private Shader textShader;
    private int alpha = 255;
    private int outlineColor = Color.BLACK;
    private Shader outlineShader;
    private float outlineWidth;
    private float blurRadius;
    private float lineSpacingAdd;
    private float lineSpacingMult = 1;
    private int shadow;
    private int blurDegree;
    private int lineSpacing;
    private int letterSpacing;
    private int alphaProgress;
    private int outlineWidthProgress;
    private int fontId = Integer.MAX_VALUE;
    private int fillColorKey = -1;
    private int textShaderId = -1;
    private int outlineColorKey = -1;
    private int outlineShaderId = -1;

    public TextSticker(Context context, int width, int height, int padding) {
        this.context = context;
        this.width = width;
        this.minHeight = height;
        this.height = height;
        this.padding = padding;
        maxTextSize = paint.getTextSize();
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }

    public String getText() {
        return text;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    /** In sp. */
    public void setMaxTextSize(float size) {
        maxTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                context.getResources().getDisplayMetrics());
    }

    public void setTextAlign(Layout.Alignment alignment) {
        this.alignment = alignment;
    }

    public Layout.Alignment getTextAlign() {
        return alignment;
    }

    /** Lays the text out again at the largest size; the box grows in height to hold it. */
    public void resizeText() {
        // In the public sticker library, resizeText lowers the text size step by step until the
        // laid-out text fits the sticker's height. This stub never shrinks the text: it always
        // lays it out at maxTextSize and makes the box taller instead.
        paint.setTextSize(maxTextSize);
        layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(1, width - 2 * padding))
                .setAlignment(alignment).setLineSpacing(lineSpacingAdd, lineSpacingMult).build();
        height = Math.max(minHeight, layout.getHeight() + 2 * padding);
    }

    public int getTextHeight() {
        return layout == null ? 0 : layout.getHeight();
    }

    public void setShadow(int progress) {
        shadow = progress;
    }

    public int getShadow() {
        return shadow;
    }

    public void setBlurDegree(int progress, float radius) {
        blurDegree = progress;
        blurRadius = radius;
    }

    public int getBlurDegree() {
        return blurDegree;
    }

    public void setLineSpacing(int progress, float add, float mult) {
        lineSpacing = progress;
        lineSpacingAdd = add;
        lineSpacingMult = mult;
    }

    public int getLineSpacing() {
        return lineSpacing;
    }

    public void setLetterSpacing(int progress, float em) {
        letterSpacing = progress;
        paint.setLetterSpacing(em);
    }

    public int getLetterSpacing() {
        return letterSpacing;
    }

    public void setTextAlpha(int progress, int alpha) {
        alphaProgress = progress;
        this.alpha = alpha;
    }

    public int getTextAlpha() {
        return alphaProgress;
    }

    public void setFont(int id, Typeface typeface) {
        fontId = id;
        paint.setTypeface(typeface);
    }

    public int getFontId() {
        return fontId;
    }

    public void setFillColor(int key, int color) {
        fillColorKey = key;
        textColor = color;
        textShader = null;
        textShaderId = -1;
    }

    public int getFillColorKey() {
        return fillColorKey;
    }

    public void setTextShader(int id, Shader shader) {
        textShaderId = id;
        textShader = shader;
        fillColorKey = -1;
    }

    public int getTextShaderId() {
        return textShaderId;
    }

    public void setOutlineColor(int key, int color) {
        outlineColorKey = key;
        outlineColor = color;
        outlineShader = null;
        outlineShaderId = -1;
    }

    public int getOutlineColorKey() {
        return outlineColorKey;
    }

    public void setOutlineShader(int id, Shader shader) {
        outlineShaderId = id;
        outlineShader = shader;
        outlineColorKey = -1;
    }

    public int getOutlineShaderId() {
        return outlineShaderId;
    }

    public void setOutlineWidth(int progress, float width) {
        outlineWidthProgress = progress;
        outlineWidth = width;
    }

    public int getOutlineWidth() {
        return outlineWidthProgress;
    }

    @Override
    void draw(Canvas canvas) {
        if (layout == null) {
            resizeText();
        }
        canvas.save();
        canvas.translate(padding, (height - layout.getHeight()) / 2f);
        paint.setMaskFilter(blurRadius > 0 ? new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL) : null);
        if (outlineWidth > 0) {
            paint.clearShadowLayer();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(outlineWidth);
            paint.setColor(outlineColor);
            paint.setShader(outlineShader);
            paint.setAlpha(alpha);
            layout.draw(canvas);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColor);
        paint.setShader(textShader);
        paint.setAlpha(alpha);
        if (shadow > 0) {
            paint.setShadowLayer(shadow * 0.1f, shadow * 0.05f, shadow * 0.05f, 0x99000000);
        } else {
            paint.clearShadowLayer();
        }
        layout.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }
}
