/*
 * Fills a three-column photo grid whose square cells are sized from the screen width. Position 0
 * is drawn as a camera tile; the other cells load the photo's path with a center crop and rounded
 * corners. A photo whose count is above zero gets a highlight border and, depending on the collage
 * position in CollageDataHolder, its number. Each cell's zoom button carries its position as a
 * tag. Clicking it looks that position up in the current list and opens PhotoActivity for the
 * photo.
 */
package com.sytenia.photogrid.collagemaker.pickphotos.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.state.CollageDataHolder;
import com.sytenia.photogrid.collagemaker.pickphotos.PhotoActivity;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Photo;

import java.util.List;

public class PhotoGridAdapter extends BaseAdapter {
	/**
	 * Side length in pixels of every cell, computed once in the constructor.
	 */
	private int itemSize;

    public PhotoGridAdapter(Context context) {
        int screenWidth = ScreenUtils.getScreenWidth();
        // Padding is one 110 dp width plus two 18 dp and two 10 dp gaps. For example, if dpToPx
        // returns 330, 54 and 30, padding is 330 + 108 + 60 = 498, and a 1080 px screen gives
        // (1080 - 498) / 3 = 194 px per cell.
        int padding = ScreenUtils.dpToPx(110.0F) + ScreenUtils.dpToPx(18.0F) * 2 + ScreenUtils.dpToPx(10.0F) * 2;
        // Integer division drops the remainder, so up to 2 px of the row can be left over.
        itemSize = (screenWidth - padding) / 3;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public Context context;
    private LayoutInflater inflater;

    /**
     * Public and read directly by onZoomClicked, which checks it again at click time.
     */
    public List<Photo> photos;

    public void setPhotos(List<Photo> photos) {
        this.photos = photos;

        notifyDataSetChanged();
    }

    @Override
    public Photo getItem(int position) {
        if (null == photos) {
            return null;
        }
        return photos.get(position);
    }

    @Override
    public int getCount() {
        if (null == photos) {
            return 0;
        }
        return photos.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PhotoViewHolder holder;
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.pick_photos_photo_list_item, parent, false);
	        // Only freshly inflated cells get these square layout params; recycled cells keep the
	        // size set when they were first inflated.
	        convertView.setLayoutParams(new AbsListView.LayoutParams(itemSize, itemSize));
            holder = new PhotoViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (PhotoViewHolder) convertView.getTag();
        }
        Photo photo = getItem(position);
        if (null != photo) {
            // The position is passed along because bind draws position 0 differently from every
            // other cell.
            holder.bind(position, photo);
        }
        return convertView;
    }

    private class PhotoViewHolder implements View.OnClickListener {
        private ImageView photoView;
        private ImageView zoomView;
        private View borderView;
        private TextView countView;

        public PhotoViewHolder(View root) {
            // 照片
            photoView = (ImageView) root.findViewById(R.id.photo_view);
            // 放大
            zoomView = (ImageView) root.findViewById(R.id.zoom_view);
            // 选中高亮边框
            borderView = root.findViewById(R.id.border_view);
            // 选中的位置
            countView = (TextView) root.findViewById(R.id.count_view);
        }

        public void bind(int position, Photo photo) {
            // Position 0 always shows the camera drawable, whatever photo sits there, and its zoom
            // button is hidden.
            if (position == 0) {
                photoView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                Glide.with(context)
                        .load(R.drawable.pick_photos_camera)
                        .centerInside()
                        .clone()
                        .into(photoView);
                photoView.setBackgroundResource(R.drawable.pick_photos_camera_bg);
                zoomView.setVisibility(View.INVISIBLE);
            } else {
                // Scale type, background and zoom visibility are reset here because a recycled
                // cell may last have been the camera tile.
                photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(context)
                    .load(photo.getPath())
                    .transform(new MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                        new RoundedCorners(ScreenUtils.dpToPx(6.0F))))
                    .into(photoView);
                photoView.setBackgroundColor(Color.TRANSPARENT);
                zoomView.setVisibility(View.VISIBLE);
            }
            // The tag is refreshed on every bind so that a recycled cell's zoom button opens the
            // photo at its current position.
            zoomView.setTag(position);
            zoomView.setOnClickListener(this);
            // A count of 0 hides both the border and the number. A count of 3, for example, shows
            // the border and the text 3, unless the collage position hides the number.
            if (photo.getCount() > 0) {
                countView.setText(String.valueOf(photo.getCount()));
                borderView.setVisibility(View.VISIBLE);
                // The number is hidden when the collage position is 2
                if (2 != CollageDataHolder.getInstance().getPosition()) {
                    countView.setVisibility(View.VISIBLE);
                } else {
                    countView.setVisibility(View.INVISIBLE);
                }
            } else {
                countView.setVisibility(View.INVISIBLE);
                borderView.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onClick(View v) {
            // Only the zoom button is handled; clicks from any other view id fall through and do
            // nothing.
            switch (v.getId()) {
                case R.id.zoom_view:
                    onZoomClicked(v);
                    break;
            }
        }

        /**
         * 点击了放大按钮
         */
        private void onZoomClicked(View view) {
			// The tag is checked against the list as it is now, which may have been replaced by
			// setPhotos since the cell was bound.
			int pos = (Integer) view.getTag();
            if (pos < 0 || photos == null || photos.size() <= pos) {
                return;
            }
            Photo photo = photos.get(pos);
            PhotoActivity.start(context, photo);
        }
    }
}
