/*
 * Builds and drives the template collage editor: it fits the template from CollageEditorState into
 * the screen, builds a CollageLayout for its slots, and passes edits either to the selected slot
 * view or to the StickerView's current sticker. computeCanvasLayout must run first, because
 * onDataFinish scales the template to fit within the screen width and availableHeight before it
 * creates the layout. Export starts in redrawTemplate. After a 250 ms delay fitTemplateToScreen
 * enlarges the canvas, and after another 250 ms SaveBitmapRunnable draws the preview frame, saves
 * it asynchronously and restores the on-screen size. Text operations act only when the current
 * sticker is a TextSticker and silently do nothing otherwise.
 */
package com.sytenia.photogrid.collagemaker.templates.editor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Layout;
import android.widget.FrameLayout;

import com.sytenia.photogrid.collagemaker.CollageMakerApplication;
import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;
import com.sytenia.photogrid.collagemaker.base.events.SaveFinishedEvent;
import com.sytenia.photogrid.collagemaker.utils.ImageSaver;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.utils.StorageUtils;
import com.sytenia.photogrid.collagemaker.features.rotate.event.RotateEvent;
import com.sytenia.photogrid.collagemaker.layout.base.GestureImageView;
import com.sytenia.photogrid.collagemaker.model.drawable.DrawableItem;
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
import com.sytenia.photogrid.collagemaker.ui.model.GradientBackground;
import com.sytenia.photogrid.collagemaker.ui.model.GradientStyle;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Photo;
import com.sytenia.photogrid.collagemaker.save.SaveActivity;
import com.sytenia.photogrid.collagemaker.templates.EditorView;
import com.sytenia.photogrid.collagemaker.templates.TemplatesActivity;
import com.sytenia.photogrid.collagemaker.templates.model.Template;
import com.sytenia.photogrid.collagemaker.templates.model.TemplateItem;
import com.sytenia.photogrid.collagemaker.templates.view.CollageLayout;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.TextSticker;

import java.io.File;
import java.util.List;

/**
 * Owns the template collage view and forwards editing commands either to the selected template
 * slot or to the current TextSticker. canvasWidth and canvasHeight hold the on-screen canvas size
 * and are left unchanged by the export upscale, so the export can restore them.
 */
public class TemplateStickerController {

    /**
     * Usable canvas height in pixels, set by computeCanvasLayout and read by scaleCanvasToScreen
     * as the height limit for the template.
     */
    private int availableHeight;
    public int canvasWidth;
    public int canvasHeight;
    public EditorView activity;
    public CollageLayout templateView;
    /**
     * Created with no Looper argument, so it is bound to the thread that constructs the
     * controller; both delayed export steps and the post-save step run there.
     */
    public Handler handler = new Handler();
    /**
     * Posted by redrawTemplate so the upscale and capture start 250 ms after SaveActivity is
     * launched.
     */
    class RefreshRunnable implements Runnable {

        @Override
        public void run() {
            fitTemplateToScreen();
        }
    }

    class SaveBitmapRunnable implements Runnable {

        /**
         * True only when fitTemplateToScreen actually resized the canvas, so the on-screen size is
         * restored only when it was changed.
         */
        boolean shouldRefresh;
        SaveBitmapRunnable(boolean refresh) {
            shouldRefresh = refresh;
        }

        @Override
        public void run() {
            FrameLayout previewFrameView = activity.getPreviewLayout();
            // The bitmap takes the preview frame's current laid-out size, which is the enlarged
            // canvas when the upscale was applied and a layout pass has run.
            Bitmap exportBitmap = Bitmap.createBitmap(previewFrameView.getWidth(), previewFrameView.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(exportBitmap);
            previewFrameView.draw(canvas);
            try {
                File targetFile = new File(StorageUtils.newImageFilePath());
                // Any throwable from building the path or starting the save is swallowed, so the
                // restore step below still runs.
                ImageSaver.saveBitmapAsync(exportBitmap, targetFile, new SaveCallback());
            } catch (Throwable ex) {
                // saving is best effort; the canvas is restored below either way
            }
            // canvasWidth and canvasHeight still hold the on-screen size here, because
            // fitTemplateToScreen passed the enlarged size to the views without storing it in
            // these fields.
            if (shouldRefresh) {
                activity.setCanvasSize(canvasWidth, canvasHeight);
                if (templateView != null) {
                    templateView.updateSlots(canvasWidth, canvasHeight);
                }
                activity.setScale(1.0f);
            }
        }

        class SaveCallback implements ImageSaver.OnSaveListener {

            @Override
            public void onSaved(File file) {
                // A null or missing file ends the flow quietly, with no media scan and no
                // SaveFinishedEvent.
                if (file != null && file.exists()) {
                    // Moves the media scan and the finish event onto the handler's thread.
                    handler.post(new ShareFileRunnable(file));
                }
            }

            class ShareFileRunnable implements Runnable {

                File file;
                ShareFileRunnable(File file) {
                    this.file = file;
                }

                @Override
                public void run() {
                    StorageUtils.scanMediaFile(file);
                    // Registers the finish event with the saved file's absolute path.
                    new SaveFinishedEvent(file.getAbsolutePath()).register();
                }
            }

        }
    }

    public TemplateStickerController(EditorView activity) {
        this.activity = activity;
    }

    /**
     * Does nothing when no layout exists, so activity.clearTemplateViews is called only while a
     * template view is held.
     */
    private void removeTemplateView() {
        if (templateView != null) {
            activity.clearTemplateViews();
            templateView = null;
        }
    }

    /**
     * Shrinks the template in place so it fits the screen width by availableHeight. It never
     * enlarges it. Example: screen width 1080, availableHeight 1500 and a 2000x1500 template give
     * xRatio 0.54 and yRatio 1.0, so scale 0.54 and a 1080x810 template and canvas. An 800x600
     * template keeps scale 1, and the canvas becomes 800x600 rather than screen-sized. Because the
     * template is changed in place, a second call finds it already fitting and leaves it as it is.
     * With no template, the canvas stays screen width by availableHeight.
     */
    private void scaleCanvasToScreen() {
        float xScale;
        float yScale;
        canvasWidth = ScreenUtils.getScreenWidth();
        canvasHeight = availableHeight;
        Template template = CollageEditorState.getInstance().getTemplate();
        if (template != null) {
            int templateWidth = template.getTWidth();
            int templateHeight = template.getTHeight();
            float scale = 1.0f;

            xScale = canvasWidth;
            yScale = canvasHeight;
            // Scaling happens only when a side overflows, and the smaller ratio keeps the aspect
            // ratio while both sides fit.
            if (templateWidth > xScale || templateHeight > yScale) {
                float xRatio = xScale / templateWidth;
                float yRatio = yScale / templateHeight;
                scale = Math.min(xRatio, yRatio);
            }

            float newWidth = templateWidth * scale;
            template.setTWidth(Math.round(newWidth));
            float newHeight = templateHeight * scale;
            template.setTHeight(Math.round(newHeight));

            // Each slot's position and size are multiplied by the same scale and rounded one by
            // one, so neighbouring slot edges can be a pixel apart after rounding.
            List<TemplateItem> items = template.getItems();
            if (items != null && items.size() > 0) {
                for (TemplateItem item : items) {
                    item.setWidth(Math.round(item.getWidth() * scale));
                    item.setHeight(Math.round(item.getHeight() * scale));
                    item.setX(Math.round(item.getX() * scale));
                    item.setY(Math.round(item.getY() * scale));
                }
            }

            canvasWidth = Math.round(newWidth);
            canvasHeight = Math.round(newHeight);
        }
        // The fitted height is stored in the shared state as well as passed to the activity.
        CollageEditorState.getInstance().setTemplateCanvasHeight(canvasHeight);
        activity.setCanvasSize(canvasWidth, canvasHeight);
    }

    /**
     * Relies on canvasWidth and canvasHeight already holding the fitted size, because initLayout
     * places the slots within them. No view is created when the state has no template.
     */
    private void createTemplateView() {
        Template template = CollageEditorState.getInstance().getTemplate();
        if (template != null) {
            templateView = new CollageLayout(activity.getActivity(), this);
            templateView.initLayout(canvasWidth, canvasHeight, template.getItems());
            templateView.setImage(CollageEditorState.getInstance().getBackground());
            templateView.setBitmapList(CollageEditorState.getInstance().getBitmaps());
            activity.setTemplateItem(templateView);
        }
    }
    public void onCropFinish() {
        if (templateView != null) {
            templateView.setBitmapList(CollageEditorState.getInstance().getBitmaps());
        }
    }

    /**
     * The order matters. The canvas is fitted before the layout is built from it, and the old view
     * is removed before the new one is added, so only one template layout is shown at a time.
     */
    public void onDataFinish() {
        activity.clearState();
        scaleCanvasToScreen();
        removeTemplateView();
        createTemplateView();
    }
    /**
     * Drops the current layout and shows the progress indicator while new data loads.
     */
    public void clearTemplate() {
        removeTemplateView();
        activity.showProgress();
    }

    /**
     * Reloads the slot bitmaps from the shared state after an adjustment, once the activity's
     * state is cleared.
     */
    public void onAdjustFinish() {
        activity.clearState();
        if (templateView != null) {
            templateView.setBitmapList(CollageEditorState.getInstance().getBitmaps());
        }
    }

    public void release() {
        activity.clearState();
    }
    public void onAdjustStart() {
        activity.refreshStickers();
    }

    public void clearSelection() {
        if (templateView != null) {
            templateView.deselectItem();
        }
    }


    public void flipHorizontal() {
        if (templateView != null) {
            GestureImageView selectedItemView = templateView.getSelectedItemView();
            if (selectedItemView != null) {
                selectedItemView.flipHorizontal();
            }
        }
    }
    public void flipVertical() {
        if (templateView != null) {
            GestureImageView selectedItemView = templateView.getSelectedItemView();
            if (selectedItemView != null) {
                selectedItemView.flipVertical();
            }
        }
    }
    /**
     * Acts only when no slot is selected. It then selects the first slot whose photo is null.
     * Example: photos [a, null, c] select slot 1, and [a, b, c] select slot 0.
     */
    public void onReplace() {
        if (templateView != null) {
            if (templateView.getSelectedItemView() == null) {
                List<Photo> photos = CollageEditorState.getInstance().getPhotos();
                if (photos != null && photos.size() > 0) {
                    // falls back to the first slot when every slot is filled
                    int slot = 0;
                    for (int i = 0; i < photos.size(); i++) {
                        if (photos.get(i) == null) {
                            slot = i;
                            break;
                        }
                    }
                    templateView.selectItemAt(slot);
                }
            }
        }
    }
    /**
     * Unlike onReplace, this reloads the bitmaps first, ignores any current selection
     * and selects nothing when every slot is filled.
     */
    public void onReplacePhotoFinish() {
        if (templateView != null) {
            templateView.setBitmapList(CollageEditorState.getInstance().getBitmaps());
            List<Photo> photos = CollageEditorState.getInstance().getPhotos();
            if (photos != null && photos.size() > 0) {
                for (int i = 0; i < photos.size(); i++) {
                    if (photos.get(i) == null) {
                        templateView.selectItemAt(i);
                        break;
                    }
                }
            }
        }
    }
    public void resetRotation() {
        if (templateView != null) {
            GestureImageView selectedItemView = templateView.getSelectedItemView();
            if (selectedItemView != null) {
                selectedItemView.fitToView();
            }
        }
    }
    public void moveDown() {
        if (templateView != null) {
            GestureImageView selectedItemView = templateView.getSelectedItemView();
            if (selectedItemView != null) {
                selectedItemView.moveDown();
            }
        }
    }
    public void moveLeft() {
        if (templateView != null) {
            GestureImageView selectedItemView = templateView.getSelectedItemView();
            if (selectedItemView != null) {
                selectedItemView.moveLeft();
            }
        }
    }
    public void moveRight() {
        if (templateView != null) {
            GestureImageView selectedItemView = templateView.getSelectedItemView();
            if (selectedItemView != null) {
                selectedItemView.moveRight();
            }
        }
    }
    public void moveUp() {
        if (templateView != null) {
            GestureImageView selectedItemView = templateView.getSelectedItemView();
            if (selectedItemView != null) {
                selectedItemView.moveUp();
            }
        }
    }
    public void zoomIn() {
        if (templateView != null) {
            GestureImageView selectedItemView = templateView.getSelectedItemView();
            if (selectedItemView != null) {
                selectedItemView.zoomIn();
            }
        }
    }
    public void zoomOut() {
        if (templateView != null) {
            GestureImageView selectedItemView = templateView.getSelectedItemView();
            if (selectedItemView != null) {
                selectedItemView.zoomOut();
            }
        }
    }

    /**
     * Runs only when the state reports a new pick. It opens SaveActivity and starts the upscale
     * and capture after 250 ms. The pickedUpdated flag is not cleared here.
     */
    public void redrawTemplate() {
        if (CollageEditorState.getInstance().isPickedUpdated()) {
            SaveActivity.start(activity.getActivity());
            handler.postDelayed(new RefreshRunnable(), 250);
        }
    }

    public void hideSingleLayout() {
        clearSelection();
    }

    public void rotate(RotateEvent event) {
        if (templateView != null) {
            GestureImageView selectedItemView = templateView.getSelectedItemView();
            if (selectedItemView != null) {
                selectedItemView.rotate(event.getAngle());
            }
        }
    }

    /**
     * Clears the slot selection and the sticker selection, then enlarges the canvas so its shorter
     * side becomes 1920 px before capture. Example: a 1080x810 canvas has minDimension 810, delta
     * 1110 and scale 1 + 1110/810 ≈ 2.370, which gives 2560x1920. When the shorter side is already
     * 1920 or more, scale stays 1.0, nothing is resized and nothing is restored afterwards.
     */
    public void fitTemplateToScreen() {
        clearSelection();
        activity.getStickerView().deselectSticker();
        float scale = 1.0f;

        // upscale so that the shorter side reaches 1920 px before capturing
        int minDimension = Math.min(canvasWidth, canvasHeight);
        if (minDimension < 1920) {
            float delta = 1920 - minDimension;
            scale = 1.0f + (delta * 1.0f / minDimension);
        }

        boolean shouldScale = scale != 1.0f;
        if (shouldScale) {
            int newWidth = Math.round(canvasWidth * scale);
            int newHeight = Math.round(canvasHeight * scale);
            activity.setCanvasSize(newWidth, newHeight);
            if (templateView != null) {
                // The slots are resized to the enlarged canvas, while canvasWidth and canvasHeight
                // keep the on-screen values that SaveBitmapRunnable restores.
                templateView.scaleItems(newWidth, newHeight, scale);
            }
            activity.setScale(scale);
        }

        // The capture is delayed 250 ms after the resize and receives whether a restore is needed.
        handler.postDelayed(new SaveBitmapRunnable(shouldScale), 250);
    }
    /**
     * Screen height minus 69dp, the effect panel height and another 24dp. This must run before
     * onDataFinish, which sizes the canvas from it. It also drops any existing template view.
     */
    public void computeCanvasLayout() {
        availableHeight = ScreenUtils.getScreenHeight()
                - ScreenUtils.dpToPx(69.0f)
                - (int) CollageMakerApplication.getAppContext().getResources().getDimension(R.dimen.effect_layout_height)
                - ScreenUtils.dpToPx(24.0f);
        clearTemplate();
    }

    public void setSelectedItemOpacity(OpacityEvent event) {
        if (templateView != null) {
            GestureImageView selectedItemView = templateView.getSelectedItemView();
            if (selectedItemView != null) {
                selectedItemView.setImageAlpha(event.getOpacity());
            }
        }
    }
    /**
     * A null item is ignored. The sticker is built from the item's drawable and index.
     */
    public void addStickerFromImage(DrawableItem drawableItem) {
        if (drawableItem != null) {
            activity.addSticker(new DrawableSticker(drawableItem.getDrawable(), drawableItem.getIndex()));
        }
    }

    /**
     * With the flag set, the current TextSticker is edited. Without it, a new one is added. If there
     * is no sticker view or the current sticker is not a TextSticker, it returns without registering
     * UndoEvent.
     */
    public void addTextSticker(FlagAndTextEvent textEvent) {
        if (textEvent == null) {
            return;
        }
        EventBusBase event;
        if (textEvent.isFlag()) {
            StickerView stickerView = activity.getStickerView();
            if (stickerView == null) {
                return;
            }
            Sticker currentSticker = stickerView.getCurrentSticker();
            if (!(currentSticker instanceof TextSticker)) {
                return;
            }
            TextSticker textSticker = (TextSticker) currentSticker;
            textSticker.setText(textEvent.getText());
            textSticker.resizeText();
            stickerView.invalidate();
            CollageEditorState.getInstance().setStickerView(textSticker);
            event = new UndoEvent();
        } else {
            // A new text sticker is placed 100dp in from the right edge of the canvas width from
            // the last fit, 50dp from the top, with 10dp passed as the last constructor argument.
            int stickerPosX = canvasWidth - ScreenUtils.dpToPx(100.0f);
            int stickerPosY = ScreenUtils.dpToPx(50.0f);

            // New text starts white, centred and capped at a maximum text size of 18 before
            // resizeText measures it.
            int color = CollageMakerApplication.getAppContext().getResources().getColor(R.color.white_color);
            TextSticker textSticker = new TextSticker(activity.getActivity(), stickerPosX, stickerPosY, ScreenUtils.dpToPx(10.0f));
            textSticker.setText(textEvent.getText());
            textSticker.setTextColor(color);
            textSticker.setMaxTextSize(18f);
            textSticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
            textSticker.resizeText();
            activity.addStickerItem(textSticker);
            // The new sticker is recorded in the state as the active sticker, as in the edit
            // branch, before UndoEvent is registered.
            CollageEditorState.getInstance().setStickerView(textSticker);
            event = new UndoEvent();
        }
        event.register();
    }

    public void setTextAlignment(AlignmentEvent alignmentEvent) {
        StickerView stickerView = activity.getStickerView();
        if (stickerView != null) {
            Sticker currentSticker = stickerView.getCurrentSticker();
            if (currentSticker instanceof TextSticker) {
                TextSticker textSticker = (TextSticker) currentSticker;
                // resizeText runs after the alignment change so the sticker is measured again
                // before it is redrawn.
                textSticker.setTextAlign(alignmentEvent.getAlignment());
                textSticker.resizeText();
                stickerView.invalidate();
            }
        }
    }
    public void setTextColor(StyleEvent textStyleEvent) {
        StickerView stickerView = activity.getStickerView();
        if (stickerView != null) {
            Sticker currentSticker = stickerView.getCurrentSticker();
            if (currentSticker instanceof TextSticker) {
                TextSticker textSticker = (TextSticker) currentSticker;
                GradientStyle colorItem = textStyleEvent.getColorItem();
                // getStartColor is treated as a color resource id and resolved here, while
                // getEndColor is passed unchanged as setFillColor's first argument.
                int color = CollageMakerApplication.getAppContext().getResources().getColor( colorItem.getStartColor());
                textSticker.setFillColor(colorItem.getEndColor(), color);
                stickerView.invalidate();
            }
        }
    }
    public void setTextDegree(IntValueEvent opacityEvent) {
        StickerView stickerView = activity.getStickerView();
        if (stickerView != null) {
            Sticker currentSticker = stickerView.getCurrentSticker();
            if (currentSticker instanceof TextSticker) {
                TextSticker textSticker = (TextSticker) currentSticker;
                int opacity = opacityEvent.getAmount();
                // The second value falls linearly from 2.5 at amount 0 to 0 at amount 100. For
                // example, 40 gives 2.5 - 1.0 = 1.5.
                textSticker.setBlurDegree(opacity, 2.5f - opacity * 0.01f * 2.5f);
                stickerView.invalidate();
            }
        }
    }
    public void setTextFont(TextStyleEvent fontEvent) {
        StickerView stickerView = activity.getStickerView();
        if (stickerView != null) {
            Sticker currentSticker = stickerView.getCurrentSticker();
            if (currentSticker instanceof TextSticker) {
                TextSticker textSticker = (TextSticker) currentSticker;
                TextStyle textStyle = fontEvent.getTextStyle();
                int id = textStyle.getStyleId();
                Typeface typeFace = null;
                // A style id of Integer.MAX_VALUE means no asset font, so a null typeface is
                // passed. Any other id loads the asset whose path is the style's text.
                if (id != Integer.MAX_VALUE) {
                    typeFace = Typeface.createFromAsset(CollageMakerApplication.getAppContext().getAssets(), textStyle.getText());
                }
                textSticker.setFont(id, typeFace);
                textSticker.resizeText();
                stickerView.invalidate();
            }
        }
    }
    public void setTextGradient(SelectedGradientEvent textColorEvent) {
        StickerView stickerView = activity.getStickerView();
        if (stickerView != null) {
            Sticker currentSticker = stickerView.getCurrentSticker();
            if (currentSticker instanceof TextSticker) {
                TextSticker textSticker = (TextSticker) currentSticker;
                GradientBackground gradientItem = textColorEvent.getGradientItem();
                int startId = gradientItem.getStartColor();
                int startColor = CollageMakerApplication.getAppContext().getResources().getColor( startId );
                int endId = gradientItem.getEndColor();
                int endColor = CollageMakerApplication.getAppContext().getResources().getColor(endId );
                Shader shader;
                // Type 2 builds a radial gradient centred at half of getWidth() on the top edge
                // with radius getHeight(), and Android rejects a radius of 0 or less. Any other type
                // is a vertical linear gradient from 0 to getTextHeight(). The shader uses the
                // sticker's values at the time of the call.
                if (gradientItem.getType()  == 2) {
                    shader = new RadialGradient(textSticker.getWidth() / 2, 0f, textSticker.getHeight(),
                            startColor, endColor, Shader.TileMode.CLAMP);
                } else {
                    shader = new LinearGradient(0f, 0f, 0f, textSticker.getTextHeight(),
                            startColor, endColor, Shader.TileMode.CLAMP);
                }
                textSticker.setTextShader(gradientItem.getId(), shader);
                stickerView.invalidate();
            }
        }
    }
    public void setTextLetterSpacing(FontSizeEvent fontSizeEvent) {
        StickerView stickerView = activity.getStickerView();
        if (stickerView != null) {
            Sticker currentSticker = stickerView.getCurrentSticker();
            if (currentSticker instanceof TextSticker) {
                TextSticker textSticker = (TextSticker) currentSticker;
                int textSize = fontSizeEvent.getSize();
                // The slider value is divided by 100. For example, 25 gives a spacing factor of
                // 0.25, and the raw value is passed alongside it.
                float factor = textSize * 0.01f;
                textSticker.setLetterSpacing(textSize, factor * 1.0f);
                textSticker.resizeText();
                stickerView.invalidate();
            }
        }
    }
    public void setTextLineSpacing(SpacingEvent spacingEvent) {
        StickerView stickerView = activity.getStickerView();
        if (stickerView != null) {
            Sticker currentSticker = stickerView.getCurrentSticker();
            if (currentSticker instanceof TextSticker) {
                TextSticker textSticker = (TextSticker) currentSticker;
                int spacing = spacingEvent.getSpacing();
                // The extra line spacing is 20dp in pixels times spacing/100, with a multiplier of
                // 1.0. For example, at density 3, 20dp is 60 px, so spacing 50 adds 30 px.
                textSticker.setLineSpacing(spacing, (float) ScreenUtils.dpToPx(20.0f) * spacing * 0.01f, 1.0f);
                textSticker.resizeText();
                stickerView.invalidate();
            }
        }
    }
    public void setTextOutlineColor(ColorItemEvent colorItemEvent) {
        StickerView stickerView = activity.getStickerView();
        if (stickerView != null) {
            Sticker currentSticker = stickerView.getCurrentSticker();
            if (currentSticker instanceof TextSticker) {
                TextSticker textSticker = (TextSticker) currentSticker;
                GradientStyle colorItem = colorItemEvent.getColorItem();
                // As in setTextColor, the start color is resolved from a resource id and the end
                // color is passed unchanged as the first argument.
                int colorId = colorItem.getStartColor();
                int color = CollageMakerApplication.getAppContext().getResources().getColor(colorId);
                textSticker.setOutlineColor(colorItem.getEndColor(), color);
                stickerView.invalidate();
            }
        }
    }
    public void setTextOutlineGradient(GradientChangedEvent textColorEvent) {
        StickerView stickerView = activity.getStickerView();
        if (stickerView != null) {
            Sticker currentSticker = stickerView.getCurrentSticker();
            if (currentSticker instanceof TextSticker) {
                TextSticker textSticker = (TextSticker) currentSticker;
                GradientBackground gradientItem = textColorEvent.getGradientItem();
                int startColor = CollageMakerApplication.getAppContext().getResources().getColor(gradientItem.getStartColor());
                int endColor = CollageMakerApplication.getAppContext().getResources().getColor(gradientItem.getEndColor());
                Shader shader;
                // The same type-2 radial versus linear rule as setTextGradient applies, here to
                // the outline shader.
                if (gradientItem.getType()  == 2) {
                    shader = new RadialGradient(textSticker.getWidth() / 2, 0f, textSticker.getHeight(),
                            startColor, endColor, Shader.TileMode.CLAMP);
                } else {
                    shader = new LinearGradient(0f, 0f, 0f, textSticker.getTextHeight(),
                            startColor, endColor, Shader.TileMode.CLAMP);
                }
                textSticker.setOutlineShader(gradientItem.getId(), shader);
                stickerView.invalidate();
            }
        }
    }
    public void setTextOutlineThickness(OpacityEvent opacityEvent) {
        StickerView stickerView = activity.getStickerView();
        if (stickerView != null) {
            Sticker currentSticker = stickerView.getCurrentSticker();
            if (currentSticker instanceof TextSticker) {
                TextSticker textSticker = (TextSticker) currentSticker;
                int opacity = opacityEvent.getOpacity();
                // The outline width is the slider value divided by 10. For example, 50 gives 5.0
                // and 100 gives 10.0, and the raw value is passed too.
                textSticker.setOutlineWidth(opacity, opacity * 0.01f * 10.0f);
                stickerView.invalidate();
            }
        }
    }

    public void setTextShadow(RotationEvent rotationEvent) {
        StickerView stickerView = activity.getStickerView();
        if (stickerView != null) {
            Sticker currentSticker = stickerView.getCurrentSticker();
            if (currentSticker instanceof TextSticker) {
                TextSticker textSticker = (TextSticker) currentSticker;
                // The rotation value from the event is passed directly as the shadow setting.
                textSticker.setShadow(rotationEvent.getRotation());
                stickerView.invalidate();
            }
        }
    }
    public void setTextTransparency(ShadowEvent shadowEvent) {
        StickerView stickerView = activity.getStickerView();
        if (stickerView != null) {
            Sticker currentSticker = stickerView.getCurrentSticker();
            if (currentSticker instanceof TextSticker) {
                TextSticker textSticker = (TextSticker) currentSticker;
                int shadow = shadowEvent.getShadowRadius();
                // Transparency is inverted into alpha: 0 gives 255, 100 gives 0, and 40 gives 255
                // - 102 = 153. The int cast truncates any fraction.
                int alpha = (int)(255f - shadow * 0.01f * 255f);
                textSticker.setTextAlpha(shadow, alpha);
                stickerView.invalidate();
            }
        }
    }
    /**
     * Only removing a TextSticker registers ResetEvent. Other sticker types pass silently.
     */
    public void onStickerRemoved(Sticker sticker) {
        if (sticker instanceof TextSticker) {
            new ResetEvent().register();
        }
    }
    /**
     * The template selection is cleared first so a slot and a sticker are never both active. A
     * TextSticker registers RedoEvent, becomes the state's sticker and then registers UndoEvent. A
     * DrawableSticker registers DismissEvent, and any other type registers nothing.
     */
    public void onStickerAdded(Sticker sticker) {
        this.clearSelection();
        EventBusBase event;
        if (sticker instanceof TextSticker) {
            new RedoEvent().register();
            CollageEditorState.getInstance().setStickerView((TextSticker) sticker);
            event = new UndoEvent();
        } else if (sticker instanceof DrawableSticker) {
            event = new DismissEvent();
        } else {
            return;
        }
        event.register();
    }
    public boolean isSaveEnabled() {
        // Casts the host activity to TemplatesActivity, so this throws ClassCastException when the
        // editor is hosted anywhere else.
        return ((TemplatesActivity)activity.getActivity()).isSaveEnabled();
    }

    /**
     * Reloads the slot bitmaps from the shared state after filtering, the same way as
     * onAdjustFinish.
     */
    public void onFilterFinish() {
        activity.clearState();
        if (templateView != null) {
            templateView.setBitmapList(CollageEditorState.getInstance().getBitmaps());
        }
    }

    public void onFilterStart() {
        activity.refreshStickers();
    }
    /**
     * Back first clears a selected slot, then a selected sticker, and returns true when one of
     * them was cleared. False means nothing was selected and the caller should handle back itself.
     */
    public boolean handleBackPressed() {
        if (templateView != null) {
            GestureImageView imageView = templateView.getSelectedItemView();
            if (imageView != null) {
                templateView.deselectItem();
                return true;
            }
        }
        if (activity.getStickerView() != null) {
            if (activity.getStickerView().getCurrentSticker() != null) {
                activity.getStickerView().deselectSticker();
                return true;
            }
        }
        return false;
    }
}
