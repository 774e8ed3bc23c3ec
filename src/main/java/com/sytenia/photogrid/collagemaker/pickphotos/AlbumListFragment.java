/*
 * Shows the album list in a ListView and routes taps and event-bus traffic to a PickItemActions
 * presenter. onCreateView registers on the bus and inflates the layout, onActivityCreated builds
 * the list, adapter and presenter, and onDestroy unregisters. A tap sends its position to
 * selectItem, FolderListResult goes to showPhotoList and PhotoListRefreshFinishEvent goes to
 * selectCamera. The presenter answers through showAlbums, which fills the adapter.
 */
package com.sytenia.photogrid.collagemaker.pickphotos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.base.BaseFragment;
import com.sytenia.photogrid.collagemaker.base.events.EventBusHelper;
import com.sytenia.photogrid.collagemaker.base.events.PhotoListRefreshFinishEvent;
import com.sytenia.photogrid.collagemaker.pickphotos.adapter.AlbumListAdapter;
import com.sytenia.photogrid.collagemaker.pickphotos.events.FolderListResult;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Album;
import com.sytenia.photogrid.collagemaker.pickphotos.presenter.PickItemActions;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlbumListFragment extends BaseFragment implements AlbumListView {

    /**
     * Null until onActivityCreated runs init, yet the click listener and both bus handlers
     * dereference it.
     */
    public PickItemActions presenter;

    private AdapterView.OnItemClickListener itemClickListener = new AlbumItemClickListener();

    private AlbumListAdapter adapter;

    /**
     * Views come first so the adapter exists before the presenter is built, since showAlbums
     * writes straight into it.
     */
    private void init() {
        initViews();
        initPresenter();
    }

    private void initPresenter() {
        this.presenter = new PickItemActions(this);
    }

    private void initViews() {
        // getView() is only non-null after onCreateView has returned the inflated layout, which is
        // why this runs from onActivityCreated.
        ListView listView = (ListView) getView().findViewById(R.id.album_list_view);
        listView.setOnItemClickListener(itemClickListener);
        adapter = new AlbumListAdapter(getContext());
        listView.setAdapter(adapter);
    }

    public static AlbumListFragment newInstance() {
        return new AlbumListFragment();
    }

    @Override
    public void showAlbums(List<Album> albums) {
        adapter.setAlbums(albums);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlbumListEvent(FolderListResult event) {
        presenter.showPhotoList(event);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Subscribed from view creation until onDestroy, so events arrive on the main thread for
        // the rest of the fragment's life.
        EventBusHelper.register(this);
        return inflater.inflate(R.layout.fragment_album_list, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhotoListRefreshFinishEvent(PhotoListRefreshFinishEvent event) {
        presenter.selectCamera();
    }

    class AlbumItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Only the row position reaches the presenter; the row view and id are ignored.
            presenter.selectItem(position);
        }
    }
}
