/*
 * Hosts the freestyle collage canvas: a background image, a frame image, a container of effect
 * layouts, a sticker layer and a doodle layer inside one display layout, plus a loading overlay.
 * The fragment registers on the event bus in onCreateView. It looks up its views and creates a
 * FreestyleCanvasController in onActivityCreated, and unregisters in onDestroy. Editor events from
 * other screens arrive through MAIN-thread subscribers and mostly go to that controller, which
 * calls back through the FreestyleEditorView methods to size, scale, position and fill the views.
 */
package com.sytenia.photogrid.collagemaker.freestyle;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.editor.adjust.event.StubOptionA;
import com.sytenia.photogrid.collagemaker.editor.adjust.event.StubOptionB;
import com.sytenia.photogrid.collagemaker.base.BaseFragment;
import com.sytenia.photogrid.collagemaker.border.command.BorderSizeCommand;
import com.sytenia.photogrid.collagemaker.feature.doodle.event.DoodleColorEvent;
import com.sytenia.photogrid.collagemaker.feature.doodle.event.DoodleSizeEvent;
import com.sytenia.photogrid.collagemaker.feature.doodle.event.RedoEvent;
import com.sytenia.photogrid.collagemaker.feature.doodle.event.ResetEvent;
import com.sytenia.photogrid.collagemaker.feature.doodle.event.ShowEvent;
import com.sytenia.photogrid.collagemaker.feature.doodle.event.ToolChangeEvent;
import com.sytenia.photogrid.collagemaker.feature.doodle.event.UndoEvent;
import com.sytenia.photogrid.collagemaker.event.AlignmentEvent;
import com.sytenia.photogrid.collagemaker.event.ClearEvent;
import com.sytenia.photogrid.collagemaker.event.ColorItemEvent;
import com.sytenia.photogrid.collagemaker.event.ConfirmEvent;
import com.sytenia.photogrid.collagemaker.event.DismissEvent;
import com.sytenia.photogrid.collagemaker.event.FlagAndTextEvent;
import com.sytenia.photogrid.collagemaker.event.FontSizeEvent;
import com.sytenia.photogrid.collagemaker.event.GradientChangedEvent;
import com.sytenia.photogrid.collagemaker.event.IntValueEvent;
import com.sytenia.photogrid.collagemaker.event.OpacityEvent;
import com.sytenia.photogrid.collagemaker.event.RotationEvent;
import com.sytenia.photogrid.collagemaker.event.SelectedGradientEvent;
import com.sytenia.photogrid.collagemaker.event.ShadowEvent;
import com.sytenia.photogrid.collagemaker.event.SpacingEvent;
import com.sytenia.photogrid.collagemaker.event.StyleEvent;
import com.sytenia.photogrid.collagemaker.event.TextStyleEvent;
import com.sytenia.photogrid.collagemaker.base.events.EventBusHelper;
import com.sytenia.photogrid.collagemaker.base.events.SaveEvent;
import com.sytenia.photogrid.collagemaker.filter.action.PlainOption;
import com.sytenia.photogrid.collagemaker.filter.action.ToggleOption;
import com.sytenia.photogrid.collagemaker.feature.frame.event.FrameSelectEvent;
import com.sytenia.photogrid.collagemaker.freestyle.presenter.FreestyleCanvasController;
import com.sytenia.photogrid.collagemaker.freestyle.sticker.BaseLayout;
import com.sytenia.photogrid.collagemaker.model.drawable.DrawableItem;
import com.sytenia.photogrid.collagemaker.model.layout.EmptyLayout;
import com.sytenia.photogrid.collagemaker.model.layout.HeartLayout;
import com.sytenia.photogrid.collagemaker.model.layout.ItemContainer;
import com.sytenia.photogrid.collagemaker.model.layout.ItemHolder;
import com.sytenia.photogrid.collagemaker.model.layout.ItemWrapper;
import com.sytenia.photogrid.collagemaker.module.crop.event.CropOptionView;
import com.sytenia.photogrid.collagemaker.editor.single.events.HorizontalAction;
import com.sytenia.photogrid.collagemaker.editor.single.events.VerticalAction;
import com.sytenia.photogrid.collagemaker.editor.pages.FirstBasePage;
import com.sytenia.photogrid.collagemaker.editor.pages.SecondBasePage;
import com.sytenia.photogrid.collagemaker.editor.panels.ToolPanelC;
import com.sytenia.photogrid.collagemaker.ratio.style.FreeRatioStyle;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.DeleteIconEvent;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.EditTextIconEvent;
import com.xiaopo.flying.sticker.FlipHorizontallyEvent;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.TextSticker;
import com.xiaopo.flying.sticker.ZoomIconEvent;
import com.yinghe.whiteboardlib.view.SketchView;

import jp.wasabeef.blurry.Blurry;

import java.util.Arrays;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FreestyleFragment extends BaseFragment implements FreestyleEditorView {

    /**
     * Sticker layer; it gets its corner icons and listener in initStickerView, and every sticker
     * passed to addSticker or addTextSticker is added here.
     */
    private StickerView stickerView;
    /**
     * Doodle layer; touch stays off until setInteractive(true), and undo and redo events act on it
     * directly rather than through the presenter.
     */
    private SketchView sketchView;
    /**
     * Shows an image drawn over its own background, which is why the color and drawable setters
     * clear the image first.
     */
    private ImageView backgroundView;
    /**
     * Holds the BaseLayouts stacked by addEffectLayout; resetView is the only place that empties
     * it.
     */
    private FrameLayout freestyleLayout;
    private ImageView frameView;
    /**
     * Loading overlay whose spinner view's drawable is cast to AnimationDrawable by each show and
     * hide method, so that drawable must be an AnimationDrawable.
     */
    private LinearLayout loadingLayout;
    private ImageView loadingView;
    /**
     * Starts with the data_loading_progress text formatted with 0; showLoading hides it and
     * showProgress shows it.
     */
    private TextView progressView;
    /**
     * Outer container of all layers; setSize resizes it and getPhotoContainer exposes it.
     */
    private FrameLayout displayLayout;
    /**
     * Assigned only in initPresenter, so every handler that calls it depends on onActivityCreated
     * having run.
     */
    public FreestyleCanvasController presenter;

    @Override
    public void setStrokeType(int strokeType) {
        sketchView.setStrokeType(strokeType);
    }

    /**
     * Turns sticker view callbacks into editor actions: blank-area taps post a DismissEvent,
     * deletion goes to presenter.onStickerTouched, touch-down to presenter.onStickerAction and an
     * added sticker to presenter.clearSelection; clicks, double taps, drag ends, flips and zoom
     * ends do nothing.
     */
    class StickerOperationListener implements StickerView.OnStickerOperationListener {

        @Override
        public void onBlankAreaTouched(){
            // Posted on the bus, so any registered subscriber can react to a tap outside every
            // sticker.
            new DismissEvent().post();
        }

        @Override
        public void onStickerClicked(Sticker sticker) {

        }

        @Override
        public void onStickerDeleted(Sticker sticker) {
            presenter.onStickerTouched(sticker);
        }

        @Override
        public void onStickerTouchedDown(Sticker sticker) {
            presenter.onStickerAction(sticker);
        }

        @Override
        public void onStickerDoubleTapped(Sticker sticker) {

        }

        @Override
        public void onStickerAdded(Sticker sticker) {
            presenter.clearSelection();
        }

        @Override
        public void onStickerDragFinished(Sticker sticker) {

        }

        @Override
        public void onStickerFlipped(Sticker sticker) {

        }

        @Override
        public void onStickerZoomFinished(Sticker sticker) {

        }
    }

    /**
     * One listener instance per fragment, attached to the sticker view in initStickerView.
     */
    private StickerView.OnStickerOperationListener stickerListener = new StickerOperationListener();

    public FreestyleFragment() {
    }

    private void initComponents() {
        // Views are looked up before the controller is built because initPresenter immediately
        // calls computeLayout, and any callback into this view during it needs the view fields
        // filled.
        initLayoutViews();
        initPresenter();
    }

    private void initPresenter() {
        this.presenter = new FreestyleCanvasController(this);
        presenter.computeLayout();
    }

    private void initSketchView() {
        // getView is only non-null after onCreateView has returned; this runs from
        // onActivityCreated.
        sketchView = getView().findViewById(R.id.doodle_view);
        sketchView.setPivotX(0);
        sketchView.setPivotY(0);
        // Drawing is blocked at start; the presenter turns it on through setInteractive.
        sketchView.setTouchEnable(false);
        // A fresh SketchData each time the view is set up, so no strokes carry over from an
        // earlier setup.
        sketchView.setSketchData(new com.yinghe.whiteboardlib.bean.SketchData());
        sketchView.setEditMode(1);
        // Stroke type, color and size are seeded from the shared CollageEditorState singleton;
        // later changes arrive through setStrokeType, setStrokeColor and setStrokeSize.
        sketchView.setStrokeType(CollageEditorState.getInstance().getStrokeType());
        sketchView.setStrokeColor(CollageEditorState.getInstance().getStrokeColor());
        sketchView.setSize(CollageEditorState.getInstance().getStrokeSize());
    }

    private void initStickerView() {
        stickerView = getView().findViewById(R.id.sticker_view);
        stickerView.setPivotX(0);
        stickerView.setPivotY(0);
        stickerView.setOnStickerOperationListener(stickerListener);

        // Each icon pairs a drawable with a position value and an event object that the sticker
        // view runs when the icon is tapped.
        final com.xiaopo.flying.sticker.BitmapStickerIcon deleteIcon = new com.xiaopo.flying.sticker.BitmapStickerIcon(ContextCompat.getDrawable(getContext(), R.drawable.sticker_delete), 0);
        deleteIcon.setIconEvent(new DeleteIconEvent());

        final com.xiaopo.flying.sticker.BitmapStickerIcon zoomIcon = new com.xiaopo.flying.sticker.BitmapStickerIcon(ContextCompat.getDrawable(getContext(), R.drawable.sticker_zoom), 3);
        zoomIcon.setIconEvent(new ZoomIconEvent());

        final com.xiaopo.flying.sticker.BitmapStickerIcon flipIcon = new com.xiaopo.flying.sticker.BitmapStickerIcon(ContextCompat.getDrawable(getContext(), R.drawable.sticker_flip), 1);
        flipIcon.setIconEvent(new FlipHorizontallyEvent());

        final com.xiaopo.flying.sticker.BitmapStickerIcon editIcon = new com.xiaopo.flying.sticker.BitmapStickerIcon(ContextCompat.getDrawable(getContext(), R.drawable.sticker_edit), 2);
        editIcon.setIconEvent(new EditTextIconEvent());

        // These four icons replace the sticker view's icon set.
        stickerView.setIcons(Arrays.asList(deleteIcon, zoomIcon, flipIcon,editIcon));
    }

    private void initLayoutViews() {
        displayLayout = getView().findViewById(R.id.display_layout);
        backgroundView = getView().findViewById(R.id.background_view);
        // Background pivot is also (0,0), so when setScale scales it, it grows from the same
        // top-left corner as the sticker and sketch layers.
        backgroundView.setPivotX(0);
        backgroundView.setPivotY(0);
        freestyleLayout = getView().findViewById(R.id.freestyle_layout);
        frameView = getView().findViewById(R.id.frame_view);
        // Sticker and sketch setup need a context and inflated view, which exist by now; loading
        // views are looked up after.
        initStickerView();
        initSketchView();
        loadingLayout = getView().findViewById(R.id.loading_layout);
        loadingView = getView().findViewById(R.id.loading_view);
        progressView = getView().findViewById(R.id.progress_view);
        progressView.setText(String.format(getString(R.string.data_loading_progress), 0));
    }

    public static FreestyleFragment newInstance() {
        return new FreestyleFragment();
    }

    @Override
    public void showLoading() {
        // Shows the overlay with only the spinner; showProgress is the variant that also shows the
        // progress text.
        loadingLayout.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.GONE);
        ((AnimationDrawable) loadingView.getDrawable()).start();
    }

    @Override
    public void setBackground(Drawable drawable) {
        // An ImageView draws its image over its background, so an old bitmap left here would hide
        // the new drawable.
        backgroundView.setImageBitmap(null);
        backgroundView.setBackground(drawable);
    }

    @Override
    public void setBitmap(Bitmap bitmap) {
        // Only the image changes; the current background stays behind it and shows through
        // transparent pixels.
        backgroundView.setImageBitmap(bitmap);
    }

    @Override
    public void setStrokeColor(int color) {
        sketchView.setStrokeColor(color);
    }

    @Override
    public void setBlurredBackground(Bitmap bitmap, int color) {
        // Blurry renders a copy of the bitmap blurred at radius 25 with the given color laid over
        // it and writes it into backgroundView; the background drawable behind it is left as is.
        Blurry.Composer builder = Blurry.with(getContext());
        builder.radius(25);
        builder.color(color);
        builder.from(bitmap).into(backgroundView);
    }

    @Override
    public void showProgress() {
        // Same as showLoading except the progress text is visible.
        loadingLayout.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.VISIBLE);
        ((AnimationDrawable) loadingView.getDrawable()).start();
    }

    @Override
    public SketchView getSketchView() {
        return sketchView;
    }

    @Override
    public void setViewSize(int width, int height) {
        // Only the doodle layer is resized, in unscaled pixels; the cast needs its parent to hand
        // out FrameLayout.LayoutParams. For example setViewSize(1080, 1350) followed by
        // setScale(0.5) shows it as 540 by 675.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) sketchView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        sketchView.setLayoutParams(layoutParams);
    }

    @Override
    public void resetView() {
        // Only effect layouts go; stickers, strokes and the background are untouched.
        freestyleLayout.removeAllViews();
    }

    @Override
    public StickerView getStickerView() {
        return stickerView;
    }

    @Override
    public Activity getHostActivity() {
        // requireActivity throws IllegalStateException when the fragment is not attached instead
        // of returning null.
        return super.requireActivity();
    }

    @Override
    public void setCanvasBackgroundColor(int color) {
        // Cleared for the same reason as in setBackground: the color would otherwise sit under the
        // old bitmap.
        backgroundView.setImageBitmap(null);
        backgroundView.setBackgroundColor(color);
    }

    @Override
    public void addTextSticker(TextSticker sticker) {
        stickerView.addSticker(sticker);
    }

    @Override
    public void setPosition(int x, int y) {
        // setX and setY move the view through translation, and with pivot (0,0) the scaled layer
        // keeps its top-left at that point. For example setPosition(40, 60) with scale 2 draws a
        // stroke at (10,5) at (60,70) from a layout origin of (0,0).
        sketchView.setX(x);
        sketchView.setY(y);
    }

    @Override
    public void hideLoading() {
        // INVISIBLE keeps the overlay's layout space; stopping the animation keeps it from running
        // while hidden.
        loadingLayout.setVisibility(View.INVISIBLE);
        ((AnimationDrawable) loadingView.getDrawable()).stop();
    }

    @Override
    public void setStrokeSize(int size) {
        sketchView.setSize(size);
    }

    /**
     * Sticker and sketch views always get the same factor and share pivot (0,0), so a sticker and
     * a stroke at the same unscaled point still coincide. For example, (100,40) lands at (200,80)
     * for both with scale = 2. With no selected background the background keeps its previous scale.
     */
    @Override
    public void setScale(float scale) {
        // the background is only scaled along when the current item is of type 5
        if (CollageEditorState.getInstance().getSelectedBackground() != null && 5 == CollageEditorState.getInstance().getSelectedBackground().getDownloadCount()) {
            backgroundView.setScaleX(scale);
            backgroundView.setScaleY(scale);
        }
        stickerView.setScaleX(scale);
        stickerView.setScaleY(scale);
        sketchView.setScaleX(scale);
        sketchView.setScaleY(scale);
    }

    @Override
    public void loadFrameImage(String url) {
        // Glide decodes the frame at a square of the screen width, for example 1080 by 1080 on a
        // screen 1080 pixels wide.
        Glide.with(getContext())
                .load(url)
                .override(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenWidth())
                .into(frameView);
    }

    @Override
    public boolean handleBackPress() {
        // Whether a back press is consumed is decided by the presenter alone; its result is
        // returned as is.
        return this.presenter.handleBackPress();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Runs after onCreateView, so getView returns the inflated fragment_display layout.
        initComponents();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdjustFinishEvent(StubOptionA adjustFinishEvent) {
        // StubOptionA refreshes the editor state and StubOptionB hides the overlay, so both go
        // through the presenter.
        this.presenter.refreshEditorState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdjustStartEvent(StubOptionB adjustStartEvent) {
        this.presenter.hideOverlay();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBorderChangedEvent(BorderSizeCommand borderSizeAction) {
        this.presenter.applyBorderSize();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeRatioEvent(FreeRatioStyle freeRatioStyle) {
        // A FreeRatioStyle event only toggles image visibility; the style object itself is not
        // passed on.
        this.presenter.toggleImageVisibility();
    }

    /**
     * A ClearEvent deselects the current sticker directly, as a ConfirmEvent does below, without
     * going through the presenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfirmTextEvent(ClearEvent clearEvent) { this.stickerView.deselectSticker();}

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Registered before the views are looked up; subscribers stay live from here until
        // onDestroy.
        EventBusHelper.register(this);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return layoutInflater.inflate(R.layout.fragment_display, viewGroup, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCropFinishEvent(CropOptionView cropOptionView) {
        this.presenter.refreshEditorItems();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataFinishEvent(FirstBasePage firstBasePage) {
        // A FirstBasePage event rebuilds the editor, while a SecondBasePage event resets it.
        this.presenter.rebuildEditor();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataStartEvent(SecondBasePage secondBasePage) {
        this.presenter.resetEditor();
    }

    @Override
    public void onDestroy() {
        // Unregistering first means no bus event reaches this fragment, and through it the
        // presenter, once presenter.hideLoading has started. Both run on the main thread, where the
        // MAIN subscribers are delivered.
        super.onDestroy();
        EventBusHelper.unregister(this);
        // This is the presenter's hideLoading, not this view's method of the same name.
        presenter.hideLoading();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFilterFinishEvent(PlainOption plainOption) {
        // Filter events come as a pair: a ToggleOption hides all overlays and a PlainOption
        // refreshes the editor with state.
        this.presenter.refreshEditorWithState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFilterStartEvent(ToggleOption toggleOption) {
        this.presenter.hideAllOverlays();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHideDoodleEvent(ResetEvent resetEvent) {
        // ResetEvent hides the controls and ShowEvent further down shows them again.
        this.presenter.hideControls();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHideSingleLayoutEvent(ToolPanelC toolPanelC) {
        this.presenter.clearEditorSelection();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHorizontalEvent(HorizontalAction horizontalAction) {
        // Horizontal and vertical flip events carry no data into the presenter; it works on its
        // own current selection.
        this.presenter.flipHorizontally();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInputTextEvent(FlagAndTextEvent flagAndTextEvent) {
        // Text handlers from here on pass the event object through. Follow the event type and
        // presenter call, not the handler name: for example a FontSizeEvent goes to
        // onTextStrokeChanged.
        this.presenter.onTextEdited(flagAndTextEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaveEvent(SaveEvent saveEvent) {
        this.presenter.saveAndShare();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectBlurEvent(HeartLayout heartLayout) {
        // HeartLayout, ItemHolder, ItemWrapper, ItemContainer and EmptyLayout events all end in
        // applyCurrentBackground. None of the event objects reach the presenter, which picks the
        // background it applies by itself.
        this.presenter.applyCurrentBackground();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectColorEvent(ItemHolder itemHolder) {
        this.presenter.applyCurrentBackground();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectDoodleColorEvent(DoodleColorEvent doodleColorEvent) {
        // Doodle color, pen and size events make the presenter apply the matching stroke setting
        // back through setStrokeColor, setStrokeType or setStrokeSize.
        this.presenter.applyStrokeColor();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectDoodlePenEvent(ToolChangeEvent toolChangeEvent) {
        this.presenter.applyStrokeType();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectDoodleRedoEvent(RedoEvent redoEvent) {
        // Redo and undo act on the sketch view's own stroke history, bypassing the presenter.
        this.sketchView.redo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectDoodleSizeEvent(DoodleSizeEvent doodleSizeEvent) {
        this.presenter.applyStrokeSize();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectDoodleUndoEvent(UndoEvent undoEvent) {
        this.sketchView.undo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectFrameEvent(FrameSelectEvent frameSelectEvent) {
        // The whole FrameSelectEvent is handed to the presenter.
        this.presenter.onEffectSelected(frameSelectEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectGradientEvent(ItemWrapper itemWrapper) {
        this.presenter.applyCurrentBackground();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectStickerEvent(DrawableItem drawableItem) {
        // The chosen DrawableItem goes to the presenter; stickers reach the canvas only through
        // addSticker and addTextSticker on this view.
        this.presenter.addSticker(drawableItem);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectTextAlignmentEvent(AlignmentEvent alignmentEvent) {
        this.presenter.onTextAlignChanged(alignmentEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectTextColorEvent(StyleEvent styleEvent) {
        this.presenter.onTextColorChanged(styleEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectTextDegreeEvent(IntValueEvent intValueEvent) {
        this.presenter.onTextSizeChanged(intValueEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectTextFontEvent(TextStyleEvent textStyleEvent) {
        this.presenter.onTextFontChanged(textStyleEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectTextGradientEvent(SelectedGradientEvent selectedGradientEvent) {
        this.presenter.onShapeGradientChanged(selectedGradientEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectTextLetterSpacingEvent(FontSizeEvent fontSizeEvent) {
        // The event type fixes which presenter call runs; this handler's name says letter spacing,
        // but the call is onTextStrokeChanged.
        this.presenter.onTextStrokeChanged(fontSizeEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectTextLineSpacingEvent(SpacingEvent spacingEvent) {
        this.presenter.onTextShadowChanged(spacingEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectTextOutlineColorEvent(ColorItemEvent colorItemEvent) {
        this.presenter.onTextStrokeColorChanged(colorItemEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectTextOutlineGradientEvent(GradientChangedEvent gradientChangedEvent) {
        this.presenter.onTextGradientChanged(gradientChangedEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectTextOutlineThicknessEvent(OpacityEvent opacityEvent) {
        this.presenter.onTextShadowAlphaChanged(opacityEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectTextShadowEvent(RotationEvent rotationEvent) {
        this.presenter.onTextBlurChanged(rotationEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectTextTransparencyEvent(ShadowEvent shadowEvent) {
        // A ShadowEvent leads to onTextOpacityChanged, matching the handler name rather than the
        // event type.
        this.presenter.onTextOpacityChanged(shadowEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectTextureEvent(ItemContainer itemContainer) {
        this.presenter.applyCurrentBackground();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectWhiteEvent(EmptyLayout emptyLayout) {
        this.presenter.applyCurrentBackground();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowDoodleEvent(ShowEvent showEvent) {
        this.presenter.showControls();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnSelectTextStickerEvent(ConfirmEvent confirmEvent) { this.stickerView.deselectSticker();}

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVerticalEvent(VerticalAction verticalAction) {
        this.presenter.flipVertically();
    }

    @Override
    public ImageView getImageView() {
        // Returns the frame view, the same ImageView that loadFrameImage fills.
        return frameView;
    }

    @Override
    public void setSize(int width, int height) {
        // Resizes the outer container holding every layer; the cast needs its parent to hand out
        // FrameLayout.LayoutParams.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) displayLayout.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        displayLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void addSticker(DrawableSticker sticker) {
        stickerView.addSticker(sticker);
    }

    @Override
    public void addEffectLayout(BaseLayout effectsLayout) {
        // Each call stacks one more layout on top of the earlier ones in freestyleLayout.
        freestyleLayout.addView(effectsLayout);
    }

    @Override
    public FrameLayout getPhotoContainer() {
        return displayLayout;
    }

    @Override
    public void setInteractive(boolean enable) {
        // Only the doodle layer's touch handling changes; the sticker view stays interactive
        // either way.
        sketchView.setTouchEnable(enable);
    }
}
