/*
 * Shows the font choices as a vertical list. Once the activity is created it builds the recycler
 * and FontListAdapter, then creates an ItemListPresenter with this fragment as its view. The
 * presenter supplies the styles through showTextStyles. The fragment listens on the event bus from
 * onCreateView until onDestroy, and on an UndoEvent asks the presenter to reload.
 */
package com.sytenia.photogrid.collagemaker.text;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.base.BaseFragment;
import com.sytenia.photogrid.collagemaker.base.events.EventBusHelper;
import com.sytenia.photogrid.collagemaker.gradient.FontListAdapter;
import com.sytenia.photogrid.collagemaker.event.UndoEvent;
import com.sytenia.photogrid.collagemaker.text2.TextStyle;
import com.sytenia.photogrid.collagemaker.editor.panel.ItemListPresenter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TextFontFragment extends BaseFragment implements TextStyleView {
    private FontListAdapter fontListAdapter;
    private ItemListPresenter presenter;

    /**
     * setupRecycler runs first so fontListAdapter exists whenever the presenter delivers styles
     * through showTextStyles.
     */
    private void initViews() {
        setupRecycler();
        initPresenter();
    }

    private void initPresenter() {
        presenter = new ItemListPresenter(this);
        presenter.onResume();
    }

    private void setupRecycler() {
        // getView is non-null only after onCreateView, which is why this setup is reached from
        // onActivityCreated.
        RecyclerView recyclerView = this.getView().findViewById(R.id.font_list_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
        // 1 is LinearLayoutManager.VERTICAL.
        layoutManager.setOrientation(1);
        recyclerView.setLayoutManager(layoutManager);
        fontListAdapter = new FontListAdapter(this.getContext());
        recyclerView.setAdapter(fontListAdapter);
    }

    public static TextFontFragment newInstance() {
        return new TextFontFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registration here is paired with unregister in onDestroy, so subscriptions last beyond
        // onDestroyView.
        EventBusHelper.register(this);
        return inflater.inflate(R.layout.fragment_text_font, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    /**
     * MAIN thread mode is needed because reloading ends in adapter updates, which touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshTextUIEvent(UndoEvent event) {
        presenter.onLoadComplete();
    }

    @Override
    public void showTextStyles(List<TextStyle> styles) {
        fontListAdapter.setFonts(styles);
    }
}
