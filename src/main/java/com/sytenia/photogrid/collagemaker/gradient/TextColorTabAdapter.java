/*
 * Serves a list of BaseTextFragment pages to a pager and builds header views for tabs. setTabs
 * replaces the list and refreshes the pager. createTabView labels each header with the title
 * resource of the fragment at that position.
 */
package com.sytenia.photogrid.collagemaker.gradient;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sytenia.photogrid.collagemaker.CollageMakerApplication;
import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.text.BaseTextFragment;

import java.util.List;

public class TextColorTabAdapter extends FragmentPagerAdapter {
    private List<BaseTextFragment> tabs;

    public TextColorTabAdapter(FragmentManager p) {
        super(p);
    }

    @Override
    public int getCount() {
        return tabs == null ? 0 : tabs.size();
    }

    @Override
    public BaseTextFragment getItem(int position) {
        // Hands back the instance held in the list. FragmentPagerAdapter asks for it only when
        // that page's fragment isn't already in the FragmentManager.
        return tabs == null ? null : tabs.get(position);
    }

    public void setTabs(List<BaseTextFragment> tabs) {
        this.tabs = tabs;
        notifyDataSetChanged();
    }

    /**
     * Needs setTabs to have been called, since the fragment's title is read. The view is inflated
     * with a null parent, so the layout params on the XML root are not applied.
     */
    public View createTabView(int position) {
        BaseTextFragment fragment = getItem(position);
        Context context = CollageMakerApplication.getAppContext();
        View tabView = LayoutInflater.from(context)
                                     .inflate(R.layout.text_color_tab_view, null, false);
        TextView primaryText = (TextView) tabView.findViewById(R.id.name_view);
        primaryText.setText(fragment.getTitleResId());
        return tabView;
    }
}
