/*
 * Shows a horizontal list of filter items and lets a CollagePickerPresenter drive it through the
 * FilterView methods, which delegate to the adapter and the RecyclerView. The fragment joins the
 * event bus when its view is created and leaves it in onDestroy. In between, main-thread
 * subscribers turn events into presenter calls. An ItemOption goes to handleFrameData, the
 * selected-type events call reloadPhotos, and the unselected or hide events call resetPhotos.
 * Views are built before the presenter is created, and confirm clicks reach the presenter as a
 * view id.
 */
package com.sytenia.photogrid.collagemaker.editor.filter;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.base.BaseFragment;
import com.sytenia.photogrid.collagemaker.base.events.EventBusHelper;
import com.sytenia.photogrid.collagemaker.utils.LocaleUtils;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.editor.panels.ToolPanelC;
import com.sytenia.photogrid.collagemaker.filter.action.ItemOption;
import com.sytenia.photogrid.collagemaker.editor.filter.adapter.FilterListAdapter;
import com.sytenia.photogrid.collagemaker.filter.item.FilterItem;
import com.sytenia.photogrid.collagemaker.collage.picker.CollagePickerPresenter;
import com.sytenia.photogrid.collagemaker.layout.cell.FrameCell;
import com.sytenia.photogrid.collagemaker.layout.cell.StickerCell;
import com.sytenia.photogrid.collagemaker.freestyle.event.FreeAltView;
import com.sytenia.photogrid.collagemaker.freestyle.event.FreeBaseView;
import com.sytenia.photogrid.collagemaker.templates.events.ErrorViewHolder;
import com.sytenia.photogrid.collagemaker.templates.events.LoadingViewHolder;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FilterFragment extends BaseFragment implements FilterView {

    /**
     * Created in onActivityCreated rather than at construction; the event handlers and the confirm
     * listener all dereference it.
     */
    public CollagePickerPresenter presenter;
    private FilterListAdapter filterAdapter;
    private RecyclerView filterList;
    /**
     * Exists from construction, so setupViews can attach it at once; a click is passed to
     * presenter.onViewClicked as the clicked view's id.
     */
    private View.OnClickListener confirmClickListener = new FilterClickListener();

    public static FilterFragment newInstance() {
        return new FilterFragment();
    }

    /**
     * The four FilterView methods use filterAdapter and filterList, which exist only after
     * setupViews has run.
     */
    @Override
    public void clearSelection() {
        filterAdapter.clearSelection();
    }

    @Override
    public void setItems(List<FilterItem> items) {
        filterAdapter.setItems(items);
    }

    @Override
    public void scrollToPosition(int i) {
        filterList.scrollToPosition(i);
    }

    @Override
    public void resetSelection() {
        filterAdapter.resetSelection();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Pairs with the unregister in onDestroy, so the subscription runs from view creation
        // until the fragment is destroyed.
        EventBusHelper.register(this);
        return layoutInflater.inflate(R.layout.fragment_filter, viewGroup, false);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        initialize();
    }

    private void initialize() {
        // setupViews must come first, because the presenter receives this fragment as its
        // FilterView and refreshSelection runs at once; any setItems or scrollToPosition from it
        // would otherwise find null fields.
        setupViews();
        startPresenter();
    }

    private void startPresenter() {
        this.presenter = new CollagePickerPresenter(this);
        this.presenter.refreshSelection();
    }

    private void setupViews() {
        // getView returns the layout inflated in onCreateView, which has run before
        // onActivityCreated.
        this.getView().findViewById(R.id.confirm_view).setOnClickListener(this.confirmClickListener);
        filterList = (RecyclerView) this.getView().findViewById(R.id.filter_list_view);
        filterList.addItemDecoration(new SpacingDecoration());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getContext());
        // 0 is LinearLayoutManager.HORIZONTAL, so the filters scroll sideways.
        linearLayoutManager.setOrientation(0);
        filterList.setLayoutManager(linearLayoutManager);

        filterAdapter = new FilterListAdapter(this.getContext());
        filterList.setAdapter(filterAdapter);
    }

    /**
     * FilterListAdapter.selectItem posts this ItemOption, so picking a filter in this fragment's
     * own list comes back here and goes to the presenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectFilterEvent(ItemOption itemOption) {
        presenter.handleFrameData(itemOption);
    }

    /**
     * These handlers ignore their payloads; only the event type decides between reloadPhotos and
     * resetPhotos.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHideSingleLayoutEvent(ToolPanelC toolPanelType) {
        presenter.resetPhotos();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLayoutItemSelectedEvent(StickerCell layoutItemSelectEvent) {
        presenter.reloadPhotos();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLayoutItemUnselectedEvent(FrameCell layoutItemUnselectEvent) {
        presenter.resetPhotos();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTemplateItemSelectedEvent(LoadingViewHolder templateItemSelectedEvent) {
        presenter.reloadPhotos();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTemplateItemUnselectedEvent(ErrorViewHolder templateItemUnselectedEvent) {
        presenter.resetPhotos();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFreestyleItemClickedEvent(FreeBaseView freestyleItemClickedEvent) {
        presenter.reloadPhotos();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFreestyleItemUnselectedEvent(FreeAltView freestyleItemUnselectedEvent) {
        presenter.resetPhotos();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    class FilterClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            presenter.onViewClicked(view.getId());
        }
    }

    // Adds a 10dp leading gap before the first item, on the side matching the layout direction.
    private class SpacingDecoration extends RecyclerView.ItemDecoration {

        private SpacingDecoration() {
        }

        /**
         * Called for each child during layout; a view with no adapter position yields NO_POSITION
         * (-1) and takes the early return like any non-zero position.
         */
        @Override
        public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
            // Views whose adapter position is non-zero get no offset and keep zero insets.
            if (recyclerView.getChildAdapterPosition(view) != 0) {
                return;
            }
            if (LocaleUtils.isRtlLayout()) {
                rect.left = ScreenUtils.dpToPx(10.0F);
            } else {
                rect.right = ScreenUtils.dpToPx(10.0F);
            }
        }
    }
}
