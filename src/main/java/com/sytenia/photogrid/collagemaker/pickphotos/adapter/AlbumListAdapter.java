/*
 * Feeds a list view with one row per Album, each row showing a rounded cover, the album name and
 * its photo count. setAlbums swaps in a whole new list and triggers a redraw, while getCount and
 * getItem treat a list that was never set as empty. getView reuses recycled rows through a holder
 * stored in the view tag. The holder's bind method then styles each row by the album's selected
 * flag.
 */
package com.sytenia.photogrid.collagemaker.pickphotos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Album;

import java.util.List;

public class AlbumListAdapter extends BaseAdapter {
    /**
     * The holder uses this context to load covers through Glide and to read strings and colors.
     */
    public Context context;
    private LayoutInflater inflater;

    /**
     * Null until setAlbums is called. The list is kept by reference, so a caller changing it must
     * call setAlbums or notify again for the rows to follow.
     */
    private List<Album> albums;

    public AlbumListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setAlbums(List<Album> albums) {
        this.albums = albums;
        notifyDataSetChanged();
    }

    @Override
    public Album getItem(int position) {
        // Returns null instead of failing when no list is set, and getView skips binding for a
        // null album.
        if (null == albums) {
            return null;
        }
        return albums.get(position);
    }

    @Override
    public int getCount() {
        if (null == albums) {
            return 0;
        }
        return albums.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change whenever the list is replaced or reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AlbumViewHolder holder;
        // A row is inflated only when the list view has none to recycle. The holder kept in the
        // tag lets reused rows skip findViewById.
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.pick_photos_album_list_item, parent, false);
            holder = new AlbumViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (AlbumViewHolder) convertView.getTag();
        }
        Album album = getItem(position);
        if (null != album) {
            holder.bind(album);
        }
        return convertView;
    }

    private class AlbumViewHolder {
        private ImageView coverView;
        private View arrowView;
        private TextView nameView;
        private TextView countView;

        public AlbumViewHolder(View root) {
            // 相册封面
            coverView = (ImageView) root.findViewById(R.id.cover_view);
            // 箭头
            arrowView = root.findViewById(R.id.arrow_view);
            // 相册名称
            nameView = (TextView) root.findViewById(R.id.name_view);
            // 相片数量
            countView = (TextView) root.findViewById(R.id.count_view);
        }

        public void bind(Album album) {
            // CenterCrop runs before RoundedCorners, so the 6 dp corners are cut on the cropped
            // image that fills the view.
            Glide.with(context)
                .load(album.getCoverPath())
                .transform(new MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                    new RoundedCorners(ScreenUtils.dpToPx(6.0F))))
                .into(coverView);

            nameView.setText(album.getName());

            // The count is inserted into a format string resource, so a count of 12 fills the
            // resource's placeholder with 12.
            countView.setText(String.format(context.getString(R.string.pick_photos_album_list_item_count), album.getCount()));

            // Alpha, arrow visibility and both text colors are set in both branches, because a
            // recycled row may still show the other state from its previous album.
            if (album.isSelected()) {
                coverView.setAlpha(1f);
                arrowView.setVisibility(View.VISIBLE);
                int color = context.getResources().getColor(R.color.black_33_color);
                nameView.setTextColor(color);
                countView.setTextColor(color);
            } else {
                coverView.setAlpha(0.5f);
                arrowView.setVisibility(View.INVISIBLE);
                int color = context.getResources().getColor(R.color.black_bb_color);
                nameView.setTextColor(color);
                countView.setTextColor(color);
            }
        }
    }
}
