/*
 * Shows the flat emoji list in a RecyclerView with two kinds of row. Each item's type becomes its
 * view type: type 2 rows load an asset image with Glide, and every other row shows the group name.
 * Data arrive through setItems. Every row, headers included, carries its position as a tag, so
 * onClick reports any tapped row to the OnEmojiClickListener.
 */
package com.sytenia.photogrid.collagemaker.sticker.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.sticker.model.EmojiItem;

import java.util.List;

public class StickerEmojiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    public Context context;
    private LayoutInflater inflater;
    private List<EmojiItem> items;
    private OnEmojiClickListener listener;

    public StickerEmojiAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // view type 2 is an emoji image, anything else a group name
        switch (viewType) {
            case 2:
                return new EmojiImageViewHolder(inflater.inflate(R.layout.sticker_emoji_list_emoji_item, parent, false));
            default:
                return new NameViewHolder(this, inflater.inflate(R.layout.sticker_emoji_list_name_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EmojiItem item = getItem(position);
        // Switching on the holder's own view type matches the holder class built in
        // onCreateViewHolder, so each cast fits.
        switch (holder.getItemViewType()) {
            case 2:
                ((EmojiImageViewHolder) holder).bind(item);
                break;
            default:
                ((NameViewHolder) holder).bind(item);
                break;
        }
        // The tag is reset on each bind because recycled rows change position, and onClick reads
        // it back.
        holder.itemView.setTag(Integer.valueOf(position));
        holder.itemView.setOnClickListener(this);
    }

    public EmojiItem getItem(int position) {
        if (items == null) {
            return null;
        }
        return items.get(position);
    }

    public void setItems(List<EmojiItem> items) {
        // Replaces the list by reference and redraws every row.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Assumes items are set. A header of type 1 from EmojiLoader falls into the default
        // branches and gets a NameViewHolder.
        return getItem(position).getType();
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // Unboxes the position tag from the last bind. Without a listener, taps do nothing.
            listener.onItemClick((Integer) v.getTag());
        }
    }

    public void setOnEmojiClickListener(OnEmojiClickListener listener) {
        this.listener = listener;
    }

    public class NameViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;

        public NameViewHolder(StickerEmojiAdapter stickerEmojiAdapter, View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.name_view);
        }

        public void bind(EmojiItem item) {
            nameView.setText(item.getName());
        }
    }

    public class EmojiImageViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;

        public EmojiImageViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.emoji_view);
        }

        public void bind(EmojiItem item) {
            Glide.with(context).load("file:///android_asset/" + item.getPath()).into(imageView);
        }
    }

    public interface OnEmojiClickListener {
        void onItemClick(int i);
    }
}
