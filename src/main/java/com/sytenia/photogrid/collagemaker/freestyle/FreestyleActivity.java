/*
 * Hosts the freestyle editor screen, which has a title bar, a display area, and effect,
 * effect-details and single-photo containers, and hands control to FreestylePanelPresenter.
 * initialize runs setupViews before setupPresenter, so the container fields are set before the
 * presenter exists. The PanelAnimationView methods place the containers or animate their
 * translationY and scale, and the title's alpha, over 250 ms. Bus events, received on the main
 * thread once setupPresenter registers the activity, and toolbar clicks are forwarded to the
 * presenter. onDestroy unregisters the activity and releases the presenter.
 */
package com.sytenia.photogrid.collagemaker.freestyle;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.sytenia.photogrid.collagemaker.editor.panels.ToolPanelB;
import com.sytenia.photogrid.collagemaker.addphoto.event.PhotoAddTask;
import com.sytenia.photogrid.collagemaker.addphoto.event.PhotoDeselectTask;
import com.sytenia.photogrid.collagemaker.addphoto.event.PhotoSelectTask;
import com.sytenia.photogrid.collagemaker.editor.adjust.event.ModeOption;
import com.sytenia.photogrid.collagemaker.model.layout.StickerLayout;
import com.sytenia.photogrid.collagemaker.border.command.BorderResetCommand;
import com.sytenia.photogrid.collagemaker.feature.doodle.event.ApplyEvent;
import com.sytenia.photogrid.collagemaker.effect.EffectFragment;
import com.sytenia.photogrid.collagemaker.feature.frame.event.FrameLoadEvent;
import com.sytenia.photogrid.collagemaker.ratio.style.FixedRatioStyle;
import com.sytenia.photogrid.collagemaker.editor.single.SingleFragment;
import com.sytenia.photogrid.collagemaker.model.drawable.ItemVariantB;
import com.sytenia.photogrid.collagemaker.event.BooleanEvent;
import com.sytenia.photogrid.collagemaker.event.CancelEvent;
import com.sytenia.photogrid.collagemaker.event.ClearEvent;
import com.sytenia.photogrid.collagemaker.event.DismissEvent;
import com.sytenia.photogrid.collagemaker.event.RedoEvent;
import com.sytenia.photogrid.collagemaker.event.ResetEvent;
import com.sytenia.photogrid.collagemaker.event.StrokeEvent;
import com.sytenia.photogrid.collagemaker.freestyle.event.FreeAltView;
import com.sytenia.photogrid.collagemaker.freestyle.event.FreeBaseView;
import com.sytenia.photogrid.collagemaker.freestyle.presenter.FreestylePanelPresenter;
import com.sytenia.photogrid.collagemaker.module.crop.event.CropOptionView;
import com.sytenia.photogrid.collagemaker.module.crop.event.CropRatioView;
import com.xiaopo.flying.sticker.EditTextStickerEvent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FreestyleActivity extends BaseActivity implements PanelAnimationView {

    /**
     * Assigned in setupPresenter. Every event handler and ClickHandler delegate to it.
     */
    public FreestylePanelPresenter presenter;

    /**
     * Containers looked up in setupViews. The PanelAnimationView methods below move, scale or hide
     * them.
     */
    private FrameLayout displayLayout;
    private FrameLayout effectLayout;
    private FrameLayout effectDetailsLayout;
    private FrameLayout singleLayout;
    private LinearLayout titleLayout;

    /**
     * Shared by the back and save views. The presenter tells them apart by view id.
     */
    private View.OnClickListener clickListener = new ClickHandler();

    private void initialize() {
        setupViews();
        setupPresenter();
    }

    private void setupPresenter() {
        // Registered here and unregistered in onDestroy, so the @Subscribe handlers below receive
        // events only during that span.
        EventBusHelper.register(this);
        presenter = new FreestylePanelPresenter(this);
        presenter.initLayout();
    }

    private void setupViews() {
        setContentView(R.layout.activity_freestyle);
        titleLayout = findViewById(R.id.title_layout);
        ImageView backView = findViewById(R.id.back_view);
        backView.setOnClickListener(clickListener);
        TextView saveView = findViewById(R.id.save_view);
        saveView.setOnClickListener(clickListener);
        displayLayout = findViewById(R.id.display_layout);
        // The pivot is set in the view's own coordinates, at half the screen width on the top
        // edge, so zoomInDisplay and zoomOutDisplay scale the display toward its top middle. For a
        // 1080 px wide screen the pivot is (540, 0).
        displayLayout.setPivotX(ScreenUtils.getScreenWidth() / 2);
        displayLayout.setPivotY(0);
        effectLayout = findViewById(R.id.effect_layout);
        effectDetailsLayout = findViewById(R.id.effect_details_layout);
        singleLayout = findViewById(R.id.single_layout);

        // One transaction fills the three fixed containers. The effect-details container is filled
        // later by showFragment.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.display_layout, FreestyleFragment.newInstance());
        transaction.replace(R.id.effect_layout, EffectFragment.newInstance());
        transaction.replace(R.id.single_layout, SingleFragment.newInstance());
        transaction.commit();
    }

    /**
     * Starts the screen with a bare intent that carries no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, FreestyleActivity.class);
        context.startActivity(starter);
    }

    /**
     * Places the panels at once with no animation. setY stores y minus the view's layout top as
     * translationY, so later translationY animators start from this placement.
     */
    @Override
    public void setPanelY(int displayY, int effectY, int effectDetailsY) {
        displayLayout.setY(displayY);
        effectLayout.setY(effectY);
        effectDetailsLayout.setY(effectDetailsY);
    }

    /**
     * Lets callers reach the hosted fragments, such as the ones added in setupViews and
     * showFragment.
     */
    @Override
    public List<Fragment> getFragments() {
        return getSupportFragmentManager().getFragments();
    }

    /**
     * Fades the title out and moves the display, effect and details panels together over 250 ms.
     * Each animator starts from the current translationY, so a call made mid-animation continues
     * from where the view is. The targets are translationY values, not the absolute Y that
     * setPanelY takes, and the two agree only for a view whose layout top is 0.
     */
    @Override
    public void showEffectPanel(int displayY, int effectY, int effectDetailsY) {
        ObjectAnimator titleAnimator = ObjectAnimator.ofFloat(titleLayout, "alpha", titleLayout.getAlpha(), 0f);
        titleAnimator.setDuration(250);
        titleAnimator.start();

        ObjectAnimator displayAnimator = ObjectAnimator.ofFloat(displayLayout, "translationY", displayLayout.getTranslationY(), displayY);
        displayAnimator.setDuration(250);
        displayAnimator.start();

        ObjectAnimator animatorEffect = ObjectAnimator.ofFloat(effectLayout, "translationY", effectLayout.getTranslationY(), effectY);
        animatorEffect.setDuration(250);
        animatorEffect.start();

        ObjectAnimator animatorDetail = ObjectAnimator.ofFloat(effectDetailsLayout, "translationY", effectDetailsLayout.getTranslationY(), effectDetailsY);
        animatorDetail.setDuration(250);
        animatorDetail.start();
    }

    /**
     * Snaps the effect and details panels to absolute positions and makes them visible again
     * through showMainLayouts. It then animates the display to displayY and the details panel from
     * effectDetailsY to effectDetailsOutY. The effect panel is placed but not animated.
     */
    @Override
    public void slideOutPanels(int displayY, int effectY, int effectDetailsY, int effectDetailsOutY) {
        effectLayout.setY(effectY);
        effectDetailsLayout.setY(effectDetailsY);
        showMainLayouts();

        ObjectAnimator titleAnimator = ObjectAnimator.ofFloat(titleLayout, "alpha", titleLayout.getAlpha(), 0f);
        titleAnimator.setDuration(250);
        titleAnimator.start();

        ObjectAnimator displayAnimator = ObjectAnimator.ofFloat(displayLayout, "translationY", displayLayout.getTranslationY(), displayY);
        displayAnimator.setDuration(250);
        displayAnimator.start();

        ObjectAnimator effectDetailsAnimator = ObjectAnimator.ofFloat(effectDetailsLayout, "translationY", effectDetailsLayout.getTranslationY(), effectDetailsOutY);
        effectDetailsAnimator.setDuration(250);
        effectDetailsAnimator.start();
    }

    /**
     * The title fade always starts from alpha 0 rather than the current alpha. The three panels
     * animate from their current translationY.
     */
    @Override
    public void slideInPanels(int displayY, int effectY, int effectDetailsY) {
        ObjectAnimator titleAnimator = ObjectAnimator.ofFloat(titleLayout, "alpha", 0f, 1f);
        titleAnimator.setDuration(250);
        titleAnimator.start();

        ObjectAnimator displayAnimator = ObjectAnimator.ofFloat(displayLayout, "translationY", displayLayout.getTranslationY(), displayY);
        displayAnimator.setDuration(250);
        displayAnimator.start();

        ObjectAnimator effectAnimator = ObjectAnimator.ofFloat(effectLayout, "translationY", effectLayout.getTranslationY(), effectY);
        effectAnimator.setDuration(250);
        effectAnimator.start();

        ObjectAnimator effectDetailsAnimator = ObjectAnimator.ofFloat(effectDetailsLayout, "translationY", effectDetailsLayout.getTranslationY(), effectDetailsY);
        effectDetailsAnimator.setDuration(250);
        effectDetailsAnimator.start();
    }

    /**
     * Moves only the effect and details panels and leaves the title and display untouched, the
     * same as moveEffectAndDetails.
     */
    @Override
    public void moveEffectPanels(int y, int detailY) {
        ObjectAnimator effectAnimator = ObjectAnimator.ofFloat(effectLayout, "translationY", effectLayout.getTranslationY(), y);
        effectAnimator.setDuration(250);
        effectAnimator.start();

        ObjectAnimator effectDetailsAnimator = ObjectAnimator.ofFloat(effectDetailsLayout, "translationY", effectDetailsLayout.getTranslationY(), detailY);
        effectDetailsAnimator.setDuration(250);
        effectDetailsAnimator.start();
    }

    /**
     * Fades the title in, then runs the display's move and both scales as one AnimatorSet so they
     * finish on the same frame, about the pivot set in setupViews. zoom is the absolute target
     * scale: 0.8f ends at 80% size whatever the start scale, and 1f restores full size.
     */
    @Override
    public void zoomInDisplay(int displayY, int effectY, int detailsY, float zoom) {
        ObjectAnimator titleAnimator = ObjectAnimator.ofFloat(titleLayout, "alpha", 0f, 1f);
        titleAnimator.setDuration(250);
        titleAnimator.start();

        ObjectAnimator displayAnimator = ObjectAnimator.ofFloat(displayLayout, "translationY", displayLayout.getTranslationY(), displayY);
        ObjectAnimator displayScaleX = ObjectAnimator.ofFloat(displayLayout, "scaleX", displayLayout.getScaleX(), zoom);
        ObjectAnimator displayScaleY = ObjectAnimator.ofFloat(displayLayout, "scaleY", displayLayout.getScaleY(), zoom);
        AnimatorSet displayAnimatorSet = new AnimatorSet();
        displayAnimatorSet.playTogether(displayAnimator, displayScaleX, displayScaleY);
        displayAnimatorSet.setDuration(250);
        displayAnimatorSet.start();

        ObjectAnimator effectAnimator = ObjectAnimator.ofFloat(effectLayout, "translationY", effectLayout.getTranslationY(), effectY);
        effectAnimator.setDuration(250);
        effectAnimator.start();

        ObjectAnimator effectDetailsAnimator = ObjectAnimator.ofFloat(effectDetailsLayout, "translationY", effectDetailsLayout.getTranslationY(), detailsY);
        effectDetailsAnimator.setDuration(250);
        effectDetailsAnimator.start();
    }

    @Override
    public void movePanelsIn(int displayY, int effectDetailsY) {
        ObjectAnimator titleAnimator = ObjectAnimator.ofFloat(titleLayout, "alpha", 0f, 1f);
        titleAnimator.setDuration(250);
        titleAnimator.start();

        ObjectAnimator displayAnimator = ObjectAnimator.ofFloat(displayLayout, "translationY", displayLayout.getTranslationY(), displayY);
        displayAnimator.setDuration(250);
        displayAnimator.start();

        ObjectAnimator animatorDetail = ObjectAnimator.ofFloat(effectDetailsLayout, "translationY", effectDetailsLayout.getTranslationY(), effectDetailsY);
        animatorDetail.setDuration(250);
        animatorDetail.start();
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    /**
     * The same as zoomInDisplay except that the title fades from 1 to 0. Whether the display grows
     * or shrinks depends only on zoom compared with the current scale.
     */
    @Override
    public void zoomOutDisplay(int displayY, int effectY, int effectDetailsY, float zoom) {
        ObjectAnimator titleAnimator = ObjectAnimator.ofFloat(titleLayout, "alpha", 1f, 0f);
        titleAnimator.setDuration(250);
        titleAnimator.start();

        ObjectAnimator displayAnimator = ObjectAnimator.ofFloat(displayLayout, "translationY", displayLayout.getTranslationY(), displayY);
        ObjectAnimator displayScaleX = ObjectAnimator.ofFloat(displayLayout, "scaleX", displayLayout.getScaleX(), zoom);
        ObjectAnimator displayScaleY = ObjectAnimator.ofFloat(displayLayout, "scaleY", displayLayout.getScaleY(), zoom);
        AnimatorSet displayAnimatorSet = new AnimatorSet();
        displayAnimatorSet.playTogether(displayAnimator, displayScaleX, displayScaleY);
        displayAnimatorSet.setDuration(250);
        displayAnimatorSet.start();

        ObjectAnimator effectAnimator = ObjectAnimator.ofFloat(effectLayout, "translationY", effectLayout.getTranslationY(), effectY);
        effectAnimator.setDuration(250);
        effectAnimator.start();

        ObjectAnimator animatorDetail = ObjectAnimator.ofFloat(effectDetailsLayout, "translationY", effectDetailsLayout.getTranslationY(), effectDetailsY);
        animatorDetail.setDuration(250);
        animatorDetail.start();
    }

    @Override
    public void moveEffectAndDetails(int y, int detailY) {
        ObjectAnimator effectAnimator = ObjectAnimator.ofFloat(effectLayout, "translationY", effectLayout.getTranslationY(), y);
        effectAnimator.setDuration(250);
        effectAnimator.start();

        ObjectAnimator effectDetailsAnimator = ObjectAnimator.ofFloat(effectDetailsLayout, "translationY", effectDetailsLayout.getTranslationY(), detailY);
        effectDetailsAnimator.setDuration(250);
        effectDetailsAnimator.start();
    }

    /**
     * Swaps in the single-photo panel at absolute y. The effect and details panels become
     * INVISIBLE, which keeps their layout space and positions, and showMainLayouts reverses this.
     */
    @Override
    public void showSingleLayout(int y) {
        singleLayout.setY(y);
        singleLayout.setVisibility(View.VISIBLE);
        effectLayout.setVisibility(View.INVISIBLE);
        effectDetailsLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * The cast requires the display container's parent in the layout to be a RelativeLayout,
     * otherwise it throws ClassCastException. setLayoutParams requests a new layout pass with the
     * new size.
     */
    @Override
    public void setDisplaySize(int width, int height) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) displayLayout.getLayoutParams();
        params.width = width;
        params.height = height;
        displayLayout.setLayoutParams(params);
    }

    /**
     * Only the title, the display and the details panel change; the effect panel is not touched.
     */
    @Override
    public void showPanelsWithOffset(int displayY, int effectDetailsStartY, int effectDetailsY) {
        ObjectAnimator titleAnimator = ObjectAnimator.ofFloat(titleLayout, "alpha", 0f, 1f);
        titleAnimator.setDuration(250);
        titleAnimator.start();

        ObjectAnimator displayAnimator = ObjectAnimator.ofFloat(displayLayout, "translationY", displayLayout.getTranslationY(), displayY);
        displayAnimator.setDuration(250);
        displayAnimator.start();

        // Must come before the animator is built, because ofFloat reads getTranslationY() at that
        // moment as its start value. The details panel therefore runs from effectDetailsStartY to
        // effectDetailsY.
        effectDetailsLayout.setTranslationY(effectDetailsStartY);
        ObjectAnimator effectDetailsAnimator = ObjectAnimator.ofFloat(effectDetailsLayout, "translationY", effectDetailsLayout.getTranslationY(), effectDetailsY);
        effectDetailsAnimator.setDuration(250);
        effectDetailsAnimator.start();
    }

    /**
     * Replaces whatever sits in the details container. commit is asynchronous, so the fragment is
     * not yet attached when this returns, and committing after onSaveInstanceState throws
     * IllegalStateException.
     */
    @Override
    public void showFragment(BaseFragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.effect_details_layout, fragment);
        transaction.commit();
    }

    /**
     * The inverse of showSingleLayout. Panel positions are left as they were.
     */
    @Override
    public void showMainLayouts() {
        singleLayout.setVisibility(View.INVISIBLE);
        effectLayout.setVisibility(View.VISIBLE);
        effectDetailsLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Handlers run on the main thread and route by event class, not by handler name. For example,
     * a PhotoAddTask opens the add-photo panel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddEvent(PhotoAddTask event) {
        presenter.showAddPhotoPanel();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddPhotoEvent(PhotoSelectTask event) {
        presenter.onPhotoAdded(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdjustEvent(ModeOption event) {
        presenter.showAdjustPanel(event);
    }

    /**
     * A StickerLayout event opens the background panel. Routing depends on the event class alone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackgroundEvent(StickerLayout event) {
        presenter.showBackgroundPanel();
    }

    /**
     * super.onBackPressed is not called, so back closes the screen only if the presenter finishes
     * it.
     */
    @Override
    public void onBackPressed() {
        presenter.onBackPressed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBorderEvent(BorderResetCommand event) {
        presenter.showBorderPanel();
    }

    /**
     * ClearEvent, ResetEvent and DismissEvent all end in onPanelClosed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfirmTextEvent(ClearEvent event) {
        presenter.onPanelClosed();
    }

    /**
     * Runs on every creation, including recreation. The replace calls in setupViews then swap
     * fresh fragments in over any restored ones.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialize();
    }

    /**
     * CropRatioView starts a crop of the selected photo. The later CropOptionView only refreshes
     * the layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCropEvent(CropRatioView event) {
        presenter.cropSelectedPhoto();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCropFinishEvent(CropOptionView event) {
        presenter.refreshLayout();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteTextEvent(ResetEvent event) {
        presenter.onPanelClosed();
    }

    /**
     * Unregisters before releasing the presenter, so no bus event reaches the presenter after its
     * release.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
        presenter.releaseResources();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDoodleEvent(ApplyEvent event) {
        presenter.showDoodlePanel();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditTextEvent(EditTextStickerEvent event) {
        presenter.showStickerDialog(event);
    }

    /**
     * Fully qualified because the imported ModeOption is the adjust one. EventBus sends each class
     * to its own handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFilterEvent(com.sytenia.photogrid.collagemaker.filter.action.ModeOption event) {
        presenter.showFilterPanel(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFrameEvent(FrameLoadEvent event) {
        presenter.showFramePanel();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFreestyleItemClickedEvent(FreeBaseView event) {
        presenter.showStickerLayer();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFreestyleItemUnselectedEvent(FreeAltView event) {
        presenter.hideStickerLayer();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHideEffectDetailsEvent(ToolPanelB event) {
        presenter.restorePanel();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHideTextInputEvent(BooleanEvent event) {
        presenter.onCropEvent(event);
    }

    /**
     * Any HomeEvent closes the screen, and onDestroy then unregisters and releases.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeEvent(HomeEvent event){
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRatioEvent(FixedRatioStyle event) {
        presenter.showRatioPanel();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemovePhotoEvent(PhotoDeselectTask event) {
        presenter.onPhotoRemoved(event);
    }

    /**
     * Called after super.onResume each time the screen returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.onAfterResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectTextEvent(RedoEvent event) {
        presenter.showListPanel();
    }

    /**
     * This ApplyEvent comes from the event package and differs from the doodle ApplyEvent that
     * onDoodleEvent handles.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowTextDetailsEvent(com.sytenia.photogrid.collagemaker.event.ApplyEvent event) {
        presenter.restoreListPanel();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowTextInputEvent(StrokeEvent event) {
        presenter.onSizeEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStickerEvent(ItemVariantB event) {
        presenter.showStickerPanel();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTextEvent(CancelEvent event) {
        presenter.showTextInputDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnSelectTextEvent(DismissEvent event) {
        presenter.onPanelClosed();
    }

    /**
     * Passes on only the clicked view's id.
     */
    class ClickHandler implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            presenter.onToolbarClick(view.getId());
        }
    }
}
