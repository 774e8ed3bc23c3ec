/*
 * Hosts the photo-picking screen: an album list, a photo grid and a strip of selected photos, each
 * a fragment in its own container, plus a back button and a title view that also takes clicks. A
 * PickPhotosPresenter holds the logic. The activity forwards clicks by view id, resume, save,
 * restore and destroy, and bus events to the presenter, and it offers title text and colour
 * setters for the presenter to call. PhotoSelectTask, PhotoDeselectTask, PickPhotosDoneEvent,
 * PickPhotosClearEvent and PickPhotosRefreshEvent all just trigger updateNextButton.
 */
package com.sytenia.photogrid.collagemaker.pickphotos;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.base.BaseActivity;
import com.sytenia.photogrid.collagemaker.base.events.EventBusHelper;
import com.sytenia.photogrid.collagemaker.base.events.HomeEvent;
import com.sytenia.photogrid.collagemaker.addphoto.event.PhotoDeselectTask;
import com.sytenia.photogrid.collagemaker.addphoto.event.PhotoSelectTask;
import com.sytenia.photogrid.collagemaker.pickphotos.events.PickPhotosRefreshEvent;
import com.sytenia.photogrid.collagemaker.pickphotos.events.PickPhotosDoneEvent;
import com.sytenia.photogrid.collagemaker.pickphotos.events.PickPhotosClearEvent;
import com.sytenia.photogrid.collagemaker.pickphotos.events.PositionResult;
import com.sytenia.photogrid.collagemaker.pickphotos.events.PickPhotosCloseEvent;
import com.sytenia.photogrid.collagemaker.pickphotos.presenter.PickPhotosPresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PickPhotosActivity extends BaseActivity implements PickPhotosView {

    public PickPhotosPresenter presenter;

    private View.OnClickListener clickListener = new PickPhotosClickListener();

    /**
     * Bound to R.id.next_view; it takes both the title text and colour from the presenter and
     * clicks.
     */
    private TextView titleView;

    /**
     * Views and fragments first, then registration and the presenter, whose initView can use the
     * title setters right away.
     */
    private void init() {
        initViews();
        initPresenter();
    }

    private void initPresenter() {
        // Registered in onCreate and unregistered in onDestroy, so events keep arriving while the
        // activity is paused.
        EventBusHelper.register(this);
        presenter = new PickPhotosPresenter(this);
        presenter.initView();
    }

    private void initViews() {
        setContentView(R.layout.activity_pick_photos);
        ((ImageView) findViewById(R.id.back_view)).setOnClickListener(clickListener);
        titleView = (TextView) findViewById(R.id.next_view);
        titleView.setOnClickListener(clickListener);

        // One transaction fills all three containers. commit is asynchronous, so the fragments'
        // views do not exist yet when onCreate returns. On recreation, the restored fragments in
        // these containers are replaced by new instances.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.album_list_layout, AlbumListFragment.newInstance());
        transaction.replace(R.id.photo_list_layout, PhotoListFragment.newInstance());
        transaction.replace(R.id.selected_list_layout, SelectedPhotoListFragment.newInstance());
        transaction.commit();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, PickPhotosActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setDarkTitleColor() {
        titleView.setTextColor(getResources().getColor(R.color.black_33_color));
    }

    @Override
    public void setTitle(String title) {
        titleView.setText(title);
    }

    @Override
    public void setLightTitleColor() {
        titleView.setTextColor(getResources().getColor(R.color.black_bb_color));
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddPhotoEvent(PhotoSelectTask event) {
        presenter.updateNextButton();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlbumSelectedEvent(PositionResult event) {
        // The album position result is passed unchanged to onAlbumSelected.
        presenter.onAlbumSelected(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
        // Unregistering comes first, so events posted while clearSelection runs no longer reach
        // this activity.
        presenter.clearSelection();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeEvent(HomeEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhotoListGetFinishEvent(PickPhotosRefreshEvent event) {
        presenter.updateNextButton();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhotoSelectedEvent(PickPhotosDoneEvent event) {
        presenter.updateNextButton();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhotoUnselectedEvent(PickPhotosClearEvent event) {
        presenter.updateNextButton();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemovePhotoEvent(PhotoDeselectTask event) {
        presenter.updateNextButton();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Android calls this after onCreate, so presenter already exists when the saved state is
        // handed over.
        presenter.restoreState(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, not just the first start.
        presenter.scheduleRefresh();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // super runs first so the framework stores its view and fragment state before the
        // presenter adds its own entries.
        presenter.saveState(outState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTakePhotoFinishEvent(PickPhotosCloseEvent event) {
        // This event only calls resetSelectedIndex; in this class, only HomeEvent calls finish.
        presenter.resetSelectedIndex();
    }

    class PickPhotosClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            presenter.onViewClick(v.getId());
        }
    }
}
