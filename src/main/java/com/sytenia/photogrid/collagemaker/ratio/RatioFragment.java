/*
 * Shows a horizontal list of ratio options and forwards row selections and confirm-button clicks
 * to a RatioConfirmHandler presenter. The presenter hands the list back through showRatios from
 * RatioListView. Setup runs in onActivityCreated: the recycler view and adapter are built first,
 * then the presenter is created and applyRatio is called. The list is then scrolled to the current
 * mode held in the shared CollageEditorState.
 */
package com.sytenia.photogrid.collagemaker.ratio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.base.BaseFragment;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.ratio.adapter.RatioAdapter;
import com.sytenia.photogrid.collagemaker.feature.ratio.presenter.RatioConfirmHandler;
import com.sytenia.photogrid.collagemaker.ratio.model.RatioItem;

import java.util.List;

public class RatioFragment extends BaseFragment implements RatioListView {

    /**
     * Both listeners are created once with the fragment and reused, so they exist before any view
     * is wired to them.
     */
    private View.OnClickListener clickListener = new ConfirmClickListener();
    private RatioAdapter.OnItemSelectedListener itemSelectListener = new ItemSelectListener();

    private RatioAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Null until onActivityCreated runs setupPresenter; both inner listeners dereference it, so
     * clicks are only handled once setup has finished.
     */
    public RatioConfirmHandler presenter;


    public RatioFragment() {
    }

    public static RatioFragment newInstance() {
        return new RatioFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ratio, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void initView() {
        // The adapter is built before the presenter so that it already exists if applyRatio leads
        // to showRatios; in the reverse order adapter.setRatios would hit a null adapter.
        setupRecyclerView();
        setupPresenter();
    }

    private void setupPresenter() {
        presenter = new RatioConfirmHandler(this);
        presenter.applyRatio();
    }

    private void setupRecyclerView() {
        // Non-null here because onCreateView has already returned the inflated layout by the time
        // onActivityCreated runs.
        View rootView = getView();
        rootView.findViewById(R.id.ratio_layout).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.ratio_confirm_view).setOnClickListener(clickListener);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.ratio_list_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new RatioAdapter(getContext());
        adapter.setOnItemSelectedListener(itemSelectListener);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showRatios(List<RatioItem> ratios) {
        adapter.setRatios(ratios);

        // The editor state's current mode is used directly as the list position, so mode values
        // are expected to line up with indexes in the ratio list.
        recyclerView.scrollToPosition(CollageEditorState.getInstance().getCurrentMode());
    }

    class ItemSelectListener implements RatioAdapter.OnItemSelectedListener {

        @Override
        public void onItemSelected(int position, RatioItem ratio) {
            presenter.onRatioSelected(position, ratio);
        }
    }

    class ConfirmClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            presenter.onViewClick(view.getId());
        }
    }
}
