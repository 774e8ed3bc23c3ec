/*
 * Fragment screen for choosing a replacement photo, with a four-column photo grid and a vertical
 * album list. Clicks on grid cells, album rows and the title, arrow and confirm views all go to a
 * PhotoPickerPresenter, which drives the screen back through the ReplaceView methods. The fragment
 * subscribes to the event bus when its view is created and unsubscribes in onDestroy. A photo-list
 * refresh event asks the presenter to restore its state. Views are built before the presenter is
 * created, since confirmPicks runs at once.
 */
package com.sytenia.photogrid.collagemaker.feature.replace;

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
import com.sytenia.photogrid.collagemaker.feature.replace.adapter.AlbumAdapter;
import com.sytenia.photogrid.collagemaker.feature.replace.adapter.PhotoAdapter;
import com.sytenia.photogrid.collagemaker.features.replace.presenter.PhotoPickerPresenter;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Album;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Photo;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReplaceFragment extends BaseFragment implements ReplaceView {

    private TextView titleView;
    private ImageView arrowView;

    private RecyclerView photoListView;
    private RecyclerView albumListView;

    private PhotoAdapter photoAdapter;
    private AlbumAdapter albumAdapter;

    /**
     * Stays null until initPresenter runs during onActivityCreated; every forwarding method and
     * listener below dereferences it.
     */
    public PhotoPickerPresenter presenter;

    /**
     * Each listener is created once and shared by all views it serves; this one passes the clicked
     * view's id, so the presenter tells title, arrow and confirm apart.
     */
    private View.OnClickListener clickListener = new ViewClickListener();
    private PhotoAdapter.OnPhotoClickListener photoClickListener = new PhotoClickListener();
    private AlbumAdapter.OnAlbumClickListener albumClickListener = new AlbumClickListener();

    public static ReplaceFragment newInstance() {
        return new ReplaceFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy; between the two calls,
        // PhotoListRefreshFinishEvent is delivered to onPhotoListRefreshFinishEvent.
        EventBusHelper.register(this);
        return inflater.inflate(R.layout.fragment_replace, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // setupViews looks views up through getView(), which only returns the layout after
        // onCreateView has returned it, so setup waits until this callback.
        initViews();
    }

    private void initViews() {
        // Views and adapters exist before the presenter is built, so any ReplaceView call made
        // from its constructor or from confirmPicks finds titleView and both adapters ready.
        setupViews();
        initPresenter();
    }

    private void initPresenter() {
        presenter = new PhotoPickerPresenter(this);
        presenter.confirmPicks();
    }

    private void setupViews() {
        titleView = getView().findViewById(R.id.name_view);
        titleView.setOnClickListener(clickListener);

        arrowView = getView().findViewById(R.id.arrow_view);
        arrowView.setOnClickListener(clickListener);

        View confirmView = getView().findViewById(R.id.confirm_view);
        confirmView.setOnClickListener(clickListener);

        photoListView = getView().findViewById(R.id.photo_list_view);
        // Only a bottom offset is added, giving vertical gaps between rows; cell width is reduced
        // separately by PhotoAdapter.
        photoListView.addItemDecoration(new ItemSpacingDecoration(this));
        // The span count of 4 matches the divisor PhotoAdapter uses to size its square cells.
        photoListView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        photoAdapter = new PhotoAdapter(getContext());
        photoAdapter.setOnPhotoClickListener(photoClickListener);
        photoListView.setAdapter(photoAdapter);

        albumListView = getView().findViewById(R.id.album_list_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        albumListView.setLayoutManager(layoutManager);
        albumAdapter = new AlbumAdapter(getContext());
        albumAdapter.setOnAlbumClickListener(albumClickListener);
        albumListView.setAdapter(albumAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the request and result codes reach the presenter; the returned Intent is not passed
        // on.
        presenter.onActivityResult(requestCode, resultCode);
    }

    @Override
    public void setTitle(String title) {
        titleView.setText(title);
    }

    @Override
    public Photo getPhotoAt(int slot) {
        return photoAdapter.getPhoto(slot);
    }

    @Override
    public void setPhotos(List<Photo> photos) {
        photoAdapter.setPhotos(photos);
    }

    @Override
    public void setAlbums(List<Album> albums) {
        albumAdapter.setAlbums(albums);
    }

    @Override
    public void showAlbumList() {
        albumListView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAlbumList() {
        // INVISIBLE hides the list but keeps its layout space, unlike GONE.
        albumListView.setVisibility(View.INVISIBLE);
    }

    @Override
    public Fragment asFragment() {
        return this;
    }

    @Override
    public boolean handleBackPress() {
        // The presenter's boolean decides whether the fragment consumes the back press.
        return presenter.handleBack();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    /**
     * MAIN delivery puts the handler on the UI thread, so restoreState may touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhotoListRefreshFinishEvent(PhotoListRefreshFinishEvent event) {
        presenter.restoreState();
    }

    class ViewClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            presenter.onActionClicked(view.getId());
        }

    }

    class PhotoClickListener implements PhotoAdapter.OnPhotoClickListener {

        @Override
        public void onPhotoClick(int index) {
            presenter.onSlotSelected(index);
        }

    }

    class AlbumClickListener implements AlbumAdapter.OnAlbumClickListener {

        @Override
        public void onAlbumClick(int index) {
            presenter.loadAlbum(index);
        }

    }

    private class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

        private int spacing;

        public ItemSpacingDecoration(ReplaceFragment replaceFragment) {
            // Read once when the decoration is created; the int cast drops any fraction, so 7.5 px
            // becomes 7 px.
            spacing = (int) replaceFragment.getResources().getDimension(R.dimen.replace_photo_list_item_spacing);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.bottom = spacing;
        }

    }

}
