/*
 * Turns taps on the cell-editing buttons into event-bus posts and keeps each cell's rotation angle
 * in RotationCache, keyed by the selected cell index from CollageEditorState. onButtonClick maps a
 * view id to a handler. Most handlers just post a new event, while rotateNinety and rotateTo first
 * update the cached angle and then post a RotateEvent carrying only the change. refresh reads the
 * cached angle for the current selection again and pushes it to the RotateCallback editor without
 * touching the cache or the bus.
 */
package com.sytenia.photogrid.collagemaker.editor.rotate.presenter;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.editor.panels.ToolPanelB;
import com.sytenia.photogrid.collagemaker.features.rotate.RotateCallback;
import com.sytenia.photogrid.collagemaker.features.rotate.cache.RotationCache;
import com.sytenia.photogrid.collagemaker.features.rotate.event.MoveDownEvent;
import com.sytenia.photogrid.collagemaker.features.rotate.event.MoveLeftEvent;
import com.sytenia.photogrid.collagemaker.features.rotate.event.MoveRightEvent;
import com.sytenia.photogrid.collagemaker.features.rotate.event.MoveUpEvent;
import com.sytenia.photogrid.collagemaker.features.rotate.event.ResetEvent;
import com.sytenia.photogrid.collagemaker.features.rotate.event.RotateEvent;
import com.sytenia.photogrid.collagemaker.features.rotate.event.ZoomInEvent;
import com.sytenia.photogrid.collagemaker.features.rotate.event.ZoomOutEvent;

public class EditButtonHandler {

    /**
     * Receives the absolute angle of the selected cell through setAngle; it is never read here.
     */
    private RotateCallback editor;

    /**
     * This is the selected cell's stored angle, read at the start of each rotateTo call, so a call
     * with the angle the cell already has does nothing.
     */
    private int rotation;

    public EditButtonHandler(RotateCallback rotateCallback) {
        editor = rotateCallback;
    }

    private void confirm() {
        new ToolPanelB().post();
    }

    /**
     * Each move, reset and zoom handler posts a fresh event object with no payload and leaves
     * RotationCache unchanged.
     */
    private void moveDown() {
        new MoveDownEvent().post();
    }

    private void moveLeft() {
        new MoveLeftEvent().post();
    }

    private void moveRight() {
        new MoveRightEvent().post();
    }

    private void moveUp() {
        new MoveUpEvent().post();
    }

    private void reset() {
        new ResetEvent().post();
    }

    private void rotateNinety() {
        int rotate = (int) RotationCache.getInstance().getRotation(CollageEditorState.getInstance().getSelectedIndex());
        // Example: a stored 150 becomes 240, which the check below turns into -120; a stored -90
        // becomes 0 and is kept.
        rotate += 90;
        // keep the stored angle within (-180, 180]
        if (rotate > 180) {
            rotate = -360 + rotate;
        }
        // The editor, the cache and the bus listeners are updated in that order. The event carries
        // the fixed step 90, not the wrapped angle, so a jump from 150 to -120 is still posted as
        // a 90-degree turn.
        editor.setAngle(rotate);
        RotationCache.getInstance().putRotation(CollageEditorState.getInstance().getSelectedIndex(), rotate);

        new RotateEvent(90).post();
    }

    private void zoomIn() {
        new ZoomInEvent().post();
    }

    private void zoomOut() {
        new ZoomOutEvent().post();
    }

    public void refresh() {
        // Only pushes the stored angle to the editor; nothing is written or posted.
        editor.setAngle((int) RotationCache.getInstance().getRotation(CollageEditorState.getInstance().getSelectedIndex()));
    }

    public void rotateTo(int value) {
        rotation = (int) RotationCache.getInstance().getRotation(CollageEditorState.getInstance().getSelectedIndex());
        if (rotation != value) {
            rotation = value;
            int currentRotation = (int) RotationCache.getInstance().getRotation(CollageEditorState.getInstance().getSelectedIndex());
            if (value != currentRotation) {
                // only the difference to the stored angle is posted
                int rotify;
                // Both branches give value minus currentRotation: with 30 stored and value -60,
                // rotify is -(30 - (-60)) = -90, and with value 120 it is 90.
                if (value > currentRotation) {
                    rotify = value - currentRotation;
                } else {
                    rotify = -(currentRotation - value);
                }

                // Unlike rotateNinety, this stores value without wrapping it into (-180, 180] and
                // does not call editor.setAngle.
                RotationCache.getInstance().putRotation(CollageEditorState.getInstance().getSelectedIndex(), value);
                new RotateEvent(rotify).post();
            }
        }
    }

    /**
     * Ids not listed in the switch match no case and do nothing.
     */
    public void onButtonClick(int id) {
        switch (id) {
            case R.id.confirm_view:
                confirm();
                break;
            case R.id.move_down_layout:
                moveDown();
                break;
            case R.id.move_left_layout:
                moveLeft();
                break;
            case R.id.move_right_layout:
                moveRight();
                break;
            case R.id.move_up_layout:
                moveUp();
                break;
            case R.id.reset_layout:
                reset();
                break;
            case R.id.rotate_ninety_layout:
                rotateNinety();
                break;
            case R.id.zoom_in_layout:
                zoomIn();
                break;
            case R.id.zoom_out_layout:
                zoomOut();
                break;
        }
    }
}
