/*
 * Lists texture thumbnails for one Background and turns a tap into an editor-wide selection. Each
 * row is tagged with its position when bound. onClick reads the tag and calls selectItem, which
 * moves the selected flag and writes the texture, its background and the position into the
 * CollageEditorState singleton. selectItem also sets colour and gradient to null there, then
 * applies the background through an ItemContainer. setItems replaces the list on every non-empty
 * call and forgets the tracked item. bind reads both background and the state's selected
 * background, so both must be set before rows are drawn.
 */
package com.sytenia.photogrid.collagemaker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.ui.model.Background;
import com.sytenia.photogrid.collagemaker.ui.model.TextureBackground;
import com.sytenia.photogrid.collagemaker.model.layout.ItemContainer;

import java.util.Iterator;
import java.util.List;

public class TextureBackgroundAdapter
  extends RecyclerView.Adapter<TextureBackgroundAdapter.TextureViewHolder>
  implements View.OnClickListener
{
  public Background background;
  /**
   * Kept so that bind can start Glide loads.
   */
  public Context context;
  private List<TextureBackground> items;
  private LayoutInflater inflater;
  /**
   * Null after construction, clearSelection or setItems; selectItem then scans the item flags
   * instead.
   */
  private TextureBackground selectedItem;
  /**
   * Resolved once in the constructor; bind gives selected rows this name colour and every other
   * row textColor.
   */
  public int selectedTextColor;
  public int textColor;
  
  public TextureBackgroundAdapter(Context context)
  {
    this.context = context;
    this.inflater = LayoutInflater.from(context);
    this.textColor = context.getResources().getColor(R.color.black_66_color);
    this.selectedTextColor = context.getResources().getColor(R.color.black_bb_color);
  }
  
  /**
   * Returns null when no list is set; otherwise an out-of-range position throws from List.get.
   */
  private TextureBackground getItem(int position)
  {
    List<TextureBackground> list = this.items;
    if (list == null) {
      return null;
    }
    return (TextureBackground)list.get(position);
  }
  
  /**
   * A null texture is ignored, and a tap on the item whose id matches selectedItem returns with no
   * state change. The fallback loop clears only the first flagged item it finds.
   */
  private void selectItem(int position, TextureBackground texture)
  {
    if (texture == null) {
      return;
    }
    if (this.selectedItem == null)
    {
      // No tracked selection yet: clear whichever item is still flagged as selected
      Iterator iterator = this.items.iterator();
      while (iterator.hasNext())
      {
        TextureBackground item = (TextureBackground)iterator.next();
        if (item.isSelected())
        {
          item.setSelected(false);
          break;
        }
      }
    }
    else
    {
      if (this.selectedItem.getId() == texture.getId()) {
        return;
      }
      this.selectedItem.setSelected(false);
    }
    texture.setSelected(true);
    this.selectedItem = texture;
    // The texture becomes the only fill recorded with this background, because colour and gradient
    // are set to null.
    CollageEditorState.getInstance().setSelectedBackground(this.background);
    CollageEditorState.getInstance().setSelectedTexture(texture);
    CollageEditorState.getInstance().setSelectedColor(null);
    CollageEditorState.getInstance().setSelectedGradient(null);
    // The offset is the background id minus one (id 2 gives 1). The tapped position goes to
    // setEditorHeight, whereas the gradient list stores its position with setEditorWidth.
    CollageEditorState.getInstance().setOffsetX(this.background.getBackgroundId() - 1);
    CollageEditorState.getInstance().setEditorHeight(position);
    // The background is applied only after all the state writes above, so the new texture is in
    // place when it runs.
    ItemContainer container = new ItemContainer();
    container.setItem(this.background);
    container.apply();
    notifyDataSetChanged();
  }
  
  /**
   * Forgets the tracked item and resets the stored height to 0, even when no list is set. It
   * unflags the first flagged item and refreshes only when the list is non-empty.
   */
  public void clearSelection()
  {
    this.selectedItem = null;
    CollageEditorState.getInstance().setEditorHeight(0);
    List<TextureBackground> list = this.items;
    if (list != null)
    {
      if (list.size() <= 0) {
        return;
      }
      Iterator iterator = this.items.iterator();
      while (iterator.hasNext())
      {
        TextureBackground item = (TextureBackground)iterator.next();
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
    List<TextureBackground> list = this.items;
    if (list == null) {
      return 0;
    }
    return list.size();
  }
  
  @Override
  public void onBindViewHolder(TextureViewHolder holder, int position)
  {
    holder.bind(getItem(position));
    // The tag is refreshed on every bind because holders are recycled, and onClick reads it back
    // to find the item.
    holder.itemView.setTag(Integer.valueOf(position));
    holder.itemView.setOnClickListener(this);
  }
  
  @Override
  public void onClick(View view)
  {
    int position = ((Integer)view.getTag()).intValue();
    selectItem(position, getItem(position));
  }
  
  @Override
  public TextureViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    return new TextureViewHolder(this.inflater.inflate(R.layout.background_texture_list_item, parent, false));
  }
  
  public void setBackground(Background background)
  {
    this.background = background;
  }
  
  /**
   * A null or empty list leaves the current one in place. A non-empty list replaces it and clears
   * selectedItem, but the flags on the new items are kept as given, so a flagged item still shows
   * as selected.
   */
  public void setItems(List<TextureBackground> list)
  {
    if (list == null) {
      return;
    }
    if (list.size() <= 0) {
      return;
    }
    this.selectedItem = null;
    this.items = list;
    notifyDataSetChanged();
  }
  
  public class TextureViewHolder
    extends RecyclerView.ViewHolder
  {
    private ImageView iconView;
    private TextView nameView;
    private View selectedView;
    
    public TextureViewHolder(View view)
    {
      super(view);
      this.iconView = ((ImageView)view.findViewById(R.id.icon_view));
      this.selectedView = view.findViewById(R.id.selected_view);
      this.nameView = ((TextView)view.findViewById(R.id.name_view));
    }
    
    public void bind(TextureBackground texture)
    {
      String path = texture.getPath();
      String uri = path;
      // Bundled textures are loaded from the assets folder
      if (!texture.isRemote())
      {
        StringBuilder builder = new StringBuilder();
        builder.append("file:///android_asset/");
        builder.append(path);
        uri = builder.toString();
      }
      // The image is centre-cropped first and then given 4 dp rounded corners, so the rounding
      // follows the cropped bounds.
      Glide.with(TextureBackgroundAdapter.this.context).load(uri).transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(ScreenUtils.dpToPx(4.0F)))).into(this.iconView);
      // The marker and the selected text colour appear only when this adapter's background matches
      // the selected background and the item is flagged.
      if ((TextureBackgroundAdapter.this.background.getBackgroundId() == CollageEditorState.getInstance().getSelectedBackground().getBackgroundId()) && (texture.isSelected()))
      {
        this.selectedView.setVisibility(0);
        this.nameView.setTextColor(TextureBackgroundAdapter.this.selectedTextColor);
      }
      else
      {
        this.selectedView.setVisibility(4);
        this.nameView.setTextColor(TextureBackgroundAdapter.this.textColor);
      }
      this.nameView.setText(texture.getName());
    }
  }
}
