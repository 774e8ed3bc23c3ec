/*
 * Hosts a horizontal RecyclerView of single-cell menu items and lets a StickerListLoader decide
 * which list to show. The list and adapter are built in onActivityCreated before the loader is
 * created and asked to load, and the loader hands its results back through showItems. While
 * registered on the event bus, the fragment answers three click events by asking the loader for a
 * different list.
 */
package com.sytenia.photogrid.collagemaker.editor.single;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.base.BaseFragment;
import com.sytenia.photogrid.collagemaker.base.events.EventBusHelper;
import com.sytenia.photogrid.collagemaker.layout.cell.TextCell;
import com.sytenia.photogrid.collagemaker.editor.single.adapter.SingleItemAdapter;
import com.sytenia.photogrid.collagemaker.editor.single.model.SingleItem;
import com.sytenia.photogrid.collagemaker.sticker.loader.StickerListLoader;
import com.sytenia.photogrid.collagemaker.freestyle.event.FreeBaseView;
import com.sytenia.photogrid.collagemaker.templates.events.EmptyViewHolder;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SingleFragment extends BaseFragment implements ItemListView {

    /**
     * Created in onActivityCreated with this fragment as its ItemListView; null before that.
     */
    private StickerListLoader presenter;
    private SingleItemAdapter adapter;

    public static SingleFragment newInstance() {
        return new SingleFragment();
    }

    @Override
    public void showItems(List<SingleItem> items) {
        // Replaces the adapter's whole list, so setupList must already have set adapter.
        adapter.setItems(items);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initialize();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registration here is paired with unregister in onDestroy, so the subscribers below can
        // fire from the moment the view is created.
        EventBusHelper.register(this);

        return inflater.inflate(R.layout.fragment_single, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    /**
     * Each subscriber runs on the main thread and ignores the event's content; the event class
     * alone picks which loader method runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFreestyleItemClickedEvent(FreeBaseView event) {
        presenter.onNewLoaded();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLayoutItemClickedEvent(TextCell event) {
        presenter.onPopularLoaded();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTemplateItemClickedEvent(EmptyViewHolder event) {
        presenter.onFeaturedLoaded();
    }

    private void initialize() {
        // If loadForCurrentType calls showItems during the call, the adapter must already exist,
        // hence setupList first.
        setupList();
        createPresenter();
    }

    private void createPresenter() {
        presenter = new StickerListLoader(SingleFragment.this);
        presenter.loadForCurrentType();
    }

    private void setupList() {
        // getView is non-null here because onActivityCreated runs after onCreateView has returned
        // the inflated layout.
        RecyclerView listView = getView().findViewById(R.id.single_list_view);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        listView.setLayoutManager(linearLayoutManager);

        adapter = new SingleItemAdapter(getContext());
        listView.setAdapter(adapter);
    }
}
