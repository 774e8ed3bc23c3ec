/*
 * Full-screen dialog offering an unlock in exchange for rating. The layout and banner sizing match
 * the plain rating dialog, but no show time is recorded. OK dismisses, records that the
 * rating-to-unlock yes was clicked, opens this app's page, and 500 ms later calls the
 * UnlockCallback if one is set. Cancel dismisses without calling the callback.
 */
package com.sytenia.photogrid.collagemaker.rating;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.utils.AppPrefs;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.rating.utils.RateUtils;

public class RatingUnlockDialog extends Dialog {
    public UnlockCallback listener;
    private View.OnClickListener clickListener;

    public RatingUnlockDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        this.clickListener = new RatingUnlockClickListener();
        this.initView();
    }

    private void initView() {
        this.setContentView(R.layout.rating_to_unlock_dialog);
        // -1 is MATCH_PARENT, so the window fills the screen in both directions.
        this.getWindow().setLayout(-1, -1);
        this.findViewById(R.id.cancel_view).setOnClickListener(this.clickListener);
        this.findViewById(R.id.ok_view).setOnClickListener(this.clickListener);
        ImageView topView = (ImageView)this.findViewById(R.id.rating_top_view);
        // Banner spans the screen width minus side margins, with a fixed aspect ratio
        int width = ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(30.0F) * 2;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)topView.getLayoutParams();
        layoutParams.width = width;
        // Height is 0.32 of width, for example 900 wide gives 288 tall.
        layoutParams.height = (int)((float)width * 0.32F);
        topView.setLayoutParams(layoutParams);
    }

    public void dismissDialog() {
        if (this.isShowing()) {
            this.dismiss();
        }

    }

    /**
     * The unlock is driven only by the timer. onUnlocked runs 500 ms after OK whether or not the
     * user actually rates in the opened page.
     */
    public void confirmUnlock() {
        if (this.isShowing()) {
            this.dismiss();
        }

        AppPrefs.getInstance().setRatingToUnlockDialogYesClicked(true);
        // The Handler created next is bound to the calling thread's looper; this path is reached
        // from a click, so that is the UI thread.
        RateUtils.openAppPage(this.getContext(), this.getContext().getPackageName());
        (new Handler()).postDelayed(new UnlockDismissRunnable(), 500L);
    }

    /**
     * Returns this so the call can be chained, as in new
     * RatingUnlockDialog(ctx).setUnlockListener(cb).show().
     */
    public RatingUnlockDialog setUnlockListener(UnlockCallback callback) {
        this.listener = callback;
        return this;
    }

    class RatingUnlockClickListener implements View.OnClickListener {
        RatingUnlockClickListener() {
        }

        @Override
        public void onClick(View view) {
            // Ids other than cancel and OK fall through and do nothing.
            int id = view.getId();
            if (id != R.id.cancel_view) {
                if (id == R.id.ok_view) {
                    RatingUnlockDialog.this.confirmUnlock();
                }
            } else {
                RatingUnlockDialog.this.dismissDialog();
            }

        }
    }

    class UnlockDismissRunnable implements Runnable {
        UnlockDismissRunnable() {
        }

        @Override
        public void run() {
            // With no listener set, the delayed run does nothing.
            if (RatingUnlockDialog.this.listener != null) {
                RatingUnlockDialog.this.listener.onUnlocked();
            }

        }
    }

    /**
     * Told once per OK tap, after the 500 ms delay.
     */
    public interface UnlockCallback {
        void onUnlocked();
    }
}
