/*
 * Base for a collage cell that shows one drawable through an image matrix and lets the user pan,
 * pinch-zoom, rotate and long-press it. onLayout computes a fit that fills the cell and keeps
 * baseMatrix (the state at gesture start) and drawMatrix (what is shown) in step. onTouchEvent
 * builds drawMatrix from baseMatrix plus the current drag or pinch, and release folds the result
 * back into baseMatrix. While dragging, the image center is compared with the view center to snap
 * it there and to ask the parent AbstractCollageLayout to show or hide guide lines. Long press,
 * drag end and swap mode are left to subclasses through abstract hooks, and taps are reported to a
 * TouchListener.
 */
package com.sytenia.photogrid.collagemaker.layout.base;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.features.rotate.cache.RotationCache;
import com.sytenia.photogrid.collagemaker.layout.cell.FilterCell;

public abstract class GestureImageView extends AppCompatImageView {

  /**
   * Gesture phase: DRAG after a down inside the clip path, ZOOM after a second finger more than 10
   * px away, and NONE after release.
   */
  public enum TouchMode {
    NONE, DRAG, ZOOM
  }

  /**
   * baseMatrix is the snapshot each gesture starts from, and drawMatrix is base plus the live
   * gesture; originMatrix is the image matrix seen at first layout, and fitMatrix is the fill fit
   * that fitToView builds from it.
   */
  protected Matrix baseMatrix, drawMatrix, originMatrix, fitMatrix;

  protected boolean selected, hasMoved, isZooming, isDragging;
  /**
   * Fill scale and offsets from the latest onLayout; release copies them into baseScale, baseDx
   * and baseDy so the next layout change rescales from the current fit.
   */
  protected float fitScale, fitDx, fitDy;
  /** 1: left, 2: right, 3: up, 4: down, -1: none. */
  protected int swapDirection;
  /**
   * Set while a drag turns away from a left or right snap, so that snap limit stops clamping
   * dragDx until the center has moved 30 px past the view center.
   */
  protected boolean leftSwapping, rightSwapping;
  /**
   * Platform touch slop in pixels; a drag moves the image only once the finger has gone this far
   * from the down point.
   */
  protected float touchSlop;

  /** We can be in one of these 3 states */

  protected TouchMode touchMode;
  /**
   * A down must land inside this path to start a gesture; it starts as an empty even-odd path, and
   * an empty path gives an empty region, so every down is refused until a real path is set.
   */
  protected Path clipPath;
  protected Paint borderPaint;
  protected float[] cornerRadii;
  /**
   * Border insets in pixels, used by the getDrag bounds and hasBorder; the percent values are
   * stored separately and are never derived from the insets here.
   */
  protected float borderLeft, borderTopValue, borderRight, borderBottom,
      borderLeftPercent, borderRightPercent, borderTopPercent, borderBottomPercent;
  protected float baseScale, zoomScale;

  protected int imageWidth;
  protected int imageHeight;
  /** Remember some things for zooming */
  protected PointF zoomMidPoint;
  /**
   * Finger spacing when the second pointer went down; the pinch scale is the current spacing
   * divided by this.
   */
  protected float zoomStartDistance;

  /**
   * Snap limits on the drag offset, where plus or minus 0x7fffffff means no limit is set; the int
   * is widened to float both when stored and in the equality tests, so the sentinel comparisons
   * still match.
   */
  protected float dragLeftLimit = 0x7fffffff, dragRightLimit = -0x7fffffff, dragTopLimit = 0x7fffffff, dragBottomLimit = -0x7fffffff;

  protected VelocityTracker velocityTracker;

  protected TouchListener listener;

  /**
   * Posted on each accepted down and removed by cancelLongPress; if it runs, later moves go to
   * onDrag instead of panning.
   */
  private Runnable longPressRunnable = new LongPressRunnable();

  /**
   * pressing stays true from an accepted down until a move past slop, a second finger, a cancel or
   * the long-press timeout; a release while it is still true counts as a tap.
   */
  protected boolean pressing;
  protected boolean longPressed;
  protected float downX;
  protected float downY;
  protected float rawDownX;
  protected float rawDownY;
  protected float zoomStartAngle;
  protected float baseDx, baseDy, zoomDx, zoomDy;
  /**
   * True until the first onLayout with a drawable, which builds the fit matrices once; later
   * layouts rescale the existing matrix instead.
   */
  protected boolean needsInit;
  /**
   * Pinch rotation in degrees since the second finger went down; release adds it to totalRotation.
   */
  protected float rotateAngle;
  protected float totalRotation;
  /**
   * View center in local coordinates, set by onLayout; drag snapping compares the image center
   * against it.
   */
  protected float centerX, centerY;


  public GestureImageView(Context context) {
    super(context);
    init();
  }

  /**
   * Swapping is allowed by default; FixedGestureImageView overrides this to return false.
   */
  public boolean canSwap() {
    return true;
  }

  public float pointDistance(float x1, float y1, float x2, float y2) {
    double dySquared = Math.pow((double) (y1 - y2), 2);
    return (float) Math.sqrt(dySquared + Math.pow((double) (x1 - x2), 2));

  }

  /**
   * Rotates the half-size vector of the scaled image by the matrix angle and adds the translation,
   * giving the image center in view coordinates; a 200x100 image at scale 1 with no rotation,
   * translated by (10, 20), gives 100 + 10 = 110.
   */
  public float getCenterX(Matrix matrix) {
    float dx;
    float dy;
    float centerX;
    double angle;
    dx = getMatrixValue(matrix, Matrix.MTRANS_X);
    dy = getMatrixValue(matrix, Matrix.MTRANS_Y);
    angle = getMatrixAngle(matrix);
    centerX = (float) ((getScaledWidth(matrix) / 2f + dx - dx) * Math.cos(Math.toRadians(angle))
            - (getScaledHeight(matrix) / 2f + dy - dy) * Math.sin(Math.toRadians(angle)) + dx);
    return centerX;
  }

  /**
   * Same as getCenterX but for y; the example there gives 50 + 20 = 70.
   */
  public float getCenterY(Matrix matrix) {
    float dx;
    float dy;
    float centerY;
    double angle;
    dx = getMatrixValue(matrix, Matrix.MTRANS_X);
    dy = getMatrixValue(matrix, Matrix.MTRANS_Y);
    angle = getMatrixAngle(matrix);
    centerY = (float) ((getScaledHeight(matrix) / 2f + dy - dy) * Math.cos(Math.toRadians(angle))
            + (getScaledWidth(matrix) / 2f + dx - dx) * Math.sin(Math.toRadians(angle)) + dy);

    return centerY;
  }

  /** Some convenient matrix methods. */
  public float getMatrixAngle(Matrix matrix) {
    // For a pure rotation by θ, MSCALE_X is cos θ and MSKEW_X is -sin θ, so negating atan2 returns
    // θ; a 90° rotation has MSKEW_X -1 and MSCALE_X 0, which gives 90.
    return (float) Math.toDegrees(-Math.atan2(getMatrixValue(matrix, Matrix.MSKEW_X), getMatrixValue(matrix, Matrix.MSCALE_X)));
  }

  /**
   * preScale works in image coordinates, so the mirror is about the drawable's own center whatever
   * the current pan or zoom; both matrices change so the next gesture starts from the flipped
   * state.
   */
  public void flipHorizontal() {
    baseMatrix.preScale(-1, 1, imageWidth / 2, imageHeight / 2);
    drawMatrix.preScale(-1, 1, imageWidth / 2, imageHeight / 2);
    setImageMatrix(drawMatrix);
  }

  public void flipVertical() {
    baseMatrix.preScale(1, -1, imageWidth / 2, imageHeight / 2);
    drawMatrix.preScale(1, -1, imageWidth / 2, imageHeight / 2);
    setImageMatrix(drawMatrix);
  }

  /**
   * Copies all nine values on each call, so helpers that need several values fetch the array once
   * per value.
   */
  public float getMatrixValue(Matrix matrix, int valueIndex) {
    float[] values = new float[9];
    matrix.getValues(values);
    return values[valueIndex];
  }

  public float getScaledHeight(Matrix matrix) {
    return imageHeight * getScaleY(matrix);
  }

  /**
   * Uses getScaleX, the length of the first matrix column, so rotation does not change it; scale 2
   * rotated 90° has MSCALE_X 0 and MSKEW_Y 2, which gives 2.
   */
  public float getScaledWidth(Matrix matrix) {
    return imageWidth * getScaleX(matrix);
  }

  /**
   * getX includes translationX, so these bounds follow a view that is moved by translation.
   */
  public int getTotalLeft() {
    return (int) getX();
  }

  public int getTotalRight() {
    return getTotalLeft() + getTotalWidth();
  }

  public int getTotalTop() {
    return (int) getY();
  }

  public int getTotalWidth() {
    return getWidth();
  }

  /**
   * The 8 dp step is pre-translated in image coordinates, so on screen it is scaled and rotated by
   * the current matrix, for example 16 dp at scale 2.
   */
  public void moveDown() {
    float step = ScreenUtils.dpToPx(8);
    baseMatrix.preTranslate(0, step);
    drawMatrix.preTranslate(0, step);
    setImageMatrix(drawMatrix);
  }

  /**
   * These four methods only ask the parent, which must be an AbstractCollageLayout, to show or
   * hide its horizontal or vertical border lines; drag snapping uses those lines as center guides.
   */
  public void moveToNext() {
    ((AbstractCollageLayout) getParent()).showHorizontalBorderLines();
  }

  public void moveToNextSwap() {
    ((AbstractCollageLayout) getParent()).showVerticalBorderLines();
  }

  public void moveToNextDown() {
    ((AbstractCollageLayout) getParent()).hideHorizontalBorderLines();
  }

  public void moveToPrevious() {
    ((AbstractCollageLayout) getParent()).hideVerticalBorderLines();
  }

  public void moveUp() {
    float step = -ScreenUtils.dpToPx(8);
    baseMatrix.preTranslate(0, step);
    drawMatrix.preTranslate(0, step);
    setImageMatrix(drawMatrix);
  }

  public void moveLeft() {
    float step = -ScreenUtils.dpToPx(8);
    baseMatrix.preTranslate(step, 0);
    drawMatrix.preTranslate(step, 0);
    setImageMatrix(drawMatrix);
  }

  public void moveRight() {
    float step = ScreenUtils.dpToPx(8);
    baseMatrix.preTranslate(step, 0);
    drawMatrix.preTranslate(step, 0);
    setImageMatrix(drawMatrix);
  }

  /**
   * Each call scales by 5% about the drawable center; zoomIn followed by zoomOut leaves 1.05 ×
   * 0.95 = 0.9975 of the size.
   */
  public void zoomIn() {
    baseMatrix.preScale(1.05f, 1.05f, imageWidth / 2, imageHeight / 2);
    drawMatrix.preScale(1.05f, 1.05f, imageWidth / 2, imageHeight / 2);
    setImageMatrix(drawMatrix);
  }

  public void zoomOut() {
    baseMatrix.preScale(0.95f, 0.95f, imageWidth / 2, imageHeight / 2);
    drawMatrix.preScale(0.95f, 0.95f, imageWidth / 2, imageHeight / 2);
    setImageMatrix(drawMatrix);
  }

  /**
   * Rotates about the drawable center in image coordinates and adds the angle to totalRotation,
   * which the next release stores.
   */
  public void rotate(float angle) {
    totalRotation += angle;
    baseMatrix.preRotate(angle, imageWidth / 2, imageHeight / 2);
    drawMatrix.preRotate(angle, imageWidth / 2, imageHeight / 2);
    setImageMatrix(drawMatrix);
  }

  public float getBorderBottom() {
    return borderBottom;
  }

  public float getBorderBottomPercent() {
    return borderBottomPercent;
  }

  public float getBorderLeft() {
    return borderLeft;
  }

  public float getBorderLeftPercent() {
    return borderLeftPercent;
  }

  public float getBorderRight() {
    return borderRight;
  }

  public float getBorderRightPercent() {
    return borderRightPercent;
  }

  public float getBorderTop() {
    return borderTopValue;
  }

  public float getBorderTopPercent() {
    return borderTopPercent;
  }

  public Path getClipPath() {
    return clipPath;
  }

  /**
   * The getDrag bounds are the view's bounds in its parent, shrunk by the border insets.
   */
  public float getDragBottom() {
    return getTotalBottom() - borderBottom;
  }

  public float getDragLeft() {
    return getTotalLeft() + borderLeft;
  }

  public float getDragRight() {
    return getTotalRight() - borderRight;
  }

  public float getDragTop() {
    return getTotalTop() + borderTopValue;
  }

  /** Getters, setters and such */
  @Override
  public boolean isSelected() {
    return selected;
  }

  @Override
  public void setSelected(boolean selected) {
    this.selected = selected;
    invalidate();
  }

  public int getTotalBottom() {
    return getTotalTop() + getTotalHeight();
  }

  public int getTotalHeight() {
    return getHeight();
  }


  /**
   * Needs at least two pointers, because getX(1) fails otherwise; returns the midpoint of pointers
   * 0 and 1 in view coordinates.
   */
  public PointF getMidPoint(MotionEvent event) {
    float midPointX = (event.getX(1) + event.getX(0)) / 2;
    float midPointY = (event.getY(1) + event.getY(0)) / 2;
    return new PointF(midPointX, midPointY);
  }

  /**
   * Angle in degrees of the line from pointer 1 to pointer 0, between -180 and 180; ZOOM mode
   * subtracts the value taken when the second finger went down.
   */
  public float getRotationAngle(MotionEvent event) {
    double deltaX = event.getX(0) - event.getX(1);
    double deltaY = event.getY(0) - event.getY(1);
    double radians = Math.atan2(deltaY, deltaX);
    return (float) Math.toDegrees(radians);
  }

  public float getScaleX(Matrix matrix) {
    float a = getMatrixValue(matrix, Matrix.MSCALE_X);
    float b = getMatrixValue(matrix, Matrix.MSKEW_Y);
    return (float) Math.sqrt((double) (a * a + b * b));
  }

  public float getScaleY(Matrix matrix) {
    float a = getMatrixValue(matrix, Matrix.MSCALE_Y);
    float b = getMatrixValue(matrix, Matrix.MSKEW_X);
    return (float) Math.sqrt((double) (a * a + b * b));
  }

  /**
   * Distance between pointers 0 and 1; the pinch scale divides the current value by the one at the
   * second finger's down, for example 300 / 200 = 1.5.
   */
  public float getSpacing(MotionEvent event) {
    float x = event.getX(1) - event.getX(0);
    float y = event.getY(1) - event.getY(0);
    return (float) Math.sqrt((x * x + y * y));
  }

  /**
   * True if any inset is positive; the percent values are not consulted.
   */
  public boolean hasBorder() {
    return borderLeft > 0 || borderTopValue > 0 || borderRight > 0 || borderBottom > 0;
  }

  /**
   * Called with raw screen coordinates for each move after a long press, in place of panning the
   * image.
   */
  public abstract void onDrag(float x, float y);

  /**
   * Runs from the long-press timer; by default it only calls onLongPressEnd.
   */
  public void onLongPressed() {
    this.onLongPressEnd();
  }

  /**
   * Called with raw coordinates when a long-pressed gesture is released or cancelled.
   */
  public abstract void onDragEnd(float x, float y);

  public abstract void onLongPressEnd();

  /** Set the border. */
  public void setBorder(float left, float top, float right, float bottom) {
    borderLeft = left;
    borderTopValue = top;
    borderRight = right;
    borderBottom = bottom;

    invalidate();
  }

  public void setBorderBottomPercent(float borderBottomPercent) {
    this.borderBottomPercent = borderBottomPercent;
  }

  public void setBorderLeftPercent(float borderLeftPercent) {
    this.borderLeftPercent = borderLeftPercent;
  }

  public void setBorderRightPercent(float borderRightPercent) {
    this.borderRightPercent = borderRightPercent;
  }

  public void setBorderTopPercent(float borderTopPercent) {
    this.borderTopPercent = borderTopPercent;
  }

  public void setCallback(TouchListener listener) {
    this.listener = listener;
  }

  public void setClipPath(Path clipPath) {
    this.clipPath = clipPath;
    invalidate();
  }

  /**
   * All eight values (x and y radius for each corner) get the same radius, so hasCornerRadius
   * needs to check only the first.
   */
  public void setCornerSize(float radius) {
    cornerRadii = new float[]{radius, radius, radius, radius,
        radius, radius, radius, radius};
    invalidate();
  }

  public boolean hasCornerRadius() {
    return cornerRadii[0] > 0;
  }

  /**
   * ACTION_DOWN calls this before posting a new timer, so at most one long-press runnable from
   * this class is pending.
   */
  public void cancelLongPress() {
    super.cancelLongPress();
    removeCallbacks(longPressRunnable);
  }

  /**
   * Runs from the constructor before any layout; the matrices start as identity and are filled on
   * the first onLayout with a drawable.
   */
  private void init() {
    clipPath = new Path();
    clipPath.setFillType(Path.FillType.EVEN_ODD);

    borderPaint = new Paint();
    borderPaint.setAntiAlias(true);
    borderPaint.setStrokeWidth(getResources().getDimension(R.dimen.layout_item_select_line_size) * 2);
    borderPaint.setColor(getResources().getColor(R.color.primary_color));
    borderPaint.setStyle(Paint.Style.STROKE);

    cornerRadii = new float[]{0, 0, 0, 0, 0, 0, 0, 0};
    touchMode = TouchMode.NONE;

    baseMatrix = new Matrix();
    drawMatrix = new Matrix();
    originMatrix = new Matrix();
    fitMatrix = new Matrix();

    needsInit = true;

    touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
  }

  /**
   * Called on release when the gesture stayed a tap: a selected view reports onLongPressStart, and
   * an unselected one reports onTouchStart.
   */
  private void notifyListener() {
    if (listener != null) {
      if (selected)
        listener.onLongPressStart();
      else
        listener.onTouchStart(this);
    }
  }


  /**
   * Resets the image to the fill fit, dropping all user pan, zoom, flip and rotation, then records
   * a rotation of 0 under the editor's selected index and refreshes a new FilterCell.
   */
  public void fitToView() {
    int viewWidth = getWidth();
    int viewHeight = getHeight();
    int drawableWidth = imageWidth;
    int drawableHeight = imageHeight;

    float scale;
    float dx = 0, dy = 0;

    // Takes the larger of the two scale ratios, so the drawable covers the view and is cropped on
    // one axis; a 400x200 drawable in a 300x300 view gives 120000 > 60000, scale 300 / 200 = 1.5,
    // and dx = (300 - 600) / 2 = -150.
    if (drawableWidth * viewHeight > viewWidth * drawableHeight) {
      scale = (float) viewHeight / (float) drawableHeight;
      dx = (viewWidth - drawableWidth * scale) * 0.5f;
    } else {
      scale = (float) viewWidth / (float) drawableWidth;
      dy = (viewHeight - drawableHeight * scale) * 0.5f;
    }

    // Adding 0.5 and truncating rounds a positive offset to the nearest pixel; a negative one
    // truncates toward zero, so -150 becomes -149.
    dx = (int) (dx + 0.5f);
    dy = (int) (dy + 0.5f);

    baseScale = scale;
    baseDx = dx;
    baseDy = dy;

    fitMatrix.set(originMatrix);
    fitMatrix.postScale(scale, scale);
    fitMatrix.postTranslate(dx, dy);
    baseMatrix.set(fitMatrix);
    drawMatrix.set(baseMatrix);

    setImageMatrix(fitMatrix);

    totalRotation = 0;
    RotationCache.getInstance().setRotation(CollageEditorState.getInstance().getSelectedIndex(), totalRotation);
    new FilterCell().refresh();
  }


  /**
   * Does nothing until a drawable is set; after that, every layout recomputes the fill fit for the
   * new size.
   */
  @Override
  public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    if (getDrawable() == null) {
      return;
    }

    // The drawable's bounds, not its intrinsic size, set imageWidth and imageHeight for every
    // later matrix helper.
    imageWidth = getDrawable().getBounds().width();
    imageHeight = getDrawable().getBounds().height();

    int viewWidth = right - left;
    int viewHeight = bottom - top;
    int drawableWidth = imageWidth;
    int drawableHeight = imageHeight;

    float scale;
    float dx = 0, dy = 0;

    if (drawableWidth * viewHeight > viewWidth * drawableHeight) {
      scale = (float) viewHeight / (float) drawableHeight;
      dx = (viewWidth - drawableWidth * scale) * 0.5f;
    } else {
      scale = (float) viewWidth / (float) drawableWidth;
      dy = (viewHeight - drawableHeight * scale) * 0.5f;
    }

    dx = (int) (dx + 0.5f);
    dy = (int) (dy + 0.5f);

    fitScale = scale;
    fitDx = dx;
    fitDy = dy;

    // First layout only: base becomes a plain scale-and-translate fit, and the incoming image
    // matrix is kept as originMatrix for fitToView.
    if (needsInit) {
      needsInit = false;

      baseScale = scale;
      baseDx = dx;
      baseDy = dy;

      originMatrix.set(getImageMatrix());
      fitMatrix.set(originMatrix);
      baseMatrix.set(getImageMatrix());
      baseMatrix.setScale(baseScale, baseScale);
      baseMatrix.postTranslate(baseDx, baseDy);
      drawMatrix.set(baseMatrix);
    } else {
      // Later layouts map the old fit onto the new one, so a point shown at baseScale·p + baseDx
      // lands at scale·p + dx and user pan and zoom keep their place in the cell; baseScale 1.5
      // and baseDx -149 with a new fit of 3 and -298 give zoomScale 2 and zoomDx 0.
      zoomScale = scale / baseScale - 1f + 1f;
      zoomDx = dx - baseDx * zoomScale;
      zoomDy = dy - baseDy * zoomScale;
      drawMatrix.set(baseMatrix);
      drawMatrix.postScale(zoomScale, zoomScale);
      drawMatrix.postTranslate(zoomDx, zoomDy);
    }

    setImageMatrix(drawMatrix);

    // Integer division, so an odd width of 301 gives 150.
    centerX = viewWidth / 2;
    centerY = viewHeight / 2;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // For a move event the action index is 0, so pointerId is the first pointer's id, which the
    // velocity checks read.
    int pointerIndex = event.getActionIndex();
    int pointerId = event.getPointerId(pointerIndex);

    int touchDistance;

    switch (event.getAction() & MotionEvent.ACTION_MASK) {
      case MotionEvent.ACTION_DOWN:


        // Limits the region to the clip path's own bounds; a down outside it returns false, and by
        // Android's dispatch rules the view then receives none of the rest of this gesture.
        RectF rect = new RectF();
        clipPath.computeBounds(rect, true);
        Region clip = new Region();
        clip.setPath(clipPath, new Region((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom));
        downX = event.getX();
        downY = event.getY();
        if (!clip.contains((int) downX, (int) downY)) {
          return false;
        }

        touchMode = TouchMode.DRAG;
        // Each drag offset is applied to this snapshot, so offsets are measured from the down
        // point and do not build up from move to move.
        baseMatrix.set(getImageMatrix());

        rawDownX = event.getRawX();
        rawDownY = event.getRawY();

        cancelLongPress();
        pressing = true;
        longPressed = false;
        hasMoved = false;
        startLongPressTimer();

        // Obtained on the first down and cleared on later ones, so velocities reflect only the
        // current gesture.
        if (velocityTracker == null) {
          velocityTracker = VelocityTracker.obtain();
        } else {
          velocityTracker.clear();
        }
        velocityTracker.addMovement(event);

        break;

      case MotionEvent.ACTION_MOVE:
        // After a long press, moves go to onDrag in raw screen coordinates and the image itself
        // stays still.
        if (longPressed) {
          onDrag(event.getRawX(), event.getRawY());
          return true;
        }

        if (touchMode == TouchMode.DRAG) {
          // The image does not move until the finger first leaves the slop circle; once hasMoved
          // is set, coming back inside the slop keeps panning.
          touchDistance = pointDistance(downX, downY, event.getX(), event.getY()) < touchSlop ? 0 : 1;
          if (touchDistance < 1 && !hasMoved) {
            return true;
          }

          hasMoved = true;
          float dragDx = event.getX() - downX;
          float dragDy = event.getY() - downY;

          velocityTracker.addMovement(event);
          // Velocity is in pixels per second; the dominant axis picks swapDirection, and less than
          // 30 px/s on that axis gives -1, so vx -120 with vy 40 gives 1 (left).
          velocityTracker.computeCurrentVelocity(1000);
          float vx = velocityTracker.getXVelocity(pointerId);
          float vy = velocityTracker.getYVelocity(pointerId);
          if (Math.abs(vx) > Math.abs(vy)) {
            if (vx > 0 && Math.abs(vx) > 30) {
              swapDirection = 2;
            } else if (vx < 0 && Math.abs(vx) > 30) {
              swapDirection = 1;
            } else {
              swapDirection = -1;
            }
          } else {
            if (vy > 0 && Math.abs(vy) > 30) {
              swapDirection = 4;
            } else if (vy < 0 && Math.abs(vy) > 30) {
              swapDirection = 3;
            } else {
              swapDirection = -1;
            }
          }

          // Offset of the image center from the view center before this move is applied; more than
          // 1 px on x hides the parent's vertical lines, and more than 1 px on y hides its
          // horizontal lines.
          float distanceCenterX = getCenterX(getImageMatrix()) - centerX;
          float distanceCenterY = getCenterY(getImageMatrix()) - centerY;
          if (distanceCenterX < -1 || distanceCenterX > 1) {
            moveToPrevious();
          }
          if (distanceCenterY < -1 || distanceCenterY > 1) {
            moveToNextDown();
          }

          // While a left snap limit is set and the finger has not passed it, dragDx is held at the
          // limit so the image stays centered; a rightward move (2) sets leftSwapping, which frees
          // it, and the limit is cleared once the center is over 30 px right, or as soon as the
          // finger passes it.
          if (dragLeftLimit < dragDx) {
            if (2 != swapDirection) {
              if (!leftSwapping) {
                dragDx = dragLeftLimit;
              }
            } else {
              leftSwapping = true;
              if (distanceCenterX > 30) {
                leftSwapping = false;
                dragLeftLimit = 0x7fffffff;
              }
            }
          } else {
            leftSwapping = false;
            dragLeftLimit = 0x7fffffff;
          }

          // Mirror of the left case for a right snap: a leftward move (1) sets rightSwapping,
          // which frees the clamp, and the limit clears once the center is over 30 px left.
          if (dragRightLimit > dragDx) {
            if (1 == swapDirection) {
              rightSwapping = true;
              if (distanceCenterX < -30) {
                rightSwapping = false;
                dragRightLimit = -0x7fffffff;
              }
            } else if (!rightSwapping) {
              dragDx = dragRightLimit;
            }
          } else {
            rightSwapping = false;
            dragRightLimit = -0x7fffffff;
          }


          // Same pattern on y for a top snap, with isDragging as its release flag and
          // swapDirection 4 as the reverse.
          if (dragTopLimit < dragDy) {
            if (4 != swapDirection) {
              if (!isDragging) {
                dragDy = dragTopLimit;
              }
            } else {
              isDragging = true;
              if (distanceCenterY > 30) {
                isDragging = false;
                dragTopLimit = 0x7fffffff;
              }
            }
          } else {
            isDragging = false;
            dragTopLimit = 0x7fffffff;
          }

          // Bottom snap, with isZooming as its release flag and swapDirection 3 as the reverse.
          if (dragBottomLimit > dragDy) {
            if (3 == swapDirection) {
              isZooming = true;
              if (distanceCenterY < -30) {
                isZooming = false;
                dragBottomLimit = -0x7fffffff;
              }
            } else if (!isZooming) {
              dragDy = dragBottomLimit;
            }
          } else {
            isZooming = false;
            dragBottomLimit = -0x7fffffff;
          }


          // Snap trigger when moving left with the center 3 to 30 px right of the view center and
          // no left limit yet: the limit is the raw drag minus that offset, then shifted by the
          // leftover center error measured on drawMatrix, and the parent shows its vertical lines;
          // dragDx -50 with the center 12 px right gives -62 before that correction.
          if (1 == swapDirection && 0x7fffffff == dragLeftLimit && distanceCenterX > 3 && distanceCenterX < 30) {
            dragLeftLimit = event.getX() - distanceCenterX - downX;
            drawMatrix.set(baseMatrix);
            drawMatrix.postTranslate(dragLeftLimit, dragDy);
            float endDistanceCenterX = getCenterX(drawMatrix) - centerX;
            drawMatrix.postTranslate(Math.abs(endDistanceCenterX), 0);
            dragLeftLimit += Math.abs(endDistanceCenterX);
            setImageMatrix(drawMatrix);
            moveToNextSwap();
            return true;
          } else if (2 == swapDirection && -0x7fffffff == dragRightLimit && distanceCenterX < -3 && distanceCenterX > -30) {
            dragRightLimit = event.getX() - distanceCenterX - downX;
            drawMatrix.set(baseMatrix);
            drawMatrix.postTranslate(dragRightLimit, dragDy);
            float endDistanceCenterX = getCenterX(drawMatrix) - centerX;
            drawMatrix.postTranslate(-Math.abs(endDistanceCenterX), 0);
            dragRightLimit -= Math.abs(endDistanceCenterX);
            setImageMatrix(drawMatrix);
            moveToNextSwap();
            return true;
          } else if (3 == swapDirection && 0x7fffffff == dragTopLimit && distanceCenterY > 3 && distanceCenterY < 30) {
            dragTopLimit = event.getY() - distanceCenterY - downY;
            drawMatrix.set(baseMatrix);
            drawMatrix.postTranslate(dragDx, dragTopLimit);
            float endDistanceCenterY = getCenterY(drawMatrix) - centerY;
            Log.i("jdoe", "endDistanceCenterY------------:" + endDistanceCenterY);
            drawMatrix.postTranslate(0, Math.abs(endDistanceCenterY));
            dragTopLimit += Math.abs(endDistanceCenterY);
            setImageMatrix(drawMatrix);
            moveToNext();
            return true;
          }
          Log.i("jdoe", "distanceCenterY------------:" + distanceCenterY);
          if (4 == swapDirection && -0x7fffffff == dragBottomLimit && distanceCenterY < -3 && distanceCenterY > -30) {
            dragBottomLimit = event.getY() - distanceCenterY - downY;
            drawMatrix.set(baseMatrix);
            drawMatrix.postTranslate(dragDx, dragBottomLimit);
            float endDistanceCenterY = getCenterY(drawMatrix) - centerY;
            drawMatrix.postTranslate(0, -Math.abs(endDistanceCenterY));
            dragBottomLimit -= Math.abs(endDistanceCenterY);
            setImageMatrix(drawMatrix);
            moveToNext();
            return true;
          }

          // No snap on this move, so the possibly clamped offsets are applied to the gesture's
          // base snapshot.
          drawMatrix.set(baseMatrix);
          drawMatrix.postTranslate(dragDx, dragDy);
        } else if (touchMode == TouchMode.ZOOM) {
          // Scale and rotation are both about the midpoint taken at the second finger's down and
          // are applied fresh to baseMatrix on each move; fingers closer than 10 px leave
          // drawMatrix as it was.
          rotateAngle = getRotationAngle(event) - zoomStartAngle;
          float newDistance = getSpacing(event);
          if (newDistance > 10f) {
            float scale = newDistance / zoomStartDistance;
            drawMatrix.set(baseMatrix);
            drawMatrix.postScale(scale, scale, zoomMidPoint.x, zoomMidPoint.y);
            drawMatrix.postRotate(rotateAngle, zoomMidPoint.x, zoomMidPoint.y);
          }

        }
        // Measured from the first down with pointer 0; moving beyond slop ends any pending tap or
        // long press, and an unselected view also reports onTouchEnd on every such move.
        touchDistance = pointDistance(downX, downY, event.getX(), event.getY()) > ViewConfiguration.get(getContext()).getScaledTouchSlop() ? 1
                : (pointDistance(downX, downY, event.getX(), event.getY()) == ViewConfiguration.get(getContext()).getScaledTouchSlop()) ? 0
                : -1;
        if (touchDistance > 0) {
          cancelLongPress();
          pressing = false;
          longPressed = false;
        }
        if (!selected && touchDistance > 0 && listener != null) {
          listener.onTouchEnd(this);
        }
        setImageMatrix(drawMatrix);
        return true;
      // Clearing pressing keeps the fall-through from reporting a tap, and clearing longPressed
      // keeps onDragEnd from running twice.
      case MotionEvent.ACTION_CANCEL:
        if (longPressed) {
          onDragEnd(event.getRawX(), event.getRawY());
        }

        cancelLongPress();
        pressing = false;
        longPressed = false;
        // fall through: a cancelled gesture is finished like a released one

      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_OUTSIDE:
      // The default branch also takes ACTION_POINTER_UP, so lifting either finger of a pinch ends
      // the whole gesture; later moves in NONE mode leave the image where it is.
      default:
        if (longPressed) {
          onDragEnd(event.getRawX(), event.getRawY());
        }

        cancelLongPress();
        longPressed = false;

        if (pressing) {
          notifyListener();
        }

        // Only pinch rotation is added here, and the total is stored under the editor's selected
        // index.
        totalRotation += rotateAngle;
        RotationCache.getInstance().setRotation(CollageEditorState.getInstance().getSelectedIndex(), totalRotation);
        new FilterCell().refresh();
        rotateAngle = 0;
        touchMode = TouchMode.NONE;
        // The shown matrix becomes the new base, and the base fit values are reset to the latest
        // layout fit so a later onLayout rescales from the current fit.
        baseMatrix.set(getImageMatrix());
        baseScale = fitScale;
        baseDx = fitDx;
        baseDy = fitDy;

        // Clears all snap limits, release flags and guide lines so the next gesture starts
        // unconstrained.
        swapDirection = -1;
        dragLeftLimit = 0x7fffffff;
        dragRightLimit = -0x7fffffff;
        dragTopLimit = 0x7fffffff;
        dragBottomLimit = -0x7fffffff;

        leftSwapping = false;
        rightSwapping = false;
        isDragging = false;
        isZooming = false;
        moveToPrevious();
        moveToNextDown();
        hasMoved = false;

        break;

      // A second finger over 10 px from the first switches to pinch mode and takes the base
      // matrix and midpoint; a nearer one leaves the drag going.
      case MotionEvent.ACTION_POINTER_DOWN:
        zoomStartAngle = getRotationAngle(event);
        zoomStartDistance = getSpacing(event);
        if (zoomStartDistance > 10f) {
          touchMode = TouchMode.ZOOM;
          baseMatrix.set(getImageMatrix());
          zoomMidPoint = getMidPoint(event);
        }

        // With the long press and tap both ended here, a two-finger gesture never reports a tap on
        // release.
        cancelLongPress();
        pressing = false;
        longPressed = false;
        hasMoved = false;

        setImageMatrix(drawMatrix);
        return true;
    }

    setImageMatrix(drawMatrix);
    return true;
  }

  /**
   * Uses the platform long-press timeout; the runnable runs on the UI thread through the view's
   * handler.
   */
  private void startLongPressTimer() {
    postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout());
  }

  abstract public void setSwapMode(boolean b);

  /**
   * Clearing pressing keeps the later release from also counting as a tap.
   */
  class LongPressRunnable implements Runnable {

    @Override
    public void run() {
      pressing = false;
      longPressed = true;

      onLongPressed();
    }
  }

  /**
   * onTouchStart and onLongPressStart come from a released tap, on an unselected or a selected
   * view; onTouchEnd comes from moves past slop on an unselected view.
   */
  public interface TouchListener {

    void onTouchEnd(GestureImageView view1);

    void onTouchStart(GestureImageView view1);

    void onLongPressStart();
  }
}
