/*
 * Runs a crop screen. readIntentExtras checks the input and output URIs and the MIME type, chooses
 * the save format, loads the image into the view and starts loading the ratio list in the
 * background; that list goes to the view's ratio picker. Tool clicks switch between crop, rotate
 * and scale modes, or on confirm crop and save through the view's crop image view. A successful
 * save passes the saved file's path through loadCroppedBitmap into a background bitmap load. The
 * decoded bitmap replaces the selected photo's bitmap in the shared editor state, and then the
 * screen closes. Each failure path ends by finishing the view.
 */
package com.sytenia.photogrid.collagemaker.module.crop.presenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.module.crop.CropView;
import com.sytenia.photogrid.collagemaker.module.crop.event.CropOptionView;
import com.sytenia.photogrid.collagemaker.module.crop.task.BitmapLoadTask;
import com.sytenia.photogrid.collagemaker.module.crop.task.ImageListLoadTask;
import com.sytenia.photogrid.collagemaker.module.crop.model.CropRatio;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Photo;
import com.sytenia.photogrid.collagemaker.state.CollageDataHolder;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.freestyle.style.StyleFactory;
import com.sytenia.photogrid.collagemaker.layout.provider3.LayoutProviderFactory;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.base.tasks.BackgroundTask;
import com.yalantis.ucrop.callback.BitmapCropCallback;

import java.io.File;
import java.util.List;

public class CropPresenter {
    /**
     * Both callbacks are built once per presenter and attached to their tasks in the constructor,
     * so task results arrive in the inner classes below.
     */
    private BackgroundTask.Callback<List<CropRatio>> listCallback = new ImageListCallback();
    private BackgroundTask.Callback<Bitmap> bitmapCallback = new BitmapCallback();
    private ImageListLoadTask listTask;
    private BitmapLoadTask bitmapTask;
    public CropView view;
    /**
     * Only readIntentExtras sets this and quality, and cropAndSave reads both, so readIntentExtras
     * must run before a confirm click.
     */
    private Bitmap.CompressFormat compressFormat;
    private int quality;

    public CropPresenter(CropView view) {
        this.view = view;
        this.listTask = new ImageListLoadTask();
        this.listTask.setCallback(this.listCallback);
        this.bitmapTask = new BitmapLoadTask();
        this.bitmapTask.setCallback(this.bitmapCallback);
    }

    /**
     * Runs the ratio task only when it reports itself finished; a call made while isFinished() is
     * false starts nothing.
     */
    private void startImageListTask() {
        if (this.listTask.isFinished()) {
            this.listTask.execute(new Void[0]);
        }
    }

    private void finishActivity() {
        this.view.finish();
    }

    /**
     * Shows the processing state first. The outcome arrives in CropCallback, which either
     * continues to loadCroppedBitmap or finishes the view.
     */
    private void cropAndSave() {
        this.view.showProcessing();
        this.view.getCropImageView().cropAndSaveImage(this.compressFormat, this.quality, new CropCallback());
    }

    private void showCropLayout() {
        this.view.showCropMode();
    }

    private void showRotateLayout() {
        this.view.showRotateMode();
    }

    private void showScaleLayout() {
        this.view.showScaleMode();
    }

    /**
     * Does nothing once the view is finishing, and finishes the view if the saved file is missing.
     * Otherwise it tags the selected photo with the path and decodes the bitmap in the background
     * at a size chosen by the collage position, with the screen size as the fallback.
     */
    public void loadCroppedBitmap(String path) {
        if (!this.view.isFinishing()) {
            if (!new File(path).exists()) {
                this.view.finish();
            } else {
                Photo p = CollageEditorState.getInstance().getPhotoAt(CollageEditorState.getInstance().getSelectedIndex());
                if (p != null) {
                    p.setTag(path);
                }
                Context context = this.view.getContext();
                int w = ScreenUtils.getScreenWidth();
                int h = ScreenUtils.getScreenHeight();
                // Position 1 or 2 uses the layout provider's size and 3 uses the style's. Any
                // other value keeps the screen-size default.
                if (1 == CollageDataHolder.getInstance().getPosition() || 2 == CollageDataHolder.getInstance().getPosition()) {
                    w = LayoutProviderFactory.createProvider().getPreviewWidth();
                    h = LayoutProviderFactory.createProvider().getPreviewHeight();
                } else if (3 == CollageDataHolder.getInstance().getPosition()) {
                    w = StyleFactory.create().getSpanCount();
                    h = StyleFactory.create().getItemCount();
                }
                // Width and height are boxed because BitmapLoadTask casts those arguments back to
                // Integer.
                this.bitmapTask.execute(context, path, Integer.valueOf(w), Integer.valueOf(h));
            }
        }
    }

    /**
     * Ids that match no case reach default and are ignored.
     */
    public void handleToolClick(int viewId) {
        switch (viewId) {
            case R.id.close_view:
                finishActivity();
                return;
            case R.id.confirm_view:
                cropAndSave();
                return;
            case R.id.crop_layout:
                showCropLayout();
                return;
            case R.id.rotate_layout:
                showRotateLayout();
                return;
            case R.id.scale_layout:
                showScaleLayout();
                return;
            default:
                return;
        }
    }

    /**
     * A null intent, a missing URI, an empty MIME type or any Throwable thrown while loading all
     * end in finish, so each path either shows the image or closes the screen.
     */
    public void readIntentExtras(Intent intent) {
        if (intent != null) {
            Uri inputUri = intent.getParcelableExtra("EXTRA_INPUT_URI");
            Uri outputUri = intent.getParcelableExtra("EXTRA_OUTPUT_URI");
            if (!(inputUri == null || outputUri == null)) {
                String extensionName = intent.getStringExtra("EXTRA_MIME_TYPE");
                if (!TextUtils.isEmpty(extensionName)) {
                    // Only a case-insensitive match with the MIME type mapped to "png" selects
                    // PNG. For example, image/png gives PNG, while image/jpeg or image/webp give
                    // JPEG.
                    this.compressFormat = extensionName.equalsIgnoreCase(MimeTypeMap.getSingleton().getMimeTypeFromExtension("png")) ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
                    this.quality = 100;
                    try {
                        this.view.loadImage(inputUri, outputUri);
                        this.view.showCropMode();
                        startImageListTask();
                        return;
                    } catch (Throwable th) {
                        this.view.finish();
                        return;
                    }
                }
            }
        }
        this.view.finish();
    }

    public void applyAspectRatio(CropRatio ratio) {
        if (ratio != null) {
            // Type 1 passes 0 instead of a quotient. Other ratios pass width divided by height;
            // for example, 4 and 2 give 2. A null ratio changes nothing.
            if (1 == ratio.getType()) {
                this.view.setAspectRatio(0.0f);
            } else {
                this.view.setAspectRatio(ratio.getRatioWidth() / ratio.getRatioHeight());
            }
        }
    }

    /**
     * Success hands the saved file's path to loadCroppedBitmap. Failure closes the screen without
     * touching the editor state.
     */
    class CropCallback implements BitmapCropCallback {
        CropCallback() {
        }

        @Override
        public void onBitmapCropped(Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight) {
            CropPresenter.this.loadCroppedBitmap(resultUri.getPath());
        }

        @Override
        public void onCropFailure(Throwable t) {
            CropPresenter.this.view.finish();
        }
    }

    /**
     * Passes the loaded ratio list to the view unchanged.
     */
    class ImageListCallback extends BackgroundTask.Callback<List<CropRatio>> {
        ImageListCallback() {
        }

        @Override
        public void onResult(List<CropRatio> result) {
            CropPresenter.this.view.showRatios(result);
        }
    }

    class BitmapCallback extends BackgroundTask.Callback<Bitmap> {
        BitmapCallback() {
        }

        @Override
        public void onResult(Bitmap result) {
            // Nothing happens if the view is already finishing. A null result skips the state
            // update and the notification but still finishes the view.
            if (!CropPresenter.this.view.isFinishing()) {
                CollageEditorState.getInstance().getSelectedIndex();
                if (result != null) {
                    // Reads the selected index again here, so the bitmap goes to whichever photo
                    // is selected when the load completes.
                    CollageEditorState.getInstance().setBitmapAt(CollageEditorState.getInstance().getSelectedIndex(), result);
                    new CropOptionView().notifyCropFinished();
                }
                CropPresenter.this.view.finish();
            }
        }
    }
}
