/*
 * Shows a list of SingleItem entries as icon-and-name rows and posts an entry's action event when
 * its row is tapped. Each bound row stores its adapter position as a view tag and shares the
 * adapter itself as click listener, so onClick maps the tapped view back to its item through that
 * tag.
 */
package com.sytenia.photogrid.collagemaker.editor.single.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.editor.single.model.SingleItem;

import java.util.List;

public class SingleItemAdapter extends RecyclerView.Adapter<SingleItemAdapter.ItemViewHolder> implements View.OnClickListener {

    private List<SingleItem> items;
    private LayoutInflater inflater;

    public SingleItemAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setItems(List<SingleItem> items) {
        // Keeps the given list itself, not a copy, and rebinds every row; passing null empties the
        // list.
        this.items = items;
        notifyDataSetChanged();
    }

    public SingleItem getItem(int position) {
        // A null list returns null, but getItemCount is then 0, so binding never asks for an item.
        if (items == null) {
            return null;
        }
        return items.get(position);
    }

    @Override
    public void onBindViewHolder(SingleItemAdapter.ItemViewHolder holder, int position) {
        holder.bind(getItem(position));
        // The tag is the position at bind time; onClick reads it back to find the item.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public SingleItemAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SingleItemAdapter.ItemViewHolder(inflater.inflate(R.layout.single_list_item, parent, false));
    }

    @Override
    public void onClick(View v) {
        SingleItem item = items.get((int) v.getTag());
        // Posts the item's action to the event bus; the adapter does nothing else with the tap.
        item.getAction().post();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;
        private TextView nameView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.icon_view);
            nameView = itemView.findViewById(R.id.name_view);
        }

        public void bind(SingleItem item) {
            iconView.setImageResource(item.getIconRes());
            nameView.setText(item.getNameRes());
        }
    }
}
