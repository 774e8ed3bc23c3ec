/*
 * Lists TextStyle entries as text rows, each showing its font name in its own typeface. A tap
 * reads the position from the row's tag and makes that style the only enabled one. The choice is
 * broadcast as a TextStyleEvent, and every row is rebound so the enabled row takes the primary
 * color and the rest the grey color. Selection follows the same pattern as the color list, keyed
 * on the style id.
 */
package com.sytenia.photogrid.collagemaker.gradient;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sytenia.photogrid.collagemaker.CollageMakerApplication;
import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.event.TextStyleEvent;
import com.sytenia.photogrid.collagemaker.text2.TextStyle;

import java.util.List;

public class FontListAdapter extends RecyclerView.Adapter<FontListAdapter.FontViewHolder> implements View.OnClickListener {
    private LayoutInflater inflater;

    private List<TextStyle> fonts;
    private TextStyle selectedFont;

    public FontListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * With no remembered selection, the first style already enabled in the list is cleared. A tap
     * on a style with the same id as the current selection returns without posting or refreshing.
     */
    private void selectFont(TextStyle font) {
        if (font != null) {
            if (selectedFont == null) {
                for (TextStyle item : fonts) {
                    if (item.isEnabled()) {
                        item.setEnabled(false);
                        break;
                    }
                }
            } else if (selectedFont.getStyleId() == font.getStyleId()) {
                return;
            } else {
                selectedFont.setEnabled(false);
            }
            font.setEnabled(true);
            selectedFont = font;

            // The event goes out before the rebind, carrying the newly selected style to
            // subscribers.
            new TextStyleEvent(selectedFont).post();

            notifyDataSetChanged();
        }
    }

    public void setFonts(List<TextStyle> fonts) {
        this.fonts = fonts;
        notifyDataSetChanged();
    }

    /**
     * Null before setFonts; List.get throws for an out-of-range position.
     */
    public TextStyle getFont(int position) {
        return fonts == null ? null : fonts.get(position);
    }

    @Override
    public void onBindViewHolder(FontViewHolder vh, int position) {
        vh.bind(position);
    }

    @Override
    public FontViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FontViewHolder(inflater.inflate(R.layout.text_font_list_item, parent, false));
    }

    @Override
    public void onClick(View v) {
        selectFont(getFont((int) v.getTag()));
    }

    @Override
    public int getItemCount() {
        return fonts == null ? 0 : fonts.size();
    }

    public class FontViewHolder extends RecyclerView.ViewHolder {
        private TextView fontView;

        public FontViewHolder(View itemView) {
            super(itemView);
            fontView = (TextView) itemView.findViewById(R.id.font_view);
        }

        public void bind(int position) {
            // Tag and click listener are set on every bind because rows are recycled across
            // positions.
            fontView.setTag(position);
            fontView.setOnClickListener(FontListAdapter.this);

            TextStyle item = getFont(position);
            fontView.setText(item.getFontName());
            // A style id of Integer.MAX_VALUE passes a null typeface, which leaves the TextView's
            // default font. Any other id loads a typeface from the asset path returned by getText.
            // This load happens again on every bind.
            fontView.setTypeface(item.getStyleId() == Integer.MAX_VALUE ? null : Typeface.createFromAsset(
                    CollageMakerApplication.getAppContext()
                                           .getAssets(), item.getText()));

            // The enabled flag chooses the color, e.g. the tapped row turns primary_color after
            // selectFont rebinds the list.
            if (item.isEnabled()) {
                fontView.setTextColor(CollageMakerApplication.getAppContext()
                                                             .getResources()
                                                             .getColor(R.color.primary_color));
            } else {
                fontView.setTextColor(CollageMakerApplication.getAppContext()
                                                             .getResources()
                                                             .getColor(R.color.black_bb_color));
            }
        }
    }
}
