/*
 * Declares what an editor presenter can do to its screen. It can set the base bitmap or drawable,
 * add drawable and text stickers, and add or remove collage layouts. It can size, place and style
 * the sketch layer's stroke type, colour and width, load a frame image by URL, and show or hide
 * loading. Getters hand out the image, frame, sticker and sketch views, so a presenter can also
 * work on them directly.
 */
package com.sytenia.photogrid.collagemaker.collage;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;
import com.yinghe.whiteboardlib.view.SketchView;

/**
 * Calls an editor presenter can make on its screen. setBlurredBitmap takes the blur sampling, and
 * getActivity lets a presenter reach the hosting Activity.
 */
public interface PhotoEditorView {
  void setBlurredBitmap(Bitmap bitmap, int sampling);

  void setSketchTouchEnabled(boolean enabled);

  ImageView getImageView();

  void setDrawable(Drawable drawable);

  void setLayerScale(float scale);

  void addSticker(com.xiaopo.flying.sticker.DrawableSticker sticker);

  void setSketchPosition(int x, int y);

  void setCanvasSize(int width, int height);

  void setStrokeType(int strokeType);

  void addTextSticker(TextSticker sticker);

  Activity getActivity();

  void removeCollageView(AbstractCollageLayout collageView);

  void showLoading();

  SketchView getSketchView();

  void setColor(int color);

  void showLoadingProgress();

  FrameLayout getFrameLayout();

  void setSketchSize(int width, int height);

  StickerView getStickerView();

  void hideLoading();

  void setStrokeColor(int color);

  void setStrokeSize(int size);

  void loadFrameImage(String url);

  void addCollageView(AbstractCollageLayout collageView);

  void setBitmap(Bitmap bitmap);

}
