/*
 * Connects an EmojiView to the shared collage state and to image loading from the app's bundled
 * assets. refreshSticker pushes the filter list held by the CollageDataHolder singleton into the
 * view. loadAssetImage has Glide decode one item's asset as a bitmap, which BitmapTarget wraps in
 * a DrawableItem before calling apply. Both paths rely on the view's context, so the view must
 * still be attached when a load completes.
 */
package com.sytenia.photogrid.collagemaker.sticker.presenter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.state.CollageDataHolder;
import com.sytenia.photogrid.collagemaker.picker.ui.EmojiView;
import com.sytenia.photogrid.collagemaker.model.drawable.DrawableItem;
import com.sytenia.photogrid.collagemaker.sticker.model.EmojiItem;

public class AssetBackgroundPresenter {
    public EmojiView view;

    public AssetBackgroundPresenter(EmojiView stickerView) {
        this.view = stickerView;
    }

    private void applyCurrentSticker() {
        this.view.showEmojis(CollageDataHolder.getInstance().getFilters());
    }

    public void refreshSticker() {
        applyCurrentSticker();
    }

    public void loadAssetImage(EmojiItem emojiItem) {
        // A null item is ignored and starts no load.
        if (emojiItem != null) {
            RequestBuilder e = Glide.with(this.view.getViewContext()).asBitmap();
            // The item's path is taken relative to the Android asset root, so it must not begin
            // with a slash or scheme.
            e.load("file:///android_asset/" + emojiItem.getPath());
            e.into(new BitmapTarget());
        }
    }

    class BitmapTarget extends SimpleTarget<Bitmap> {
        @Override
        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
            BitmapDrawable bitmapDrawable = new BitmapDrawable(AssetBackgroundPresenter.this.view.getViewContext().getResources(), bitmap);
            DrawableItem drawableItem = new DrawableItem();
            drawableItem.setDrawable(bitmapDrawable);
            // The index is whatever ScreenUtils.dpToPx returns for 10 dp, so it varies with screen
            // density.
            drawableItem.setIndex(ScreenUtils.dpToPx(10.0f));
            drawableItem.apply();
        }
    }
}
