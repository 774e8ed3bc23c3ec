/*
 * Binds FilterItem objects into rows of filter previews and handles their clicks, using each
 * item's isVisible flag as the selection mark that bind draws. A click finds its item by the
 * position stored in the row's tag. Items whose isEnabled is true need isProUser; otherwise a
 * RatingUnlockDialog opens, and unlocking rereads the preference and redraws. Choosing a new item
 * moves the flag and posts an ItemOption, which FilterFragment forwards to its presenter.
 */
package com.sytenia.photogrid.collagemaker.editor.filter.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.utils.AppPrefs;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.rating.RatingUnlockDialog;
import com.sytenia.photogrid.collagemaker.filter.action.ItemOption;
import com.sytenia.photogrid.collagemaker.filter.item.FilterItem;
import com.sytenia.photogrid.collagemaker.gpufilter.GpuFilterTransform;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Photo;

import java.util.Iterator;
import java.util.List;

public class FilterListAdapter extends RecyclerView.Adapter<FilterListAdapter.ItemViewHolder> implements View.OnClickListener {
    /**
     * Read once when the adapter is built and again only in ProDialogListener.onUnlocked; both
     * bind and onClick consult it.
     */
    public boolean isProUser = AppPrefs.getInstance().isRatingToUnlockDialogYesClicked();
    public Resources resources;
    public Context context;
    private LayoutInflater inflater;
    private List<FilterItem> items;
    /**
     * The item whose flag this adapter last set; resetSelection drops the reference but leaves the
     * flag, and selectItem's scan clears it later.
     */
    private FilterItem selectedItem;

    public FilterListAdapter(Context context) {
        this.context = context;
        this.resources = context.getResources();
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Example: A is drawn selected from an earlier pass and selectedItem is null; clicking B
     * clears A through the scan, which stops at the first visible item, then marks B, posts
     * ItemOption(B) and redraws. Clicking B again matches on getItemId and returns without
     * posting.
     */
    private void selectItem(FilterItem item) {
        if (item != null) {
            if (this.selectedItem == null) {
                Iterator iterator = this.items.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    FilterItem filterItem = (FilterItem) iterator.next();
                    if (filterItem.isVisible()) {
                        filterItem.setVisible(false);
                        break;
                    }
                }
            } else if (this.selectedItem.getItemId() == item.getItemId()) {
                return;
            } else {
                this.selectedItem.setVisible(false);
            }
            this.selectedItem = item;
            this.selectedItem.setVisible(true);
            new ItemOption(this.selectedItem).post();
            notifyDataSetChanged();
        }
    }

    private FilterItem getItem(int i) {
        // Null only before setItems; once items is set, an index outside the list throws from
        // List.get.
        return this.items == null ? null : this.items.get(i);
    }

    public void setItems(List<FilterItem> freeItems) {
        // Accepts only the first non-empty list: setItems(empty) is ignored, setItems(listA) is
        // stored by reference, and a later setItems(listB) is ignored while listA has entries.
        if (freeItems != null && freeItems.size() > 0 && (this.items == null || this.items.size() <= 0)) {
            this.items = freeItems;
            notifyDataSetChanged();
        }
    }

    public void onClick(View view) {
        FilterItem item = getItem(((Integer) view.getTag()).intValue());
        // isEnabled false selects at once; isEnabled true selects only when isProUser is true, and
        // otherwise opens the dialog and leaves the selection unchanged.
        if (!item.isEnabled() || this.isProUser) {
            selectItem(item);
            return;
        }
        RatingUnlockDialog llRateUnlockDialog = new RatingUnlockDialog(this.context);
        llRateUnlockDialog.setUnlockListener(new ProDialogListener());
        llRateUnlockDialog.show();
    }

    public void clearSelection() {
        // No notifyDataSetChanged here, so rows already drawn keep their selected look until they
        // are next bound.
        if (this.selectedItem != null) {
            this.selectedItem.setVisible(false);
            this.selectedItem = null;
        }
    }

    public void resetSelection() {
        // Unlike clearSelection, this keeps the item's isVisible flag, so that item still draws as
        // selected after the redraw.
        this.selectedItem = null;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new ItemViewHolder(this.inflater.inflate(R.layout.filter_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int i) {
        holder.bind(getItem(i));
        holder.itemView.setTag(Integer.valueOf(i));
        holder.itemView.setOnClickListener(this);
    }

    class ProDialogListener implements RatingUnlockDialog.UnlockCallback {
        ProDialogListener() {
        }

        @Override
        public void onUnlocked() {
            // Rereads the stored preference rather than assuming an unlock, then posts the redraw
            // 1000 ms later on a Handler bound to the calling thread's Looper.
            FilterListAdapter.this.isProUser = AppPrefs.getInstance().isRatingToUnlockDialogYesClicked();
            new Handler().postDelayed(new RefreshRunnable(), 1000L);
        }

        class RefreshRunnable implements Runnable {
            RefreshRunnable() {
            }

            @Override
            public void run() {
                FilterListAdapter.this.notifyDataSetChanged();
            }
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private ImageView proBadge;
        private ImageView lockIcon;
        private View selectedBadge;
        private TextView nameText;

        public ItemViewHolder(View itemView) {
            super(itemView);
            this.iconView = (ImageView) itemView.findViewById(R.id.icon_view);
            this.proBadge = (ImageView) itemView.findViewById(R.id.pro_view);
            this.selectedBadge = itemView.findViewById(R.id.selected_view);
            this.lockIcon = (ImageView) itemView.findViewById(R.id.lock_view);
            this.nameText = (TextView) itemView.findViewById(R.id.name_view);
        }

        public void bind(FilterItem item) {
            List list;
            Photo photo;
            // MultiTransformation applies its members in the order given, so the GPU filter runs
            // first and the 4dp RoundedCorners step last.
            MultiTransformation<Bitmap> multiTransformation = new MultiTransformation<>(new GpuFilterTransform(item.getEffect().createEffect(), String.valueOf(item.getItemId())), new CenterCrop(), new RoundedCorners(ScreenUtils.dpToPx(4.0f)));
            // A negative index, a photo list shorter than index + 1, or a null entry falls back to
            // filter_preview; for example, index 2 with two photos uses the bundled image.
            int i = CollageEditorState.getInstance().getSelectedPhotoIndex();
            Integer resId = R.drawable.filter_preview;
            // Preview uses the currently selected photo when available, else the bundled sample image.
            BaseRequestOptions q = i >= 0 && (list = CollageEditorState.getInstance().getPhotos()) != null && list.size() > i && (photo = (Photo) list.get(i)) != null
                    ? Glide.with(FilterListAdapter.this.context).load(photo.getPath())
                    : Glide.with(FilterListAdapter.this.context).load(resId);
            ((RequestBuilder) q.transform(multiTransformation)).into(this.iconView);

            // isEnabled false hides both badges, isEnabled without isProUser shows the lock, and
            // isEnabled with isProUser shows the pro badge; 0 and 4 are View.VISIBLE and
            // View.INVISIBLE, so hidden badges keep their space.
            if (!item.isEnabled()) {
                this.proBadge.setVisibility(4);
                this.lockIcon.setVisibility(4);
            } else if (!isProUser) {
                this.proBadge.setVisibility(4);
                this.lockIcon.setVisibility(0);
            } else {
                this.proBadge.setVisibility(0);
                this.lockIcon.setVisibility(4);
            }

            nameText.setText(item.getLevel());

            // isVisible drives both the darker text and the selected badge, which is why
            // selectItem flips the flag and then rebinds every row.
            if (item.isVisible()) {
                nameText.setTextColor(resources.getColor(R.color.black_bb_color));
                this.selectedBadge.setVisibility(0);
            } else {
                nameText.setTextColor(resources.getColor(R.color.black_66_color));
                this.selectedBadge.setVisibility(4);
            }
        }
    }
}
