/*
 * Shows a full-window message dialog with a cancel and an OK button, and reports OK to one
 * optional listener. The constructor inflates the layout and looks up the three text views, so the
 * chainable setters can be called right after construction and before show(). Both buttons share
 * one click listener that routes by view id. Cancel only dismisses, while OK goes through
 * confirm(), which dismisses first and then notifies the listener.
 */
package com.sytenia.photogrid.collagemaker.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytenia.photogrid.collagemaker.R;

public class CommonDialog extends Dialog {
    private TextView messageView;
    private TextView cancelView;
    private TextView okView;
    /**
     * Field initializers run before the constructor body, so this is already set when initViews
     * attaches it to both buttons.
     */
    private View.OnClickListener clickListener = new ButtonClickListener();
    private ConfirmListener confirmListener;

    public CommonDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        initViews();
    }

    public CommonDialog setMessage(String message) {
        messageView.setText(message);
        return this;
    }

    public CommonDialog setMessageRes(int messageResId) {
        messageView.setText(messageResId);
        return this;
    }

    public CommonDialog setCancelText(int cancelTextResId) {
        cancelView.setText(cancelTextResId);
        return this;
    }

    public CommonDialog setOkText(int okTextResId) {
        okView.setText(okTextResId);
        return this;
    }

    public CommonDialog setOnConfirmListener(ConfirmListener listener) {
        confirmListener = listener;
        return this;
    }

    private void initViews() {
        setContentView(R.layout.common_dialog);
        // Stretches the window over the whole screen in both directions instead of the default
        // wrap-content dialog size.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        messageView = findViewById(R.id.message_view);
        cancelView = findViewById(R.id.cancel_view);
        cancelView.setOnClickListener(clickListener);
        okView = findViewById(R.id.ok_view);
        okView.setOnClickListener(clickListener);
    }

    public void dismissIfShowing() {
        if (isShowing()) {
            dismiss();
        }
    }

    public void confirm() {
        if (isShowing()) {
            dismiss();
        }
        if (null != confirmListener) {
            this.confirmListener.onConfirm();
        }
    }

    public interface ConfirmListener {
        void onConfirm();
    }

    class ButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.cancel_view) {
                dismissIfShowing();
            } else if (id == R.id.ok_view) {
                confirm();
            }
        }
    }
}
