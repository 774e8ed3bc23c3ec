/*
 * Shows a list of two-colour gradient swatches for one Background and turns a tap into an
 * editor-wide selection. onBindViewHolder draws each swatch and tags its row with its position.
 * onClick reads that tag back and passes the item to selectItem. selectItem moves the selected
 * flag, writes the gradient, its background and the position into the CollageEditorState
 * singleton, and then applies the background through an ItemWrapper. Selection is kept both in
 * each item's flag and in selectedItem, and clearSelection resets both. bind reads background and
 * the state's selected background, so both must be set before any row is drawn.
 */
package com.sytenia.photogrid.collagemaker.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.ui.model.Background;
import com.sytenia.photogrid.collagemaker.ui.model.GradientBackground;
import com.sytenia.photogrid.collagemaker.model.layout.ItemWrapper;

import java.util.Iterator;
import java.util.List;

public class GradientBackgroundAdapter
  extends RecyclerView.Adapter<GradientBackgroundAdapter.GradientViewHolder>
  implements View.OnClickListener
{
  public Background background;
  /**
   * Converted from 4 dp to pixels once, when the adapter is built, and shared by every swatch.
   */
  public int cornerRadius = ScreenUtils.dpToPx(4.0F);
  /**
   * Used only by radial swatches (type 2); it holds 60 dp in pixels.
   */
  public int gradientRadius = ScreenUtils.dpToPx(60.0F);
  /**
   * Null until setItems receives a non-empty list; getItemCount reports 0 until then.
   */
  private List<GradientBackground> items;
  private LayoutInflater inflater;
  public Resources resources;
  /**
   * Null after construction or clearSelection, in which case selectItem falls back to scanning the
   * item flags.
   */
  private GradientBackground selectedItem;
  
  public GradientBackgroundAdapter(Context context)
  {
    this.resources = context.getResources();
    this.inflater = LayoutInflater.from(context);
  }
  
  /**
   * Returns null when no list is set; otherwise an out-of-range position throws from List.get.
   */
  private GradientBackground getItem(int position)
  {
    List<GradientBackground> list = this.items;
    if (list == null) {
      return null;
    }
    return (GradientBackground)list.get(position);
  }
  
  /**
   * A null gradient is ignored. A tap on the item whose id matches selectedItem returns before any
   * state changes, so repeat taps do not re-apply the background. The fallback loop clears only
   * the first flagged item it finds.
   */
  private void selectItem(int position, GradientBackground gradient)
  {
    if (gradient == null) {
      return;
    }
    if (this.selectedItem == null)
    {
      // No tracked selection yet: clear whichever item is still flagged as selected
      Iterator iterator = this.items.iterator();
      while (iterator.hasNext())
      {
        GradientBackground item = (GradientBackground)iterator.next();
        if (item.isSelected())
        {
          item.setSelected(false);
          break;
        }
      }
    }
    else
    {
      if (this.selectedItem.getId() == gradient.getId()) {
        return;
      }
      this.selectedItem.setSelected(false);
    }
    gradient.setSelected(true);
    this.selectedItem = gradient;
    // Colour and texture are set to null here, so the gradient is the only fill recorded alongside
    // this background.
    CollageEditorState.getInstance().setSelectedBackground(this.background);
    CollageEditorState.getInstance().setSelectedGradient(gradient);
    CollageEditorState.getInstance().setSelectedColor(null);
    CollageEditorState.getInstance().setSelectedTexture(null);
    // The stored offset is the background id minus one (id 3 gives 2), and the tapped position is
    // stored as the editor width.
    CollageEditorState.getInstance().setOffsetX(this.background.getBackgroundId() - 1);
    CollageEditorState.getInstance().setEditorWidth(position);
    // Applying the background comes after every state write above, so it sees the new gradient.
    ItemWrapper wrapper = new ItemWrapper();
    wrapper.setItem(this.background);
    wrapper.apply();
    // A full refresh redraws both the old row and the new row, so their markers switch.
    notifyDataSetChanged();
  }
  
  /**
   * Forgets the tracked item and resets the stored width to 0, and it does both even with no list.
   * It then unflags the first flagged item and refreshes only when the list is non-empty.
   */
  public void clearSelection()
  {
    this.selectedItem = null;
    CollageEditorState.getInstance().setEditorWidth(0);
    List<GradientBackground> list = this.items;
    if (list != null)
    {
      if (list.size() <= 0) {
        return;
      }
      Iterator iterator = this.items.iterator();
      while (iterator.hasNext())
      {
        GradientBackground item = (GradientBackground)iterator.next();
        if (item.isSelected())
        {
          item.setSelected(false);
          break;
        }
      }
      notifyDataSetChanged();
    }
  }
  
  @Override
  public int getItemCount()
  {
    List<GradientBackground> list = this.items;
    if (list == null) {
      return 0;
    }
    return list.size();
  }
  
  @Override
  public void onBindViewHolder(GradientViewHolder holder, int position)
  {
    holder.bind(getItem(position));
    // The tag is refreshed on every bind because holders are recycled across positions, and
    // onClick relies on it being current.
    holder.itemView.setTag(Integer.valueOf(position));
    holder.itemView.setOnClickListener(this);
  }
  
  @Override
  public void onClick(View view)
  {
    // Works only on views bound by onBindViewHolder, which gave them an Integer tag.
    int position = ((Integer)view.getTag()).intValue();
    selectItem(position, getItem(position));
  }
  
  @Override
  public GradientViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    return new GradientViewHolder(this.inflater.inflate(R.layout.background_gradient_list_item, parent, false));
  }
  
  public void setBackground(Background background)
  {
    this.background = background;
  }
  
  /**
   * Keeps the caller's list itself rather than a copy, so selected flags set here are visible
   * through that list.
   */
  public void setItems(List<GradientBackground> list)
  {
    if (list == null) {
      return;
    }
    if (list.size() <= 0) {
      return;
    }
    // Only the first non-empty list is taken
    List<GradientBackground> current = this.items;
    if (current == null || current.size() <= 0)
    {
      this.items = list;
      notifyDataSetChanged();
    }
  }
  
  public class GradientViewHolder
    extends RecyclerView.ViewHolder
  {
    private View gradientView;
    private View selectedView;
    
    public GradientViewHolder(View view)
    {
      super(view);
      this.gradientView = view.findViewById(R.id.gradient_view);
      this.selectedView = view.findViewById(R.id.selected_view);
    }
    
    /**
     * Builds a new drawable on each bind. Type 2 gives a radial gradient centred at the middle of
     * the top edge (0.5, 0.0); every other type gives a linear top-to-bottom gradient. The start
     * and end values are colour resource ids resolved through resources.
     */
    public void bind(GradientBackground gradient)
    {
      GradientDrawable drawable = new GradientDrawable();
      if (gradient.getType() == 2)
      {
        drawable.setGradientType(1);
        drawable.setGradientCenter(0.5F, 0.0F);
        drawable.setGradientRadius(GradientBackgroundAdapter.this.gradientRadius);
      }
      else
      {
        drawable.setGradientType(0);
        drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
      }
      drawable.setCornerRadius(GradientBackgroundAdapter.this.cornerRadius);
      
      int[] colors = new int[2];
      colors[0] = GradientBackgroundAdapter.this.resources.getColor(gradient.getStartColor());
      colors[1] = GradientBackgroundAdapter.this.resources.getColor(gradient.getEndColor());
      drawable.setColors(colors);
      
      this.gradientView.setBackground(drawable);
      // The marker shows only when this adapter's background is the selected background
      // and the item is flagged. 0 is VISIBLE and 4 is INVISIBLE, so the row keeps its size.
      if ((GradientBackgroundAdapter.this.background.getBackgroundId() == CollageEditorState.getInstance().getSelectedBackground().getBackgroundId()) && (gradient.isSelected()))
      {
        this.selectedView.setVisibility(0);
        return;
      }
      this.selectedView.setVisibility(4);
    }
  }
}
