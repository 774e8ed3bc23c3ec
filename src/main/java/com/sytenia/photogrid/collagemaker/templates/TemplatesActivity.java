/*
 * Hosts the collage editor screen. It inflates the layout and fills the preview, effect and
 * single-photo containers with their fragments. Toolbar clicks, the back press, lifecycle steps
 * and most subscribed bus events go to a CollageEditorPresenter. The presenter drives the screen
 * back through the TemplatesView methods, which move the title bar, preview and bottom panels by
 * setting absolute Y positions or by running 250 ms ObjectAnimators on translation, alpha and
 * scale. Every translation and scale animation starts from the view's current value, so a new call
 * picks up wherever an earlier one left the view.
 */
package com.sytenia.photogrid.collagemaker.templates;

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
import com.sytenia.photogrid.collagemaker.editor.adjust.event.ModeOption;
import com.sytenia.photogrid.collagemaker.effect.EffectFragment;
import com.sytenia.photogrid.collagemaker.model.drawable.ItemVariantB;
import com.sytenia.photogrid.collagemaker.features.replace.event.CameraAction;
import com.sytenia.photogrid.collagemaker.features.replace.event.PhotoUpdateAction;
import com.sytenia.photogrid.collagemaker.features.rotate.event.ZoomInEvent;
import com.sytenia.photogrid.collagemaker.editor.single.SingleFragment;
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
import com.sytenia.photogrid.collagemaker.templates.editor.CollageEditorPresenter;
import com.sytenia.photogrid.collagemaker.templates.events.EmptyViewHolder;
import com.sytenia.photogrid.collagemaker.templates.events.ErrorViewHolder;
import com.sytenia.photogrid.collagemaker.templates.events.FooterViewHolder;
import com.sytenia.photogrid.collagemaker.templates.events.HeaderViewHolder;
import com.sytenia.photogrid.collagemaker.templates.events.PlaceholderViewHolder;
import com.sytenia.photogrid.collagemaker.templates.events.ViewContainerHolder;
import com.sytenia.photogrid.collagemaker.editor.panels.ToolPanelB;
import com.xiaopo.flying.sticker.EditTextStickerEvent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TemplatesActivity extends BaseActivity implements TemplatesView {

    /**
     * Public and created only in initPresenter, so it is null until onCreate has run; the click
     * listener and every subscriber below dereference it.
     */
    public CollageEditorPresenter presenter;

    /**
     * One listener serves both the back and the save views; the presenter tells them apart by the
     * view id it receives.
     */
    private View.OnClickListener clickListener = new ToolbarClickListener();
    private LinearLayout titleLayout;
    private FrameLayout exhibitLayout;
    private FrameLayout effectLayout;
    private FrameLayout effectDetailsLayout;
    private FrameLayout singleLayout;
    private FrameLayout dragLayout;

    public static void start(Context context) {
        Intent starter = new Intent(context, TemplatesActivity.class);
        context.startActivity(starter);
    }

    /**
     * Views first, then presenter: the panel fields must already be assigned when the presenter is
     * built with this activity and can call back into any TemplatesView method.
     */
    private void setUp() {
        initViews();
        initPresenter();
    }

    private void initPresenter() {
        // Registering activates every @Subscribe method below; all use ThreadMode.MAIN, so
        // handlers run on the UI thread and may touch views directly.
        EventBusHelper.register(this);

        presenter = new CollageEditorPresenter(this);
        presenter.init();
    }

    private void initViews() {
        setContentView(R.layout.activity_templates);

        titleLayout = findViewById(R.id.title_layout);
        ImageView backView = findViewById(R.id.back_view);
        backView.setOnClickListener(clickListener);

        TextView saveView = findViewById(R.id.save_view);
        saveView.setOnClickListener(clickListener);

        // Scale the preview from its top centre.
        exhibitLayout = findViewById(R.id.exhibit_layout);
        // The pivot is based on the screen width, not the container's own width, so scaling is
        // centred only while the preview spans the full screen width.
        exhibitLayout.setPivotX(ScreenUtils.getScreenWidth() / 2);
        exhibitLayout.setPivotY(0);

        effectLayout = findViewById(R.id.effect_layout);
        effectDetailsLayout = findViewById(R.id.effect_details_layout);
        singleLayout = findViewById(R.id.single_layout);
        dragLayout = findViewById(R.id.drag_layout);

        // All three containers are filled in one transaction and committed together; the details
        // container is filled later through showDetailsFragment.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.exhibit_layout, ExhibitFragment.newInstance());
        transaction.replace(R.id.effect_layout, EffectFragment.newInstance());
        transaction.replace(R.id.single_layout, SingleFragment.newInstance());
        transaction.commit();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Non-static inner class so it reads the presenter field at click time; the field initializer
     * that creates it runs before onCreate assigns the presenter.
     */
    class ToolbarClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            presenter.onToolbarAction(v.getId());
        }
    }

    /**
     * Save is enabled exactly while the presenter reports it is editing.
     */
    public boolean isSaveEnabled() {
        return presenter.isEditing();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdjustEvent(ModeOption event) {
        presenter.onAdjust(event);
    }

    /**
     * super is not called, so pressing back never finishes the activity by itself; closing is left
     * to the presenter.
     */
    @Override
    public void onBackPressed() {
        presenter.onBackPressed();
    }

    /**
     * ClearEvent, ResetEvent and DismissEvent all end in the same onTextDeselected call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfirmTextEvent(ClearEvent textDetailsEvent) {
        presenter.onTextDeselected();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUp();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCropEvent(CropRatioView event) {
        presenter.onCrop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCropFinishEvent(CropOptionView event) {
        presenter.onCropFinish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteTextEvent(ResetEvent event) {
        presenter.onTextDeselected();
    }

    /**
     * Unregistering before notifying the presenter means no new bus event is delivered to it
     * during or after its teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
        presenter.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditTextEvent(EditTextStickerEvent event) {
        presenter.onEditText(event);
    }

    /**
     * Fully qualified because a different ModeOption class is already imported and handled by
     * onAdjustEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFilterEvent(com.sytenia.photogrid.collagemaker.filter.action.ModeOption event) {
        presenter.onFilter(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHideEffectDetailsEvent(ToolPanelB panelEvent) {
        presenter.onHideEffectDetails();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHideTextInputEvent(BooleanEvent booleanEvent) {
        presenter.onHideTextInput(booleanEvent);
    }

    /**
     * Finishes directly, without going through the presenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeEvent(HomeEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReplaceEvent(CameraAction event) {
        presenter.onReplace();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReplacePhotoEvent(PhotoUpdateAction event) {
        presenter.onReplacePhoto(event);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRotateEvent(ZoomInEvent event) {
        presenter.onRotate();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectTemplateEvent(HeaderViewHolder event) {
        presenter.onSelectTemplate();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectTextEvent(RedoEvent event) {
        presenter.onSelectText();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowTextDetailsEvent(ApplyEvent event) {
        presenter.onShowTextDetails();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowTextInputEvent(StrokeEvent strokeEvent) {
        presenter.onShowTextInput(strokeEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartDragTemplateItemEvent(ViewContainerHolder itemViewHolder) {
        presenter.onStartDragTemplateItem(itemViewHolder);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStickerEvent(ItemVariantB event) {
        presenter.onSticker();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStopDragTemplateItemEvent(FooterViewHolder footerViewHolder) {
        presenter.onStopDragTemplateItem();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTemplateItemClickedEvent(EmptyViewHolder emptyViewHolder) {
        presenter.onTemplateItemClicked();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTemplateItemUnselectedEvent(ErrorViewHolder event) {
        presenter.hideSubPanel();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTemplatesEvent(PlaceholderViewHolder event) {
        presenter.onTemplates();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTextEvent(CancelEvent event) {
        presenter.onText();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnSelectTextEvent(DismissEvent event) {
        presenter.onTextDeselected();
    }

    /**
     * Both bottom panels animate independently over 250 ms from their current translation to the
     * given values; the preview and title are not touched.
     */
    @Override
    public void translateBottomPanels(int y, int y2) {
        ObjectAnimator translationY = ObjectAnimator.ofFloat(effectLayout, View.TRANSLATION_Y, effectLayout.getTranslationY(), y);
        translationY.setDuration(250);
        translationY.start();

        ObjectAnimator translationY2 = ObjectAnimator.ofFloat(effectDetailsLayout, View.TRANSLATION_Y, effectDetailsLayout.getTranslationY(), y2);
        translationY2.setDuration(250);
        translationY2.start();
    }

    /**
     * The params are cast to RelativeLayout.LayoutParams, so the preview container must sit
     * directly in a RelativeLayout; setLayoutParams then requests a new layout at the given pixel
     * size.
     */
    @Override
    public void setExhibitSize(int width, int height) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) exhibitLayout.getLayoutParams();
        params.width = width;
        params.height = height;
        exhibitLayout.setLayoutParams(params);
    }

    /**
     * The title fade starts at full opacity whatever its current alpha; all three Y values are
     * translation offsets from each view's laid-out top, not absolute positions.
     */
    @Override
    public void slideOutPanels(int y, int y2, int y3) {
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(titleLayout, View.ALPHA, 1, 0);
        alphaAnimator.setDuration(250);
        alphaAnimator.start();

        ObjectAnimator translationY = ObjectAnimator.ofFloat(exhibitLayout, View.TRANSLATION_Y, exhibitLayout.getTranslationY(), y);
        translationY.setDuration(250);
        translationY.start();

        ObjectAnimator translationY2 = ObjectAnimator.ofFloat(effectLayout, View.TRANSLATION_Y, effectLayout.getTranslationY(), y2);
        translationY2.setDuration(250);
        translationY2.start();

        ObjectAnimator translationY3 = ObjectAnimator.ofFloat(effectDetailsLayout, View.TRANSLATION_Y, effectDetailsLayout.getTranslationY(), y3);
        translationY3.setDuration(250);
        translationY3.start();
    }

    /**
     * Returns the fragments the support manager currently holds, which include the three added in
     * initViews once their transaction has run.
     */
    @Override
    public List<Fragment> getFragments() {
        return getSupportFragmentManager().getFragments();
    }

    /**
     * setY places the effect panel and the details panel's starting point at once, because setY
     * stores y minus the view's top as translationY; only the preview and the details panel then
     * animate. Example: details top 1200 and initialY3 1500 give translation 300, which then
     * animates to y3.
     */
    @Override
    public void slideEditPanels(int y, int y2, int initialY3, int y3) {
        effectLayout.setY(y2);
        effectDetailsLayout.setY(initialY3);
        showEffectPanels();

        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(titleLayout, View.ALPHA, titleLayout.getAlpha(), 0);
        alphaAnimator.setDuration(250);
        alphaAnimator.start();

        ObjectAnimator translationY = ObjectAnimator.ofFloat(exhibitLayout, View.TRANSLATION_Y, exhibitLayout.getTranslationY(), y);
        translationY.setDuration(250);
        translationY.start();

        ObjectAnimator translationY2 = ObjectAnimator.ofFloat(effectDetailsLayout, View.TRANSLATION_Y, effectDetailsLayout.getTranslationY(), y3);
        translationY2.setDuration(250);
        translationY2.start();
    }

    /**
     * Same placement and title fade as slideEditPanels, but the preview also scales toward scale
     * about the pivot set in initViews.
     */
    @Override
    public void scaleExhibit(int y, int y2, int initialY3, int y3, float scale) {
        effectLayout.setY(y2);
        effectDetailsLayout.setY(initialY3);
        showEffectPanels();

        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(titleLayout, View.ALPHA, titleLayout.getAlpha(), 0);
        alphaAnimator.setDuration(250);
        alphaAnimator.start();

        ObjectAnimator translationY = ObjectAnimator.ofFloat(exhibitLayout, View.TRANSLATION_Y, exhibitLayout.getTranslationY(), y);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(exhibitLayout, View.SCALE_X, exhibitLayout.getScaleX(), scale);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(exhibitLayout, View.SCALE_Y, exhibitLayout.getScaleY(), scale);
        // setDuration on the set overrides each child's duration, so the translation and both
        // scales run in lockstep for 250 ms.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(translationY, scaleX, scaleY);
        animatorSet.setDuration(250);
        animatorSet.start();

        ObjectAnimator translationY2 = ObjectAnimator.ofFloat(effectDetailsLayout, View.TRANSLATION_Y, effectDetailsLayout.getTranslationY(), y3);
        translationY2.setDuration(250);
        translationY2.start();
    }

    /**
     * Views go into the drag overlay container and stay there until clearDragViews removes them
     * all.
     */
    @Override
    public void addDragView(View view) {
        this.dragLayout.addView(view);
    }

    /**
     * INVISIBLE rather than GONE keeps each container's layout space, so positions set with setY
     * stay valid when it is shown again.
     */
    @Override
    public void showEffectPanels() {
        singleLayout.setVisibility(View.INVISIBLE);
        effectLayout.setVisibility(View.VISIBLE);
        effectDetailsLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Title fades in from fully transparent; the effect panel is not moved here.
     */
    @Override
    public void showPanels(int y, int y2) {
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(titleLayout, View.ALPHA, 0, 1);
        alphaAnimator.setDuration(250);
        alphaAnimator.start();

        ObjectAnimator translationY = ObjectAnimator.ofFloat(exhibitLayout, View.TRANSLATION_Y, exhibitLayout.getTranslationY(), y);
        translationY.setDuration(250);
        translationY.start();

        ObjectAnimator translationY2 = ObjectAnimator.ofFloat(effectDetailsLayout, View.TRANSLATION_Y, effectDetailsLayout.getTranslationY(), y2);
        translationY2.setDuration(250);
        translationY2.start();
    }

    /**
     * The details panel jumps to y2 first, so the following animation reads y2 as its start value
     * and slides from there to y3.
     */
    @Override
    public void showPanelsAt(int y, int y2, int y3) {
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(titleLayout, View.ALPHA, 0, 1);
        alphaAnimator.setDuration(250);
        alphaAnimator.start();

        ObjectAnimator translationY = ObjectAnimator.ofFloat(exhibitLayout, View.TRANSLATION_Y, exhibitLayout.getTranslationY(), y);
        translationY.setDuration(250);
        translationY.start();

        effectDetailsLayout.setTranslationY(y2);

        ObjectAnimator translationY2 = ObjectAnimator.ofFloat(effectDetailsLayout, View.TRANSLATION_Y, effectDetailsLayout.getTranslationY(), y3);
        translationY2.setDuration(250);
        translationY2.start();
    }

    /**
     * Absolute Y placement with no animation; it swaps visibility the opposite way from
     * showEffectPanels.
     */
    @Override
    public void showSingleLayout(int y) {
        singleLayout.setY(y);
        singleLayout.setVisibility(View.VISIBLE);
        effectLayout.setVisibility(View.INVISIBLE);
        effectDetailsLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Absolute placement without animation, so any later translation animation starts from the
     * translationY that these setY calls leave behind.
     */
    @Override
    public void setPanelPositions(int y, int y2, int y3) {
        exhibitLayout.setY(y);
        effectLayout.setY(y2);
        effectDetailsLayout.setY(y3);
    }

    /**
     * Same effect as translateBottomPanels: both bottom panels slide over 250 ms to the given
     * translations.
     */
    @Override
    public void translatePanels(int y, int y2) {
        ObjectAnimator translationY = ObjectAnimator.ofFloat(effectLayout, View.TRANSLATION_Y, effectLayout.getTranslationY(), y);
        translationY.setDuration(250);
        translationY.start();

        ObjectAnimator translationY2 = ObjectAnimator.ofFloat(effectDetailsLayout, View.TRANSLATION_Y, effectDetailsLayout.getTranslationY(), y2);
        translationY2.setDuration(250);
        translationY2.start();
    }

    /**
     * Opposite of scaleExhibit: the title fades in while the preview translates and scales, and
     * both bottom panels slide to y2 and y3.
     */
    @Override
    public void scaleAndSlide(int y, int y2, int y3, float scale) {
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(titleLayout, View.ALPHA, 0, 1);
        alphaAnimator.setDuration(250);
        alphaAnimator.start();

        ObjectAnimator translationY = ObjectAnimator.ofFloat(exhibitLayout, View.TRANSLATION_Y, exhibitLayout.getTranslationY(), y);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(exhibitLayout, View.SCALE_X, exhibitLayout.getScaleX(), scale);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(exhibitLayout, View.SCALE_Y, exhibitLayout.getScaleY(), scale);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(translationY, scaleX, scaleY);
        animatorSet.setDuration(250);
        animatorSet.start();

        ObjectAnimator translationY2 = ObjectAnimator.ofFloat(effectLayout, View.TRANSLATION_Y, effectLayout.getTranslationY(), y2);
        translationY2.setDuration(250);
        translationY2.start();

        ObjectAnimator translationY3 = ObjectAnimator.ofFloat(effectDetailsLayout, View.TRANSLATION_Y, effectDetailsLayout.getTranslationY(), y3);
        translationY3.setDuration(250);
        translationY3.start();
    }

    @Override
    public void clearDragViews() {
        this.dragLayout.removeAllViews();
    }

    /**
     * Replaces whatever fragment is in the details container; commit is asynchronous, so the new
     * fragment is not attached yet when this returns.
     */
    @Override
    public void showDetailsFragment(BaseFragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.effect_details_layout, fragment);
        transaction.commit();
    }

    /**
     * slideOutPanels in reverse: the title fades from 0 to 1 while all three panels slide to the
     * given translations.
     */
    @Override
    public void fadeInPanels(int y, int y2, int y3) {
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(titleLayout, View.ALPHA, 0, 1);
        alphaAnimator.setDuration(250);
        alphaAnimator.start();

        ObjectAnimator translationY = ObjectAnimator.ofFloat(exhibitLayout, View.TRANSLATION_Y, exhibitLayout.getTranslationY(), y);
        translationY.setDuration(250);
        translationY.start();

        ObjectAnimator translationY2 = ObjectAnimator.ofFloat(effectLayout, View.TRANSLATION_Y, effectLayout.getTranslationY(), y2);
        translationY2.setDuration(250);
        translationY2.start();

        ObjectAnimator translationY3 = ObjectAnimator.ofFloat(effectDetailsLayout, View.TRANSLATION_Y, effectDetailsLayout.getTranslationY(), y3);
        translationY3.setDuration(250);
        translationY3.start();
    }
}
