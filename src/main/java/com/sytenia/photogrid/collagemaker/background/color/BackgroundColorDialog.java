/*
 * Shows a full-screen color picker with a live preview swatch and five fixed palette swatches, and
 * applies the chosen color as the collage background. Views are bound first, then painted, because
 * painting needs the bound views and creates the preview drawable that the picker observer later
 * recolors. Moving the picker only updates selectedColor and the preview. Confirming, or tapping a
 * swatch, dismisses the dialog, passes a color to the callback's setCornerRadius, and writes the
 * background, callback and cleared gradient and texture into the shared editor state.
 */
package com.sytenia.photogrid.collagemaker.background.color;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.model.layout.ItemHolder;
import com.sytenia.photogrid.collagemaker.ui.model.Background;
import com.sytenia.photogrid.collagemaker.ui.model.GradientStyle;

import top.defaults.colorpicker.ColorObserver;
import top.defaults.colorpicker.ColorPickerView;

public class BackgroundColorDialog extends Dialog {

    private ColorPickerView colorPickerView;

    private View pickedColorView;

    private View paletteColorView1;
    private View paletteColorView2;
    private View paletteColorView3;
    private View paletteColorView4;
    private View paletteColorView5;

    /**
     * Background passed in by the caller; saveBackgroundColor writes it into the shared state and
     * applies it through an ItemHolder.
     */
    private Background background;
    private GradientStyle callback;
    /**
     * Latest color reported by the picker; it starts equal to the first swatch, so confirming
     * without moving the picker applies that swatch's value.
     */
    public int selectedColor;
    /**
     * Held on pickedColorView and recolored in place by the picker observer, so the preview
     * follows the picker without replacing the view's background.
     */
    public GradientDrawable previewDrawable;

    public BackgroundColorDialog(Context context, Background background, GradientStyle callback) {
        super(context, R.style.CommonDialogStyle);
        this.background = background;
        this.callback = callback;
        initialize();
    }

    /**
     * setupViews must run first: applyPaletteColors sets backgrounds on the views that setupViews
     * looks up.
     */
    private void initialize() {
        setupViews();
        applyPaletteColors();
    }

    private void applyPaletteColors() {

        // The preview gets a 25dp corner radius and each swatch 20dp, both converted to pixels.
        int pickedRadius = ScreenUtils.dpToPx(25.0F);
        int radius = ScreenUtils.dpToPx(20.0F);

        // The field, the preview, the picker's start color and the first swatch all use the same
        // value, so the four agree when the dialog opens.
        selectedColor = -8071940;
        previewDrawable = new GradientDrawable();
        previewDrawable.setColor(-8071940);
        previewDrawable.setCornerRadius(pickedRadius);
        pickedColorView.setBackground(previewDrawable);
        colorPickerView.setInitialColor(-8071940);

        // Each swatch needs its own drawable. Its color must match the constant in the matching
        // selectPalette method, or the swatch would show one color and apply another.
        GradientDrawable shape1 = new GradientDrawable();
        shape1.setColor(-8071940);
        shape1.setCornerRadius(radius);
        paletteColorView1.setBackground(shape1);

        GradientDrawable shape2 = new GradientDrawable();
        shape2.setColor(-11993362);
        shape2.setCornerRadius(radius);
        paletteColorView2.setBackground(shape2);

        GradientDrawable shape3 = new GradientDrawable();
        shape3.setColor(-2318594);
        shape3.setCornerRadius(radius);
        paletteColorView3.setBackground(shape3);

        GradientDrawable shape4 = new GradientDrawable();
        shape4.setColor(-225722);
        shape4.setCornerRadius(radius);
        paletteColorView4.setBackground(shape4);

        GradientDrawable shape5 = new GradientDrawable();
        shape5.setColor(-299886);
        shape5.setCornerRadius(radius);
        paletteColorView5.setBackground(shape5);
    }

    private void setupViews() {
        setContentView(R.layout.background_color_picker_dialog);
        // Stretches the dialog window to the full screen in both directions.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        findViewById(R.id.close_view).setOnClickListener(clickListener);
        findViewById(R.id.confirm_view).setOnClickListener(clickListener);

        pickedColorView = findViewById(R.id.picked_color_view);

        colorPickerView = (ColorPickerView) findViewById(R.id.color_picker_view);
        // From here on, every color the picker reports goes to ColorChangeListener.
        colorPickerView.subscribe(colorListener);

        paletteColorView1 = findViewById(R.id.palette_color_1_view);
        paletteColorView1.setOnClickListener(clickListener);
        paletteColorView2 = findViewById(R.id.palette_color_2_view);
        paletteColorView2.setOnClickListener(clickListener);
        paletteColorView3 = findViewById(R.id.palette_color_3_view);
        paletteColorView3.setOnClickListener(clickListener);
        paletteColorView4 = findViewById(R.id.palette_color_4_view);
        paletteColorView4.setOnClickListener(clickListener);
        paletteColorView5 = findViewById(R.id.palette_color_5_view);
        paletteColorView5.setOnClickListener(clickListener);
    }

    /**
     * Writes the background and callback into the shared state, clears the gradient and texture,
     * and sets offset X to the background id minus one (id 1 gives 0). It then applies the same
     * pair through a fresh ItemHolder.
     */
    private void saveBackgroundColor(){
        CollageEditorState.getInstance().setSelectedBackground(background);
        CollageEditorState.getInstance().setGradientStyle(callback);
        CollageEditorState.getInstance().setSelectedGradient(null);
        CollageEditorState.getInstance().setSelectedTexture(null);
        CollageEditorState.getInstance().setOffsetX(background.getBackgroundId() - 1);
        CollageEditorState.getInstance().setOffsetY(0);
        ItemHolder itemHolder = new ItemHolder();
        itemHolder.setItem(background);
        itemHolder.setLayer(callback);
        itemHolder.apply();
    }

    /**
     * Dismisses without touching the callback or the editor state, so the current background
     * stays.
     */
    public void closeDialog() {
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * The dismiss is skipped if the dialog is already hidden, but selectedColor is still passed to
     * the callback and saved either way.
     */
    public void confirmColor() {
        if (isShowing()) {
            dismiss();
        }
        callback.setCornerRadius(selectedColor);
        saveBackgroundColor();
    }

    /**
     * Swatches one to five follow one pattern: dismiss if showing, pass the swatch's fixed value
     * to the callback, then save. No picker value is used.
     */
    public void selectPalette1(){
        if (isShowing()) {
            dismiss();
        }
        callback.setCornerRadius(-8071940);
        saveBackgroundColor();
    }

    public void selectPalette2(){
        if (isShowing()) {
            dismiss();
        }
        callback.setCornerRadius(-11993362);
        saveBackgroundColor();
    }

    public void selectPalette3(){
        if (isShowing()) {
            dismiss();
        }
        callback.setCornerRadius(-2318594);
        saveBackgroundColor();
    }

    public void selectPalette4(){
        if (isShowing()) {
            dismiss();
        }
        callback.setCornerRadius(-225722);
        saveBackgroundColor();
    }

    public void selectPalette5(){
        if (isShowing()) {
            dismiss();
        }
        callback.setCornerRadius(-299886);
        saveBackgroundColor();
    }

    /**
     * A single listener serves the close, confirm and five swatch views and routes by view id.
     */
    private View.OnClickListener clickListener = new ColorDialogClickHandler();

    class ColorDialogClickHandler implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // An id not listed below falls through and the click does nothing.
            int i = v.getId();
            if (i == R.id.close_view) {
                closeDialog();
            } else if (i == R.id.confirm_view) {
                confirmColor();
            } else if (i == R.id.palette_color_1_view) {
                selectPalette1();
            } else if (i == R.id.palette_color_2_view) {
                selectPalette2();
            } else if (i == R.id.palette_color_3_view) {
                selectPalette3();
            } else if (i == R.id.palette_color_4_view) {
                selectPalette4();
            } else if (i == R.id.palette_color_5_view) {
                selectPalette5();
            }
        }
    }

    private ColorObserver colorListener = new ColorChangeListener();

    class ColorChangeListener implements ColorObserver {

        @Override
        public void onColor(int color, boolean b, boolean b1) {
            selectedColor = color;
            previewDrawable.setColor(selectedColor);
        }
    }
}
