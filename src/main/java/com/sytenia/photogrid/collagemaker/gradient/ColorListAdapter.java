/*
 * Shows a list of GradientStyle swatches and tracks which one is selected. Each row is a rounded
 * rectangle filled from the style's color resource, with a marker view shown while the style's
 * animated flag is set. A tap reads the row position from the view tag and hands it to
 * selectColor. selectColor makes the tapped style the only flagged one, remembers it, tells the
 * listener and rebinds every row. setColors has to be called before any tap or clearSelection,
 * because both walk the list.
 */
package com.sytenia.photogrid.collagemaker.gradient;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.ui.model.GradientStyle;

import java.util.List;

public class ColorListAdapter extends RecyclerView.Adapter<ColorListAdapter.ColorViewHolder> implements View.OnClickListener {
    private LayoutInflater inflater;
    /**
     * Radius in pixels, converted from 20dp, shared by every swatch drawable built in bind.
     */
    public int cornerRadius = ScreenUtils.dpToPx(20.0F);
    public Resources resources;
    private List<GradientStyle> colors;
    private OnColorSelectedListener listener;
    private GradientStyle selectedColor;

    public ColorListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        resources = context.getResources();
    }

    /**
     * The animated flag is the selection state. When nothing has been remembered yet, the first
     * style in the list that already carries the flag is cleared instead. A tap on a style whose
     * end color matches the current selection returns early, with no listener call and no refresh.
     */
    private void selectColor(int position) {
        GradientStyle color = getColor(position);
        if (color != null) {
            if (selectedColor == null) {
                for (GradientStyle item : colors) {
                    if (item.isAnimated()) {
                        item.setAnimated(false);
                        break;
                    }
                }
            } else if (selectedColor.getEndColor() == color.getEndColor()) {
                return;
            } else {
                selectedColor.setAnimated(false);
            }
            color.setAnimated(true);
            selectedColor = color;

            if (listener != null) {
                listener.onColorSelected(selectedColor);
            }

            // Rebinds all rows, so the old marker hides and the new one shows in a single pass.
            notifyDataSetChanged();
        }
    }

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    public void setColors(List<GradientStyle> colors) {
        this.colors = colors;
        notifyDataSetChanged();
    }

    public GradientStyle getColor(int position) {
        // Returns null before setColors; otherwise List.get throws for a position outside the
        // list.
        return colors == null ? null : colors.get(position);
    }

    /**
     * Unselects in the same two ways selectColor does, without calling the listener. With no
     * remembered selection it needs a non-null list.
     */
    public void clearSelection() {
        if (selectedColor == null) {
            for (GradientStyle item : colors) {
                if (item.isAnimated()) {
                    item.setAnimated(false);
                    break;
                }
            }
        } else {
            selectedColor.setAnimated(false);
            selectedColor = null;
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ColorViewHolder vh, int position) {
        vh.bind(getColor(position));
        // The position is stored in the tag so one shared onClick can tell rows apart. It is reset
        // on every bind because recycled views change position.
        vh.itemView.setTag(position);
        vh.itemView.setOnClickListener(this);
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ColorViewHolder(inflater.inflate(R.layout.text_color_list_item, parent, false));
    }

    @Override
    public void onClick(View v) {
        // Unboxes the Integer tag set in onBindViewHolder.
        selectColor((int) v.getTag());
    }

    @Override
    public int getItemCount() {
        return colors == null ? 0 : colors.size();
    }

    public interface OnColorSelectedListener {
        void onColorSelected(GradientStyle color);
    }

    public class ColorViewHolder extends RecyclerView.ViewHolder {
        private View colorView;
        private View selectedView;

        public ColorViewHolder(View itemView) {
            super(itemView);

            colorView = itemView.findViewById(R.id.color_view);
            selectedView = itemView.findViewById(R.id.selected_view);
        }

        public void bind(GradientStyle color) {
            GradientDrawable colorDrawable = new GradientDrawable();
            // Only the color resource fills the swatch; the resource id is resolved through the
            // adapter's Resources.
            colorDrawable.setColor(resources.getColor(color.getColorRes()));
            colorDrawable.setCornerRadius(cornerRadius);
            colorView.setBackground(colorDrawable);

            // INVISIBLE keeps the marker's space in the layout, so rows don't change size when the
            // selection moves.
            if (color.isAnimated()) {
                selectedView.setVisibility(View.VISIBLE);
            } else {
                selectedView.setVisibility(View.INVISIBLE);
            }
        }
    }
}
