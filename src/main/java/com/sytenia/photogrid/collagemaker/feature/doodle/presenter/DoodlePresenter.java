/*
 * Turns doodle panel clicks into changes to the shared CollageEditorState and into events, and
 * keeps a DoodleView in step with that state. refresh reads the stroke type, colour and size from
 * the state and pushes them to the view. The click handlers first update the view, then write the
 * state, then register an event. A colour click opens ColorPickerDialog. That dialog writes the
 * state itself, and the colour comes back here through onColorEvent, which the fragment calls on
 * DoodleColorEvent.
 */
package com.sytenia.photogrid.collagemaker.feature.doodle.presenter;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.editor.panels.ToolPanelB;
import com.sytenia.photogrid.collagemaker.feature.doodle.DoodleView;
import com.sytenia.photogrid.collagemaker.feature.doodle.dialog.ColorPickerDialog;
import com.sytenia.photogrid.collagemaker.feature.doodle.event.DoodleSizeEvent;
import com.sytenia.photogrid.collagemaker.feature.doodle.event.RedoEvent;
import com.sytenia.photogrid.collagemaker.feature.doodle.event.ToolChangeEvent;
import com.sytenia.photogrid.collagemaker.feature.doodle.event.UndoEvent;

public class DoodlePresenter {

    private DoodleView view;

    public DoodlePresenter(DoodleView view) {
        this.view = view;
    }

    /**
     * Paints the stored tool, colour and size; it is called once after the view's widgets are
     * bound.
     */
    public void refresh() {
        applyTool();
        applyColor();
        applySize();
    }

    private void applySize() {
        // The brush size is kept in the state's stroke size.
        int size = CollageEditorState.getInstance().getStrokeSize();

        // A stored size that matches none of SIZE_2 to SIZE_5, such as SIZE_1 or any other value,
        // falls through to marking size 1.
        if (size == DoodleSizeEvent.SIZE_2) {
            view.selectSize2();
        } else if (size == DoodleSizeEvent.SIZE_3) {
            view.selectSize3();
        } else if (size == DoodleSizeEvent.SIZE_4) {
            view.selectSize4();
        } else if (size == DoodleSizeEvent.SIZE_5) {
            view.selectSize5();
        } else {
            view.selectSize1();
        }
    }

    private void applyColor() {
        // The doodle color is kept in the state's stroke colour.
        int color = CollageEditorState.getInstance().getStrokeColor();
        view.setColor(color);
    }

    private void applyTool() {
        // The tool is kept in the state's stroke type. onEraserClicked stores 1 and onBrushClicked
        // stores 2.
        int radius = CollageEditorState.getInstance().getStrokeType();

        // 1 marks the eraser, anything else the brush
        if (radius == 1) {
            view.selectEraser();
        } else {
            view.selectBrush();
        }
    }

    /**
     * Ids not listed are ignored, so a new button needs a case here as well as a listener in the
     * fragment.
     */
    public void onViewClicked(int id) {
        switch (id) {
            case R.id.undo_view:
                onUndoClicked();
                break;

            case R.id.redo_view:
                onRedoClicked();
                break;

            case R.id.confirm_view:
                onConfirmClicked();
                break;

            case R.id.size_1_layout:
                onSize1Clicked();
                break;

            case R.id.size_2_layout:
                onSize2Clicked();
                break;

            case R.id.size_3_layout:
                onSize3Clicked();
                break;

            case R.id.size_4_layout:
                onSize4Clicked();
                break;

            case R.id.size_5_layout:
                onSize5Clicked();
                break;

            case R.id.brush_view:
                onBrushClicked();
                break;

            case R.id.eraser_view:
                onEraserClicked();
                break;

            case R.id.color_view:
                onColorClicked();
                break;
        }
    }

    private void onUndoClicked() {
        new UndoEvent().register();
    }

    private void onRedoClicked() {
        new RedoEvent().register();
    }

    private void onConfirmClicked() {
        // Confirm calls register on a new ToolPanelB instance and does not touch the doodle state.
        new ToolPanelB().register();
    }

    private void onSize1Clicked() {
        view.selectSize1();
        // The state is written before the event is registered, so anything reading the stroke size
        // on that event sees the new width, for example DoodleSizeEvent.SIZE_1 for a 4 dp stroke.
        // The other four size handlers follow the same order.
        CollageEditorState.getInstance().setStrokeSize(DoodleSizeEvent.SIZE_1);
        new DoodleSizeEvent().register();
    }

    private void onSize2Clicked() {
        view.selectSize2();
        CollageEditorState.getInstance().setStrokeSize(DoodleSizeEvent.SIZE_2);
        new DoodleSizeEvent().register();
    }

    private void onSize3Clicked() {
        view.selectSize3();
        CollageEditorState.getInstance().setStrokeSize(DoodleSizeEvent.SIZE_3);
        new DoodleSizeEvent().register();
    }

    private void onSize4Clicked() {
        view.selectSize4();
        CollageEditorState.getInstance().setStrokeSize(DoodleSizeEvent.SIZE_4);
        new DoodleSizeEvent().register();
    }

    private void onSize5Clicked() {
        view.selectSize5();
        CollageEditorState.getInstance().setStrokeSize(DoodleSizeEvent.SIZE_5);
        new DoodleSizeEvent().register();
    }

    private void onBrushClicked() {
        view.selectBrush();

        // Stores 2, which applyTool treats as the brush because it is not 1.
        CollageEditorState.getInstance().setStrokeType(2);

        new ToolChangeEvent().register();
    }

    private void onEraserClicked() {
        view.selectEraser();

        CollageEditorState.getInstance().setStrokeType(1);

        new ToolChangeEvent().register();
    }

    private void onColorClicked() {
        // The dialog starts from the stored colour, and any choice it makes comes back through
        // DoodleColorEvent and onColorEvent.
        new ColorPickerDialog(view.provideContext(), CollageEditorState.getInstance().getStrokeColor()).show();
    }

    /**
     * Reads the colour again from the state instead of taking it from the event, which has no
     * fields of its own.
     */
    public void onColorEvent() {
        int color = CollageEditorState.getInstance().getStrokeColor();
        view.setColor(color);
    }
}
