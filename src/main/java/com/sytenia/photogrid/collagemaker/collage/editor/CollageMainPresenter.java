/*
 * Runs the collage editing screen. It tracks which tool panel fragment is showing and which mode
 * is active (detail, effect, special, menu or sticker), works out where the content layer must sit
 * above each panel, and tells the CollageView host to show the panel and animate the layers. A
 * typical show method sets a mode flag and derives leftMargin and maxY from the screen height and
 * a panel dimension. It then either re-animates the fragment of that type already showing, or
 * creates one, passes it to showEffectDetails and posts an inner Runnable 100 ms later. Back
 * presses and applyCurrentFragment undo these modes by checking the flags. initLayout has to run
 * first, because it sets contentWidth, topMargin, contentBottomY and the screen fields the other
 * methods read.
 */
package com.sytenia.photogrid.collagemaker.collage.editor;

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
import com.sytenia.photogrid.collagemaker.collage.CollageView;
import com.sytenia.photogrid.collagemaker.collage.Finishable;
import com.sytenia.photogrid.collagemaker.collage.ShowFragment;
import com.sytenia.photogrid.collagemaker.editor.panels.ToolPanelC;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.addphoto.AddPhotoFragment;
import com.sytenia.photogrid.collagemaker.addphoto.event.PhotoDeselectTask;
import com.sytenia.photogrid.collagemaker.addphoto.event.PhotoSelectTask;
import com.sytenia.photogrid.collagemaker.adjust.AdjustFragment;
import com.sytenia.photogrid.collagemaker.editor.adjust.cache.ItemCache;
import com.sytenia.photogrid.collagemaker.editor.adjust.event.ModeOption;
import com.sytenia.photogrid.collagemaker.background.ui.BackgroundFragment;
import com.sytenia.photogrid.collagemaker.border.BorderFragment;
import com.sytenia.photogrid.collagemaker.feature.doodle.DoodleFragment;
import com.sytenia.photogrid.collagemaker.feature.doodle.event.ResetEvent;
import com.sytenia.photogrid.collagemaker.feature.doodle.event.ShowEvent;
import com.sytenia.photogrid.collagemaker.editor.filter.FilterFragment;
import com.sytenia.photogrid.collagemaker.filter.manager.FilterManager;
import com.sytenia.photogrid.collagemaker.frame.list.FrameFragment;
import com.sytenia.photogrid.collagemaker.feature.layout.RatioFragment;
import com.sytenia.photogrid.collagemaker.layout.cell.ViewCell;
import com.sytenia.photogrid.collagemaker.ratio.model.RatioItem;
import com.sytenia.photogrid.collagemaker.feature.replace.ReplaceFragment;
import com.sytenia.photogrid.collagemaker.features.replace.event.PhotoUpdateAction;
import com.sytenia.photogrid.collagemaker.features.rotate.RotateFragment;
import com.sytenia.photogrid.collagemaker.features.rotate.cache.RotationCache;
import com.sytenia.photogrid.collagemaker.picker.ui.StickerTabFragment;
import com.sytenia.photogrid.collagemaker.editor.single.events.SwapAction;
import com.sytenia.photogrid.collagemaker.text.TextInputDialog;
import com.sytenia.photogrid.collagemaker.text.TextMenuFragment;
import com.sytenia.photogrid.collagemaker.event.BooleanEvent;
import com.sytenia.photogrid.collagemaker.event.ConfirmEvent;
import com.sytenia.photogrid.collagemaker.event.StrokeEvent;
import com.sytenia.photogrid.collagemaker.module.crop.CropActivity;
import com.sytenia.photogrid.collagemaker.module.crop.util.CropHelper;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Photo;
import com.sytenia.photogrid.collagemaker.pickphotos.cache.SelectedPhotoCache;
import com.sytenia.photogrid.collagemaker.pickphotos.tasks.LoadAlbumsTask;
import com.xiaopo.flying.sticker.EditTextStickerEvent;

import java.io.File;
import java.util.List;

public class CollageMainPresenter implements Finishable {

    /**
     * Lowest y the content layer may reach while a panel is open: screen height minus 10 dp minus
     * a panel height. Show methods recompute it, and the posted Runnables read it when they run.
     */
    public int maxY;
    public int screenHeight;
    public int screenWidth;
    /**
     * Receives every layout and animation call, and supplies the activity, the fragment list and
     * the finishing state.
     */
    public CollageView host;
    /**
     * Last panel fragment passed to showEffectDetails. Show methods compare its type to choose
     * between re-animating and creating a fragment. It is null until the first panel and is set
     * back to null when a DoodleFragment is closed.
     */
    private BaseFragment currentFragment = null;
    /**
     * Set by the fixed-height panel methods. While it is true, a back press that nothing earlier
     * consumed goes to applyCurrentFragment.
     */
    private boolean isDetailMode = false;
    /**
     * Starts true, so the first onResumeRefresh after construction returns without loading albums.
     */
    private boolean skipFirstResume;
    /**
     * Time in ms of the last back press that only showed the exit toast. The starting 0 means the
     * first press can never finish the screen.
     */
    private long lastBackPressTime = 0L;
    private BackgroundTask.Callback<String> eventListener;
    private LoadAlbumsTask loadTask;
    /**
     * Built with a reference to this presenter. It receives the photo add, remove and replace
     * calls, and refreshState from initLayout.
     */
    private CollageController controller;
    /**
     * Top y of the content layer in the normal layout: 69 dp, set in initLayout.
     */
    public int topMargin;
    /**
     * First position argument of most host animations. It is recomputed by each show method and by
     * onPaddingChanged.
     */
    public int leftMargin;
    /**
     * Bottom y of the layer in the normal layout: screen height minus 10 dp minus
     * effect_layout_height.
     */
    private int contentBottomY;
    /**
     * Size of the show layer computed in initLayout. Every margin and scale calculation subtracts
     * it or divides by it.
     */
    private int contentWidth;
    /**
     * True while the AddPhotoFragment panel from showEffectFragment is up; cleared by
     * restoreEffectMode.
     */
    private boolean isEffectPending = false;
    /**
     * True while the ReplaceFragment panel from showSpecialFragment is up; cleared by
     * restoreSpecialMode.
     */
    private boolean isSpecialMode = false;
    /**
     * True while the TextMenuFragment menu is open.
     */
    private boolean isMenuOpen = false;
    /**
     * Set by scrollToCenter when the single-photo layout is shown. Cleared by clearStickerMode,
     * and directly by the rotate and layer-moving paths.
     */
    private boolean isStickerMode = false;

    /**
     * The listener is created before the task so that setCallback receives it. With
     * skipFirstResume set, the resume that follows creation does not start a load.
     */
    public CollageMainPresenter(CollageView view) {
        this.eventListener = new PickListener();
        this.host = view;
        this.controller = new CollageController(this);
        this.loadTask = new LoadAlbumsTask();
        this.loadTask.setCallback(this.eventListener);
        this.skipFirstResume = true;
    }

    /**
     * Leaves detail mode and puts the panels back at the normal top and bottom, then runs at most
     * one follow-up. For FilterFragment, AdjustFragment, StickerTabFragment or RotateFragment it
     * posts a ToolPanelC event, plus a ConfirmEvent for stickers. TextMenuFragment gets a
     * ConfirmEvent. A DoodleFragment is dropped and a ResetEvent posted. Otherwise a pending
     * effect or special mode is restored, effect first. For every other type currentFragment is
     * kept, so reopening the same type re-animates it instead of creating it.
     */
    private void applyCurrentFragment() {
        isDetailMode = false;
        host.showPanels(topMargin, contentBottomY, screenWidth);

        if (currentFragment instanceof FilterFragment
                || currentFragment instanceof AdjustFragment
                || currentFragment instanceof StickerTabFragment
                || currentFragment instanceof RotateFragment) {
            new ToolPanelC().register();
            if (currentFragment instanceof StickerTabFragment) {
                new ConfirmEvent().register();
            }
            return;
        }

        if (currentFragment instanceof TextMenuFragment) {
            new ConfirmEvent().register();
            return;
        }

        if (currentFragment instanceof DoodleFragment) {
            // Clearing the reference makes the next showBorderFragment create a fresh
            // DoodleFragment rather than re-animate this one.
            currentFragment = null;
            new ResetEvent().register();
            return;
        }

        if (isEffectPending) {
            restoreEffectMode();
            return;
        }

        if (isSpecialMode) {
            restoreSpecialMode();
            return;
        }
    }

    /**
     * Returns the layer to the normal top and bottom at scale 1.0, undoing any shrink applied by
     * showSpecialFragment.
     */
    private void restoreSpecialMode() {
        isSpecialMode = false;
        host.animateScaledLayout(topMargin, contentBottomY, screenWidth, 1.0F);
        new ToolPanelC().register();
    }

    /**
     * Leaves sticker mode, restoring the host's layer visibility, and then posts ToolPanelC.
     */
    private void resetMenuState() {
        clearStickerMode();
        new ToolPanelC().register();
    }

    /**
     * Used on back press: closes the menu and also posts a ConfirmEvent, which dismissMenu's plain
     * closeMenu does not.
     */
    private void closeSwapMenu() {
        closeMenu();
        new ConfirmEvent().register();
    }

    /**
     * Only clears the flag and animates the panels back to the normal bottom. It leaves
     * currentFragment as the TextMenuFragment.
     */
    private void closeMenu() {
        isMenuOpen = false;
        host.animateEffectPanels(contentBottomY, screenWidth);
    }

    private void finishActivity() {
        host.finish();
    }

    private void onSaveClicked() {
        new SaveEvent().register();
    }

    /**
     * Exactly one selected photo gives the edit title; any other count, including zero, gives the
     * collage title.
     */
    private void updateTitle() {
        int titleRes;
        if (SelectedPhotoCache.getInstance().size() == 1) {
            titleRes = R.string.main_edit;
        } else {
            titleRes = R.string.main_collage;
        }
        host.setTitleText(titleRes);
    }

    /**
     * Mirror of restoreSpecialMode for the AddPhotoFragment panel, brought up by
     * showEffectFragment.
     */
    private void restoreEffectMode() {
        isEffectPending = false;
        host.animateScaledLayout(topMargin, contentBottomY, screenWidth, 1.0F);
        new ToolPanelC().register();
    }

    public boolean isSpecialMode() {
        return isSpecialMode;
    }

    /**
     * Example: screen height 2000 and a 900 px panel give topPadding 1100. With contentWidth 1000,
     * leftMargin is 50 and scale stays 1.0. With contentWidth 1400, scale is 1100/1400 ≈ 0.79 and
     * leftMargin is 0.
     */
    public void showEffectFragment() {
        isEffectPending = true;
        int height = ScreenUtils.getScreenHeight();
        int panelHeight = (int) CollageMakerApplication.getAppContext().getResources().getDimension(R.dimen.effect_details_layout_height_327);
        int topPadding = height - panelHeight;
        float scale = 1.0F;
        int width;
        // Shrink the content when it does not fit above the panel
        if (topPadding > contentWidth) {
            width = (topPadding - contentWidth) / 2;
        } else {
            scale = topPadding * 1.0F / contentWidth;
            width = 0;
        }
        leftMargin = width;
        // Stored in maxY as well, because EffectScaleRunnable reads the field 100 ms later instead
        // of this local.
        final int targetY = height - ScreenUtils.dpToPx(10.0F) - panelHeight;
        maxY = targetY;
        // An AddPhotoFragment already showing is re-animated at once, with no new fragment and no
        // delay.
        if (currentFragment != null && currentFragment instanceof AddPhotoFragment) {
            host.animateScaleOut(leftMargin, screenHeight, targetY, scale);
            return;
        }
        currentFragment = AddPhotoFragment.newInstance();
        host.showEffectDetails(currentFragment);
        // The scale is captured in the Runnable now, while the margins are read from the fields
        // when it runs.
        new Handler().postDelayed(new EffectScaleRunnable(scale), 100L);
    }

    /**
     * The checks run in a fixed order and each one that matches consumes the press: sticker mode,
     * effect panel, special panel, any back-handling BaseFragment that is not a ShowFragment, detail
     * mode, swap menu, a back-handling ShowFragment, and only then the exit check. A null or empty
     * fragment list skips both fragment loops.
     */
    public void handleBackPress() {
        if (isStickerMode) {
            resetMenuState();
            return;
        }

        if (isEffectPending) {
            restoreEffectMode();
            return;
        }

        if (isSpecialMode) {
            restoreSpecialMode();
            return;
        }

        List<Fragment> fragments = host.getFragments();
        // The first pass skips ShowFragment instances; they get their own pass after the
        // detail-mode and menu checks.
        if (fragments != null && fragments.size() > 0) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof ShowFragment) {
                    continue;
                }
                if (fragment instanceof BaseFragment && ((BaseFragment) fragment).handleBackPress()) {
                    return;
                }
            }
        }

        if (isDetailMode) {
            applyCurrentFragment();
            return;
        }

        if (isMenuOpen) {
            closeSwapMenu();
            return;
        }

        if (fragments != null && fragments.size() > 0) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof ShowFragment && ((ShowFragment) fragment).handleBackPress()) {
                    return;
                }
            }
        }

        // A second back press within two seconds closes the screen
        long now = System.currentTimeMillis();
        // Example: presses at t and t+1500 ms finish the screen. A press at t+2500 ms instead
        // restarts the window and shows the toast again.
        if (now - lastBackPressTime < 2000) {
            host.finish();
            return;
        }

        lastBackPressTime = now;
        // 0 is Toast.LENGTH_SHORT.
        Toast.makeText(host.getActivity(), R.string.press_again_to_exit, 0).show();
    }

    /**
     * Opens BackgroundFragment in detail mode. Example: height 2000, a 400 px panel and
     * contentWidth 1000 give leftMargin (2000−400−1000)/2 = 300, and maxY is 2000 minus 10 dp
     * minus 400.
     */
    public void showEditFragment() {
        isDetailMode = true;
        int screenHeight = ScreenUtils.getScreenHeight();
        int panelHeight = (int) CollageMakerApplication.getAppContext().getResources().getDimension(R.dimen.effect_details_layout_height_140);
        leftMargin = (screenHeight - panelHeight - contentWidth) / 2;
        maxY = screenHeight - ScreenUtils.dpToPx(10.0F) - panelHeight;
        if (currentFragment != null && currentFragment instanceof BackgroundFragment) {
            host.animateTitleOut(leftMargin, this.screenHeight, maxY);
        } else {
            currentFragment = BackgroundFragment.newInstance();
            host.showEffectDetails(currentFragment);
            new Handler().postDelayed(new EditRunnable(), 100L);
        }
    }

    /**
     * Same arithmetic as showEditFragment with the same panel height, but the fragment it opens is
     * BorderFragment.
     */
    public void showFilterFragment() {
        isDetailMode = true;
        int screenHeight = ScreenUtils.getScreenHeight();
        int panelHeight = (int) CollageMakerApplication.getAppContext().getResources().getDimension(R.dimen.effect_details_layout_height_140);
        leftMargin = (screenHeight - panelHeight - contentWidth) / 2;
        maxY = screenHeight - ScreenUtils.dpToPx(10.0F) - panelHeight;
        if (currentFragment != null && currentFragment instanceof BorderFragment) {
            host.animateTitleOut(leftMargin, this.screenHeight, maxY);
        } else {
            currentFragment = BorderFragment.newInstance();
            host.showEffectDetails(currentFragment);
            new Handler().postDelayed(new FilterRunnable(), 100L);
        }
    }

    /**
     * Crops the photo at the selected index, if there is one. The output file goes in the crop
     * cache directory, named with the current ms before the source file name, so repeated crops of
     * one file get separate outputs.
     */
    public void cropSelectedPhoto() {
        Photo photo = CollageEditorState.getInstance().getPhotoAt(CollageEditorState.getInstance().getSelectedIndex());
        if (photo != null) {
            File file = new File(photo.getPath());
            Uri src = Uri.fromFile(file);
            String cacheDir = CropHelper.getCropCacheDir();
            Uri dest = Uri.fromFile(new File(cacheDir, System.currentTimeMillis() + file.getName()));
            CropActivity.start(host.getActivity(), src, dest, photo.getAlbum());
        }
    }

    public void closeCurrentMode() {
        resetMenuState();
    }

    /**
     * Removes the photo at the selected index from SelectedPhotoCache, leaves sticker mode and
     * posts a PhotoDeselectTask. With no photo at that index nothing happens.
     */
    public void saveSelectedPhoto() {
        Photo photo = CollageEditorState.getInstance().getPhotoAt(CollageEditorState.getInstance().getSelectedIndex());
        if (photo != null) {
            SelectedPhotoCache.getInstance().removePhoto(photo);
            resetMenuState();
            new PhotoDeselectTask(photo).register();
        }
    }

    /**
     * Empties the shared editor state, the current filter, the item and rotation caches and the
     * crop cache, so a later session does not see this one's data.
     */
    public void releaseResources() {
        CollageEditorState.getInstance().reset();
        FilterManager.getInstance().releaseCurrent();
        ItemCache.getInstance().clear();
        RotationCache.getInstance().clear();
        CropHelper.clearCropCache();
    }

    /**
     * Opens DoodleFragment. leftMargin uses the 160 panel dimension but maxY uses the 198 one.
     */
    public void showBorderFragment() {
        isDetailMode = true;
        int screenHeight = ScreenUtils.getScreenHeight();
        int panelHeight = (int) CollageMakerApplication.getAppContext().getResources().getDimension(R.dimen.effect_details_layout_height_160);
        leftMargin = (screenHeight - panelHeight - contentWidth) / 2;
        maxY = screenHeight - ScreenUtils.dpToPx(10.0F) - (int) CollageMakerApplication.getAppContext().getResources().getDimension(R.dimen.effect_details_layout_height_198);
        if (currentFragment != null && currentFragment instanceof DoodleFragment) {
            host.animateTitleOut(leftMargin, this.screenHeight, maxY);
        } else {
            currentFragment = DoodleFragment.newInstance();
            host.showEffectDetails(currentFragment);
            new Handler().postDelayed(new BorderDefaultRunnable(), 100L);
        }
        // Posted in both branches, so even a re-animated doodle panel gets a ShowEvent.
        new ShowEvent().register();
    }

    /**
     * Same arithmetic as showEditFragment, opening FrameFragment.
     */
    public void showShapeFragment() {
        isDetailMode = true;
        int screenHeight = ScreenUtils.getScreenHeight();
        int panelHeight = (int) CollageMakerApplication.getAppContext().getResources().getDimension(R.dimen.effect_details_layout_height_140);
        leftMargin = (screenHeight - panelHeight - contentWidth) / 2;
        maxY = screenHeight - ScreenUtils.dpToPx(10.0F) - panelHeight;
        if (currentFragment != null && currentFragment instanceof FrameFragment) {
            host.animateTitleOut(leftMargin, this.screenHeight, maxY);
        } else {
            currentFragment = FrameFragment.newInstance();
            host.showEffectDetails(currentFragment);
            new Handler().postDelayed(new RefreshRunnable(), 100L);
        }
    }

    public void restoreFragment() {
        applyCurrentFragment();
    }

    /**
     * Same arithmetic as showEditFragment, opening RatioFragment.
     */
    public void showTextFragment() {
        isDetailMode = true;
        int screenHeight = ScreenUtils.getScreenHeight();
        int panelHeight = (int) CollageMakerApplication.getAppContext().getResources().getDimension(R.dimen.effect_details_layout_height_140);
        leftMargin = (screenHeight - panelHeight - contentWidth) / 2;
        maxY = screenHeight - ScreenUtils.dpToPx(10.0F) - panelHeight;
        if (currentFragment != null && currentFragment instanceof RatioFragment) {
            host.animateTitleOut(leftMargin, this.screenHeight, maxY);
        } else {
            currentFragment = RatioFragment.newInstance();
            host.showEffectDetails(currentFragment);
            new Handler().postDelayed(new TextRunnable(), 100L);
        }
    }

    /**
     * Does nothing while a tool panel is up in detail mode, or while the menu, effect or special
     * mode is active. Otherwise it enters sticker mode and places the single layout.
     */
    public void scrollToCenter() {
        if (isDetailMode && (currentFragment instanceof FilterFragment
                || currentFragment instanceof AdjustFragment
                || currentFragment instanceof StickerTabFragment
                || currentFragment instanceof RotateFragment)) {
            return;
        }

        if (isMenuOpen || isEffectPending || isSpecialMode) {
            return;
        }

        isStickerMode = true;
        // These locals shadow the fields of the same names and hold the real device size.
        int screenWidth = ScreenUtils.getScreenWidth();
        int screenHeight = ScreenUtils.getScreenHeight();
        RatioItem currentRatio = CollageEditorState.getInstance().getCurrentPhotoItem();
        // Example: width 1080 and a 16:9 ratio (scaleX > scaleY) give 1080·9/16 = 607. A taller
        // ratio uses contentWidth instead, and an equal ratio keeps the full width.
        if (currentRatio != null) {
            if (currentRatio.getScaleX() > currentRatio.getScaleY()) {
                screenWidth = (int) (screenWidth * (currentRatio.getScaleY() / currentRatio.getScaleX()));
            } else if (currentRatio.getScaleX() < currentRatio.getScaleY()) {
                screenWidth = contentWidth;
            }
        }
        // Example: contentWidth 1000, width 607, topMargin 190 and height 2000 give baseLeft 803
        // and a sum of 993. top is then (2000−993)/2 + 993 = 1496, before half of
        // single_layout_height is subtracted.
        int baseLeft = screenWidth + (contentWidth - screenWidth) / 2;
        int baseTop = isDetailMode ? leftMargin : topMargin;
        int top = (screenHeight - (baseLeft + baseTop)) / 2 + (baseLeft + baseTop);
        int offset = (int) CollageMakerApplication.getAppContext().getResources().getDimension(R.dimen.single_layout_height) / 2;
        host.showSingleLayout(top - offset);
    }

    /**
     * Leaves sticker mode and asks the host to restore layer visibility.
     */
    public void clearStickerMode() {
        isStickerMode = false;
        host.restoreLayerVisibility();
    }

    /**
     * Same fit-or-shrink scaling as showEffectFragment, but for ReplaceFragment. A panel already
     * showing is re-scaled through applyScaledLayout, which also leaves sticker mode.
     */
    public void showSpecialFragment() {
        isSpecialMode = true;
        int screenHeight = ScreenUtils.getScreenHeight();
        int panelHeight = (int) CollageMakerApplication.getAppContext().getResources().getDimension(R.dimen.effect_details_layout_height_327);
        int topPadding = screenHeight - panelHeight;
        float scale = 1.0F;
        int width;
        if (topPadding > contentWidth) {
            width = (topPadding - contentWidth) / 2;
        } else {
            scale = topPadding * 1.0F / contentWidth;
            width = 0;
        }
        leftMargin = width;
        maxY = screenHeight - ScreenUtils.dpToPx(10.0F) - panelHeight;
        if (currentFragment != null && currentFragment instanceof ReplaceFragment) {
            applyScaledLayout(scale);
        } else {
            currentFragment = ReplaceFragment.newInstance();
            host.showEffectDetails(currentFragment);
            new Handler().postDelayed(new ScaleRunnable(scale), 100L);
        }
    }

    /**
     * The first call after construction is skipped. While AddPhotoFragment or ReplaceFragment is
     * current, loading is put off by 250 ms; otherwise it starts at once.
     */
    public void onResumeRefresh() {
        if (skipFirstResume) {
            skipFirstResume = false;
            return;
        }

        if (currentFragment instanceof AddPhotoFragment || currentFragment instanceof ReplaceFragment) {
            new Handler().postDelayed(new IdleRunnable(), 250L);
            return;
        }

        startLoading();
    }

    /**
     * Opens RotateFragment with the 220 panel height. It also leaves sticker mode, and it moves
     * layers with moveLayersForEditing rather than animateTitleOut.
     */
    public void showRotateFragment() {
        isDetailMode = true;
        isStickerMode = false;
        int screenHeight = ScreenUtils.getScreenHeight();
        int panelHeight = (int) CollageMakerApplication.getAppContext().getResources().getDimension(R.dimen.effect_details_layout_height_220);
        leftMargin = (screenHeight - panelHeight - contentWidth) / 2;
        maxY = screenHeight - ScreenUtils.dpToPx(10.0F) - panelHeight;
        if (currentFragment != null && currentFragment instanceof RotateFragment) {
            host.moveLayersForEditing(leftMargin, this.screenHeight, screenWidth, maxY);
        } else {
            currentFragment = RotateFragment.newInstance();
            host.showEffectDetails(currentFragment);
            new Handler().postDelayed(new PaintRunnable(), 100L);
        }
    }

    /**
     * Ignored while the menu is already open, while a TextMenuFragment is showing in detail mode,
     * and in effect or special mode. Otherwise it opens the menu with the 50 panel height. Coming
     * from detail mode it leaves that mode and slides the panels in; otherwise it moves the effect
     * panels.
     */
    public void openSwapMenu() {
        if (isMenuOpen || (isDetailMode && currentFragment instanceof TextMenuFragment) || isEffectPending || isSpecialMode) {
            return;
        }

        clearStickerMode();
        isMenuOpen = true;
        maxY = ScreenUtils.getScreenHeight() - ScreenUtils.dpToPx(10.0F) - (int) CollageMakerApplication.getAppContext().getResources().getDimension(R.dimen.effect_details_layout_height_50);
        if (isDetailMode) {
            isDetailMode = false;
            new Handler().postDelayed(new SpecialRunnable(), 100L);
        } else {
            new Handler().postDelayed(new SwapRunnable(), 100L);
        }
        // Shown after the Runnable is posted, which is fine because the Runnable runs only after
        // the 100 ms delay.
        currentFragment = TextMenuFragment.newInstance();
        host.showEffectDetails(currentFragment);
    }

    /**
     * Only acts while the menu is open. It moves to detail mode with the 355 panel height and
     * keeps TextMenuFragment as the current fragment. That blocks openSwapMenu, and a later
     * dismissMenu goes through applyCurrentFragment.
     */
    public void restoreSwapMenu() {
        if (isMenuOpen) {
            isMenuOpen = false;
            isDetailMode = true;
            int screenHeight = ScreenUtils.getScreenHeight();
            int panelHeight = (int) CollageMakerApplication.getAppContext().getResources().getDimension(R.dimen.effect_details_layout_height_355);
            leftMargin = (screenHeight - panelHeight - contentWidth) / 2;
            maxY = screenHeight - ScreenUtils.dpToPx(10.0F) - panelHeight;
            host.animateTitleOut(leftMargin, this.screenHeight, maxY);
        }
    }

    /**
     * Opens StickerTabFragment with the 300 panel height.
     */
    public void showPaintFragment() {
        isDetailMode = true;
        int screenHeight = ScreenUtils.getScreenHeight();
        int panelHeight = (int) CollageMakerApplication.getAppContext().getResources().getDimension(R.dimen.effect_details_layout_height_300);
        leftMargin = (screenHeight - panelHeight - contentWidth) / 2;
        maxY = screenHeight - ScreenUtils.dpToPx(10.0F) - panelHeight;
        if (currentFragment != null && currentFragment instanceof StickerTabFragment) {
            host.animateTitleOut(leftMargin, this.screenHeight, maxY);
        } else {
            currentFragment = StickerTabFragment.newInstance();
            host.showEffectDetails(currentFragment);
            new Handler().postDelayed(new LayoutRunnable(), 100L);
        }
    }

    public void refreshView() {
        host.clearDragViews();
    }

    /**
     * Opens a TextInputDialog with empty starting text.
     */
    public void showProgressDialog() {
        new TextInputDialog(host.getActivity(), "").show();
    }

    /**
     * Closes an open menu. A TextMenuFragment left in detail mode by restoreSwapMenu instead goes
     * through applyCurrentFragment. In every other state nothing happens.
     */
    public void dismissMenu() {
        if (isMenuOpen) {
            closeMenu();
        } else if (isDetailMode && currentFragment instanceof TextMenuFragment) {
            applyCurrentFragment();
        }
    }

    /**
     * Reached from both load callbacks. No refresh-finish event is posted once the host is
     * finishing.
     */
    public void onTaskDone() {
        if (!host.isFinishing()) {
            new PhotoListRefreshFinishEvent().register();
        }
    }

    /**
     * Starts a load only when loadTask reports it is finished; a request made while a load is
     * running is dropped, not queued.
     */
    public void startLoading() {
        if (loadTask.isFinished()) {
            loadTask.execute();
        }
    }

    @Override
    public boolean isFinishing() {
        return host.isFinishing();
    }

    /**
     * Leaves sticker mode and animates the layers to the current margins with the given scale.
     */
    public void applyScaledLayout(float scale) {
        isStickerMode = false;
        host.animateSetScale(leftMargin, screenHeight, screenWidth, maxY, scale);
    }

    /**
     * The first mode slides the title out. The second leaves sticker mode and moves the layers for
     * editing. Any other mode does nothing.
     */
    public void onBorderEvent(ModeOption mode) {
        if (mode.isFirstMode()) {
            host.animateTitleOut(leftMargin, screenHeight, maxY);
        } else if (mode.isSecondMode()) {
            isStickerMode = false;
            host.moveLayersForEditing(leftMargin, screenHeight, screenWidth, maxY);
        }
    }

    /**
     * Same split as onBorderEvent, using the filter package's ModeOption.
     */
    public void onEffectEvent(com.sytenia.photogrid.collagemaker.filter.action.ModeOption mode) {
        if (mode.isModeOne()) {
            host.animateTitleOut(leftMargin, screenHeight, maxY);
        } else if (mode.isModeTwo()) {
            isStickerMode = false;
            host.moveLayersForEditing(leftMargin, screenHeight, screenWidth, maxY);
        }
    }

    /**
     * Example at density 3: height 2000, 69 dp = 207, a 300 px effect layout and 24 dp = 72 give
     * contentWidth 1421. contentBottomY is then 2000 − 30 − 300 = 1670. The screenWidth field is
     * given the screen height, and later host calls receive that value.
     */
    public void initLayout() {
        updateTitle();
        int contentHeight = ScreenUtils.getScreenHeight();
        int rawHeight = ScreenUtils.dpToPx(69.0F);
        int layoutHeight = (int) CollageMakerApplication.getAppContext().getResources().getDimension(R.dimen.effect_layout_height);
        contentWidth = contentHeight - rawHeight - layoutHeight - ScreenUtils.dpToPx(24.0F);
        host.setShowLayerSize(ScreenUtils.getScreenWidth(), contentWidth);
        int displayTopY = rawHeight;
        topMargin = displayTopY;
        int bottomY = contentHeight - ScreenUtils.dpToPx(10.0F) - layoutHeight;
        contentBottomY = bottomY;
        screenHeight = contentHeight;
        screenWidth = contentHeight;
        host.setLayerPositions(displayTopY, bottomY, contentHeight);
        // Runs last, after every layout field the controller's refresh could lead back to has been
        // set.
        controller.refreshState();
    }

    /**
     * The back view finishes the screen at once, without the double-press check. The save view
     * posts a SaveEvent. Other ids are ignored.
     */
    public void onToolbarClick(int viewId) {
        if (viewId == R.id.back_view) {
            finishActivity();
            return;
        }

        if (viewId == R.id.save_view) {
            onSaveClicked();
        }
    }

    /**
     * The title is refreshed because the photo count can cross between one and many.
     */
    public void onPhotoAdded(PhotoSelectTask task) {
        controller.onPhotoAdded(task);
        updateTitle();
    }

    public void onPhotoReplaced(PhotoDeselectTask task) {
        controller.onPhotoRemoved(task);
        updateTitle();
    }

    /**
     * Opens AdjustFragment. If one is already current the mode is applied at once; otherwise
     * BorderRunnable applies it after the 100 ms delay.
     */
    public void onBorderSelected(ModeOption mode) {
        isDetailMode = true;
        int screenHeight = ScreenUtils.getScreenHeight();
        int panelHeight = (int) CollageMakerApplication.getAppContext().getResources().getDimension(R.dimen.effect_details_layout_height_140);
        leftMargin = (screenHeight - panelHeight - contentWidth) / 2;
        maxY = screenHeight - ScreenUtils.dpToPx(10.0F) - panelHeight;
        if (currentFragment != null && currentFragment instanceof AdjustFragment) {
            onBorderEvent(mode);
        } else {
            currentFragment = AdjustFragment.newInstance();
            host.showEffectDetails(currentFragment);
            new Handler().postDelayed(new BorderRunnable(mode), 100L);
        }
    }

    /**
     * Opens FilterFragment, applying the mode at once or after 100 ms, like onBorderSelected.
     */
    public void onEffectSelected(com.sytenia.photogrid.collagemaker.filter.action.ModeOption mode) {
        isDetailMode = true;
        int screenHeight = ScreenUtils.getScreenHeight();
        int panelHeight = (int) CollageMakerApplication.getAppContext().getResources().getDimension(R.dimen.effect_details_layout_height_140);
        leftMargin = (screenHeight - panelHeight - contentWidth) / 2;
        maxY = screenHeight - ScreenUtils.dpToPx(10.0F) - panelHeight;
        if (currentFragment != null && currentFragment instanceof FilterFragment) {
            onEffectEvent(mode);
        } else {
            currentFragment = FilterFragment.newInstance();
            host.showEffectDetails(currentFragment);
            new Handler().postDelayed(new EffectRunnable(mode), 100L);
        }
    }

    public void onStickerAdded(ViewCell cell) {
        host.addDragView(cell.getView());
    }

    /**
     * Passes the replace action to the controller's onPhotoReplaced.
     */
    public void onLayoutChanged(PhotoUpdateAction action) {
        controller.onPhotoReplaced(action);
    }

    /**
     * Only a completed swap leaves sticker mode and shows the swap toast.
     */
    public void onSwapFinished(SwapAction action) {
        if (action.isSwap()) {
            clearStickerMode();
            Toast.makeText(CollageMakerApplication.getAppContext(), R.string.swap_message, 0).show();
        }
    }

    /**
     * When enabled, opens the menu like openSwapMenu but without its guard checks and without
     * leaving detail mode; MoveRunnable does the animation. When disabled, applyCurrentFragment
     * undoes the current mode.
     */
    public void onSwapEvent(BooleanEvent event) {
        if (event.isEnabled()) {
            isMenuOpen = true;
            maxY = ScreenUtils.getScreenHeight() - ScreenUtils.dpToPx(10.0F) - (int) CollageMakerApplication.getAppContext().getResources().getDimension(R.dimen.effect_details_layout_height_50);
            currentFragment = TextMenuFragment.newInstance();
            host.showEffectDetails(currentFragment);
            new Handler().postDelayed(new MoveRunnable(), 100L);
        } else {
            applyCurrentFragment();
        }
    }

    /**
     * The stroke width takes the place of the panel height; maxY is not touched. Example: height
     * 2000, stroke 40 and contentWidth 1421 give leftMargin (2000−40−1421)/2 = 269.
     */
    public void onPaddingChanged(StrokeEvent event) {
        int width = (ScreenUtils.getScreenHeight() - event.getStrokeWidth() - contentWidth) / 2;
        leftMargin = width;
        host.animateTitleOut(width, screenHeight, screenWidth);
    }

    /**
     * Opens the text dialog prefilled with the sticker's current text.
     */
    public void showStickerText(EditTextStickerEvent sticker) {
        new TextInputDialog(host.getActivity(), sticker.getText()).show();
    }

    /**
     * Posted by onSwapEvent. Like the other Runnables, it reads the fields when it runs, so a show
     * method called within the 100 ms changes what it uses.
     */
    class MoveRunnable implements Runnable {
        @Override
        public void run() {
            host.animateDetailPanels(topMargin, maxY);
        }
    }

    /**
     * Posted by showPaintFragment to slide the title out at the current margins.
     */
    class LayoutRunnable implements Runnable {
        @Override
        public void run() {
            host.animateTitleOut(leftMargin, screenHeight, maxY);
        }
    }

    /**
     * Posted by onBorderSelected; it keeps the mode so it can be applied once the new
     * AdjustFragment is in place.
     */
    class BorderRunnable implements Runnable {
        final ModeOption mode;

        BorderRunnable(ModeOption mode) {
            this.mode = mode;
        }

        @Override
        public void run() {
            onBorderEvent(mode);
        }
    }

    /**
     * Posted by onEffectSelected; it keeps the filter mode for the new FilterFragment.
     */
    class EffectRunnable implements Runnable {
        final com.sytenia.photogrid.collagemaker.filter.action.ModeOption mode;

        EffectRunnable(com.sytenia.photogrid.collagemaker.filter.action.ModeOption mode) {
            this.mode = mode;
        }

        @Override
        public void run() {
            onEffectEvent(mode);
        }
    }

    /**
     * Posted by showShapeFragment.
     */
    class RefreshRunnable implements Runnable {
        @Override
        public void run() {
            host.animateTitleOut(leftMargin, screenHeight, maxY);
        }
    }

    /**
     * Posted by showFilterFragment.
     */
    class FilterRunnable implements Runnable {
        @Override
        public void run() {
            host.animateTitleOut(leftMargin, screenHeight, maxY);
        }
    }

    /**
     * Posted by showEditFragment.
     */
    class EditRunnable implements Runnable {
        @Override
        public void run() {
            host.animateTitleOut(leftMargin, screenHeight, maxY);
        }
    }

    /**
     * Posted by showTextFragment.
     */
    class TextRunnable implements Runnable {
        @Override
        public void run() {
            host.animateTitleOut(leftMargin, screenHeight, maxY);
        }
    }

    /**
     * Posted by onResumeRefresh for the 250 ms delayed start of loading.
     */
    class IdleRunnable implements Runnable {
        @Override
        public void run() {
            startLoading();
        }
    }

    /**
     * Success and error end the same way, and the result string is ignored.
     */
    class PickListener extends BackgroundTask.Callback<String> {
        @Override
        public void onError() {
            onTaskDone();
        }

        @Override
        public void onResult(String result) {
            onTaskDone();
        }
    }

    /**
     * Posted by showSpecialFragment. The scale is fixed when it is posted, but the margins are
     * read when it runs.
     */
    class ScaleRunnable implements Runnable {
        final float scale;

        ScaleRunnable(float scale) {
            this.scale = scale;
        }

        @Override
        public void run() {
            applyScaledLayout(scale);
        }
    }

    /**
     * Posted by showRotateFragment to move the layers for editing.
     */
    class PaintRunnable implements Runnable {
        @Override
        public void run() {
            host.moveLayersForEditing(leftMargin, screenHeight, screenWidth, maxY);
        }
    }

    /**
     * Posted by showEffectFragment for a newly created AddPhotoFragment.
     */
    class EffectScaleRunnable implements Runnable {
        final float scale;

        EffectScaleRunnable(float scale) {
            this.scale = scale;
        }

        @Override
        public void run() {
            host.animateScaleOut(leftMargin, screenHeight, maxY, scale);
        }
    }

    /**
     * Posted by showBorderFragment for a new DoodleFragment.
     */
    class BorderDefaultRunnable implements Runnable {
        @Override
        public void run() {
            host.animateTitleOut(leftMargin, screenHeight, maxY);
        }
    }

    /**
     * Posted by openSwapMenu when it is not coming from detail mode.
     */
    class SwapRunnable implements Runnable {
        @Override
        public void run() {
            host.moveEffectPanels(screenHeight, maxY);
        }
    }

    /**
     * Posted by openSwapMenu when it is leaving detail mode.
     */
    class SpecialRunnable implements Runnable {
        @Override
        public void run() {
            host.slideInPanels(topMargin, screenWidth, maxY);
        }
    }
}
