/*
 * Shows the doodle tool panel: brush and eraser toggles, five stroke-size markers, a colour
 * swatch, and undo, redo and confirm buttons. The fragment only draws. Every click goes through
 * one shared listener to DoodlePresenter by view id, and the presenter calls back through the
 * DoodleView methods to move the highlights. Views are bound in onActivityCreated, and then the
 * presenter is built and refresh paints the tool, colour and size already held in
 * CollageEditorState. A DoodleColorEvent subscription lets a colour chosen in ColorPickerDialog
 * reach the swatch through the presenter.
 */
package com.sytenia.photogrid.collagemaker.feature.doodle;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.base.BaseFragment;
import com.sytenia.photogrid.collagemaker.base.events.EventBusHelper;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.feature.doodle.event.DoodleColorEvent;
import com.sytenia.photogrid.collagemaker.feature.doodle.presenter.DoodlePresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DoodleFragment extends BaseFragment implements DoodleView {

    public static DoodleFragment newInstance() {
        return new DoodleFragment();
    }

    /**
     * Created in initPresenter, so it is null until onActivityCreated has run.
     */
    public DoodlePresenter presenter;
    /**
     * One listener instance serves every clickable view and forwards only the clicked view's id.
     */
    private View.OnClickListener clickListener = new DoodleClickHandler();

    private ImageView brushView;
    private ImageView eraserView;
    private View colorView;

    private View size1View;
    private View size2View;
    private View size3View;
    private View size4View;
    private View size5View;

    /**
     * By this point onCreateView has returned the inflated layout, so getView() inside init can
     * find the child views.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Subscribes this fragment to EventBus deliveries such as DoodleColorEvent; onDestroy
        // undoes it.
        EventBusHelper.register(this);
        return inflater.inflate(R.layout.fragment_doodle, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    private void init() {
        // Binding must come first because refresh immediately calls selectBrush, setColor and
        // selectSizeN, which use the fields set here.
        bindViews();
        initPresenter();
    }

    private void initPresenter() {
        presenter = new DoodlePresenter(this);
        presenter.refresh();
    }

    // Draws both tool icons in their unselected tint.
    private void updateToolIcons() {
        VectorDrawableCompat icon;
        icon = VectorDrawableCompat.create(getContext().getResources(), R.drawable.doodle_brush, getContext().getTheme());
        icon.setTint(getContext().getResources().getColor(R.color.black_66_color));
        brushView.setImageDrawable(icon);

        icon = VectorDrawableCompat.create(getContext().getResources(), R.drawable.doodle_eraser, getContext().getTheme());
        icon.setTint(getContext().getResources().getColor(R.color.black_66_color));
        eraserView.setImageDrawable(icon);
    }

    /**
     * Each selectSizeN calls this before marking its own view, so at most one size view shows the
     * selected background.
     */
    private void resetSizeBackgrounds() {
        size1View.setBackgroundResource(R.drawable.doodle_size_normal);
        size2View.setBackgroundResource(R.drawable.doodle_size_normal);
        size3View.setBackgroundResource(R.drawable.doodle_size_normal);
        size4View.setBackgroundResource(R.drawable.doodle_size_normal);
        size5View.setBackgroundResource(R.drawable.doodle_size_normal);
    }

    private void bindViews() {
        getView().findViewById(R.id.undo_view).setOnClickListener(clickListener);
        getView().findViewById(R.id.redo_view).setOnClickListener(clickListener);
        getView().findViewById(R.id.confirm_view).setOnClickListener(clickListener);

        // Clicks are taken on the size_N_layout containers, while the matching size_N_view
        // children set below only show the normal or selected background.
        getView().findViewById(R.id.size_1_layout).setOnClickListener(clickListener);
        getView().findViewById(R.id.size_2_layout).setOnClickListener(clickListener);
        getView().findViewById(R.id.size_3_layout).setOnClickListener(clickListener);
        getView().findViewById(R.id.size_4_layout).setOnClickListener(clickListener);
        getView().findViewById(R.id.size_5_layout).setOnClickListener(clickListener);

        brushView = (ImageView) getView().findViewById(R.id.brush_view);
        brushView.setOnClickListener(clickListener);

        eraserView = (ImageView) getView().findViewById(R.id.eraser_view);
        eraserView.setOnClickListener(clickListener);

        colorView = getView().findViewById(R.id.color_view);
        colorView.setOnClickListener(clickListener);

        size1View = getView().findViewById(R.id.size_1_view);
        size2View = getView().findViewById(R.id.size_2_view);
        size3View = getView().findViewById(R.id.size_3_view);
        size4View = getView().findViewById(R.id.size_4_view);
        size5View = getView().findViewById(R.id.size_5_view);

        // Starts from neutral icons and markers; presenter.refresh then highlights the current
        // tool and size.
        updateToolIcons();
        resetSizeBackgrounds();
    }

    /**
     * Re-tints both tools to the unselected colour first and then redraws the eraser in white, so
     * selecting it also clears any brush highlight.
     */
    @Override
    public void selectEraser() {
        updateToolIcons();

        VectorDrawableCompat icon = VectorDrawableCompat.create(getContext().getResources(), R.drawable.doodle_eraser, getContext().getTheme());
        icon.setTint(getContext().getResources().getColor(R.color.white_color));
        eraserView.setImageDrawable(icon);
    }

    @Override
    public Context provideContext() {
        return getContext();
    }

    @Override
    public void selectSize2() {
        resetSizeBackgrounds();
        size2View.setBackgroundResource(R.drawable.doodle_size_selected);
    }

    @Override
    public void selectSize5() {
        resetSizeBackgrounds();
        size5View.setBackgroundResource(R.drawable.doodle_size_selected);
    }

    @Override
    public void selectSize3() {
        resetSizeBackgrounds();
        size3View.setBackgroundResource(R.drawable.doodle_size_selected);
    }

    /**
     * Same two-step repaint as selectEraser, with the brush left white.
     */
    @Override
    public void selectBrush() {
        updateToolIcons();

        VectorDrawableCompat icon = VectorDrawableCompat.create(getContext().getResources(), R.drawable.doodle_brush, getContext().getTheme());
        icon.setTint(getContext().getResources().getColor(R.color.white_color));
        brushView.setImageDrawable(icon);
    }

    @Override
    public void setColor(int color) {
        // A new rounded drawable with 4 dp corners is built on every call and replaces the swatch
        // background.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(ScreenUtils.dpToPx(4.0F));

        colorView.setBackground(drawable);
    }

    @Override
    public void selectSize4() {
        resetSizeBackgrounds();
        size4View.setBackgroundResource(R.drawable.doodle_size_selected);
    }

    @Override
    public void selectSize1() {
        resetSizeBackgrounds();
        size1View.setBackgroundResource(R.drawable.doodle_size_selected);
    }

    class DoodleClickHandler implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // All decisions are left to DoodlePresenter.onViewClicked; ids it does not list do
            // nothing.
            presenter.onViewClicked(v.getId());
        }
    }

    /**
     * Runs on the main thread because it ends in setColor on a view; the colour is read again from
     * CollageEditorState rather than taken from the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectDoodleColorEvent(DoodleColorEvent event) {
        presenter.onColorEvent();
    }
}
