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
import com.sytenia.photogrid.collagemaker.core.data.event.DataFinishEvent;
import com.sytenia.photogrid.collagemaker.core.data.event.DataStartEvent;
import com.sytenia.photogrid.collagemaker.core.layout.HideSingleLayoutEvent;
import com.sytenia.photogrid.collagemaker.feature.adjust.event.AdjustFinishEvent;
import com.sytenia.photogrid.collagemaker.feature.adjust.event.AdjustStartEvent;
import com.sytenia.photogrid.collagemaker.feature.filter.event.FilterFinishEvent;
import com.sytenia.photogrid.collagemaker.feature.filter.event.FilterStartEvent;
import com.sytenia.photogrid.collagemaker.feature.flip.event.HorizontalEvent;
import com.sytenia.photogrid.collagemaker.feature.flip.event.VerticalEvent;
import com.sytenia.photogrid.collagemaker.feature.replace.event.ReplaceEvent;
import com.sytenia.photogrid.collagemaker.feature.replace.event.ReplacePhotoFinishEvent;
import com.sytenia.photogrid.collagemaker.features.rotate.event.RotateEvent;
import com.sytenia.photogrid.collagemaker.feature.rotate.event.RotateMoveBottomEvent;
import com.sytenia.photogrid.collagemaker.feature.rotate.event.RotateMoveLeftEvent;
import com.sytenia.photogrid.collagemaker.feature.rotate.event.RotateMoveRightEvent;
import com.sytenia.photogrid.collagemaker.feature.rotate.event.RotateMoveTopEvent;
import com.sytenia.photogrid.collagemaker.feature.rotate.event.RotateResetEvent;
import com.sytenia.photogrid.collagemaker.feature.rotate.event.RotateZoomInEvent;
import com.sytenia.photogrid.collagemaker.feature.rotate.event.RotateZoomOutEvent;
import com.sytenia.photogrid.collagemaker.feature.sticker.event.SelectStickerEvent;
import com.sytenia.photogrid.collagemaker.feature.text.event.ConfirmTextEvent;
import com.sytenia.photogrid.collagemaker.event.DismissEvent;
import com.sytenia.photogrid.collagemaker.feature.text.event.InputTextEvent;
import com.sytenia.photogrid.collagemaker.feature.text.event.SelectTextAlignmentEvent;
import com.sytenia.photogrid.collagemaker.feature.text.event.SelectTextColorEvent;
import com.sytenia.photogrid.collagemaker.feature.text.event.SelectTextDegreeEvent;
import com.sytenia.photogrid.collagemaker.feature.text.event.SelectTextFontEvent;
import com.sytenia.photogrid.collagemaker.feature.text.event.SelectTextGradientEvent;
import com.sytenia.photogrid.collagemaker.feature.text.event.SelectTextLetterSpacingEvent;
import com.sytenia.photogrid.collagemaker.feature.text.event.SelectTextLineSpacingEvent;
import com.sytenia.photogrid.collagemaker.feature.text.event.SelectTextOutlineColorEvent;
import com.sytenia.photogrid.collagemaker.feature.text.event.SelectTextOutlineGradientEvent;
import com.sytenia.photogrid.collagemaker.feature.text.event.SelectTextOutlineThicknessEvent;
import com.sytenia.photogrid.collagemaker.feature.text.event.SelectTextShadowEvent;
import com.sytenia.photogrid.collagemaker.feature.text.event.SelectTextTransparencyEvent;
import com.sytenia.photogrid.collagemaker.feature.text.event.UnSelectTextStickerEvent;
import com.sytenia.photogrid.collagemaker.module.crop.event.CropFinishEvent;
import com.sytenia.photogrid.collagemaker.templates.editor.TemplateStickerController;
import com.sytenia.photogrid.collagemaker.templates.view.CollageLayout;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.b_2;
import com.xiaopo.flying.sticker.c_2;
import com.xiaopo.flying.sticker.d_2;
import com.xiaopo.flying.sticker.e_2;
import com.xiaopo.flying.sticker.g_2;
import com.xiaopo.flying.sticker.i_2;
import com.xiaopo.flying.sticker.m;
import com.xiaopo.flying.sticker.n;

import java.util.Arrays;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Editor screen holding the template canvas and the sticker layer, driven by event-bus handlers.
 * Every handler runs on the main thread and dereferences presenter or stickerView, so both must be
 * set before any event is delivered.
 */
public class ExhibitFragment extends BaseFragment implements EditorView {
  public TemplateStickerController presenter;

  private FrameLayout exhibitLayout;
  private FrameLayout templatesLayout;
  private StickerView stickerView;

  private StickerView.b_2 stickerListener = new StickerActionListener();
  private ImageView loadingView;
  private LinearLayout loadingLayout;
  private TextView progressView;

  /**
   * Views are looked up first. The presenter is built with this fragment as its view and computes
   * the canvas layout at once, while setCanvasSize and the other view methods dereference these
   * fields.
   */
  private void initViewsAndPresenter() {
    findViews();
    initPresenter();
  }

  private void initPresenter() {
    presenter = new TemplateStickerController(this);
    presenter.computeCanvasLayout();
  }

  private void setupStickerIcons() {
    stickerView = getView().findViewById(R.id.sticker_view);
    // Scaling pivots on the top-left corner, so setScale shrinks toward the origin. At scale 0.5,
    // a 1080-pixel-wide sticker layer covers pixels 0 to 540 of its parent rather than staying
    // centered.
    stickerView.setPivotX(0);
    stickerView.setPivotY(0);
    // The listener is attached before initPresenter runs. Its callbacks use presenter, so none may
    // fire during setup.
    stickerView.d(stickerListener);

    b_2 deleteIcon = new b_2(ContextCompat.getDrawable(getContext(), R.drawable.sticker_delete), 0);
    deleteIcon.w(new c_2());

    b_2 zoomIcon = new b_2(ContextCompat.getDrawable(getContext(), R.drawable.sticker_zoom), 3);
    zoomIcon.w(new n());

    b_2 flipIcon = new b_2(ContextCompat.getDrawable(getContext(), R.drawable.sticker_flip), 1);
    flipIcon.w(new g_2());

    b_2 editIcon = new b_2(ContextCompat.getDrawable(getContext(), R.drawable.sticker_edit), 1);
    editIcon.w(new e_2());

    stickerView.setIcons(Arrays.asList(deleteIcon, zoomIcon, flipIcon, editIcon));
  }

  private void findViews() {
    exhibitLayout = getView().findViewById(R.id.exhibit_layout);
    templatesLayout = getView().findViewById(R.id.templates_layout);

    setupStickerIcons();

    loadingLayout = getView().findViewById(R.id.loading_layout);
    loadingView = getView().findViewById(R.id.loading_view);
    progressView = getView().findViewById(R.id.progress_view);
    // The counter starts at 0, so R.string.data_loading_progress must accept exactly one integer
    // argument.
    progressView.setText(String.format(getString(R.string.data_loading_progress), 0));
  }

  public static ExhibitFragment newInstance() {
    return new ExhibitFragment();
  }

  @Override
  public void setCanvasSize(int width, int height) {
    // The cast requires exhibitLayout's parent to be a FrameLayout; any other parent throws
    // ClassCastException.
    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) exhibitLayout.getLayoutParams();
    layoutParams.width = width;
    layoutParams.height = height;

    // Setting the params back requests a new layout pass; changing width and height alone would
    // not.
    exhibitLayout.setLayoutParams(layoutParams);
  }

  @Override
  public void hideLoading() {
    // INVISIBLE keeps the overlay's space in the layout, unlike GONE. The loading_view drawable
    // must be an AnimationDrawable, or the cast below throws.
    loadingLayout.setVisibility(View.INVISIBLE);
    ((AnimationDrawable) loadingView.getDrawable()).stop();
  }

  @Override
  public FrameLayout getPreviewLayout() {
    return exhibitLayout;
  }

  @Override
  public void addSticker(d_2 sticker) {
    stickerView.e(sticker);
  }

  @Override
  public StickerView getStickerView() {
    return stickerView;
  }

  @Override
  public Activity getHostActivity() {
    // Throws IllegalStateException when the fragment is not attached, instead of returning null.
    return super.requireActivity();
  }

  @Override
  public void setScale(float scale) {
    // Both axes share one factor, so stickers keep their aspect ratio.
    stickerView.setScaleX(scale);
    stickerView.setScaleY(scale);
  }

  @Override
  public void addStickerItem(m sticker) {
    stickerView.e(sticker);
  }

  /**
   * Unlike showLoading, this also shows the progress text.
   */
  @Override
  public void showProgress() {
    loadingLayout.setVisibility(View.VISIBLE);
    progressView.setVisibility(View.VISIBLE);
    ((AnimationDrawable) loadingView.getDrawable()).start();
  }

  @Override
  public void clearTemplateViews() {
    // Removes every child, including each CollageLayout added through setTemplateItem.
    templatesLayout.removeAllViews();
  }

  /**
   * The presenter alone decides whether the back press is consumed.
   */
  @Override
  public boolean onBackPressed() {
    return presenter.handleBackPressed();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // getView() is non-null at this point because onCreateView has returned, and findViews relies
    // on that.
    initViewsAndPresenter();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onAdjustFinishEvent(AdjustFinishEvent event) {
    presenter.onAdjustFinish();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onAdjustStartEvent(AdjustStartEvent event) {
    presenter.onAdjustStart();
  }

  /**
   * Goes straight to stickerView with the same call as onUnSelectTextStickerEvent, bypassing
   * presenter.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onConfirmTextEvent(ConfirmTextEvent event) {
    stickerView.A();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Registration happens here, before onActivityCreated assigns presenter and the view fields
    // that the handlers use.
    EventBusHelper.register(this);

    // attachToRoot is false because the fragment manager adds the returned view to container
    // itself.
    return inflater.inflate(R.layout.fragment_exhibit, container, false);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onCropFinishEvent(CropFinishEvent event) {
    presenter.onCropFinish();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onDataFinishEvent(DataFinishEvent event) {
    presenter.onDataFinish();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onDataStartEvent(DataStartEvent event) {
    presenter.onDataStart();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Unsubscribing before release keeps later events from reaching a released presenter. Handlers
    // and onDestroy both run on the main thread, so no delivery can interleave.
    EventBusHelper.unregister(this);

    presenter.release();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onFilterFinishEvent(FilterFinishEvent event) {
    presenter.onFilterFinish();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onFilterStartEvent(FilterStartEvent event) {
    presenter.onFilterStart();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onHideSingleLayoutEvent(HideSingleLayoutEvent event) {
    presenter.hideSingleLayout();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onHorizontalEvent(HorizontalEvent event) {
    presenter.flipHorizontal();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onInputTextEvent(InputTextEvent inputTextEvent) {
    presenter.addTextSticker(inputTextEvent);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onReplaceEvent(ReplaceEvent event) {
    presenter.onReplace();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onReplacePhotoFinishEvent(ReplacePhotoFinishEvent event) {
    presenter.onReplacePhotoFinish();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRotateMoveBottomEvent(RotateMoveBottomEvent event) {
    presenter.moveDown();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRotateMoveLeftEvent(RotateMoveLeftEvent event) {
    presenter.moveLeft();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRotateMoveRightEvent(RotateMoveRightEvent event) {
    presenter.moveRight();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRotateMoveTopEvent(RotateMoveTopEvent event) {
    presenter.moveUp();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRotateResetEvent(RotateResetEvent event) {
    presenter.resetRotation();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRotateRotateEvent(RotateEvent event) {
    presenter.rotate(event);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRotateZoomInEvent(RotateZoomInEvent event) {
    presenter.zoomIn();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRotateZoomOutEvent(RotateZoomOutEvent event) {
    presenter.zoomOut();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSaveEvent(SaveEvent event) {
    presenter.save();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSelectStickerEvent(SelectStickerEvent selectStickerEvent) {
    presenter.addStickerFromImage(selectStickerEvent);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSelectTextAlignmentEvent(SelectTextAlignmentEvent styleEvent) {
    presenter.setTextAlignment(styleEvent);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSelectTextColorEvent(SelectTextColorEvent styleEvent) {
    presenter.setTextColor(styleEvent);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSelectTextDegreeEvent(SelectTextDegreeEvent styleEvent) {
    presenter.setTextDegree(styleEvent);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSelectTextFontEvent(SelectTextFontEvent styleEvent) {
    presenter.setTextFont(styleEvent);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSelectTextGradientEvent(SelectTextGradientEvent styleEvent) {
    presenter.setTextGradient(styleEvent);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSelectTextLetterSpacingEvent(SelectTextLetterSpacingEvent styleEvent) {
    presenter.setTextLetterSpacing(styleEvent);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSelectTextLineSpacingEvent(SelectTextLineSpacingEvent styleEvent) {
    presenter.setTextLineSpacing(styleEvent);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSelectTextOutlineColorEvent(SelectTextOutlineColorEvent styleEvent) {
    presenter.setTextOutlineColor(styleEvent);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSelectTextOutlineGradientEvent(SelectTextOutlineGradientEvent styleEvent) {
    presenter.setTextOutlineGradient(styleEvent);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSelectTextOutlineThicknessEvent(SelectTextOutlineThicknessEvent styleEvent) {
    presenter.setTextOutlineThickness(styleEvent);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSelectTextShadowEvent(SelectTextShadowEvent styleEvent) {
    presenter.setTextShadow(styleEvent);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSelectTextTransparencyEvent(SelectTextTransparencyEvent styleEvent) {
    presenter.setTextTransparency(styleEvent);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onUnSelectTextStickerEvent(UnSelectTextStickerEvent event) {
    stickerView.A();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onVerticalEvent(VerticalEvent event) {
    presenter.flipVertical();
  }

  @Override
  public void showLoading() {
    loadingLayout.setVisibility(View.VISIBLE);
    // GONE hides the progress text without reserving its space; showProgress makes it visible
    // again.
    progressView.setVisibility(View.GONE);
    ((AnimationDrawable) loadingView.getDrawable()).start();
  }

  @Override
  public void setTemplateItem(CollageLayout templateView) {
    templatesLayout.addView(templateView);
  }

  /**
   * Forwards StickerView callbacks to presenter. Only a, c, d and f do anything; the other
   * callbacks are empty.
   */
  class StickerActionListener implements StickerView.b_2 {
    @Override
    public void a() {
      new DismissEvent().a();
    }

    @Override
    public void b(i_2 sticker) {
    }

    @Override
    public void c(i_2 sticker) {
      presenter.onStickerRemoved(sticker);
    }

    @Override
    public void d(i_2 sticker) {
      presenter.onStickerAdded(sticker);
    }

    @Override
    public void e(i_2 sticker) {
    }

    /**
     * Each callback here makes the presenter redraw the whole template.
     */
    @Override
    public void f(i_2 sticker) {
      presenter.redrawTemplate();
    }

    @Override
    public void g(i_2 sticker) {
    }

    @Override
    public void h(i_2 sticker) {
    }

    @Override
    public void i(i_2 sticker) {
    }
  }
}
