/*
 * Hosts the collage template editing screen: it inflates a layout holding a sized preview frame, a
 * container for template views, a sticker canvas and a loading overlay, then hands control to a
 * TemplateStickerController that drives these through the EditorView methods. Views and the
 * controller are set up in onActivityCreated, after onCreateView has inflated the layout and
 * registered the fragment on the event bus. Each @Subscribe handler runs on the main thread and
 * either forwards an editing event to the controller or deselects the current sticker.
 * StickerActionListener relays touches on the sticker canvas, and onDestroy unregisters from the
 * bus and releases the controller.
 */
package com.sytenia.photogrid.collagemaker.templates;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.base.BaseFragment;
import com.sytenia.photogrid.collagemaker.base.events.EventBusHelper;
import com.sytenia.photogrid.collagemaker.base.events.SaveEvent;
import com.sytenia.photogrid.collagemaker.editor.pages.FirstBasePage;
import com.sytenia.photogrid.collagemaker.editor.pages.SecondBasePage;
import com.sytenia.photogrid.collagemaker.editor.panels.ToolPanelC;
import com.sytenia.photogrid.collagemaker.editor.adjust.event.StubOptionA;
import com.sytenia.photogrid.collagemaker.editor.adjust.event.StubOptionB;
import com.sytenia.photogrid.collagemaker.filter.action.PlainOption;
import com.sytenia.photogrid.collagemaker.filter.action.ToggleOption;
import com.sytenia.photogrid.collagemaker.editor.single.events.HorizontalAction;
import com.sytenia.photogrid.collagemaker.editor.single.events.VerticalAction;
import com.sytenia.photogrid.collagemaker.features.replace.event.CameraAction;
import com.sytenia.photogrid.collagemaker.features.replace.event.SaveAction;
import com.sytenia.photogrid.collagemaker.features.rotate.event.RotateEvent;
import com.sytenia.photogrid.collagemaker.features.rotate.event.MoveDownEvent;
import com.sytenia.photogrid.collagemaker.features.rotate.event.MoveLeftEvent;
import com.sytenia.photogrid.collagemaker.features.rotate.event.MoveRightEvent;
import com.sytenia.photogrid.collagemaker.features.rotate.event.MoveUpEvent;
import com.sytenia.photogrid.collagemaker.features.rotate.event.ResetEvent;
import com.sytenia.photogrid.collagemaker.features.rotate.event.ZoomInEvent;
import com.sytenia.photogrid.collagemaker.features.rotate.event.ZoomOutEvent;
import com.sytenia.photogrid.collagemaker.model.drawable.DrawableItem;
import com.sytenia.photogrid.collagemaker.event.ClearEvent;
import com.sytenia.photogrid.collagemaker.event.DismissEvent;
import com.sytenia.photogrid.collagemaker.event.FlagAndTextEvent;
import com.sytenia.photogrid.collagemaker.event.AlignmentEvent;
import com.sytenia.photogrid.collagemaker.event.StyleEvent;
import com.sytenia.photogrid.collagemaker.event.IntValueEvent;
import com.sytenia.photogrid.collagemaker.event.TextStyleEvent;
import com.sytenia.photogrid.collagemaker.event.SelectedGradientEvent;
import com.sytenia.photogrid.collagemaker.event.FontSizeEvent;
import com.sytenia.photogrid.collagemaker.event.SpacingEvent;
import com.sytenia.photogrid.collagemaker.event.ColorItemEvent;
import com.sytenia.photogrid.collagemaker.event.GradientChangedEvent;
import com.sytenia.photogrid.collagemaker.event.OpacityEvent;
import com.sytenia.photogrid.collagemaker.event.RotationEvent;
import com.sytenia.photogrid.collagemaker.event.ShadowEvent;
import com.sytenia.photogrid.collagemaker.event.ConfirmEvent;
import com.sytenia.photogrid.collagemaker.module.crop.event.CropOptionView;
import com.sytenia.photogrid.collagemaker.templates.editor.TemplateStickerController;
import com.sytenia.photogrid.collagemaker.templates.view.CollageLayout;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.BitmapStickerIcon;
import com.xiaopo.flying.sticker.DeleteIconEvent;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.EditTextIconEvent;
import com.xiaopo.flying.sticker.FlipHorizontallyEvent;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.TextSticker;
import com.xiaopo.flying.sticker.ZoomIconEvent;

import java.util.Arrays;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements EditorView so the controller, which receives this fragment in its constructor, can
 * resize the canvas, add stickers and template views, and show or hide the loading overlay.
 */
public class ExhibitFragment extends BaseFragment implements EditorView {
  /**
   * Null until initPresenter runs from onActivityCreated; every event handler, handleBackPress and
   * onDestroy dereference it.
   */
  public TemplateStickerController presenter;

  private FrameLayout exhibitLayout;
  private FrameLayout templatesLayout;
  private StickerView stickerView;

  /**
   * Created along with the fragment and attached to the canvas in setupStickerIcons; as an inner
   * class it reaches presenter through the enclosing fragment, so it reads whatever controller is
   * assigned when a callback fires.
   */
  private StickerView.OnStickerOperationListener stickerListener = new StickerActionListener();
  private ImageView loadingView;
  private LinearLayout loadingLayout;
  private TextView progressView;

  /**
   * Views are looked up before the controller is built, so any EditorView call the controller
   * makes from its constructor or from computeCanvasLayout finds the view fields already assigned.
   */
  private void initViewsAndPresenter() {
    findViews();
    initPresenter();
  }

  private void initPresenter() {
    presenter = new TemplateStickerController(this);
    // Runs once per creation, immediately after the controller is constructed.
    presenter.computeCanvasLayout();
  }

  private void setupStickerIcons() {
    stickerView = getView().findViewById(R.id.sticker_view);
    // A pivot at the top-left corner makes setScale grow or shrink the canvas from that corner:
    // with scale 0.5, a 1000 px wide canvas covers x 0 to 500 instead of staying centred.
    stickerView.setPivotX(0);
    stickerView.setPivotY(0);
    stickerView.setOnStickerOperationListener(stickerListener);

    // Each icon pairs a drawable with the int given as the second constructor argument, and its
    // icon event decides what a tap on it does: delete, zoom, flip horizontally or edit text.
    BitmapStickerIcon deleteIcon = new BitmapStickerIcon(ContextCompat.getDrawable(getContext(), R.drawable.sticker_delete), 0);
    deleteIcon.setIconEvent(new DeleteIconEvent());

    BitmapStickerIcon zoomIcon = new BitmapStickerIcon(ContextCompat.getDrawable(getContext(), R.drawable.sticker_zoom), 3);
    zoomIcon.setIconEvent(new ZoomIconEvent());

    BitmapStickerIcon flipIcon = new BitmapStickerIcon(ContextCompat.getDrawable(getContext(), R.drawable.sticker_flip), 1);
    flipIcon.setIconEvent(new FlipHorizontallyEvent());

    BitmapStickerIcon editIcon = new BitmapStickerIcon(ContextCompat.getDrawable(getContext(), R.drawable.sticker_edit), 2);
    editIcon.setIconEvent(new EditTextIconEvent());

    // Replaces the canvas icon set with these four, in this list order.
    stickerView.setIcons(Arrays.asList(deleteIcon, zoomIcon, flipIcon, editIcon));
  }

  /**
   * getView() is non-null only after onCreateView has returned, which holds here because this is
   * reached from onActivityCreated.
   */
  private void findViews() {
    exhibitLayout = getView().findViewById(R.id.exhibit_layout);
    templatesLayout = getView().findViewById(R.id.templates_layout);

    setupStickerIcons();

    loadingLayout = getView().findViewById(R.id.loading_layout);
    loadingView = getView().findViewById(R.id.loading_view);
    progressView = getView().findViewById(R.id.progress_view);
    // The progress text starts at 0 by formatting the resource string with that value, so the
    // overlay never shows an unfilled format string.
    progressView.setText(String.format(getString(R.string.data_loading_progress), 0));
  }

  public static ExhibitFragment newInstance() {
    return new ExhibitFragment();
  }

  @Override
  public void setCanvasSize(int width, int height) {
    // The cast requires the preview frame's layout params to be FrameLayout.LayoutParams, so its
    // parent must be a FrameLayout or this throws ClassCastException.
    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) exhibitLayout.getLayoutParams();
    layoutParams.width = width;
    layoutParams.height = height;

    // Assigning the params back asks for a new layout pass, so the new width and height take
    // effect.
    exhibitLayout.setLayoutParams(layoutParams);
  }

  @Override
  public void clearState() {
    // INVISIBLE hides the overlay but keeps its space in the layout; the animation is stopped as
    // well, and the cast requires the loading image's drawable to be an AnimationDrawable.
    loadingLayout.setVisibility(View.INVISIBLE);
    ((AnimationDrawable) loadingView.getDrawable()).stop();
  }

  @Override
  public FrameLayout getPreviewLayout() {
    return exhibitLayout;
  }

  @Override
  public void addSticker(DrawableSticker sticker) {
    stickerView.addSticker(sticker);
  }

  @Override
  public StickerView getStickerView() {
    return stickerView;
  }

  /**
   * requireActivity throws IllegalStateException if the fragment is not attached to an activity.
   */
  public Activity getHostActivity() {
    return super.requireActivity();
  }

  @Override
  public void setScale(float scale) {
    // One factor for both axes keeps the canvas's aspect ratio; the scaling is anchored at the
    // top-left pivot set in setupStickerIcons.
    stickerView.setScaleX(scale);
    stickerView.setScaleY(scale);
  }

  @Override
  public void addStickerItem(TextSticker sticker) {
    // Text stickers and drawable stickers go to the same StickerView.addSticker call; only the
    // parameter type differs.
    stickerView.addSticker(sticker);
  }

  /**
   * Unlike refreshStickers, this also shows the progress text.
   */
  @Override
  public void showProgress() {
    loadingLayout.setVisibility(View.VISIBLE);
    progressView.setVisibility(View.VISIBLE);
    ((AnimationDrawable) loadingView.getDrawable()).start();
  }

  @Override
  public void clearTemplateViews() {
    // Removes every CollageLayout appended through setTemplateItem.
    templatesLayout.removeAllViews();
  }

  @Override
  public boolean handleBackPress() {
    // Returns the controller's result unchanged, so the controller alone decides how a back press
    // is handled.
    return presenter.handleBackPressed();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // super runs first, then views and controller are set up; by this point onCreateView has
    // returned the inflated layout.
    initViewsAndPresenter();
  }

  /**
   * From here on, each subscriber is matched by its parameter type alone, so the event class, not
   * the method name, decides which controller call runs.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onAdjustFinishEvent(StubOptionA event) {
    presenter.onAdjustFinish();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onAdjustStartEvent(StubOptionB event) {
    presenter.onAdjustStart();
  }

  /**
   * ClearEvent and ConfirmEvent both only deselect the current sticker on the canvas, without
   * passing through the controller.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onConfirmTextEvent(ClearEvent event) {
    stickerView.deselectSticker();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Registration happens before inflation and is paired with the unregister in onDestroy.
    EventBusHelper.register(this);

    // attachToRoot is false because the fragment machinery attaches the returned view itself.
    return inflater.inflate(R.layout.fragment_exhibit, container, false);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onCropFinishEvent(CropOptionView event) {
    presenter.onCropFinish();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onDataFinishEvent(FirstBasePage event) {
    presenter.onDataFinish();
  }

  /**
   * A SecondBasePage event clears the template, while a FirstBasePage event runs onDataFinish.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onDataStartEvent(SecondBasePage event) {
    presenter.clearTemplate();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Unregistering before release stops further handlers from reaching the controller after it
    // has been released.
    EventBusHelper.unregister(this);

    presenter.release();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onFilterFinishEvent(PlainOption event) {
    presenter.onFilterFinish();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onFilterStartEvent(ToggleOption event) {
    presenter.onFilterStart();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onHideSingleLayoutEvent(ToolPanelC event) {
    presenter.hideSingleLayout();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onHorizontalEvent(HorizontalAction event) {
    presenter.flipHorizontal();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onInputTextEvent(FlagAndTextEvent inputTextEvent) {
    presenter.addTextSticker(inputTextEvent);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onReplaceEvent(CameraAction event) {
    presenter.onReplace();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onReplacePhotoFinishEvent(SaveAction event) {
    presenter.onReplacePhotoFinish();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRotateMoveBottomEvent(MoveDownEvent event) {
    presenter.moveDown();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRotateMoveLeftEvent(MoveLeftEvent event) {
    presenter.moveLeft();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRotateMoveRightEvent(MoveRightEvent event) {
    presenter.moveRight();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRotateMoveTopEvent(MoveUpEvent event) {
    presenter.moveUp();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRotateResetEvent(ResetEvent event) {
    presenter.resetRotation();
  }

  /**
   * Among the rotate-feature handlers, only this one passes its event on; the move, reset and zoom
   * handlers call argument-free controller methods.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRotateRotateEvent(RotateEvent event) {
    presenter.rotate(event);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRotateZoomInEvent(ZoomInEvent event) {
    presenter.zoomIn();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRotateZoomOutEvent(ZoomOutEvent event) {
    presenter.zoomOut();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSaveEvent(SaveEvent event) {
    presenter.redrawTemplate();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSelectStickerEvent(DrawableItem selectStickerEvent) {
    presenter.addStickerFromImage(selectStickerEvent);
  }

  /**
   * Each text-style handler passes its event object unchanged to the matching controller setter;
   * event type names do not always match the setter, e.g. RotationEvent goes to setTextShadow and
   * OpacityEvent to setTextOutlineThickness.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSelectTextAlignmentEvent(AlignmentEvent styleEvent) {
    presenter.setTextAlignment(styleEvent);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSelectTextColorEvent(StyleEvent styleEvent) {
    presenter.setTextColor(styleEvent);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSelectTextDegreeEvent(IntValueEvent styleEvent) {
    presenter.setTextDegree(styleEvent);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSelectTextFontEvent(TextStyleEvent styleEvent) {
    presenter.setTextFont(styleEvent);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSelectTextGradientEvent(SelectedGradientEvent styleEvent) {
    presenter.setTextGradient(styleEvent);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSelectTextLetterSpacingEvent(FontSizeEvent styleEvent) {
    presenter.setTextLetterSpacing(styleEvent);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSelectTextLineSpacingEvent(SpacingEvent styleEvent) {
    presenter.setTextLineSpacing(styleEvent);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSelectTextOutlineColorEvent(ColorItemEvent styleEvent) {
    presenter.setTextOutlineColor(styleEvent);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSelectTextOutlineGradientEvent(GradientChangedEvent styleEvent) {
    presenter.setTextOutlineGradient(styleEvent);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSelectTextOutlineThicknessEvent(OpacityEvent styleEvent) {
    presenter.setTextOutlineThickness(styleEvent);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSelectTextShadowEvent(RotationEvent styleEvent) {
    presenter.setTextShadow(styleEvent);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSelectTextTransparencyEvent(ShadowEvent styleEvent) {
    presenter.setTextTransparency(styleEvent);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onUnSelectTextStickerEvent(ConfirmEvent event) {
    stickerView.deselectSticker();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onVerticalEvent(VerticalAction event) {
    presenter.flipVertical();
  }

  @Override
  public void refreshStickers() {
    // Shows the overlay and starts its animation but removes the progress text with GONE, so only
    // the spinner appears.
    loadingLayout.setVisibility(View.VISIBLE);
    progressView.setVisibility(View.GONE);
    ((AnimationDrawable) loadingView.getDrawable()).start();
  }

  @Override
  public void setTemplateItem(CollageLayout templateView) {
    // Appends to the end of the template container; repeated calls stack views until
    // clearTemplateViews empties it.
    templatesLayout.addView(templateView);
  }

  /**
   * Forwards StickerView callbacks to presenter. Only onBlankAreaTouched, onStickerDeleted,
   * onStickerTouchedDown and onStickerAdded do anything; the other callbacks are empty.
   */
  class StickerActionListener implements StickerView.OnStickerOperationListener {
    @Override
    public void onBlankAreaTouched() {
      // A tap on an empty area does not involve the controller; it posts a DismissEvent that any
      // registered subscriber can receive.
      new DismissEvent().post();
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
      // The controller learns of deletions here, including ones made through the delete icon set
      // up in setupStickerIcons.
      presenter.onStickerRemoved(sticker);
    }

    @Override
    public void onStickerTouchedDown(Sticker sticker) {
      // Runs on every touch-down on a sticker, not only when one is first added, yet it calls the
      // controller's onStickerAdded.
      presenter.onStickerAdded(sticker);
    }

    @Override
    public void onStickerDoubleTapped(Sticker sticker) {
    }

    /**
     * An added sticker clears the slot selection, so a slot and a sticker are never both active.
     */
    @Override
    public void onStickerAdded(Sticker sticker) {
      // This is the only callback that calls clearSelection.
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
}
