package com.sytenia.photogrid.collagemaker.freestyle;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.freestyle.sticker.BaseLayout;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;
import com.yinghe.whiteboardlib.view.SketchView;

/**
 * Contract for the editor surface. It exposes the image view, sketch layer, sticker layer and
 * photo container, along with setters for size, bitmap, background, scale, position and doodle
 * stroke, and the hosting Activity.
 */
public interface FreestyleEditorView {

    void setStrokeType(int strokeType);

    void addEffectLayout(BaseLayout effectLayout);

    void setSize(int width, int height);

    void setBitmap(Bitmap resource);

    void setViewSize(int width, int height);

    void setStrokeColor(int color);

    SketchView getSketchView();

    StickerView getStickerView();

    void setBackground(Drawable drawable);

    ImageView getImageView();

    void addTextSticker(TextSticker sticker);

    void addSticker(com.xiaopo.flying.sticker.DrawableSticker sticker);

    void setBlurredBackground(Bitmap bitmap, int color);

    void showProgress();

    void hideLoading();

    void setCanvasBackgroundColor(int color);

    void setScale(float scale);

    void loadFrameImage(String url);

    FrameLayout getPhotoContainer();

    void setStrokeSize(int size);

    void setInteractive(boolean interactive);

    void setPosition(int x, int y);

    void showLoading();

    void resetView();

    Activity getHostActivity();
}
