/*
 * Shows the selected photos in a horizontal RecyclerView whose items can be reordered by
 * long-press drag, using an advrecyclerview drag-drop manager wrapped around a
 * SelectedPhotosAdapter. The fragment registers on the bus in onCreateView and builds the list and
 * a NavigationPresenter in onActivityCreated. Four bus events each map to one presenter call, and
 * the presenter answers through refreshSelectedPhotos. onPause cancels any drag in progress, and
 * onDestroy tears the drag machinery down in a fixed order.
 */
package com.sytenia.photogrid.collagemaker.pickphotos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.base.BaseFragment;
import com.sytenia.photogrid.collagemaker.base.events.EventBusHelper;
import com.sytenia.photogrid.collagemaker.addphoto.event.PhotoDeselectTask;
import com.sytenia.photogrid.collagemaker.addphoto.event.PhotoSelectTask;
import com.sytenia.photogrid.collagemaker.pickphotos.adapter.SelectedPhotosAdapter;
import com.sytenia.photogrid.collagemaker.pickphotos.events.PickPhotosRefreshEvent;
import com.sytenia.photogrid.collagemaker.pickphotos.events.PickPhotosDoneEvent;
import com.sytenia.photogrid.collagemaker.pickphotos.presenter.NavigationPresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectedPhotoListFragment extends BaseFragment implements SelectedPhotoListView {

    private NavigationPresenter presenter;

    private LinearLayoutManager layoutManager;

    private RecyclerView recyclerView;

    /**
     * Holds the RecyclerViewDragDropManager that produces the wrapped adapter and handles drag
     * gestures; onDestroy releases and nulls it.
     */
    private RecyclerViewDragDropManager animationAdapter;

    private SelectedPhotosAdapter adapter;

    private RecyclerView.Adapter wrappedAdapter;

    private void init() {
        initViews();
        initPresenter();
    }

    private void initPresenter() {
        presenter = new NavigationPresenter(this);
    }

    private void initViews() {
        recyclerView = (RecyclerView) getView().findViewById(R.id.selected_photo_list_view);
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);

        animationAdapter = new RecyclerViewDragDropManager();
        // A drag starts only after a 250 ms long press, not on plain movement; the lifted item
        // animates over 250 ms and is drawn at 80% opacity and 106% scale.
        animationAdapter.setInitiateOnLongPress(true);
        animationAdapter.setInitiateOnMove(false);
        animationAdapter.setLongPressTimeout(250);
        animationAdapter.setDragStartItemAnimationDuration(250);
        animationAdapter.setDraggingItemAlpha(0.8f);
        animationAdapter.setDraggingItemScale(1.06f);

        adapter = new SelectedPhotosAdapter(getContext());
        // the list is bound to the wrapping adapter, not to the photo adapter itself
        wrappedAdapter = animationAdapter.createWrappedAdapter(adapter);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(wrappedAdapter);
        recyclerView.setItemAnimator(new com.h6ah4i.android.widget.advrecyclerview.animator.DraggableItemAnimator());
        // Attached last, once the layout manager, wrapped adapter and animator are set on the
        // list.
        animationAdapter.attachRecyclerView(recyclerView);
    }

    public static SelectedPhotoListFragment newInstance() {
        return new SelectedPhotoListFragment();
    }

    @Override
    public void refreshSelectedPhotos() {
        adapter.notifyDataSetChanged();
        // Scrolls to the last item: with 5 photos the target is index 4, and with none Math.max
        // turns -1 into 0.
        layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), Math.max(0, adapter.getItemCount() - 1));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    /**
     * PhotoSelectTask calls onFirstTab; PickPhotosRefreshEvent, PickPhotosDoneEvent and
     * PhotoDeselectTask below call onSecondTab, onThirdTab and onFourthTab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddPhotoEvent(PhotoSelectTask event) {
        presenter.onFirstTab();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EventBusHelper.register(this);
        return inflater.inflate(R.layout.fragment_selected_photo_list, container, false);
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops refreshSelectedPhotos from running after adapter and
        // layoutManager are nulled below.
        EventBusHelper.unregister(this);
        // Release the manager, then detach the animator and adapter from the list, then release
        // the wrapper chain; the null checks cover a destroy before initViews ran.
        if (animationAdapter != null) {
            animationAdapter.release();
            animationAdapter = null;
        }
        if (recyclerView != null) {
            recyclerView.setItemAnimator(null);
            recyclerView.setAdapter(null);
            recyclerView = null;
        }
        if (wrappedAdapter != null) {
            com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils.releaseAll(wrappedAdapter);
            wrappedAdapter = null;
        }
        adapter = null;
        layoutManager = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Ends any drag still in progress before the fragment leaves the foreground.
        animationAdapter.cancelDrag();
        super.onPause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhotoListGetFinishEvent(PickPhotosRefreshEvent event) {
        presenter.onSecondTab();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhotoSelectedEvent(PickPhotosDoneEvent event) {
        presenter.onThirdTab();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemovePhotoEvent(PhotoDeselectTask event) {
        presenter.onFourthTab();
    }
}
