/*
 * Hosts the adjustment panel: it binds a seek bar, a value label and a horizontal item list, then
 * creates an AdjustPresenter that drives them through the AdjustView methods. User input goes to
 * the presenter as confirm clicks and as seek start, movement and release, while event-bus
 * messages about selection changes in other editors tell it to refresh the current item or reset
 * through onResume. Views are bound in onActivityCreated, after onCreateView has inflated the
 * layout and registered the fragment on the bus.
 */
package com.sytenia.photogrid.collagemaker.adjust;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.adjust.ui.AdjustAdapter;
import com.sytenia.photogrid.collagemaker.editor.adjust.event.ItemSelectEvent;
import com.sytenia.photogrid.collagemaker.editor.adjust.model.AdjustItem;
import com.sytenia.photogrid.collagemaker.editor.adjust.presenter.AdjustPresenter;
import com.sytenia.photogrid.collagemaker.base.BaseFragment;
import com.sytenia.photogrid.collagemaker.base.events.EventBusHelper;
import com.sytenia.photogrid.collagemaker.freestyle.event.FreeAltView;
import com.sytenia.photogrid.collagemaker.freestyle.event.FreeBaseView;
import com.sytenia.photogrid.collagemaker.layout.cell.FrameCell;
import com.sytenia.photogrid.collagemaker.layout.cell.StickerCell;
import com.sytenia.photogrid.collagemaker.editor.panels.ToolPanelC;
import com.sytenia.photogrid.collagemaker.templates.events.ErrorViewHolder;
import com.sytenia.photogrid.collagemaker.templates.events.LoadingViewHolder;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AdjustFragment extends BaseFragment implements AdjustView {
    private IndicatorSeekBar seekBar;
    private TextView valueView;
    private AdjustAdapter adapter;
    /**
     * Null until onActivityCreated runs setupViews; every listener and event handler here calls
     * through it.
     */
    public AdjustPresenter presenter;

    /**
     * Built with the fragment, before the views exist; bindViews attaches them.
     */
    private View.OnClickListener clickListener = new ConfirmClickListener();
    private OnSeekChangeListener seekListener = new SeekChangeListener();

    /**
     * Views are bound before the presenter is created, so that if selectFirst calls back into
     * setMax, setItems or setProgress, it finds seekBar and adapter already set.
     */
    private void setupViews() {
        bindViews();
        initPresenter();
    }

    private void initPresenter() {
        presenter = new AdjustPresenter(this);

        presenter.selectFirst();
    }

    private void bindViews() {
        // Only the confirm view gets the click listener, so ConfirmClickListener forwards only
        // that id.
        getView().findViewById(R.id.confirm_view).setOnClickListener(clickListener);

        seekBar = getView().findViewById(R.id.adjust_seek_bar);
        seekBar.setOnSeekChangeListener(seekListener);

        valueView = getView().findViewById(R.id.adjust_value_view);

        RecyclerView adjustListView = getView().findViewById(R.id.adjust_list_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        adjustListView.setLayoutManager(layoutManager);
        adapter = new AdjustAdapter(getContext());
        adjustListView.setAdapter(adapter);
    }

    public static AdjustFragment newInstance() {
        return new AdjustFragment();
    }

    @Override
    public void setMax(int max) {
        seekBar.setMax(max);
    }

    @Override
    public void setItems(List<AdjustItem> items) {
        adapter.setItems(items);
    }

    @Override
    public void setProgress(int progress) {
        seekBar.setProgress(progress);
    }

    @Override
    public void clearItems() {
        adapter.clearSelection();
    }

    @Override
    public void setMin(int min) {
        seekBar.setMin(min);
    }

    @Override
    public void setValueText(String text) {
        valueView.setText(text);
    }

    /**
     * Runs after onCreateView, so getView() returns the inflated layout that bindViews searches.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setupViews();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // This registration pairs with the unregister in onDestroy; removing either side leaves
        // the fragment subscribed for good or never subscribed.
        EventBusHelper.register(this);

        return inflater.inflate(R.layout.fragment_adjust, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBusHelper.unregister(this);

        // Runs after unregistering, so no bus event reaches this fragment while the presenter
        // refreshes.
        presenter.refreshView();
    }

    /**
     * Selection events for freestyle, layout and template items call refreshCurrent, while the
     * matching unselection events and ToolPanelC call presenter.onResume, and ItemSelectEvent goes
     * to onItemSelected. All are delivered on the main thread, where view updates are allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFreestyleItemClickedEvent(FreeBaseView event) {
        presenter.refreshCurrent();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFreestyleItemUnselectedEvent(FreeAltView task) {
        presenter.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHideSingleLayoutEvent(ToolPanelC event) {
        presenter.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLayoutItemSelectedEvent(StickerCell event) {
        presenter.refreshCurrent();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLayoutItemUnselectedEvent(FrameCell event) {
        presenter.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectAdjustEvent(ItemSelectEvent event) {
        presenter.onItemSelected(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTemplateItemSelectedEvent(LoadingViewHolder task) {
        presenter.refreshCurrent();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTemplateItemUnselectedEvent(ErrorViewHolder task) {
        presenter.onResume();
    }

    class ConfirmClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            presenter.onViewClick(v.getId());
        }
    }

    /**
     * For a drag, the presenter first gets saveProgress on touch start, then onProgressChanged on
     * each move, then applyProgress on release.
     */
    class SeekChangeListener implements OnSeekChangeListener {
        @Override
        public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
            presenter.applyProgress(seekBar);
        }

        @Override
        public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
            presenter.saveProgress(seekBar);
        }

        @Override
        public void onSeeking(SeekParams seekParams) {
            presenter.onProgressChanged(seekParams);
        }
    }
}
