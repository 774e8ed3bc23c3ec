/*
 * Shows a six-column emoji grid and passes a tapped emoji to an AssetBackgroundPresenter.
 * onActivityCreated first builds the RecyclerView, adapter and grid, then the presenter, which
 * sends emoji lists back through showEmojis into the adapter. onResume asks the presenter to
 * refresh, so the grid reloads each time the page comes back to the foreground. createTabView
 * builds the tab header apart from the fragment's own views.
 */
package com.sytenia.photogrid.collagemaker.picker.ui;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sytenia.photogrid.collagemaker.CollageMakerApplication;
import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.utils.LocaleUtils;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.sticker.ui.StickerEmojiAdapter;
import com.sytenia.photogrid.collagemaker.sticker.ui.StickerEmojiAdapter.OnEmojiClickListener;
import com.sytenia.photogrid.collagemaker.sticker.model.EmojiItem;
import com.sytenia.photogrid.collagemaker.sticker.presenter.AssetBackgroundPresenter;

import java.util.List;

public class EmojiFragment extends AbstractPickerFragment implements EmojiView {

    private RecyclerView recyclerView;
    public StickerEmojiAdapter emojiAdapter;
    public AssetBackgroundPresenter presenter2;

    private OnEmojiClickListener selectListener = new EmojiSelectHandler();

    /**
     * The grid must exist before the presenter, since showEmojis writes into emojiAdapter.
     */
    private void initViews() {
        setupRecyclerView();
        initPresenter();
    }

    private void initPresenter() {
        presenter2 = new AssetBackgroundPresenter(this);
    }

    private void setupRecyclerView() {
        recyclerView = (RecyclerView) getView().findViewById(R.id.emoji_list_view);
        int screenWidth = ScreenUtils.getScreenWidth();
        int itemSize = ScreenUtils.dpToPx(30.0F);
        // Splits the width left over after six 30dp cells into seven equal gaps; for a 1080px
        // screen at 3x density: (1080 - 6 * 90) / 7 = 77px.
        int edge = (screenWidth - itemSize * 6) / 7;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) recyclerView.getLayoutParams();
        // One gap goes on the trailing side: the left margin in right-to-left layouts, the right
        // margin otherwise. The cast needs the list's parent to be a FrameLayout.
        if (LocaleUtils.isRtlLayout()) {
            params.leftMargin  = edge;
        } else {
            params.rightMargin = edge;
        }
        recyclerView.setLayoutParams(params);

        emojiAdapter = new StickerEmojiAdapter(getContext());
        emojiAdapter.setOnEmojiClickListener(selectListener);

        // Six spans match the six cells in the margin math above; EmojiSpanSizeLookup decides how
        // many of them each item takes.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 6);
        manager.setSpanSizeLookup(new EmojiSpanSizeLookup());
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new EmojiSpacingDecoration());
        recyclerView.setAdapter(emojiAdapter);
    }

    public static EmojiFragment newInstance() {
        return new EmojiFragment();
    }

    @Override
    public void showEmojis(List<EmojiItem> items) {
        emojiAdapter.setItems(items);
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    /**
     * Runs after onCreateView, so getView() returns the inflated layout that initViews searches.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_emoji_list, container, false);
    }

    /**
     * presenter2 is created in onActivityCreated, which the lifecycle runs before the first
     * onResume.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter2.refreshSticker();
    }

    /**
     * Uses the application context, so the header does not depend on the fragment's own context.
     * The icon is read from the People folder of the emoji assets, and the pro badge is always
     * hidden.
     */
    @Override
    public View createTabView() {
        Context context = CollageMakerApplication.getAppContext();
        View view = LayoutInflater.from(context).inflate(R.layout.sticker_tab_view, null, false);

        StringBuffer sb = new StringBuffer();
        sb.append("file:///android_asset/").append("Stickers/Emoji/").append("People").append("/").append("icon.png");

        Glide.with(CollageMakerApplication.getAppContext())
                .load(sb.toString())
                .into((ImageView) view.findViewById(R.id.icon_view));
        ImageView proView = (ImageView) view.findViewById(R.id.pro_view);
        proView.setVisibility(View.INVISIBLE);
        return view;
    }

    /**
     * Adds 20dp below every cell and nothing on the other sides.
     */
    private class EmojiSpacingDecoration extends RecyclerView.ItemDecoration {

        private int bottomSpacing;
        public EmojiSpacingDecoration() {
            bottomSpacing = ScreenUtils.dpToPx(20.0F);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.bottom = bottomSpacing;
        }
    }

    /**
     * Maps a tapped adapter position back to its EmojiItem and passes it to the presenter to load.
     */
    class EmojiSelectHandler implements OnEmojiClickListener {

        @Override
        public void onItemClick(int position) {
            EmojiItem item = emojiAdapter.getItem(position);
            presenter2.loadAssetImage(item);
        }
    }

    /**
     * Reads the adapter each time it is called, so it follows whatever items setItems last
     * supplied.
     */
    class EmojiSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
        @Override
        public int getSpanSize(int position) {
            int type = emojiAdapter.getItemViewType(position);
            // Only view type 2 takes a single cell; every other row spans the full width
            return type != 2 ? 6 : 1;
        }
    }
}
