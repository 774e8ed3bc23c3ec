/*
 * Runs the collage editing screen. It stacks five layers: a preview layer, an effect toolbar
 * layer, an effect-detail layer, a single-photo layer and a drag layer. CollageMainPresenter
 * decides what each layer shows and where it sits, and calls back through the CollageView methods.
 * onCreate inflates the layout, installs ShowFragment, EffectFragment and SingleFragment,
 * registers on the event bus, then builds the presenter and calls initLayout. After that, each
 * @Subscribe handler turns one event type into one presenter call, and back presses and toolbar
 * clicks go to the presenter too. The activity itself only moves, fades and scales the layers over
 * 250 ms; onDestroy unregisters and releases the presenter.
 */
package com.sytenia.photogrid.collagemaker.collage;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.base.BaseActivity;
import com.sytenia.photogrid.collagemaker.base.BaseFragment;
import com.sytenia.photogrid.collagemaker.base.events.EventBusHelper;
import com.sytenia.photogrid.collagemaker.base.events.HomeEvent;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.collage.editor.CollageMainPresenter;
import com.sytenia.photogrid.collagemaker.editor.panels.ToolPanelB;
import com.sytenia.photogrid.collagemaker.addphoto.event.PhotoAddTask;
import com.sytenia.photogrid.collagemaker.addphoto.event.PhotoDeselectTask;
import com.sytenia.photogrid.collagemaker.addphoto.event.PhotoSelectTask;
import com.sytenia.photogrid.collagemaker.editor.adjust.event.ModeOption;
import com.sytenia.photogrid.collagemaker.model.layout.StickerLayout;
import com.sytenia.photogrid.collagemaker.border.command.BorderResetCommand;
import com.sytenia.photogrid.collagemaker.effect.EffectFragment;
import com.sytenia.photogrid.collagemaker.feature.frame.event.FrameLoadEvent;
import com.sytenia.photogrid.collagemaker.layout.cell.BackgroundCell;
import com.sytenia.photogrid.collagemaker.layout.cell.FrameCell;
import com.sytenia.photogrid.collagemaker.layout.cell.ShapeCell;
import com.sytenia.photogrid.collagemaker.layout.cell.TextCell;
import com.sytenia.photogrid.collagemaker.layout.cell.ViewCell;
import com.sytenia.photogrid.collagemaker.features.replace.event.CameraAction;
import com.sytenia.photogrid.collagemaker.features.replace.event.PhotoUpdateAction;
import com.sytenia.photogrid.collagemaker.features.rotate.event.ZoomInEvent;
import com.sytenia.photogrid.collagemaker.editor.single.SingleFragment;
import com.sytenia.photogrid.collagemaker.editor.single.events.DeleteAction;
import com.sytenia.photogrid.collagemaker.editor.single.events.SwapAction;
import com.sytenia.photogrid.collagemaker.model.drawable.ItemVariantB;
import com.sytenia.photogrid.collagemaker.event.ApplyEvent;
import com.sytenia.photogrid.collagemaker.event.BooleanEvent;
import com.sytenia.photogrid.collagemaker.event.CancelEvent;
import com.sytenia.photogrid.collagemaker.event.ClearEvent;
import com.sytenia.photogrid.collagemaker.event.DismissEvent;
import com.sytenia.photogrid.collagemaker.event.RedoEvent;
import com.sytenia.photogrid.collagemaker.event.ResetEvent;
import com.sytenia.photogrid.collagemaker.event.StrokeEvent;
import com.sytenia.photogrid.collagemaker.module.crop.event.CropOptionView;
import com.sytenia.photogrid.collagemaker.module.crop.event.CropRatioView;
import com.xiaopo.flying.sticker.EditTextStickerEvent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollageActivity extends BaseActivity implements CollageView {
  /**
   * Built in setupPresenter during onCreate and used by nearly every method below, so handlers,
   * clicks, back presses and isBusy would throw NullPointerException if reached before it is set.
   */
  public CollageMainPresenter presenter;
  /**
   * Preview layer holding ShowFragment; it is the only layer any method here scales, always about
   * the pivot set in setupViews.
   */
  private FrameLayout showLayout;
  /**
   * Toolbar layer holding EffectFragment.
   */
  private FrameLayout effectLayout;
  /**
   * Layer whose fragment is swapped by showEffectDetails.
   */
  private FrameLayout effectDetailsLayout;
  /**
   * Holds SingleFragment; in this class only showSingleLayout makes it visible, and
   * restoreLayerVisibility hides it again.
   */
  private FrameLayout singleLayout;
  /**
   * Container for views passed to addDragView; they stay until clearDragViews removes them all.
   */
  private FrameLayout dragLayout;
  /**
   * Title bar; the animation methods only fade its alpha and never move it.
   */
  private LinearLayout titleLayout;

  private TextView titleView;

  /**
   * Shared by the back and save views; it forwards the tapped view id so the presenter can tell
   * them apart.
   */
  private View.OnClickListener clickListener = new ClickHandler();

  /**
   * Views are set up first so every layout field is assigned before the presenter exists and can
   * reach them through CollageView.
   */
  private void initialize() {
    setupViews();
    setupPresenter();
  }

  private void setupPresenter() {
    // Subscribes this activity's @Subscribe handlers; onDestroy does the matching unregister.
    EventBusHelper.register(this);

    presenter = new CollageMainPresenter(this);
    presenter.initLayout();
  }

  private void setupViews() {
    setContentView(R.layout.activity_collage);
    titleLayout = findViewById(R.id.title_layout);
    findViewById(R.id.back_view).setOnClickListener(clickListener);
    titleView = findViewById(R.id.title_view);
    findViewById(R.id.save_view).setOnClickListener(clickListener);
    showLayout = findViewById(R.id.show_layout);
    // Scale the preview around its top center
    showLayout.setPivotX(ScreenUtils.getScreenWidth() / 2);
    // With pivot Y at 0 the top edge stays put while scaling: a 1000 px tall preview scaled to 0.8
    // keeps its top and pulls its bottom up by 200 px, so translation alone decides where the top
    // sits.
    showLayout.setPivotY(0);
    effectLayout = findViewById(R.id.effect_layout);
    effectDetailsLayout = findViewById(R.id.effect_details_layout);
    singleLayout = findViewById(R.id.single_layout);
    dragLayout = findViewById(R.id.drag_layout);

    // One transaction fills all three containers. replace removes whatever fragment a container
    // already holds, so fragments do not stack, and commit is asynchronous, so they are not yet
    // attached when setupViews returns.
    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
    fragmentTransaction.replace(R.id.show_layout, ShowFragment.newInstance());
    fragmentTransaction.replace(R.id.effect_layout, EffectFragment.newInstance());
    fragmentTransaction.replace(R.id.single_layout, SingleFragment.newInstance());
    fragmentTransaction.commit();
  }

  /**
   * Launches the screen with a plain Intent carrying no extras.
   */
  public static void start(Context context) {
    Intent intent = new Intent(context, CollageActivity.class);
    context.startActivity(intent);
  }

  /**
   * Fades the title in from fully transparent, whatever its current alpha, and slides all three
   * layers from their current translation to the targets. The four animators start back to back,
   * so they run in parallel for 250 ms.
   */
  @Override
  public void showPanels(final int showLayoutY, final int effectLayoutY,
                         final int effectDetailsLayoutY) {
    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(titleLayout, View.ALPHA, 0, 1);
    objectAnimator.setDuration(250);
    objectAnimator.start();
    objectAnimator = ObjectAnimator.ofFloat(showLayout, View.TRANSLATION_Y,
        showLayout.getTranslationY(), showLayoutY);
    objectAnimator.setDuration(250);
    objectAnimator.start();
    objectAnimator = ObjectAnimator.ofFloat(effectLayout, View.TRANSLATION_Y,
        effectLayout.getTranslationY(), effectLayoutY);
    objectAnimator.setDuration(250);
    objectAnimator.start();
    objectAnimator = ObjectAnimator.ofFloat(effectDetailsLayout, View.TRANSLATION_Y,
        effectDetailsLayout.getTranslationY(), effectDetailsLayoutY);
    objectAnimator.setDuration(250);
    objectAnimator.start();
  }

  @Override
  public void clearDragViews() {
    // Empties the drag layer of every view added through addDragView.
    dragLayout.removeAllViews();
  }

  @Override
  public List<Fragment> getFragments() {
    // Returns the support FragmentManager's list, which includes the show, effect and single
    // fragments plus any detail fragment added by showEffectDetails.
    return getSupportFragmentManager().getFragments();
  }

  /**
   * The answer comes entirely from presenter.isSpecialMode.
   */
  public boolean isBusy(){
    return presenter.isSpecialMode();
  }

  /**
   * setY places a layer at an absolute Y by storing y minus the view's top as its translation,
   * while the animators move translationY. So the detail layer first jumps to effectDetailsY and
   * then slides from there to effectDetailsLayoutY, and the effect layer is only placed, not
   * animated. The title fades out from its current alpha.
   */
  @Override
  public void moveLayersForEditing(final int showLayoutY, final int effectLayoutY,
                                   final int effectDetailsY, final int effectDetailsLayoutY) {
    effectLayout.setY(effectLayoutY);
    effectDetailsLayout.setY(effectDetailsY);
    // Visibility is reset before animating, so the effect layers show while they move even if
    // showSingleLayout had hidden them.
    restoreLayerVisibility();

    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(titleLayout, View.ALPHA,
        titleLayout.getAlpha(), 0);
    objectAnimator.setDuration(250);
    objectAnimator.start();
    objectAnimator = ObjectAnimator.ofFloat(showLayout, View.TRANSLATION_Y,
        showLayout.getTranslationY(), showLayoutY);
    objectAnimator.setDuration(250);
    objectAnimator.start();
    objectAnimator = ObjectAnimator.ofFloat(effectDetailsLayout, View.TRANSLATION_Y,
        effectDetailsLayout.getTranslationY(), effectDetailsLayoutY);
    objectAnimator.setDuration(250);
    objectAnimator.start();
  }

  @Override
  public void showEffectDetails(BaseFragment fragment) {
    // Replacing keeps at most one detail fragment in the container; the commit runs later on the
    // main thread, so the new fragment is not attached when this returns.
    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
    fragmentTransaction.replace(R.id.effect_details_layout, fragment);
    fragmentTransaction.commit();
  }

  /**
   * Same placement and title fade as moveLayersForEditing, except that the preview also scales to
   * scale while it slides.
   */
  @Override
  public void animateSetScale(int showLayoutY, int effectLayoutY, int effectDetailsY, int effectDetailsLayoutY,
                              float scale) {
    effectLayout.setY(effectLayoutY);
    effectDetailsLayout.setY(effectDetailsY);
    restoreLayerVisibility();

    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(titleLayout, View.ALPHA,
        titleLayout.getAlpha(), 0);
    objectAnimator.setDuration(250);
    objectAnimator.start();

    ObjectAnimator translationYAnimator = ObjectAnimator.ofFloat(showLayout, View.TRANSLATION_Y,
        showLayout.getTranslationY(), showLayoutY);
    ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(showLayout, View.SCALE_X,
        showLayout.getScaleX(), scale);
    ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(showLayout, View.SCALE_Y,
        showLayout.getScaleY(), scale);

    // Grouping the translation and both scale axes in one set keeps them in step, and the set's
    // setDuration overrides each child's duration.
    AnimatorSet showAnimatorSet = new AnimatorSet();
    showAnimatorSet.playTogether(translationYAnimator, scaleXAnimator, scaleYAnimator);
    showAnimatorSet.setDuration(250);
    showAnimatorSet.start();

    objectAnimator = ObjectAnimator.ofFloat(effectDetailsLayout, View.TRANSLATION_Y,
        effectDetailsLayout.getTranslationY(), effectDetailsLayoutY);
    objectAnimator.setDuration(250);
    objectAnimator.start();
  }

  /**
   * The detail layer's translation is set to effectDetailsY before animating, so it always slides
   * from that start to effectDetailsLayoutY; the effect layer is left where it is.
   */
  @Override
  public void slideInPanels(final int showLayoutY, final int effectDetailsY, final int
      effectDetailsLayoutY) {
    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(titleLayout, View.ALPHA, 0, 1);
    objectAnimator.setDuration(250);
    objectAnimator.start();
    objectAnimator = ObjectAnimator.ofFloat(showLayout, View.TRANSLATION_Y,
        showLayout.getTranslationY(), showLayoutY);
    objectAnimator.setDuration(250);
    objectAnimator.start();
    effectDetailsLayout.setTranslationY(effectDetailsY);
    objectAnimator = ObjectAnimator.ofFloat(effectDetailsLayout, View.TRANSLATION_Y,
        effectDetailsLayout.getTranslationY(), effectDetailsLayoutY);
    objectAnimator.setDuration(250);
    objectAnimator.start();
  }

  @Override
  public void addDragView(View view) {
    dragLayout.addView(view);
  }

  @Override
  public void setTitleText(int id) {
    titleView.setText(id);
  }

  @Override
  public void showSingleLayout(int translationY) {
    // Unlike the other placements, this one moves the single layer with setY and no animation.
    singleLayout.setY(translationY);
    singleLayout.setVisibility(View.VISIBLE);
    // INVISIBLE rather than GONE keeps the effect layers laid out in place until
    // restoreLayerVisibility shows them again.
    effectLayout.setVisibility(View.INVISIBLE);
    effectDetailsLayout.setVisibility(View.INVISIBLE);
  }

  /**
   * Fades the title in from 0 while the preview slides and scales together and both effect layers
   * slide, all over 250 ms.
   */
  @Override
  public void animateScaledLayout(final int showLayoutY, final int effectLayoutY,
                                  final int effectDetailsLayoutY, final float scale) {
    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(titleLayout, View.ALPHA, 0, 1);
    objectAnimator.setDuration(250);
    objectAnimator.start();

    ObjectAnimator translationYAnimator = ObjectAnimator.ofFloat(showLayout, View.TRANSLATION_Y,
        showLayout.getTranslationY(), showLayoutY);
    ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(showLayout, View.SCALE_X,
        showLayout.getScaleX(), scale);
    ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(showLayout, View.SCALE_Y,
        showLayout.getScaleY(), scale);

    AnimatorSet showAnimatorSet = new AnimatorSet();
    showAnimatorSet.playTogether(translationYAnimator, scaleXAnimator, scaleYAnimator);
    showAnimatorSet.setDuration(250);
    showAnimatorSet.start();

    objectAnimator = ObjectAnimator.ofFloat(effectLayout, View.TRANSLATION_Y,
        effectLayout.getTranslationY(), effectLayoutY);
    objectAnimator.setDuration(250);
    objectAnimator.start();
    objectAnimator = ObjectAnimator.ofFloat(effectDetailsLayout, View.TRANSLATION_Y,
        effectDetailsLayout.getTranslationY(), effectDetailsLayoutY);
    objectAnimator.setDuration(250);
    objectAnimator.start();
  }

  /**
   * Jumps all three layers to absolute Y positions with no animation and leaves the title and
   * scale alone.
   */
  @Override
  public void setLayerPositions(final int showLayoutY, final int effectLayoutY,
                                final int effectDetailsLayoutY) {
    showLayout.setY(showLayoutY);
    effectLayout.setY(effectLayoutY);
    effectDetailsLayout.setY(effectDetailsLayoutY);
  }

  /**
   * Like showPanels, but the effect layer is left where it is.
   */
  @Override
  public void animateDetailPanels(final int showLayoutY, final int effectDetailsLayoutY) {
    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(titleLayout, View.ALPHA, 0, 1);
    objectAnimator.setDuration(250);
    objectAnimator.start();
    objectAnimator = ObjectAnimator.ofFloat(showLayout, View.TRANSLATION_Y,
        showLayout.getTranslationY(), showLayoutY);
    objectAnimator.setDuration(250);
    objectAnimator.start();
    objectAnimator = ObjectAnimator.ofFloat(effectDetailsLayout, View.TRANSLATION_Y,
        effectDetailsLayout.getTranslationY(), effectDetailsLayoutY);
    objectAnimator.setDuration(250);
    objectAnimator.start();
  }

  @Override
  public void moveEffectPanels(final int effectLayoutY, final int effectDetailsLayoutY) {
    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(effectLayout, View.TRANSLATION_Y,
        effectLayout.getTranslationY(), effectLayoutY);
    objectAnimator.setDuration(250);
    objectAnimator.start();
    objectAnimator = ObjectAnimator.ofFloat(effectDetailsLayout, View.TRANSLATION_Y,
        effectDetailsLayout.getTranslationY(), effectDetailsLayoutY);
    objectAnimator.setDuration(250);
    objectAnimator.start();
  }

  @Override
  public Activity getActivity() {
    // The activity is its own CollageView, so it returns itself.
    return this;
  }

  /**
   * Each handler is chosen by its parameter type, not by its method name. ThreadMode.MAIN delivers
   * it on the UI thread, so it may touch views and call the presenter directly.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onAddEvent(PhotoAddTask event) {
    presenter.showEffectFragment();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onAddPhotoEvent(PhotoSelectTask event) {
    presenter.onPhotoAdded(event);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onAdjustEvent(ModeOption event) {
    presenter.onBorderSelected(event);
  }

  @Override
  public void onBackPressed() {
    presenter.handleBackPress();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onBackgroundEvent(StickerLayout event) {
    presenter.showEditFragment();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onBorderEvent(BorderResetCommand event) {
    presenter.showFilterFragment();
  }

  /**
   * ClearEvent, ResetEvent and DismissEvent all end in presenter.dismissMenu.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onConfirmTextEvent(ClearEvent event) {
    presenter.dismissMenu();
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    // super.onCreate must run first so the activity is ready for setContentView and the fragment
    // transaction in initialize.
    super.onCreate(savedInstanceState);
    initialize();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onCropEvent(CropRatioView event) {
    presenter.cropSelectedPhoto();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onCropFinishEvent(CropOptionView event) {
    presenter.closeCurrentMode();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onDeleteEvent(DeleteAction event) {
    presenter.saveSelectedPhoto();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onDeleteTextEvent(ResetEvent event) {
    presenter.dismissMenu();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Unregistering first stops the bus from delivering to this destroyed activity, so no handler
    // reaches the presenter after it is released on the next line.
    EventBusHelper.unregister(this);
    presenter.releaseResources();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onDoodleEvent(com.sytenia.photogrid.collagemaker.feature.doodle.event.ApplyEvent event) {
    presenter.showBorderFragment();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEditTextEvent(EditTextStickerEvent event) {
    presenter.showStickerText(event);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onFilterEvent(com.sytenia.photogrid.collagemaker.filter.action.ModeOption event) {
    presenter.onEffectSelected(event);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onFrameEvent(FrameLoadEvent event) {
    presenter.showShapeFragment();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onHideEffectDetailsEvent(ToolPanelB event) {
    presenter.restoreFragment();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onHideTextInputEvent(BooleanEvent event) {
    presenter.onSwapEvent(event);
  }

  /**
   * The only handler here that skips the presenter: it closes this activity directly.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onHomeEvent(HomeEvent event) {
    finish();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLayoutEvent(ShapeCell event) {
    presenter.showTextFragment();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLayoutItemClickedEvent(TextCell event) {
    presenter.scrollToCenter();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLayoutItemUnselectedEvent(FrameCell event) {
    presenter.clearStickerMode();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRemovePhotoEvent(PhotoDeselectTask event) {
    presenter.onPhotoReplaced(event);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onReplaceEvent(CameraAction event) {
    presenter.showSpecialFragment();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onReplacePhotoEvent(PhotoUpdateAction event) {
    presenter.onLayoutChanged(event);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs the presenter's refresh on every return to the foreground, including the first one
    // right after onCreate.
    presenter.onResumeRefresh();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRotateEvent(ZoomInEvent event) {
    presenter.showRotateFragment();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSelectTextEvent(RedoEvent event) {
    presenter.openSwapMenu();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onShowTextDetailsEvent(ApplyEvent event) {
    presenter.restoreSwapMenu();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onShowTextInputEvent(StrokeEvent event) {
    presenter.onPaddingChanged(event);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onStartDragLayoutItemEvent(ViewCell event) {
    presenter.onStickerAdded(event);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onStickerEvent(ItemVariantB event) {
    presenter.showPaintFragment();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onStopDragLayoutItemEvent(BackgroundCell event) {
    presenter.refreshView();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSwapEvent(SwapAction event) {
    presenter.onSwapFinished(event);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onTextEvent(CancelEvent event) {
    presenter.showProgressDialog();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onUnSelectTextEvent(DismissEvent event) {
    presenter.dismissMenu();
  }

  /**
   * Reverses showSingleLayout by hiding the single layer and showing both effect layers; the
   * editing animations call it before they start moving those layers.
   */
  @Override
  public void restoreLayerVisibility() {
    singleLayout.setVisibility(View.INVISIBLE);
    effectLayout.setVisibility(View.VISIBLE);
    effectDetailsLayout.setVisibility(View.VISIBLE);
  }

  @Override
  public void animateEffectPanels(final int effectLayoutY, final int effectDetailsY) {
    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(effectLayout, View.TRANSLATION_Y,
        effectLayout.getTranslationY(), effectLayoutY);
    objectAnimator.setDuration(250);
    objectAnimator.start();
    objectAnimator = ObjectAnimator.ofFloat(effectDetailsLayout, View.TRANSLATION_Y,
        effectDetailsLayout.getTranslationY(), effectDetailsY);
    objectAnimator.setDuration(250);
    objectAnimator.start();
  }

  @Override
  public void animateTitleOut(final int showLayoutY, final int effectLayoutY, final int
      effectDetailsLayoutY) {
    // Fades the title from fully opaque to transparent regardless of its current alpha, while the
    // three layers slide from their current translation.
    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(titleLayout, View.ALPHA, 1, 0);
    objectAnimator.setDuration(250);
    objectAnimator.start();
    objectAnimator = ObjectAnimator.ofFloat(showLayout, View.TRANSLATION_Y,
        showLayout.getTranslationY(), showLayoutY);
    objectAnimator.setDuration(250);
    objectAnimator.start();
    objectAnimator = ObjectAnimator.ofFloat(effectLayout, View.TRANSLATION_Y,
        effectLayout.getTranslationY(), effectLayoutY);
    objectAnimator.setDuration(250);
    objectAnimator.start();
    objectAnimator = ObjectAnimator.ofFloat(effectDetailsLayout, View.TRANSLATION_Y,
        effectDetailsLayout.getTranslationY(), effectDetailsLayoutY);
    objectAnimator.setDuration(250);
    objectAnimator.start();
  }

  @Override
  public void setShowLayerSize(int width, int height) {
    // The cast requires show_layout's parent in activity_collage to be a RelativeLayout, or it
    // throws ClassCastException. setLayoutParams then requests a new layout at the given pixel
    // size, and pivot X stays at half the screen width as set in setupViews.
    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) showLayout
        .getLayoutParams();
    layoutParams.width = width;
    layoutParams.height = height;
    showLayout.setLayoutParams(layoutParams);
  }

  @Override
  public void animateScaleOut(final int showLayoutY, final int effectLayoutY, final int
      effectDetailsLayoutY, float scale) {
    // Mirrors animateScaledLayout, but the title fades out from 1 instead of in from 0.
    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(titleLayout, View.ALPHA, 1, 0);
    objectAnimator.setDuration(250);
    objectAnimator.start();

    ObjectAnimator translationYAnimator = ObjectAnimator.ofFloat(showLayout, View.TRANSLATION_Y,
        showLayout.getTranslationY(), showLayoutY);
    ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(showLayout, View.SCALE_X,
        showLayout.getScaleX(), scale);
    ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(showLayout, View.SCALE_Y,
        showLayout.getScaleY(), scale);

    AnimatorSet showAnimatorSet = new AnimatorSet();
    showAnimatorSet.playTogether(translationYAnimator, scaleXAnimator, scaleYAnimator);
    showAnimatorSet.setDuration(250);
    showAnimatorSet.start();

    objectAnimator = ObjectAnimator.ofFloat(effectLayout, View.TRANSLATION_Y,
        effectLayout.getTranslationY(), effectLayoutY);
    objectAnimator.setDuration(250);
    objectAnimator.start();
    objectAnimator = ObjectAnimator.ofFloat(effectDetailsLayout, View.TRANSLATION_Y,
        effectDetailsLayout.getTranslationY(), effectDetailsLayoutY);
    objectAnimator.setDuration(250);
    objectAnimator.start();
  }

  /**
   * A non-static inner class, so it reads presenter when a click happens; the listener itself is
   * created at field initialisation, before the presenter exists.
   */
  class ClickHandler implements View.OnClickListener {

    @Override
    public void onClick(View view) {
      presenter.onToolbarClick(view.getId());
    }
  }
}
