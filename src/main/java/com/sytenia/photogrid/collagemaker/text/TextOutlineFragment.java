/*
 * Shows the text outline panel: horizontal color and gradient lists plus a thickness seek bar with
 * a label, driven by an OutlinePresenter. After onActivityCreated binds the views, reloadAll fills
 * the lists and the bar through the OutlineView methods. A color tap posts a ColorItemEvent and a
 * gradient tap posts a GradientChangedEvent, each clearing the other list's selection. Thickness
 * steps go to the presenter, and an UndoEvent triggers refreshSelection.
 */
package com.sytenia.photogrid.collagemaker.text;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.base.events.EventBusHelper;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.event.ColorItemEvent;
import com.sytenia.photogrid.collagemaker.event.GradientChangedEvent;
import com.sytenia.photogrid.collagemaker.event.UndoEvent;
import com.sytenia.photogrid.collagemaker.gradient.ColorListAdapter;
import com.sytenia.photogrid.collagemaker.gradient.GradientAdapter;
import com.sytenia.photogrid.collagemaker.editor.panel.OutlinePresenter;
import com.sytenia.photogrid.collagemaker.ui.model.GradientBackground;
import com.sytenia.photogrid.collagemaker.ui.model.GradientStyle;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TextOutlineFragment extends BaseTextFragment implements OutlineView {

    public GradientAdapter gradientAdapter;
    public OutlinePresenter presenter;
    public ColorListAdapter colorAdapter;
    /**
     * Listener fields are created along with the fragment, so setupLists can hand them straight to
     * the adapters and the seek bar.
     */
    private ColorListAdapter.OnColorSelectedListener colorItemListener = new OutlineColorItemListener();
    private GradientAdapter.OnGradientSelectedListener gradientItemListener = new OutlineGradientItemListener();
    private IndicatorSeekBar thicknessSeekBar;
    private TextView thicknessValueView;
    private OnSeekChangeListener seekListener = new ThicknessSeekListener();

    /**
     * The adapters and the thickness bar are assigned in setupLists before OutlinePresenter is
     * created, so callbacks made during its reloadAll do not hit unset fields.
     */
    private void setupViews() {
        setupLists();
        setupPresenter();
    }

    private void setupPresenter() {
        presenter = new OutlinePresenter(this);
        presenter.reloadAll();
    }

    private void setupLists() {
        // Called from onActivityCreated, so getView() already returns the layout inflated in
        // onCreateView.
        RecyclerView recyclerView = (RecyclerView) getView().findViewById(R.id.color_list_view);
        recyclerView.addItemDecoration(new OutlineSpacingItemDecoration());
        LinearLayoutManager colorLayoutManager = new LinearLayoutManager(getContext());
        // 0 is LinearLayoutManager.HORIZONTAL; both lists scroll sideways.
        colorLayoutManager.setOrientation(0);
        recyclerView.setLayoutManager(colorLayoutManager);
        colorAdapter = new ColorListAdapter(getContext());
        colorAdapter.setOnColorSelectedListener(colorItemListener);
        recyclerView.setAdapter(colorAdapter);
        // The local is reassigned to the gradient list; setup of the color list is already
        // complete.
        recyclerView = (RecyclerView) getView().findViewById(R.id.gradient_list_view);
        recyclerView.addItemDecoration(new OutlineSpacingItemDecoration());
        LinearLayoutManager gradientLayoutManager = new LinearLayoutManager(getContext());
        gradientLayoutManager.setOrientation(0);
        recyclerView.setLayoutManager(gradientLayoutManager);
        gradientAdapter = new GradientAdapter(getContext());
        gradientAdapter.setOnGradientSelectedListener(gradientItemListener);
        recyclerView.setAdapter(gradientAdapter);
        thicknessSeekBar = (IndicatorSeekBar) getView().findViewById(R.id.thickness_seek_bar);
        thicknessSeekBar.setOnSeekChangeListener(seekListener);
        thicknessValueView = (TextView) getView().findViewById(R.id.thickness_value_view);
    }

    public static TextOutlineFragment newInstance() {
        return new TextOutlineFragment();
    }

    @Override
    public void showGradientColors(List<GradientBackground> list) {
        gradientAdapter.setItems(list);
    }

    @Override
    public void showColorList(List<GradientStyle> list) {
        colorAdapter.setColors(list);
    }

    @Override
    public int getTitleResId() {
        return R.string.text_color_outline;
    }

    @Override
    public void setSeekBarValue(int i) {
        // Repositions the thickness bar and its label, e.g. 5 gives progress 5.0f and text "5";
        // setValueText changes only the label.
        thicknessSeekBar.setProgress((float) i);
        thicknessValueView.setText(String.valueOf(i));
    }

    @Override
    public void setValueText(int i) {
        thicknessValueView.setText(String.valueOf(i));
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        setupViews();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Subscribes when the view is created; onDestroy undoes this, which bounds the span in
        // which UndoEvents arrive.
        EventBusHelper.register(this);
        return layoutInflater.inflate(R.layout.fragment_text_color_outline, viewGroup, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    /**
     * Delivered on the main thread, so refreshSelection can update the adapters directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshTextUIEvent(UndoEvent undoEvent) {
        presenter.refreshSelection();
    }

    /**
     * Gives each list item a 13 dp right margin, trailing item included; RecyclerView hands in a
     * zeroed Rect, so the other sides stay 0.
     */
    private class OutlineSpacingItemDecoration extends RecyclerView.ItemDecoration {
        private int spacing;

        private OutlineSpacingItemDecoration() {
            spacing = ScreenUtils.dpToPx(13.0f);
        }

        @Override
        public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
            rect.right = spacing;
        }
    }

    /**
     * The start and stop of a drag do nothing; every intermediate SeekParams is forwarded to
     * presenter.onOutlineChanged.
     */
    class ThicknessSeekListener implements OnSeekChangeListener {
        @Override
        public void onStopTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
        }

        @Override
        public void onStartTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
        }

        ThicknessSeekListener() {
        }

        @Override
        public void onSeeking(SeekParams seekParams) {
            presenter.onOutlineChanged(seekParams);
        }
    }

    /**
     * Posts the picked gradient as a GradientChangedEvent and then clears the color list, so the
     * color list drops its highlight once a gradient is chosen.
     */
    class OutlineGradientItemListener implements GradientAdapter.OnGradientSelectedListener {
        OutlineGradientItemListener() {
        }

        @Override
        public void onGradientSelected(GradientBackground gradientBackground) {
            new GradientChangedEvent(gradientBackground).post();
            colorAdapter.clearSelection();
        }
    }

    /**
     * The chosen color leaves as a ColorItemEvent, and then the gradient list's selection is
     * cleared, the reverse of the gradient listener.
     */
    class OutlineColorItemListener implements ColorListAdapter.OnColorSelectedListener {
        OutlineColorItemListener() {
        }

        @Override
        public void onColorSelected(GradientStyle gradientStyle) {
            new ColorItemEvent(gradientStyle).post();
            gradientAdapter.clearSelection();
        }
    }
}
