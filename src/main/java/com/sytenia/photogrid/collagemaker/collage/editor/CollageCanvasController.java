/*
 * Builds the collage editor's canvas on a host view and applies every user edit to it:
 * text-sticker styling, cell moves and flips, backgrounds, doodle stroke settings and saving. Most
 * inputs come from CollageEditorState, the shared singleton that holds the chosen layout, ratio,
 * filter, background and bitmaps; the controller reads it, sizes the canvas and recreates the
 * layout view, then pushes views and drawables into PhotoEditorView. refreshCanvas is the central
 * rebuild and needs availableHeight from measureAvailableArea first. Saving enlarges the canvas,
 * posts a delayed snapshot that is written asynchronously, then restores the on-screen size and
 * announces the saved file with SaveFinishedEvent.
 */
package com.sytenia.photogrid.collagemaker.collage.editor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytenia.photogrid.collagemaker.CollageMakerApplication;
import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.collage.CollageActivity;
import com.sytenia.photogrid.collagemaker.collage.PhotoEditorView;
import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;
import com.sytenia.photogrid.collagemaker.base.events.SaveFinishedEvent;
import com.sytenia.photogrid.collagemaker.base.tasks.BackgroundTask;
import com.sytenia.photogrid.collagemaker.utils.ImageSaver;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.utils.StorageUtils;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.ui.model.Background;
import com.sytenia.photogrid.collagemaker.ui.model.GradientBackground;
import com.sytenia.photogrid.collagemaker.ui.model.GradientStyle;
import com.sytenia.photogrid.collagemaker.ui.model.LabeledValue;
import com.sytenia.photogrid.collagemaker.ui.model.TextureBackground;
import com.sytenia.photogrid.collagemaker.editor.background.task.BitmapDecodeTask;
import com.sytenia.photogrid.collagemaker.feature.frame.event.FrameResetEvent;
import com.sytenia.photogrid.collagemaker.feature.frame.event.FrameSaveEvent;
import com.sytenia.photogrid.collagemaker.feature.frame.event.FrameSelectEvent;
import com.sytenia.photogrid.collagemaker.layout.cell.FrameCell;
import com.sytenia.photogrid.collagemaker.layout.provider3.LayoutProviderFactory;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.base.GestureImageView;
import com.sytenia.photogrid.collagemaker.ratio.model.RatioItem;
import com.sytenia.photogrid.collagemaker.features.rotate.event.RotateEvent;
import com.sytenia.photogrid.collagemaker.model.drawable.DrawableItem;
import com.sytenia.photogrid.collagemaker.editor.single.events.SwapAction;
import com.sytenia.photogrid.collagemaker.event.AlignmentEvent;
import com.sytenia.photogrid.collagemaker.event.ColorItemEvent;
import com.sytenia.photogrid.collagemaker.event.DismissEvent;
import com.sytenia.photogrid.collagemaker.event.FlagAndTextEvent;
import com.sytenia.photogrid.collagemaker.event.FontSizeEvent;
import com.sytenia.photogrid.collagemaker.event.GradientChangedEvent;
import com.sytenia.photogrid.collagemaker.event.IntValueEvent;
import com.sytenia.photogrid.collagemaker.event.OpacityEvent;
import com.sytenia.photogrid.collagemaker.event.RedoEvent;
import com.sytenia.photogrid.collagemaker.event.ResetEvent;
import com.sytenia.photogrid.collagemaker.event.RotationEvent;
import com.sytenia.photogrid.collagemaker.event.SelectedGradientEvent;
import com.sytenia.photogrid.collagemaker.event.ShadowEvent;
import com.sytenia.photogrid.collagemaker.event.SpacingEvent;
import com.sytenia.photogrid.collagemaker.event.StyleEvent;
import com.sytenia.photogrid.collagemaker.event.TextStyleEvent;
import com.sytenia.photogrid.collagemaker.event.UndoEvent;
import com.sytenia.photogrid.collagemaker.text2.TextStyle;
import com.sytenia.photogrid.collagemaker.save.SaveActivity;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.TextSticker;

import java.io.File;
import java.io.InputStream;

public class CollageCanvasController {

  /**
   * Decodes the selected image background off the main path; its callback is bitmapCallback, and
   * applyImageBackground starts it only when the previous run has finished.
   */
  private BitmapDecodeTask imageLoader;
  public PhotoEditorView host;
  /**
   * Canvas size in pixels as computed by updateCanvasSize; the layout view, the centring offset
   * and the background decode all read these values.
   */
  public int canvasWidth;
  public int canvasHeight;
  /**
   * Height left for the canvas once the bars are subtracted, set by measureAvailableArea. It stays
   * 0 until that runs, which would make the filter -2 path in updateCanvasSize compute a scale of
   * 0.
   */
  public int availableHeight;
  /**
   * Created without a looper argument, so it posts to the looper of the thread that built the
   * controller; the snapshot, its restore and the saved-file event all run there.
   */
  public Handler handler;
  /**
   * The last decoded image background, cached so a change of blur value can be reapplied without
   * decoding the file again.
   */
  public Bitmap backgroundBitmap;
  /**
   * The current layout view, or null between removeCollageView and setupCollageView; every cell
   * operation checks it for null first.
   */
  public AbstractCollageLayout collageView;
  /**
   * Field initialisers run before the constructor body, so this callback already exists when the
   * constructor hands it to imageLoader.
   */
  private BackgroundTask.Callback<Bitmap> bitmapCallback = new BackgroundBitmapCallback();

  public CollageCanvasController(PhotoEditorView host) {
    this.host = host;
    imageLoader = new BitmapDecodeTask();
    imageLoader.setCallback(bitmapCallback);

    // The image view starts visible only when the current ratio item has id 1; onToggleVisibility
    // keeps the same rule later.
    if (CollageEditorState.getInstance().getCurrentPhotoItem() != null &&
        (1 == CollageEditorState.getInstance().getCurrentPhotoItem().getId())) {
      host.getImageView().setVisibility(View.VISIBLE);
    } else {
      host.getImageView().setVisibility(View.INVISIBLE);
    }

    handler = new Handler();
  }

  /**
   * Changes the alignment of the selected text sticker and re-measures it. Every applySticker
   * method below follows the same pattern: it does nothing when there is no sticker view or the
   * current sticker is not a TextSticker, and it redraws the view after the change.
   */
  public void applyStickerParam(AlignmentEvent event) {
    StickerView stickerView = host.getStickerView();
    if (stickerView != null) {
      Sticker stickerItem = stickerView.getCurrentSticker();
      if (stickerItem instanceof TextSticker) {
        TextSticker textSticker = (TextSticker) stickerItem;
        textSticker.setTextAlign(event.getAlignment());
        textSticker.resizeText();
        stickerView.invalidate();
      }
    }
  }

  public void applyStickerColor(StyleEvent event) {
    StickerView stickerView = host.getStickerView();
    if (stickerView != null) {
      Sticker stickerItem = stickerView.getCurrentSticker();
      if (stickerItem instanceof TextSticker) {
        TextSticker textSticker = (TextSticker) stickerItem;
        GradientStyle gradientItem = event.getColorItem();
        // The raw end colour is passed together with the start colour, which is resolved as a
        // colour resource id before it is passed.
        textSticker.setFillColor(gradientItem.getEndColor(), CollageMakerApplication.getAppContext().getResources().getColor(gradientItem.getStartColor()));
        stickerView.invalidate();
      }
    }
  }

  public void applyStickerBlur(IntValueEvent event) {
    StickerView stickerView = host.getStickerView();
    if (stickerView != null) {
      Sticker stickerItem = stickerView.getCurrentSticker();
      if (stickerItem instanceof TextSticker) {
        TextSticker textSticker = (TextSticker) stickerItem;
        int amount = event.getAmount();
        // The second argument falls linearly from 2.5 at amount 0 to 0 at amount 100; amount 40
        // gives 2.5 - 1.0 = 1.5.
        textSticker.setBlurDegree(amount, 2.5f - amount * 0.01f * 2.5f);
        stickerView.invalidate();
      }
    }
  }

  public void applyStickerFont(TextStyleEvent event) {
    StickerView stickerView = host.getStickerView();
    if (stickerView != null) {
      Sticker stickerItem = stickerView.getCurrentSticker();
      if (stickerItem instanceof TextSticker) {
        TextSticker textSticker = (TextSticker) stickerItem;
        TextStyle textStyleItem = event.getTextStyle();
        int styleId = textStyleItem.getStyleId();
        Typeface newFont;
        // Integer.MAX_VALUE as the style id means no asset font, so null goes to setFont; every
        // other style loads its typeface from the asset path held in getText.
        if (styleId == Integer.MAX_VALUE) {
          newFont = null;
        } else {
          newFont = Typeface.createFromAsset(CollageMakerApplication.getAppContext().getAssets(),
              textStyleItem.getText());
        }

        // The style id is passed along with the typeface, and resizeText follows because a new
        // font changes the text's measured size.
        textSticker.setFont(styleId, newFont);
        textSticker.resizeText();
        stickerView.invalidate();
      }
    }
  }

  public void applyStickerGradient(SelectedGradientEvent event) {
    StickerView stickerView = host.getStickerView();
    if (stickerView != null) {
      Sticker stickerItem = stickerView.getCurrentSticker();
      if (stickerItem instanceof TextSticker) {
        TextSticker gradientSticker = (TextSticker) stickerItem;
        GradientBackground gradientItem = event.getGradientItem();
        // Both gradient ends are colour resource ids, resolved through the application context
        // before the shader is built.
        int color1 = CollageMakerApplication.getAppContext().getResources()
            .getColor(gradientItem.getStartColor());
        int color2 = CollageMakerApplication.getAppContext().getResources()
            .getColor(gradientItem.getEndColor());
        Shader gradientShader;
        // Type 2 builds a radial shader centred at half of getWidth() on the top edge with radius
        // getHeight(). Otherwise the shader is linear from 0 down to getTextHeight().
        if (gradientItem.getType() == 2) {
          gradientShader = new RadialGradient(gradientSticker.getWidth() / 2, 0,
              gradientSticker.getHeight(), color1,
              color2, Shader.TileMode.CLAMP);
        } else {
          gradientShader = new LinearGradient(0, 0, 0, gradientSticker.getTextHeight(), color1,
              color2, Shader.TileMode.CLAMP);
        }

        // The gradient id is stored together with the shader, and the shader is built from the
        // sticker's size at the moment of selection.
        gradientSticker.setTextShader(gradientItem.getId(), gradientShader);
        stickerView.invalidate();
      }
    }
  }

  public void applyStickerLetterSpacing(FontSizeEvent event) {
    StickerView stickerView = host.getStickerView();
    if (stickerView != null) {
      Sticker stickerItem = stickerView.getCurrentSticker();
      if (stickerItem instanceof TextSticker) {
        TextSticker textSticker = (TextSticker) stickerItem;
        int fontSize = event.getSize();
        // The slider value is scaled by 0.01, so size 50 gives a spacing of 0.5; the raw value is
        // passed as well.
        textSticker.setLetterSpacing(fontSize, fontSize * 0.01f * 1);
        textSticker.resizeText();
        stickerView.invalidate();
      }
    }
  }

  public void applyStickerLineSpacing(SpacingEvent event) {
    StickerView stickerView = host.getStickerView();
    if (stickerView != null) {
      Sticker stickerItem = stickerView.getCurrentSticker();
      if (stickerItem instanceof TextSticker) {
        TextSticker textSticker = (TextSticker) stickerItem;
        int spacing = event.getSpacing();
        // The added spacing is a percentage of 20dp in pixels, so spacing 50 adds half of that
        // distance; the last argument passed is 1.
        textSticker.setLineSpacing(spacing, (float) ScreenUtils.dpToPx(20f) * spacing * 0.01f, 1);
        textSticker.resizeText();
        stickerView.invalidate();
      }
    }
  }

  public void applyStickerOutlineColor(ColorItemEvent event) {
    StickerView stickerView = host.getStickerView();
    if (stickerView != null) {
      Sticker stickerItem = stickerView.getCurrentSticker();
      if (stickerItem instanceof TextSticker) {
        TextSticker textSticker = (TextSticker) stickerItem;
        GradientStyle colorItem = event.getColorItem();
        // As in applyStickerColor, the end colour goes through as it is while the start colour is
        // resolved as a resource id.
        textSticker.setOutlineColor(colorItem.getEndColor(),
            CollageMakerApplication.getAppContext().getResources()
                .getColor(colorItem.getStartColor()));
        stickerView.invalidate();
      }
    }
  }

  public void applyStickerOutlineGradient(GradientChangedEvent event) {
    StickerView stickerView = host.getStickerView();
    if (stickerView != null) {
      Sticker stickerItem = stickerView.getCurrentSticker();
      if (stickerItem instanceof TextSticker) {
        TextSticker textSticker = (TextSticker) stickerItem;
        GradientBackground gradientItem = event.getGradientItem();
        int color1 = CollageMakerApplication.getAppContext().getResources()
            .getColor(gradientItem.getStartColor());
        int color2 = CollageMakerApplication.getAppContext().getResources()
            .getColor(gradientItem.getEndColor());
        Shader gradientShader;
        // The shader shapes match applyStickerGradient: type 2 is radial from the top centre, any
        // other type is linear down the text height, but the result is set on the outline instead
        // of the fill.
        if (gradientItem.getType() == 2) {
          gradientShader = new RadialGradient(textSticker.getWidth() / 2, 0, textSticker.getHeight(), color1,
              color2, Shader.TileMode.CLAMP);
        } else {
          gradientShader = new LinearGradient(0, 0, 0, textSticker.getTextHeight(), color1,
              color2, Shader.TileMode.CLAMP);
        }

        textSticker.setOutlineShader(gradientItem.getId(), gradientShader);
        stickerView.invalidate();
      }
    }
  }

  public void applyStickerOutlineWidth(OpacityEvent event) {
    StickerView stickerView = host.getStickerView();
    if (stickerView != null) {
      Sticker stickerItem = stickerView.getCurrentSticker();
      if (stickerItem instanceof TextSticker) {
        TextSticker textSticker = (TextSticker) stickerItem;
        int amount = event.getOpacity();
        // Outline width is the amount divided by 10, from 0 at 0 up to 10 at 100; amount 30 gives
        // 3.0.
        textSticker.setOutlineWidth(amount, amount * 0.01f * 10);
        stickerView.invalidate();
      }
    }
  }

  public void applyStickerShadow(RotationEvent event) {
    StickerView stickerView = host.getStickerView();
    if (stickerView != null) {
      Sticker stickerItem = stickerView.getCurrentSticker();
      if (stickerItem instanceof TextSticker) {
        TextSticker textSticker = (TextSticker) stickerItem;
        // The event's rotation value is handed unchanged to setShadow.
        textSticker.setShadow(event.getRotation());
        stickerView.invalidate();
      }
    }
  }

  public void applyStickerTransparency(ShadowEvent event) {
    StickerView stickerView = host.getStickerView();
    if (stickerView != null) {
      Sticker stickerItem = stickerView.getCurrentSticker();
      if (stickerItem instanceof TextSticker) {
        TextSticker textSticker = (TextSticker) stickerItem;
        int shadowRadius = event.getShadowRadius();
        // Alpha falls from 255 at 0 to 0 at 100; a value of 40 gives 255 - 102 = 153.
        textSticker.setTextAlpha(shadowRadius, (int) (255 - (shadowRadius * 0.01f * 255)));
        stickerView.invalidate();
      }
    }
  }

  /**
   * Only a text sticker's deselection registers a ResetEvent; drawable stickers are ignored here.
   */
  public void onStickerDeselected(Sticker stickerItem) {
    if (stickerItem instanceof TextSticker) {
      new ResetEvent().register();
    }
  }

  public void onStickerSelected(Sticker stickerItem) {
    // Cell selection is cleared before anything else, so a cell and a sticker are not selected
    // together.
    clearCellSelection();
    if (stickerItem instanceof TextSticker) {
      // The order is fixed: RedoEvent, then the sticker is stored in the shared state, then
      // UndoEvent, so listeners of the last event can read the new sticker from the state.
      new RedoEvent().register();
      CollageEditorState.getInstance().setStickerView((TextSticker) stickerItem);
      new UndoEvent().register();
    } else if (stickerItem instanceof DrawableSticker) {
      new DismissEvent().register();
    }
  }

  /**
   * Returns true when the back press was used: first to clear a selected cell, otherwise to
   * deselect a sticker; false lets the caller handle it.
   */
  public boolean onBackPressed() {
    if (collageView != null && collageView.getSelectedItem() != null
        && collageView.getSelectedItem().isSelected()) {
      collageView.clearSelection();
      return true;
    }
    if (host.getStickerView() != null && host.getStickerView().getCurrentSticker() != null) {
      host.getStickerView().deselectSticker();
      return true;
    }
    return false;
  }

  public boolean isTextEditing() {
    // Assumes the host's activity is a CollageActivity; any other activity makes this cast throw.
    return ((CollageActivity) host.getActivity()).isBusy();
  }

  /**
   * Reapplies the shared bitmap list to the existing layout view without rebuilding it, after
   * hiding the loading indicator.
   */
  public void refreshImages() {
    host.hideLoading();

    if (collageView != null) {
      collageView.setBitmapList(CollageEditorState.getInstance().getBitmaps());
    }
  }

  public void onAdjustStarted() {
    host.showLoading();
  }

  public void onLayoutSelected() {
    refreshCanvas();
  }

  /**
   * After the rebuild, the image view is shown for ratio id 1 and hidden for any other id. An
   * event is registered only when the visibility really changes: FrameResetEvent on showing,
   * FrameSaveEvent on hiding; if the view is already in the target state, or there is no ratio
   * item, none is sent.
   */
  public void onToggleVisibility() {
    refreshCanvas();

    RatioItem ratioItem = CollageEditorState.getInstance().getCurrentPhotoItem();
    if (ratioItem != null) {
      ImageView imageView = host.getImageView();
      EventBusBase eventHint;
      if (1 == ratioItem.getId()) {
        if (imageView.getVisibility() == View.INVISIBLE) {
          imageView.setVisibility(View.VISIBLE);
          eventHint = new FrameResetEvent();
        } else {
          return;
        }
      } else {
        if (imageView.getVisibility() == View.VISIBLE) {
          imageView.setVisibility(View.INVISIBLE);
          eventHint = new FrameSaveEvent();
        } else {
          return;
        }
      }

      eventHint.register();
    }
  }

  public void onCropFinished() {
    refreshCanvas();
  }

  /**
   * Works out canvasWidth and canvasHeight and passes them to the host. It reads availableHeight,
   * so measureAvailableArea must have run first.
   */
  private void updateCanvasSize() {
    // Filter id -2: canvas follows the layout provider's own size
    if (CollageEditorState.getInstance().isSinglePhoto() &&
        CollageEditorState.getInstance().getCurrentFilter() != null &&
        (-2 == CollageEditorState.getInstance().getCurrentFilter().getCount())) {
      int layoutWidth = LayoutProviderFactory.createProvider().getPreviewWidth();
      int layoutHeight = LayoutProviderFactory.createProvider().getPreviewHeight();
      int targetWidth = ScreenUtils.getScreenWidth();
      int targetHeight = availableHeight;
      float scale;
      // A layout that fits is kept at its own size, and a larger one is shrunk to fit. With a
      // 1080x1920 preview, a 1080px screen and availableHeight 1500, the scale is min(1.0,
      // 0.78125), which gives an 843x1500 canvas.
      if (layoutWidth <= targetWidth && layoutHeight <= targetHeight) {
        scale = 1.0f;
      } else {
        scale = Math.min((float) targetWidth / layoutWidth, (float) targetHeight / layoutHeight);
      }
      // The chosen scale is stored in the shared state; SnapshotRunnable later recomputes and
      // stores the same value when it restores the canvas.
      CollageEditorState.getInstance().setScale(scale);
      canvasWidth = (int) (layoutWidth * scale);
      canvasHeight = (int) (layoutHeight * scale);
    } else {
      // Without a ratio item, or when its two scales are equal, the canvas stays a square as wide
      // as the screen.
      canvasWidth = ScreenUtils.getScreenWidth();
      canvasHeight = ScreenUtils.getScreenWidth();
      RatioItem ratioItem = CollageEditorState.getInstance().getCurrentPhotoItem();
      if (ratioItem != null) {
        // A wider ratio keeps the screen width and shortens the height by getScaleY over
        // getScaleX; a taller ratio takes the full available height and narrows the width by the
        // inverse.
        if (ratioItem.getScaleX() > ratioItem.getScaleY()) {
          canvasHeight = (int) (canvasWidth * (ratioItem.getScaleY() / ratioItem.getScaleX()));
        } else if (ratioItem.getScaleX() < ratioItem.getScaleY()) {
          canvasHeight = availableHeight;
          canvasWidth = (int) (canvasHeight * (ratioItem.getScaleX() / ratioItem.getScaleY()));
        }
      }
    }
    host.setCanvasSize(canvasWidth, canvasHeight);
  }

  /**
   * The order matters: size first, because centring, the new layout view and the background all
   * read canvasWidth and canvasHeight; the old view is removed before a new one is added so only
   * one is attached.
   */
  public void refreshCanvas() {
    host.hideLoading();
    updateCanvasSize();
    centerCanvas();
    removeCollageView();
    setupCollageView();
    applyBackground();
  }

  private void setupCollageView() {
    // A new layout view comes from the provider on each call, gets the current canvas size, the
    // shared border and corner sizes and the bitmaps, and only then is added to the host.
    collageView = LayoutProviderFactory.createProvider().createLayoutView(host.getActivity());
    collageView.initialize(this, canvasWidth, canvasHeight);
    collageView.setBorderSize(CollageEditorState.getInstance().getGridSize());
    collageView.setCornerSize(CollageEditorState.getInstance().getSpacing());
    collageView.setBitmapList(CollageEditorState.getInstance().getBitmaps());
    host.addCollageView(collageView);
    // The shared state copies the view's abilities as they are: setFlipped gets canSwap, setLocked
    // gets canSelectItem and setAnimating gets canResizeItem.
    CollageEditorState.getInstance().setFlipped(collageView.canSwap());
    CollageEditorState.getInstance().setLocked(collageView.canSelectItem());
    CollageEditorState.getInstance().setAnimating(collageView.canResizeItem());
    // With a single photo its only cell, index 0, starts selected; otherwise -1 marks that no cell
    // is selected.
    if (CollageEditorState.getInstance().isSinglePhoto()) {
      CollageEditorState.getInstance().setSelectedIndex(0);
    } else {
      CollageEditorState.getInstance().setSelectedIndex(-1);
    }
  }

  /**
   * Detaches the layout view and shows a progress indicator; the canvas stays empty until
   * refreshCanvas builds a new view.
   */
  public void resetCanvas() {
    removeCollageView();
    host.showLoadingProgress();
  }

  public void onHostDestroyed() {
    host.hideLoading();
  }

  public void onImagesChanged() {
    host.hideLoading();

    if (collageView != null) {
      collageView.setBitmapList(CollageEditorState.getInstance().getBitmaps());
    }
  }

  public void onFilterStarted() {
    host.showLoading();
  }

  public void onLayoutChanged() {
    refreshCanvas();
  }

  public void onDoodleHidden() {
    host.setSketchTouchEnabled(false);
  }

  public void clearCellSelection() {
    // A new FrameCell event is registered before the layout's own selection is cleared, and it is
    // registered even when there is no layout view.
    new FrameCell().register();

    if (collageView != null) {
      collageView.clearSelection();
    }
  }

  /**
   * Cell actions such as this flip, the moves, zooms, fit and rotate act only on the selected cell
   * and do nothing when there is no layout view or no cell is selected.
   */
  public void flipSelectedHorizontal() {
    if (collageView != null) {
      GestureImageView imageView = collageView.getSelectedItem();
      if (imageView != null) {
        imageView.flipHorizontal();
      }
    }
  }

  public void onReset() {
    refreshCanvas();
  }

  /**
   * Same as onImagesChanged but leaves the loading indicator as it is.
   */
  public void refreshBitmaps() {
    if (collageView != null) {
      collageView.setBitmapList(CollageEditorState.getInstance().getBitmaps());
    }
  }

  public void moveSelectedDown() {
    if (collageView != null) {
      GestureImageView imageView = collageView.getSelectedItem();
      if (imageView != null) {
        imageView.moveDown();
      }
    }
  }

  /**
   * Enlarges the canvas for a full-resolution snapshot and schedules it, with the restore, through
   * SnapshotRunnable. Any cell or sticker selection is cleared first so no selection marks are
   * drawn into the saved image.
   */
  public void scaleCanvasToFit() {
    clearCellSelection();
    host.getStickerView().deselectSticker();

    float scale;
    if (CollageEditorState.getInstance().isSinglePhoto() &&
        CollageEditorState.getInstance().getCurrentFilter() != null &&
        (-2 == CollageEditorState.getInstance().getCurrentFilter().getCount())) {
      int canvasWidth = LayoutProviderFactory.createProvider().getPreviewWidth();
      int canvasHeight = LayoutProviderFactory.createProvider().getPreviewHeight();
      // For the filter -2 layout, the scale is the preview's shorter side over the canvas's
      // shorter side; a 1080x1920 preview shown as an 843x1500 canvas gives 1080/843, about 1.28.
      scale = Math.min(canvasWidth, canvasHeight) * 1.0f /
          Math.min(this.canvasWidth, this.canvasHeight);
    } else {
      int smallestSize = Math.min(canvasWidth, canvasHeight);
      if (smallestSize < 1920) {
        // Otherwise the shorter side is brought up to 1920px: for an 1080x810 canvas, 1 + 1110/810
        // is about 2.37, which gives roughly 2560x1920. Sides of 1920 or more keep a scale of 1.
        scale = 1.0f + 1f * (1920 - smallestSize) / smallestSize;
      } else {
        scale = 1f;
      }
    }

    // The factor is capped at 3, so a shorter side of 480, which would need 4, ends up at 1440.
    if (scale > 3) {
      scale = 3;
    }

    // A scale of exactly 1 skips every resize, and the flag passed to SnapshotRunnable then skips
    // the restore too.
    boolean isScaleNonUnitary = (scale != 1.0f);
    int scaledWidth;
    int scaledHeight;
    if (isScaleNonUnitary) {
      if (CollageEditorState.getInstance().isSinglePhoto() &&
          CollageEditorState.getInstance().getCurrentFilter() != null &&
          (-2 == CollageEditorState.getInstance().getCurrentFilter().getCount())) {
        // The filter -2 layout is drawn at the provider's own preview size rather than the scaled
        // canvas, and the shared scale is set to 1 for that size.
        scaledWidth = LayoutProviderFactory.createProvider().getPreviewWidth();
        scaledHeight = LayoutProviderFactory.createProvider().getPreviewHeight();

        CollageEditorState.getInstance().setScale(1.0f);
      } else {
        scaledWidth = Math.round(canvasWidth * scale);
        scaledHeight = Math.round(canvasHeight * scale);
      }

      host.setCanvasSize(scaledWidth, scaledHeight);

      if (collageView != null) {
        collageView.scaleItems(scaledWidth, scaledHeight, scale);
        // Border and corner sizes are scaled with the items. The restore step in SnapshotRunnable
        // resets both.
        collageView.setBorderSize(Math.round(CollageEditorState.getInstance().getGridSize() * scale));
        collageView.setCornerSize(Math.round(CollageEditorState.getInstance().getSpacing() * scale));
      }

      // The host's layers and the sketch position are scaled by the same factor so overlays stay
      // aligned with the enlarged cells.
      host.setLayerScale(scale);
      host.setSketchPosition(Math.round(host.getSketchView().getX() * scale),
          Math.round(host.getSketchView().getY() * scale));
    }

    // The snapshot is posted 250 ms later so the resize calls above can take effect before the
    // frame is drawn. needsRestore tells the runnable whether anything was resized and so needs
    // restoring.
    handler.postDelayed(new SnapshotRunnable(isScaleNonUnitary), 250);
  }

  /**
   * Picks the background renderer from the selected background's getDownloadCount: 1 image, 3
   * colour, 4 gradient, 5 texture, anything else plain white. With no selected background nothing
   * changes.
   */
  public void applyBackground() {
    Background background = CollageEditorState.getInstance().getSelectedBackground();
    if (background != null) {
      switch (background.getDownloadCount()) {
        case 1:
          applyImageBackground();
          break;

        case 3:
          applyColorBackground();
          break;

        case 4:
          applyGradientBackground();
          break;

        case 5:
          applyTextureBackground();
          break;

        default:
          restoreBackground();
      }
    }
  }

  private void applyImageBackground() {
    LabeledValue item = CollageEditorState.getInstance().getSelectedBlur();
    // If a decode is still running the request is dropped, not queued. A non-empty label starts a
    // decode at the canvas size, and the callback clears the label; with an empty label the cached
    // bitmap is reused, so a blur change needs no new decode.
    if (item != null && imageLoader.isFinished()) {
      if (!TextUtils.isEmpty(item.getLabel())) {
        imageLoader.execute(host.getActivity(), item.getLabel(), canvasWidth, canvasHeight);
      } else if (backgroundBitmap != null) {
        // A value of 0 sets the bitmap plainly, and any other value is passed to setBlurredBitmap.
        if (item.getValue() == 0) {
          host.setBitmap(backgroundBitmap);
        } else {
          host.setBlurredBitmap(backgroundBitmap, item.getValue());
        }
      }
    }
  }

  private void applyColorBackground() {
    GradientStyle item = CollageEditorState.getInstance().getSelectedColor();
    if (item == null) {
      return;
    }

    // An end colour of 99 means the colour int is taken straight from getCornerRadius; otherwise
    // the start colour is resolved as a resource id.
    if (item.getEndColor() == 99) {
      host.setColor(item.getCornerRadius());
    } else {
      host.setColor(CollageMakerApplication.getAppContext().getResources()
          .getColor(item.getStartColor()));
    }
  }

  private void applyGradientBackground() {
    GradientBackground backgroundItem = CollageEditorState.getInstance().getSelectedGradient();
    if (backgroundItem != null) {
      GradientDrawable drawable = new GradientDrawable();
      if (backgroundItem.getType() == 2) {
        drawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);
        // The radial centre is given as fractions of the drawable's bounds, here its top middle,
        // and the radius is the full canvas height in pixels.
        drawable.setGradientCenter(0.5f, 0);
        drawable.setGradientRadius(canvasHeight);
      } else {
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
      }
      drawable
          .setColors(new int[]{CollageMakerApplication.getAppContext().getResources()
              .getColor(backgroundItem.getStartColor()),
              CollageMakerApplication.getAppContext().getResources()
                  .getColor(backgroundItem.getEndColor())});

      host.setDrawable(drawable);
    }
  }

  private void applyTextureBackground() {
    TextureBackground backgroundItem = CollageEditorState.getInstance().getSelectedTexture();
    if (backgroundItem != null) {
      Bitmap bitmap = null;
      // Remote textures are decoded from a file path, while the others are opened as app assets by
      // the same path field.
      boolean isRemoteFile = backgroundItem.isRemote();
      try {
        if (isRemoteFile) {
          bitmap = BitmapFactory.decodeFile((backgroundItem).getPath());
        } else {
          InputStream inputStream = CollageMakerApplication.getAppContext().getAssets()
              .open((backgroundItem).getPath());
          try {
            bitmap = BitmapFactory.decodeStream(inputStream);
          } finally {
            if (inputStream != null) {
              inputStream.close();
            }
          }
        }
      } catch (Throwable ignored) {
      }

      if (bitmap != null) {
        BitmapDrawable drawable = new BitmapDrawable(CollageMakerApplication.getAppContext().getResources(), bitmap);
        // The texture is tiled in both directions rather than stretched over the canvas.
        drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        host.setDrawable(drawable);
      }
    }
  }

  private void restoreBackground() {
    host.setColor(Color.WHITE);
  }

  /**
   * Clearing the field after removal lets later calls see that no layout view exists.
   */
  private void removeCollageView() {
    if (collageView != null) {
      host.removeCollageView(collageView);
      collageView = null;
    }
  }

  public void applyStrokeColor() {
    host.setStrokeColor(CollageEditorState.getInstance().getStrokeColor());
  }

  public void applyStrokeType() {
    host.setStrokeType(CollageEditorState.getInstance().getStrokeType());
  }

  public void applyStrokeSize() {
    host.setStrokeSize(CollageEditorState.getInstance().getStrokeSize());
  }

  /**
   * Saves only when the shared state reports isInverted and the frame has already been laid out
   * with a non-zero size; otherwise the call does nothing. SaveActivity is started first and the
   * enlarge-and-capture in scaleCanvasToFit runs 250 ms later.
   */
  public void saveCollage() {
    if (CollageEditorState.getInstance().isInverted()) {
      FrameLayout itemLayout = host.getFrameLayout();
      if (itemLayout.getWidth() > 0 && itemLayout.getHeight() > 0) {
        SaveActivity.start(host.getActivity());
        handler.postDelayed(new DelayedRefreshRunnable(), 250);
      }
    }
  }

  public void centerCanvas() {
    // Offsets the sketch layer by half the difference between canvas and visible area; an
    // 843px-wide canvas on a 1080px screen gives (843 - 1080) / 2 = -118, since integer division
    // truncates toward zero.
    host.setSketchPosition((canvasWidth - ScreenUtils.getScreenWidth()) / 2,
        (canvasHeight - availableHeight) / 2);
  }

  public void moveSelectedRight() {
    if (collageView != null) {
      GestureImageView imageView = collageView.getSelectedItem();
      if (imageView != null) {
        imageView.moveRight();
      }
    }
  }

  public void moveSelectedUp() {
    if (collageView != null) {
      GestureImageView imageView = collageView.getSelectedItem();
      if (imageView != null) {
        imageView.moveUp();
      }
    }
  }

  public void fitSelectedToView() {
    if (collageView != null) {
      GestureImageView imageView = collageView.getSelectedItem();
      if (imageView != null) {
        imageView.fitToView();
      }
    }
  }

  public void moveSelectedLeft() {
    if (collageView != null) {
      GestureImageView imageView = collageView.getSelectedItem();
      if (imageView != null) {
        imageView.moveLeft();
      }
    }
  }

  public void zoomInSelected() {
    if (collageView != null) {
      GestureImageView imageView = collageView.getSelectedItem();
      if (imageView != null) {
        imageView.zoomIn();
      }
    }
  }

  public void zoomOutSelected() {
    if (collageView != null) {
      GestureImageView imageView = collageView.getSelectedItem();
      if (imageView != null) {
        imageView.zoomOut();
      }
    }
  }

  /**
   * A null event is ignored.
   */
  public void applyTextSticker(FlagAndTextEvent event) {
    if (event == null) {
      return;
    }

    // When the flag is set, the text of the current sticker is replaced, and nothing happens if
    // that sticker is not a TextSticker. Without the flag a new sticker is created.
    if (event.isFlag()) {
      StickerView stickerView = host.getStickerView();
      if (stickerView == null) {
        return;
      }

      Sticker stickerItem = stickerView.getCurrentSticker();
      if (!(stickerItem instanceof TextSticker)) {
        return;
      }

      TextSticker textSticker = (TextSticker) stickerItem;
      textSticker.setText(event.getText());
      textSticker.resizeText();
      stickerView.invalidate();
      CollageEditorState.getInstance().setStickerView(textSticker);
      new UndoEvent().register();
    } else {
      // A new sticker is 100dp narrower than the canvas and 50dp tall; at 3px per dp on a 1080px
      // canvas that is 780x150. It starts white, centred, with a maximum text size of 20.
      int stickerWidth = canvasWidth - ScreenUtils.dpToPx(100f);
      int stickerHeight = ScreenUtils.dpToPx(50f);
      int textColor = CollageMakerApplication.getAppContext().getResources().getColor(R.color.white_color);
      TextSticker textSticker = new TextSticker(host.getActivity(), stickerWidth, stickerHeight, ScreenUtils.dpToPx(10f));
      textSticker.setText(event.getText());
      textSticker.setTextColor(textColor);
      textSticker.setMaxTextSize(20f);
      textSticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
      textSticker.resizeText();
      host.addTextSticker(textSticker);
      // As with an edited sticker, the new one is stored in the shared state before UndoEvent is
      // registered.
      CollageEditorState.getInstance().setStickerView(textSticker);
      new UndoEvent().register();
    }
  }

  public void measureAvailableArea() {
    // Screen height minus fixed 69dp and 24dp bands and the effect panel's height dimension. The
    // result sizes the sketch layer, and resetCanvas then clears the canvas until the next
    // refreshCanvas rebuilds it with this height.
    availableHeight =
        ScreenUtils.getScreenHeight() - ScreenUtils.dpToPx(69f)
            - (int) CollageMakerApplication.getAppContext().getResources()
            .getDimension(R.dimen.effect_layout_height)
            - ScreenUtils.dpToPx(24f);
    host.setSketchSize(ScreenUtils.getScreenWidth(), availableHeight);
    resetCanvas();
  }

  public void onDoodleShown() {
    // Enabling doodle touch also clears cell selection so drawing does not act on a selected cell.
    host.setSketchTouchEnabled(true);
    clearCellSelection();
  }

  public void onStickerAdded(DrawableItem stickerItem) {
    // A null item is ignored; otherwise the item's drawable and index become a new sticker.
    if (stickerItem != null) {
      DrawableSticker sticker = new DrawableSticker(stickerItem.getDrawable(), stickerItem.getIndex());
      host.addSticker(sticker);
    }
  }

  public void refreshSelection() {
    clearCellSelection();
  }

  /**
   * Reapplies the unscaled border size from the shared state; SnapshotRunnable uses the same value
   * when it restores after a save.
   */
  public void applyBorderSizeFromSettings() {
    if (collageView != null) {
      collageView.setBorderSize(CollageEditorState.getInstance().getGridSize());
    }
  }

  public void applyCornerSizeFromSettings() {
    if (collageView != null) {
      collageView.setCornerSize(CollageEditorState.getInstance().getSpacing());
    }
  }

  public void flipSelectedVertical() {
    if (collageView != null) {
      GestureImageView imageView = collageView.getSelectedItem();
      if (imageView != null) {
        imageView.flipVertical();
      }
    }
  }

  public void rotateSelected(RotateEvent event) {
    if (collageView != null) {
      GestureImageView imageView = collageView.getSelectedItem();
      if (imageView != null) {
        imageView.rotate(event.getAngle());
      }
    }
  }

  public void onFrameSelected(FrameSelectEvent event) {
    // Passes the frame's name to the host, which loads the frame image itself.
    host.loadFrameImage(event.getFrame().getName());
  }

  public void onSwapModeChanged(SwapAction action) {
    if (collageView != null) {
      collageView.setSwapMode(action.isSwap());
    }
  }

  /**
   * Receives the decoded image background. It acts only on a non-null bitmap while the selected
   * background is still an image background with a blur item, so a result arriving after the user
   * switched to another kind is dropped and not cached.
   */
  class BackgroundBitmapCallback extends BackgroundTask.Callback<Bitmap> {

    @Override
    public void onResult(Bitmap value) {
      if (value != null) {
        Background background = CollageEditorState.getInstance().getSelectedBackground();
        if (background != null && background.getDownloadCount() == 1) {
          LabeledValue backgroundItem = CollageEditorState.getInstance().getSelectedBlur();
          if (backgroundItem != null) {
            backgroundBitmap = value;
            if (backgroundItem.getValue() == 0) {
              host.setBitmap(backgroundBitmap);
            } else {
              host.setBlurredBitmap(backgroundBitmap, backgroundItem.getValue());
            }

            // Clearing the label marks the file as decoded, so applyImageBackground reuses
            // backgroundBitmap next time instead of decoding again.
            backgroundItem.setLabel("");
          }
        }
      }
    }

  }

  /**
   * Captures the host frame into a bitmap, starts writing it to a new image file, and, when
   * scaleCanvasToFit resized anything, returns the canvas and its items to their on-screen size.
   */
  class SnapshotRunnable implements Runnable {

    final boolean needsRestore;

    SnapshotRunnable(boolean needsRestore) {
      this.needsRestore = needsRestore;
    }

    @Override
    public void run() {
      FrameLayout frameLayout = host.getFrameLayout();
      // The bitmap takes the frame's current size, which is the enlarged size when a resize
      // happened, so the saved file gets the larger resolution.
      Bitmap snapshot =
          Bitmap.createBitmap(frameLayout.getWidth(), frameLayout.getHeight(), Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(snapshot);
      frameLayout.draw(canvas);
      try {
        // The write runs asynchronously and its errors are ignored here; success is reported only
        // through SnapshotSaveCallback.
        ImageSaver.saveBitmapAsync(snapshot, new File(StorageUtils.newImageFilePath()),
            new SnapshotSaveCallback());
      } catch (Throwable ignored) {
      }

      // The restore happens right after the write is started, without waiting for it, so the
      // on-screen canvas shrinks back while the file is being written.
      if (needsRestore) {
        if (CollageEditorState.getInstance().isSinglePhoto() &&
            CollageEditorState.getInstance().getCurrentFilter() != null &&
            (-2 == CollageEditorState.getInstance().getCurrentFilter().getCount())) {
          // These locals shadow the fields only inside this block. setCanvasSize and
          // restoreItemBounds below use the fields, which scaleCanvasToFit never changed, so the
          // canvas returns to its size before the save.
          int canvasWidth = LayoutProviderFactory.createProvider().getPreviewWidth();
          int canvasHeight = LayoutProviderFactory.createProvider().getPreviewHeight();
          int targetWidth = ScreenUtils.getScreenWidth();
          int targetHeight = availableHeight;
          // The same fit rule as in updateCanvasSize, which undoes the scale of 1 that
          // scaleCanvasToFit stored for this layout.
          float scale = canvasWidth <= targetWidth && canvasHeight <= targetHeight ? 1f:
                      Math.min((float) targetWidth / canvasWidth, (float) targetHeight / canvasHeight);
          CollageEditorState.getInstance().setScale(scale);
        }

        host.setCanvasSize(canvasWidth, canvasHeight);
        if (collageView != null) {
          // Item bounds go back to the unscaled canvas size, and border and corner sizes are reset
          // to the unscaled shared values.
          collageView.restoreItemBounds(canvasWidth, canvasHeight);
          collageView.setBorderSize(CollageEditorState.getInstance().getGridSize());
          collageView.setCornerSize(CollageEditorState.getInstance().getSpacing());
        }

        // Layer scale returns to 1 and centring is reapplied, which also undoes the scaled sketch
        // position set before the capture.
        host.setLayerScale(1.0f);
        centerCanvas();
      }
    }

    /**
     * Receives the write result; a null or missing file produces no event.
     */
    class SnapshotSaveCallback implements ImageSaver.OnSaveListener {

      @Override
      public void onSaved(final File savedFile) {
        if (savedFile != null && savedFile.exists()) {
          // The follow-up is posted to the controller's handler so the media scan and the event
          // run on the handler's thread, not on the saver's callback thread.
          handler.post(new SavedFileRunnable(savedFile));
        }
      }

      class SavedFileRunnable implements Runnable {

        final File savedFile;

        SavedFileRunnable(File savedFile) {
          this.savedFile = savedFile;
        }

        @Override
        public void run() {
          // The new file is scanned for the media library before SaveFinishedEvent is registered
          // with its absolute path.
          StorageUtils.scanMediaFile(savedFile);

          new SaveFinishedEvent(savedFile.getAbsolutePath()).register();
        }
      }
    }
  }

  /**
   * Posted by saveCollage 250 ms after SaveActivity starts; it starts the enlarge-capture-restore
   * sequence.
   */
  class DelayedRefreshRunnable implements Runnable {

    @Override
    public void run() {
      scaleCanvasToFit();
    }

  }

}
