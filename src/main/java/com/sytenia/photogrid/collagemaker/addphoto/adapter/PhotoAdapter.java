/*
 * Feeds the square cells of the photo grid. Position 0 is drawn as a camera tile, and every other
 * cell loads its photo's path with Glide. A cell whose photo has a positive count shows the count,
 * a border and a delete icon. Tapping the cell reports its position to OnPhotoClickListener.
 * Tapping the delete icon removes the photo from SelectedPhotoCache, but only while that cache
 * holds more than one photo, then rebinds the grid and starts a PhotoDeselectTask for the photo.
 */
package com.sytenia.photogrid.collagemaker.addphoto.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.addphoto.event.PhotoDeselectTask;
import com.sytenia.photogrid.collagemaker.pickphotos.cache.SelectedPhotoCache;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Photo;

import java.util.List;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> implements View.OnClickListener {
    public Context context;
    /**
     * Computed once in the constructor. For example, a 1080 px screen with 8 px spacing gives
     * (1080 - 40) / 4 = 260 px. The spacing is truncated to an int before it is multiplied, so 8.6
     * px counts as 8.
     */
    public int itemSize;
    private LayoutInflater inflater;
    private List<Photo> photos;
    private OnPhotoClickListener clickListener;

    public PhotoAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // Four square columns separated by five spacings across the screen width
        itemSize = (ScreenUtils.getScreenWidth() - (int) context.getResources().getDimension(R.dimen.add_photo_list_item_spacing) * 5) / 4;
    }

    public void setOnPhotoClickListener(OnPhotoClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Keeps the caller's list reference, not a copy, and redraws every cell.
     */
    public void setPhotos(List<Photo> photos) {
        this.photos = photos;
        notifyDataSetChanged();
    }

    public Photo getPhoto(int position) {
        if (photos == null) {
            return null;
        }
        return photos.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoViewHolder holder, int position) {
        // The holder looks the photo up by position itself rather than being handed it.
        holder.bind(position);
        holder.itemView.setTag(position);
        // The cell's click goes to onPhotoSelected. The delete icon has its own listener in the
        // holder, so taps on it are handled there instead.
        holder.itemView.setOnClickListener(this);
    }

    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PhotoViewHolder(inflater.inflate(R.layout.add_photo_list_item, parent, false));
    }

    @Override
    public void onClick(View view) {
        if (clickListener != null) {
            clickListener.onPhotoSelected((int) view.getTag());
        }
    }

    @Override
    public int getItemCount() {
        if (photos == null)
            return 0;
        return photos.size();
    }

    public interface OnPhotoClickListener {
        void onPhotoSelected(int position);
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RelativeLayout rootLayout;
        private ImageView photoView;
        private TextView countView;
        private ImageView deleteView;
        private View borderView;

        public PhotoViewHolder(@NonNull View view) {
            super(view);
            rootLayout = view.findViewById(R.id.root_layout);
            photoView = view.findViewById(R.id.photo_view);
            deleteView = view.findViewById(R.id.delete_view);
            borderView = view.findViewById(R.id.border_view);
            countView = view.findViewById(R.id.count_view);
            // The cast holds only when root_layout is the inflated item root and the list uses a
            // GridLayoutManager, whose generated layout params the inflated root then carries.
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) rootLayout.getLayoutParams();
            layoutParams.height = layoutParams.width = itemSize;
            rootLayout.setLayoutParams(layoutParams);
        }

        public void bind(int position) {
            Photo photo = getPhoto(position);
            // The first cell is the camera entry
            if (position == 0) {
                // Holders are recycled, so each branch sets the scale type and the background both
                // ways. Position 0 still fetches its photo and reads its count below, so the
                // list's first element must be non-null even though its path is never loaded.
                photoView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                photoView.setImageResource(R.drawable.add_replace_camera);
                photoView.setBackgroundColor(context.getResources().getColor(R.color.black_33_color));
            } else {
                photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(context)
                        .load(photo.getPath())
                        .into(photoView);
                photoView.setBackgroundColor(Color.TRANSPARENT);
            }

            // One visibility value drives the delete icon, the border and the count together. A
            // count of zero or less hides all three and resets the text to "0".
            int visibility = View.VISIBLE;
            if (photo.getCount() > 0) {
                countView.setText(String.valueOf(photo.getCount()));
            } else {
                countView.setText(String.valueOf(0));
                visibility = View.INVISIBLE;
            }
            deleteView.setVisibility(visibility);
            borderView.setVisibility(visibility);
            countView.setVisibility(visibility);
            // The tag records the bind-time position, which onClick reads to find the photo to
            // remove.
            deleteView.setTag(position);
            deleteView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // With one or no photos in the cache the tap does nothing, so the last selected photo
            // cannot be removed here.
            if (SelectedPhotoCache.getInstance().size() > 1) {
                Photo photo = getPhoto((Integer) view.getTag());
                if (photo != null) {
                    // The cache is updated first, then every cell is rebound, and only then is the
                    // deselect task started with the removed photo.
                    SelectedPhotoCache.getInstance().removePhoto(photo);
                    notifyDataSetChanged();
                    new PhotoDeselectTask(photo).execute();
                }
            }
        }
    }
}
