/*
 * Shows the crop ratios as a RecyclerView list and tracks which one is selected. Rows are bound
 * from the list given to setRatios. Each row view carries its position as a tag, and the adapter
 * itself handles the click by calling selectRatio. That method moves the selected flag from the
 * old ratio to the clicked one, tells the listener, and rebinds every row so the label colours
 * follow the flags. The list is accepted only once, so the set of rows stays fixed afterwards.
 */
package com.sytenia.photogrid.collagemaker.module.crop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sytenia.photogrid.collagemaker.CollageMakerApplication;
import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.module.crop.model.CropRatio;

import java.util.List;

/**
 * 类描述 ratio 选择
 */
public class CropRatioAdapter extends RecyclerView.Adapter<CropRatioAdapter.RatioViewHolder> implements View.OnClickListener {
    /**
     * The list is held by reference, not copied, so selection changes are written straight into
     * these objects.
     */
    private List<CropRatio> ratios;
    /**
     * Current choice. It stays null until the first click, when it is found by scanning the list
     * for a ratio already flagged as selected.
     */
    private CropRatio selected;
    private LayoutInflater inflater;
    private OnRatioSelectedListener listener;

    /**
     * 构造方法
     *
     * @param context context
     */
    public CropRatioAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * 选择ratio
     *
     * @param position 位置
     */
    private void selectRatio(int position) {
        CropRatio ratio = getRatio(position);
        if (ratio != null) {
            // On the first click, this adopts whichever ratio already carries the flag, such as
            // the pre-flagged Original entry, so that its flag can be cleared below.
            if (selected == null) {
                for (CropRatio o : ratios) {
                    if (o.isSelected()) {
                        selected = o;
                        break;
                    }
                }

            } else {
                // Clicking the current choice again, matched by type code, changes nothing and
                // fires no callback.
                if (selected.getType() == ratio.getType()) {
                    return;
                }
            }
            if (selected != null) {
                selected.setSelected(false);
            }
            ratio.setSelected(true);
            selected = ratio;
            if (listener != null) {
                listener.onRatioSelected(ratio);
            }
            // A full rebind is needed so both the old row and the new row pick up their text
            // colours.
            notifyDataSetChanged();
        }
    }

    public void setListener(OnRatioSelectedListener listener) {
        this.listener = listener;
    }

    public void setRatios(List<CropRatio> ratios) {
        // A null or empty list is ignored. Once a non-empty list is held, every later list is
        // ignored too.
        if (ratios != null && !ratios.isEmpty()) {
            if (this.ratios == null || this.ratios.isEmpty()) {
                this.ratios = ratios;
                notifyDataSetChanged();
            }
        }
    }

    public CropRatio getRatio(int position) {
        // List.get throws for a position outside 0 to size minus 1.
        return ratios == null ? null : ratios.get(position);
    }

    @Override
    public void onBindViewHolder(RatioViewHolder holder, int position) {
        holder.bind(getRatio(position));
        // The tag lets the one shared click handler recover the row. It is refreshed on every
        // bind.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public RatioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RatioViewHolder(inflater.inflate(R.layout.crop_ratio_list_item, parent, false));
    }

    @Override
    public void onClick(View v) {
        selectRatio((Integer) v.getTag());
    }

    @Override
    public int getItemCount() {
        return ratios == null ? 0 : ratios.size();
    }

    public interface OnRatioSelectedListener {
        /**
         * ratioSelected
         *
         * @param ratio CropRatio
         */
        void onRatioSelected(CropRatio ratio);
    }

    public class RatioViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText;

        /**
         * 构造方法
         *
         * @param itemView View
         */
        public RatioViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.name_view);
        }

        public void bind(CropRatio ratio) {
            // The ratio is never null here, because rows exist only once the list has been set.
            nameText.setText(ratio.getLabel());
            if (ratio.isSelected()) {
                nameText.setTextColor(CollageMakerApplication.getAppContext().getResources().getColor(R.color.white_color));
            } else {
                nameText.setTextColor(CollageMakerApplication.getAppContext().getResources().getColor(R.color.black_66_color));
            }
        }
    }
}
