/*
 * Lets the user pan, pinch-zoom and rotate an image inside a view by rewriting its image matrix.
 * onLayout and fitToView compute a fit that shrinks large images to the view and centres them.
 * ACTION_DOWN snapshots the current matrix into baseMatrix, each ACTION_MOVE builds drawMatrix
 * from that snapshot plus the gesture so far, and finger-up commits the result back into
 * baseMatrix. Rotation accumulates in totalRotation and is stored per selected cell in
 * RotationCache on final release and on fit. During a drag, the fling direction and the image
 * centre's offset from its laid-out position decide when a drag limit is captured and the pan
 * clamped.
 */
package com.sytenia.photogrid.collagemaker.imageedit.touch;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import com.sytenia.photogrid.collagemaker.layout.base.GestureImageView;
import com.sytenia.photogrid.collagemaker.layout.base.TapSwapImageView;
import com.sytenia.photogrid.collagemaker.layout.cell.FilterCell;
import com.sytenia.photogrid.collagemaker.features.rotate.cache.RotationCache;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;

public class TouchImageView extends TapSwapImageView {
    public TouchImageView(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float fx;

        int index = event.getPointerId(event.getActionIndex());
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                touchMode = GestureImageView.TouchMode.DRAG;

                // Moves are measured from this snapshot, so earlier pans, zooms and rotations are
                // kept.
                baseMatrix.set(getImageMatrix());

                downX = event.getX();
                downY = event.getY();
                rawDownX = event.getRawX();
                rawDownY = event.getRawY();

                // The tracker is made once and reused; each new gesture clears its samples so
                // velocities do not carry over.
                if (velocityTracker == null) {
                    velocityTracker = VelocityTracker.obtain();
                } else {
                    velocityTracker.clear();
                }
                velocityTracker.addMovement(event);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Commits this gesture's rotation into the running total before it is stored for
                // the selected cell.
                totalRotation += rotateAngle;
                RotationCache.getInstance().setRotation(CollageEditorState.getInstance().getSelectedIndex(), totalRotation);
                new FilterCell().refresh();
                rotateAngle = 0;
                touchMode = GestureImageView.TouchMode.NONE;
                // The matrix the user ended on becomes the new base, and base scale and offsets
                // take the fit values, so a later onLayout rescales relative to the fitted layout.
                baseMatrix.set(getImageMatrix());
                baseScale = fitScale;
                baseDx = fitDx;
                baseDy = fitDy;
                swapDirection = -1;
                // +/-2.1474836E9F mark a drag limit as unset
                dragLeftLimit = 2.1474836E9F;
                dragRightLimit = -2.1474836E9F;
                dragTopLimit = 2.1474836E9F;
                dragBottomLimit = -2.1474836E9F;
                leftSwapping = false;
                rightSwapping = false;
                isDragging = false;
                isZooming = false;
                moveToPrevious();
                moveToNextDown();
                break;
            // Same reset as ACTION_UP; rotateAngle is added to totalRotation and cleared, and the
            // total is stored at ACTION_UP. With touchMode NONE, a finger left down no longer pans.
            case MotionEvent.ACTION_POINTER_UP:
                totalRotation += rotateAngle;
                rotateAngle = 0;
                touchMode = GestureImageView.TouchMode.NONE;
                baseMatrix.set(getImageMatrix());
                baseScale = fitScale;
                baseDx = fitDx;
                baseDy = fitDy;
                swapDirection = -1;
                dragLeftLimit = 2.1474836E9F;
                dragRightLimit = -2.1474836E9F;
                dragTopLimit = 2.1474836E9F;
                dragBottomLimit = -2.1474836E9F;
                leftSwapping = false;
                rightSwapping = false;
                isDragging = false;
                isZooming = false;
                moveToPrevious();
                moveToNextDown();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Angle and spacing at the moment the second finger lands are the references that
                // ACTION_MOVE measures rotation and scale against.
                zoomStartAngle = getRotationAngle(event);
                float newDist = getSpacing(event);
                zoomStartDistance = newDist;
                // When the fingers are within 10 px, the drag goes on and baseMatrix and
                // zoomMidPoint keep their earlier values, so a near-zero spacing never sets the pivot.
                if (newDist > 10f) {
                    touchMode = GestureImageView.TouchMode.ZOOM;
                    baseMatrix.set(getImageMatrix());
                    zoomMidPoint = getMidPoint(event);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == GestureImageView.TouchMode.ZOOM) {
                    // rotateAngle is relative to the pointer-down angle and is updated even when
                    // the spacing check below fails, so this value is what gets added to
                    // totalRotation on release.
                    rotateAngle = getRotationAngle(event) - zoomStartAngle;
                    float f = getSpacing(event);
                    if (f > 10f) {
                        // Scale is the ratio of current to starting spacing, e.g. 200 px at start
                        // and 300 px now give 1.5; entering ZOOM required a starting spacing above
                        // 10.
                        float scale = f / zoomStartDistance;
                        drawMatrix.set(baseMatrix);
                        // Scale and rotation both pivot on the pointer-down midpoint and are
                        // applied to the base snapshot, not compounded on the previous move.
                        drawMatrix.postScale(scale, scale, zoomMidPoint.x, zoomMidPoint.y);
                        drawMatrix.postRotate(rotateAngle, zoomMidPoint.x, zoomMidPoint.y);
                    }
                    setImageMatrix(drawMatrix);
                    return true;
                } else if (touchMode != GestureImageView.TouchMode.DRAG) {
                    // Any mode other than ZOOM or DRAG leaves the image where it is.
                    setImageMatrix(drawMatrix);
                    return true;
                } else {
                    // Pan offset is measured from the ACTION_DOWN position, not from the previous
                    // move.
                    float deltaX = event.getX() - downX;
                    float deltaY = event.getY() - downY;
                    velocityTracker.addMovement(event);
                    int pixelPerSecond = 1000;
                    // computeCurrentVelocity(1000) reports pixels per second, the unit of the 30
                    // threshold below.
                    velocityTracker.computeCurrentVelocity(pixelPerSecond);
                    float velocityX = velocityTracker.getXVelocity(index);
                    float velocityY = velocityTracker.getYVelocity(index);
                    // Fling direction: 1 left, 2 right, 3 up, 4 down, -1 none
                    if (Math.abs(velocityX) > Math.abs(velocityY)) {
                        if (velocityX < 0 && Math.abs(velocityX) > 30) {
                            swapDirection = 1;
                        } else {
                            swapDirection = -1;
                        }
                        if (velocityX > 0 && Math.abs(velocityX) > 30) {
                            swapDirection = 2;
                        }
                    } else {
                        if (velocityY < 0 && Math.abs(velocityY) > 30) {
                            swapDirection = 3;
                        } else {
                            swapDirection = -1;
                        }
                        if (velocityY > 0 && Math.abs(velocityY) > 30) {
                            swapDirection = 4;
                        }
                    }
                    // How far the image centre has moved from where onLayout left it; the limit
                    // checks below use ranges of this offset such as 3 to 30 px.
                    float currentCenterX = getCenterX(getImageMatrix()) - centerX;
                    float currentCenterY = getCenterY(getImageMatrix()) - centerY;
                    if (currentCenterX < -1 || currentCenterX > 1) {
                        moveToPrevious();
                    }
                    if (currentCenterY < -1 || currentCenterY > 1) {
                        moveToNextDown();
                    }
                    // Left limit: an unset value, or dragging further left than it, clears it; a
                    // right fling releases it (leftSwapping) until the centre is more than 30 px
                    // right, when it is cleared; otherwise deltaX is held at the limit.
                    if (dragLeftLimit >= deltaX) {
                        leftSwapping = false;
                        dragLeftLimit = 2.1474836E9F;
                    } else if (2 == swapDirection) {
                        leftSwapping = true;
                        if (currentCenterX > 3 * 10) {
                            leftSwapping = false;
                            dragLeftLimit = 2.1474836E9F;
                        }
                    } else if (!leftSwapping) {
                        deltaX = dragLeftLimit;
                    }
                    // Right limit mirrors the left one: a left fling releases it until the centre
                    // is more than 30 px left, and otherwise a deltaX below the limit is held at
                    // it unless rightSwapping is already set.
                    if (dragRightLimit > deltaX) {
                        if (1 == swapDirection) {
                            rightSwapping = true;
                            if (currentCenterX < -3 * 10) {
                                rightSwapping = false;
                                dragRightLimit = -2.1474836E9F;
                            }
                        } else {
                            if (rightSwapping) {
                                fx = deltaX;
                            } else {
                                fx = dragRightLimit;
                            }
                            deltaX = fx;
                        }
                    } else {
                        rightSwapping = false;
                        dragRightLimit = -2.1474836E9F;
                    }
                    // Top and bottom limits repeat the same pattern on deltaY, with isDragging
                    // released by a down fling and isZooming by an up fling.
                    if (dragTopLimit >= deltaY) {
                        isDragging = false;
                        dragTopLimit = 2.1474836E9F;
                    } else if (4 == swapDirection) {
                        isDragging = true;
                        if (currentCenterY > 3 * 10) {
                            isDragging = false;
                            dragTopLimit = 2.1474836E9F;
                        }
                    } else if (!isDragging) {
                        deltaY = dragTopLimit;
                    }
                    if (dragBottomLimit <= deltaY) {
                        isZooming = false;
                        dragBottomLimit = -2.1474836E9F;
                    } else if (3 == swapDirection) {
                        isZooming = true;
                        if (currentCenterY < -3 * 10) {
                            isZooming = false;
                            dragBottomLimit = -2.1474836E9F;
                        }
                    } else if (!isZooming) {
                        deltaY = dragBottomLimit;
                    }
                    // Each level tests whether to capture a limit: a fling (1 left, 2 right, 3 up,
                    // 4 down) while that limit is unset and the centre sits 3 to 30 px off on the
                    // opposite side, so the image is heading back toward its laid-out centre.
                    // Horizontal cases come first, so at most one limit is captured per move; when
                    // none applies the image is just translated by the possibly clamped deltas.
                    if (1 != swapDirection || dragLeftLimit != 2.1474836E9F || currentCenterX <= 0.1f * 30 || currentCenterX >= 3 * 10) {
                        if (2 != swapDirection || dragRightLimit != -2.1474836E9F || currentCenterX >= -0.1f * 30 || currentCenterX <= -3 * 10) {
                            if (3 != swapDirection || dragTopLimit != 2.1474836E9F || currentCenterY <= 0.1f * 30 || currentCenterY >= 3 * 10) {
                                if (4 != swapDirection || dragBottomLimit != -2.1474836E9F || currentCenterY >= -0.1f * 30 || currentCenterY <= -3 * 10) {
                                    drawMatrix.set(baseMatrix);
                                    drawMatrix.postTranslate(deltaX, deltaY);
                                } else {
                                    // Bottom limit: the deltaY that returns the centre to centerY,
                                    // then lowered by any remaining centre error so the image is
                                    // pushed up.
                                    dragBottomLimit = event.getY() - currentCenterY - downY;
                                    drawMatrix.set(baseMatrix);
                                    drawMatrix.postTranslate(deltaX, dragBottomLimit);
                                    float centerMoveDeltaY = getCenterY(drawMatrix) - centerY;
                                    drawMatrix.postTranslate(0, -Math.abs(centerMoveDeltaY));
                                    dragBottomLimit = dragBottomLimit - Math.abs(centerMoveDeltaY);

                                    setImageMatrix(drawMatrix);
                                    moveToNext();
                                    return true;
                                }
                            } else {
                                // Top limit: same capture, with the remaining centre error added
                                // so the image is pushed down.
                                dragTopLimit = event.getY() - currentCenterY - downY;
                                drawMatrix.set(baseMatrix);
                                drawMatrix.postTranslate(deltaX, dragTopLimit);
                                float centerMoveDeltaY = getCenterY(drawMatrix) - centerY;
                                drawMatrix.postTranslate(0, Math.abs(centerMoveDeltaY));
                                dragTopLimit = dragTopLimit + Math.abs(centerMoveDeltaY);

                                setImageMatrix(drawMatrix);
                                moveToNext();
                                return true;
                            }
                        } else {
                            // Right limit: captured like the left one below, but the remaining
                            // offset is subtracted, moving the image left.
                            dragRightLimit = event.getX() - currentCenterX - downX;
                            drawMatrix.set(baseMatrix);
                            drawMatrix.postTranslate(dragRightLimit, deltaY);
                            float centerMoveDeltaX = getCenterX(drawMatrix) - centerX;
                            drawMatrix.postTranslate(-Math.abs(centerMoveDeltaX), 0);
                            dragRightLimit = dragRightLimit - Math.abs(centerMoveDeltaX);

                            setImageMatrix(drawMatrix);
                            moveToNextSwap();
                            return true;
                        }
                    } else {
                        // The limit is the deltaX that puts the centre back at centerX; e.g. downX
                        // 100, touch at 160 and a centre offset of 20 give 40. If the translated
                        // image still sits 2 px off, it is moved 2 px right and the limit becomes
                        // 42, the abs making that shift rightward whatever the sign.
                        dragLeftLimit = event.getX() - currentCenterX - downX;
                        drawMatrix.set(baseMatrix);
                        drawMatrix.postTranslate(dragLeftLimit, deltaY);
                        float centerMoveDeltaX = getCenterX(drawMatrix) - centerX;
                        drawMatrix.postTranslate(Math.abs(centerMoveDeltaX), 0);
                        dragLeftLimit = dragLeftLimit + Math.abs(centerMoveDeltaX);

                        setImageMatrix(drawMatrix);
                        moveToNextSwap();
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        // Every event, DOWN and UP included, is consumed and reapplies drawMatrix; on DOWN it
        // still holds the last matrix built.
        setImageMatrix(drawMatrix);
        return true;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (getDrawable() == null)
            return;
        imageWidth = getDrawable().getBounds().width();
        imageHeight = getDrawable().getBounds().height();

        // Fit never enlarges: an image that fits in both dimensions keeps scale 1, otherwise the
        // smaller ratio shrinks it. E.g. 2000x1000 in a 500x500 view gives min(0.25, 0.5) = 0.25,
        // dx = 0 and dy = (int)(125 + 0.5) = 125, the added 0.5 rounding a non-negative offset to
        // the nearest pixel.
        float w1 = right - left;
        float h1 = imageHeight;
        float scale;
        if (imageWidth <= w1 && h1 <= bottom - top) {
            scale = 1;
        } else {
            scale = Math.min(w1 / imageWidth, (float) (bottom - top) / imageHeight);
        }
        float dx = (int) (((w1 - (scale * imageWidth)) * 0.5F) + 0.5F);
        float dy = (int) ((((bottom - top) - (scale * imageHeight)) * 0.5F) + 0.5F);
        fitScale = scale;
        fitDx = dx;
        fitDy = dy;
        // First layout: originMatrix keeps the matrix the view had, which fitToView scales from,
        // and baseMatrix becomes a pure scale plus centring translate.
        if (needsInit) {
            needsInit = false;
            baseScale = scale;
            baseDx = dx;
            baseDy = dy;
            originMatrix.set(getImageMatrix());

            fitMatrix.set(originMatrix);
            baseMatrix.set(getImageMatrix());

            baseMatrix.setScale(scale, scale);
            baseMatrix.postTranslate(dx, dy);

            drawMatrix.set(baseMatrix);
        } else {
            // Later layouts rescale the base about the origin by new fit / old base scale, then
            // shift so the old offset baseDx lands on the new dx; e.g. base 0.5 at offset 0 and a
            // new fit of 0.25 at offset 125 give zoomScale 0.5 and zoomDx 125.
            float previousScale = baseScale;
            zoomScale = scale / previousScale - 1 + 1;
            zoomDx = dx - baseDx * zoomScale;
            zoomDy = dy - baseDy * zoomScale;

            drawMatrix.set(baseMatrix);
            drawMatrix.postScale(zoomScale, zoomScale);
            drawMatrix.postTranslate(zoomDx, zoomDy);
        }
        setImageMatrix(drawMatrix);

        // Reference centre for the drag checks in onTouchEvent, taken after the matrix is applied.
        centerX = getCenterX(getImageMatrix());
        centerY = getCenterY(getImageMatrix());
    }

    @Override
    public boolean canSwap() {
        return false;
    }

    @Override
    public void fitToView() {
        // Same fit rule as onLayout but from the current view size, applied to originMatrix so any
        // pan, zoom and rotation are dropped.
        int viewWidth = getWidth();
        int viewHeight = getHeight();

        float drewScale;
        if (imageWidth <= viewWidth && imageHeight <= viewHeight) {
            drewScale = 1;
        } else {
            drewScale = Math.min((float) viewWidth / imageWidth, (float) viewHeight / imageHeight);

        }
        float centerX = (int) (((viewWidth - (drewScale * imageWidth)) * 0.5F) + 0.5F);
        float centerY = (int) (((viewHeight - (drewScale * imageHeight)) * 0.5F) + 0.5F);

        baseScale = drewScale;
        baseDx = centerX;
        baseDy = centerY;

        fitMatrix.set(originMatrix);
        fitMatrix.postScale(drewScale, drewScale);
        fitMatrix.postTranslate(centerX, centerY);

        // baseMatrix and drawMatrix match the fitted matrix so the next gesture and the next
        // reapplied draw start from it.
        baseMatrix.set(fitMatrix);
        drawMatrix.set(baseMatrix);

        setImageMatrix(fitMatrix);
        // The rotation reset is stored for the selected cell so the cache agrees with the
        // unrotated matrix.
        totalRotation = 0;
        RotationCache.getInstance().setRotation(CollageEditorState.getInstance().getSelectedIndex(), totalRotation);
        (new FilterCell()).refresh();
    }
}
