/*
 * Shows the colour swatches of one background material and makes the tapped swatch the editor's
 * background colour. Rows are tagged with their position. onClick either opens
 * BackgroundColorDialog for the special entry or calls selectColor. selectColor moves the
 * isAnimated flag, writes the material, gradient style and offsets into CollageEditorState, clears
 * any gradient and texture, and posts an ItemHolder event. setMaterial must be called before
 * binding or selecting, since both read the material's background id.
 */
package com.sytenia.photogrid.collagemaker.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.background.color.BackgroundColorDialog;
import com.sytenia.photogrid.collagemaker.model.layout.ItemHolder;
import com.sytenia.photogrid.collagemaker.ui.model.Background;
import com.sytenia.photogrid.collagemaker.ui.model.GradientStyle;

import java.util.List;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorViewHolder> implements View.OnClickListener {
    private LayoutInflater inflater;
    private Context context;
    private GradientStyle selectedColor;
    private List<GradientStyle> colors;

    /**
     * Background whose colours are listed; its id is written as offsetX and compared with the
     * editor's selected background when rows are marked.
     */
    public Background material;
    /**
     * Corner radius for plain swatches, 4dp converted to pixels once per adapter.
     */
    public int itemRadius = ScreenUtils.dpToPx(4.0F);
    public Resources resources;

    public ColorAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.resources = context.getResources();
    }

    public class ColorViewHolder extends RecyclerView.ViewHolder {
        private View colorView;
        private View selectedView;

        public ColorViewHolder(View view) {
            super(view);
            this.colorView = view.findViewById(R.id.color_view);
            this.selectedView = view.findViewById(R.id.selected_view);
        }

        public void bind(GradientStyle item) {
            // Entry 99 shows a drawable icon instead of a plain color swatch
            if (item.getEndColor() == 99) {
                this.colorView.setBackground(ColorAdapter.this.resources.getDrawable(item.getStartColor()));
            } else {
                GradientDrawable drawable = new GradientDrawable();
                // Here startColor is used as a colour resource id, while for entry 99 it is passed
                // to getDrawable as a drawable resource id.
                drawable.setColor(ColorAdapter.this.resources.getColor(item.getStartColor()));
                drawable.setCornerRadius((float) ColorAdapter.this.itemRadius);
                this.colorView.setBackground(drawable);
            }
            // The mark shows only when this adapter's material is the editor's selected
            // background. Both material and getSelectedBackground() must be non-null before binding.
            if (ColorAdapter.this.material.getBackgroundId() == CollageEditorState.getInstance().getSelectedBackground().getBackgroundId()
                    && item.isAnimated()) {
                this.selectedView.setVisibility(View.VISIBLE);
            } else {
                this.selectedView.setVisibility(View.INVISIBLE);
            }
        }
    }

    private GradientStyle getColor(int index) {
        return this.colors == null ? null : this.colors.get(index);
    }

    public void setMaterial(Background item) {
        this.material = item;
    }

    public void selectColor(GradientStyle color) {
        if (color != null) {
            if (this.selectedColor == null) {
                for (GradientStyle c : this.colors) {
                    if (c.isAnimated()) {
                        c.setAnimated(false);
                        break;
                    }
                }
            } else if (this.selectedColor.getEndColor() != color.getEndColor()) {
                this.selectedColor.setAnimated(false);
            } else {
                return;
            }
            color.setAnimated(true);
            this.selectedColor = color;

            CollageEditorState.getInstance().setBackground(this.material);
            CollageEditorState.getInstance().setGradientStyle(color);
            CollageEditorState.getInstance().setSelectedGradient(null);
            CollageEditorState.getInstance().setSelectedTexture(null);
            // offsetX is the material id minus one, so a material with background id 3 stores 2.
            CollageEditorState.getInstance().setOffsetX(this.material.getBackgroundId() - 1);

            ItemHolder event = new ItemHolder();
            event.setItem(this.material);
            event.register();

            notifyDataSetChanged();
        }
    }

    /**
     * Only the first non-empty list is taken; later calls are ignored while a list is held, and
     * null or empty input changes nothing.
     */
    public void setColors(List<GradientStyle> colors) {
        if (colors != null && colors.size() > 0) {
            if (this.colors == null || this.colors.size() <= 0) {
                this.colors = colors;
                notifyDataSetChanged();
            }
        }
    }

    public void clearSelection() {
        // Forgets the picked colour and resets offsetY to 0; only the first flagged colour is
        // unmarked, and rows refresh only when a list exists.
        this.selectedColor = null;
        CollageEditorState.getInstance().setOffsetY(0);
        if (this.colors != null && this.colors.size() > 0) {
            for (GradientStyle c : this.colors) {
                if (c.isAnimated()) {
                    c.setAnimated(false);
                    break;
                }
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(ColorViewHolder viewHolder, int i) {
        viewHolder.bind(getColor(i));
        viewHolder.itemView.setTag(i);
        viewHolder.itemView.setOnClickListener(this);
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ColorViewHolder(this.inflater.inflate(R.layout.background_color_list_item, viewGroup, false));
    }

    @Override
    public void onClick(View view) {
        int index = ((Integer) view.getTag()).intValue();
        GradientStyle color = getColor(index);

        // Entry 99 opens the custom color dialog
        if (color.getEndColor() == 99) {
            new BackgroundColorDialog(this.context, this.material, color).show();
            return;
        }
        // offsetY is set to the tapped row index even when selectColor returned early for the
        // already selected colour.
        selectColor(color);
        CollageEditorState.getInstance().setOffsetY(index);
    }

    @Override
    public int getItemCount() {
        return this.colors == null ? 0 : this.colors.size();
    }
}
