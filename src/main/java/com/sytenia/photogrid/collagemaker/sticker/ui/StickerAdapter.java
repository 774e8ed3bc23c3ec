/*
 * Shows the files of one sticker pack in a RecyclerView grid. Each path is loaded with Glide into
 * an ImageView sized from the StickerItem's width and height. Items arrive through setItems.
 * Clicks go through the adapter itself: every bound row carries its position as a tag, and onClick
 * passes that position to the registered OnStickerClickListener.
 */
package com.sytenia.photogrid.collagemaker.sticker.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.sticker.model.PathItem;
import com.sytenia.photogrid.collagemaker.sticker.model.StickerItem;

import java.util.List;

public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.StickerViewHolder> implements View.OnClickListener {
    public Context context;
    public int height;
    public int width;
    private LayoutInflater inflater;
    private List<PathItem> items;
    private OnStickerClickListener listener;

    public StickerAdapter(Context context, StickerItem item) {
        // The cell size is copied once at construction, so later changes to the StickerItem do not
        // resize existing cells.
        this.width = item.getWidth();
        this.height = item.getHeight();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setOnStickerClickListener(OnStickerClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<PathItem> items) {
        // Replaces the list by reference and redraws every row; a null list shows nothing.
        this.items = items;
        notifyDataSetChanged();
    }

    public PathItem getItem(int position) {
        if (items == null) {
            return null;
        }
        return items.get(position);
    }

    @Override
    public void onBindViewHolder(StickerViewHolder holder, int position) {
        holder.bind(getItem(position));
        // The tag is reset on every bind because a recycled view may now stand for a different
        // position. onClick reads it back.
        holder.itemView.setTag(Integer.valueOf(position));
        // The adapter acts as the single click handler for all rows rather than creating a
        // listener per row.
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public StickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StickerViewHolder(inflater.inflate(R.layout.sticker_list_item, parent, false));
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // Unboxes the Integer tag set in onBindViewHolder. Without a registered listener, taps
            // do nothing.
            listener.onItemClick((Integer) v.getTag());
        }
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    public interface OnStickerClickListener {
        void onItemClick(int i);
    }

    /**
     * A non-static inner class, so the constructor can read the adapter's width and height and
     * bind can use its context.
     */
    public class StickerViewHolder extends RecyclerView.ViewHolder {
        private ImageView stickerView;

        public StickerViewHolder(View itemView) {
            super(itemView);
            stickerView = (ImageView) itemView.findViewById(R.id.sticker_view);
            // The cast works only when the sticker_view's layout params are
            // GridLayoutManager.LayoutParams; any other type throws ClassCastException.
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) stickerView.getLayoutParams();
            params.width = width;
            params.height = height;
            stickerView.setLayoutParams(params);
        }

        public void bind(PathItem item) {
            // The path goes to Glide as a string, so the absolute file paths from
            // LocalStickerLoader load as they are.
            Glide.with(context).load(item.getPath()).into(stickerView);
        }
    }
}
