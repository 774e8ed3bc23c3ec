/*
 * Hosts the background picker: a horizontal list of Background items plus four panels (blur,
 * color, gradient, texture), each with its own horizontal list and confirm view. The calls must
 * come in order: onCreateView registers with EventBusHelper and inflates the layout,
 * onActivityCreated binds every view and only then creates the presenter and calls loadAll, and
 * onDestroy unregisters and stops the presenter. Clicks, seek-bar moves and Background selections
 * go straight to the presenter, which calls back through the BackgroundView methods to fill the
 * lists and mark selections. Main-thread event-bus subscribers either pass show/hide events to the
 * presenter or keep the color, gradient and texture adapters from showing a selection at the same
 * time.
 */
package com.sytenia.photogrid.collagemaker.background.ui;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.base.BaseFragment;
import com.sytenia.photogrid.collagemaker.base.events.EventBusHelper;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.utils.LocaleUtils;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.adapter.BlurImageAdapter;
import com.sytenia.photogrid.collagemaker.adapter.ColorAdapter;
import com.sytenia.photogrid.collagemaker.adapter.GradientBackgroundAdapter;
import com.sytenia.photogrid.collagemaker.adapter.MaterialAdapter;
import com.sytenia.photogrid.collagemaker.adapter.TextureBackgroundAdapter;
import com.sytenia.photogrid.collagemaker.model.layout.CircleLayout;
import com.sytenia.photogrid.collagemaker.model.layout.EmptyLayout;
import com.sytenia.photogrid.collagemaker.model.layout.FrameLayout2;
import com.sytenia.photogrid.collagemaker.model.layout.GridLayout;
import com.sytenia.photogrid.collagemaker.model.layout.HeartLayout;
import com.sytenia.photogrid.collagemaker.model.layout.ItemCell;
import com.sytenia.photogrid.collagemaker.model.layout.ItemContainer;
import com.sytenia.photogrid.collagemaker.model.layout.ItemHolder;
import com.sytenia.photogrid.collagemaker.model.layout.ItemPlacement;
import com.sytenia.photogrid.collagemaker.model.layout.ItemSpan;
import com.sytenia.photogrid.collagemaker.model.layout.ItemWrapper;
import com.sytenia.photogrid.collagemaker.model.layout.MosaicLayout;
import com.sytenia.photogrid.collagemaker.model.layout.Size;
import com.sytenia.photogrid.collagemaker.ui.model.Background;
import com.sytenia.photogrid.collagemaker.ui.model.GradientBackground;
import com.sytenia.photogrid.collagemaker.ui.model.GradientStyle;
import com.sytenia.photogrid.collagemaker.ui.model.TextureBackground;
import com.sytenia.photogrid.collagemaker.editor.background.presenter.BackgroundPresenter;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Photo;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Each list keeps its adapter in a field, so the show and select callbacks can reach it after
 * bindViews has run; before that every view and adapter field is null.
 */
public class BackgroundFragment extends BaseFragment implements BackgroundView {
    private RecyclerView backgroundListView;
    private MaterialAdapter backgroundAdapter;
    private LinearLayout blurLayout;
    private RecyclerView blurListView;
    private BlurImageAdapter blurAdapter;
    private LinearLayout colorLayout;
    private RecyclerView colorListView;
    private ColorAdapter colorAdapter;
    private LinearLayout gradientLayout;
    private RecyclerView gradientListView;
    private GradientBackgroundAdapter gradientAdapter;
    private LinearLayout textureLayout;
    private TextView textureTitleView;
    private RecyclerView textureListView;
    private TextureBackgroundAdapter textureAdapter;
    /**
     * One listener serves every confirm view and select_layout; ClickHandler passes only the view
     * id, so the presenter tells the buttons apart by id alone.
     */
    private View.OnClickListener clickListener = new ClickHandler();
    /**
     * Created in initPresenter, so it is null until onActivityCreated; handleBackPress,
     * onActivityResult and onDestroy use it without a check and expect that callback to have run.
     */
    public BackgroundPresenter presenter;
    private OnSeekChangeListener seekBarListener = new SeekBarHandler();
    /**
     * Attached only to backgroundAdapter; the blur, color, gradient and texture adapters get no
     * listener here.
     */
    private MaterialAdapter.SelectionListener adapterListener = new BackgroundAdapterListener();

    /**
     * Uses no arguments Bundle; all state comes from the presenter and CollageEditorState once the
     * view exists.
     */
    public static BackgroundFragment newInstance() {
        return new BackgroundFragment();
    }

    /**
     * bindViews must run first: the presenter is handed this view and loadAll runs at once, and
     * the show methods it may call use adapters that only bindViews creates.
     */
    private void setupViews() {
        bindViews();
        initPresenter();
    }

    private void initPresenter() {
        presenter = new BackgroundPresenter(this);
        presenter.loadAll();
    }

    /**
     * Relies on getView(), so it is valid only after onCreateView has returned the inflated
     * layout. Each of the five lists gets its own LinearLayoutManager, because a RecyclerView
     * layout manager cannot be attached to two lists at once.
     */
    private void bindViews() {
        getView().findViewById(R.id.background_confirm_view).setOnClickListener(clickListener);
        backgroundListView = getView().findViewById(R.id.background_list_view);
        backgroundListView.addItemDecoration(new BackgroundFragment.BackgroundSpacing());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // LinearLayout.HORIZONTAL has the same value as the RecyclerView horizontal orientation
        // constant, so the list scrolls sideways.
        linearLayoutManager.setOrientation(LinearLayout.HORIZONTAL);
        backgroundListView.setLayoutManager(linearLayoutManager);
        backgroundAdapter = new MaterialAdapter(getContext());
        // The listener is set before the adapter is attached, so the first selection the user
        // makes already reaches the presenter.
        backgroundAdapter.setListener(adapterListener);
        backgroundListView.setAdapter(backgroundAdapter);

        blurLayout = getView().findViewById(R.id.blur_layout);
        getView().findViewById(R.id.blur_confirm_view).setOnClickListener(clickListener);
        // The confirm button and select_layout both share clickListener; the presenter decides
        // what each id does.
        getView().findViewById(R.id.select_layout).setOnClickListener(clickListener);

        // The seek bar is not kept in a field; after this line it is reached only through the
        // progress values its listener forwards.
        IndicatorSeekBar blurIndicatorSeekBar = getView().findViewById(R.id.blur_indicator_seek_bar);
        blurIndicatorSeekBar.setOnSeekChangeListener(seekBarListener);
        blurListView = getView().findViewById(R.id.blur_photo_list_view);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getContext());
        linearLayoutManager2.setOrientation(LinearLayout.HORIZONTAL);
        blurListView.setLayoutManager(linearLayoutManager2);
        // The blur list has no item decoration and its adapter no listener, unlike the other four
        // lists.
        blurAdapter = new BlurImageAdapter(getContext());
        blurListView.setAdapter(blurAdapter);

        colorLayout = getView().findViewById(R.id.color_layout);
        getView().findViewById(R.id.color_confirm_view).setOnClickListener(clickListener);
        colorListView = getView().findViewById(R.id.color_list_view);
        // Color and gradient lists use a 16 dp gap after the first item; the background and
        // texture lists use 12 dp.
        colorListView.addItemDecoration(new ColorSpacing());
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(getContext());
        linearLayoutManager3.setOrientation(LinearLayout.HORIZONTAL);
        colorListView.setLayoutManager(linearLayoutManager3);
        colorAdapter = new ColorAdapter(getContext());
        colorListView.setAdapter(colorAdapter);

        gradientLayout = getView().findViewById(R.id.gradient_layout);
        getView().findViewById(R.id.gradient_confirm_view).setOnClickListener(clickListener);
        gradientListView = getView().findViewById(R.id.gradient_list_view);
        gradientListView.addItemDecoration(new GradientSpacing());
        LinearLayoutManager linearLayoutManager4 = new LinearLayoutManager(getContext());
        linearLayoutManager4.setOrientation(LinearLayout.HORIZONTAL);
        gradientListView.setLayoutManager(linearLayoutManager4);
        gradientAdapter = new GradientBackgroundAdapter(getContext());
        gradientListView.setAdapter(gradientAdapter);

        textureLayout = getView().findViewById(R.id.texture_layout);
        getView().findViewById(R.id.texture_confirm_view).setOnClickListener(clickListener);
        textureTitleView = getView().findViewById(R.id.texture_title_view);
        textureListView = getView().findViewById(R.id.texture_list_view);
        textureListView.addItemDecoration(new TextureSpacing());
        LinearLayoutManager linearLayoutManager5 = new LinearLayoutManager(getContext());
        linearLayoutManager5.setOrientation(LinearLayout.HORIZONTAL);
        textureListView.setLayoutManager(linearLayoutManager5);
        textureAdapter = new TextureBackgroundAdapter(getContext());
        textureListView.setAdapter(textureAdapter);
    }

    /**
     * The four panel getters return the containers bound in bindViews, so the presenter can work
     * on the panels through BackgroundView without knowing the layout ids.
     */
    @Override
    public View getBlurLayout() {
        return blurLayout;
    }

    @Override
    public View getGradientLayout() {
        return gradientLayout;
    }

    @Override
    public View getTextureLayout() {
        return textureLayout;
    }

    @Override
    public View getColorLayout() {
        return colorLayout;
    }



    @Override
    public boolean isSelectionEnabled() {
        return true;
    }

    @Override
    public boolean handleBackPress() {
        // Returns the presenter's answer unchanged, so the presenter alone decides whether this
        // fragment consumes the back press.
        return presenter.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreateView, so no more event-bus events reach this
        // fragment once it is destroyed.
        EventBusHelper.unregister(this);
        presenter.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectColorEvent(ItemHolder e) {
        colorAdapter.selectColor(e.getLayer());
        gradientAdapter.clearSelection();
        textureAdapter.clearSelection();
        backgroundAdapter.setSelectedItem(e.getItem());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectGradientEvent(ItemWrapper e) {

        colorAdapter.clearSelection();

        textureAdapter.clearSelection();

        backgroundAdapter.setSelectedItem(e.getItem());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectTextureEvent(ItemContainer e) {
        colorAdapter.clearSelection();

        gradientAdapter.clearSelection();

        backgroundAdapter.setSelectedItem(e.getItem());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectWhiteEvent(EmptyLayout e) {
        colorAdapter.clearSelection();

        gradientAdapter.clearSelection();

        textureAdapter.clearSelection();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectBlurEvent(HeartLayout e) {
        colorAdapter.clearSelection();

        gradientAdapter.clearSelection();

        textureAdapter.clearSelection();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowColorEvent(ItemPlacement e) {
        presenter.onColorTouched(e);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHideColorEvent(GridLayout e) {
        presenter.animateColorOut();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowTextureEvent(ItemCell e) {
        presenter.onTextureTouched(e);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHideTextureEvent(CircleLayout e) {
        presenter.animateTextureOut();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowGradientEvent(ItemSpan e) {
        presenter.onGradientTouched(e);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHideGradientEvent(MosaicLayout e) {
        presenter.animateGradientOut();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowBlurEvent(Size e) {
        presenter.onBlurTouched(e);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHideBlurEvent(FrameLayout2 e) {
        presenter.animateBlurOut();
    }

    /**
     * The scrollToPosition calls in the show methods take their argument from the shared CollageEditorState
     * singleton, so the value depends on editor state rather than on the list just set.
     */
    @Override
    public void showBackgrounds(List<Background> backgrounds) {
        // Items are set before the scroll, so the scroll position refers to the list just loaded.
        backgroundAdapter.setItems(backgrounds);
        backgroundListView.scrollToPosition(CollageEditorState.getInstance().getOffsetX());
    }


    @Override
    public void showGradients(List<GradientBackground> gradients) {
        gradientAdapter.setItems(gradients);
        gradientListView.scrollToPosition(CollageEditorState.getInstance().getEditorWidth());
    }

    @Override
    public void selectGradient(Background selected) {
        gradientAdapter.setBackground(selected);
    }

    @Override
    public void showColors(List<GradientStyle> colors) {
        colorAdapter.setColors(colors);
        colorListView.scrollToPosition(CollageEditorState.getInstance().getOffsetY());
    }

    @Override
    public void selectColor(Background selected) {
        colorAdapter.setMaterial(selected);
    }

    @Override
    public void showTextures(List<TextureBackground> textures) {
        textureAdapter.setItems(textures);
        textureListView.scrollToPosition(CollageEditorState.getInstance().getEditorHeight());
    }

    @Override
    public void showTextureItem(Background selected) {
        textureTitleView.setText(selected.getFolder());
        textureAdapter.setBackground(selected);
    }

    @Override
    public void showBlurPhotos(List<Photo> photos) {
        // The blur list is filled without a scroll call, unlike the four other lists.
        blurAdapter.setItems(photos);
    }

    @Override
    public void setBackgroundSelected(Background selected) {
        backgroundAdapter.reapplyClick(selected);
    }

    @Override
    public void clearBackgrounds() {
        backgroundAdapter.clearClickedItem();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupViews();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
            Bundle savedInstanceState) {
        EventBusHelper.register(this);
        return layoutInflater.inflate(R.layout.fragment_background, viewGroup, false);
    }

    /**
     * Click listener for every confirm view and for select_layout.
     */
    class ClickHandler implements View.OnClickListener {
        ClickHandler() {
        }

        @Override
        public void onClick(View view) {
            presenter.onViewClicked(view.getId());
        }
    }

    /**
     * Only onSeeking is forwarded, once per call; the touch callbacks do nothing. seekParams.progress is passed
     * on unchanged.
     */
    class SeekBarHandler implements OnSeekChangeListener {

        @Override
        public void onStopTrackingTouch(IndicatorSeekBar indicatorSeekBar) {

        }

        @Override
        public void onStartTrackingTouch(IndicatorSeekBar indicatorSeekBar) {

        }

        SeekBarHandler() {
        }

        @Override
        public void onSeeking(SeekParams seekParams) {
            presenter.saveBackgroundChoice(seekParams.progress);
        }
    }

    /**
     * Maps adapter selection to a download of the chosen Background and deselection to cancelling
     * that download.
     */
    class BackgroundAdapterListener implements MaterialAdapter.SelectionListener {
        BackgroundAdapterListener() {
        }

        @Override
        public void onSelected(Background sticker) {
            presenter.downloadBackground(sticker);
        }

        @Override
        public void onDeselected() {
            presenter.cancelDownload();
        }
    }

    // Offsets only the first item of the list.
    private class BackgroundSpacing extends RecyclerView.ItemDecoration {
        private BackgroundSpacing() {
        }

        @Override
        public void getItemOffsets(@NonNull Rect rect, @NonNull View view, @NonNull RecyclerView recyclerView,
                @NonNull RecyclerView.State state) {
            // Views whose getChildAdapterPosition result is not 0 leave the rect untouched, so they get no extra
            // offset.
            int pos = recyclerView.getChildAdapterPosition(view);
            if (pos != 0) {
                return;
            }

            // The gap goes on the side of item 0 that faces item 1 when the list follows the
            // layout direction: left in right-to-left layouts, right otherwise.
            if (LocaleUtils.isRtlLayout()) {
                rect.left = ScreenUtils.dpToPx(12.0f);
            } else {
                rect.right = ScreenUtils.dpToPx(12.0f);
            }
        }
    }

    /**
     * Follows the same rule as BackgroundSpacing but with a 16 dp gap.
     */
    private class ColorSpacing extends RecyclerView.ItemDecoration {
        private ColorSpacing() {
        }

        @Override
        public void getItemOffsets(@NonNull Rect rect, @NonNull View view, @NonNull RecyclerView recyclerView,
                @NonNull RecyclerView.State state) {
            // Views that are being removed report RecyclerView.NO_POSITION (-1), which is not 0,
            // so they get no offset either.
            int position = recyclerView.getChildAdapterPosition(view);
            if (position != 0) {
                return;
            }
            if (LocaleUtils.isRtlLayout()) {
                rect.left = ScreenUtils.dpToPx(16.0f);
            } else {
                rect.right = ScreenUtils.dpToPx(16.0f);
            }
        }
    }

    /**
     * Same first-item rule as the color list, also 16 dp.
     */
    private class GradientSpacing extends RecyclerView.ItemDecoration {
        private GradientSpacing() {
        }

        @Override
        public void getItemOffsets(@NonNull Rect rect, @NonNull View view, @NonNull RecyclerView recyclerView,
                @NonNull RecyclerView.State state) {
            int position = recyclerView.getChildAdapterPosition(view);
            if (position != 0) {
                return;
            }
            if (LocaleUtils.isRtlLayout()) {
                rect.left = ScreenUtils.dpToPx(16.0f);
            } else {
                rect.right = ScreenUtils.dpToPx(16.0f);
            }
        }
    }

    /**
     * Same first-item rule as BackgroundSpacing, with the same 12 dp gap.
     */
    private class TextureSpacing extends RecyclerView.ItemDecoration {
        private TextureSpacing() {
        }

        @Override
        public void getItemOffsets(@NonNull Rect rect, @NonNull View view, @NonNull RecyclerView recyclerView,
                @NonNull RecyclerView.State state) {
            int position = recyclerView.getChildAdapterPosition(view);
            if (position != 0) {
                return;
            }
            if (LocaleUtils.isRtlLayout()) {
                rect.left = ScreenUtils.dpToPx(12.0f);
            } else {
                rect.right = ScreenUtils.dpToPx(12.0f);
            }
        }
    }
}
