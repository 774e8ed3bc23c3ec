/*
 * Shows the photos held in the SelectedPhotoCache singleton as a draggable RecyclerView strip. The
 * adapter keeps no list of its own, so counts, items and moves all go through the cache. Stable
 * ids follow each Photo object's identity, letting the drag library track a row as it moves. A
 * full refresh at drag start and end rebinds every row, so each delete button's position tag
 * matches the cache again. Deleting removes the photo at that tag and posts a
 * PickPhotosClearEvent.
 */
package com.sytenia.photogrid.collagemaker.pickphotos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.pickphotos.cache.SelectedPhotoCache;
import com.sytenia.photogrid.collagemaker.pickphotos.events.PickPhotosClearEvent;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Photo;

public class SelectedPhotosAdapter extends RecyclerView.Adapter<SelectedPhotosAdapter.SelectedViewHolder>
    implements DraggableItemAdapter<SelectedPhotosAdapter
    .SelectedViewHolder> {
    public Context context;
    private LayoutInflater inflater;

    public SelectedPhotosAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // Stable ids are set in the constructor, before any RecyclerView observes the adapter,
        // which RecyclerView requires.
        setHasStableIds(true);
    }

    public Photo getPhoto(int position) {
        return SelectedPhotoCache.getInstance().getPhotoAt(position);
    }

    @Override
    public int getItemCount() {
        return SelectedPhotoCache.getInstance().size();
    }

    @Override
    public long getItemId(int position) {
        Photo photo = getPhoto(position);
        // identityHashCode ties the id to the Photo object itself rather than to its equals-by-id,
        // so two instances with the same photo id get different row ids. A missing photo yields
        // NO_ID.
        return null != photo ? System.identityHashCode(photo) : RecyclerView.NO_ID;
    }

    @Override
    public SelectedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectedViewHolder(inflater.inflate(R.layout.pick_photos_selected_list_item,
            parent, false));
    }

    @Override
    public void onBindViewHolder(SelectedViewHolder holder, int position) {
        Photo photo = getPhoto(position);
        if (null != photo) {
            holder.bind(position, photo);
        }
    }

    @Override
    public ItemDraggableRange onGetItemDraggableRange(SelectedViewHolder holder, int position) {
        // No range is returned, so this adapter puts no limit on where a row may be dragged.
        return null;
    }

    @Override
    public boolean onCheckCanStartDrag(SelectedViewHolder selectedViewHolder, int position, int x, int y) {
        // A drag may start from any touch point on any row.
        return true;
    }

    @Override
    public void onItemDragStarted(int position) {
        // Rebinds every row as the drag begins, so each row reflects the current cache order.
        notifyDataSetChanged();
    }

    @Override
    public boolean onCheckCanDrop(int fromPosition, int toPosition) {
        return true;
    }

    @Override
    public void onItemDragFinished(int fromPosition, int toPosition, boolean isDropped) {
        // Rebinding after the drop refreshes the position tags on the delete buttons, which were
        // set for the order before the drag.
        notifyDataSetChanged();
    }

    @Override
    public void onMoveItem(int from, int to) {
        // Only the cache is reordered here; row views keep their old delete tags until
        // onItemDragFinished rebinds them.
        SelectedPhotoCache.getInstance().movePhoto(from, to);
    }

    public class SelectedViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView photoView;
        private ImageView deleteView;

        public SelectedViewHolder(View root) {
            super(root);
            // 照片
            photoView = (ImageView) root.findViewById(R.id.photo_view);
            // 删除
            deleteView = (ImageView) root.findViewById(R.id.delete_view);
        }

        public void bind(int position, Photo photo) {
            Glide.with(context)
                .load(photo.getPath())
                .transform(new MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                    new RoundedCorners(ScreenUtils.dpToPx(6.0F))))
                .into(photoView);

            // The position stored here is what onDeleteClicked later removes, so it is only right
            // until the cache order changes and the row is rebound.
            deleteView.setTag(position);
            deleteView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.delete_view:
                    onDeleteClicked(v);
                    break;
            }
        }

        /**
         * 删除按钮被点击
         */
        private void onDeleteClicked(View view) {
            // Nothing is redrawn or posted unless the cache reports a removal. A removal rebinds
            // all rows so their tags shift, then posts a PickPhotosClearEvent.
            boolean result = SelectedPhotoCache.getInstance().removeAt((Integer) view.getTag());
            if (result) {
                notifyDataSetChanged();
                new PickPhotosClearEvent().post();
            }
        }
    }
}
