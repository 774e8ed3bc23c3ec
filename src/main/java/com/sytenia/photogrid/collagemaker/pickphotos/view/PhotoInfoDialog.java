/*
 * Shows a full-window dialog with the size, last-modified time and path of a photo's file, plus
 * its pixel dimensions when EXIF provides them. The views are looked up before the data is bound,
 * since binding writes into those view fields. A tap anywhere on the root layout closes the
 * dialog.
 */
package com.sytenia.photogrid.collagemaker.pickphotos.view;

import android.app.Dialog;
import android.content.Context;
import android.media.ExifInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.utils.FormatUtils;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Photo;

import java.io.File;

public class PhotoInfoDialog extends Dialog implements View.OnClickListener {
    private Photo photo;

    private RelativeLayout rootLayout;
    private LinearLayout resolutionLayout;
    private TextView resolutionView;
    private TextView sizeView;
    private TextView modifiedView;
    private TextView pathView;

    public PhotoInfoDialog(Context context, Photo photo) {
        super(context, R.style.CommonDialogStyle);
        this.photo = photo;
        setup();
    }

    private void setup() {
        initViews();
        bindData();
    }

    /**
     * Size, modified time and path are set before the EXIF read, so they still show if that read
     * fails. A missing file gives java.io.File's length 0 and lastModified 0.
     */
    private void bindData() {
        File photoFile = new File(photo.getPath());
        sizeView.setText(FormatUtils.formatFileSize(photoFile.length()));
        modifiedView.setText(FormatUtils.formatDateTime(photoFile.lastModified()));
        pathView.setText(photoFile.getPath());

        try {
            ExifInterface exifInterface = new ExifInterface(photo.getPath());
            String width = exifInterface.getAttribute(ExifInterface.TAG_IMAGE_WIDTH);
            String height = exifInterface.getAttribute(ExifInterface.TAG_IMAGE_LENGTH);
            String resolution = width + " x " + height;

            // The resolution row is shown only when EXIF has both a width and a length tag. If
            // either is absent or empty, the row is hidden.
            if (!TextUtils.isEmpty(width) && !TextUtils.isEmpty(height)) {
                resolutionLayout.setVisibility(View.VISIBLE);
                resolutionView.setText(resolution);

            } else {
                resolutionLayout.setVisibility(View.GONE);
            }
        } catch (Throwable ignored) {
        }
    }

    private void initViews() {
        setContentView(R.layout.pick_photos_photo_info_dialog);
        Window window = getWindow();

        // The window fills the screen so that root_layout, the tap-to-dismiss target, covers the
        // whole display.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        rootLayout = findViewById(R.id.root_layout);
        rootLayout.setOnClickListener(this);

        resolutionLayout = findViewById(R.id.resolution_layout);
        resolutionView = findViewById(R.id.resolution_view);
        sizeView = findViewById(R.id.size_view);
        modifiedView = findViewById(R.id.modified_view);
        pathView = findViewById(R.id.path_view);
    }

    private void dismissDialog() {
        // Dismissing only while the dialog is showing makes repeated taps harmless.
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.root_layout) {
            dismissDialog();
        }
    }
}
