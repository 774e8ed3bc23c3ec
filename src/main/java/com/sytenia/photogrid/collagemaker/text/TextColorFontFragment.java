/*
 * Shows the text fill panel: a horizontal list of solid colors, a horizontal list of gradients,
 * and a transparency seek bar with a numeric label. onActivityCreated looks up the views, then
 * builds a TextStylePresenter with this fragment as its TextColorView, and reloadAll fills the
 * lists and the bar through the show and set methods. Tapping a color or a gradient posts an event
 * on the event bus and clears the other list's selection, while seek steps go to the presenter. An
 * UndoEvent, received on the main thread while registered, makes the presenter re-sync the
 * selection.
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
import com.sytenia.photogrid.collagemaker.event.SelectedGradientEvent;
import com.sytenia.photogrid.collagemaker.event.StyleEvent;
import com.sytenia.photogrid.collagemaker.event.UndoEvent;
import com.sytenia.photogrid.collagemaker.gradient.ColorListAdapter;
import com.sytenia.photogrid.collagemaker.gradient.GradientAdapter;
import com.sytenia.photogrid.collagemaker.editor.panel.TextStylePresenter;
import com.sytenia.photogrid.collagemaker.ui.model.GradientBackground;
import com.sytenia.photogrid.collagemaker.ui.model.GradientStyle;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TextColorFontFragment extends BaseTextFragment implements TextColorView {

    public ColorListAdapter colorAdapter;
    public GradientAdapter gradientAdapter;
    public TextStylePresenter presenter;
    private ColorListAdapter.OnColorSelectedListener colorItemListener = new ColorItemListener();
    private GradientAdapter.OnGradientSelectedListener gradientItemListener = new GradientItemListener();
    private IndicatorSeekBar transparencySeekBar;
    private TextView transparencyValueView;
    private OnSeekChangeListener seekListener = new TransparencySeekListener();

    /**
     * Lists and seek bar are wired before the presenter exists, so any callback it makes during
     * reloadAll already finds colorAdapter, gradientAdapter and transparencySeekBar assigned.
     */
    private void setupViews() {
        setupLists();
        setupPresenter();
    }

    private void setupPresenter() {
        presenter = new TextStylePresenter(this);
        presenter.reloadAll();
    }

    private void setupLists() {
        // getView() is non-null here because this runs from onActivityCreated, after onCreateView
        // has returned the inflated layout.
        RecyclerView recyclerView = (RecyclerView) getView().findViewById(R.id.color_list_view);
        recyclerView.addItemDecoration(new SpacingItemDecoration());
        LinearLayoutManager colorLayoutManager = new LinearLayoutManager(getContext());
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the colors scroll sideways in a
        // single row.
        colorLayoutManager.setOrientation(0);
        recyclerView.setLayoutManager(colorLayoutManager);
        colorAdapter = new ColorListAdapter(getContext());
        colorAdapter.setOnColorSelectedListener(colorItemListener);
        recyclerView.setAdapter(colorAdapter);

        // The same local is reused for the gradient list; the color list has already received its
        // adapter and decoration.
        recyclerView = (RecyclerView) getView().findViewById(R.id.gradient_list_view);
        recyclerView.addItemDecoration(new SpacingItemDecoration());
        LinearLayoutManager gramanager = new LinearLayoutManager(getContext());
        gramanager.setOrientation(0);
        recyclerView.setLayoutManager(gramanager);

        gradientAdapter = new GradientAdapter(getContext());
        gradientAdapter.setOnGradientSelectedListener(gradientItemListener);
        recyclerView.setAdapter(gradientAdapter);

        transparencySeekBar = (IndicatorSeekBar) getView().findViewById(R.id.transparency_seek_bar);
        transparencySeekBar.setOnSeekChangeListener(seekListener);

        transparencyValueView = (TextView) getView().findViewById(R.id.transparency_value_view);
    }

    public static TextColorFontFragment newInstance() {
        return new TextColorFontFragment();
    }

    @Override
    public void setSeekBarValue(int i) {
        // Moves the bar and the label together, for pushing a stored value into the panel;
        // setValueText below changes only the label, e.g. setSeekBarValue(70) gives progress 70.0f
        // and text "70".
        transparencySeekBar.setProgress((float) i);
        transparencyValueView.setText(String.valueOf(i));
    }

    @Override
    public void setValueText(int i) {
        transparencyValueView.setText(String.valueOf(i));
    }

    @Override
    public void showGradientColors(List<GradientBackground> list) {
        gradientAdapter.setItems(list);
    }

    @Override
    public int getTitleResId() {
        return R.string.text_color_font;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        setupViews();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Registration happens when the view is created and is paired with unregister in
        // onDestroy, so UndoEvents reach this fragment during that span.
        EventBusHelper.register(this);
        return layoutInflater.inflate(R.layout.fragment_text_color_font, viewGroup, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    /**
     * ThreadMode.MAIN lets the presenter touch views directly, even if the UndoEvent was posted
     * from another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshTextUIEvent(UndoEvent undoEvent) {
        presenter.refreshSelection();
    }

    @Override
    public void showColorList(List<GradientStyle> list) {
        colorAdapter.setColors(list);
    }

    /**
     * Adds a fixed 13 dp gap to the right of every item, including the last one; RecyclerView
     * passes in a zeroed Rect, so left, top and bottom stay 0.
     */
    private class SpacingItemDecoration extends RecyclerView.ItemDecoration {
        private int spacing;

        private SpacingItemDecoration() {
            // The pixel value is converted once, when the decoration is constructed, rather than
            // on every layout pass.
            spacing = ScreenUtils.dpToPx(13.0f);
        }

        @Override
        public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
            rect.right = spacing;
        }
    }

    /**
     * Only onSeeking does any work, handing every progress step's SeekParams to the presenter; the
     * start and end of a touch are ignored.
     */
    class TransparencySeekListener implements OnSeekChangeListener {
        @Override
        public void onStopTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
        }

        @Override
        public void onStartTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
        }

        TransparencySeekListener() {
        }

        @Override
        public void onSeeking(SeekParams seekParams) {
            presenter.onOutlineChanged(seekParams);
        }
    }

    /**
     * Posts a SelectedGradientEvent and then clears the color list, so the color list drops its
     * highlight once a gradient is chosen.
     */
    class GradientItemListener implements GradientAdapter.OnGradientSelectedListener {
        GradientItemListener() {
        }

        @Override
        public void onGradientSelected(GradientBackground gradientBackground) {
            new SelectedGradientEvent(gradientBackground).post();
            colorAdapter.clearSelection();
        }
    }

    /**
     * Mirror of the gradient listener: the chosen GradientStyle goes out as a StyleEvent, and the
     * gradient list drops its selection.
     */
    class ColorItemListener implements ColorListAdapter.OnColorSelectedListener {
        ColorItemListener() {
        }

        @Override
        public void onColorSelected(GradientStyle gradientStyle) {
            new StyleEvent(gradientStyle).post();
            gradientAdapter.clearSelection();
        }
    }
}
