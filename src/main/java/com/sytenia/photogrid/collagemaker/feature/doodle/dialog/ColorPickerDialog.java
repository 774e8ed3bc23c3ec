/*
 * Full-screen dialog for choosing the doodle stroke colour, starting from the colour passed in.
 * The colour wheel only updates a local selectedColor and the preview swatch, and nothing is saved
 * until confirm. Confirm saves selectedColor to CollageEditorState. Each of the five palette
 * swatches saves its own fixed colour at once, without using selectedColor. In both cases the
 * dialog closes and a DoodleColorEvent is registered, which DoodleFragment subscribes to so it can
 * refresh its swatch. Close dismisses without writing anything.
 */
package com.sytenia.photogrid.collagemaker.feature.doodle.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.WindowManager;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.feature.doodle.event.DoodleColorEvent;

import top.defaults.colorpicker.ColorPickerView;
import top.defaults.colorpicker.ColorObserver;

public class ColorPickerDialog extends Dialog {

	private View pickedColorView;
	public GradientDrawable pickedColorDrawable;

	private ColorPickerView colorPicker;

	private View paletteColor1View;
	private View paletteColor2View;
	private View paletteColor3View;
	private View paletteColor4View;
	private View paletteColor5View;

	/**
	 * Holds the wheel's latest colour; it starts as the constructor argument and reaches the
	 * editor state only through confirmSelection.
	 */
	public int selectedColor;

	private View.OnClickListener clickListener = new ColorDialogClickHandler();
	private ColorObserver colorListener = new ColorPickerListener();

	/**
	 * selectedColor is assigned before init because setupDrawables paints the preview and seeds
	 * the wheel from it.
	 */
	public ColorPickerDialog(Context context, int color) {
		super(context, R.style.CommonDialogStyle);
		selectedColor = color;
		init();
	}

	private void init() {
		// Views must be found before setupDrawables can set their backgrounds.
		bindViews();
		setupDrawables();
	}

	private void setupDrawables() {
		// The preview swatch uses a 25 dp corner radius and the palette swatches use 20 dp.
		int radiusPx = ScreenUtils.dpToPx(25.0F);
		int radiusPalettePx = ScreenUtils.dpToPx(20.0F);

		pickedColorDrawable = new GradientDrawable();
		pickedColorDrawable.setColor(selectedColor);
		pickedColorDrawable.setCornerRadius(radiusPx);
		pickedColorView.setBackground(pickedColorDrawable);

		// Seeds the wheel with the same colour the preview shows.
		colorPicker.setInitialColor(selectedColor);

		GradientDrawable gradientDrawable = new GradientDrawable();
		// Each palette colour here is the same constant that the matching pickPaletteColorN writes
		// to the state.
		gradientDrawable.setColor(0xff84d4fc);
		gradientDrawable.setCornerRadius(radiusPalettePx);
		paletteColor1View.setBackground(gradientDrawable);

		gradientDrawable = new GradientDrawable();
		gradientDrawable.setColor(0xff48feee);
		gradientDrawable.setCornerRadius(radiusPalettePx);
		paletteColor2View.setBackground(gradientDrawable);

		gradientDrawable = new GradientDrawable();
		gradientDrawable.setColor(0xffdc9efe);
		gradientDrawable.setCornerRadius(radiusPalettePx);
		paletteColor3View.setBackground(gradientDrawable);

		gradientDrawable = new GradientDrawable();
		gradientDrawable.setColor(0xfffc8e46);
		gradientDrawable.setCornerRadius(radiusPalettePx);
		paletteColor4View.setBackground(gradientDrawable);

		gradientDrawable = new GradientDrawable();
		gradientDrawable.setColor(0xfffb6c92);
		gradientDrawable.setCornerRadius(radiusPalettePx);
		paletteColor5View.setBackground(gradientDrawable);
	}

	private void bindViews() {
		setContentView(R.layout.doodle_color_dialog);
		// Stretches the window to fill the screen; it is called after setContentView so it applies
		// to the inflated layout.
		getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

		findViewById(R.id.close_view).setOnClickListener(clickListener);
		findViewById(R.id.confirm_view).setOnClickListener(clickListener);

		pickedColorView = findViewById(R.id.picked_color_view);

		colorPicker = (ColorPickerView) findViewById(R.id.color_picker_view);
		// From here on every wheel change goes to ColorPickerListener.
		colorPicker.subscribe(colorListener);

		paletteColor1View = findViewById(R.id.palette_color_1_view);
		paletteColor1View.setOnClickListener(clickListener);

		paletteColor2View = findViewById(R.id.palette_color_2_view);
		paletteColor2View.setOnClickListener(clickListener);

		paletteColor3View = findViewById(R.id.palette_color_3_view);
		paletteColor3View.setOnClickListener(clickListener);

		paletteColor4View = findViewById(R.id.palette_color_4_view);
		paletteColor4View.setOnClickListener(clickListener);

		paletteColor5View = findViewById(R.id.palette_color_5_view);
		paletteColor5View.setOnClickListener(clickListener);
	}

	class ColorDialogClickHandler implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			int id = v.getId();
			switch (id) {
				case R.id.close_view:
					dismissDialog();
					break;

				case R.id.confirm_view:
					confirmSelection();
					break;

				case R.id.palette_color_1_view:
					pickPaletteColor1();
					break;

				case R.id.palette_color_2_view:
					pickPaletteColor2();
					break;

				case R.id.palette_color_3_view:
					pickPaletteColor3();
					break;

				case R.id.palette_color_4_view:
					pickPaletteColor4();
					break;

				case R.id.palette_color_5_view:
					pickPaletteColor5();
					break;
			}
		}
	}

	/**
	 * Tracks the wheel live: it updates both the pending colour and the preview drawable, whatever
	 * the fromUser and shouldPropegate flags say.
	 */
	class ColorPickerListener implements ColorObserver {

		@Override
		public void onColor(int color, boolean fromUser, boolean shouldPropegate) {
			selectedColor = color;
			pickedColorDrawable.setColor(color);
		}
	}

	/**
	 * The isShowing check makes a repeated close a no-op.
	 */
	public void dismissDialog() {
		if (isShowing()) {
			dismiss();
		}
	}

	/**
	 * Dismisses, then writes selectedColor to the state before registering the event, so a
	 * subscriber that reads the state sees the new colour.
	 */
	public void confirmSelection() {
		if (isShowing()) {
			dismiss();
		}

		CollageEditorState.getInstance().setStrokeColor(selectedColor);
		new DoodleColorEvent().register();
	}

	/**
	 * Commits this swatch's fixed colour straight to the state, dropping any wheel choice.
	 * pickPaletteColor2 to pickPaletteColor5 follow the same steps with their own constants.
	 */
	public void pickPaletteColor1() {
		if (isShowing()) {
			dismiss();
		}

		CollageEditorState.getInstance().setStrokeColor(0xff84d4fc);
		new DoodleColorEvent().register();
	}

	public void pickPaletteColor2() {
		if (isShowing()) {
			dismiss();
		}

		CollageEditorState.getInstance().setStrokeColor(0xff48feee);
		new DoodleColorEvent().register();
	}

	public void pickPaletteColor3() {
		if (isShowing()) {
			dismiss();
		}

		CollageEditorState.getInstance().setStrokeColor(0xffdc9efe);
		new DoodleColorEvent().register();
	}

	public void pickPaletteColor4() {
		if (isShowing()) {
			dismiss();
		}

		CollageEditorState.getInstance().setStrokeColor(0xfffc8e46);
		new DoodleColorEvent().register();
	}

	public void pickPaletteColor5() {
		if (isShowing()) {
			dismiss();
		}

		CollageEditorState.getInstance().setStrokeColor(0xfffb6c92);
		new DoodleColorEvent().register();
	}
}
