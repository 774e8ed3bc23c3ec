/*
 * Shows a list of AdjustItem entries as rows with a tinted vector icon and a text label, and
 * tracks which of them is selected. Each bound row stores its position as a view tag and uses the
 * adapter itself as its click listener. onClick reads that tag back and hands the item to
 * selectItem. selectItem moves the selected flag, creates an ItemSelectEvent for the new item and
 * rebinds every row so the tints follow the flags.
 */
package com.sytenia.photogrid.collagemaker.adjust.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.editor.adjust.model.AdjustItem;
import com.sytenia.photogrid.collagemaker.editor.adjust.event.ItemSelectEvent;

import java.util.List;

public class AdjustAdapter extends RecyclerView.Adapter<AdjustAdapter.ViewHolder>
        implements View.OnClickListener {
    private LayoutInflater inflater;
    private List<AdjustItem> items;
    /**
     * The item this adapter last selected. It is null before the first tap and after
     * clearSelection, even if some item in the list still carries a selected flag.
     */
    private AdjustItem selectedItem;
    /**
     * Public so the inner ViewHolder can build and tint drawables with them in bind; both come
     * from the context given to the constructor.
     */
    public Resources resources;
    public Resources.Theme theme;

    public AdjustAdapter(Context context) {
        resources = context.getResources();
        theme = context.getTheme();
        inflater = LayoutInflater.from(context);
    }

    /**
     * Accepts only a non-empty list, and only while none is held, so once a list is set later
     * calls change nothing. The list is kept by reference, so later changes the caller makes to it
     * are seen here.
     */
    public void setItems(List<AdjustItem> list) {
        if (list == null || list.size() <= 0)
            return;
        if (items == null || items.size() <= 0) {
            items = list;
            notifyDataSetChanged();
        }
    }

    /**
     * Clears the flag without calling notifyDataSetChanged, so a row drawn as selected keeps that
     * look until something rebinds it.
     */
    public void clearSelection() {
        if (selectedItem != null) {
            selectedItem.setSelected(false);
            selectedItem = null;
        }
    }

    private void selectItem(AdjustItem item) {
        if (item != null) {
            if (selectedItem == null) {
                // no tracked selection yet: clear the first item flagged as selected
                for (AdjustItem i : items) {
                    if (i.isSelected()) {
                        i.setSelected(false);
                        break;
                    }
                }
            } else {
                // Sameness is decided by id: tapping the item that is already selected returns
                // here, with no new event and no redraw.
                if (selectedItem.getId() == item.getId()) {
                    return;
                } else {
                    selectedItem.setSelected(false);
                }
            }
            item.setSelected(true);
            selectedItem = item;
            // Reached only when the selection really changed; the rebind that follows redraws both
            // the old and the new item with their new colours.
            new ItemSelectEvent(item).register();
            notifyDataSetChanged();
        }
    }

    private AdjustItem getItem(int position) {
        if (items == null) {
            return null;
        }
        // A position outside the list throws IndexOutOfBoundsException, as List.get does.
        return items.get(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.adjust_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(getItem(position));
        // onClick reads this position back. Every selection change rebinds all rows, so the tags
        // stay in step with the list.
        holder.itemView.setTag(Integer.valueOf(position));
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        AdjustItem item = getItem(position);
        selectItem(item);
    }

    @Override
    public int getItemCount() {
        if (items == null)
            return 0;
        else
            return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView nameView;

        public ViewHolder(View itemView) {
            super(itemView);
            iconView = (ImageView) itemView.findViewById(R.id.icon_view);
            nameView = (TextView) itemView.findViewById(R.id.name_view);
        }

        public void bind(AdjustItem item) {
            // The item's value is used as a drawable resource id here and its label as a string
            // resource id below, so both must name real resources.
            VectorDrawableCompat drawable = VectorDrawableCompat.create(resources, item.getValue(), theme);
            if (item.isSelected()) {
                drawable.setTint(resources.getColor(R.color.black_f9_color));
                nameView.setTextColor(resources.getColor(R.color.black_bb_color));
            } else {
                drawable.setTint(resources.getColor(R.color.black_66_color));
                nameView.setTextColor(resources.getColor(R.color.black_66_color));
            }
            iconView.setImageDrawable(drawable);
            nameView.setText(item.getLabel());
        }
    }
}
