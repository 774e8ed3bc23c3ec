/*
 * Feeds the text fill panel in the same way as the outline panel, but keys on the sticker's fill
 * color, text shader id and text alpha. Two background tasks load gradient styles and gradient
 * backgrounds. Their callbacks store the lists, mark the entry that matches the selected sticker
 * and pass the list to the view. reloadAll syncs the alpha slider and starts any load whose task
 * reports isFinished. refreshSelection only re-marks data that is already loaded. The slider posts
 * its value as a ShadowEvent, but only for user changes.
 */
package com.sytenia.photogrid.collagemaker.editor.panel;

import com.sytenia.photogrid.collagemaker.base.tasks.BackgroundTask;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.ui.model.GradientBackground;
import com.sytenia.photogrid.collagemaker.ui.model.GradientStyle;
import com.sytenia.photogrid.collagemaker.editor.background.task.ColorListTask;
import com.sytenia.photogrid.collagemaker.editor.background.task.OverlayListTask;
import com.sytenia.photogrid.collagemaker.text.TextColorView;
import com.sytenia.photogrid.collagemaker.event.ShadowEvent;
import com.warkiz.widget.SeekParams;
import com.xiaopo.flying.sticker.TextSticker;

import java.util.List;

public class TextStylePresenter {
    /**
     * Each style load replaces this list. It is null until then, which makes updateStyleSelection
     * a no-op.
     */
    public List<GradientStyle> styles;
    /**
     * Each background load replaces this list. onStart ignores it while it is null or empty.
     */
    public List<GradientBackground> colors;
    private TextColorView view;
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
            // The list is stored even when it is null or empty. The view is updated only when at
            // least one entry remains after the first entry is dropped.
            TextStylePresenter.this.styles = result;
            TextStylePresenter.this.updateStyleSelection();
        }
    }

    class ColorListCallback extends BackgroundTask.Callback<List<GradientBackground>> {
        ColorListCallback() {
        }

        @Override
        public void onResult(List<GradientBackground> result) {
            // Every loaded background is kept. onStart then marks the one that matches the
            // selected sticker's text shader id.
            TextStylePresenter.this.colors = result;
            TextStylePresenter.this.onStart();
        }
    }

    public TextStylePresenter(TextColorView view) {
        this.view = view;
        // Both callback fields are set by initializers at the end of the class. Those run before
        // this constructor body, so the fields are not null here.
        styleLoader = new ColorListTask();
        styleLoader.setCallback(this.styleCallback);
        colorLoader = new OverlayListTask();
        colorLoader.setCallback(this.colorCallback);
    }

    /**
     * Starts the style load only when the task reports isFinished.
     */
    private void loadStyles() {
        if (styleLoader.isFinished()) {
            styleLoader.execute(new Void[0]);
        }
    }

    /**
     * Starts the gradient-background load, guarded by the same isFinished check.
     */
    private void onError() {
        if (colorLoader.isFinished()) {
            colorLoader.execute(new Void[0]);
        }
    }

    /**
     * Unlike the outline panel, the slider is reset to 0 when nothing is selected. That keeps a
     * previous sticker's alpha from showing.
     */
    private void syncSelectedSticker() {
        TextSticker stickerUI = CollageEditorState.getInstance().getStickerView();
        if (stickerUI != null) {
            view.setSeekBarValue(stickerUI.getTextAlpha());
        } else {
            view.setSeekBarValue(0);
        }
    }

    /**
     * Marks the style whose end color equals getFillColorKey. With no selection the key is -1, so
     * only an entry whose end color is -1 gets marked. For example, with key 0xFFFF0000 exactly
     * the entries returning that value are animated.
     */
    public void updateStyleSelection() {
        if (styles != null && styles.size() > 0) {
            int endColor = -1;
            TextSticker selected = CollageEditorState.getInstance().getStickerView();
            if (selected != null) {
                endColor = selected.getFillColorKey();
            }
            for (GradientStyle style : styles) {
                style.setAnimated(style.getEndColor() == endColor);
            }
            view.showColorList(styles);
        }
    }

    /**
     * Matches backgrounds against getTextShaderId. The -1 fallback clears every entry unless one
     * has id -1.
     */
    public void onStart() {
        if (colors != null && colors.size() > 0) {
            int selectedId = -1;
            TextSticker selected = CollageEditorState.getInstance().getStickerView();
            if (selected != null) {
                selectedId = selected.getTextShaderId();
            }

            for (GradientBackground background : colors) {
                background.setSelected(background.getId() == selectedId);
            }

            view.showGradientColors(colors);
        }
    }

    /**
     * The slider updates right away. The lists update only when the loads finish and their
     * callbacks run.
     */
    public void reloadAll() {
        syncSelectedSticker();
        loadStyles();
        onError();
    }

    public void onOutlineChanged(SeekParams seekParams) {
        // Both the label and the ShadowEvent are skipped unless seekParams.fromUser is true.
        if (seekParams != null && seekParams.fromUser) {
            view.setValueText(seekParams.progress);
            new ShadowEvent(seekParams.progress).post();
        }
    }

    /**
     * Uses the lists as they currently stand and does not start a reload. A list that is still
     * loading gets marked by its callback later.
     */
    public void refreshSelection() {
        syncSelectedSticker();
        updateStyleSelection();
        onStart();
    }

    /**
     * Initialized before the constructor body runs, which reads both fields.
     */
    private BackgroundTask.Callback<List<GradientStyle>> styleCallback = new StyleListCallback();
    private BackgroundTask.Callback<List<GradientBackground>> colorCallback = new ColorListCallback();
}
