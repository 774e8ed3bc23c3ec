/*
 * Full-screen text-entry dialog. It opens the soft keyboard shortly after construction and infers
 * the keyboard's height and closing from layout changes. Detection runs in two debounced phases on
 * one Handler. ShowInputRunnable adds firstLayoutListener; each layout pass then reschedules
 * ReportKeyboardRunnable, which posts the height once inputLayout is shorter than the screen and
 * switches to layoutListener. layoutListener then drives LayoutCheckRunnable, which dismisses once
 * the layout is back to full height. Back and confirm clicks go to ActionBarClickHandler, which
 * ends the dialog through onShow or onHide; both post a BooleanEvent.
 */
package com.sytenia.photogrid.collagemaker.text;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.event.BooleanEvent;
import com.sytenia.photogrid.collagemaker.event.StrokeEvent;
import com.sytenia.photogrid.collagemaker.editor.panel.ActionBarClickHandler;

public class TextInputDialog extends Dialog implements OptionPanel {
    private Activity activity;
    private String text;
    private EditText inputView;
    public Handler handler;
    private Runnable showInputTask = new ShowInputRunnable();
    public ViewTreeObserver.OnGlobalLayoutListener firstLayoutListener = new FirstLayoutListener();
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener = new LayoutChangeListener();
    public RelativeLayout inputLayout;
    public Runnable reportKeyboardTask = new ReportKeyboardRunnable();
    public Runnable layoutCheckTask = new LayoutCheckRunnable();
    private View.OnClickListener clickListener = new InputClickListener();
    /**
     * Set only in the constructor, from whether the starting text was empty; typing doesn't change
     * it. It becomes the result for onHide and for a keyboard close.
     */
    public boolean hasText;
    public ActionBarClickHandler presenter;

    public TextInputDialog(Activity activity, String text) {
        super(activity, R.style.CommonDialogStyle);
        this.activity = activity;
        this.text = text;
        this.hasText = !TextUtils.isEmpty(text);
        setupDialog();
    }

    private void hideKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // The window token comes from inputView, so this needs the dialog's views created.
        inputManager.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
    }

    private void setupDialog() {
        initViews();
        initHandler();
    }

    private void initHandler() {
        handler = new Handler();
        // The keyboard request and first listener are deferred 100 ms after construction, not made
        // inside it.
        handler.postDelayed(showInputTask, 100);
        presenter = new ActionBarClickHandler(this);
    }

    private void initViews() {
        setContentView(R.layout.text_input_dialog);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        View backView = this.findViewById(R.id.back_view);
        backView.setOnClickListener(clickListener);
        View confirmView = this.findViewById(R.id.confirm_view);
        confirmView.setOnClickListener(clickListener);

        inputLayout = (RelativeLayout) this.findViewById(R.id.text_layout);
        inputView = (EditText) this.findViewById(R.id.text_view);
        inputView.setText(text);
        // Puts the cursor after the existing text, or at 0 when the text is null.
        inputView.setSelection(text != null ? text.length() : 0);
    }

    @Override
    public String getTitle() {
        return inputView.getText()
                        .toString()
                        .trim();
    }

    @Override
    public boolean isEnabled() {
        return hasText;
    }

    @Override
    public void onShow() {
        // Both listeners are removed before dismissing, so later layout passes schedule no further
        // checks. Reports success unconditionally.
        getWindow().getDecorView()
                   .getViewTreeObserver()
                   .removeOnGlobalLayoutListener(firstLayoutListener);
        getWindow().getDecorView()
                   .getViewTreeObserver()
                   .removeOnGlobalLayoutListener(layoutListener);
        hideKeyboard();
        dismissWith(true);
    }

    @Override
    public void onHide() {
        // Same teardown as onShow, but the reported result is hasText.
        getWindow().getDecorView()
                   .getViewTreeObserver()
                   .removeOnGlobalLayoutListener(firstLayoutListener);
        getWindow().getDecorView()
                   .getViewTreeObserver()
                   .removeOnGlobalLayoutListener(layoutListener);
        hideKeyboard();
        dismissWith(hasText);
    }

    public void reportKeyboardHeight(int screenHeight, int viewHeight) {
        // Posts the screen height minus the layout height, e.g. 2000 − 1200 = 800.
        int keyboardHeight = screenHeight - viewHeight;
        new StrokeEvent(keyboardHeight).post();
    }

    public void dismissWith(boolean success) {
        // Dismisses only if still showing; the BooleanEvent is posted on every call regardless.
        if (this.isShowing()) {
            this.dismiss();
        }
        new BooleanEvent(success).post();
    }

    public void showKeyboard() {
        // The view is made focusable before requestFocus, so the focus request and showSoftInput
        // can target it.
        inputView.setFocusable(true);
        inputView.setFocusableInTouchMode(true);
        inputView.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(inputView, 0);
    }

    class ShowInputRunnable implements Runnable {
        @Override
        public void run() {
            getWindow().getDecorView()
                       .getViewTreeObserver()
                       .addOnGlobalLayoutListener(firstLayoutListener);
            showKeyboard();
        }
    }

    class FirstLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        @Override
        public void onGlobalLayout() {
            // Removing before posting debounces the check: a burst of layout passes yields one
            // check 100 ms after the last.
            handler.removeCallbacks(reportKeyboardTask);
            handler.postDelayed(reportKeyboardTask, 100);
        }
    }

    // Once the layout is shorter than the screen the keyboard is open: report its height and start watching for it to close
    class ReportKeyboardRunnable implements Runnable {
        @Override
        public void run() {
            // If the layout is not yet shorter than the screen, nothing changes and the check
            // waits for the next layout pass.
            int screenHeight = ScreenUtils.getScreenHeight();
            int viewHeight = inputLayout.getHeight();
            if (screenHeight > viewHeight) {
                getWindow().getDecorView()
                           .getViewTreeObserver()
                           .removeOnGlobalLayoutListener(firstLayoutListener);
                getWindow().getDecorView()
                           .getViewTreeObserver()
                           .addOnGlobalLayoutListener(layoutListener);
                reportKeyboardHeight(screenHeight, viewHeight);
            }
        }
    }

    class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
        @Override
        public void onGlobalLayout() {
            // Same debounce as the first phase, now watching for the keyboard to close.
            handler.removeCallbacks(layoutCheckTask);
            handler.postDelayed(layoutCheckTask, 100);
        }
    }

    // Layout back to full screen height means the keyboard was closed
    class LayoutCheckRunnable implements Runnable {
        @Override
        public void run() {
            // 3 px tolerance, e.g. screen 2000 and layout 1998 differ by 2, so the keyboard counts
            // as closed.
            if (Math.abs(ScreenUtils.getScreenHeight() - inputLayout.getHeight()) < 3) {
                getWindow().getDecorView()
                           .getViewTreeObserver()
                           .removeOnGlobalLayoutListener(layoutListener);
                dismissWith(hasText);
            }
        }
    }

    class InputClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Only the view id reaches the handler, which decides between back and confirm.
            presenter.handleClick(v.getId());
        }
    }
}
