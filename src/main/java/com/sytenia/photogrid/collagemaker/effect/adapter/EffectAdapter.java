/*
 * Binds effect items to icon-and-label rows and turns taps into editor actions. Each row stores
 * its position as a tag, and onClick reads it back to find the item. Toggle items flip between two
 * states and pick an action themselves, while other items fire the action they carry. addFrameItem
 * and removeFrameItem edit the list in place, at a slot chosen from the shared editor state.
 */
package com.sytenia.photogrid.collagemaker.effect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;
import com.sytenia.photogrid.collagemaker.effect.factory.EffectItemFactory;
import com.sytenia.photogrid.collagemaker.effect.model.EffectItem;
import com.sytenia.photogrid.collagemaker.effect.model.EffectToggleItem;
import com.sytenia.photogrid.collagemaker.feature.frame.event.FrameLoadEvent;
import com.sytenia.photogrid.collagemaker.layout.factory.LayoutViewFactory;
import com.sytenia.photogrid.collagemaker.editor.panels.ToolPanelD;
import com.sytenia.photogrid.collagemaker.editor.panels.ToolPanelA;
import com.sytenia.photogrid.collagemaker.state.CollageDataHolder;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;

import java.util.List;

public class EffectAdapter extends RecyclerView.Adapter<EffectAdapter.EffectViewHolder> implements
    View.OnClickListener {

  /**
   * This is the caller's list, not a copy, so frame insertion and removal change it too.
   */
  private List<EffectItem> items;
  private LayoutInflater inflater;

  public EffectAdapter(Context context) {
    this.inflater = LayoutInflater.from(context);
  }

  public void setItems(List<EffectItem> items) {
    this.items = items;
    notifyDataSetChanged();
  }

  public EffectItem getItem(int position) {
    if (items == null) {
      return null;
    }
    return items.get(position);
  }

  /**
   * Slot 7 is where getDefaultItems puts the frame item, after layout, toggle, crop, rotate,
   * horizontal, vertical and background. Slot 3 is where getBasicItems puts it, after layout,
   * background and border. Positions 1 and 2 choose between the two by the single-photo flag.
   * Position 3 always uses 3. Any other position leaves the list alone.
   */
  public void addFrameItem() {
    if (items != null && items.size() > 0) {
      // The frame item's slot depends on the current editor mode
      int index = -1;
      if (1 == CollageDataHolder.getInstance().getPosition()
          || 2 == CollageDataHolder.getInstance().getPosition()) {
        if (CollageEditorState.getInstance().isSinglePhoto()) {
          index = 7;
        } else {
          index = 3;
        }
      } else if (3 == CollageDataHolder.getInstance().getPosition()) {
        index = 3;
      }

      if (index > -1) {
        // The insert is skipped if the slot already holds a frame item, so repeated resets do not
        // stack duplicates.
        if (!(items.get(index).getAction() instanceof FrameLoadEvent)) {
          items.add(index, new EffectItemFactory().createFrameItem());
          notifyDataSetChanged();
        }
      }
    }
  }

  /**
   * Uses the same slot choice as addFrameItem, but removes only when that slot holds an item whose
   * action is a FrameLoadEvent, so another tool sitting there stays.
   */
  public void removeFrameItem() {
    if (items != null && items.size() > 0) {
      int index = -1;
      if (1 == CollageDataHolder.getInstance().getPosition()
          || 2 == CollageDataHolder.getInstance().getPosition()) {
        if (CollageEditorState.getInstance().isSinglePhoto()) {
          index = 7;
        } else {
          index = 3;
        }
      } else if (3 == CollageDataHolder.getInstance().getPosition()) {
        index = 3;
      }

      if (index > -1) {
        if (items.get(index).getAction() instanceof FrameLoadEvent) {
          items.remove(index);
          notifyDataSetChanged();
        }
      }
    }
  }

  @Override
  public int getItemCount() {
    if (items == null) {
      return 0;
    }
    return items.size();
  }

  @Override
  public EffectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView = inflater.inflate(R.layout.effect_list_item, parent, false);
    return new EffectViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(EffectViewHolder holder, int position) {
    EffectItem item = getItem(position);
    holder.bind(item);
    // onClick uses this position tag to look the item up again.
    holder.itemView.setTag(position);
    holder.itemView.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    // Toggle items are built without an action, so they need this separate branch instead of
    // item.getAction().
    int position = (int) v.getTag();
    EffectItem item = getItem(position);
    if (item instanceof EffectToggleItem) {
      EffectToggleItem toggleItem = (EffectToggleItem) item;
      EventBusBase action;
      // State 2 means the row shows Original, and tapping switches it to Fit with a placeholder
      // layout and ToolPanelA. Any other state switches to Original with an empty layout and
      // ToolPanelD. Both branches set the photo count to -1.
      if (toggleItem.getState() == 2) {
        toggleItem.setState(1);
        toggleItem.setIconRes(R.drawable.effect_fit);
        toggleItem.setNameRes(R.string.effect_fit);
        CollageEditorState.getInstance().setLayoutInfo(
            new LayoutViewFactory().createPlaceholderLayoutInfo());
        CollageEditorState.getInstance().setPhotoCount(-1);
        action = new ToolPanelA();
      } else {
        toggleItem.setState(2);
        toggleItem.setIconRes(R.drawable.effect_original);
        toggleItem.setNameRes(R.string.effect_original);
        CollageEditorState.getInstance().setLayoutInfo(
            new LayoutViewFactory().createEmptyLayoutInfo());
        CollageEditorState.getInstance().setPhotoCount(-1);
        action = new ToolPanelD();
      }
      action.register();
      // Redraws the toggle row with its new icon and label.
      notifyDataSetChanged();
    } else {
      EventBusBase action = item.getAction();
      action.register();
    }
  }

  public class EffectViewHolder extends RecyclerView.ViewHolder {

    private ImageView iconView;
    private TextView nameView;

    public EffectViewHolder(View itemView) {
      super(itemView);

      this.iconView = (ImageView) itemView.findViewById(R.id.icon_view);
      this.nameView = (TextView) itemView.findViewById(R.id.name_view);
    }

    public void bind(EffectItem item) {
      iconView.setImageResource(item.getIconRes());
      nameView.setText(item.getNameRes());
    }
  }
}
