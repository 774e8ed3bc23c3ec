/*
 * Hosts the collage editor's canvas as a stack of views: a background image, a container for the
 * current collage layout, a frame overlay, a sticker layer, a doodle layer and a loading overlay.
 * The fragment implements PhotoEditorView, so its CollageCanvasController changes the screen only
 * through the setters, getters and add or remove methods here. onCreateView registers the fragment
 * on the event bus, and onDestroy unregisters it. onActivityCreated then looks up the views and
 * only after that builds the controller. Most @Subscribe handlers only forward a bus event to one
 * controller method, while undo, redo and sticker deselection act on their views directly.
 */
package com.sytenia.photogrid.collagemaker.collage;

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
import com.sytenia.photogrid.collagemaker.base.BaseFragment;
import com.sytenia.photogrid.collagemaker.base.events.EventBusHelper;
import com.sytenia.photogrid.collagemaker.base.events.SaveEvent;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.collage.editor.CollageCanvasController;
import com.sytenia.photogrid.collagemaker.editor.pages.FirstBasePage;
import com.sytenia.photogrid.collagemaker.editor.pages.SecondBasePage;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.editor.panels.ToolPanelA;
import com.sytenia.photogrid.collagemaker.editor.panels.ToolPanelC;
import com.sytenia.photogrid.collagemaker.editor.panels.ToolPanelD;
import com.sytenia.photogrid.collagemaker.editor.adjust.event.StubOptionA;
import com.sytenia.photogrid.collagemaker.editor.adjust.event.StubOptionB;
import com.sytenia.photogrid.collagemaker.model.layout.HeartLayout;
import com.sytenia.photogrid.collagemaker.model.layout.ItemHolder;
import com.sytenia.photogrid.collagemaker.model.layout.ItemWrapper;
import com.sytenia.photogrid.collagemaker.model.layout.ItemContainer;
import com.sytenia.photogrid.collagemaker.model.layout.EmptyLayout;
import com.sytenia.photogrid.collagemaker.border.command.BorderSizeCommand;
import com.sytenia.photogrid.collagemaker.border.command.CornerSizeCommand;
import com.sytenia.photogrid.collagemaker.feature.doodle.event.DoodleColorEvent;
import com.sytenia.photogrid.collagemaker.feature.doodle.event.DoodleSizeEvent;
import com.sytenia.photogrid.collagemaker.feature.doodle.event.RedoEvent;
import com.sytenia.photogrid.collagemaker.feature.doodle.event.ShowEvent;
import com.sytenia.photogrid.collagemaker.feature.doodle.event.ToolChangeEvent;
import com.sytenia.photogrid.collagemaker.feature.doodle.event.UndoEvent;
import com.sytenia.photogrid.collagemaker.filter.action.PlainOption;
import com.sytenia.photogrid.collagemaker.filter.action.ToggleOption;
import com.sytenia.photogrid.collagemaker.feature.frame.event.FrameSelectEvent;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.cell.BorderCell;
import com.sytenia.photogrid.collagemaker.ratio.style.FreeRatioStyle;
import com.sytenia.photogrid.collagemaker.features.replace.event.SaveAction;
import com.sytenia.photogrid.collagemaker.features.rotate.event.MoveDownEvent;
import com.sytenia.photogrid.collagemaker.features.rotate.event.MoveLeftEvent;
import com.sytenia.photogrid.collagemaker.features.rotate.event.MoveRightEvent;
import com.sytenia.photogrid.collagemaker.features.rotate.event.MoveUpEvent;
import com.sytenia.photogrid.collagemaker.features.rotate.event.ResetEvent;
import com.sytenia.photogrid.collagemaker.features.rotate.event.RotateEvent;
import com.sytenia.photogrid.collagemaker.features.rotate.event.ZoomInEvent;
import com.sytenia.photogrid.collagemaker.features.rotate.event.ZoomOutEvent;
import com.sytenia.photogrid.collagemaker.model.drawable.DrawableItem;
import com.sytenia.photogrid.collagemaker.model.drawable.ItemVariantC;
import com.sytenia.photogrid.collagemaker.editor.single.events.HorizontalAction;
import com.sytenia.photogrid.collagemaker.editor.single.events.SwapAction;
import com.sytenia.photogrid.collagemaker.editor.single.events.VerticalAction;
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
import com.sytenia.photogrid.collagemaker.module.crop.event.CropOptionView;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.BitmapStickerIcon;
import com.xiaopo.flying.sticker.DeleteIconEvent;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.EditTextIconEvent;
import com.xiaopo.flying.sticker.FlipHorizontallyEvent;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.TextSticker;
import com.xiaopo.flying.sticker.ZoomIconEvent;
import com.yinghe.whiteboardlib.view.SketchView;

import java.util.Arrays;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the screen side of the editor. No logic is kept here beyond view setup; each decision is
 * left to the controller or to the event that arrives.
 */
public class ShowFragment extends BaseFragment
        implements PhotoEditorView {

    /**
     * The canvas. setCanvasSize sizes it and getFrameLayout hands it out.
     */
    private FrameLayout showLayout;
    /**
     * Background layer. It can show a plain bitmap, a blurred bitmap, a drawable or a color.
     * setDrawable and setColor first clear any bitmap.
     */
    private ImageView backgroundView;
    /**
     * Holds the collage layout views that addCollageView and removeCollageView put in and take
     * out.
     */
    private FrameLayout layoutContainer;
    /**
     * Frame overlay that loadFrameImage loads into. getImageView also returns it.
     */
    private ImageView frameView;
    private StickerView stickerView;
    /**
     * Doodle layer. Its touch starts off, and its stroke type, color and size come from the stroke
     * setters.
     */
    private SketchView doodleView;
    /**
     * Loading overlay. The three loading fields are toggled together by showLoading,
     * showLoadingProgress and hideLoading.
     */
    private LinearLayout loadingLayout;
    private ImageView loadingView;
    private TextView progressView;
    /**
     * Public and null until onActivityCreated runs initPresenter. Every handler and sticker
     * callback reads it.
     */
    public CollageCanvasController presenter;
    /**
     * Built when the fragment is constructed, so it already exists when setupStickerView attaches
     * it.
     */
    private StickerView.OnStickerOperationListener stickerListener = new StickerListener();

    /**
     * Only four callbacks are forwarded: onStickerTouchedDown, onStickerDeleted and onStickerAdded
     * go to the controller, and onBlankAreaTouched posts a DismissEvent. The others do nothing on
     * purpose.
     */
    class StickerListener implements StickerView.OnStickerOperationListener {

        @Override
        public void onStickerTouchedDown(Sticker sticker) {
        // Reads the outer fragment's presenter when the callback fires, not when the listener is
        // built.
        presenter.onStickerSelected(sticker);
        }

        @Override
        public void onStickerClicked(Sticker sticker) {
        }

        @Override
        public void onStickerDeleted(Sticker sticker) {
        presenter.onStickerDeselected(sticker);
        }

        @Override
        public void onBlankAreaTouched() {
        // Goes through the event bus and not the controller, so any subscriber to DismissEvent can
        // react to a tap outside the stickers.
        new DismissEvent().post();
        }

        @Override
        public void onStickerDoubleTapped(Sticker sticker) {
        }

        @Override
        public void onStickerAdded(Sticker sticker) {
        presenter.refreshSelection();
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
     * findViews runs first, so view fields are set before the controller is built. Any view getter
     * that the controller or measureAvailableArea calls then returns a real view and not null.
     */
    private void setupViews() {
        findViews();
        initPresenter();
    }

    /**
     * The controller gets this fragment as its PhotoEditorView. measureAvailableArea runs right
     * after construction, once the views have been found.
     */
    private void initPresenter() {
        presenter = new CollageCanvasController(this);
        presenter.measureAvailableArea();
    }

    private void setupDoodleView() {
        // getView() is non-null only after onCreateView has returned the inflated layout, which is
        // why this runs from onActivityCreated.
        doodleView = (SketchView) getView().findViewById(R.id.doodle_view);
        // Pivot at the top-left to match the background and sticker layers under setLayerScale
        // scaling.
        doodleView.setPivotX(0);
        doodleView.setPivotY(0);
        // Drawing starts off. setSketchTouchEnabled turns touch on or off later.
        doodleView.setTouchEnable(false);
        // Each setup gets a fresh SketchData, so the doodle layer starts with no strokes.
        doodleView.setSketchData(new com.yinghe.whiteboardlib.bean.SketchData());
        doodleView.setEditMode(1);
        // The first stroke type, color and size are read from the shared editor state. Later
        // changes come through setStrokeType, setStrokeColor and setStrokeSize.
        doodleView.setStrokeType(CollageEditorState.getInstance().getStrokeType());
        doodleView.setStrokeColor(CollageEditorState.getInstance().getStrokeColor());
        doodleView.setSize(CollageEditorState.getInstance().getStrokeSize());
    }

    /**
     * Uses the same top-left pivot as the other layers, so setLayerScale keeps stickers lined up
     * with the background.
     */
    private void setupStickerView() {
        stickerView = (StickerView) getView().findViewById(R.id.sticker_view);
        stickerView.setPivotX(0);
        stickerView.setPivotY(0);
        stickerView.setOnStickerOperationListener(stickerListener);

        // Each icon pairs a drawable with the icon event that runs when it is tapped on the
        // selected sticker. The int argument is passed to the library as given.
        BitmapStickerIcon deleteIcon = new BitmapStickerIcon(ContextCompat.getDrawable(getContext(),
                R.drawable.sticker_delete),
                0);
        deleteIcon.setIconEvent(new DeleteIconEvent());

        BitmapStickerIcon zoomIcon = new BitmapStickerIcon(ContextCompat.getDrawable(getContext(),
                R.drawable.sticker_zoom),
                3);
        zoomIcon.setIconEvent(new ZoomIconEvent());

        BitmapStickerIcon flipIcon = new BitmapStickerIcon(ContextCompat.getDrawable(getContext(),
                R.drawable.sticker_flip),
                1);
        flipIcon.setIconEvent(new FlipHorizontallyEvent());

        BitmapStickerIcon editIcon = new BitmapStickerIcon(ContextCompat.getDrawable(getContext(),
                R.drawable.sticker_edit),
                2);
        editIcon.setIconEvent(new EditTextIconEvent());

        // Sets this list of four icons as the icons shown around a selected sticker.
        stickerView.setIcons(Arrays.asList(deleteIcon, zoomIcon, flipIcon, editIcon));
    }

    /**
     * Needs the inflated view from onCreateView. Sticker and doodle setup run here, so both layers
     * exist before the controller is created.
     */
    private void findViews() {
        showLayout = (FrameLayout) getView().findViewById(R.id.show_layout);
        backgroundView = (ImageView) getView().findViewById(R.id.background_view);
        // A pivot of 0,0 makes setLayerScale scale the background from its top-left corner, the same
        // origin as the sticker and doodle layers, so the layers stay aligned when scaled.
        backgroundView.setPivotX(0);
        backgroundView.setPivotY(0);
        layoutContainer = (FrameLayout) getView().findViewById(R.id.layout_layout);
        frameView = (ImageView) getView().findViewById(R.id.frame_view);
        setupStickerView();
        setupDoodleView();
        loadingLayout = (LinearLayout) getView().findViewById(R.id.loading_layout);
        loadingView = (ImageView) getView().findViewById(R.id.loading_view);
        progressView = (TextView) getView().findViewById(R.id.progress_view);
        // The resource format string takes one integer, filled with 0 here. Nothing else in this
        // class updates the text.
        progressView.setText(String.format(getString(R.string.data_loading_progress), 0));
    }

    public static ShowFragment newInstance() {
        // No arguments bundle is set. All setup happens later in onActivityCreated.
        return new ShowFragment();
    }

    @Override
    public void setBlurredBitmap(Bitmap bitmap, int sampling) {
        // Blurry blurs the given bitmap with a fixed radius of 25. The caller's sampling value
        // sets how far the bitmap is scaled down before blurring, so a larger value gives a
        // cheaper, coarser blur.
        jp.wasabeef.blurry.Blurry.Composer options = jp.wasabeef.blurry.Blurry.with(getContext());
        options.radius(25);
        options.sampling(sampling);
        // The result goes into backgroundView as its image. Any background drawable or color
        // already set stays behind it.
        options.from(bitmap).into(backgroundView);
    }

    @Override
    public void setSketchTouchEnabled(boolean canSketch) {
        // Only toggles touch input. Strokes already drawn stay on the layer.
        doodleView.setTouchEnable(canSketch);
    }

    @Override
    public ImageView getImageView() {
        // Returns the frame overlay and not the background view.
        return frameView;
    }

    @Override
    public void setDrawable(Drawable drawable) {
        // An ImageView draws its image over its background. Clearing the bitmap first keeps the
        // new drawable from being hidden.
        backgroundView.setImageBitmap(null);
        backgroundView.setBackground(drawable);
    }

    /**
     * The value is applied as a scale factor on both axes. The sticker and doodle
     * layers are always scaled. The background is scaled only when a selected background exists and
     * its type is 5, so a null selected background leaves the background untouched.
     */
    @Override
    public void setLayerScale(float scale) {
        if (CollageEditorState.getInstance().getSelectedBackground() != null &&
                5 == CollageEditorState.getInstance().getSelectedBackground()
                .getDownloadCount()) {
            backgroundView.setScaleX(scale);
            backgroundView.setScaleY(scale);
        }
        // For example, a scale of 0.5 draws stickers and doodles at half size, anchored at the
        // top-left corner set as pivot in setup.
        stickerView.setScaleX(scale);
        stickerView.setScaleY(scale);

        doodleView.setScaleX(scale);
        doodleView.setScaleY(scale);
    }

    @Override
    public void addSticker(DrawableSticker sticker) {
        // addSticker and addTextSticker both go to the same sticker layer, so plain and text
        // stickers share selection and the icons.
        stickerView.addSticker(sticker);
    }

    @Override
    public void setSketchPosition(int x, int y) {
        // Moves the doodle view to absolute x and y coordinates.
        doodleView.setX(x);
        // setX and setY work through the view's translation, so the doodle view's layout position
        // stays put and only the drawn offset changes.
        doodleView.setY(y);
    }

    @Override
    public void setCanvasSize(int width, int height) {
        // The cast assumes showLayout's parent is a FrameLayout. setLayoutParams then asks for a
        // new layout at the given pixel size.
        FrameLayout.LayoutParams layoutParams =
                (FrameLayout.LayoutParams) showLayout.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        showLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void setStrokeType(int strokeType) {
        // Changes only the tool for future strokes. Existing strokes keep their type.
        doodleView.setStrokeType(strokeType);
    }

    @Override
    public void addTextSticker(TextSticker sticker) {
        stickerView.addSticker(sticker);
    }

    public Activity getHostActivity() {
        // requireActivity throws IllegalStateException if the fragment is not attached, instead of
        // returning null.
        return super.requireActivity();
    }

    @Override
    public void removeCollageView(AbstractCollageLayout abstractPhotoLayout) {
        // Removes the given layout from the container. addCollageView adds it back.
        layoutContainer.removeView(abstractPhotoLayout);
    }

    /**
     * Shows the loading overlay without the progress text. showLoadingProgress shows the same overlay with the
     * text. Both require the loading view's drawable to be an AnimationDrawable, or the cast
     * throws.
     */
    @Override
    public void showLoading() {
        loadingLayout.setVisibility(View.VISIBLE);
        // GONE hides the text and frees its space, so only the animated image shows.
        progressView.setVisibility(View.GONE);
        AnimationDrawable frameAnim = (AnimationDrawable) loadingView.getDrawable();
        frameAnim.start();
    }

    @Override
    public SketchView getSketchView() {
        // Gives the controller direct access to the doodle layer, for example to read strokes when
        // saving.
        return doodleView;
    }

    @Override
    public void setColor(int color) {
        // As in setDrawable, the bitmap is cleared so it does not cover the color.
        // setBackgroundColor replaces any background drawable.
        backgroundView.setImageBitmap(null);
        backgroundView.setBackgroundColor(color);
    }

    @Override
    public void showLoadingProgress() {
        loadingLayout.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.VISIBLE);
        AnimationDrawable frameAnim = (AnimationDrawable) loadingView.getDrawable();
        frameAnim.start();
    }

    @Override
    public FrameLayout getFrameLayout() {
        // Returns the sized canvas, the same view setCanvasSize changes.
        return showLayout;
    }

    @Override
    public void setSketchSize(int width, int height) {
        // As in setCanvasSize, the doodle view must sit inside a FrameLayout for this cast to hold.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) doodleView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        doodleView.setLayoutParams(layoutParams);
    }

    @Override
    public StickerView getStickerView() {
        return stickerView;
    }

    @Override
    public void hideLoading() {
        // INVISIBLE keeps the overlay's layout space. Progress text visibility is left alone
        // because the next show call sets it again.
        loadingLayout.setVisibility(View.INVISIBLE);
        AnimationDrawable frameAnim = (AnimationDrawable) loadingView.getDrawable();
        frameAnim.stop();
    }

    @Override
    public boolean handleBackPress() {
        // The controller decides whether the back press was consumed. This method only passes its
        // answer on.
        return presenter.onBackPressed();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so getView() is set and the views can be looked up.
        setupViews();
    }

    /**
     *
     * @param event Text confirm event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfirmTextEvent(ClearEvent event) {
        // ClearEvent, ItemVariantC and ConfirmEvent all end in this same sticker-view
        // call. Keep them in step if one changes.
        stickerView.deselectSticker();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Registers before any view or controller exists. onDestroy unregisters, so the
        // subscription covers the fragment's whole life.
        EventBusHelper.register(this);
        return inflater.inflate(R.layout.fragment_show, container, false);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCropFinishEvent(CropOptionView action) {
        // Tells the controller that a crop has finished. The crop event's data is not passed on.
        presenter.onCropFinished();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataFinishEvent(FirstBasePage action) {
        // This pair brackets a data load: the start event resets the canvas and the finish event
        // refreshes it.
        presenter.refreshCanvas();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataStartEvent(SecondBasePage action) {
        presenter.resetCanvas();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
        // Unregistering before telling the controller stops bus events from reaching it while it
        // shuts down.
        presenter.onHostDestroyed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFilterFinishEvent(PlainOption action) {
        // This pair brackets a filter run: the start event reaches onFilterStarted and the finish
        // event reaches onImagesChanged.
        presenter.onImagesChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFilterStartEvent(ToggleOption action) {
        presenter.onFilterStarted();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectBlurEvent(HeartLayout name) {
        // Five event types (HeartLayout, ItemHolder, ItemContainer, EmptyLayout and ItemWrapper)
        // all end in applyBackground. None of them pass their event, so the controller gets no
        // data from them.
        presenter.applyBackground();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInputTextEvent(FlagAndTextEvent event) {
        // The event is passed whole, so the controller reads the text and flags from it.
        presenter.applyTextSticker(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdjustFinishEvent(StubOptionA adjustAction) {
        // This pair brackets an adjustment: the start event reaches onAdjustStarted and the finish
        // event reaches refreshImages.
        presenter.refreshImages();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdjustStartEvent(StubOptionB adjustAction) {
        presenter.onAdjustStarted();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectStickerEvent(DrawableItem stickerAction) {
        // The chosen sticker event goes to the controller. The controller builds the sticker and
        // calls addSticker back.
        presenter.onStickerAdded(stickerAction);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRotateRotateEvent(RotateEvent event) {
        // Rotation is the only photo transform that gets its event. Zoom, move, flip and reset act
        // on the current selection without data.
        presenter.rotateSelected(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRotateZoomInEvent(ZoomInEvent event) {
        presenter.zoomInSelected();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRotateZoomOutEvent(ZoomOutEvent event) {
        presenter.zoomOutSelected();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwapEvent(SwapAction swapEvent) {
        // The swap event is passed through, so the controller gets the new swap mode from it.
        presenter.onSwapModeChanged(swapEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOriginalEvent(ToolPanelD event) {
        presenter.onReset();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHideSingleLayoutEvent(ToolPanelC event) {
        // Clears the selected cell when the single-cell tool panel closes.
        presenter.clearCellSelection();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRotateMoveLeftEvent(MoveLeftEvent rotateApplyEvent) {
        presenter.moveSelectedLeft();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRotateMoveRightEvent(MoveRightEvent rotateApplyEvent) {
        presenter.moveSelectedRight();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRotateMoveBottomEvent(MoveDownEvent rotateApplyEvent) {
        presenter.moveSelectedDown();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRotateMoveTopEvent(MoveUpEvent rotateApplyEvent) {
        presenter.moveSelectedUp();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRotateResetEvent(ResetEvent rotateApplyEvent) {
        // Reset fits the selected photo back into its cell.
        presenter.fitSelectedToView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVerticalEvent(VerticalAction verticalEvent) {
        presenter.flipSelectedVertical();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHorizontalEvent(HorizontalAction horizontalEvent) {
        presenter.flipSelectedHorizontal();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectColorEvent(ItemHolder colorEvent) {
        presenter.applyBackground();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectTextShadowEvent(RotationEvent colorEvent) {
        // Each text-styling handler from here on passes its event to a controller method that
        // changes the selected sticker.
        presenter.applyStickerShadow(colorEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectTextLetterSpacingEvent(FontSizeEvent colorEvent) {
        presenter.applyStickerLetterSpacing(colorEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectTextLineSpacingEvent(SpacingEvent colorEvent) {
        presenter.applyStickerLineSpacing(colorEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectTextTransparencyEvent(ShadowEvent colorEvent) {
        presenter.applyStickerTransparency(colorEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectTextOutlineColorEvent(ColorItemEvent colorEvent) {
        presenter.applyStickerOutlineColor(colorEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectTextOutlineThicknessEvent(OpacityEvent colorEvent) {
        presenter.applyStickerOutlineWidth(colorEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectTextOutlineGradientEvent(GradientChangedEvent
                                                         colorEvent) {
        presenter.applyStickerOutlineGradient(colorEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectTextDegreeEvent(IntValueEvent
                                                colorEvent) {
        // An IntValueEvent reaches applyStickerBlur. This handler is wired by event type, not by
        // its method name.
        presenter.applyStickerBlur(colorEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectTextGradientEvent(SelectedGradientEvent
                                                  colorEvent) {
        presenter.applyStickerGradient(colorEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectTextColorEvent(StyleEvent colorEvent) {
        presenter.applyStickerColor(colorEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFitEvent(ToolPanelA colorEvent) {
        // A ToolPanelA event only tells the controller the layout changed.
        presenter.onLayoutChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectTextFontEvent(TextStyleEvent colorEvent) {
        presenter.applyStickerFont(colorEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectTextAlignmentEvent(AlignmentEvent colorEvent) {
        presenter.applyStickerParam(colorEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHideDoodleEvent(com.sytenia.photogrid.collagemaker.feature.doodle.event.ResetEvent
                                          doodleHideEvent) {
        presenter.onDoodleHidden();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCornerChangedEvent(CornerSizeCommand action) {
        // Corner and border sizes are not carried by the event. The controller method names say
        // the values come from settings.
        presenter.applyCornerSizeFromSettings();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBorderChangedEvent(BorderSizeCommand action) {
        presenter.applyBorderSizeFromSettings();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectDoodlePenEvent(ToolChangeEvent doodlePenEvent) {
        // The pen, color and size handlers drop their event data and call the controller's
        // matching apply method.
        presenter.applyStrokeType();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectDoodleUndoEvent(UndoEvent doodleUndoEvent) {
        // Undo and redo skip the controller and act on the doodle layer's own stroke history.
        doodleView.undo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectDoodleRedoEvent(RedoEvent doodleRedoEvent) {
        doodleView.redo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectDoodleColorEvent(DoodleColorEvent doodleColorEvent) {
        presenter.applyStrokeColor();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectDoodleSizeEvent(DoodleSizeEvent doodleSizeEvent) {
        presenter.applyStrokeSize();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaveEvent(SaveEvent action) {
        // A SaveEvent from anywhere on the bus starts the controller's collage save.
        presenter.saveCollage();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectFrameEvent(FrameSelectEvent frameEvent) {
        // The frame event is passed through, so the controller picks the frame from it.
        presenter.onFrameSelected(frameEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectTextureEvent(ItemContainer action) {
        presenter.applyBackground();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReplacePhotoFinishEvent(SaveAction action) {
        // After a photo is replaced, the controller refreshes its bitmaps.
        presenter.refreshBitmaps();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectWhiteEvent(EmptyLayout action) {
        presenter.applyBackground();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowDoodleEvent(ShowEvent doodleShowEvent) {
        // Showing and hiding the doodle layer both go to the controller, which also decides touch
        // through setSketchTouchEnabled.
        presenter.onDoodleShown();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectGradientEvent(ItemWrapper action) {
        presenter.applyBackground();
    }

    // Nothing posts ItemVariantC: closing the sticker panel deselects through ConfirmEvent.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnSelectStickerEvent(ItemVariantC action) {
        // Does the same deselection as the ClearEvent and ConfirmEvent handlers.
        stickerView.deselectSticker();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeLayoutEvent(BorderCell action) {
        // Picking a layout and changing the ratio each reach a controller method without data.
        presenter.onLayoutSelected();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeRatioEvent(FreeRatioStyle action) {
        presenter.onToggleVisibility();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnSelectTextStickerEvent(ConfirmEvent
                                                   action) {
        // Ends text editing by dropping the sticker selection, so the icons around it disappear.
        stickerView.deselectSticker();
    }

    @Override
    public void setStrokeColor(int color) {
        doodleView.setStrokeColor(color);
    }

    @Override
    public void setStrokeSize(int size) {
        // The library's stroke width setter is named setSize.
        doodleView.setSize(size);
    }

    @Override
    public void loadFrameImage(String url) {
        // Glide loads the frame asynchronously and sizes it to a square of screen width on each
        // side, whatever the canvas size is.
        Glide.with(getContext())
                .load(url)
                .override(ScreenUtils.getScreenWidth(),
                        ScreenUtils.getScreenWidth()).into(frameView);
    }

    @Override
    public void addCollageView(AbstractCollageLayout abstractPhotoLayout) {
        // The layout is added with no explicit layout params, so the container gives it defaults.
        layoutContainer.addView(abstractPhotoLayout);
    }

    @Override
    public void setBitmap(Bitmap bitmap) {
        // Only the image is set. A color or drawable set earlier stays as the background and shows
        // where the bitmap is transparent or does not fill the view.
        backgroundView.setImageBitmap(bitmap);
    }
}
