/*
 * Shows a four-column photo grid and a hidden album list, and hands every click to a
 * PhotoPickPresenter, which answers through the AddPhotoView methods here. onCreateView registers
 * with the event bus and inflates the layout. onActivityCreated then calls initialize, which wires
 * the views and adapters and only then creates the presenter, so any callback from the presenter
 * finds adapters ready. Two bus events reach the grid: a photo-list refresh event calls
 * presenter.onResume, and a PhotoDeselectTask event rebinds the grid. The fragment leaves the bus
 * in onDestroy.
 */
package com.sytenia.photogrid.collagemaker.addphoto;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.base.BaseFragment;
import com.sytenia.photogrid.collagemaker.base.events.EventBusHelper;
import com.sytenia.photogrid.collagemaker.base.events.PhotoListRefreshFinishEvent;
import com.sytenia.photogrid.collagemaker.addphoto.adapter.AlbumAdapter;
import com.sytenia.photogrid.collagemaker.addphoto.adapter.PhotoAdapter;
import com.sytenia.photogrid.collagemaker.addphoto.presenter.PhotoPickPresenter;
import com.sytenia.photogrid.collagemaker.addphoto.event.PhotoDeselectTask;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Album;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Photo;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddPhotoFragment extends BaseFragment implements AddPhotoView {
    /**
     * Stays null until initPresenter runs from onActivityCreated, yet back presses, activity
     * results, bus events and all three listeners dereference it.
     */
    public PhotoPickPresenter presenter;
    private RecyclerView photoListView;
    private RecyclerView albumListView;
    private TextView nameView;
    private ImageView arrowView;
    private PhotoAdapter photoAdapter;
    private AlbumAdapter albumAdapter;
    /**
     * The name, arrow and confirm views share this one listener, so the presenter tells them apart
     * by view id.
     */
    private View.OnClickListener clickListener = new ButtonClickListener();
    private PhotoAdapter.OnPhotoClickListener photoSelectListener = new PhotoSelectListener();
    private AlbumAdapter.OnAlbumClickListener albumSelectListener = new AlbumSelectListener();

    /**
     * The views must come first because the presenter is given this fragment and calls
     * onPickConfirmed as soon as it is built.
     */
    private void initialize() {
        initViews();
        initPresenter();
    }

    private void initPresenter() {
        presenter = new PhotoPickPresenter(this);
        presenter.onPickConfirmed();
    }

    /**
     * Every lookup goes through getView(), so this has to run after onCreateView has returned the
     * inflated layout, which is why it is reached from onActivityCreated.
     */
    private void initViews() {
        nameView = getView().findViewById(R.id.name_view);
        nameView.setOnClickListener(clickListener);

        arrowView = getView().findViewById(R.id.arrow_view);
        arrowView.setOnClickListener(clickListener);

        getView().findViewById(R.id.confirm_view).setOnClickListener(clickListener);

        photoListView = getView().findViewById(R.id.photo_list_view);
        // The decoration adds only bottom spacing; the horizontal gaps come from PhotoAdapter
        // shrinking each cell.
        photoListView.addItemDecoration(new SpacingDecoration());
        // The column count of 4 must match the divisor PhotoAdapter uses for itemSize, or the
        // square cells will not fill a row.
        photoListView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        photoAdapter = new PhotoAdapter(getContext());
        photoAdapter.setOnPhotoClickListener(photoSelectListener);
        photoListView.setAdapter(photoAdapter);

        albumListView = getView().findViewById(R.id.album_list_view);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        albumListView.setLayoutManager(manager);
        albumAdapter = new AlbumAdapter(getContext());
        albumAdapter.setOnAlbumClickListener(albumSelectListener);
        albumListView.setAdapter(albumAdapter);
    }

    public static AddPhotoFragment newInstance() {
        return new AddPhotoFragment();
    }

    @Override
    public void setPhotos(List<Photo> photos) {
        photoAdapter.setPhotos(photos);
    }

    @Override
    public void refreshPhotos() {
        // Rebinds every cell without swapping the list, so count badges and delete icons are
        // redrawn from the current photo objects.
        photoAdapter.notifyDataSetChanged();
    }

    @Override
    public Photo getPhoto(int position) {
        return photoAdapter.getPhoto(position);
    }

    @Override
    public void setName(String name) {
        nameView.setText(name);
    }

    @Override
    public Fragment asFragment() {
        return this;
    }

    @Override
    public void showAlbumList() {
        albumListView.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean handleBackPress() {
        // The boolean from dismissPanel is returned unchanged.
        return presenter.dismissPanel();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initialize();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the two codes are forwarded; the returned Intent is not passed on.
        presenter.onActivityResult(requestCode, resultCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EventBusHelper.register(this);
        return inflater.inflate(R.layout.fragment_add, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    /**
     * MAIN mode delivers on the UI thread, so the presenter can touch views from here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhotoListRefreshFinishEvent(PhotoListRefreshFinishEvent event) {
        presenter.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemovePhotoEvent(PhotoDeselectTask event) {
        refreshPhotos();
    }

    @Override
    public void setAlbums(List<Album> albums) {
        albumAdapter.setAlbums(albums);
    }

    @Override
    public void hideAlbumList() {
        // INVISIBLE hides the list but keeps its layout space, unlike GONE.
        albumListView.setVisibility(View.INVISIBLE);
    }

    /**
     * Reads the spacing through the fragment's getResources(), so it can only be built while the
     * fragment is attached, as it is in initViews.
     */
    private class SpacingDecoration extends RecyclerView.ItemDecoration {
        private int spacing;

        public SpacingDecoration() {
            spacing = (int) getResources().getDimension(R.dimen.add_photo_list_item_spacing);
        }

        @Override
        public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
            // RecyclerView clears the rect before this call, so left, top and right stay zero.
            rect.bottom = spacing;
        }
    }

    class ButtonClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            presenter.onViewClicked(view.getId());
        }
    }

    /**
     * Grid cell taps are passed to the presenter by adapter position, with no translation.
     */
    class PhotoSelectListener implements PhotoAdapter.OnPhotoClickListener {
        @Override
        public void onPhotoSelected(int position) {
            presenter.onItemClicked(position);
        }
    }

    class AlbumSelectListener implements AlbumAdapter.OnAlbumClickListener {
        @Override
        public void onAlbumSelected(int position) {
            // Album row taps make the presenter load the album at that index.
            presenter.loadAlbum(position);
        }
    }
}
