/*
 * getLayouts fills a list of twelve SlotState entries. Each entry pairs a numeric id, stored with
 * setCount, with a preview drawable, stored with setIndex. The first entry is recorded as the
 * selection in the object returned by CollageEditorState.getInstance(). createLayoutView later
 * reads that shared selection, takes its count and walks an if/else chain to build a new layout
 * view. The two preview size methods both scale the screen width.
 */
package com.sytenia.photogrid.collagemaker.ui.layout.grid.provider;

import android.content.Context;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.layout.base.AbstractCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.grid.AsymmetricGridLayout;
import com.sytenia.photogrid.collagemaker.layout.grid.CollageLayoutOne;
import com.sytenia.photogrid.collagemaker.layout.grid.CollageLayoutTwo;
import com.sytenia.photogrid.collagemaker.layout.grid.FourColumnCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.grid.FourRowCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.grid.Grid16AltLayout;
import com.sytenia.photogrid.collagemaker.layout.grid.Grid16Layout;
import com.sytenia.photogrid.collagemaker.layout.grid.GridLayoutView;
import com.sytenia.photogrid.collagemaker.layout.grid.MixedGridLayout;
import com.sytenia.photogrid.collagemaker.layout.grid.SixColumnCollageLayout;
import com.sytenia.photogrid.collagemaker.layout.grid.SymmetricGridLayout;
import com.sytenia.photogrid.collagemaker.layout.grid.ThreeRowCollageLayout;
import com.sytenia.photogrid.collagemaker.model.state.SlotState;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the selectable layout list and builds the view for the selected entry. The ids set here
 * are matched by number in createLayoutView, so changing an id in one place requires changing it in
 * the other.
 */
public class LayoutProvider implements com.sytenia.photogrid.collagemaker.layout.provider3.LayoutProvider {

  /**
   * Every factory here follows one pattern. count gets an id made of the drawable name's suffix
   * digits (layout_16_5 gives 165, layout_16_10 gives 1610), and index gets the drawable itself.
   */
  private SlotState createRatio16x1() {
    SlotState item = new SlotState();
    // There is no branch for 161 in createLayoutView. It falls through to the default and builds
    // Grid16Layout.
    item.setCount(161);
    item.setIndex(R.drawable.layout_16_1);
    return item;
  }

  private SlotState createRatio16x5() {
    SlotState item = new SlotState();
    item.setCount(165);
    item.setIndex(R.drawable.layout_16_5);
    return item;
  }

  private SlotState createRatio16x6() {
    SlotState item = new SlotState();
    item.setCount(166);
    item.setIndex(R.drawable.layout_16_6);
    return item;
  }

  private SlotState createRatio16x9() {
    SlotState item = new SlotState();
    item.setCount(169);
    item.setIndex(R.drawable.layout_16_9);
    return item;
  }

  private SlotState createRatio16x10() {
    SlotState item = new SlotState();
    item.setCount(1610);
    item.setIndex(R.drawable.layout_16_10);
    return item;
  }

  private SlotState createRatio16x12() {
    SlotState item = new SlotState();
    item.setCount(1612);
    item.setIndex(R.drawable.layout_16_12);
    return item;
  }

  private SlotState createRatio16x15() {
    SlotState item = new SlotState();
    item.setCount(1615);
    item.setIndex(R.drawable.layout_16_15);
    return item;
  }

  private SlotState createRatio16x18() {
    SlotState item = new SlotState();
    item.setCount(1618);
    item.setIndex(R.drawable.layout_16_18);
    return item;
  }

  private SlotState createRatio16x19() {
    SlotState item = new SlotState();
    item.setCount(1619);
    item.setIndex(R.drawable.layout_16_19);
    return item;
  }

  private SlotState createRatio16x20() {
    SlotState item = new SlotState();
    item.setCount(1620);
    item.setIndex(R.drawable.layout_16_20);
    return item;
  }

  private SlotState createRatio16x21() {
    SlotState item = new SlotState();
    item.setCount(1621);
    item.setIndex(R.drawable.layout_16_21);
    return item;
  }

  private SlotState createRatio16x23() {
    SlotState item = new SlotState();
    item.setCount(1623);
    item.setIndex(R.drawable.layout_16_23);
    return item;
  }

  @Override
  public int getPreviewWidth() {
    // Truncates 40% of the screen width; for example, 1080 px gives 432.
    return  (int) (ScreenUtils.getScreenWidth() * 0.4f);
  }

  @Override
  public int getPreviewHeight() {
    // Scales the screen width, not its height, so the preview is always square, such as 432 × 432
    // on a 1080 px wide screen.
    return (int) (ScreenUtils.getScreenWidth() * 0.4f);
  }

  @Override
  public List<SlotState> getLayouts() {
    // Builds a new list of new entries on every call. Insertion order sets each entry's position,
    // and position 0 becomes the selection.
    List<SlotState> data = new ArrayList<>();
    data.add(createRatio16x1());
    data.add(createRatio16x5());
    data.add(createRatio16x6());
    data.add(createRatio16x9());
    data.add(createRatio16x10());
    data.add(createRatio16x12());
    data.add(createRatio16x15());
    data.add(createRatio16x18());
    data.add(createRatio16x19());
    data.add(createRatio16x20());
    data.add(createRatio16x21());
    data.add(createRatio16x23());

    // The first layout starts out selected
    data.get(0).setEnabled(true);
    // createLayoutView reads this selection, so right after getLayouts it builds the layout for id
    // 161.
    CollageEditorState.getInstance().setSelectedLayoutItem(data.get(0));
    // Item and position are set together so they name the same entry. Calling getLayouts again
    // resets both to the first entry, replacing any earlier pick.
    CollageEditorState.getInstance().setSelectedLayoutPosition(0);
    return data;
  }

  @Override
  public AbstractCollageLayout createLayoutView(Context context) {
    // With nothing selected, the result matches that of the first list entry.
    int currentItemId = 161; // Default layout ID
    if (CollageEditorState.getInstance().getSelectedLayoutItem() != null) {
      // Only count decides the layout; index, the drawable, plays no part.
      currentItemId = CollageEditorState.getInstance().getSelectedLayoutItem().getCount();
    }

    // Each branch compares the whole id with ==, so 165 and 1615 stay distinct, and every call
    // returns a new instance.
    if (currentItemId == 165) {
      return new AsymmetricGridLayout(context);
    } else if (currentItemId == 166) {
      return new SymmetricGridLayout(context);
    } else if (currentItemId == 169) {
      return new MixedGridLayout(context);
    } else if (currentItemId == 1610) {
      return new GridLayoutView(context);
    } else if (currentItemId == 1612) {
      return new SixColumnCollageLayout(context);
    } else if (currentItemId == 1615) {
      return new FourColumnCollageLayout(context);
    } else if (currentItemId == 1618) {
      return new CollageLayoutOne(context);
    } else if (currentItemId == 1619) {
      return new CollageLayoutTwo(context);
    } else if (currentItemId == 1620) {
      return new Grid16AltLayout(context);
    } else if (currentItemId == 1621) {
      return new ThreeRowCollageLayout(context);
    } else if (currentItemId == 1623) {
      return new FourRowCollageLayout(context);
    } else {
      // Any id without its own branch above ends here. A new entry added to getLayouts needs a
      // branch of its own, or it also yields Grid16Layout.
      return new Grid16Layout(context);
    }
  }
}
