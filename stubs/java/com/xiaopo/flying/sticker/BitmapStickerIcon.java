// Stand-in for the sticker view library (com.xiaopo.flying.sticker): a handle drawn at one corner of
// the current sticker. Gravity: 0 left-top, 1 right-top, 2 left-bottom, 3 right-bottom.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class BitmapStickerIcon {
    final Drawable drawable;
    final int gravity;
    StickerIconEvent iconEvent;

    public BitmapStickerIcon(Drawable drawable, int gravity) {
        this.drawable = drawable;
        this.gravity = gravity;
    }

    public void setIconEvent(StickerIconEvent iconEvent) {
        this.iconEvent = iconEvent;
    }

    private float radius() {
        return drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() / 2f : StickerLibrary.dp(12);
    }

    void draw(Canvas canvas, float[] corners) {
        float x = corners[gravity * 2];
        float y = corners[gravity * 2 + 1];
        float r = radius();
        drawable.setBounds(Math.round(x - r), Math.round(y - r), Math.round(x + r), Math.round(y + r));
        drawable.draw(canvas);
    }

    boolean contains(float[] corners, float touchX, float touchY) {
        return Math.hypot(touchX - corners[gravity * 2], touchY - corners[gravity * 2 + 1]) <= radius();
    }
}
