/*
 * Shows a horizontal strip of editor tools and keeps it in step with editor events. onCreateView
 * registers the fragment on the event bus and inflates the layout. onActivityCreated then builds
 * the RecyclerView and adapter, then creates the presenter with this fragment as its
 * EffectListener, so item lists are handed over through onItemsLoaded. Photo select and deselect
 * events go to the presenter. Frame save and reset events remove or re-insert the frame entry
 * directly in the adapter. The fragment stays registered until onDestroy.
 */
package com.sytenia.photogrid.collagemaker.effect;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.addphoto.event.PhotoDeselectTask;
import com.sytenia.photogrid.collagemaker.addphoto.event.PhotoSelectTask;
import com.sytenia.photogrid.collagemaker.base.BaseFragment;
import com.sytenia.photogrid.collagemaker.base.events.EventBusHelper;
import com.sytenia.photogrid.collagemaker.effect.adapter.EffectAdapter;
import com.sytenia.photogrid.collagemaker.effect.model.EffectItem;
import com.sytenia.photogrid.collagemaker.editor.effect.presenter.FilterListPresenter;
import com.sytenia.photogrid.collagemaker.feature.frame.event.FrameResetEvent;
import com.sytenia.photogrid.collagemaker.feature.frame.event.FrameSaveEvent;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class EffectFragment extends BaseFragment implements EffectListener {

    private EffectAdapter adapter;
    private FilterListPresenter presenter;

    /**
     * The adapter is created before the presenter, so it already exists if the presenter delivers
     * items during its own setup.
     */
    private void initViews() {
        setupRecyclerView();
        initPresenter();
    }

    private void initPresenter() {
        presenter = new FilterListPresenter(this);
        presenter.reloadForCurrentMode();
    }

    /**
     * Reads the view that onCreateView returned, which is why this runs from onActivityCreated
     * rather than earlier.
     */
    private void setupRecyclerView() {
        View rootView = getView();
        RecyclerView recyclerView = rootView.findViewById(R.id.effect_list_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter = new EffectAdapter(getContext()));
    }

    public static EffectFragment newInstance() {
        return new EffectFragment();
    }

    /**
     * The adapter keeps the given list itself rather than a copy.
     */
    @Override
    public void onItemsLoaded(List<EffectItem> items) {
        adapter.setItems(items);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initViews();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddPhotoEvent(PhotoSelectTask event) {
        presenter.onTemplateSelected();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Event subscribers are live from this point until onDestroy.
        EventBusHelper.register(this);
        return inflater.inflate(R.layout.fragment_effect, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBusHelper.unregister(this);
    }

    /**
     * Whether anything is removed depends on the editor mode; see EffectAdapter.removeFrameItem.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHideFrameEvent(FrameSaveEvent event) {
        adapter.removeFrameItem();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemovePhotoEvent(PhotoDeselectTask event) {
        presenter.onFreestyleSelected();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowFrameEvent(FrameResetEvent event) {
        adapter.addFrameItem();
    }
}
