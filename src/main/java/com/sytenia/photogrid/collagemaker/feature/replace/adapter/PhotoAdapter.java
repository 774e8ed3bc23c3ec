/*
 * RecyclerView adapter for the replace screen's photo grid. Cells are square and sized so four
 * columns fit the screen. The first cell is a camera entry, and the rest load each Photo's path
 * with Glide. Click handling matches the album list: each cell carries its position as a tag, and
 * the adapter passes that index to the registered OnPhotoClickListener.
 */
package com.sytenia.photogrid.collagemaker.feature.replace.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Photo;

import java.util.List;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> implements View.OnClickListener {

    private List<Photo> photos;

    private LayoutInflater inflater;
    private OnPhotoClickListener listener;

    public Context context;

    /**
     * Side in pixels of every cell, fixed at construction; e.g. a 1080 px wide screen with 8 px
     * spacing gives (1080 - 40) / 4 = 260, and integer division drops any remainder.
     */
    public int itemSize;

    public PhotoAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // Four columns separated by five spacings across the screen width
        itemSize = (ScreenUtils.getScreenWidth() - (int) context.getResources().getDimension(R.dimen.replace_photo_list_item_spacing) * 5) / 4;
    }

    public void setOnPhotoClickListener(OnPhotoClickListener l) {
        listener = l;
    }

    public void setPhotos(List<Photo> photos) {
        this.photos = photos;
        notifyDataSetChanged();
    }

    public Photo getPhoto(int index) {
        // Null when no list has been set, which getPhotoAt in the fragment passes straight back.
        return photos == null ? null : photos.get(index);
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PhotoViewHolder(inflater.inflate(R.layout.replace_photo_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        holder.bind(position);
        // Rewritten on every bind so recycled cells report their current position, not an earlier
        // one.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return photos == null ? 0 : photos.size();
    }

    @Override
    public void onClick(View view) {
        onItemClick((Integer) view.getTag());
    }

    private void onItemClick(int index) {
        if (listener != null) {
            listener.onPhotoClick(index);
        }
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout rootLayout;
        private ImageView photoView;

        public PhotoViewHolder(View root) {
            super(root);
            rootLayout = root.findViewById(R.id.root_layout);
            photoView = root.findViewById(R.id.photo_view);

            // Make each cell square
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) rootLayout.getLayoutParams();
            // The cast relies on root_layout being the item root inflated against a RecyclerView
            // using a GridLayoutManager, whose generated params are of that type.
            layoutParams.width = itemSize;
            layoutParams.height = itemSize;
            rootLayout.setLayoutParams(layoutParams);
        }

        public void bind(int position) {
            Photo photo = getPhoto(position);
            // The first cell is the camera entry
            if (position == 0) {
                // CENTER draws the camera icon unscaled in the middle of the square cell.
                photoView.setScaleType(ImageView.ScaleType.CENTER);
                photoView.setImageResource(R.drawable.add_replace_camera);
                // The grey fill covers the cell area the unscaled icon leaves empty.
                photoView.setBackgroundColor(context.getResources().getColor(R.color.black_33_color));
            } else {
                // Scale type and background are reset on each bind because a recycled holder may
                // have shown the camera cell before.
                photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Grid positions map one-to-one onto list indices, so the photo at list index 0 is
                // never displayed.
                Glide.with(context).load(photo.getPath()).into(photoView);
                photoView.setBackgroundColor(0);
            }
        }

    }

    public interface OnPhotoClickListener {

        void onPhotoClick(int index);

    }

}
