/*
 * Screen for cropping, rotating and scaling one image with the uCrop gesture view, under three
 * tool tabs: a ratio list, a rotate wheel and a scale wheel. start packs the input uri, output uri
 * and mime type into the intent. onCreate builds every view before creating CropPresenter, which
 * reads those extras and drives the screen back through the CropView methods: loading the image,
 * listing ratios, switching tabs and showing the processing animation. Tool clicks and ratio picks
 * go to the presenter, while the wheels act on the image view directly and its transform callbacks
 * keep the angle and percent labels current.
 */
package com.sytenia.photogrid.collagemaker.module.crop;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.base.BaseActivity;
import com.sytenia.photogrid.collagemaker.module.crop.adapter.CropRatioAdapter;
import com.sytenia.photogrid.collagemaker.module.crop.model.CropRatio;
import com.sytenia.photogrid.collagemaker.module.crop.presenter.CropPresenter;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.OverlayView;
import com.yalantis.ucrop.view.TransformImageView;
import com.yalantis.ucrop.view.UCropView;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

import java.util.List;
import java.util.Locale;

public class CropActivity extends BaseActivity implements CropView {
    public UCropView cropView;
    public GestureCropImageView cropImageView;
    public CropPresenter presenter;
    private OverlayView overlayView;
    /**
     * Listeners are created as field initialisers, so they exist before initViews attaches them to
     * the views.
     */
    private View.OnClickListener clickListener = new CropClickListener();
    private FrameLayout cropLayout;
    private CropRatioAdapter ratioAdapter;
    private RelativeLayout rotateLayout;
    private TextView rotateAngleView;
    private HorizontalProgressWheelView.ScrollingListener rotateScrollListener = new RotateScrollListener();
    private RelativeLayout scaleLayout;
    private TextView scalePercentView;
    private HorizontalProgressWheelView.ScrollingListener scaleScrollListener = new ScaleScrollListener();
    private ImageView cropIconView;
    private TextView cropNameView;
    private ImageView rotateIconView;
    private TextView rotateNameView;
    private ImageView scaleIconView;
    private TextView scaleNameView;
    private TransformImageView.TransformImageListener transformListener = new TransformListener();
    private LinearLayout processingLayout;
    private ImageView processingView;
    private CropRatioAdapter.OnRatioSelectedListener ratioListener = new RatioSelectListener();

    /**
     * The presenter receives this intent in readIntentExtras, so these three key strings are the
     * ones it has to look up.
     */
    public static void start(Context context, Uri inputUri, Uri outputUri, String mimeType) {
        Intent intent = new Intent(context, CropActivity.class);
        intent.putExtra("EXTRA_INPUT_URI", inputUri);
        intent.putExtra("EXTRA_OUTPUT_URI", outputUri);
        intent.putExtra("EXTRA_MIME_TYPE", mimeType);
        context.startActivity(intent);
    }

    /**
     * Runs after initViews so that every view the presenter reaches through CropView already
     * exists when it reads the extras.
     */
    private void initPresenter() {
        presenter = new CropPresenter(this);
        presenter.readIntentExtras(getIntent());
    }

    /**
     * Starts with target ratio 0 and a freestyle overlay, so the crop frame can be dragged to any
     * shape until setAspectRatio applies a ratio from the list.
     */
    private void configureCropView() {
        cropImageView.setTransformImageListener(transformListener);
        cropImageView.setRotateEnabled(true);
        cropImageView.setScaleEnabled(true);
        cropImageView.setTargetAspectRatio(0);
        overlayView.setFreestyleCropMode(OverlayView.FREESTYLE_CROP_MODE_ENABLE);
    }

    /**
     * Hides all three tool panels and tints every tab icon and label grey; each show mode method
     * calls this first and then highlights one tab, so one panel is visible at a time.
     */
    private void resetTabs() {
        cropLayout.setVisibility(View.INVISIBLE);
        rotateLayout.setVisibility(View.INVISIBLE);
        scaleLayout.setVisibility(View.INVISIBLE);

        VectorDrawableCompat cropDrawable = VectorDrawableCompat.create(getResources(), R.drawable.crop_crop, getTheme());
        cropDrawable.setTint(getResources().getColor(R.color.black_66_color));
        cropIconView.setImageDrawable(cropDrawable);
        cropNameView.setTextColor(getResources().getColor(R.color.black_66_color));

        VectorDrawableCompat rotateDrawable = VectorDrawableCompat.create(getResources(), R.drawable.crop_rotate, getTheme());
        rotateDrawable.setTint(getResources().getColor(R.color.black_66_color));
        rotateIconView.setImageDrawable(rotateDrawable);
        rotateNameView.setTextColor(getResources().getColor(R.color.black_66_color));

        VectorDrawableCompat scaleDrawable = VectorDrawableCompat.create(getResources(), R.drawable.crop_scale, getTheme());
        scaleDrawable.setTint(getResources().getColor(R.color.black_66_color));
        scaleIconView.setImageDrawable(scaleDrawable);
        scaleNameView.setTextColor(getResources().getColor(R.color.black_66_color));
    }

    @Override
    public void showScaleMode() {
        resetTabs();
        scaleLayout.setVisibility(View.VISIBLE);
        VectorDrawableCompat drawable = VectorDrawableCompat.create(getResources(), R.drawable.crop_scale, getTheme());
        drawable.setTint(getResources().getColor(R.color.white_color));
        scaleIconView.setImageDrawable(drawable);
        scaleNameView.setTextColor(getResources().getColor(R.color.white_color));
    }

    @Override
    public void showCropMode() {
        resetTabs();
        cropLayout.setVisibility(View.VISIBLE);
        VectorDrawableCompat drawable = VectorDrawableCompat.create(getResources(), R.drawable.crop_crop, getTheme());
        drawable.setTint(getResources().getColor(R.color.white_color));
        cropIconView.setImageDrawable(drawable);
        cropNameView.setTextColor(getResources().getColor(R.color.white_color));
    }

    /**
     * Rounding to one decimal can print a small negative angle as -0.0°. Example: -0.04 formats to
     * "-0.0°", the angle is replaced by 0.04 and the label reads "0.0°".
     */
    public void updateRotationText(float angle) {
        String angleText0 = String.format(Locale.getDefault(), "%.1f°", angle);
        if (angleText0.equals("-0.0°")) {
            angle = Math.abs(angle);
        }
        String angleText = String.format(Locale.getDefault(), "%.1f°", angle);
        rotateAngleView.setText(angleText);
    }

    public void updateScaleText(float scale) {
        // The percentage is truncated, not rounded. Example: a scale of 1.257 becomes (int) 125.7
        // = 125, shown as "125%".
        String scaleText = String.format(Locale.getDefault(), "%d%%", (int) (scale * 100));
        scalePercentView.setText(scaleText);
    }

    @Override
    public void showRotateMode() {
        resetTabs();
        rotateLayout.setVisibility(View.VISIBLE);
        VectorDrawableCompat drawable = VectorDrawableCompat.create(getResources(), R.drawable.crop_rotate, getTheme());
        drawable.setTint(getResources().getColor(R.color.white_color));
        rotateIconView.setImageDrawable(drawable);
        rotateNameView.setTextColor(getResources().getColor(R.color.white_color));
    }

    /**
     * Relies on the processing view's drawable being an AnimationDrawable; the cast throws if the
     * layout gives it any other drawable.
     */
    @Override
    public void showProcessing() {
        processingLayout.setVisibility(View.VISIBLE);
        AnimationDrawable animationDrawable = (AnimationDrawable) processingView.getDrawable();
        animationDrawable.start();
    }

    @Override
    public void showRatios(List<CropRatio> ratios) {
        ratioAdapter.setRatios(ratios);
    }

    /**
     * Any Throwable from setImageUri is rethrown unchecked, so a synchronous load error ends the
     * activity with an exception, while errors reported later through
     * TransformListener.onLoadFailure close the screen quietly.
     */
    @Override
    public void loadImage(Uri cacheInUri, Uri destOutUri) {
        try {
            cropImageView.setImageUri(cacheInUri, destOutUri);
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public GestureCropImageView getCropImageView() {
        return cropImageView;
    }

    @Override
    public void setAspectRatio(float aspectRatio) {
        cropImageView.setTargetAspectRatio(aspectRatio);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }

    private void setupViews() {
        initViews();
        initPresenter();
    }

    /**
     * setContentView must come before every findViewById; configureCropView runs last because it
     * needs cropImageView and overlayView, which are taken from cropView.
     */
    private void initViews() {
        setContentView(R.layout.activity_crop);
        cropView = findViewById(R.id.crop_view);
        cropImageView = cropView.getCropImageView();
        overlayView = cropView.getOverlayView();

        findViewById(R.id.close_view).setOnClickListener(clickListener);
        findViewById(R.id.confirm_view).setOnClickListener(clickListener);
        findViewById(R.id.crop_layout).setOnClickListener(clickListener);
        findViewById(R.id.rotate_layout).setOnClickListener(clickListener);
        findViewById(R.id.scale_layout).setOnClickListener(clickListener);

        HorizontalProgressWheelView rotateWheel = findViewById(R.id.crop_rotate_wheel_view);
        rotateWheel.setScrollingListener(rotateScrollListener);

        HorizontalProgressWheelView scaleWheel = findViewById(R.id.crop_scale_wheel_view);
        scaleWheel.setScrollingListener(scaleScrollListener);

        cropLayout = findViewById(R.id.crop_crop_layout);
        RecyclerView ratioListView = findViewById(R.id.crop_ratio_list_view);
        // Horizontal layout, so the ratio choices scroll sideways in a single row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ratioListView.setLayoutManager(layoutManager);
        ratioAdapter = new CropRatioAdapter(this);
        ratioAdapter.setListener(ratioListener);
        ratioListView.setAdapter(ratioAdapter);

        rotateLayout = findViewById(R.id.crop_rotate_layout);
        rotateAngleView = findViewById(R.id.crop_rotate_angle_view);

        scaleLayout = findViewById(R.id.crop_scale_layout);
        scalePercentView = findViewById(R.id.crop_scale_percent_view);

        cropIconView = findViewById(R.id.crop_icon_view);
        cropNameView = findViewById(R.id.crop_name_view);
        rotateIconView = findViewById(R.id.rotate_icon_view);
        rotateNameView = findViewById(R.id.rotate_name_view);
        scaleIconView = findViewById(R.id.scale_icon_view);
        scaleNameView = findViewById(R.id.scale_name_view);

        processingLayout = findViewById(R.id.processing_layout);
        processingView = findViewById(R.id.processing_view);

        configureCropView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the processing animation that showProcessing may have started; processingView was
        // set in initViews, so it is not null here.
        AnimationDrawable animationDrawable = (AnimationDrawable) processingView.getDrawable();
        animationDrawable.stop();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels any running zoom, rotate or wrap animation on the image while the screen is not
        // visible.
        cropImageView.cancelAllAnimations();
    }

    class TransformListener implements TransformImageView.TransformImageListener {

        /**
         * ViewPropertyAnimator starts on its own at the next frame without a start call, bringing
         * alpha to 1 over 300 ms.
         */
        @Override
        public void onLoadComplete() {
            // fade the crop view in once the image is loaded
            cropView.animate()
                    .alpha(1)
                    .setDuration(300)
                    .setInterpolator(new AccelerateInterpolator());
        }

        @Override
        public void onLoadFailure(Exception e) {
            // Any load failure closes the screen without showing a message.
            finish();
        }

        @Override
        public void onRotate(float currentAngle) {
            updateRotationText(currentAngle);
        }

        @Override
        public void onScale(float currentScale) {
            updateScaleText(currentScale);
        }
    }

    /**
     * Scale wheel: each scroll delta becomes a scale step of delta * (max - min) / 15000. Example:
     * min 1, max 10 and delta 100 give 100 * 9 / 15000 = 0.06 added to the current scale.
     */
    class ScaleScrollListener implements HorizontalProgressWheelView.ScrollingListener {
        @Override
        public void onScroll(float delta, float totalDistance) {
            // A positive delta gives a larger target and goes to zoomInImage; zero or negative
            // deltas give a target at or below the current scale and go to zoomOutImage.
            if (delta > 0) {
                //zoom in
                cropImageView.zoomInImage(cropImageView.getCurrentScale() + delta * ((cropImageView.getMaxScale() - cropImageView.getMinScale()) / 15000));
            } else {
                //zoom out
                cropImageView.zoomOutImage(cropImageView.getCurrentScale() + delta * ((cropImageView.getMaxScale() - cropImageView.getMinScale()) / 15000));
            }
        }

        @Override
        public void onScrollEnd() {
            // After the wheel is released the image is moved back so that it covers the crop frame
            // again.
            cropImageView.setImageToWrapCropBounds();
        }

        @Override
        public void onScrollStart() {
            // Cancels a wrap animation still running from the last release, so it does not fight
            // the new wheel movement.
            cropImageView.cancelAllAnimations();
        }
    }

    class RotateScrollListener implements HorizontalProgressWheelView.ScrollingListener {
        /**
         * Each wheel delta is divided by 42 and applied as an extra rotation. Example: 84 units of
         * wheel movement turn the image by 2 degrees.
         */
        @Override
        public void onScroll(float delta, float totalDistance) {
            // scale the wheel movement down to a rotation angle
            cropImageView.postRotate(delta / 42.0f);
        }

        @Override
        public void onScrollEnd() {
            // As with scaling, the image is moved back to cover the crop frame only after the
            // wheel stops.
            cropImageView.setImageToWrapCropBounds();
        }

        @Override
        public void onScrollStart() {
            cropImageView.cancelAllAnimations();
        }
    }

    class RatioSelectListener implements CropRatioAdapter.OnRatioSelectedListener {

        @Override
        public void onRatioSelected(CropRatio cropRatio) {
            // The presenter decides how the chosen ratio is applied; it reaches the image through
            // setAspectRatio.
            presenter.applyAspectRatio(cropRatio);
        }
    }

    class CropClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Close, confirm and the three tab buttons share this listener; the presenter tells
            // them apart by view id.
            presenter.handleToolClick(v.getId());
        }
    }
}
