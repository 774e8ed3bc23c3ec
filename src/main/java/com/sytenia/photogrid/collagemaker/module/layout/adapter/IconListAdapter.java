/*
 * Shows SlotState entries as tinted vector icons and handles single selection. setItems supplies
 * the list, and bind tints each icon white when its item is enabled and dark otherwise. A tap
 * reads the row position from the view tag, moves the enabled flag to the tapped item, stores that
 * item and the position in CollageEditorState, posts a BorderCell and redraws every row.
 */
package com.sytenia.photogrid.collagemaker.module.layout.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.layout.cell.BorderCell;
import com.sytenia.photogrid.collagemaker.model.state.SlotState;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;

import java.util.List;

public class IconListAdapter extends RecyclerView.Adapter<IconListAdapter.IconViewHolder> implements View.OnClickListener {

    public Context context;
    private LayoutInflater inflater;
    private List<SlotState> items;

    /**
     * Last tapped item; until the first tap it is null, and the enabled flags in the list mark the
     * selection instead.
     */
    private SlotState selectedItem;
    
    public IconListAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public IconViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new IconViewHolder(inflater.inflate(R.layout.layout_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(IconViewHolder holder, int position) {
        holder.bind(getItem(position));
        // The tag is reset on every bind, so a recycled row always reports its current position to
        // onClick.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        selectItem(position);
    }

    private void selectItem(int position) {
        SlotState item = getItem(position);
        if (item == null) {
            return;
        }
        if (selectedItem != null) {
            // Items with equal counts count as the same selection, so the tap does nothing.
            if (selectedItem.getCount() == item.getCount()) {
                return;
            }
            selectedItem.setEnabled(false);
        } else {
            // On the first tap, only the first enabled item in the list is cleared.
            for (SlotState i : items) {
                if (i.isEnabled()) {
                    i.setEnabled(false);
                    break;
                }
            }
        }
        item.setEnabled(true);
        selectedItem = item;
        CollageEditorState.getInstance().setCurrentItem(item);
        // The adapter position itself is stored as the photo count.
        CollageEditorState.getInstance().setPhotoCount(position);
        new BorderCell().post();
        // The whole list is refreshed because at least two rows change tint.
        notifyDataSetChanged();
    }

    public void setItems(List<SlotState> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public SlotState getItem(int position) {
        // A null list gives null; a position outside a non-null list throws from List.get.
        return items == null ? null : items.get(position);
    }

    public class IconViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;

        public IconViewHolder(View itemView) {
            super(itemView);
            iconView = (ImageView) itemView.findViewById(R.id.icon_view);
        }

        public void bind(SlotState item) {
            if (item == null) {
                return;
            }
            // The item's index is used as the vector drawable's resource id.
            VectorDrawableCompat drawable = VectorDrawableCompat.create(context.getResources(), item.getIndex(), context.getTheme());
            drawable.setTint(item.isEnabled() ? context.getResources().getColor(R.color.white_color) :
                    context.getResources().getColor(R.color.black_66_color));
            iconView.setImageDrawable(drawable);
        }
    }
}
