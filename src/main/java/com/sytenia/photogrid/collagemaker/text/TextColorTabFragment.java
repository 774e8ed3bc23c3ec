/*
 * Hosts the text color panel as tabs: a ViewPager of text fragments under a SmartTabLayout strip.
 * onActivityCreated first sets up the pager and its adapter. ToolTabsPresenter.loadTabs then
 * passes the fragment list back through showTabs into pagerAdapter. Only after that is the tab
 * strip bound to the pager.
 */
package com.sytenia.photogrid.collagemaker.text;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.base.BaseFragment;
import com.sytenia.photogrid.collagemaker.gradient.TextColorTabAdapter;
import com.sytenia.photogrid.collagemaker.editor.panel.ToolTabsPresenter;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.List;

public class TextColorTabFragment extends BaseFragment implements TabListCallback {
    public TextColorTabAdapter pagerAdapter;
    private ToolTabsPresenter tabPresenter;
    private SmartTabLayout tabLayout;
    private ViewPager viewPager;
    private SmartTabLayout.TabProvider tabViewCreator = new TabViewCreator();

    private void initViews() {
        setupTabs();
        initPresenter();
    }

    private void initPresenter() {
        tabPresenter = new ToolTabsPresenter(this);
        // Called before setViewPager, so tabs delivered synchronously through showTabs are already
        // in the adapter when the strip builds its tabs from it.
        tabPresenter.loadTabs();
        tabLayout.setViewPager(viewPager);
    }

    private void setupTabs() {
        tabLayout = (SmartTabLayout) getView().findViewById(R.id.color_tab_layout);
        // Set before setViewPager, so every tab view comes from TabViewCreator rather than from
        // the default text tab.
        tabLayout.setCustomTabView(tabViewCreator);
        viewPager = (ViewPager) getView().findViewById(R.id.color_view_pager);
        // Keeps two pages on each side of the current one alive, e.g. while on page 0, pages 1 and
        // 2 stay created instead of being rebuilt on swipe.
        viewPager.setOffscreenPageLimit(2);
        // Pages go through this fragment's child fragment manager.
        pagerAdapter = new TextColorTabAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
    }

    public static TextColorTabFragment newInstance() {
        return new TextColorTabFragment();
    }

    @Override
    public void showTabs(List<BaseTextFragment> list) {
        pagerAdapter.setTabs(list);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        initViews();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_text_color, viewGroup, false);
    }

    /**
     * Ignores the container and adapter arguments and asks pagerAdapter for the tab view at
     * position i.
     */
    class TabViewCreator implements SmartTabLayout.TabProvider {
        TabViewCreator() {
        }

        @Override
        public View createTabView(ViewGroup viewGroup, int i, PagerAdapter adapter) {
            return TextColorTabFragment.this.pagerAdapter.createTabView(i);
        }
    }
}
