/*
 * In swap mode this cell becomes a tap target: a press and release within touch slop swaps this
 * cell's photo and bitmap with the editor's selected index and reloads the parent layout's bitmap
 * list. Outside swap mode, touches go to DragSwapItemView's handling.
 */
package com.sytenia.photogrid.collagemaker.layout.base;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.editor.single.events.SwapAction;

public class TapSwapImageView extends DragSwapItemView {

  private boolean swapMode;
  private int touchSlop2;

  public TapSwapImageView(Context context) {
    super(context);
    init();
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (!swapMode)
      return super.onTouchEvent(event);

    // getAction is not masked, so only single-pointer down and up match, yet every event is
    // consumed while in swap mode.
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        downX = event.getX();
        downY = event.getY();
        break;

      case MotionEvent.ACTION_UP:
        if (Math.sqrt(Math.pow(event.getX() - downX, 2) + Math.pow(event.getY() - downY, 2)) < touchSlop2) {
          swapWithTarget();
        }
        break;
    }

    return true;
  }

  @Override
  public void setSwapMode(boolean swapMode) {
    this.swapMode = swapMode;
    // Writes the inherited selected field directly, so swap mode also shows the view as selected.
    selected = swapMode;
    invalidate();
  }


  private void swapWithTarget() {
    int thisIndex = getPosition();
    int selectedIndex = CollageEditorState.getInstance().getSelectedIndex();
    // Skips the swap when either index is -1 or both name the same cell.
    if (-1 != thisIndex && -1 != selectedIndex && thisIndex != selectedIndex) {
      CollageEditorState.getInstance().swapPhotos(thisIndex, selectedIndex);
      CollageEditorState.getInstance().swapBitmaps(thisIndex, selectedIndex);
      ((AbstractCollageLayout) getParent()).setBitmapList(CollageEditorState.getInstance().getBitmaps());
    }
    // Runs whether or not a swap took place.
    new SwapAction(false).swap();
  }

  private void init() {
    touchSlop2 = ViewConfiguration.get(getContext()).getScaledTouchSlop();
  }
}
