/*
 * Base FrameLayout for a collage whose cells are GestureImageView items placed by a subclass in
 * layoutItems; initialize then adds white tick lines and four drag handles above them. Selecting
 * an item places the ticks, shows a handle on each edge that is not on the layout's outer border,
 * and has updateSelectionHandles sort the other items into a group on each side of every such
 * inner edge. While a handle moves, the matching drag*Edge method shifts that edge by an amount
 * clamped against minSize, growing one group and shifting and shrinking the other. When the drag
 * ends, finish*Drag writes the new sizes into layout params, sets layoutPending and requests a
 * layout, so onLayout reruns the neighbor search while a delayed task re-places the ticks. The
 * selected item, the per-edge lists and neighbor fields, and width and height (which onMeasure
 * imposes exactly) are the state these steps share.
 */
package com.sytenia.photogrid.collagemaker.layout.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.sytenia.photogrid.collagemaker.CollageMakerApplication;
import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.collage.editor.CollageCanvasController;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.layout.cell.FrameCell;
import com.sytenia.photogrid.collagemaker.layout.cell.StickerCell;
import com.sytenia.photogrid.collagemaker.layout.cell.TextCell;
import com.sytenia.photogrid.collagemaker.model.state.CellBounds;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class AbstractCollageLayout extends FrameLayout {

    /**
     * Size the layout forces on itself in onMeasure; width also marks the outer right border and
     * height the outer bottom border in the edge tests of updateSelectionHandles.
     */
    protected int width;
    protected int height;
    /**
     * Smallest width or height a drag may leave any neighbor with; set by computeMinSize and used
     * by all four drag*Edge methods.
     */
    protected int minSize;
    /**
     * While true, updateSelectionHandles returns at once, so no handles are shown or neighbor
     * groups built.
     */
    protected boolean swapMode;
    /**
     * Set by each finish*Drag and cleared in flushPendingLayout, so the neighbor search runs once
     * in the layout pass after a drag ends.
     */
    protected boolean layoutPending;

    private CollageCanvasController collageModel;

    /**
     * Full length in pixels of each tick line; layoutSelectionControls shortens the lines for
     * small items.
     */
    protected int lineLength;
    protected View leftBorderLine;
    protected View rightBorderLine;
    protected View bottomBorderLine;
    protected View topBorderLine;

    /**
     * Side in pixels of each square handle; half of it is subtracted when centering a handle on a
     * point.
     */
    protected int handleSize;
    /**
     * Read from a dimension resource when the object is built, through the application context,
     * and used to nudge handles toward the selection line.
     */
    protected int selectLineSize = (int) (CollageMakerApplication.getAppContext().getResources().
            getDimension(R.dimen.layout_item_select_line_size));
    protected StickerImageView rightHandle;

    /**
     * Item whose edges the handles and ticks describe; null when nothing is selected.
     */
    protected GestureImageView selectedItem;

    /**
     * Bounds captured by scaleItems, one per item in items order, consumed and cleared by
     * restoreItemBounds.
     */
    protected List<CellBounds> savedBounds = new ArrayList<>();

    protected VerticalSwipeView leftHandle;
    protected CollageImageView topHandle;
    protected CollageItemView bottomHandle;


    /**
     * Reacts to touches on items by selecting or deselecting; see ItemSelectionListener.
     */
    protected GestureImageView.TouchListener itemSelectionListener =
            new ItemSelectionListener();

    /**
     * All cells of the collage in the order the subclass adds them; the neighbor search walks
     * edges in this order.
     */
    protected List<GestureImageView> items = new ArrayList<>();
    /**
     * For the selected item's left edge: leftLeftItems lie to the left of it and grow or shrink at
     * their right side, while leftRightItems share that left edge (the selected item among them)
     * and are shifted and resized.
     */
    protected List<GestureImageView> leftLeftItems = new ArrayList<>();
    protected List<GestureImageView> leftRightItems = new ArrayList<>();
    /**
     * Items from the two left-edge groups whose widths dragLeftEdge checks against minSize.
     */
    protected GestureImageView leftEdgeNeighbor;
    protected GestureImageView rightEdgeNeighbor;
    /**
     * For the top edge: topTopItems lie above it and change height at their bottom, while
     * topBottomItems share the top edge, including the selected item, and are shifted.
     */
    protected List<GestureImageView> topTopItems = new ArrayList<>();
    protected List<GestureImageView> topBottomItems = new ArrayList<>();
    /**
     * Items whose heights dragTopEdge checks against minSize, one above and one below the edge.
     */
    protected GestureImageView topTopNeighbor;
    protected GestureImageView topBottomNeighbor;
    /**
     * For the right edge: rightLeftItems share it, the selected item among them, and change width,
     * while rightRightItems lie to its right and are shifted.
     */
    protected List<GestureImageView> rightRightItems = new ArrayList<>();
    protected List<GestureImageView> rightLeftItems = new ArrayList<>();
    /**
     * Items whose widths dragRightEdge checks against minSize.
     */
    protected GestureImageView rightRightNeighbor;
    protected GestureImageView rightLeftNeighbor;
    /**
     * For the bottom edge: bottomTopItems share it, including the selected item, and change
     * height, while bottomBottomItems lie below it and are shifted.
     */
    protected List<GestureImageView> bottomBottomItems = new ArrayList<>();
    protected List<GestureImageView> bottomTopItems = new ArrayList<>();
    /**
     * Items whose heights dragBottomEdge checks against minSize.
     */
    protected GestureImageView bottomBottomNeighbor;
    protected GestureImageView bottomTopNeighbor;

    /**
     * Builds an empty layout; initialize must run before any selection, drag or deselect, since
     * those read the handles, lines, items and collageModel it sets up.
     */
    public AbstractCollageLayout(Context context) {
        super(context);
    }

    /**
     * Must fill items with views that already carry layout params, because computeMinSize reads
     * their width and height right after this call.
     */
    public abstract void layoutItems();

    /**
     * Each callback drives the edge its handle sits on: updateSelectionHandles puts topHandle on
     * the left edge and leftHandle on the top edge, so topHandle gets the left-edge listener and
     * leftHandle the top-edge listener.
     */
    private SwipeGestureView.SwipeCallback topHandleCallback = new LeftDragListener();
    private SwipeView.HandleMoveListener leftHandleCallback = new TopDragListener();
    private SwipeGestureView.SwipeCallback rightHandleCallback = new RightDragListener();
    private SwipeView.HandleMoveListener bottomHandleCallback = new BottomDragListener();


    /**
     * Add border indicator lines to the view
     */
    private void addBorderLines() {
        // Each tick is a 1 dp thick white View, invisible until shown; the top and bottom ones are
        // horizontal and the left and right ones vertical, and being added after the items they
        // draw above them.
        lineLength = ScreenUtils.dpToPx(30);

        topBorderLine = new View(getContext());
        topBorderLine.setLayoutParams(new FrameLayout.LayoutParams(lineLength, ScreenUtils.dpToPx(1)));
        topBorderLine.setBackgroundColor(Color.WHITE);
        topBorderLine.setVisibility(INVISIBLE);
        addView(topBorderLine);

        leftBorderLine = new View(getContext());
        leftBorderLine.setLayoutParams(new FrameLayout.LayoutParams(ScreenUtils.dpToPx(1), lineLength));
        leftBorderLine.setBackgroundColor(Color.WHITE);
        leftBorderLine.setVisibility(INVISIBLE);
        addView(leftBorderLine);

        bottomBorderLine = new View(getContext());
        bottomBorderLine.setLayoutParams(new FrameLayout.LayoutParams(lineLength, ScreenUtils.dpToPx(1)));
        bottomBorderLine.setBackgroundColor(Color.WHITE);
        bottomBorderLine.setVisibility(INVISIBLE);
        addView(bottomBorderLine);

        rightBorderLine = new View(getContext());
        rightBorderLine.setLayoutParams(new FrameLayout.LayoutParams(ScreenUtils.dpToPx(1), lineLength));
        rightBorderLine.setBackgroundColor(Color.WHITE);
        rightBorderLine.setVisibility(INVISIBLE);
        addView(rightBorderLine);
    }

    /**
     * Add handles for dragging border lines to the view
     */
    private void addHandles() {
        // Handles are added after the tick lines, so they draw above both the items and the ticks;
        // each starts invisible and is wired to the callback for its edge.
        handleSize = ScreenUtils.dpToPx(40);

        topHandle = new CollageImageView(getContext());
        topHandle.setLayoutParams(new FrameLayout.LayoutParams(handleSize, handleSize));
        topHandle.setImageResource(R.drawable.handle_horizontal);
        topHandle.setCallback(topHandleCallback);
        topHandle.setVisibility(INVISIBLE);
        addView(topHandle);

        leftHandle = new VerticalSwipeView(getContext());
        leftHandle.setLayoutParams(new FrameLayout.LayoutParams(handleSize, handleSize));
        leftHandle.setImageResource(R.drawable.handle_vertical);
        leftHandle.setCallback(leftHandleCallback);
        leftHandle.setVisibility(INVISIBLE);
        addView(leftHandle);

        rightHandle = new StickerImageView(getContext());
        rightHandle.setLayoutParams(new FrameLayout.LayoutParams(handleSize, handleSize));
        rightHandle.setImageResource(R.drawable.handle_horizontal);
        rightHandle.setCallback(rightHandleCallback);
        rightHandle.setVisibility(INVISIBLE);
        addView(rightHandle);

        bottomHandle = new CollageItemView(getContext());
        bottomHandle.setLayoutParams(new FrameLayout.LayoutParams(handleSize, handleSize));
        bottomHandle.setImageResource(R.drawable.handle_vertical);
        bottomHandle.setCallback(bottomHandleCallback);
        bottomHandle.setVisibility(INVISIBLE);
        addView(bottomHandle);
    }

    /**
     * Update the minimum size of layout items based on the current
     * layout. Minimum size is limited by dimension resources.
     */
    private void computeMinSize() {
        // Starts from the dimension limit and lowers it to the smallest item width or height, so
        // no existing item already breaks the limit; with a 100 px limit and an item of 80 by 200,
        // minSize becomes 80.
        minSize = (int) CollageMakerApplication.getAppContext().getResources().
                getDimension(R.dimen.layout_item_min_size);

        // Reads layout params rather than measured size, which is why layoutItems must run first.
        for (GestureImageView item : items) {
            minSize = Math.min(minSize, item.getLayoutParams().width);
            minSize = Math.min(minSize, item.getLayoutParams().height);
        }
    }

    /**
     * Called from onLayout, so the neighbor search sees item sizes after the layout pass that a
     * finish*Drag requested.
     */
    private void flushPendingLayout() {
        if (layoutPending) {
            // Cleared before the search so that, if the search throws, the next layout pass does
            // not run it again.
            layoutPending = false;
            updateSelectionHandles();
        }
    }

    /**
     * Hide left and right border lines
     */
    public void hideVerticalBorderLines() {
        // The left and right ticks are the vertical marks at the top and bottom edges; GONE also
        // removes them from layout.
        leftBorderLine.setVisibility(View.GONE);
        rightBorderLine.setVisibility(View.GONE);
    }


    /**
     * Show top and bottom border lines
     */
    public void showHorizontalBorderLines() {
        // The top and bottom ticks are the horizontal marks that layoutSelectionControls places at
        // the left and right edges.
        topBorderLine.setVisibility(View.VISIBLE);
        bottomBorderLine.setVisibility(View.VISIBLE);
    }

    /**
     * Show left and right border lines
     */
    public void showVerticalBorderLines() {
        leftBorderLine.setVisibility(VISIBLE);
        rightBorderLine.setVisibility(VISIBLE);
    }

    /**
     * Post a delayed update of the border lines of the selected item
     */
    public void postSelectionUpdate() {
        // The Handler binds to the calling thread's Looper, so this must be called on a thread
        // that has one; after 100 ms LayoutUpdateTask re-places the ticks, once the requested
        // layout has run.
        Handler handler = new Handler();
        handler.postDelayed(new LayoutUpdateTask(), 100);
    }

    /**
     * Drag the lower edge of the currently selected item
     *
     * @param dy the drag amount
     */
    public void dragBottomEdge(int dy) {
        // topHeight and bottomHeight are the bottoms of the neighbors above and below the edge.
        // Moving the edge by dy makes the upper one h + dy tall and the lower one h - dy, and the
        // checks below trim dy so that whichever would fall below minSize ends at exactly minSize;
        // if the upper one is already at or under minSize the move is dropped.
        int topHeight = bottomTopNeighbor.getTotalTop() + bottomTopNeighbor.getTotalHeight();
        int bottomHeight = bottomBottomNeighbor.getTotalTop() + bottomBottomNeighbor.getTotalHeight();

        // compute the amount the drag is limited by, if any
        if (topHeight - (bottomTopNeighbor.getTotalTop() - dy) >= minSize) {
            if (bottomHeight - (bottomBottomNeighbor.getTotalTop() + dy) < minSize &&
                    bottomBottomNeighbor.getTotalHeight() >= minSize) {
                // With minSize 80, upper 200 and lower 150, a dy of 100 gives lower 50, so dy
                // becomes 150 - 80 = 70; a dy of -150 gives upper 50, so the else-if branch sets
                // dy = 80 - 200 = -120.
                dy = -(minSize - (bottomHeight - bottomBottomNeighbor.getTotalTop()));
            }
        } else if (bottomTopNeighbor.getTotalHeight() > minSize) {
            // shrink the upper neighbors to the minimum size
            dy = minSize - (topHeight - bottomTopNeighbor.getTotalTop());
        } else {
            dy = 0;
        }

        // layout() changes only the current frame; the new size becomes lasting when
        // finishBottomDrag copies it into layout params.
        for (GestureImageView item : bottomTopItems) {
            item.layout(item.getLeft(), item.getTop(), item.getRight(), item.getBottom() + dy);
        }
        // Translating down by dy while cutting the bottom by dy moves the top edge and leaves the
        // visible bottom where it was.
        for (GestureImageView item : bottomBottomItems) {
            item.setY(item.getY() + dy);
            item.layout(item.getLeft(), item.getTop(), item.getRight(), item.getBottom() - dy);
        }

        // The bottom handle follows the edge by the same, possibly clamped, amount.
        bottomHandle.setY(bottomHandle.getY() + dy);

        // re-center the side handles on the selected item
        int selectedTop = selectedItem.getTotalTop();
        // Re-centers the left-edge and right-edge handles on the selected item's area inside its
        // borders, since its height has just changed.
        int selectedHeight = selectedItem.getTotalHeight();
        float handleHeight = selectedHeight - selectedItem.getBorderTop() - selectedItem.getBorderBottom();
        // With top 100, borders 10 and 10, height 300 and handleSize 40: inner height 280, so
        // handleTop = 100 + 10 + 140 - 20 = 230.
        float handleTop = selectedTop + selectedItem.getBorderTop() + handleHeight / 2 - handleSize / 2;

        topHandle.setY(handleTop);
        rightHandle.setY(handleTop);
    }

    /**
     * Drag the left edge of the currently selected item
     *
     * @param dx the drag amount
     */
    public void dragLeftEdge(int dx) {
        // Mirrors dragBottomEdge sideways: a positive dx widens the left group by dx and narrows
        // the right group by dx, and the checks trim dx so either side stops at minSize or drop
        // the move when the right neighbor is already at or under it.
        int rightWidth = rightEdgeNeighbor.getTotalLeft() + rightEdgeNeighbor.getTotalWidth();
        int leftWidth = leftEdgeNeighbor.getTotalLeft() + leftEdgeNeighbor.getTotalWidth();

        // compute the amount the drag is limited by, if any
        if (rightWidth - (rightEdgeNeighbor.getTotalLeft() + dx) >= minSize) {
            if (leftWidth - (leftEdgeNeighbor.getTotalLeft() - dx) < minSize &&
                    leftEdgeNeighbor.getTotalWidth() >= minSize) {
                // With minSize 80, left 120, right 200: a dx of -60 gives left 60, so dx becomes
                // 80 - 120 = -40; a dx of 150 gives right 50, so dx becomes 200 - 80 = 120.
                dx = minSize - (leftWidth - leftEdgeNeighbor.getTotalLeft());
            }
        } else if (rightEdgeNeighbor.getTotalWidth() > minSize) {
            // shrink the right neighbors to the minimum size
            dx = -(minSize - (rightWidth - rightEdgeNeighbor.getTotalLeft()));
        } else {
            dx = 0;
        }


        // Items left of the edge keep their left side and widen at the right.
        for (GestureImageView neighbor : leftLeftItems) {
            neighbor.layout(neighbor.getLeft(), neighbor.getTop(), neighbor.getRight() + dx, neighbor.getBottom());
        }
        // Items sharing the edge move right by dx and lose dx of width, so their right side stays
        // put.
        for (GestureImageView neighbor : leftRightItems) {
            neighbor.setX(neighbor.getX() + dx);
            neighbor.layout(neighbor.getLeft(), neighbor.getTop(), neighbor.getRight() - dx, neighbor.getBottom());
        }
        // topHandle is the handle on the left edge, so it moves with the edge.
        topHandle.setX(topHandle.getX() + dx);

        // re-center the top and bottom handles on the selected item
        int selectedLeft = selectedItem.getTotalLeft();
        int selectedWidth = selectedItem.getTotalWidth();
        float handleWidth = selectedWidth - selectedItem.getBorderLeft() - selectedItem.getBorderRight();
        float handleLeft = selectedLeft + selectedItem.getBorderLeft() + handleWidth / 2 - handleSize / 2;

        // leftHandle and bottomHandle sit on the top and bottom edges, so they are re-centered on
        // the new inner width.
        leftHandle.setX(handleLeft);
        bottomHandle.setX(handleLeft);
    }

    /**
     * Drag the right edge of the currently selected item
     *
     * @param dx the drag amount
     */
    public void dragRightEdge(int dx) {
        // Same clamping as dragLeftEdge for the right edge: the group sharing the edge (with the
        // selected item) widens by dx and the group to its right shifts and narrows by dx.
        int leftWidth = rightLeftNeighbor.getTotalLeft() + rightLeftNeighbor.getTotalWidth();
        int rightWidth = rightRightNeighbor.getTotalLeft() + rightRightNeighbor.getTotalWidth();

        // compute the amount the drag is limited by, if any
        if (leftWidth - (rightLeftNeighbor.getTotalLeft() - dx) >= minSize) {
            if (rightWidth - (rightRightNeighbor.getTotalLeft() + dx) < minSize &&
                    rightRightNeighbor.getTotalWidth() >= minSize) {
                // With minSize 80, left 200, right 100 and dx 50: right would be 50, so dx becomes
                // -(80 - 100) = 20.
                dx = -(minSize - (rightWidth - rightRightNeighbor.getTotalLeft()));
            }
        } else if (rightLeftNeighbor.getTotalWidth() > minSize) {
            // shrink the left neighbors to the minimum size
            dx = minSize - (leftWidth - rightLeftNeighbor.getTotalLeft());
        } else {
            dx = 0;
        }

        // Items sharing the right edge keep their left side and change width.
        for (GestureImageView neighbor : rightLeftItems) {
            neighbor.layout(neighbor.getLeft(), neighbor.getTop(), neighbor.getRight() + dx, neighbor.getBottom());
        }
        // Items right of the edge move by dx and lose dx of width, keeping their right side fixed.
        for (GestureImageView neighbor : rightRightItems) {
            neighbor.setX(neighbor.getX() + dx);
            neighbor.layout(neighbor.getLeft(), neighbor.getTop(), neighbor.getRight() - dx, neighbor.getBottom());
        }

        // side handles
        rightHandle.setX(rightHandle.getX() + dx);

        // re-center the top and bottom handles on the selected item
        int selectedLeft = selectedItem.getTotalLeft();
        int selectedWidth = selectedItem.getTotalWidth();
        float handleWidth = selectedWidth - selectedItem.getBorderLeft() - selectedItem.getBorderRight();
        float handleLeft = selectedLeft + selectedItem.getBorderLeft() + handleWidth / 2 - handleSize / 2;

        // The selected item's width changed, so the handles on the top and bottom edges are
        // re-centered.
        leftHandle.setX(handleLeft);
        bottomHandle.setX(handleLeft);
    }

    /**
     * Drag the top edge of the currently selected item
     *
     * @param dy the drag amount
     */
    public void dragTopEdge(int dy) {
        // Vertical counterpart of dragLeftEdge: the group above grows by dy, the group sharing the
        // top edge moves down and shrinks by dy, and dy is trimmed so neither neighbor checked
        // goes below minSize.
        int bottomHeight = topBottomNeighbor.getTotalTop() + topBottomNeighbor.getTotalHeight();
        int topHeight = topTopNeighbor.getTotalTop() + topTopNeighbor.getTotalHeight();


        // compute the amount the drag is limited by, if any
        if (bottomHeight - (topBottomNeighbor.getTotalTop() + dy) >= minSize) {
            if (topHeight - (topTopNeighbor.getTotalTop() - dy) < minSize && topTopNeighbor.getTotalHeight() >= minSize) {
                // With minSize 80 and a 100 px neighbor above, a dy of -50 would leave it 50 tall,
                // so dy becomes 80 - 100 = -20.
                dy = minSize - (topHeight - topTopNeighbor.getTotalTop());
            }
        } else if (topBottomNeighbor.getTotalHeight() > minSize) {
            // shrink the lower neighbors to the minimum size
            dy = -(minSize - (bottomHeight - topBottomNeighbor.getTotalTop()));
        } else {
            dy = 0;
        }

        // Items above the edge keep their top and change height.
        for (GestureImageView neighbor : topTopItems) {
            neighbor.layout(neighbor.getLeft(), neighbor.getTop(), neighbor.getRight(), neighbor.getBottom() + dy);
        }
        // Items sharing the top edge move by dy and lose dy of height, so their bottom stays.
        for (GestureImageView neighbor : topBottomItems) {
            neighbor.setY(neighbor.getY() + dy);
            neighbor.layout(neighbor.getLeft(), neighbor.getTop(), neighbor.getRight(), neighbor.getBottom() - dy);
        }
        // leftHandle is the handle on the top edge, so it moves with the edge.
        leftHandle.setY(leftHandle.getY() + dy);

        // re-center the side handles on the selected item
        int selectedTop = selectedItem.getTotalTop();
        int selectedHeight = selectedItem.getTotalHeight();
        float handleHeight = selectedHeight - selectedItem.getBorderTop() - selectedItem.getBorderBottom();
        float handleTop = selectedTop + selectedItem.getBorderTop() + handleHeight / 2 - handleSize / 2;

        topHandle.setY(handleTop);
        rightHandle.setY(handleTop);
    }

    /**
     * Update the positions of the handles for the selected item
     */
    private void updateSelectionHandles() {
        // Builds, for every inner edge of the selected item, the two groups that a drag of that
        // edge resizes, and places and shows the matching handles. It throws RuntimeException when
        // an inner edge lacks items on either side or its groups never meet at a common end;
        // callers discard that exception.
        if (selectedItem == null || !selectedItem.canSwap() || swapMode) {
            return;
        }

        long t1 = System.currentTimeMillis();
        // The stored groups are emptied first and refilled only when an edge's sweep completes.
        leftLeftItems.clear();
        leftRightItems.clear();
        topTopItems.clear();
        topBottomItems.clear();
        rightLeftItems.clear();
        rightRightItems.clear();
        bottomTopItems.clear();
        bottomBottomItems.clear();

        int selectedItemWidth = selectedItem.getTotalWidth();
        int selectedItemHeight = selectedItem.getTotalHeight();

        Log.i("devuser", "selectedItemWidth----------:" + selectedItemWidth);
        Log.i("devuser", "selectedItemHeight----------:" + selectedItemHeight);

        int selectedItemLeft = selectedItem.getTotalLeft();
        int selectedItemTop = selectedItem.getTotalTop();
        int selectedItemRight = selectedItem.getTotalRight();
        int selectedItemBottom = selectedItem.getTotalBottom();

        Log.i("devuser", "selectedItemLeft----------:" + selectedItemLeft);
        Log.i("devuser", "selectedItemTop----------:" + selectedItemTop);
        Log.i("devuser", "selectedItemRight----------:" + selectedItemRight);
        Log.i("devuser", "selectedItemBottom----------:" + selectedItemBottom);

        // Width and height inside the selected item's borders, used to center handles along each
        // edge.
        float selectedWidth = selectedItemWidth - selectedItem.getBorderLeft() - selectedItem.getBorderRight();
        float selectedHeight = selectedItemHeight - selectedItem.getBorderTop() - selectedItem.getBorderBottom();

        // An edge at 0 lies on the layout border and cannot be dragged, so its handle is hidden.
        // Handles are shown here, before the search below, and stay shown if that search throws.
        if (selectedItemLeft != 0) {
            float left = selectedItem.getDragLeft();

            // With getDragLeft 100, handleSize 40 and selectLineSize 4, x = 100 - 20 + 2 = 82, so
            // the handle's center lands 2 px inside the drag position.
            topHandle.setX(left - handleSize / 2 + selectLineSize / 2);
            topHandle.setY(selectedItemTop + selectedItem.getBorderTop() + selectedHeight / 2 - handleSize / 2);
            topHandle.setVisibility(VISIBLE);
        } else {
            topHandle.setVisibility(View.INVISIBLE);
        }


        // The handle on the top edge: centered horizontally on the inner width, vertically on
        // getDragTop.
        if (selectedItemTop != 0) {
            float top = selectedItem.getDragTop();


            leftHandle.setX(selectedItemLeft + selectedItem.getBorderLeft() + selectedWidth / 2 - handleSize / 2);
            leftHandle.setY(top - handleSize / 2 + selectLineSize / 2);
            leftHandle.setVisibility(VISIBLE);
        } else {
            leftHandle.setVisibility(View.INVISIBLE);
        }

        // The right edge is inner unless it reaches width; the handle is drawn half a line inside
        // getDragRight.
        if (width != selectedItemRight) {
            float right = selectedItem.getDragRight();

            rightHandle.setX(right - handleSize / 2 - selectLineSize / 2);
            rightHandle.setY(selectedItemTop + selectedItem.getBorderTop() + selectedHeight / 2 - handleSize / 2);
            rightHandle.setVisibility(VISIBLE);
        } else {
            rightHandle.setVisibility(View.INVISIBLE);
        }


        // The bottom edge is inner unless it reaches height.
        if (selectedItemBottom != height) {
            float layoutLeft = selectedItemLeft + selectedItem.getBorderLeft() + selectedWidth / 2 - handleSize / 2;
            float totleBottom = selectedItem.getDragBottom() - handleSize / 2 - selectLineSize / 2;

            bottomHandle.setX(layoutLeft);
            bottomHandle.setY(totleBottom);
            bottomHandle.setVisibility(VISIBLE);
        } else {
            bottomHandle.setVisibility(View.INVISIBLE);
        }


        Log.i("devuser", "===========================");


        // Unordered candidates per edge side; the sweeps below pair them into groups.
        List<GestureImageView> tempLeftLeftList = new ArrayList<>();
        List<GestureImageView> tempLeftRightList = new ArrayList<>();
        List<GestureImageView> tempTopTopList = new ArrayList<>();
        List<GestureImageView> tempTopBottomList = new ArrayList<>();
        List<GestureImageView> tempRightLeftList = new ArrayList<>();
        List<GestureImageView> tempRightRightList = new ArrayList<>();
        List<GestureImageView> tempBottomTopList = new ArrayList<>();
        List<GestureImageView> tempBottomBottomList = new ArrayList<>();


        // Every item is tested with exact integer matches of its edges, the selected item
        // included, so it lands in the group that shares each of its edges.
        for (GestureImageView item : items) {
            int itemLeft = item.getTotalLeft();
            int itemTop = item.getTotalTop();
            int itemRight = item.getTotalRight();
            int itemBottom = item.getTotalBottom();

            Log.i("devuser", "itemLeft----------:" + itemLeft);
            Log.i("devuser", "itemTop----------:" + itemTop);
            Log.i("devuser", "itemRight----------:" + itemRight);
            Log.i("devuser", "itemBottom----------:" + itemBottom);
            Log.i("devuser", "-------------------------------");


            // An item can fall on both sides of the left edge only if its right and left coincide;
            // the else-if keeps each item on one side.
            if (selectedItemLeft != 0) {
                // if left edge of the selected item corresponds to the right edge of another item
                // add the neighboring item to the left->left list
                if (selectedItemLeft == itemRight) {
                    tempLeftLeftList.add(item);
                }
                // if left edge of the selected item corresponds to the left edge of another item
                // add the neighboring items to the left->right list
                else if (selectedItemLeft == itemLeft) {
                    tempLeftRightList.add(item);
                }
            }


            // Items whose bottom meets the selected top lie above it; those sharing the top lie
            // below the edge.
            if (selectedItemTop != 0) {
                // if top edge of the selected item corresponds to the bottom edge of another item
                // add the neighboring item to the top->top list
                if (selectedItemTop == itemBottom) {
                    tempTopTopList.add(item);
                }
                // if top edge of the selected item corresponds to the top edge of another item
                // add the neighboring items to the top->bottom list
                else if (selectedItemTop == itemTop) {
                    tempTopBottomList.add(item);
                }
            }


            // Items sharing the right edge are on its left side; items starting there are on its
            // right.
            if (width != selectedItemRight) {
                // if right edge of the selected item corresponds to the right edge of another item
                // add the neighboring item to the right->left list
                if (selectedItemRight == itemRight) {
                    tempRightLeftList.add(item);
                }
                // if right edge of the selected item corresponds to the left edge of another item
                // add the neighboring items to the right->right list
                else if (selectedItemRight == itemLeft) {
                    tempRightRightList.add(item);
                }
            }


            // Items sharing the bottom edge are above it; items starting there are below.
            if (selectedItemBottom != height) {
                // if bottom edge of the selected item corresponds to the bottom edge of another item
                // add the neighboring item to the bottom->top list
                if (selectedItemBottom == itemBottom) {
                    tempBottomTopList.add(item);
                }
                // if bottom edge of the selected item corresponds to the top edge of another item
                // add the neighboring items to the bottom->bottom list
                else if (selectedItemBottom == itemTop) {
                    tempBottomBottomList.add(item);
                }
            }
        }

        Log.i("devuser", "tempLeftLeftList.size()----------:" + tempLeftLeftList.size());
        Log.i("devuser", "tempLeftRightList.size()----------:" + tempLeftRightList.size());
        Log.i("devuser", "tempTopTopList.size()----------:" + tempTopTopList.size());
        Log.i("devuser", "tempTopBottomList.size()----------:" + tempTopBottomList.size());
        Log.i("devuser", "tempRightLeftList.size()----------:" + tempRightLeftList.size());
        Log.i("devuser", "tempRightRightList.size()----------:" + tempRightRightList.size());
        Log.i("devuser", "tempBottomTopList.size()----------:" + tempBottomTopList.size());
        Log.i("devuser", "tempBottomBottomList.size()----------:" + tempBottomBottomList.size());

        // The iterators run in items order, so each sweep pairs segments correctly only when that
        // order runs top to bottom (for left and right edges) or left to right (for top and bottom
        // edges).
        Iterator<GestureImageView> leftLeftIt = tempLeftLeftList.iterator();
        Iterator<GestureImageView> leftRightIt = tempLeftRightList.iterator();


        Iterator<GestureImageView> topTopIt = tempTopTopList.iterator();
        Iterator<GestureImageView> topBottomIt = tempTopBottomList.iterator();

        Iterator<GestureImageView> rightLeftIt = tempRightLeftList.iterator();
        Iterator<GestureImageView> rightRightIt = tempRightRightList.iterator();


        Iterator<GestureImageView> bottomTopIt = tempBottomTopList.iterator();
        Iterator<GestureImageView> bottomBottomIt = tempBottomBottomList.iterator();


        List<GestureImageView> leftLeftList = new ArrayList<>();
        List<GestureImageView> leftRightList = new ArrayList<>();

        List<GestureImageView> topTopList = new ArrayList<>();
        List<GestureImageView> topBottomList = new ArrayList<>();

        List<GestureImageView> rightLeftList = new ArrayList<>();
        List<GestureImageView> rightRightList = new ArrayList<>();

        List<GestureImageView> bottomTopList = new ArrayList<>();
        List<GestureImageView> bottomBottomList = new ArrayList<>();


        // A running end of 0 means "not started" or "done", and each sweep loop runs only while
        // both ends are positive; the MAX_VALUE widths and heights are the start values for the
        // neighbor comparisons.
        GestureImageView neighbor;
        int leftLeftHeight = 0;
        int leftLeftWidth = Integer.MAX_VALUE;

        int leftRightHeight = 0;
        int leftRightWidth = Integer.MAX_VALUE;


        int topTopWidth = 0;
        int topTopHeight = Integer.MAX_VALUE;

        int topBottomWidth = 0;
        int topBottomHeight = Integer.MAX_VALUE;


        int rightLeftHeight = 0;
        int rightLeftWidth = Integer.MAX_VALUE;

        int rightRightHeight = 0;
        int rightRightWidth = Integer.MAX_VALUE;


        int bottomTopWidth = 0;
        int bottomTopHeight = Integer.MAX_VALUE;

        int bottomBottomWidth = 0;
        int bottomBottomHeight = Integer.MAX_VALUE;


        // Takes the first item on each side and records its bottom; if either side has none its
        // end stays 0 and the check below throws.
        if (selectedItemLeft != 0) {

            // take the first neighbor on each side of the left edge
            if (leftLeftIt.hasNext()) {
                neighbor = leftLeftIt.next();
                leftLeftHeight = neighbor.getTotalBottom();
                leftLeftList.add(neighbor);
                leftLeftWidth = neighbor.getTotalWidth();

                // The width is an int, so this fails only when it equals Integer.MAX_VALUE;
                // otherwise the first item becomes the edge neighbor.
                if (leftLeftWidth < Integer.MAX_VALUE) {
                    leftEdgeNeighbor = neighbor;
                } else {
                    leftLeftWidth = Integer.MAX_VALUE;
                }
            }

            if (leftRightIt.hasNext()) {
                neighbor = leftRightIt.next();
                leftRightHeight = neighbor.getTotalBottom();
                leftRightList.add(neighbor);
                leftRightWidth = neighbor.getTotalWidth();

                if (leftRightWidth < Integer.MAX_VALUE) {
                    rightEdgeNeighbor = neighbor;
                } else {
                    leftRightWidth = Integer.MAX_VALUE;
                }
            }


            // an inner edge must have a neighbor on both sides
            if (leftLeftHeight <= 0 || leftRightHeight <= 0) {
                // This exception ends the search for every edge. Through onLayout and selectItem it
                // is caught and discarded.
                throw new RuntimeException();
            }
        }

        // Same first step for the top edge, tracking right ends instead of bottoms.
        if (selectedItemTop != 0) {


            if (topTopIt.hasNext()) {
                neighbor = topTopIt.next();
                topTopWidth = neighbor.getTotalRight();
                topTopList.add(neighbor);
                topTopHeight = neighbor.getTotalHeight();


                if (topTopHeight < Integer.MAX_VALUE) {
                    topTopNeighbor = neighbor;
                } else {
                    topTopHeight = Integer.MAX_VALUE;
                }
            }

            if (topBottomIt.hasNext()) {
                neighbor = topBottomIt.next();
                topBottomWidth = neighbor.getTotalRight();
                topBottomList.add(neighbor);
                topBottomHeight = neighbor.getTotalHeight();

                if (topBottomHeight < Integer.MAX_VALUE) {
                    topBottomNeighbor = neighbor;
                } else {
                    topBottomHeight = Integer.MAX_VALUE;
                }
            }


            // An inner top edge needs an item both above and below it.
            if (topTopWidth <= 0 || topBottomWidth <= 0) {
                throw new RuntimeException();
            }
        }

        // First step for the right edge, tracking bottoms.
        if (width != selectedItemRight) {

            if (rightLeftIt.hasNext()) {
                neighbor = rightLeftIt.next();
                rightLeftHeight = neighbor.getTotalBottom();
                rightLeftList.add(neighbor);
                rightLeftWidth = neighbor.getTotalWidth();

                if (rightLeftWidth < Integer.MAX_VALUE) {
                    rightLeftNeighbor = neighbor;
                } else {
                    rightLeftWidth = Integer.MAX_VALUE;
                }
            }

            if (rightRightIt.hasNext()) {
                neighbor = rightRightIt.next();
                rightRightHeight = neighbor.getTotalBottom();
                rightRightList.add(neighbor);
                rightRightWidth = neighbor.getTotalWidth();

                if (rightRightWidth < Integer.MAX_VALUE) {
                    rightRightNeighbor = neighbor;
                } else {
                    rightRightWidth = Integer.MAX_VALUE;
                }
            }


            // an inner edge must have a neighbor on both sides
            if (rightLeftHeight <= 0 || rightRightHeight <= 0) {
                // An inner right edge needs an item on each side.
                throw new RuntimeException();
            }
        }

        // First step for the bottom edge, tracking right ends.
        if (selectedItemBottom != height) {

            if (bottomTopIt.hasNext()) {
                neighbor = bottomTopIt.next();
                bottomTopWidth = neighbor.getTotalRight();
                bottomTopList.add(neighbor);
                bottomTopHeight = neighbor.getTotalHeight();


                if (bottomTopHeight < Integer.MAX_VALUE) {
                    bottomTopNeighbor = neighbor;
                } else {
                    bottomTopHeight = Integer.MAX_VALUE;
                }
            }

            if (bottomBottomIt.hasNext()) {
                neighbor = bottomBottomIt.next();
                bottomBottomWidth = neighbor.getTotalRight();
                bottomBottomList.add(neighbor);
                bottomBottomHeight = neighbor.getTotalHeight();

                if (bottomBottomHeight < Integer.MAX_VALUE) {
                    bottomBottomNeighbor = neighbor;
                } else {
                    bottomBottomHeight = Integer.MAX_VALUE;
                }
            }


            // An inner bottom edge needs an item both above and below it.
            if (bottomTopWidth <= 0 || bottomBottomWidth <= 0) {
                throw new RuntimeException();
            }
        }


        Log.i("devuser", "while----------!");


        Log.i("devuser", "leftLeftBottom----------:" + leftLeftHeight);
        Log.i("devuser", "leftRightBottom----------:" + leftRightHeight);


        // step along the left edge until both sides end at the same bottom, at or below the
        // selected item's bottom
        while (leftLeftHeight > 0 && leftRightHeight > 0) {
            // Sweeps down the left edge, each time taking the next item on whichever side ends
            // higher, until both sides end at the same bottom. A shared bottom at or below the
            // selected bottom commits both groups; a shared bottom above it is a seam, so the
            // groups restart. Running out of items on a side throws.
            if (leftLeftHeight > leftRightHeight) {
                // the left->right item ends higher, take the next one
                if (leftRightIt.hasNext()) {
                    neighbor = leftRightIt.next();
                    leftRightHeight = neighbor.getTotalBottom();
                    leftRightList.add(neighbor);
                    // leftRightWidth still holds the first right-side item's width, so the edge
                    // neighbor becomes the latest item narrower than that first one.
                    if (neighbor.getTotalWidth() < leftRightWidth) {
                        rightEdgeNeighbor = neighbor;
                    }
                } else {
                    throw new RuntimeException();
                }

            } else if (leftLeftHeight >= leftRightHeight) {
                // Example: B (bottom 150) and C (bottom 300) on the left, selected item bottom 300
                // on the right. 150 < 300 takes C, the ends meet at 300, and the groups become [B,
                // C] and [selected]. Only leftLeftHeight is zeroed, which ends the loop.
                if (leftLeftHeight >= selectedItemBottom) {
                    // both neighbor columns reach the bottom of the selected item
                    leftLeftItems.addAll(leftLeftList);
                    leftRightItems.addAll(leftRightList);
                    leftLeftHeight = 0;
                } else {
                    // Example: G and F both end at 100, above the selected bottom 300, so they are
                    // dropped and the next pair starts; items across a seam above the selected
                    // item are not moved.
                    leftLeftList.clear();
                    leftRightList.clear();

                    if (leftRightIt.hasNext()) {
                        neighbor = leftRightIt.next();
                        leftRightHeight = neighbor.getTotalBottom();
                        leftRightList.add(neighbor);
                        // After a seam the test is against Integer.MAX_VALUE, so the new item
                        // replaces the neighbor unless its width is that value.
                        if (neighbor.getTotalWidth() < Integer.MAX_VALUE) {
                            rightEdgeNeighbor = neighbor;
                        }
                    } else {
                        throw new RuntimeException();
                    }

                    if (leftLeftIt.hasNext()) {
                        neighbor = leftLeftIt.next();
                        leftLeftHeight = neighbor.getTotalBottom();
                        leftLeftList.add(neighbor);
                        if (neighbor.getTotalWidth() < Integer.MAX_VALUE) {
                            leftEdgeNeighbor = neighbor;
                        }
                    } else {
                        throw new RuntimeException();
                    }
                }
                Log.i("devuser", "topTopRight----------:" + topTopWidth);
                Log.i("devuser", "topBottomRight----------:" + topBottomWidth);
                Log.i("devuser", "rightLeftBottom----------:" + rightLeftHeight);
                Log.i("devuser", "rightRightBottom----------:" + rightRightHeight);
                Log.i("devuser", "bottomTopRight----------:" + bottomTopWidth);
                Log.i("devuser", "bottomBottomRight----------:" + bottomBottomWidth);
            } else {
                // the left->left item ends higher, take the next one
                if (leftLeftIt.hasNext()) {
                    neighbor = leftLeftIt.next();
                    leftLeftHeight = neighbor.getTotalBottom();
                    leftLeftList.add(neighbor);
                    if (neighbor.getTotalWidth() < leftLeftWidth) {
                        leftEdgeNeighbor = neighbor;
                    }
                } else {
                    throw new RuntimeException();
                }
            }
        }

        Log.i("devuser", "topTopRight----------:" + topTopWidth);
        Log.i("devuser", "topBottomRight----------:" + topBottomWidth);

        // Same sweep along the top edge using right ends: the outer test picks the side that ends
        // first, equal ends commit once they reach selectedItemRight and otherwise restart at a
        // seam.
        while (topTopWidth > 0 && topBottomWidth > 0) {
            // Example: above the edge D ends at 150 and E at 300, below it the selected item ends
            // at 300 with selectedItemRight 300; 150 < 300 takes E, then equal ends at 300 commit
            // [D, E] and [selected].
            if (topTopWidth <= topBottomWidth) {
                if (topTopWidth >= topBottomWidth) {
                    if (topTopWidth >= selectedItemRight) {
                        topTopItems.addAll(topTopList);
                        topBottomItems.addAll(topBottomList);
                        topTopWidth = 0;
                    } else {
                        topTopList.clear();
                        topBottomList.clear();

                        if (topBottomIt.hasNext()) {
                            neighbor = topBottomIt.next();
                            topBottomWidth = neighbor.getTotalRight();
                            topBottomList.add(neighbor);
                            if (neighbor.getTotalHeight() < Integer.MAX_VALUE) {
                                topBottomNeighbor = neighbor;
                            }
                        } else {
                            throw new RuntimeException();
                        }

                        if (topTopIt.hasNext()) {
                            neighbor = topTopIt.next();
                            topTopWidth = neighbor.getTotalRight();
                            topTopList.add(neighbor);
                            if (neighbor.getTotalHeight() < Integer.MAX_VALUE) {
                                topTopNeighbor = neighbor;
                            }
                        } else {
                            throw new RuntimeException();
                        }
                    }
                } else {
                    // The item above ends first, so the next item above is taken; its height is
                    // compared with the first one's.
                    if (topTopIt.hasNext()) {
                        neighbor = topTopIt.next();
                        topTopWidth = neighbor.getTotalRight();
                        topTopList.add(neighbor);
                        if (neighbor.getTotalHeight() < topTopHeight) {
                            topTopNeighbor = neighbor;
                        }
                    } else {
                        throw new RuntimeException();
                    }
                }
            } else {
                // The item below ends first, so the next item below is taken.
                if (topBottomIt.hasNext()) {
                    neighbor = topBottomIt.next();
                    topBottomWidth = neighbor.getTotalRight();
                    topBottomList.add(neighbor);
                    if (neighbor.getTotalHeight() < topBottomHeight) {
                        topBottomNeighbor = neighbor;
                    }
                } else {
                    throw new RuntimeException();
                }
            }
        }

        Log.i("devuser", "rightLeftBottom----------:" + rightLeftHeight);
        Log.i("devuser", "rightRightBottom----------:" + rightRightHeight);

        // Right-edge sweep over bottoms, with the same take, commit and restart rules as the left
        // edge.
        while (rightLeftHeight > 0 && rightRightHeight > 0) {
            if (rightLeftHeight <= rightRightHeight) {
                if (rightLeftHeight >= rightRightHeight) {
                    if (rightLeftHeight >= selectedItemBottom) {
                        rightLeftItems.addAll(rightLeftList);
                        rightRightItems.addAll(rightRightList);
                        rightLeftHeight = 0;
                    } else {
                        rightLeftList.clear();
                        rightRightList.clear();

                        if (rightRightIt.hasNext()) {
                            neighbor = rightRightIt.next();
                            rightRightHeight = neighbor.getTotalBottom();
                            rightRightList.add(neighbor);
                            if (neighbor.getTotalWidth() < Integer.MAX_VALUE) {
                                rightRightNeighbor = neighbor;
                            }
                        } else {
                            throw new RuntimeException();
                        }

                        if (rightLeftIt.hasNext()) {
                            neighbor = rightLeftIt.next();
                            rightLeftHeight = neighbor.getTotalBottom();
                            rightLeftList.add(neighbor);
                            if (neighbor.getTotalWidth() < Integer.MAX_VALUE) {
                                rightLeftNeighbor = neighbor;
                            }
                        } else {
                            throw new RuntimeException();
                        }
                    }
                } else {
                    if (rightLeftIt.hasNext()) {
                        neighbor = rightLeftIt.next();
                        rightLeftHeight = neighbor.getTotalBottom();
                        rightLeftList.add(neighbor);
                        if (neighbor.getTotalWidth() < rightLeftWidth) {
                            rightLeftNeighbor = neighbor;
                        }
                    } else {
                        throw new RuntimeException();
                    }
                }
            } else {
                if (rightRightIt.hasNext()) {
                    neighbor = rightRightIt.next();
                    rightRightHeight = neighbor.getTotalBottom();
                    rightRightList.add(neighbor);
                    if (neighbor.getTotalWidth() < rightRightWidth) {
                        rightRightNeighbor = neighbor;
                    }
                } else {
                    throw new RuntimeException();
                }
            }
        }

        Log.i("devuser", "bottomTopRight----------:" + bottomTopWidth);
        Log.i("devuser", "bottomBottomRight----------:" + bottomBottomWidth);

        // Bottom-edge sweep over right ends, with the same rules as the top edge.
        while (bottomTopWidth > 0 && bottomBottomWidth > 0) {
            if (bottomTopWidth <= bottomBottomWidth) {
                if (bottomTopWidth >= bottomBottomWidth) {
                    if (bottomTopWidth >= selectedItemRight) {
                        bottomTopItems.addAll(bottomTopList);
                        bottomBottomItems.addAll(bottomBottomList);
                        bottomTopWidth = 0;
                    } else {
                        bottomTopList.clear();
                        bottomBottomList.clear();

                        if (bottomBottomIt.hasNext()) {
                            neighbor = bottomBottomIt.next();
                            bottomBottomWidth = neighbor.getTotalRight();
                            bottomBottomList.add(neighbor);
                            if (neighbor.getTotalHeight() < Integer.MAX_VALUE) {
                                bottomBottomNeighbor = neighbor;
                            }
                        } else {
                            throw new RuntimeException();
                        }

                        if (bottomTopIt.hasNext()) {
                            neighbor = bottomTopIt.next();
                            bottomTopWidth = neighbor.getTotalRight();
                            bottomTopList.add(neighbor);
                            if (neighbor.getTotalHeight() < Integer.MAX_VALUE) {
                                bottomTopNeighbor = neighbor;
                            }
                        } else {
                            throw new RuntimeException();
                        }
                    }
                } else {
                    if (bottomTopIt.hasNext()) {
                        neighbor = bottomTopIt.next();
                        bottomTopWidth = neighbor.getTotalRight();
                        bottomTopList.add(neighbor);
                        if (neighbor.getTotalHeight() < bottomTopHeight) {
                            bottomTopNeighbor = neighbor;
                        }
                    } else {
                        throw new RuntimeException();
                    }
                }
            } else {
                if (bottomBottomIt.hasNext()) {
                    neighbor = bottomBottomIt.next();
                    bottomBottomWidth = neighbor.getTotalRight();
                    bottomBottomList.add(neighbor);
                    if (neighbor.getTotalHeight() < bottomBottomHeight) {
                        bottomBottomNeighbor = neighbor;
                    }
                } else {
                    throw new RuntimeException();
                }
            }
        }

        // Either way the method returns without error; the paths differ only in what they log. A
        // completed sweep zeroes just the first value of its pair, so this block runs only when no
        // inner edge was searched.
        if (leftLeftHeight <= 0 && leftRightHeight <= 0 && topTopWidth <= 0 && topBottomWidth <= 0
                && rightLeftHeight <= 0 && rightRightHeight <= 0 && bottomTopWidth <= 0 && bottomBottomWidth <= 0) {
            Log.i("devuser", "leftLeftList.size()----------:" + leftLeftItems.size());
            Log.i("devuser", "leftRightList.size()----------:" + leftRightItems.size());
            Log.i("devuser", "topTopList.size()----------:" + topTopItems.size());
            Log.i("devuser", "topBottomList.size()----------:" + topBottomItems.size());
            Log.i("devuser", "rightLeftList.size()----------:" + rightLeftItems.size());
            Log.i("devuser", "rightRightList.size()----------:" + rightRightItems.size());
            Log.i("devuser", "bottomTopList.size()----------:" + bottomTopItems.size());
            Log.i("devuser", "bottomBottomList.size()----------:" + bottomBottomItems.size());
            Log.i("devuser", "time----------:" + (System.currentTimeMillis() - t1));
            return;
        }
        Log.i("devuser", "bottomTopRight----------:" + bottomTopWidth);
        Log.i("devuser", "bottomBottomRight----------:" + bottomBottomWidth);
        Log.i("devuser", "rightLeftBottom----------:" + rightLeftHeight);
        Log.i("devuser", "rightRightBottom----------:" + rightRightHeight);
        Log.i("devuser", "bottomTopRight----------:" + bottomTopWidth);
        Log.i("devuser", "bottomBottomRight----------:" + bottomBottomWidth);

        Log.i("devuser", "topTopRight----------:" + topTopWidth);
        Log.i("devuser", "topBottomRight----------:" + topBottomWidth);
        Log.i("devuser", "rightLeftBottom----------:" + rightLeftHeight);
        Log.i("devuser", "rightRightBottom----------:" + rightRightHeight);
        Log.i("devuser", "bottomTopRight----------:" + bottomTopWidth);
        Log.i("devuser", "bottomBottomRight----------:" + bottomBottomWidth);
    }

    /**
     * Get list of items
     *
     * @return list of items
     */
    public List<GestureImageView> getItemList() {
        // Returns the live list rather than a copy, so changes made through it change what this
        // layout resizes and scales.
        return items;
    }

    /**
     * Get the currently selected item
     *
     * @return the selected item
     */
    public GestureImageView getSelectedItem() {
        return selectedItem;
    }

    /**
     * Complete a drag of the bottom border
     */
    public void finishBottomDrag() {
        // Centers the side handles on the item's full height without subtracting borders, unlike
        // dragBottomEdge.
        float mHandleTop = selectedItem.getTotalTop() + selectedItem.getTotalHeight() / 2 - handleSize / 2;
        topHandle.setY(mHandleTop);
        rightHandle.setY(mHandleTop);

        // Copies each resized frame into layout params so the next layout pass keeps it, resets
        // left and top to 0 so position comes only from translation, and snaps that translation to
        // whole pixels.
        for (GestureImageView item : bottomTopItems) {
            item.getLayoutParams().width = item.getWidth();
            item.getLayoutParams().height = item.getHeight();
            item.setLeft(0);
            item.setTop(0);
            item.setX((int) item.getX());
            item.setY((int) item.getY());
        }
        for (GestureImageView item : bottomBottomItems) {
            item.getLayoutParams().width = item.getWidth();
            item.getLayoutParams().height = item.getHeight();
            item.setLeft(0);
            item.setTop(0);
            item.setX((int) item.getX());
            item.setY((int) item.getY());
        }

        // The pending flag makes the next onLayout rerun the neighbor search with the committed
        // sizes; the posted task then re-places the ticks.
        layoutPending = true;
        requestLayout();
        postSelectionUpdate();
    }

    /**
     * Complete a drag of the left border
     */
    public void finishLeftDrag() {
        /**
         * 此处是更新手柄的位置
         */
        float mHandleLeft = selectedItem.getTotalLeft() + selectedItem.getTotalWidth() / 2 - handleSize / 2;
        // Centers the top-edge and bottom-edge handles on the item's full width, then commits both
        // left-edge groups the same way finishBottomDrag does.
        leftHandle.setX(mHandleLeft);
        bottomHandle.setX(mHandleLeft);

        for (GestureImageView item : leftLeftItems) {
            item.getLayoutParams().width = item.getWidth();
            item.getLayoutParams().height = item.getHeight();
            item.setLeft(0);
            item.setTop(0);
            item.setX((int) item.getX());
            item.setY((int) item.getY());
        }
        for (GestureImageView item : leftRightItems) {
            item.getLayoutParams().width = item.getWidth();
            item.getLayoutParams().height = item.getHeight();
            item.setLeft(0);
            item.setTop(0);

            item.setX((int) item.getX());
            item.setY((int) item.getY());
        }

        layoutPending = true;
        requestLayout();
        postSelectionUpdate();
    }

    /**
     * Complete a drag of the right border
     */
    public void finishRightDrag() {
        /**
         * 此处是更新手柄的位置
         */
        float mHandleLeft = selectedItem.getTotalLeft() + selectedItem.getTotalWidth() / 2 - handleSize / 2;
        // Same commit for the right-edge groups, with the top-edge and bottom-edge handles
        // re-centered horizontally.
        leftHandle.setX(mHandleLeft);
        bottomHandle.setX(mHandleLeft);

        for (GestureImageView item : rightLeftItems) {
            item.getLayoutParams().width = item.getWidth();
            item.getLayoutParams().height = item.getHeight();
            item.setLeft(0);
            item.setTop(0);

            item.setX((int) item.getX());
            item.setY((int) item.getY());
        }
        for (GestureImageView item : rightRightItems) {
            item.getLayoutParams().width = item.getWidth();
            item.getLayoutParams().height = item.getHeight();
            item.setLeft(0);
            item.setTop(0);
            item.setX((int) item.getX());
            item.setY((int) item.getY());
        }

        layoutPending = true;
        requestLayout();
        postSelectionUpdate();
    }

    /**
     * Complete a drag of the top border
     */
    public void finishTopDrag() {
        // Same commit for the top-edge groups, with the side handles re-centered vertically.
        float handleTop = selectedItem.getTotalTop() + selectedItem.getTotalHeight() / 2 - handleSize / 2;
        topHandle.setY(handleTop);
        rightHandle.setY(handleTop);

        for (GestureImageView item : topTopItems) {
            item.getLayoutParams().width = item.getWidth();
            item.getLayoutParams().height = item.getHeight();
            item.setLeft(0);
            item.setTop(0);
            item.setX((int) item.getX());
            item.setY((int) item.getY());
        }
        for (GestureImageView item : topBottomItems) {
            item.getLayoutParams().width = item.getWidth();
            item.getLayoutParams().height = item.getHeight();
            item.setLeft(0);
            item.setTop(0);
            item.setX((int) item.getX());
            item.setY((int) item.getY());
        }

        layoutPending = true;
        requestLayout();
        postSelectionUpdate();
    }

    /**
     * Returns whether or not items can be selected
     *
     * @return always true
     */
    public boolean canSelectItem() {
        return true;
    }

    /**
     * Returns whether or not the currently selected item can be resized
     *
     * @return always true
     */
    public boolean canResizeItem() {
        return true;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are laid out first, so the neighbor search reads fresh item bounds.
        super.onLayout(changed, l, t, r, b);
        try {
            // An exception from the search, such as an edge whose groups never line up, is caught
            // and discarded, and the pass finishes normally.
            flushPendingLayout();
        } catch (Throwable e) {
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The incoming specs are ignored; the layout always measures exactly to the width and
        // height from initialize, scaleItems or restoreItemBounds.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    /**
     * Returns true if this layout supports swapping
     *
     * @return always true
     */
    public boolean canSwap() {
        return true;
    }

    /**
     * Restore the sizes and positions of items before scaling
     *
     * @param width  the width to restore
     * @param height the height to restore
     */
    public void restoreItemBounds(int width, int height) {
        // Restores only when there is one saved bound per item, as after scaleItems; pairing is by
        // index, so items must not be reordered in between.
        if (items.size() == savedBounds.size()) {
            // restore layout params
            this.width = width;
            this.height = height;
            requestLayout();

            // restore the saved size and position of each item
            for (int i = 0; i < items.size(); i++) {
                GestureImageView item = items.get(i);
                CellBounds itemBounds = savedBounds.get(i);

                // New layout params give each item back its saved size, and setX and setY its
                // saved position.
                item.setLayoutParams(new FrameLayout.LayoutParams(itemBounds.getWidth(), itemBounds.getHeight()));

                item.setX(itemBounds.getX());
                item.setY(itemBounds.getY());
            }
            // Once cleared, a repeat call does nothing unless items is empty.
            savedBounds.clear();
        }
    }

    /**
     * Scale the layout items by the given ratio
     *
     * @param width  the new width
     * @param height the new height
     * @param ratio  the scaling ratio
     */
    public void scaleItems(int width, int height, float ratio) {
        // scale layout params
        this.width = width;
        // Saves every item's bounds before scaling so restoreItemBounds can undo it, then scales
        // size and position by ratio about the layout origin.
        this.height = height;
        requestLayout();

        // Previous saved bounds are dropped, so only the latest scale can be undone.
        savedBounds.clear();

        for (GestureImageView item : items) {
            CellBounds itemBounds = new CellBounds();

            itemBounds.setWidth(item.getWidth());
            itemBounds.setHeight(item.getHeight());
            itemBounds.setX(item.getX());
            itemBounds.setY(item.getY());

            savedBounds.add(itemBounds);
        }

        // scale component items and adjust their positions
        for (GestureImageView item : items) {
            // Example with ratio 0.5: an item 200 by 150 at (100, 50) becomes 100 by 75 at (50,
            // 25), each value rounded to an int.
            int width2 = Math.round(item.getWidth());
            int height2 = Math.round(item.getHeight());
            int x2 = Math.round(item.getX());
            int y2 = Math.round(item.getY());

            int scaledWidth = Math.round(width2 * ratio);
            int scaledHeight = Math.round(height2 * ratio);
            int scaledX = Math.round(x2 * ratio);
            int scaledY = Math.round(y2 * ratio);

            item.setLayoutParams(new FrameLayout.LayoutParams(scaledWidth, scaledHeight));

            item.setX(scaledX);
            item.setY(scaledY);
        }

        // Selection is cleared (unless text is being edited), since handle and tick positions no
        // longer match the scaled items.
        deselectIfNeeded();
    }

    /**
     * Set the items in this layout to the given list of bitmaps
     *
     * @param bitmaps bitmap array
     */
    public void setBitmapList(List<Bitmap> bitmaps) {
        // A null or empty list leaves every image as is.
        if (bitmaps != null) {
            int bitmapCount = bitmaps.size();
            if (bitmapCount > 0) {
                // With 3 items and 2 bitmaps, item 2 gets the bitmap at index 1.
                for (int i = 0; i < items.size(); i++) {
                    // repeat last bitmap if the list isn't long enough
                    items.get(i).setImageBitmap(i < bitmapCount ? bitmaps.get(i) : bitmaps.get(bitmapCount - 1));
                }
            }
        }
    }

    /**
     * Set the border size of all items to the given size
     *
     * @param borderSize the border size
     */
    public void setBorderSize(int borderSize) {
        // Each side's border is borderSize times the item's percent for that side: 20 times 0.5
        // gives 10.
        for (GestureImageView item : items) {
            float itemBorderLeft = borderSize * item.getBorderLeftPercent();
            float itemBorderTop = borderSize * item.getBorderTopPercent();
            float itemBorderRight = borderSize * item.getBorderRightPercent();
            float itemBorderBottom = borderSize * item.getBorderBottomPercent();

            Log.i("devuser", "borderLeft--------------:" + itemBorderLeft);
            Log.i("devuser", "borderTop--------------:" + itemBorderTop);
            Log.i("devuser", "borderRight--------------:" + itemBorderRight);
            Log.i("devuser", "borderBottom--------------:" + itemBorderBottom);

            item.setBorder(itemBorderLeft, itemBorderTop, itemBorderRight, itemBorderBottom);
        }

        // Borders change the inner area, so the visible handles are placed again with the same
        // formulas as updateSelectionHandles; hidden handles and the ticks are left alone.
        if (selectedItem != null && selectedItem.canSwap()) {
            int selectedItemWidth = selectedItem.getTotalWidth();
            int selectedItemHeight = selectedItem.getTotalHeight();

            int selectedItemLeft = selectedItem.getTotalLeft();
            int selectedItemTop = selectedItem.getTotalTop();

            float selectedItemBorderLeft = selectedItem.getBorderLeft();
            float selectedItemBorderTop = selectedItem.getBorderTop();
            float selectedItemBorderRight = selectedItem.getBorderRight();
            float selectedItemBorderBottom = selectedItem.getBorderBottom();

            float selectedWidth = selectedItemWidth - selectedItemBorderLeft - selectedItemBorderRight;
            float selectedHeight = selectedItemHeight - selectedItemBorderTop - selectedItemBorderBottom;

            if (topHandle.getVisibility() == View.VISIBLE) {
                float left = selectedItem.getDragLeft();

                topHandle.setX(left - handleSize / 2 + (selectLineSize / 2));
                topHandle.setY(selectedItemTop + selectedItemBorderTop + selectedHeight / 2 - handleSize / 2);
            }

            if (leftHandle.getVisibility() == View.VISIBLE) {
                float leftX = selectedItemLeft + selectedItemBorderLeft + selectedWidth / 2 - handleSize / 2;
                float leftY = selectedItem.getDragTop() - handleSize / 2 + (selectLineSize / 2);

                leftHandle.setX(leftX);
                leftHandle.setY(leftY);
            }


            if (rightHandle.getVisibility() == View.VISIBLE) {
                float right = selectedItem.getDragRight();
                rightHandle.setX(right - handleSize / 2 - (selectLineSize / 2));
                rightHandle.setY(selectedItemTop + selectedItemBorderTop + selectedHeight / 2 - handleSize / 2);
            }


            if (bottomHandle.getVisibility() == View.VISIBLE) {
                float layoutLeft = selectedItemLeft + selectedItemBorderLeft + selectedWidth / 2 - handleSize / 2;
                float totleBottom = selectedItem.getDragBottom() - handleSize / 2 - (selectLineSize / 2);

                bottomHandle.setX(layoutLeft);
                bottomHandle.setY(totleBottom);
            }
        }
    }


    /**
     * Set the corner size of all items to the given size
     *
     * @param cornerSize the corner size
     */
    public void setCornerSize(int cornerSize) {
        for (GestureImageView item : items) {
            item.setCornerSize(cornerSize);
        }
    }

    /**
     * Set whether or not swap mode is enabled
     *
     * @param enabled true if swap mode should be enabled
     */
    public void setSwapMode(boolean enabled) {
        // Turning swap mode off clears the selection, which also leaves swap mode on the items;
        // turning it on keeps the selection.
        swapMode = enabled;
        if (!enabled) {
            clearSelection();

        }
        for (GestureImageView item : items) {
            item.setSwapMode(enabled);
        }

        // Handles are hidden in both cases, and updateSelectionHandles will not show them again
        // while swapMode is true.
        topHandle.setVisibility(View.INVISIBLE);
        leftHandle.setVisibility(View.INVISIBLE);
        rightHandle.setVisibility(View.INVISIBLE);
        bottomHandle.setVisibility(View.INVISIBLE);

    }

    /**
     * Process a long click on a layout item
     *
     * @param item the item that was clicked
     */
    public void onItemLongClick(GestureImageView item) {
        // Selects the item, then creates a TextCell and calls post on it.
        selectItem(item);

        TextCell textItem = new TextCell();
        textItem.post();
    }

    /**
     * Adjust positions of line borders for the currently selected item
     */
    public void layoutSelectionControls() {
        // Places the four ticks on the selected item's inner area; nothing happens when no item is
        // selected.
        if (selectedItem != null) {
            int width = selectedItem.getTotalWidth();
            int height = selectedItem.getTotalHeight();
            int left = selectedItem.getTotalLeft();
            int top = selectedItem.getTotalTop();
            int borderLeft = (int) selectedItem.getBorderLeft();
            int borderTop = (int) selectedItem.getBorderTop();
            int borderRight = (int) selectedItem.getBorderRight();
            int borderBottom = (int) selectedItem.getBorderBottom();


            width = width - borderLeft - borderRight;
            height = height - borderTop - borderBottom;


            int lineW = lineLength;
            // A tick is cut to half the inner size minus 2 dp when two full ticks plus 2 dp would
            // not fit; if lineLength is 90 px and 2 dp is 6 px, an inner width of 150 gives 75 - 6
            // = 69.
            if (width <= lineLength * 2 + ScreenUtils.dpToPx(2)) {
                lineW = width / 2 - ScreenUtils.dpToPx(2);
            }
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) topBorderLine.getLayoutParams();
            params.width = lineW;
            topBorderLine.setLayoutParams(params);

            params = (FrameLayout.LayoutParams) bottomBorderLine.getLayoutParams();
            params.width = lineW;
            bottomBorderLine.setLayoutParams(params);

            int lineH = lineLength;
            if (height <= lineLength * 2 + ScreenUtils.dpToPx(2)) {
                lineH = height / 2 - ScreenUtils.dpToPx(2);
            }
            params = (FrameLayout.LayoutParams) leftBorderLine.getLayoutParams();
            params.height = lineH;
            leftBorderLine.setLayoutParams(params);

            params = (FrameLayout.LayoutParams) rightBorderLine.getLayoutParams();
            params.height = lineH;
            rightBorderLine.setLayoutParams(params);

            //Move the line position to be centered
            int selectedItemHeight = top + borderTop + height / 2;
            // The top tick starts at getDragLeft at the inner vertical center, so it marks the
            // left edge.
            int totalTop = (int) selectedItem.getDragLeft();
            int selectY = selectedItemHeight - topBorderLine.getLayoutParams().height / 2;

            topBorderLine.setX(totalTop);
            topBorderLine.setY(selectY);

            // The left tick hangs from getDragTop at the inner horizontal center, marking the top
            // edge.
            totalTop = (int) selectedItem.getDragTop();
            selectY = left + borderLeft + width / 2;

            leftBorderLine.setX(selectY - leftBorderLine.getLayoutParams().width / 2);
            leftBorderLine.setY(totalTop);

            // The bottom tick ends at getDragRight at mid-height, and the right tick ends at
            // getDragBottom at mid-width.
            bottomBorderLine.setX((int) (selectedItem.getDragRight() - bottomBorderLine.getLayoutParams().width));
            bottomBorderLine.setY(selectedItemHeight - bottomBorderLine.getLayoutParams().height / 2);

            rightBorderLine.setX(selectY - rightBorderLine.getLayoutParams().width / 2);
            rightBorderLine.setY((int) (selectedItem.getDragBottom() - rightBorderLine.getLayoutParams().height));
        }
    }


    /**
     * Select the given item, replacing the current selection
     *
     * @param item the item to select
     */
    public void selectItem(GestureImageView item) {
        // Re-selecting the current item does nothing, so no handles are rebuilt.
        if (selectedItem != item) {
            if (selectedItem != null) {
                selectedItem.setSelected(false);
            }
            selectedItem = item;
            selectedItem.setSelected(true);

            // indexOf gives -1 for an item not in items.
            CollageEditorState.getInstance().setSelectedIndex(items.indexOf(item));
            StickerCell stickerCell = new StickerCell();
            stickerCell.post();

            // Ticks are placed first; the neighbor search may throw, and its exception is
            // discarded, leaving handles already shown and groups partly built.
            layoutSelectionControls();
            try {
                updateSelectionHandles();
            } catch (RuntimeException e) {
            }
        }
    }

    /**
     * Deselect the currently selected item, if any
     */
    public void clearSelection() {

        // With a single photo the editor index stays at 0 and the selected item keeps its selected
        // state.
        if (CollageEditorState.getInstance().isSinglePhoto()) {
            CollageEditorState.getInstance().setSelectedIndex(0);
        } else {
            if (selectedItem != null) {
                selectedItem.setSelected(false);
                selectedItem = null;
            }
            CollageEditorState.getInstance().setSelectedIndex(-1);
        }
        // exit swap mode
        if (swapMode) {
            // Leaving swap mode also resets every item.
            swapMode = false;

            for (GestureImageView item : items) {
                item.setSwapMode(false);
            }
        }

        // Handles are hidden in every case; the ticks keep whatever visibility they had.
        topHandle.setVisibility(View.INVISIBLE);
        leftHandle.setVisibility(View.INVISIBLE);
        rightHandle.setVisibility(View.INVISIBLE);
        bottomHandle.setVisibility(View.INVISIBLE);
    }

    /**
     * Deselect the currently selected item, if any
     * and if the collage model is not in text editing mode.
     */
    public void deselectIfNeeded() {
        // Needs collageModel, which initialize sets. While text is being edited the selection is
        // kept; otherwise it is cleared and a FrameCell is created and posted.
        if (!collageModel.isTextEditing()) {
            clearSelection();
            FrameCell frameCell = new FrameCell();
            frameCell.post();
        }
    }

    /**
     * Initialize the layout with items
     *
     * @param collageModel collage model
     */
    public void initialize(CollageCanvasController collageModel, int width, int height) {
        // Order matters: items must exist before computeMinSize reads them, and lines and handles
        // are added after items so they draw on top.
        this.collageModel = collageModel;
        this.width = width;
        this.height = height;
        layoutItems();
        computeMinSize();
        addBorderLines();
        addHandles();
    }

    public void hideHorizontalBorderLines() {
        // Hides the horizontal ticks that mark the left and right edges.
        topBorderLine.setVisibility(View.GONE);
        bottomBorderLine.setVisibility(View.GONE);
    }

    /**
     * Posted by postSelectionUpdate to re-place the ticks after a layout pass.
     */
    class LayoutUpdateTask implements Runnable {
        @Override
        public void run() {
            layoutSelectionControls();
        }
    }

    /**
     * Drives the bottom-edge handle; the cast drops the fraction of each move.
     */
    class BottomDragListener implements SwipeView.HandleMoveListener {
        @Override
        public void onMoveEnd() {
            try {
                finishBottomDrag();
            } catch (Throwable e) {
            }
        }

        @Override
        public void onMove(float f) {
            try {
                // If a neighbor field was never set, the exception is discarded here and the move
                // is ignored.
                dragBottomEdge((int) f);
            } catch (Throwable e) {
            }
        }
    }

    /**
     * Drives the right-edge handle; exceptions are discarded as in the other listeners.
     */
    class RightDragListener implements SwipeGestureView.SwipeCallback {
        @Override
        public void onSwipeMove(float f) {
            try {
                dragRightEdge((int) f);
            } catch (Throwable e) {
            }
        }

        @Override
        public void onSwipeEnd() {
            try {
                finishRightDrag();
            } catch (Throwable e) {
            }
        }
    }

    /**
     * Attached to leftHandle, the handle that sits on the top edge.
     */
    class TopDragListener implements SwipeView.HandleMoveListener {
        @Override
        public void onMoveEnd() {
            try {
                finishTopDrag();
            } catch (Throwable e) {
            }
        }

        @Override
        public void onMove(float f) {
            try {
                dragTopEdge((int) f);
            } catch (Throwable e) {
            }
        }
    }

    /**
     * Attached to topHandle, the handle that sits on the left edge.
     */
    class LeftDragListener implements SwipeGestureView.SwipeCallback {
        @Override
        public void onSwipeMove(float f) {
            try {
                dragLeftEdge((int) f);
            } catch (Throwable e) {
            }
        }

        @Override
        public void onSwipeEnd() {
            try {
                finishLeftDrag();
            } catch (Throwable e) {
            }
        }
    }

    /**
     * Touch start already selects the item through onItemLongClick, so the selectItem at touch end
     * does nothing for that same item.
     */
    class ItemSelectionListener implements GestureImageView.TouchListener {
        @Override
        public void onLongPressStart() {
            deselectIfNeeded();
        }

        @Override
        public void onTouchEnd(GestureImageView item) {
            selectItem(item);
        }

        @Override
        public void onTouchStart(GestureImageView item) {
            // Every touch start selects the item and posts a TextCell.
            onItemLongClick(item);
        }
    }
}
