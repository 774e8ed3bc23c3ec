/*
 * Binds albums to list rows, each showing a cover loaded by Glide, a name and a count. A row tap
 * reports the row's bound position through OnAlbumClickListener. Until setAlbums is called, the
 * list is null and counts as empty.
 */
package com.sytenia.photogrid.collagemaker.addphoto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Album;

import java.util.List;

public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder> implements View.OnClickListener {
    public Context context;
    private LayoutInflater inflater;
    private List<Album> albums;
    private OnAlbumClickListener clickListener;

    public AlbumAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setOnAlbumClickListener(OnAlbumClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Keeps the caller's list reference and redraws every row.
     */
    public void setAlbums(List<Album> albums) {
        this.albums = albums;
        notifyDataSetChanged();
    }

    /**
     * Returns null when no list is set; an index outside the list throws from List.get.
     */
    public Album getAlbum(int position) {
        if (albums == null) {
            return null;
        }
        return albums.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull AlbumViewHolder holder, int position) {
        holder.bind(getAlbum(position));
        // The bind-time position is kept in the row's tag and read back in onClick, so this single
        // adapter instance can serve as the click listener for every row.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    @NonNull
    @Override
    public AlbumViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AlbumViewHolder(inflater.inflate(R.layout.add_album_list_item, parent, false));
    }

    @Override
    public void onClick(View view) {
        if (clickListener != null) {
            // The cast unboxes the Integer tag set in onBindViewHolder.
            clickListener.onAlbumSelected((int) view.getTag());
        }
    }

    @Override
    public int getItemCount() {
        // With a null list the count is zero, so RecyclerView binds no rows before setAlbums.
        if (albums == null)
            return 0;
        return albums.size();
    }

    public interface OnAlbumClickListener {
        void onAlbumSelected(int position);
    }

    public class AlbumViewHolder extends RecyclerView.ViewHolder {
        private ImageView photoView;
        private TextView nameView;
        private TextView countView;

        public AlbumViewHolder(@NonNull View view) {
            super(view);
            photoView = view.findViewById(R.id.photo_view);
            nameView = view.findViewById(R.id.name_view);
            countView = view.findViewById(R.id.count_view);
        }

        /**
         * Expects a non-null album; Glide loads with the adapter's context, not the holder's view.
         */
        public void bind(Album album) {
            Glide.with(context)
                    .load(album.getCoverPath())
                    .into(photoView);
            nameView.setText(album.getName());
            countView.setText(String.valueOf(album.getCount()));
        }
    }
}
