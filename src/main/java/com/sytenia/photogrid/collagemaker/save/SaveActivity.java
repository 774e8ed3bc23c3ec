/*
 * The screen shown while a finished collage is saved, which then offers sharing. A progress
 * animation plays on a DonutProgress, and when it ends the ShareController is told that saving is
 * complete. A SaveFinishedEvent from EventBus passes the saved file path to the controller on the
 * main thread. Every button tap is forwarded to the controller by view id. Through SaveView, the
 * controller calls back into this activity to load the photo, report the save location and run
 * circular reveal animations of the big photo layout.
 */
package com.sytenia.photogrid.collagemaker.save;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.base.BaseActivity;
import com.sytenia.photogrid.collagemaker.base.events.EventBusHelper;
import com.sytenia.photogrid.collagemaker.base.events.SaveFinishedEvent;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.editor.animation.RevealAnimator;
import com.sytenia.photogrid.collagemaker.save.share.ShareController;
import com.sytenia.photogrid.collagemaker.save.util.ImageBounds;
import com.sytenia.photogrid.collagemaker.save.view.DonutProgress;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SaveActivity extends BaseActivity implements SaveView {
    private DonutProgress progress;
    private RelativeLayout smallPhotoLayout;
    private ImageView smallPhotoView;
    private View smallPhotoMask;
    private RelativeLayout bigPhotoLayout;
    private ImageView bigPhotoView;
    public ShareController presenter;
    /**
     * These listeners are created with the activity instance, so they exist before onCreate wires
     * them to the views and the animator.
     */
    private View.OnClickListener clickListener = new ButtonClickListener();
    private AnimatorListenerAdapter animatorListener = new AnimationEndListener();

    private void initialize() {
        // The views must exist first, because the controller refreshes premium state and may drive
        // those views. The progress animation started in initViews reports its end on a later
        // frame, after the presenter is assigned.
        initViews();
        initPresenter();
    }

    private void initPresenter() {
        // The activity is registered here and unregistered in onDestroy, which keeps the
        // subscription tied to the activity's lifetime.
        EventBusHelper.register(this);
        presenter = new ShareController(this);
        presenter.refreshPremium();
    }

    private void initViews() {
        setContentView(R.layout.activity_save);
        findViewById(R.id.back_view).setOnClickListener(clickListener);

        findViewById(R.id.home_view).setOnClickListener(clickListener);
        findViewById(R.id.small_photo_layout).setOnClickListener(clickListener);
        findViewById(R.id.big_photo_layout).setOnClickListener(clickListener);
        findViewById(R.id.instagram_layout).setOnClickListener(clickListener);
        findViewById(R.id.whatsapp_layout).setOnClickListener(clickListener);
        findViewById(R.id.facebook_layout).setOnClickListener(clickListener);

        findViewById(R.id.messenger_layout).setOnClickListener(clickListener);
        findViewById(R.id.twitter_layout).setOnClickListener(clickListener);
        findViewById(R.id.other_layout).setOnClickListener(clickListener);

        progress = (DonutProgress) findViewById(R.id.save_progress);
        smallPhotoLayout = (RelativeLayout) findViewById(R.id.small_photo_layout);
        smallPhotoView = (ImageView) findViewById(R.id.small_photo_view);
        smallPhotoMask = findViewById(R.id.small_photo_mask_view);
        bigPhotoLayout = (RelativeLayout) findViewById(R.id.big_photo_layout);
        bigPhotoView = (ImageView) findViewById(R.id.big_photo_view);
        startProgressAnimation();
    }

    private void startProgressAnimation() {
        AnimatorSet set = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.save_progress_animator);
        set.setInterpolator(new DecelerateInterpolator());
        set.setTarget(progress);
        // When the animation ends, AnimationEndListener calls presenter.onSaveComplete.
        set.addListener(animatorListener);
        set.start();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SaveActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getBigPhotoVisibility() {
        return bigPhotoLayout.getVisibility();
    }

    @Override
    public void showPhoto(String path) {
        Glide.with(this)
                .load(path)
                .into(smallPhotoView);

        Glide.with(this)
                .load(path)
                .into(bigPhotoView);

        // The mask over the small preview is sized to the image scaled so that its longer side is
        // at most 160dp, plus 1 pixel. For example, a 3000x2000 image with 160dp = 480px gives
        // ratio 0.16 and a 481x321 mask. An image already within 480px keeps its own size plus 1.
        int actualWidth = ImageBounds.getImageWidth(path);
        int actualHeight = ImageBounds.getImageHeight(path);
        int maxSize = ScreenUtils.dpToPx(160);
        int biggerSize;

        if (actualWidth > actualHeight) {
            biggerSize = actualWidth;
        } else {
            biggerSize = actualHeight;
        }

        float ratio = 1.0f;
        if (maxSize < biggerSize) {
            ratio = maxSize * 1.0f / biggerSize;
        }

        int viewWidth = Math.round(actualWidth * ratio + 1);
        int viewHeight = Math.round(actualHeight * ratio + 1);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) smallPhotoMask.getLayoutParams();
        params.width = viewWidth;
        params.height = viewHeight;
        smallPhotoMask.setLayoutParams(params);
    }

    @Override
    public void animateBigPhotoIn() {
        // The reveal is centred horizontally on the small photo layout. For y, the layout's top
        // and bottom are added together and 30dp is subtracted.
        int x = (smallPhotoLayout.getLeft() + smallPhotoLayout.getRight()) / 2;
        int y = (smallPhotoLayout.getBottom() + smallPhotoLayout.getTop()) - ScreenUtils.dpToPx(30);
        // Hides bigPhotoLayout with a circular animation lasting 350 ms. animateBigPhotoOut shows
        // the same layout from the same centre over 370 ms.
        RevealAnimator.circularHide(bigPhotoLayout, x, y, 350);
    }

    @Override
    public void showSaved(String path) {
        progress.setVisibility(View.INVISIBLE);
        smallPhotoLayout.setVisibility(View.VISIBLE);
        // The save_to string resource gets the saved path as its format argument, and the result
        // is shown as a long toast.
        String tips = String.format(getString(R.string.save_to), path);
        Toast.makeText(this, tips, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBackPressed() {
        // The back key does not run the default finish. It is handed to presenter.onResume, which
        // decides what happens next.
        presenter.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaveFinishEvent(SaveFinishedEvent event) {

        // The event message is taken to be the saved file's path and is passed on to the
        // controller.
        presenter.setFilePath(event.getMessage());
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void animateBigPhotoOut() {
        int x = (smallPhotoLayout.getLeft() + smallPhotoLayout.getRight()) / 2;
        int y = (smallPhotoLayout.getBottom() + smallPhotoLayout.getTop()) - ScreenUtils.dpToPx(30);
        RevealAnimator.circularShow(bigPhotoLayout, x, y, 370);
    }

    class AnimationEndListener extends AnimatorListenerAdapter {
        @Override
        public void onAnimationEnd(Animator animation) {
            presenter.onSaveComplete();
        }
    }

    class ButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            presenter.onButtonClick(v.getId());
        }
    }
}
