/*
 * Coordinates the collage editor screen: it takes toolbar, tool, gesture, event and lifecycle
 * callbacks, chooses which effect detail fragment the TemplatesView host shows, and computes the
 * offsets and panel positions the host animates to. Layout numbers are first set in init and then
 * partly overwritten by each tool from the screen height and that tool's details-panel height, so
 * init has to run before any tool callback. Four flags (animating, editingMode, pendingMode,
 * dragging) and currentEffect record which panel state is open, and onBackPressed unwinds them in
 * a fixed order. Most tools show their fragment and then post the layout change 100 ms later
 * through small Runnable classes. Photo reloads go through a LoadAlbumsTask whose callback posts a
 * refresh event.
 */
package com.sytenia.photogrid.collagemaker.templates.editor;

import android.net.Uri;
import android.os.Handler;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.sytenia.photogrid.collagemaker.CollageMakerApplication;
import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.base.BaseFragment;
import com.sytenia.photogrid.collagemaker.base.events.PhotoListRefreshFinishEvent;
import com.sytenia.photogrid.collagemaker.base.events.SaveEvent;
import com.sytenia.photogrid.collagemaker.base.tasks.BackgroundTask;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.editor.panels.ToolPanelC;
import com.sytenia.photogrid.collagemaker.adjust.AdjustFragment;
import com.sytenia.photogrid.collagemaker.editor.adjust.cache.ItemCache;
import com.sytenia.photogrid.collagemaker.editor.filter.FilterFragment;
import com.sytenia.photogrid.collagemaker.filter.action.ModeOption;
import com.sytenia.photogrid.collagemaker.filter.manager.FilterManager;
import com.sytenia.photogrid.collagemaker.feature.replace.ReplaceFragment;
import com.sytenia.photogrid.collagemaker.features.replace.event.PhotoUpdateAction;
import com.sytenia.photogrid.collagemaker.features.rotate.RotateFragment;
import com.sytenia.photogrid.collagemaker.features.rotate.cache.RotationCache;
import com.sytenia.photogrid.collagemaker.picker.ui.StickerTabFragment;
import com.sytenia.photogrid.collagemaker.text.TextInputDialog;
import com.sytenia.photogrid.collagemaker.text.TextMenuFragment;
import com.sytenia.photogrid.collagemaker.event.BooleanEvent;
import com.sytenia.photogrid.collagemaker.event.ConfirmEvent;
import com.sytenia.photogrid.collagemaker.event.StrokeEvent;
import com.sytenia.photogrid.collagemaker.module.crop.CropActivity;
import com.sytenia.photogrid.collagemaker.module.crop.util.CropHelper;
import com.sytenia.photogrid.collagemaker.pickphotos.cache.FolderCache;
import com.sytenia.photogrid.collagemaker.pickphotos.cache.SelectedPhotoCache;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Photo;
import com.sytenia.photogrid.collagemaker.pickphotos.tasks.LoadAlbumsTask;
import com.sytenia.photogrid.collagemaker.templates.ExhibitFragment;
import com.sytenia.photogrid.collagemaker.templates.Finishable;
import com.sytenia.photogrid.collagemaker.templates.FinishAware;
import com.sytenia.photogrid.collagemaker.templates.TemplatesListActivity;
import com.sytenia.photogrid.collagemaker.templates.TemplatesView;
import com.sytenia.photogrid.collagemaker.templates.events.ViewContainerHolder;
import com.xiaopo.flying.sticker.EditTextStickerEvent;

import java.io.File;
import java.util.List;

/**
 * Serves as both FinishAware and Finishable by forwarding finish and isFinishing to the host.
 */
public class CollageEditorPresenter implements FinishAware, Finishable {

    /**
     * The view that runs every animation and fragment transaction; this presenter only supplies
     * the numbers.
     */
    public TemplatesView host;

    /**
     * Last detail fragment shown, or null before any tool opens one; instanceof checks on it
     * decide whether a tool call reuses the open panel or creates a new one, and how
     * resetEffectView restores the screen.
     */
    private BaseFragment currentEffect;
    private LoadAlbumsTask photoLoader;
    private TemplateStickerPresenter layoutHelper;
    private TemplateEditPresenter overlayHelper;

    /**
     * Height reserved for the collage exhibit, set in init; for example a 1920 px screen with a
     * 207 px title, a 300 px effect layout and a 72 px margin gives 1341.
     */
    private int contentWidth;
    public int screenWidth;
    public int screenHeight;
    public int topOffset;
    /**
     * Vertical position used while a detail panel is open: half the space left above the panel
     * once the exhibit is placed, recomputed by each tool.
     */
    public int leftOffset;
    /**
     * Top of the open details panel: screen height minus 10dp minus that panel's height,
     * recomputed per tool.
     */
    public int panelBottom;
    /**
     * The same measure for the base effect layout; set only in init and used to return the panels
     * to rest.
     */
    private int panelY;

    /**
     * Set by onReplace and cleared by endAnimation; while set, repeated onReplace calls and
     * template-item taps are ignored.
     */
    private boolean animating;
    /**
     * True while a full details panel (rotate, sticker, adjust, filter or expanded text) is open.
     */
    private boolean editingMode;
    /**
     * True while the compact text menu is shown, before onShowTextDetails expands it.
     */
    private boolean pendingMode;
    /**
     * Set when the single-item layout is shown after a template tap; back closes it before
     * anything else.
     */
    private boolean dragging;

    /**
     * Makes the first onResume after construction return without starting a photo load.
     */
    private boolean firstResume;
    /**
     * Starts at zero, so the first back press that reaches the exit stage shows the toast rather
     * than finishing.
     */
    private long lastBackPressTime;

    /**
     * Both the result and the error path end in notifyIfAlive, so a failed load still posts the
     * refresh event.
     */
    private BackgroundTask.Callback<String> stringListener = new StringChangeListener();

    public CollageEditorPresenter(TemplatesView host1) {
        host = host1;
        layoutHelper = new TemplateStickerPresenter(this);
        overlayHelper = new TemplateEditPresenter(this);
        photoLoader = new LoadAlbumsTask();
        photoLoader.setCallback(stringListener);
        firstResume = true;
    }

    private void saveCollage() {
        new SaveEvent().register();
    }

    /**
     * Executes the loader only when isFinished() returns true, so an onResume that arrives during
     * a load does not start a second run.
     */
    public void startPhotoLoad() {
        if (photoLoader.isFinished()) {
            photoLoader.execute(new Void[0]);
        }
    }

    /**
     * Returns the panels to their rest positions from init and clears editingMode, then sends
     * per-tool events: filter, adjust, sticker and rotate register ToolPanelC, sticker also
     * ConfirmEvent, the text menu only ConfirmEvent.
     */
    private void resetEffectView() {
        editingMode = false;
        host.fadeInPanels(topOffset, panelY, screenHeight);

        // reset the effect layout state
        if (currentEffect instanceof FilterFragment
                || currentEffect instanceof AdjustFragment
                || currentEffect instanceof StickerTabFragment
                || currentEffect instanceof RotateFragment
        ) {
            new ToolPanelC().register();
            if (!(currentEffect instanceof StickerTabFragment)) {
                return;
            }
            new ConfirmEvent().register();
            return;
        } else if (currentEffect instanceof TextMenuFragment) {
            new ConfirmEvent().register();
            return;
        }
        // Reached only when no effect is open or a fragment other than the listed ones is, such as
        // the replace panel, whose zoom is undone here.
        if (animating) {
            endAnimation();
        }
    }

    /**
     * A scale of 1.0 at topOffset restores the exhibit to its resting size and place.
     */
    private void endAnimation() {
        animating = false;
        host.scaleAndSlide(topOffset, panelY, screenHeight, 1.0f);
        new ToolPanelC().register();
    }

    private void dismissPanels() {
        hideSubPanel();
        new ToolPanelC().register();
    }

    /**
     * Used by back; onTextDeselected calls clearPendingMode alone and so registers no
     * ConfirmEvent.
     */
    private void closePendingMode() {
        clearPendingMode();
        new ConfirmEvent().register();
    }

    private void clearPendingMode() {
        pendingMode = false;
        host.translateBottomPanels(panelY, screenHeight);
    }

    private void finishActivity() {
        host.finish();
    }

    public void onHideEffectDetails() {
        resetEffectView();
    }

    /**
     * Shrinks the exhibit to fit above the 327 details panel. Example: screen 1920, panel 981,
     * contentWidth 1341 gives available 939, scale 939/1341 ≈ 0.70 and offset 0; with available
     * 1500 the scale stays 1.0 and the offset is (1500 − 1341) / 2 = 79.
     */
    public void onReplace() {
        if (animating) {
            return;
        }
        animating = true;

        // This local shadows the screenHeight field; applyZoom later reads the field that init
        // set.
        int screenHeight = ScreenUtils.getScreenHeight();
        int detailsLayoutHeight = (int) (CollageMakerApplication.getAppContext().getResources().getDimension(R.dimen.effect_details_layout_height_327));
        int availableHeight = screenHeight - detailsLayoutHeight;

        float scaleFactor;
        int offsetLeft;

        if (availableHeight > contentWidth) {
            scaleFactor = 1.0f;
            offsetLeft = (availableHeight - contentWidth) / 2;
        } else {
            scaleFactor = availableHeight * 1.0f / contentWidth;
            offsetLeft = 0;
        }

        leftOffset = offsetLeft;
        panelBottom = screenHeight
                - ScreenUtils.dpToPx(10.0f)
                - detailsLayoutHeight;

        // An open replace panel is zoomed at once; otherwise the fragment is shown first and the
        // zoom is posted 100 ms later through ScaleTask.
        if (currentEffect != null && currentEffect instanceof ReplaceFragment) {
            applyZoom(scaleFactor);
            return;
        }

        currentEffect = ReplaceFragment.newInstance();
        host.showDetailsFragment((ReplaceFragment) currentEffect);

        new Handler().postDelayed(new ScaleTask(scaleFactor), 100L);
    }

    /**
     * With the replace panel open the reload waits 250 ms; otherwise it starts at once.
     */
    public void onResume() {
        if (firstResume) {
            firstResume = false;
            return;
        }

        if (currentEffect instanceof ReplaceFragment) {
            new Handler().postDelayed(new StartPhotoLoadTask(), 250L);
        } else {
            startPhotoLoad();
        }
    }

    /**
     * Opens the rotate panel (220 height) and clears dragging. Example: screen 1920, panel 660,
     * contentWidth 1341 gives leftOffset (1920 − 660 − 1341) / 2 = −40.
     */
    public void onRotate() {
        editingMode = true;
        dragging = false;

        int screenHeight = ScreenUtils.getScreenHeight();
        int detailsLayoutHeight = (int) (CollageMakerApplication.getAppContext().getResources().getDimension(R.dimen.effect_details_layout_height_220));

        leftOffset = (screenHeight - detailsLayoutHeight - contentWidth) / 2;
        panelBottom = screenHeight
                - ScreenUtils.dpToPx(10.0f)
                - detailsLayoutHeight;

        if (currentEffect != null && currentEffect instanceof RotateFragment) {
            // Passes the screenHeight field, not the local of the same name.
            host.slideEditPanels(leftOffset, screenWidth, this.screenHeight, panelBottom);
            return;
        }

        currentEffect = RotateFragment.newInstance();
        host.showDetailsFragment((RotateFragment) currentEffect);

        new Handler().postDelayed(new ShowEffectTask(), 100L);
    }

    public void onSelectTemplate() {
        overlayHelper.start();
    }

    /**
     * Ignored while the compact menu is already up or the expanded text panel is open. Otherwise
     * it opens the compact text menu (50 height); coming from a full panel, ShowFilterTask moves
     * the exhibit back to topOffset, otherwise ShowDefaultTask only moves the panels.
     */
    public void onSelectText() {
        if (pendingMode || editingMode && currentEffect instanceof TextMenuFragment) {
            return;
        }

        hideSubPanel();

        pendingMode = true;
        int screenHeight = ScreenUtils.getScreenHeight();
        int detailsLayoutHeight = (int) (CollageMakerApplication.getAppContext().getResources().getDimension(R.dimen.effect_details_layout_height_50));

        panelBottom = screenHeight
                - ScreenUtils.dpToPx(10.0f)
                - detailsLayoutHeight;

        if (editingMode) {
            editingMode = false;
            new Handler().postDelayed(new ShowFilterTask(), 100L);
        } else {
            new Handler().postDelayed(new ShowDefaultTask(), 100L);
        }

        // Runs before the posted task fires, so the menu fragment is already shown when the
        // delayed layout change applies.
        currentEffect = TextMenuFragment.newInstance();
        host.showDetailsFragment((TextMenuFragment) currentEffect);
    }

    /**
     * Acts only from pendingMode, promoting the compact menu to the expanded text panel (355
     * height).
     */
    public void onShowTextDetails() {
        if (!pendingMode) {
            return;
        }

        pendingMode = false;
        editingMode = true;

        int screenHeight = ScreenUtils.getScreenHeight();
        int detailsLayoutHeight = (int) (CollageMakerApplication.getAppContext().getResources().getDimension(R.dimen.effect_details_layout_height_355));
        leftOffset = (screenHeight - detailsLayoutHeight - contentWidth) / 2;
        panelBottom = screenHeight
                - ScreenUtils.dpToPx(10.0f)
                - detailsLayoutHeight;

        host.slideOutPanels(leftOffset, screenWidth, panelBottom);
    }

    /**
     * Opens the sticker panel (300 height), reusing an open one by sliding the panels without
     * recreating the fragment.
     */
    public void onSticker() {
        editingMode = true;

        int screenHeight = ScreenUtils.getScreenHeight();
        int detailsLayoutHeight = (int) (CollageMakerApplication.getAppContext().getResources().getDimension(R.dimen.effect_details_layout_height_300));

        leftOffset = (screenHeight - detailsLayoutHeight - contentWidth) / 2;
        panelBottom = screenHeight
                - ScreenUtils.dpToPx(10.0f)
                - detailsLayoutHeight;

        if (currentEffect != null && currentEffect instanceof StickerTabFragment) {
            host.slideOutPanels(leftOffset, screenWidth, panelBottom);
            return;
        }
        currentEffect = StickerTabFragment.newInstance();
        host.showDetailsFragment((StickerTabFragment) currentEffect);

        new Handler().postDelayed(new ShowTextTask(), 100L);
    }

    public void onStopDragTemplateItem() {
        host.clearDragViews();
    }

    /**
     * Ignored while a filter, adjust or sticker panel is open, or while pending or animating.
     * Otherwise it places the single-item layout centred in the space below the canvas.
     */
    public void onTemplateItemClicked() {
        if (editingMode) {
            if (currentEffect instanceof FilterFragment
                    || currentEffect instanceof AdjustFragment
                    || currentEffect instanceof StickerTabFragment) {
                return;
            }
        }

        if (!pendingMode && !animating) {
            dragging = true;
            int screenHeight = ScreenUtils.getScreenHeight();
            int cellHeight;

            // A canvas height of zero or less falls back to the full contentWidth.
            if (CollageEditorState.getInstance().getTemplateCanvasHeight() > 0) {
                cellHeight = CollageEditorState.getInstance().getTemplateCanvasHeight();
            } else {
                cellHeight = contentWidth;
            }

            // Bottom edge of the canvas when centred in the exhibit. Example: topOffset 207,
            // contentWidth 1341, canvas 1000 gives 207 + 1000 + 170 = 1377.
            int cellCenterY = (editingMode ? leftOffset : topOffset) + (cellHeight + (contentWidth - cellHeight) / 2);
            int cellRange = (screenHeight - cellCenterY);
            // Continuing the example on a 1920 px screen with a 200 px layout: range 543, top 1377
            // + 271 − 100 = 1548.
            int cellMinTop = cellCenterY + cellRange / 2 - (int) (CollageMakerApplication.getAppContext().getResources().getDimension(R.dimen.single_layout_height)) / 2;

            host.showSingleLayout(cellMinTop);
        }
    }

    /**
     * Clears dragging so the next back press no longer closes the single-item layout.
     */
    public void hideSubPanel() {
        dragging = false;
        host.showEffectPanels();
    }

    public void onTemplates() {
        TemplatesListActivity.start(host.getActivity(), 2);
    }

    public void onText() {
        new TextInputDialog(host.getActivity(), "").show();
    }

    /**
     * Closes the compact menu if it is up, or the expanded text panel if that is open; otherwise
     * does nothing.
     */
    public void onTextDeselected() {
        if (pendingMode) {
            clearPendingMode();
        } else if (editingMode && currentEffect instanceof TextMenuFragment) {
            resetEffectView();
        }
    }

    /**
     * Skips the refresh event once the host is finishing.
     */
    public void notifyIfAlive() {
        if (!host.isFinishing()) {
            new PhotoListRefreshFinishEvent().register();
        }
    }

    public void applyZoom(float scaleFactor) {
        dragging = false;
        host.scaleExhibit(leftOffset, screenWidth, screenHeight, panelBottom, scaleFactor);
    }

    /**
     * Only the first and second modes move anything; any other mode leaves the layout as it is.
     */
    public void applyFrameState(com.sytenia.photogrid.collagemaker.editor.adjust.event.ModeOption mode) {
        if (mode.isFirstMode()) {
            host.slideOutPanels(leftOffset, screenWidth, panelBottom);
        } else if (mode.isSecondMode()) {
            dragging = false;
            host.slideEditPanels(leftOffset, screenWidth, screenHeight, panelBottom);
        }
    }

    /**
     * Same two-way switch as applyFrameState for the filter's ModeOption type; onFilter routes
     * here.
     */
    public void applyTextState(ModeOption mode) {
        if (mode.isModeOne()) {
            host.slideOutPanels(leftOffset, screenWidth, panelBottom);
        } else if (mode.isModeTwo()) {
            dragging = false;
            host.slideEditPanels(leftOffset, screenWidth, screenHeight, panelBottom);
        }
    }

    @Override
    public void finish() {
        host.finish();
    }

    @Override
    public boolean isFinishing() {
        return host.isFinishing();
    }

    /**
     * Computes contentWidth, topOffset and panelY from the screen height; until this runs those
     * fields stay zero and every tool formula uses them.
     */
    public void init() {
        int screenHeight = ScreenUtils.getScreenHeight();
        int titleHeight = ScreenUtils.dpToPx(69f);
        int detailsLayoutHeight = (int) (CollageMakerApplication.getAppContext().getResources().getDimension(R.dimen.effect_layout_height));

        contentWidth = screenHeight
                - titleHeight
                - detailsLayoutHeight
                - ScreenUtils.dpToPx(24.0f);

        // Sizes the exhibit as the screen width by contentWidth.
        host.setExhibitSize(ScreenUtils.getScreenWidth(), contentWidth);
        topOffset = titleHeight;

        panelY = screenHeight
                - ScreenUtils.dpToPx(10.0f)
                - detailsLayoutHeight;
        screenWidth = screenHeight;
        this.screenHeight = screenHeight;

        // Places the panels at rest before layoutHelper checks its load state.
        host.setPanelPositions(topOffset, panelY, screenHeight);
        layoutHelper.checkLoadState();
    }

    /**
     * The two checks are separate ifs, but distinct resource ids mean at most one matches.
     */
    public void onToolbarAction(int viewId) {
        if (viewId == R.id.back_view) {
            finishActivity();
        }
        if (viewId == R.id.save_view) {
            saveCollage();
        }
    }

    /**
     * Opens the adjust panel (140 height); an already open adjust panel has the mode applied
     * immediately instead of after the 100 ms delay.
     */
    public void onAdjust(com.sytenia.photogrid.collagemaker.editor.adjust.event.ModeOption mode) {
        editingMode = true;

        int screenHeight = ScreenUtils.getScreenHeight();
        int detailsLayoutHeight = (int) (CollageMakerApplication.getAppContext().getResources().getDimension(R.dimen.effect_details_layout_height_140));
        leftOffset = (screenHeight - detailsLayoutHeight - contentWidth) / 2;
        panelBottom = screenHeight
                - ScreenUtils.dpToPx(10.0f)
                - detailsLayoutHeight;

        if (currentEffect != null && currentEffect instanceof AdjustFragment) {
            applyFrameState(mode);
            return;
        }

        currentEffect = AdjustFragment.newInstance();
        host.showDetailsFragment((AdjustFragment) currentEffect);

        new Handler().postDelayed(new ApplyFrameTask(mode), 100L);
    }

    /**
     * Uses the same 140 height as adjust, so both share one leftOffset and panelBottom.
     */
    public void onFilter(ModeOption mode) {
        editingMode = true;

        int screenHeight = ScreenUtils.getScreenHeight();
        int detailsLayoutHeight = (int) (CollageMakerApplication.getAppContext().getResources().getDimension(R.dimen.effect_details_layout_height_140));
        leftOffset = (screenHeight - detailsLayoutHeight - contentWidth) / 2;
        panelBottom = screenHeight
                - ScreenUtils.dpToPx(10.0f)
                - detailsLayoutHeight;

        if (currentEffect != null && currentEffect instanceof FilterFragment) {
            applyTextState(mode);
            return;
        }

        currentEffect = FilterFragment.newInstance();
        host.showDetailsFragment((FilterFragment) currentEffect);

        new Handler().postDelayed(new ApplyTextTask(mode), 100L);
    }

    public void onReplacePhoto(PhotoUpdateAction action) {
        layoutHelper.setPhotoData(action);
    }

    /**
     * An enabled event enters pendingMode with a fresh compact text menu and moves the panels via
     * ShowTopTask; a disabled one restores the rest layout.
     */
    public void onHideTextInput(BooleanEvent event) {
        if (event.isEnabled()) {
            pendingMode = true;

            panelBottom = ScreenUtils.getScreenHeight()
                    - ScreenUtils.dpToPx(10.0f)
                    - (int) (CollageMakerApplication.getAppContext().getResources().getDimension(R.dimen.effect_details_layout_height_50));

            currentEffect = TextMenuFragment.newInstance();
            host.showDetailsFragment((TextMenuFragment) currentEffect);

            new Handler().postDelayed(new ShowTopTask(), 100L);
        } else {
            resetEffectView();
        }
    }

    /**
     * Uses the event's stroke width in place of a details-panel height when computing leftOffset.
     */
    public void onShowTextInput(StrokeEvent event) {
        leftOffset = (ScreenUtils.getScreenHeight() - event.getStrokeWidth() - contentWidth) / 2;
        host.slideOutPanels(leftOffset, screenWidth, screenHeight);
    }

    public void onStartDragTemplateItem(ViewContainerHolder holder) {
        host.addDragView(holder.getView());
    }

    public void onEditText(EditTextStickerEvent sticker) {
        new TextInputDialog(host.getActivity(), sticker.getText()).show();
    }

    public boolean isEditing() {
        return animating;
    }

    /**
     * Back is consumed by the first stage that applies: close the drag panels, end the running
     * animation, yield to a back-handling fragment, leave editing mode, leave pending mode, let an
     * ExhibitFragment handle it, and only then run the double-press exit.
     */
    public void onBackPressed() {
        if (dragging) {
            dismissPanels();
            return;
        }

        if (animating) {
            endAnimation();
            return;
        }

        // A null or empty list skips both fragment passes.
        List<Fragment> fragments = host.getFragments();
        if (fragments != null && fragments.size() > 0) {
            for (Fragment fragment : fragments) {
                if (!(fragment instanceof ExhibitFragment)) {
                    // Any back-handling BaseFragment other than an ExhibitFragment swallows back
                    // entirely, so none of the later stages run while one is showing.
                    if (fragment instanceof BaseFragment && ((BaseFragment) fragment).handleBackPress()) {
                        return;
                    }
                }
            }
        }

        // editingMode is checked before pendingMode, so an open full panel closes first.
        if (editingMode) {
            resetEffectView();
            return;
        } else if (pendingMode) {
            closePendingMode();
            return;
        } else if (fragments != null && fragments.size() > 0) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof ExhibitFragment && ((ExhibitFragment) fragment).handleBackPress()) {
                    return;
                }
            }
        }

        // a second back press within two seconds closes the editor
        long currentTime = System.currentTimeMillis();
        // Example: presses at 10 000 ms and 11 500 ms are 1500 ms apart, so the second finishes
        // the host; at 12 500 ms it would only show the toast again.
        if (currentTime - lastBackPressTime < 2000L) {
            host.finish();
            return;
        }

        lastBackPressTime = currentTime;
        Toast.makeText(host.getActivity(), R.string.press_again_to_exit, Toast.LENGTH_SHORT).show();
    }

    /**
     * Crops the photo at the selected index; with no photo there, nothing happens.
     */
    public void onCrop() {
        Photo photo = CollageEditorState.getInstance().getPhotoAt(CollageEditorState.getInstance().getSelectedIndex());
        if (photo == null) {
            return;
        }

        File sourceFile = new File(photo.getPath());
        Uri sourceUri = Uri.fromFile(sourceFile);

        String cropCacheDir = CropHelper.getCropCacheDir();
        // Prefixing the file name with the current millis gives repeated crops of one photo
        // distinct output files.
        Uri destUri = Uri.fromFile(new File(cropCacheDir, System.currentTimeMillis() + sourceFile.getName()));

        CropActivity.start(host.getActivity(), sourceUri, destUri, photo.getAlbum());
    }

    public void onCropFinish() {
        dismissPanels();
    }

    /**
     * Clears the shared singletons and the crop cache so a later editor session starts with no
     * state from this one.
     */
    public void onDestroy() {
        CollageEditorState.getInstance().reset();
        FolderCache.getInstance().clear();
        SelectedPhotoCache.getInstance().clear();
        FilterManager.getInstance().releaseCurrent();
        ItemCache.getInstance().clear();
        RotationCache.getInstance().clear();
        CropHelper.clearCropCache();
    }

    /**
     * Keeps the scale computed in onReplace, since applyZoom takes it as an argument rather than
     * from a field.
     */
    class ScaleTask implements Runnable {
        final float scale;

        ScaleTask(float scale1) {
            scale = scale1;
        }

        @Override
        public void run() {
            applyZoom(scale);
        }
    }

    /**
     * The posted tasks read leftOffset, panelBottom and the other fields when they run, not when
     * they are posted, so a tool call inside the 100 ms window changes what they apply.
     */
    class ShowEffectTask implements Runnable {
        @Override
        public void run() {
            host.slideEditPanels(leftOffset, screenWidth, screenHeight, panelBottom);
        }
    }

    class ShowDefaultTask implements Runnable {
        @Override
        public void run() {
            host.translatePanels(screenWidth, panelBottom);
        }
    }

    class ShowFilterTask implements Runnable {
        @Override
        public void run() {
            host.showPanelsAt(topOffset, screenHeight, panelBottom);
        }
    }

    class ShowTopTask implements Runnable {
        @Override
        public void run() {
            host.showPanels(topOffset, panelBottom);
        }
    }

    class ShowTextTask implements Runnable {
        @Override
        public void run() {
            host.slideOutPanels(leftOffset, screenWidth, panelBottom);
        }
    }

    /**
     * Keeps the mode passed to onAdjust so the delayed applyFrameState uses it once the new
     * fragment is shown.
     */
    class ApplyFrameTask implements Runnable {
        final com.sytenia.photogrid.collagemaker.editor.adjust.event.ModeOption frame;

        ApplyFrameTask(com.sytenia.photogrid.collagemaker.editor.adjust.event.ModeOption frame1) {
            frame = frame1;
        }

        @Override
        public void run() {
            applyFrameState(frame);
        }
    }

    class ApplyTextTask implements Runnable {
        final ModeOption text;

        ApplyTextTask(ModeOption text1) {
            text = text1;
        }

        @Override
        public void run() {
            applyTextState(text);
        }
    }

    /**
     * Posted by onResume when the replace panel is open, delaying the reload by 250 ms.
     */
    class StartPhotoLoadTask implements Runnable {
        @Override
        public void run() {
            startPhotoLoad();
        }
    }

    /**
     * Both outcomes call notifyIfAlive; the loaded string itself is not used.
     */
    class StringChangeListener extends BackgroundTask.Callback<String> {
        @Override
        public void onResult(String value) {
            notifyIfAlive();
        }

        @Override
        public void onError() {
            notifyIfAlive();
        }
    }
}
