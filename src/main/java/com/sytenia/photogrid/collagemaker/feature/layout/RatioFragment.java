/*
 * Fragment behind the layout and ratio panel: it shows a horizontal strip of slot icons and a
 * second horizontal strip of ratio items. Clicks and selections go to a RatioPanelPresenter, which
 * pushes data back through the RatioView methods. Views are bound in onActivityCreated before the
 * presenter is created and asked to refresh. Three EventBus subscriptions, delivered on the main
 * thread and told apart by payload type, trigger presenter refreshes; registration happens in
 * onCreateView and is removed in onDestroy.
 */
package com.sytenia.photogrid.collagemaker.feature.layout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.base.BaseFragment;
import com.sytenia.photogrid.collagemaker.base.events.EventBusHelper;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.layout.cell.ImageCell;
import com.sytenia.photogrid.collagemaker.module.layout.adapter.IconListAdapter;
import com.sytenia.photogrid.collagemaker.module.layout.presenter.RatioPanelPresenter;
import com.sytenia.photogrid.collagemaker.model.state.SlotState;
import com.sytenia.photogrid.collagemaker.ratio.adapter.RatioAdapter;
import com.sytenia.photogrid.collagemaker.ratio.model.RatioItem;
import com.sytenia.photogrid.collagemaker.ratio.style.FreeRatioStyle;
import com.sytenia.photogrid.collagemaker.ratio.style.RatioSize;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RatioFragment extends BaseFragment implements RatioView {
    private IconListAdapter iconAdapter;
    private ImageView icon;
    private TextView name;
    private RecyclerView recyclerView;
    private LinearLayout ratioLayout;
    public RatioPanelPresenter ratioPanelPresenter;
    private RecyclerView listView;
    private RatioAdapter ratioAdapter;
    /**
     * One listener instance is shared by every clickable view and one by the ratio adapter; the
     * presenter tells the sources apart.
     */
    private View.OnClickListener clickListener = new RatioClickListener();
    private RatioAdapter.OnItemSelectedListener onItemSelectedListener = new RatioItemSelectedListener();

    private void refreshRatios(List<RatioItem> list) {
        this.ratioAdapter.setRatios(list);
        // After the items are replaced, the ratio list scrolls to the editor's current page index.
        this.listView.scrollToPosition(CollageEditorState.getInstance().getCurrentPage());
    }

    /**
     * Order matters: the fields set by layoutInit must exist before presenterInit, since
     * refreshData may call back into the RatioView methods that use them.
     */
    private void initViews() {
        layoutInit();
        presenterInit();
    }

    private void presenterInit() {
        this.ratioPanelPresenter = new RatioPanelPresenter(this);
        this.ratioPanelPresenter.refreshData();
    }

    private void previewListInit() {
        // This confirm view and the ratio entrance both reach the presenter's onViewClick through
        // the shared clickListener.
        getView().findViewById(R.id.layout_confirm_view).setOnClickListener(this.clickListener);
        getView().findViewById(R.id.ratio_entrance_layout).setOnClickListener(this.clickListener);
        this.icon = getView().findViewById(R.id.ratio_icon_view);
        this.name = getView().findViewById(R.id.ratio_name_view);
        this.recyclerView = getView().findViewById(R.id.layout_list_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // 0 is LinearLayoutManager.HORIZONTAL, giving a sideways strip.
        layoutManager.setOrientation(0);
        this.recyclerView.setLayoutManager(layoutManager);
        this.iconAdapter = new IconListAdapter(getContext());
        this.recyclerView.setAdapter(this.iconAdapter);
    }

    private void ratioListInit() {
        this.ratioLayout = getView().findViewById(R.id.ratio_layout);
        getView().findViewById(R.id.ratio_confirm_view).setOnClickListener(this.clickListener);
        this.listView = getView().findViewById(R.id.ratio_list_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(0);
        this.listView.setLayoutManager(layoutManager);
        this.ratioAdapter = new RatioAdapter(getContext());
        // The listener is set before the adapter is attached, so item selections reach the
        // presenter's selectRatio.
        this.ratioAdapter.setOnItemSelectedListener(this.onItemSelectedListener);
        this.listView.setAdapter(this.ratioAdapter);
    }

    private void layoutInit() {
        previewListInit();
        ratioListInit();
    }

    public static RatioFragment newInstance() {
        return new RatioFragment();
    }

    @Override
    public View getRatioLayout() {
        return this.ratioLayout;
    }

    @Override
    public void setIconSize(int width, int height) {
        // The cast to LinearLayout params requires the icon to sit inside a LinearLayout in
        // fragment_layout; width and height are in pixels.
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) this.icon.getLayoutParams();
        param.width = width;
        param.height = height;
        this.icon.setLayoutParams(param);
    }

    @Override
    public void setNameTextSize(float textSize) {
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the size is applied in raw pixels.
        this.name.setTextSize(0, textSize);
    }

    @Override
    public void showRatios(List<SlotState> list) {
        this.iconAdapter.setItems(list);
        // Scrolls to the list position equal to the current photo count.
        this.recyclerView.scrollToPosition(CollageEditorState.getInstance().getPhotoCount());
    }

    @Override
    public void setNameText(int resId) {
        this.name.setText(resId);
    }

    @Override
    public boolean handleBackPress() {
        // Back handling is left to the presenter, and its boolean is returned unchanged.
        return this.ratioPanelPresenter.hideIfShowing();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        initViews();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeRatioEvent(FreeRatioStyle freeRatioStyle) {
        this.ratioPanelPresenter.refreshRatio();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Registration happens on each onCreateView, and the only unregister is in onDestroy.
        EventBusHelper.register(this);
        return layoutInflater.inflate(R.layout.fragment_layout, viewGroup, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshLayoutListEvent(ImageCell imageCell) {
        this.ratioPanelPresenter.refreshItems();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowRatioEvent(RatioSize ratioSize) {
        // The ratio list is refreshed from the editor state's secondary items before the presenter
        // handles the chosen RatioSize.
        refreshRatios(CollageEditorState.getInstance().getSecondaryItems());
        this.ratioPanelPresenter.onPointChosen(ratioSize);
    }

    @Override
    public void setIconVisibility(int visibility) {
        this.icon.setVisibility(visibility);
    }

    @Override
    public void setIconImage(int resId) {
        this.icon.setImageResource(resId);
    }

    /**
     * Forwards the position and item unchanged to the presenter's selectRatio.
     */
    class RatioItemSelectedListener implements RatioAdapter.OnItemSelectedListener {
        RatioItemSelectedListener() {
        }

        @Override
        public void onItemSelected(int position, RatioItem ratioItem) {
            RatioFragment.this.ratioPanelPresenter.selectRatio(position, ratioItem);
        }
    }

    class RatioClickListener implements View.OnClickListener {
        RatioClickListener() {
        }

        @Override
        public void onClick(View view) {
            RatioFragment.this.ratioPanelPresenter.onViewClick(view);
        }
    }
}
