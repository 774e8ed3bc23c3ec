/*
 * Feeds the text-outline panel from two background loads: one list of gradient styles and one list
 * of gradient backgrounds. Each callback stores its list, marks the entry that matches the
 * selected sticker's outline, and hands the list to the view. reloadAll syncs the width slider and
 * starts both loads, but a task is started only when its isFinished returns true. refreshSelection
 * re-marks lists that are already loaded without loading them again. The slider handler posts the
 * outline value as an OpacityEvent.
 */
package com.sytenia.photogrid.collagemaker.editor.panel;

import com.sytenia.photogrid.collagemaker.base.tasks.BackgroundTask;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.ui.model.GradientBackground;
import com.sytenia.photogrid.collagemaker.ui.model.GradientStyle;
import com.sytenia.photogrid.collagemaker.editor.background.task.ColorListTask;
import com.sytenia.photogrid.collagemaker.editor.background.task.OverlayListTask;
import com.sytenia.photogrid.collagemaker.text.OutlineView;
import com.sytenia.photogrid.collagemaker.event.OpacityEvent;
import com.warkiz.widget.SeekParams;
import com.xiaopo.flying.sticker.TextSticker;

import java.util.List;

public class OutlinePresenter {
    /**
     * Each style load replaces this list. It is null until the first result arrives, and
     * updateStyleSelection does nothing while it is null or empty.
     */
    public List<GradientStyle> styles;
    /**
     * Each background load replaces this list. It stays null until then, and onStart skips it
     * while it is null or empty.
     */
    public List<GradientBackground> colors;
    private OutlineView view;
    private ColorListTask styleLoader;
    private OverlayListTask colorLoader;

    class StyleListCallback extends BackgroundTask.Callback<List<GradientStyle>> {
        StyleListCallback() {
        }

        @Override
        public void onResult(List<GradientStyle> result) {
            // The first loaded entry is not offered here
            if (result != null && result.size() > 0) {
                result.remove(0);
            }
            // The list is stored even when it is null or empty. In that case updateStyleSelection
            // shows nothing, so the view keeps its previous list.
            OutlinePresenter.this.styles = result;
            OutlinePresenter.this.updateStyleSelection();
        }
    }

    class ColorListCallback extends BackgroundTask.Callback<List<GradientBackground>> {
        ColorListCallback() {
        }

        @Override
        public void onResult(List<GradientBackground> result) {
            // Unlike the style callback, no entry is dropped here, so every loaded background is
            // marked and shown.
            OutlinePresenter.this.colors = result;
            OutlinePresenter.this.onStart();
        }
    }

    public OutlinePresenter(OutlineView view) {
        this.view = view;
        // styleCallback and colorCallback are declared at the bottom of the class as field
        // initializers. Java runs those before the constructor body, so they are already non-null
        // when they are attached here.
        styleLoader = new ColorListTask();
        styleLoader.setCallback(this.styleCallback);
        colorLoader = new OverlayListTask();
        colorLoader.setCallback(this.colorCallback);
    }

    /**
     * The style load starts only if the task reports isFinished. Otherwise the call does nothing.
     */
    private void loadStyles() {
        if (styleLoader.isFinished()) {
            styleLoader.execute(new Void[0]);
        }
    }

    /**
     * Starts the gradient-background load, with the same isFinished check that loadStyles uses.
     */
    private void onError() {
        if (colorLoader.isFinished()) {
            colorLoader.execute(new Void[0]);
        }
    }

    /**
     * With no selected sticker, the width slider is left as it is rather than reset.
     */
    private void syncSelectedSticker() {
        TextSticker stickerUI = CollageEditorState.getInstance().getStickerView();
        if (stickerUI != null) {
            view.setSeekBarValue(stickerUI.getOutlineWidth());
        }
    }

    /**
     * A style is marked animated only when its end color equals the sticker's outline color key.
     * With no selection the key stays -1, so only a style whose getEndColor returns -1 gets
     * marked. Example: with key 0xFF000000, the one style returning that value is marked and all
     * the others are cleared.
     */
    public void updateStyleSelection() {
        if (styles != null && styles.size() > 0) {
            int endColor = -1;
            TextSticker selected = CollageEditorState.getInstance().getStickerView();
            if (selected != null) {
                endColor = selected.getOutlineColorKey();
            }
            for (GradientStyle style : styles) {
                style.setAnimated(style.getEndColor() == endColor);
            }
            view.showColorList(styles);
        }
    }

    /**
     * Selection is matched by id against getOutlineShaderId. The -1 fallback marks an entry only
     * if that entry's id is also -1.
     */
    public void onStart() {
        if (colors != null && colors.size() > 0) {
            int selectedId = -1;
            TextSticker selected = CollageEditorState.getInstance().getStickerView();
            if (selected != null) {
                selectedId = selected.getOutlineShaderId();
            }

            for (GradientBackground background : colors) {
                background.setSelected(background.getId() == selectedId);
            }

            view.showGradientColors(colors);
        }
    }

    /**
     * The slider is synced immediately. The two loads report later through their callbacks, which
     * then do the marking.
     */
    public void reloadAll() {
        syncSelectedSticker();
        loadStyles();
        onError();
    }

    public void onOutlineChanged(SeekParams seekParams) {
        // There is no seekParams.fromUser check here, so any non-null params updates the label and posts
        // an OpacityEvent.
        if (seekParams != null) {
            view.setValueText(seekParams.progress);
            new OpacityEvent(seekParams.progress).post();
        }
    }

    /**
     * Re-marks the lists without reloading. A list that has not arrived yet is skipped here and
     * gets marked by its callback when it arrives.
     */
    public void refreshSelection() {
        syncSelectedSticker();
        updateStyleSelection();
        onStart();
    }

    /**
     * Field initializers run before the constructor body, which reads both of these fields.
     */
    private BackgroundTask.Callback<List<GradientStyle>> styleCallback = new StyleListCallback();
    private BackgroundTask.Callback<List<GradientBackground>> colorCallback = new ColorListCallback();
}
