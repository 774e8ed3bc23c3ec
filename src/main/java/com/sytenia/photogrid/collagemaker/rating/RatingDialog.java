/*
 * Full-screen dialog asking the user to rate the app. Building it stores the current time as the
 * rating dialog show time in AppPrefs; this happens in the constructor, not when the dialog is
 * shown. Cancel only dismisses. OK dismisses, records that yes was clicked and opens this app's
 * page through RateUtils.
 */
package com.sytenia.photogrid.collagemaker.rating;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.utils.AppPrefs;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.rating.utils.RateUtils;

public class RatingDialog extends Dialog {
    private View.OnClickListener clickListener;

    public RatingDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        this.clickListener = new RatingDialogClickListener();
        this.initView();
    }

    private void initView() {
        this.setContentView(R.layout.rating_dialog);
        // -1 is MATCH_PARENT, so the window fills the screen in both directions.
        this.getWindow().setLayout(-1, -1);
        this.findViewById(R.id.cancel_view).setOnClickListener(this.clickListener);
        this.findViewById(R.id.ok_view).setOnClickListener(this.clickListener);
        ImageView topView = (ImageView)this.findViewById(R.id.rating_top_view);
        // Banner spans the screen width minus side margins, with a fixed aspect ratio
        int width = ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(30.0F) * 2;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)topView.getLayoutParams();
        layoutParams.width = width;
        // Height is 0.32 of width: with a 1080 screen and dpToPx(30) returning 90, width is 1080 -
        // 180 = 900 and height is 288.
        layoutParams.height = (int)((float)width * 0.32F);
        topView.setLayoutParams(layoutParams);
        // Recorded at construction, so a dialog that is built but never shown still updates this
        // time.
        AppPrefs.getInstance().setRatingDialogShowTime(System.currentTimeMillis());
    }

    public void dismissDialog() {
        if (this.isShowing()) {
            this.dismiss();
        }

    }

    /**
     * Dismisses only if showing, so a repeat call still sets the flag and opens the page without
     * error.
     */
    public void confirmRating() {
        if (this.isShowing()) {
            this.dismiss();
        }

        AppPrefs.getInstance().setRatingDialogYesClicked(true);
        // Passes this app's own package name, so the page opened is for this app.
        RateUtils.openAppPage(this.getContext(), this.getContext().getPackageName());
    }

    class RatingDialogClickListener implements View.OnClickListener {
        RatingDialogClickListener() {
        }

        @Override
        public void onClick(View view) {
            // Ids other than cancel and OK fall through and do nothing.
            int id = view.getId();
            if (id != R.id.cancel_view) {
                if (id == R.id.ok_view) {
                    RatingDialog.this.confirmRating();
                }
            } else {
                RatingDialog.this.dismissDialog();
            }

        }
    }
}
