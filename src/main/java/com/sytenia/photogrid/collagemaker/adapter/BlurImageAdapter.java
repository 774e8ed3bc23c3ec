/*
 * Shows a list of photos as rounded, center-cropped thumbnails and lets the user pick one as the
 * blurred background source. The adapter is the click listener for every row. Each bind stores the
 * row position as the view's tag, and onClick reads it back. selectItem then moves the isSelected
 * flag to the clicked photo, writes it into the shared CollageEditorState blur value and posts an
 * event. setItems must supply a non-empty list before any rows appear.
 */
package com.sytenia.photogrid.collagemaker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Photo;
import com.sytenia.photogrid.collagemaker.model.layout.HeartLayout;
import com.sytenia.photogrid.collagemaker.ui.model.LabeledValue;

import java.util.List;

public class BlurImageAdapter extends RecyclerView.Adapter<BlurImageAdapter.BlurViewHolder> implements View.OnClickListener {
    private LayoutInflater inflater;
    /**
     * Last photo picked here; it is null after construction and after each setItems, and while it
     * is null selectItem scans the list for a leftover flag instead.
     */
    private Photo selectedItem;
    private List<Photo> items;

    public Context context;

    public BlurImageAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public class BlurViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private View selectedView;

        public BlurViewHolder(View view) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.image_view);
            this.selectedView = view.findViewById(R.id.selected_view);
        }

        /**
         * Glide applies CenterCrop before RoundedCorners, so the 4dp corners are cut on the
         * already-cropped bitmap; the mark is hidden with INVISIBLE, so the row's layout space
         * stays reserved.
         */
        public void bind(Photo item) {
            ((RequestBuilder) Glide.with(BlurImageAdapter.this.context)
                    .load(item.getPath()).transform(new MultiTransformation<>(new CenterCrop(),
                            new RoundedCorners(ScreenUtils.dpToPx(4.0F))))).into(this.imageView);
            if (item.isSelected()) {
                this.selectedView.setVisibility(View.VISIBLE);
            } else {
                this.selectedView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Clicking the photo with the current thumb path does nothing. Otherwise the photo's path
     * becomes the blur label, the current blur value is kept (2 when none exists), and
     * a HeartLayout event is posted.
     */
    private void selectItem(Photo item) {
        if (item != null) {
            // With no remembered selection only the first photo flagged selected is cleared, so
            // the list is expected to hold at most one flag.
            if (this.selectedItem == null) {
                for (Photo b : this.items) {
                    if (b.isSelected()) {
                        b.setSelected(false);
                        break;
                    }
                }
            } else if (!this.selectedItem.getThumbPath().equals(item.getThumbPath())) {
                this.selectedItem.setSelected(false);
            } else {
                return;
            }
            item.setSelected(true);
            this.selectedItem = item;
            LabeledValue info = new LabeledValue();
            info.setLabel(item.getPath());
            info.setValue(CollageEditorState.getInstance().getSelectedBlur() != null ?
                    CollageEditorState.getInstance().getSelectedBlur().getValue() : 2);
            CollageEditorState.getInstance().setSelectedBlur(info);

            new HeartLayout().register();
            notifyDataSetChanged();
        }
    }

    private Photo getItem(int index) {
        return this.items == null ? null : this.items.get(index);
    }

    /**
     * A null or empty list is ignored and the old items stay; any other list replaces them and
     * forgets the remembered selection, while flags already set on the new photos are kept.
     */
    public void setItems(List<Photo> items) {
        if (items != null && items.size() > 0) {
            this.items = items;
            this.selectedItem = null;
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(BlurViewHolder viewHolder, int i) {
        viewHolder.bind(getItem(i));
        // The position tag is rewritten on every bind, so a recycled row reports its current
        // position to onClick.
        viewHolder.itemView.setTag(i);
        viewHolder.itemView.setOnClickListener(this);
    }

    @Override
    public BlurViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new BlurViewHolder(this.inflater.inflate(R.layout.background_blur_image_list_item, viewGroup, false));
    }

    @Override
    public void onClick(View view) {
        selectItem(getItem(((Integer) view.getTag()).intValue()));
    }

    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }
}
