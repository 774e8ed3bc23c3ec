/*
 * Hosts the horizontal frame list and connects FrameAdapter to FramePresenter. Setup runs in
 * onActivityCreated, once getView returns the inflated layout. The list and adapter are built
 * first, then the presenter is created and asked to load frames. The FrameListView methods forward
 * every call from there to the adapter. A tap on the confirm view goes to presenter.onViewClick, a
 * newly pending frame goes to presenter.selectFrame, and leaving one calls
 * presenter.cancelDownload.
 */
package com.sytenia.photogrid.collagemaker.frame.list;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.base.BaseFragment;
import com.sytenia.photogrid.collagemaker.utils.LocaleUtils;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.frame.adapter.FrameAdapter;
import com.sytenia.photogrid.collagemaker.feature.frame.model.Frame;
import com.sytenia.photogrid.collagemaker.feature.frame.download.FramePresenter;

import java.util.List;

public class FrameFragment extends BaseFragment implements FrameListView {

    public FramePresenter presenter;
    private RecyclerView recyclerView;
    private FrameAdapter adapter;

    private View.OnClickListener clickListener = new FrameClickListener();
    private FrameAdapter.FrameItemListener selectionListener = new FrameSelectionListener();

    /**
     * The adapter is created before the presenter because each FrameListView method here forwards
     * to it.
     */
    private void initView() {
        setupList();
        initPresenter();
    }

    private void initPresenter() {
        presenter = new FramePresenter(this);
        presenter.loadFrames();
    }

    /**
     * getView is used, so this can run only after onCreateView has returned the layout.
     */
    private void setupList() {
        getView().findViewById(R.id.confirm_view).setOnClickListener(clickListener);
        recyclerView = (RecyclerView) getView().findViewById(R.id.frame_list_view);
        recyclerView.addItemDecoration(new FrameSpacingDecoration());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        adapter = new FrameAdapter(getContext());
        adapter.setListener(selectionListener);
        recyclerView.setAdapter(adapter);
    }

    public static FrameFragment newInstance() {
        return new FrameFragment();
    }

    @Override
    public void clearSelection() {
        adapter.clearSelection();
    }

    @Override
    public void clearPending() {
        adapter.clearPending();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_frame, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tells the presenter through onFrameCancelled when the fragment goes away.
        presenter.onFrameCancelled();
    }

    @Override
    public void showFrames(List<Frame> list) {
        adapter.setFrames(list);
    }

    @Override
    public void selectFrame(Frame frame) {
        adapter.selectFrame(frame);
    }

    class FrameClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            presenter.onViewClick(v.getId());
        }
    }

    class FrameSelectionListener implements FrameAdapter.FrameItemListener {

        @Override
        public void onItemSelected(Frame frame) {
            // Receives the frame the adapter has just made pending, with status 3.
            presenter.selectFrame(frame);
        }

        @Override
        public void onSelectionCleared() {
            // Called when the user leaves a pending frame whose status was not 2.
            presenter.cancelDownload();
        }
    }

    private class FrameSpacingDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Only adapter position 0 gets an offset; every other row keeps zero offsets.
            int p = parent.getChildAdapterPosition(view);
            if (p != 0) {
                return;
            }

            // Leading space before the first item, mirrored for right-to-left layouts
            if (LocaleUtils.isRtlLayout()) {
                outRect.left = ScreenUtils.dpToPx(12.0F);
            } else {
                outRect.right = ScreenUtils.dpToPx(12.0F);
            }

        }
    }
}
