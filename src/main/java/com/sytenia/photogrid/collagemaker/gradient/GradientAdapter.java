/*
 * RecyclerView adapter that shows GradientBackground swatches and tracks a single chosen one.
 * onBindViewHolder draws each row and tags its view with its position; a click reads that tag and
 * calls selectItem. selectItem unmarks the old choice, marks the new one, tells the listener and
 * rebinds every row. The selection is held both in each item's own selected flag and in the
 * selectedItem field. selectItem and clearSelection iterate items, so setItems must be called
 * before either can run.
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
import com.sytenia.photogrid.collagemaker.ui.model.GradientBackground;

import java.util.Iterator;
import java.util.List;

public class GradientAdapter extends RecyclerView.Adapter<GradientAdapter.GradientHolder> implements View.OnClickListener {
    public Resources resources;
    private LayoutInflater inflater;
    private List<GradientBackground> items;
    private GradientBackground selectedItem;
    private OnGradientSelectedListener listener;
    /**
     * Both radii are turned from dp to pixels once, when the adapter is built; the fields are
     * public, so callers can change them before rows are bound.
     */
    public int cornerRadius = ScreenUtils.dpToPx(20.0f);
    public int gradientRadius = ScreenUtils.dpToPx(40.0f);

    public GradientAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.resources = context.getResources();
    }

    /**
     * A click on the current item returns early, so neither the listener nor a refresh fires.
     * Example: with item id 5 selected, a tap on item id 5 does nothing, while a tap on id 7
     * clears 5, marks 7 and calls the listener with 7.
     */
    private void selectItem(int i) {
        GradientBackground item = getItem(i);
        if (item != null) {
            // With no tracked selection, either nothing has been clicked yet or clearSelection has
            // run; the loop clears the first item already flagged in the list and stops there.
            if (this.selectedItem == null) {
                for (GradientBackground item2 : this.items) {
                    if (item2.isSelected()) {
                        item2.setSelected(false);
                        break;
                    }
                }
            } else if ((this.selectedItem.getId() == item.getId())) return;
            else {
                this.selectedItem.setSelected(false);
            }

            item.setSelected(true);
            this.selectedItem = item;
            if (this.listener != null) {
                this.listener.onGradientSelected(item);
            }

            // The full rebind redraws both the old row and the new row, so each check mark shows
            // the right state.
            notifyDataSetChanged();
        }
    }

    public void setOnGradientSelectedListener(OnGradientSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Only the list reference is stored; selectedItem is not reset, so it may still point at an
     * item from the previous list.
     */
    public void setItems(List<GradientBackground> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Returns null when no list is set; an index outside the list throws from List.get.
     */
    public GradientBackground getItem(int i) {
        if (this.items == null) {
            return null;
        }
        return this.items.get(i);
    }

    /**
     * Clears the selection the same way selectItem does, but without calling the listener;
     * selectedItem ends as null, so the next click scans the list for flags again.
     */
    public void clearSelection() {
        if (this.selectedItem == null) {
            for (GradientBackground item : this.items) {
                if (item.isSelected()) {
                    item.setSelected(false);
                    break;
                }
            }
        } else {
            this.selectedItem.setSelected(false);
            this.selectedItem = null;
        }

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(GradientHolder gradientHolder, int i) {
        gradientHolder.bind(getItem(i));
        // The position is stored as the tag so that the single click listener, this adapter, can
        // tell which row was tapped.
        gradientHolder.itemView.setTag(Integer.valueOf(i));
        gradientHolder.itemView.setOnClickListener(this);
    }

    @Override
    public GradientHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = this.inflater.inflate(R.layout.text_gradient_list_item, viewGroup, false);
        return new GradientHolder(view);
    }

    @Override
    public void onClick(View view) {
        selectItem((Integer) view.getTag());
    }

    @Override
    public int getItemCount() {
        // Returns 0 when no list has been set, so the view shows nothing instead of failing.
        return this.items == null ? 0 : this.items.size();
    }

    public interface OnGradientSelectedListener {
        void onGradientSelected(GradientBackground gradientBackground);
    }

    public class GradientHolder extends RecyclerView.ViewHolder {
        private View gradientView;
        private View selectedView;

        public GradientHolder(View itemView) {
            super(itemView);
            this.gradientView = itemView.findViewById(R.id.gradient_view);
            this.selectedView = itemView.findViewById(R.id.selected_view);
        }

        public void bind(GradientBackground gradientBackground) {
            // A new drawable is built on each bind, so rows never share one mutable background.
            GradientDrawable gradientDrawable = new GradientDrawable();
            // type 2 is drawn as a radial gradient, anything else as a linear one
            if (gradientBackground.getType() == 2) {
                gradientDrawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);
                // The radial centre sits at the horizontal middle of the top edge, and the radius
                // is gradientRadius in pixels.
                gradientDrawable.setGradientCenter(0.5f, 0.0f);
                gradientDrawable.setGradientRadius(GradientAdapter.this.gradientRadius);
            } else {
                gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
            }

            gradientDrawable.setCornerRadius(GradientAdapter.this.cornerRadius);
            // The start and end values are colour resource ids, resolved through
            // Resources.getColor.
            gradientDrawable.setColors(new int[]{GradientAdapter.this.resources.getColor(gradientBackground.getStartColor()), GradientAdapter.this.resources.getColor(gradientBackground.getEndColor())});
            this.gradientView.setBackground(gradientDrawable);
            if (gradientBackground.isSelected()) {
                this.selectedView.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the marker's layout space, so the row keeps its size when it is
                // selected or unselected.
                this.selectedView.setVisibility(View.INVISIBLE);
            }
        }
    }
}
