/*
 * Binds a list of RatioItem to rows, sizing each row and icon from the item's own dimensions. It
 * keeps one item marked as selected. A row click reads the position from the view tag, moves the
 * selected flag, informs the listener and redraws the whole list.
 */
package com.sytenia.photogrid.collagemaker.ratio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.ratio.model.RatioItem;

import java.util.Iterator;
import java.util.List;

public class RatioAdapter extends RecyclerView.Adapter<RatioAdapter.RatioViewHolder> implements View.OnClickListener {

    /**
     * Held by reference: selectItem changes the selected flags on these same item objects.
     */
    private List<RatioItem> ratios;
    private LayoutInflater inflater;
    private OnItemSelectedListener listener;
    /**
     * Null until the first click, so that first click has to find any preselected item by scanning
     * the list.
     */
    private RatioItem selectedRatio;

    public RatioAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * Example: ids 1, 2, 3 with id 2 preselected. The first click on 3 scans, clears 2, marks 3
     * and notifies the listener. A second click on 3 matches the id and returns without notifying.
     */
    private void selectItem(int position) {
        RatioItem ratio = getRatio(position);
        if (ratio != null) {
            // Clear the previous selection, looking it up in the list if none is tracked yet
            if (selectedRatio == null) {
                // Only the first selected item found is cleared; the loop stops there.
                Iterator<RatioItem> it = ratios.iterator();
                while (it.hasNext()) {
                    RatioItem item = it.next();
                    if (item.isSelected()) {
                        item.setSelected(false);
                        break;
                    }
                }
            } else {
                if (selectedRatio.getId() == ratio.getId()) {
                    return;
                }

                selectedRatio.setSelected(false);
            }

            ratio.setSelected(true);
            selectedRatio = ratio;

            if (listener != null) {
                listener.onItemSelected(position, ratio);
            }

            // Redraws every row so that both the old and the new selection rebind their
            // backgrounds.
            notifyDataSetChanged();
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setRatios(List<RatioItem> ratios) {
        this.ratios = ratios;
        notifyDataSetChanged();
    }

    public RatioItem getRatio(int position) {
        // Returns null when no list has been set; an out-of-range position makes List.get throw.
        return ratios == null ? null : ratios.get(position);
    }

    @Override
    public void onBindViewHolder(RatioViewHolder holder, int position) {
        holder.bind(getRatio(position));
        // The position is stored again on every bind because holders are recycled; the shared
        // onClick depends on it.
        holder.layoutView.setTag(position);
        holder.layoutView.setOnClickListener(this);
    }

    @Override
    public RatioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RatioViewHolder(inflater.inflate(R.layout.ratio_list_item, parent, false));
    }

    @Override
    public void onClick(View view) {
        // The unboxing cast relies on onBindViewHolder having set an Integer tag.
        int position = (int) view.getTag();
        selectItem(position);
    }

    @Override
    public int getItemCount() {
        return ratios == null ? 0 : ratios.size();
    }

    public class RatioViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView nameView;
        private LinearLayout layoutView;

        public RatioViewHolder(View parent) {
            super(parent);
            layoutView = (LinearLayout) parent.findViewById(R.id.ratio_layout);
            iconView = (ImageView) parent.findViewById(R.id.icon_view);
            nameView = (TextView) parent.findViewById(R.id.name_view);
        }

        public void bind(RatioItem ratio) {
            if (ratio != null) {
                // The cast holds only while ratio_layout sits inside a RelativeLayout in
                // ratio_list_item; the icon likewise needs a LinearLayout parent.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layoutView.getLayoutParams();
                layoutParams.width = ratio.getLayoutWidth();
                layoutParams.height = ratio.getLayoutHeight();
                layoutView.setLayoutParams(layoutParams);

                LinearLayout.LayoutParams iconParams = (LinearLayout.LayoutParams) iconView.getLayoutParams();
                iconParams.width = ratio.getIconWidth();
                iconParams.height = ratio.getIconHeight();
                iconView.setLayoutParams(iconParams);

                // A transparent resource replaces the image when there is no icon, so a recycled
                // row does not keep the previous item's icon.
                iconView.setImageResource(ratio.hasIcon() ? ratio.getIconRes() : android.R.color.transparent);
                layoutView.setBackgroundResource(ratio.isSelected() ? R.drawable.ratio_list_item_selected_bg : R.drawable.ratio_list_item_normal_bg);
                nameView.setText(ratio.getName());
            }
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int position, RatioItem item);
    }
}
