/*
 * Shows photos in a GridView and forwards taps, activity results and event-bus traffic to a
 * CameraPresenter, which answers through showPhotos and notifyDataChanged. The fragment registers
 * on the bus in onCreateView, builds the grid and presenter in onActivityCreated and unregisters
 * in onDestroy. Each subscribed event maps to one presenter call: PhotosResult to setPhotos,
 * PickPhotosRefreshEvent to onCaptureDone, PickPhotosClearEvent to onDataLoaded, PhotoDeselectTask
 * to onDataError and PhotoSelectTask to dismissView.
 */
package com.sytenia.photogrid.collagemaker.pickphotos;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.base.BaseFragment;
import com.sytenia.photogrid.collagemaker.base.events.EventBusHelper;
import com.sytenia.photogrid.collagemaker.addphoto.event.PhotoDeselectTask;
import com.sytenia.photogrid.collagemaker.addphoto.event.PhotoSelectTask;
import com.sytenia.photogrid.collagemaker.pickphotos.adapter.PhotoGridAdapter;
import com.sytenia.photogrid.collagemaker.pickphotos.events.PickPhotosRefreshEvent;
import com.sytenia.photogrid.collagemaker.pickphotos.events.PickPhotosClearEvent;
import com.sytenia.photogrid.collagemaker.pickphotos.events.PhotosResult;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Photo;
import com.sytenia.photogrid.collagemaker.pickphotos.presenter.CameraPresenter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhotoListFragment extends BaseFragment implements PhotoListView {

    /**
     * Set only once init runs in onActivityCreated; every handler below uses it.
     */
    public CameraPresenter presenter;

    private AdapterView.OnItemClickListener itemClickListener = new PhotoItemClickListener();

    /**
     * Public, and also passed into onCaptureDone and onItemClick, so the presenter works on the
     * same adapter the grid shows.
     */
    public PhotoGridAdapter adapter;

    /**
     * The adapter must exist before the presenter, since showPhotos and notifyDataChanged go
     * straight to it.
     */
    private void init() {
        initViews();
        initPresenter();
    }

    private void initPresenter() {
        this.presenter = new CameraPresenter(this);
    }

    private void initViews() {
        GridView gridView = (GridView) getView().findViewById(R.id.photo_list_view);
        gridView.setOnItemClickListener(itemClickListener);
        adapter = new PhotoGridAdapter(getContext());
        gridView.setAdapter(adapter);
    }

    public static PhotoListFragment newInstance() {
        return new PhotoListFragment();
    }

    @Override
    public void notifyDataChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public Fragment asFragment() {
        // Gives the presenter this fragment through the view interface; it is the same instance
        // whose onActivityResult forwards results back.
        return this;
    }

    @Override
    public void showPhotos(List<Photo> photos) {
        adapter.setPhotos(photos);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only requestCode and resultCode are forwarded; the result Intent is dropped here.
        presenter.onActivityResult(requestCode, resultCode);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddPhotoEvent(PhotoSelectTask event) {
        presenter.dismissView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EventBusHelper.register(this);
        return inflater.inflate(R.layout.fragment_photo_list, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhotoListEvent(PhotosResult event) {
        presenter.setPhotos(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhotoListGetFinishEvent(PickPhotosRefreshEvent event) {
        presenter.onCaptureDone(adapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhotoUnselectedEvent(PickPhotosClearEvent event) {
        presenter.onDataLoaded();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemovePhotoEvent(PhotoDeselectTask event) {
        presenter.onDataError();
    }

    class PhotoItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            presenter.onItemClick(adapter, position);
        }
    }
}
