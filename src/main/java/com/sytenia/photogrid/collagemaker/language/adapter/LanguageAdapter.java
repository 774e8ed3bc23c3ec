/*
 * Binds LanguageItem rows and moves the selection when a row is tapped. The selected state lives
 * on the items themselves. Each tap reads the row position from the view's tag and looks up the
 * item. selectLanguage then clears the old flag, sets the new one, saves the code through
 * AppPrefs, tells the listener and redraws every row. setLanguages must supply the list before
 * rows appear, and taps do nothing until setSelectionListener has been called.
 */
package com.sytenia.photogrid.collagemaker.language.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.utils.AppPrefs;
import com.sytenia.photogrid.collagemaker.language.model.LanguageItem;

import java.util.Iterator;
import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> implements View.OnClickListener {
    private List<LanguageItem> languages;
    /**
     * Both colors are resolved once in the constructor and shared by every bound row.
     */
    public int textColor;
    public int selectedTextColor;
    private LayoutInflater inflater;
    private LanguageSelectionListener selectionListener;
    /**
     * Null until the first tap here. Before that, the initial selection is only the flag carried
     * on the items.
     */
    private LanguageItem selectedLanguage;

    public LanguageAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.textColor = context.getResources().getColor(R.color.black_33_color);
        this.selectedTextColor = context.getResources().getColor(R.color.primary_color);
    }

    /**
     * A null item is ignored. Otherwise the old flag is cleared first, so at most the new item
     * stays flagged after this runs.
     */
    private void selectLanguage(LanguageItem item) {
        if (item != null) {
            if (this.selectedLanguage == null) {
                // No tracked selection yet: clear the first item marked as selected
                Iterator iterator = this.languages.iterator();

                while(iterator.hasNext()) {
                    LanguageItem language = (LanguageItem)iterator.next();
                    if (language.isSelected()) {
                        language.setSelected(false);
                        break;
                    }
                }
            } else {
                // The match ignores case: with "en" tracked, tapping an item coded "EN" returns
                // early, with no save, callback or redraw.
                if (this.selectedLanguage.getCode().equalsIgnoreCase(item.getCode())) {
                    return;
                }

                this.selectedLanguage.setSelected(false);
            }

            item.setSelected(true);
            this.selectedLanguage = item;
            // Saved before the listener runs, so the listener sees the new code already stored.
            AppPrefs.getInstance().setLanguage(item.getCode());
            // Only reached from onClick, which has already checked that the listener is non-null.
            this.selectionListener.onLanguageSelected(item);
            // A full refresh is needed because both the old and the new row change background and
            // color.
            this.notifyDataSetChanged();
        }
    }

    public void setSelectionListener(LanguageSelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public void setLanguages(List<LanguageItem> languages) {
        this.languages = languages;
        this.notifyDataSetChanged();
    }

    public LanguageItem getLanguage(int position) {
        // Returns null when no list has been set. The position must lie between 0 and size minus
        // one.
        return this.languages == null ? null : (LanguageItem)this.languages.get(position);
    }

    @Override
    public void onBindViewHolder(LanguageViewHolder holder, int position) {
        holder.bind(this.getLanguage(position));
        // Reset on every bind because recycled views move between positions, and onClick relies on
        // this tag to find the item.
        holder.itemView.setTag(position);
        // The adapter itself is the single click listener for all rows.
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LanguageViewHolder(this.inflater.inflate(R.layout.language_list_item, parent, false));
    }

    @Override
    public int getItemCount() {
        return this.languages == null ? 0 : this.languages.size();
    }

    @Override
    public void onClick(View view) {
        if (this.selectionListener != null) {
            // The tag holds the boxed position stored in onBindViewHolder.
            LanguageItem item = this.getLanguage((Integer) view.getTag());
            this.selectLanguage(item);
        }
    }

    public interface LanguageSelectionListener {
        void onLanguageSelected(LanguageItem item);
    }

    public class LanguageViewHolder extends RecyclerView.ViewHolder {
        private View circleView;
        private TextView nameView;

        public LanguageViewHolder(View view) {
            super(view);
            this.circleView = view.findViewById(R.id.circle_view);
            this.nameView = (TextView)view.findViewById(R.id.name_view);
        }

        public void bind(LanguageItem item) {
            // The selected row gets the selected background and the primary color. Every other row
            // gets the unselected background and the default text color.
            if (item.isSelected()) {
                this.circleView.setBackgroundResource(R.drawable.language_selected_bg);
                this.nameView.setTextColor(LanguageAdapter.this.selectedTextColor);
            } else {
                this.circleView.setBackgroundResource(R.drawable.language_unselected_bg);
                this.nameView.setTextColor(LanguageAdapter.this.textColor);
            }

            // Names come from string resources, so they follow the app's current locale.
            this.nameView.setText(item.getNameResId());
        }
    }
}
