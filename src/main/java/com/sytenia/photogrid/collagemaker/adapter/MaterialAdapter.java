/*
 * Lists background materials and shows each one's icon, lock or pro badge and progress spinner,
 * then routes a tap through a two-step flow. onClick first sends materials whose isDownloaded is
 * true to RatingUnlockDialog unless isVip is set. A tap on an item whose viewCount is 2 is applied
 * at once by applyItemClick. Any other item is remembered as clickedItem with viewCount 3 and
 * handed to the SelectionListener, and a later reapplyClick applies it using the stored view.
 * applyItemClick branches on getDownloadCount: kinds 1 and 2 update CollageEditorState and the
 * single featured item, and kinds 3 to 5 post position events.
 */
package com.sytenia.photogrid.collagemaker.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;
import com.sytenia.photogrid.collagemaker.utils.AppPrefs;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Photo;
import com.sytenia.photogrid.collagemaker.rating.RatingUnlockDialog;
import com.sytenia.photogrid.collagemaker.model.layout.EmptyLayout;
import com.sytenia.photogrid.collagemaker.model.layout.HeartLayout;
import com.sytenia.photogrid.collagemaker.model.layout.ItemCell;
import com.sytenia.photogrid.collagemaker.model.layout.ItemPlacement;
import com.sytenia.photogrid.collagemaker.model.layout.ItemSpan;
import com.sytenia.photogrid.collagemaker.model.layout.Size;
import com.sytenia.photogrid.collagemaker.ui.model.Background;
import com.sytenia.photogrid.collagemaker.ui.model.LabeledValue;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.util.List;

public class MaterialAdapter extends RecyclerView.Adapter<MaterialAdapter.MaterialViewHolder> implements View.OnClickListener {
    private LayoutInflater inflater;
    /**
     * Item tapped and waiting for reapplyClick or clearClickedItem; clickedView is the row it came
     * from and supplies coordinates later.
     */
    private Background clickedItem;
    private View clickedView;
    /**
     * Item carrying the featured flag set by this adapter; it is null until the first selection,
     * and while it is null the list is scanned instead.
     */
    private Background selectedItem;
    private List<Background> items;
    private SelectionListener listener;

    /**
     * Offsets from a row's top-left corner to the point passed with position events: half of 70dp
     * across, and 40dp plus half of 50dp, 65dp in all, down.
     */
    private int iconOffsetX = ScreenUtils.dpToPx(70.0F) / 2;
    private int iconOffsetY = ScreenUtils.dpToPx(40.0F) + ScreenUtils.dpToPx(50.0F) / 2;
    public int unselectedTextColor;
    public int selectedTextColor;
    public boolean isVip;

    public Context context;


    /**
     * Runs after the rating dialog reports an unlock: isVip is re-read from AppPrefs rather than
     * set to true, and rows refresh one second later on a Handler bound to the calling thread's
     * looper.
     */
    class UnlockRefreshCallback implements RatingUnlockDialog.UnlockCallback {

        class RefreshRunnable implements Runnable {

            @Override
            public void run() {
                MaterialAdapter.this.notifyDataSetChanged();
            }
        }

        @Override
        public void onUnlocked() {
            MaterialAdapter.this.isVip = AppPrefs.getInstance().isRatingToUnlockDialogYesClicked();
            new Handler().postDelayed(new RefreshRunnable(), 1000L);
        }
    }

    public class MaterialViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private ImageView proView;
        private CircularProgressBar downloadingView;
        private View selectedView;
        private ImageView lockView;
        private TextView nameView;

        public MaterialViewHolder(View view) {
            super(view);
            this.iconView = (ImageView) view.findViewById(R.id.icon_view);
            this.proView = (ImageView) view.findViewById(R.id.pro_view);
            this.downloadingView =
                    (CircularProgressBar) view.findViewById(R.id.downloading_view);
            this.selectedView = view.findViewById(R.id.selected_view);
            this.lockView = (ImageView) view.findViewById(R.id.lock_view);
            this.nameView = (TextView) view.findViewById(R.id.name_view);
        }

        public void bind(Background item) {
            this.nameView.setText(item.getFolder());
            int i;
            // A featured kind-1 item loads its icon from getRank and hides the mark, while other
            // featured items show the mark. Kind 5 loads the icon from getIconPath, and every
            // other kind loads getSortOrder as a resource id.
            if (item.isFeatured()) {
                if (item.getDownloadCount() == 1) {
                    Glide.with(MaterialAdapter.this.context).load(item.getRank()).into(this.iconView);
                    this.selectedView.setVisibility(View.INVISIBLE);
                } else {
                    ((item.getDownloadCount() == 5) ? Glide.with(MaterialAdapter.this.context)
                            .load(item.getIconPath()) : Glide.with(MaterialAdapter.this.context).load(Integer.valueOf(item.getSortOrder()))).into(
                            this.iconView);
                    this.selectedView.setVisibility(View.VISIBLE);
                }
            } else {
                ((item.getDownloadCount() == 5) ? Glide.with(MaterialAdapter.this.context)
                        .load(item.getIconPath()) : Glide.with(MaterialAdapter.this.context).load(Integer.valueOf(item.getSortOrder()))).into(
                        this.iconView);
                this.selectedView.setVisibility(View.INVISIBLE);
            }
            TextView textView = this.nameView;
            if (item.isFeatured()) {
                i = MaterialAdapter.this.selectedTextColor;
            } else {
                i = MaterialAdapter.this.unselectedTextColor;
            }
            textView.setTextColor(i);
            // Badges: when isDownloaded is false both are hidden; when it is true without isVip
            // the lock shows, and when it is true with isVip the pro badge shows instead.
            if (!item.isDownloaded()) {
                this.proView.setVisibility(View.INVISIBLE);
                this.lockView.setVisibility(View.INVISIBLE);
            } else if (!MaterialAdapter.this.isVip) {
                this.proView.setVisibility(View.INVISIBLE);
                this.lockView.setVisibility(View.VISIBLE);
            } else {
                this.proView.setVisibility(View.VISIBLE);
                this.lockView.setVisibility(View.INVISIBLE);
            }
            // viewCount 3 is the value onClick gives an item waiting in clickedItem, so the
            // spinner shows while that item is pending.
            if (item.getViewCount() == 3) {
                this.downloadingView.setVisibility(View.VISIBLE);
            } else {
                this.downloadingView.setVisibility(View.INVISIBLE);
            }
        }
    }

    public MaterialAdapter(Context context) {
        this.isVip = AppPrefs.getInstance().isRatingToUnlockDialogYesClicked();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.unselectedTextColor = context.getResources().getColor(R.color.black_66_color);
        this.selectedTextColor = context.getResources().getColor(R.color.black_bb_color);
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    /**
     * Clears clickedItem first so the item is no longer treated as pending, then applies it with
     * the view recorded by the last onClick that stored one. Kinds 3 to 5 and featured kind 1 read
     * that view's position, so the view must be non-null.
     */
    public void reapplyClick(Background item) {
        this.clickedItem = null;
        applyItemClick(item, this.clickedView);
        notifyDataSetChanged();
    }

    private void applyItemClick(Background item, View view) {
        EventBusBase event;
        if (item != null) {
            if (item.getDownloadCount() == 1 || item.getDownloadCount() == 2) {
                // Tapping the already featured kind-1 item changes nothing else and posts a Size
                // event at the row's icon point; for a row whose left edge is at 100 px, the
                // event's x is 100 plus iconOffsetX.
                if (item.getDownloadCount() == 1 && item.isFeatured()) {
                    new Size(view.getLeft() + this.iconOffsetX,
                            view.getTop() + this.iconOffsetY).register();
                    return;
                }
                // Single-selection swap: with no remembered item only the first featured item in
                // the list is cleared, and an item with the same background id as the current one
                // ends the call with no event.
                if (this.selectedItem == null) {
                    for (Background b : this.items) {
                        if (b.isFeatured()) {
                            b.setFeatured(false);
                            break;
                        }
                    }
                } else if (this.selectedItem.getBackgroundId() != item.getBackgroundId()) {
                    this.selectedItem.setFeatured(false);
                } else {
                    return;
                }
            }
            if (item.getDownloadCount() == 1) {
                item.setFeatured(true);
                this.selectedItem = item;
                // The existing blur info is kept. If there is none, a new one gets the
                // first photo's path as its label (no label when index 0 has no photo) and the
                // value 2.
                LabeledValue info = CollageEditorState.getInstance().getSelectedBlur();
                if (info == null) {
                    info = new LabeledValue();
                    Photo p = CollageEditorState.getInstance().getPhotoAt(0);
                    if (p != null) {
                        info.setLabel(p.getPath());
                    }
                    info.setValue(2);
                }
                CollageEditorState.getInstance().setBackground(item);
                CollageEditorState.getInstance().setSelectedBlur(info);
                // Kinds 1 and 2 clear the colour, gradient and texture, so the new
                // background is not combined with an earlier style.
                CollageEditorState.getInstance().setGradientStyle(null);
                CollageEditorState.getInstance().setSelectedGradient(null);
                CollageEditorState.getInstance().setSelectedTexture(null);
                event = new HeartLayout();
            } else if (item.getDownloadCount() == 2) {
                item.setFeatured(true);
                this.selectedItem = item;
                CollageEditorState.getInstance().setBackground(item);
                CollageEditorState.getInstance().setGradientStyle(null);
                CollageEditorState.getInstance().setSelectedGradient(null);
                CollageEditorState.getInstance().setSelectedTexture(null);
                // Kind 2 leaves the blur info as it is and posts an EmptyLayout event.
                event = new EmptyLayout();
            } else {
                // These types only post their event and leave the list untouched
                if (item.getDownloadCount() == 3) {
                    event = new ItemPlacement(item, view.getLeft() + this.iconOffsetX,
                            view.getTop() + this.iconOffsetY);
                } else if (item.getDownloadCount() == 4) {
                    event = new ItemSpan(item, view.getLeft() + this.iconOffsetX,
                            view.getTop() + this.iconOffsetY);
                } else if (item.getDownloadCount() == 5) {
                    event = new ItemCell(item, view.getLeft() + this.iconOffsetX,
                            view.getTop() + this.iconOffsetY);
                } else {
                    // Any kind outside 1 to 5 is ignored without an event.
                    return;
                }
                // There is no notifyDataSetChanged here, since these kinds change no flag shown by
                // the rows.
                event.register();
                return;
            }
            event.register();
            notifyDataSetChanged();
        }
    }

    /**
     * Marks an item featured with the same single-selection rule as applyItemClick, but writes no
     * editor state and posts no event.
     */
    public void setSelectedItem(Background item) {
        if (item != null) {
            if (this.selectedItem == null) {
                for (Background b : this.items) {
                    if (b.isFeatured()) {
                        b.setFeatured(false);
                        break;
                    }
                }
            } else if (this.selectedItem.getBackgroundId() != item.getBackgroundId()) {
                this.selectedItem.setFeatured(false);
            } else {
                return;
            }
            item.setFeatured(true);
            this.selectedItem = item;
            notifyDataSetChanged();
        }
    }

    public void setItems(List<Background> items) {
        if (items != null && items.size() > 0) {
            // Only the first non-empty list is accepted; later lists are ignored while one is
            // held.
            if (this.items == null || this.items.size() <= 0) {
                this.items = items;
                notifyDataSetChanged();
            }
        }
    }

    public Background getItem(int index) {
        return this.items == null ? null : this.items.get(index);
    }

    @Override
    public void onBindViewHolder(MaterialViewHolder viewHolder, int i) {
        viewHolder.bind(getItem(i));
        viewHolder.itemView.setTag(i);
        viewHolder.itemView.setOnClickListener(this);
    }

    @Override
    public MaterialViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MaterialViewHolder(this.inflater.inflate(R.layout.background_list_item, viewGroup, false));
    }

    @Override
    public void onClick(View view) {
        Background item = getItem(((Integer) view.getTag()).intValue());
        // Locked items stop here: the tap neither changes clickedItem nor reaches the listener
        // until the dialog unlocks and isVip is true.
        if (item.isDownloaded() && !this.isVip) {
            RatingUnlockDialog ratingUnlockDialog = new RatingUnlockDialog(this.context);
            ratingUnlockDialog.setUnlockListener(new UnlockRefreshCallback());
            ratingUnlockDialog.show();
            return;
        }
        // Tapping the pending item again is ignored. Tapping another item first drops the old
        // pending item, and unless it already reached viewCount 2, it is reset to 1 and
        // onDeselected is called.
        if (this.clickedItem != null) {
            if (this.clickedItem.equals(item)) {
                return;
            }
            if (this.clickedItem.getViewCount() != 2) {
                if (this.listener != null) {
                    this.listener.onDeselected();
                }
                this.clickedItem.setViewCount(1);
            }
            this.clickedItem = null;
        }
        // For example, an item with viewCount 1 becomes pending with viewCount 3, shows its
        // spinner and is passed to onSelected, while an item already at 2 is applied straight
        // away.
        if (item.getViewCount() == 2) {
            applyItemClick(item, view);
        } else {
            this.clickedItem = item;
            item.setViewCount(3);
            this.clickedView = view;
            if (this.listener != null) {
                this.listener.onSelected(this.clickedItem);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    /**
     * Drops the pending item without touching its viewCount, so a row left at 3 keeps its spinner
     * until something else changes it.
     */
    public void clearClickedItem() {
        this.clickedItem = null;
        notifyDataSetChanged();
    }

    /**
     * onSelected receives each item that becomes pending; onDeselected is called when a pending
     * item is replaced before reaching viewCount 2.
     */
    public interface SelectionListener {
        void onDeselected();

        void onSelected(Background background);
    }
}
