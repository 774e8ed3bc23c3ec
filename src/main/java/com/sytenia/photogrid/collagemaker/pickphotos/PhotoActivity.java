/*
 * Full-screen viewer for one Photo passed in the launch intent. start stores the photo as the
 * "PHOTO" extra. onCreate sets the layout and wires the back and info buttons, then creates a
 * PhotoDetailPresenter and hands it the intent through loadPhoto. The presenter answers through
 * showImage, which loads a path into the PhotoView with Glide, and it receives button clicks by
 * view id.
 */
package com.sytenia.photogrid.collagemaker.pickphotos;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.base.BaseActivity;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Photo;
import com.sytenia.photogrid.collagemaker.pickphotos.presenter.PhotoDetailPresenter;
import com.sytenia.photogrid.collagemaker.pickphotos.view.PhotoView;

public class PhotoActivity extends BaseActivity implements PhotoActivityView {

    public PhotoDetailPresenter presenter;
    private PhotoView photoView;

    private View.OnClickListener clickListener = new PhotoActivityClickListener();

    /**
     * Views before presenter: photoView must be set before loadPhoto runs, because showImage
     * writes into it.
     */
    private void init() {
        initViews();
        initPresenter();
    }

    private void initPresenter() {
        presenter = new PhotoDetailPresenter(this);
        presenter.loadPhoto(getIntent());
    }

    private void initViews() {
        setContentView(R.layout.activity_photo);
        ((ImageView) findViewById(R.id.back_view)).setOnClickListener(clickListener);
        ((ImageView) findViewById(R.id.info_view)).setOnClickListener(clickListener);
        photoView = (PhotoView) findViewById(R.id.photo_view);
    }

    /**
     * The photo travels as an intent extra, so Photo must be Parcelable or Serializable; the
     * presenter later gets the whole intent.
     */
    public static void start(Context context, Photo photo) {
        Intent intent = new Intent(context, PhotoActivity.class);
        intent.putExtra("PHOTO", photo);
        context.startActivity(intent);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    public void showImage(String path) {
        // Glide loads the path asynchronously, so the image appears after this returns.
        Glide.with(this).load(path).into(photoView);
    }

    class PhotoActivityClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // back_view and info_view share this listener, so the presenter tells them apart by
            // id.
            presenter.onClick(v.getId());
        }
    }
}
