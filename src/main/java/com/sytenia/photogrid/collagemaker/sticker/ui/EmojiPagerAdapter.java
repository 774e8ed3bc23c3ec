/*
 * Supplies a ViewPager with AbstractPickerFragment pages given through setGroups. getItemView lets
 * a tab strip ask each page for its tab view. Until setGroups runs there are no pages.
 */
package com.sytenia.photogrid.collagemaker.sticker.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sytenia.photogrid.collagemaker.picker.ui.AbstractPickerFragment;

import java.util.List;

public class EmojiPagerAdapter extends FragmentPagerAdapter {

    private List<AbstractPickerFragment> groups;

    public EmojiPagerAdapter(final FragmentManager fm) {
        // behavior 1: only the current fragment is resumed
        super(fm, 1);
    }

    @Override
    public int getCount() {
        // With no list set, zero pages are reported, so getItem is never asked for a position.
        if (groups == null) {
            return 0;
        }
        return groups.size();
    }

    @Override
    public AbstractPickerFragment getItem(final int position) {
        if (groups == null) {
            return null;
        }
        return groups.get(position);
    }

    public void setGroups(final List<AbstractPickerFragment> groups) {
        // The list is kept by reference. notifyDataSetChanged then makes the pager read getCount
        // again.
        this.groups = groups;
        notifyDataSetChanged();
    }

    public View getItemView(final int position) {
        // Assumes groups are set; the tab view comes from the fragment's own createTabView.
        final AbstractPickerFragment fragment = getItem(position);
        return fragment.createTabView();
    }
}
