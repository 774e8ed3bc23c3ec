/*
 * RecyclerView adapter for the album list. Each row shows a Glide-loaded cover, the album name and
 * its count. Every bound row stores its position in the view tag and uses the adapter itself as
 * click listener. onClick reads the tag back and passes that index to the registered
 * OnAlbumClickListener.
 */
package com.sytenia.photogrid.collagemaker.feature.replace.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Album;

import java.util.List;

public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder> implements View.OnClickListener {

    private List<Album> albums;

    private LayoutInflater inflater;
    private OnAlbumClickListener listener;

    public Context context;

    public AlbumAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setOnAlbumClickListener(OnAlbumClickListener l) {
        listener = l;
    }

    public void setAlbums(List<Album> albums) {
        // The list is kept by reference; later changes to it show only after the adapter is
        // notified again.
        this.albums = albums;
        notifyDataSetChanged();
    }

    public Album getAlbum(int index) {
        // Null when no list has been set; an out-of-range index throws from List.get.
        return albums == null ? null : albums.get(index);
    }

    @Override
    public AlbumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AlbumViewHolder(inflater.inflate(R.layout.replace_album_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(AlbumViewHolder holder, int position) {
        holder.bind(getAlbum(position));
        // The tag is rewritten on every bind because a recycled row moves to a new position; a
        // stale tag would report its old index.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return albums == null ? 0 : albums.size();
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            // onBindViewHolder sets the tag before attaching this listener, so the Integer cast
            // finds a position; clicks are dropped while no listener is set.
            listener.onAlbumClick((Integer) view.getTag());
        }
    }

    public class AlbumViewHolder extends RecyclerView.ViewHolder {

        private ImageView photoView;
        private TextView nameView;
        private TextView countView;

        public AlbumViewHolder(View root) {
            super(root);
            photoView = root.findViewById(R.id.photo_view);
            nameView = root.findViewById(R.id.name_view);
            countView = root.findViewById(R.id.count_view);
        }

        public void bind(Album album) {
            Glide.with(context).load(album.getCoverPath()).into(photoView);
            nameView.setText(album.getName());
            countView.setText(String.valueOf(album.getCount()));
        }

    }

    public interface OnAlbumClickListener {

        void onAlbumClick(int index);

    }

}
