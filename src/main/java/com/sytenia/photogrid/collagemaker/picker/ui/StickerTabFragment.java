/*
 * Hosts the sticker picker: a ViewPager of picker pages, a SmartTabLayout strip and a confirm
 * button. onActivityCreated binds the views and creates the pager adapter first. It then creates a
 * StickerListPresenter and calls loadStickerList, and only after that attaches the strip to the
 * pager. Page lists reach the pager adapter through showTabs.
 */
package com.sytenia.photogrid.collagemaker.picker.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.base.BaseFragment;
import com.sytenia.photogrid.collagemaker.utils.LocaleUtils;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.sticker.ui.EmojiPagerAdapter;
import com.sytenia.photogrid.collagemaker.sticker.presenter.StickerListPresenter;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.List;

public class StickerTabFragment extends BaseFragment implements StickerTabView {

    public EmojiPagerAdapter pagerAdapter;
    public StickerListPresenter presenter;

    private ViewPager viewPager;
    private SmartTabLayout tabLayout;
    private View.OnClickListener confirmClickListener = new ConfirmClickListener();
    private SmartTabLayout.TabProvider tabViewCreator = new TabViewCreator();

    /**
     * bindViews must run first, since setupPresenter uses tabLayout and viewPager and showTabs
     * writes into pagerAdapter.
     */
    private void setupViews() {
        bindViews();
        setupPresenter();
    }

    private void setupPresenter() {
        presenter = new StickerListPresenter(this);
        presenter.loadStickerList();

        // Attached after loadStickerList, so the strip builds its tabs through tabViewCreator from
        // the pages the adapter holds at this point.
        tabLayout.setViewPager(viewPager);
    }

    private void bindViews() {
        View confirmView = getView().findViewById(R.id.confirm_view);
        confirmView.setOnClickListener(confirmClickListener);

        tabLayout = (SmartTabLayout) getView().findViewById(R.id.sticker_tab_layout);
        // Must be set before setViewPager, which is when SmartTabLayout creates the tab views.
        tabLayout.setCustomTabView(tabViewCreator);
        int screenWidth = ScreenUtils.getScreenWidth();
        int itemWidth = ScreenUtils.dpToPx(30.0F);

        // Uses the same gap as the emoji grid, less 18dp; for 1080px at 3x density: 77 - 54 =
        // 23px. It is clamped at 0, so narrow screens get no negative margin.
        int edge = (screenWidth - itemWidth * 6) / 7 - ScreenUtils.dpToPx(18.0F);
        if (edge < 0) {
            edge = 0;
        }

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabLayout.getLayoutParams();
        if (LocaleUtils.isRtlLayout()) {
            params.leftMargin  = edge;
        } else {
            params.rightMargin = edge;
        }

        tabLayout.setLayoutParams(params);

        viewPager = (ViewPager) getView().findViewById(R.id.sticker_view_pager);
        // Keeps two pages on each side of the current one alive, so nearby picker pages are not
        // rebuilt while swiping.
        viewPager.setOffscreenPageLimit(2);
        // Uses the child fragment manager because the pages are fragments nested inside this one.
        pagerAdapter = new EmojiPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
    }

    public static StickerTabFragment newInstance() {
        return new StickerTabFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupViews();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sticker, container, false);
    }

    @Override
    public void showTabs(List<AbstractPickerFragment> pickers) {
        pagerAdapter.setGroups(pickers);
    }

    /**
     * Forwards the clicked view's id to the presenter, which decides what confirm does.
     */
    class ConfirmClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            presenter.onConfirmClicked(view.getId());
        }
    }

    /**
     * Ignores the container and adapter arguments and takes each position's header view from
     * pagerAdapter.
     */
    class TabViewCreator implements SmartTabLayout.TabProvider {
        @Override
        public View createTabView(ViewGroup container, int position, PagerAdapter adapter) {
            return pagerAdapter.getItemView(position);
        }
    }
}
