/*
 * Runs the panels of the freestyle collage editor. It works out where the canvas and a bottom
 * panel should sit, swaps the fragment held in that panel, and asks the PanelAnimationView to
 * animate both. Most show methods recompute panelDisplayY and bottomY from the screen height and a
 * panel-height dimension. They then either reanimate the fragment already shown, if it has the
 * same type, or create a new one and post a runnable that reads those fields 100 ms later. Four
 * flags (busy, effectPanelShown, listPanelShown, waitingForLayout) record what is open and decide
 * how back presses and close calls unwind. initLayout must run before any show method, because it
 * sets displayHeight, displayY, maxTop and the offscreen positions that all the offset math uses.
 */
package com.sytenia.photogrid.collagemaker.freestyle.presenter;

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
import com.sytenia.photogrid.collagemaker.freestyle.Finishable;
import com.sytenia.photogrid.collagemaker.freestyle.FreestyleFragment;
import com.sytenia.photogrid.collagemaker.freestyle.PanelAnimationView;
import com.sytenia.photogrid.collagemaker.module.crop.CropActivity;
import com.sytenia.photogrid.collagemaker.module.crop.util.CropHelper;
import com.sytenia.photogrid.collagemaker.pickphotos.model.Photo;
import com.sytenia.photogrid.collagemaker.pickphotos.tasks.LoadAlbumsTask;
import com.sytenia.photogrid.collagemaker.addphoto.AddPhotoFragment;
import com.sytenia.photogrid.collagemaker.addphoto.event.PhotoDeselectTask;
import com.sytenia.photogrid.collagemaker.addphoto.event.PhotoSelectTask;
import com.sytenia.photogrid.collagemaker.adjust.AdjustFragment;
import com.sytenia.photogrid.collagemaker.editor.adjust.event.ModeOption;
import com.sytenia.photogrid.collagemaker.editor.adjust.cache.ItemCache;
import com.sytenia.photogrid.collagemaker.background.ui.BackgroundFragment;
import com.sytenia.photogrid.collagemaker.border.BorderFragment;
import com.sytenia.photogrid.collagemaker.feature.doodle.DoodleFragment;
import com.sytenia.photogrid.collagemaker.feature.doodle.event.ResetEvent;
import com.sytenia.photogrid.collagemaker.feature.doodle.event.ShowEvent;
import com.sytenia.photogrid.collagemaker.editor.filter.FilterFragment;
import com.sytenia.photogrid.collagemaker.filter.manager.FilterManager;
import com.sytenia.photogrid.collagemaker.frame.list.FrameFragment;
import com.sytenia.photogrid.collagemaker.ratio.RatioFragment;
import com.sytenia.photogrid.collagemaker.ratio.model.RatioItem;
import com.sytenia.photogrid.collagemaker.feature.replace.ReplaceFragment;
import com.sytenia.photogrid.collagemaker.picker.ui.StickerTabFragment;
import com.sytenia.photogrid.collagemaker.text.TextInputDialog;
import com.sytenia.photogrid.collagemaker.text.TextMenuFragment;
import com.sytenia.photogrid.collagemaker.event.BooleanEvent;
import com.sytenia.photogrid.collagemaker.event.ConfirmEvent;
import com.sytenia.photogrid.collagemaker.event.StrokeEvent;
import com.xiaopo.flying.sticker.EditTextStickerEvent;

import java.io.File;
import java.util.List;

public class FreestylePanelPresenter implements Finishable {
  /**
   * Time in ms of the last back press that showed the exit toast. Starting at 0 means the first
   * press always shows the toast instead of exiting.
   */
  private long lastBackPressTime = 0;

  /**
   * Set by showStickerLayer. Cleared by hideStickerLayer and by the second mode of applyAdjustMode
   * or applyFilterMode. While set, a back press only resets the sticker layer.
   */
  private boolean busy;
  /**
   * True while a bottom effect panel is open. The show methods set it, while closeEffectPanel and
   * showListPanel clear it.
   */
  private boolean effectPanelShown;
  /**
   * True while the short list panel holding TextMenuFragment is raised, whether by showListPanel
   * or by an enabled crop event.
   */
  private boolean listPanelShown;
  /**
   * Lets onAfterResume ignore the first resume, so album loading only reruns when the user comes
   * back to the screen.
   */
  private boolean firstResume;
  /**
   * Raised by showAddPhotoPanel and cleared only by showPreview. While set, showStickerLayer does
   * nothing and back goes straight to the preview.
   */
  private boolean waitingForLayout;

  /**
   * Fragment last placed in the panel. Show methods compare its type to choose between reanimating
   * it and creating a new instance.
   */
  private BaseFragment currentFragment;
  private FreestyleDelegate delegate;
  private LoadAlbumsTask loadTask;
  public PanelAnimationView activity;
  /**
   * Shared by the constructor so every execution of loadTask reports to the same listener.
   */
  private BackgroundTask.Callback<String> pickListener = new PickListener();

  /**
   * All positions are screen-space y values in px. The offscreen values equal the screen height,
   * so a panel placed there sits just below the visible area.
   */
  public int effectOffscreenY;
  public int detailsOffscreenY;
  public int displayY;
  /**
   * Top of the effect bar in its resting place, 10 dp above the bar's own height from the screen
   * bottom.
   */
  private int maxTop;
  public int bottomY;
  /**
   * Canvas top while an effect panel is open, rewritten by each show method before it animates.
   */
  public int panelDisplayY;
  /**
   * Canvas height set once by initLayout. Every centring formula subtracts it from the free space.
   */
  private int displayHeight;


  public FreestylePanelPresenter(PanelAnimationView activity) {
    this.activity = activity;
    delegate = new FreestyleDelegate(this);
    loadTask = new LoadAlbumsTask();
    // The callback is set before any execute call, so each load finishes by posting a
    // refresh-finished event.
    loadTask.setCallback(pickListener);
    firstResume = true;
  }

  private void openSaveDialog() {
    new SaveEvent().register();
  }

  /**
   * Clears waitingForLayout first so the next back press takes the normal path, then zooms the
   * canvas back to scale 1 at displayY.
   */
  private void showPreview() {
    waitingForLayout = false;
    activity.zoomInDisplay(displayY, maxTop, detailsOffscreenY, 1F);
    new ToolPanelC().register();
  }

  /**
   * Slides the panels back to their resting places, then sends a follow-up event chosen by the
   * type of fragment that was open.
   */
  private void closeEffectPanel() {
    effectPanelShown = false;
    activity.slideInPanels(displayY, maxTop, detailsOffscreenY);
    if (currentFragment instanceof FilterFragment || currentFragment instanceof AdjustFragment
        || currentFragment instanceof StickerTabFragment) {
      new ToolPanelC().register();
      if (currentFragment instanceof StickerTabFragment) {
        new ConfirmEvent().register();
      }
    } else if (currentFragment instanceof TextMenuFragment) {
      new ConfirmEvent().register();
    } else if (currentFragment instanceof DoodleFragment) {
      // Clearing the doodle fragment makes the next showDoodlePanel create a fresh instance
      // instead of reshowing the old one.
      currentFragment = null;
      new ResetEvent().register();
    } else {
      // Only fragments outside the listed types, such as the add-photo panel, check for a pending
      // preview here.
      if (waitingForLayout) {
        showPreview();
      }
    }
  }

  /**
   * Used by back press and refreshLayout. Hiding the sticker layer also clears busy.
   */
  private void resetState() {
    hideStickerLayer();
    new ToolPanelC().register();
  }

  /**
   * Back-press path for the list panel. It confirms as well as closing, unlike onPanelClosed,
   * which only closes.
   */
  private void closeListPanelAndConfirm() {
    closeListPanel();
    new ConfirmEvent().register();
  }

  private void closeListPanel() {
    listPanelShown = false;
    activity.moveEffectAndDetails(maxTop, detailsOffscreenY);
  }

  private void finishActivity() {
    activity.finish();
  }

  /**
   * Resets the shared editor state and releases the current filter, the item cache and the crop
   * cache held by their singletons.
   */
  public void releaseResources() {
    CollageEditorState.getInstance().reset();
    FilterManager.getInstance().releaseCurrent();
    ItemCache.getInstance().clear();

    CropHelper.clearCropCache();
  }

  /**
   * The canvas is centred with the 160 dimension, but the panel top in bottomY comes from the 198
   * dimension plus a 10 dp gap.
   */
  public void showDoodlePanel() {
    effectPanelShown = true;
    int h = ScreenUtils.getScreenHeight();
    int p = h - (int) CollageMakerApplication.getAppContext().getResources().getDimension(R.dimen.effect_details_layout_height_160);
    // Centres the canvas in the space left above the panel. For example, h = 2000, a 400 px panel
    // and displayHeight = 1200 give panelDisplayY = 200. A negative result is possible when the panel is
    // tall, and nothing here clamps it.
    panelDisplayY = (p - displayHeight) / 2;
    int y = h - ScreenUtils.dpToPx(10.0F) - (int) CollageMakerApplication.getAppContext().getResources().getDimension(R.dimen.effect_details_layout_height_198);
    bottomY = y;
    // A doodle fragment already in place is only reanimated. A new one is created after
    // closeEffectPanel has cleared currentFragment.
    if (currentFragment != null && currentFragment instanceof DoodleFragment) {
      activity.showEffectPanel(panelDisplayY, effectOffscreenY, y);
    } else {
      currentFragment = DoodleFragment.newInstance();
      activity.showFragment(currentFragment);
      // The panel is shown 100 ms after the fragment is added. The runnable reads panelDisplayY and
      // bottomY when it runs, not when it is posted, so a later show call within that window
      // changes where this panel lands.
      new Handler().postDelayed(new DelayedLayoutRunnable(), 100);
    }

    // Sent on both branches, so a reshown doodle panel gets the same event as a new one.
    new ShowEvent().register();
  }

  /**
   * Uses the same pattern as the ratio, background and border panels. For example, h = 2000,
   * panelHeight = 280 and displayHeight = 1200 give p = 1720 and panelDisplayY = 260. With 10 dp =
   * 30 px, bottomY = 1690.
   */
  public void showFramePanel() {
    effectPanelShown = true;
    int h = ScreenUtils.getScreenHeight();
    int panelHeight = (int) CollageMakerApplication.getAppContext().getResources().getDimension(R.dimen.effect_details_layout_height_140);
    int p = h - panelHeight;
    panelDisplayY = (p - displayHeight) / 2;
    int y = h - ScreenUtils.dpToPx(10.0F) - panelHeight;
    bottomY = y;
    if (currentFragment != null && currentFragment instanceof FrameFragment) {
      activity.showEffectPanel(panelDisplayY, effectOffscreenY, y);
    } else {
      currentFragment = FrameFragment.newInstance();
      activity.showFragment(currentFragment);
      new Handler().postDelayed(new ColorPanelRunnable(), 100);
    }
  }

  /**
   * Does nothing while a filter, adjust or sticker effect panel is open, or while the list panel
   * or a pending preview is active.
   */
  public void showStickerLayer() {
    if (effectPanelShown && (currentFragment instanceof FilterFragment || currentFragment instanceof AdjustFragment
        || currentFragment instanceof StickerTabFragment)) {
      return;
    }
    if (listPanelShown || waitingForLayout) {
      return;
    }
    // Set before the layer is shown, so a back press in the meantime resets it instead of closing
    // other panels.
    busy = true;
    int width = ScreenUtils.getScreenWidth();
    int height = ScreenUtils.getScreenHeight();
    int canvasHeight = displayHeight;

    RatioItem item = CollageEditorState.getInstance().getCurrentPhotoItem();
    if (item != null) {
      // A wider-than-tall photo item shortens the height in proportion. For example, width 1080 with
      // scaleX 4 and scaleY 3 gives canvasHeight 810. A 1:1 item uses the full screen width. Any other
      // item keeps displayHeight.
      if (item.getScaleX() > item.getScaleY()) {
        canvasHeight = (int) (width * (item.getScaleY() / item.getScaleX()));
      } else if (1.0F == item.getScaleX() && 1.0F == item.getScaleY()) {
        canvasHeight = ScreenUtils.getScreenWidth();
      }
    }

    // Half of the unused canvas height, so a shorter photo item is centred inside the display
    // area. For example, displayHeight 1200 and canvasHeight 810 give offsetTop 195.
    int offsetTop = (displayHeight - canvasHeight) / 2;
    // The canvas sits higher while an effect panel is open, so the layer follows whichever top is
    // current.
    int top = effectPanelShown ? panelDisplayY : displayY;
    int canvasBottom = canvasHeight + top + offsetTop;

    int offset = (int) CollageMakerApplication.getAppContext().getResources().getDimension(R.dimen.single_layout_height) / 2;
    // Places the layer halfway between the canvas bottom edge and the screen bottom, lifted by
    // half a single layout height. For example, canvasBottom = 1200, height = 2000 and an offset of 50 give y
    // = 1550.
    int y = canvasBottom + (height - canvasBottom) / 2 - offset;

    activity.showSingleLayout(y);
  }

  /**
   * Clears busy and brings back the main layouts. showListPanel calls it before raising its own
   * panel.
   */
  public void hideStickerLayer() {
    busy = false;
    activity.showMainLayouts();
  }

  /**
   * Public entry to closeEffectPanel, with the same fragment-type follow-up events.
   */
  public void restorePanel() {
    closeEffectPanel();
  }

  public void showRatioPanel() {
    effectPanelShown = true;
    int h = ScreenUtils.getScreenHeight();
    int panelHeight = (int) CollageMakerApplication.getAppContext().getResources().getDimension(R.dimen.effect_details_layout_height_140);
    int p = h - panelHeight;
    panelDisplayY = (p - displayHeight) / 2;
    int y = h - ScreenUtils.dpToPx(10.0F) - panelHeight;
    bottomY = y;
    if (currentFragment != null && currentFragment instanceof RatioFragment) {
      activity.showEffectPanel(panelDisplayY, effectOffscreenY, y);
    } else {
      currentFragment = RatioFragment.newInstance();
      activity.showFragment(currentFragment);
      new Handler().postDelayed(new SizePanelRunnable(), 100);
    }
  }

  /**
   * Coming back from the add-photo or replace screens waits 250 ms before reloading albums. Every
   * other return reloads at once.
   */
  public void onAfterResume() {
    if (firstResume) {
      firstResume = false;
      return;
    }

    if (currentFragment instanceof AddPhotoFragment || currentFragment instanceof ReplaceFragment) {
      new Handler().postDelayed(new RestoreRunnable(), 250);
    } else {
      startLoading();
    }
  }

  /**
   * Ignored if the list panel is already up, or if a text menu effect panel is open, so the text
   * menu is never stacked on itself.
   */
  public void showListPanel() {
    if (listPanelShown) {
      return;
    }
    if (effectPanelShown && currentFragment instanceof TextMenuFragment) {
      return;
    }
    hideStickerLayer();
    listPanelShown = true;
    int y = ScreenUtils.getScreenHeight() - ScreenUtils.dpToPx(10.0F) - (int) CollageMakerApplication.getAppContext().getResources().getDimension(R.dimen.effect_details_layout_height_50);
    bottomY = y;
    // An effect panel that was open is moved out with a different animation from the one used when
    // nothing was open.
    if (effectPanelShown) {
      effectPanelShown = false;
      new Handler().postDelayed(new ListPanelShowRunnable(), 100);
    } else {
      new Handler().postDelayed(new ListPanelRunnable(), 100);
    }

    // The fragment is added straight away, while the posted runnable animates the panel 100 ms
    // later.
    currentFragment = TextMenuFragment.newInstance();
    activity.showFragment(currentFragment);
  }

  /**
   * Turns the open list panel into a full effect panel (the 355 dimension) around the same
   * fragment, without creating a new one.
   */
  public void restoreListPanel() {
    if (listPanelShown) {
      listPanelShown = false;
      effectPanelShown = true;
      int h = ScreenUtils.getScreenHeight();
      int panelHeight = (int) CollageMakerApplication.getAppContext().getResources().getDimension(R.dimen.effect_details_layout_height_355);
      int p = h - panelHeight;
      panelDisplayY = (p - displayHeight) / 2;
      int y = h - ScreenUtils.dpToPx(10.0F) - panelHeight;
      bottomY = y;

      activity.showEffectPanel(panelDisplayY, effectOffscreenY, y);
    }
  }

  /**
   * The sticker panel uses the taller 300 dimension, so its canvas sits higher than with the 140
   * panels.
   */
  public void showStickerPanel() {
    effectPanelShown = true;
    int h = ScreenUtils.getScreenHeight();
    int panelHeight = (int) CollageMakerApplication.getAppContext().getResources().getDimension(R.dimen.effect_details_layout_height_300);
    int p = h - panelHeight;
    panelDisplayY = (p - displayHeight) / 2;
    int y = h - ScreenUtils.dpToPx(10.0F) - panelHeight;
    bottomY = y;
    if (currentFragment != null && currentFragment instanceof StickerTabFragment) {
      activity.showEffectPanel(panelDisplayY, effectOffscreenY, y);
    } else {
      currentFragment = StickerTabFragment.newInstance();
      activity.showFragment(currentFragment);
      new Handler().postDelayed(new PanelOffsetRunnable(), 100);
    }
  }

  class PanelOffsetRunnable implements Runnable {

    @Override
    public void run() {
      // Reads panelDisplayY and bottomY when it runs, so it uses whatever the latest show call
      // stored.
      activity.showEffectPanel(panelDisplayY, effectOffscreenY, bottomY);
    }
  }

  public void showTextInputDialog() {
    // Opens an empty text dialog, unlike showStickerDialog, which prefills existing text.
    new TextInputDialog(activity.getHostActivity(), "").show();
  }

  /**
   * The list panel is closed first. Otherwise only an open text menu effect panel is closed, and
   * other effect panels stay.
   */
  public void onPanelClosed() {
    if (listPanelShown) {
      closeListPanel();
    } else if (effectPanelShown && (currentFragment instanceof TextMenuFragment)) {
      closeEffectPanel();
    }
  }

  public void postRefreshFinishEvent() {
    // Skips the event once the host is finishing, since a load can finish after the screen has
    // started closing.
    if (activity.isFinishing()) {
      return;
    }
    new PhotoListRefreshFinishEvent().register();
  }

  public void startLoading() {
    // A call made while a load is still running is dropped, not queued.
    if (loadTask.isFinished()) {
      loadTask.execute(new Void[0]);
    }
  }

  /**
   * The first mode shows the effect panel. The second mode clears busy and slides every panel out.
   * Any other mode changes nothing.
   */
  public void applyAdjustMode(ModeOption modeOption) {
    if (modeOption.isFirstMode()) {
      activity.showEffectPanel(panelDisplayY, effectOffscreenY, bottomY);
    } else if (modeOption.isSecondMode()) {
      busy = false;
      activity.slideOutPanels(panelDisplayY, effectOffscreenY, detailsOffscreenY, bottomY);
    }
  }

  /**
   * Same two-mode handling as applyAdjustMode, for the filter package's own ModeOption type.
   */
  public void applyFilterMode(com.sytenia.photogrid.collagemaker.filter.action.ModeOption modeOption) {
    if (modeOption.isModeOne()) {
      activity.showEffectPanel(panelDisplayY, effectOffscreenY, bottomY);
    } else if (modeOption.isModeTwo()) {
      busy = false;
      activity.slideOutPanels(panelDisplayY, effectOffscreenY, detailsOffscreenY, bottomY);
    }
  }

  @Override
  public boolean isFinishing() {
    return activity.isFinishing();
  }

  /**
   * For example, h = 2000 at density 3 gives top = 207 and a 72 px gap. With bottom = 150,
   * displayHeight = 1571 and maxTop = 1820.
   */
  public void initLayout() {
    int h = ScreenUtils.getScreenHeight();
    int top = ScreenUtils.dpToPx(69.0F);
    int bottom = (int) CollageMakerApplication.getAppContext().getResources().getDimension(R.dimen.effect_layout_height);

    // The canvas gets the screen height minus the 69 dp top bar, the effect bar and a 24 dp gap.
    // The same height is passed to setDisplaySize and used by every offset calculation.
    displayHeight = h - top - bottom - ScreenUtils.dpToPx(24.0F);
    int width = ScreenUtils.getScreenWidth();
    activity.setDisplaySize(width, displayHeight);

    displayY = top;
    maxTop = h - ScreenUtils.dpToPx(10.0F) - bottom;
    effectOffscreenY = h;
    detailsOffscreenY = h;
    activity.setPanelY(displayY, this.maxTop, h);

    // Called last, so the delegate starts only after every position field is set.
    delegate.completeLoading();
  }

  /**
   * Ids other than back and save are ignored.
   */
  public void onToolbarClick(int id) {
    if (id == R.id.back_view) {
      finishActivity();
    } else if (id == R.id.save_view) {
      openSaveDialog();
    }
  }

  /**
   * Photo selection and deselection go straight to the delegate. This class keeps no photo state
   * of its own.
   */
  public void onPhotoAdded(PhotoSelectTask event) {
    delegate.onPhotoAdded(event);
  }

  public void onPhotoRemoved(PhotoDeselectTask event) {
    delegate.onPhotoRemoved(event);
  }

  public void showAdjustPanel(ModeOption modeOption) {
    effectPanelShown = true;
    int h = ScreenUtils.getScreenHeight();
    int panelHeight = (int) CollageMakerApplication.getAppContext().getResources().getDimension(R.dimen.effect_details_layout_height_140);
    int p = h - panelHeight;
    panelDisplayY = (p - displayHeight) / 2;
    int y = h - ScreenUtils.dpToPx(10.0F) - panelHeight;
    bottomY = y;
    // Reusing an adjust fragment lets the mode decide between showing the panel and sliding
    // everything out, rather than always showing it.
    if (currentFragment != null && currentFragment instanceof AdjustFragment) {
      applyAdjustMode(modeOption);
    } else {
      currentFragment = AdjustFragment.newInstance();
      activity.showFragment(currentFragment);
      new Handler().postDelayed(new TextEventRunnable(modeOption), 100);
    }
  }

  /**
   * Keeps the mode given when it was posted, while the position fields are still read at run time.
   */
  class TextEventRunnable implements Runnable {
    final ModeOption mode;

    TextEventRunnable(ModeOption modeOption) {
      this.mode = modeOption;
    }

    @Override
    public void run() {
      applyAdjustMode(mode);
    }
  }

  public void showFilterPanel(com.sytenia.photogrid.collagemaker.filter.action.ModeOption modeOption) {
    effectPanelShown = true;
    int h = ScreenUtils.getScreenHeight();
    int panelHeight = (int) CollageMakerApplication.getAppContext().getResources().getDimension(R.dimen.effect_details_layout_height_140);
    int p = h - panelHeight;
    panelDisplayY = (p - displayHeight) / 2;
    int y = h - ScreenUtils.dpToPx(10.0F) - panelHeight;
    bottomY = y;
    // Same reuse rule as showAdjustPanel, for filter modes.
    if (currentFragment != null && currentFragment instanceof FilterFragment) {
      applyFilterMode(modeOption);
    } else {
      currentFragment = FilterFragment.newInstance();
      activity.showFragment(currentFragment);
      new Handler().postDelayed(new StickerEventRunnable(modeOption), 100);
    }
  }

  /**
   * Keeps the filter mode from post time and applies it 100 ms after the filter fragment was
   * added.
   */
  class StickerEventRunnable implements Runnable {
    final com.sytenia.photogrid.collagemaker.filter.action.ModeOption mode;

    StickerEventRunnable(com.sytenia.photogrid.collagemaker.filter.action.ModeOption modeOption) {
      this.mode = modeOption;
    }

    @Override
    public void run() {
      applyFilterMode(mode);
    }
  }

  /**
   * When enabled, raises the short text menu panel and moves the panels in after 100 ms. When
   * disabled, runs the same close handling as restorePanel.
   */
  public void onCropEvent(BooleanEvent event) {
    if (event.isEnabled()) {
      listPanelShown = true;
      int y = ScreenUtils.getScreenHeight() - ScreenUtils.dpToPx(10.0F) - (int) CollageMakerApplication.getAppContext().getResources().getDimension(R.dimen.effect_details_layout_height_50);
      bottomY = y;
      currentFragment = TextMenuFragment.newInstance();
      activity.showFragment(currentFragment);
      new Handler().postDelayed(new ScrollPanelRunnable(), 100);
    } else {
      closeEffectPanel();
    }
  }

  class ScrollPanelRunnable implements Runnable {

    @Override
    public void run() {
      activity.movePanelsIn(displayY, bottomY);
    }
  }

  /**
   * Uses the event's stroke width as the panel height. For example, h = 2000, stroke 400 and
   * displayHeight 1200 give panelDisplayY = 200. The third argument here is detailsOffscreenY, not
   * bottomY.
   */
  public void onSizeEvent(StrokeEvent event) {
    int h = ScreenUtils.getScreenHeight();
    int p = h - event.getStrokeWidth() - displayHeight;
    panelDisplayY = p / 2;

    activity.showEffectPanel(panelDisplayY, effectOffscreenY, detailsOffscreenY);
  }

  public void showStickerDialog(EditTextStickerEvent stickerEntity) {
    // The dialog starts with the sticker's current text, so editing begins from it.
    new TextInputDialog(activity.getHostActivity(), stickerEntity.getText()).show();
  }

  /**
   * Raising waitingForLayout makes the next back press or the next closeEffectPanel call return to
   * the preview, instead of running the normal panel handling.
   */
  public void showAddPhotoPanel() {
    waitingForLayout = true;
    float scale = 1.0F;
    int h = ScreenUtils.getScreenHeight();
    int panelHeight = (int) CollageMakerApplication.getAppContext().getResources().getDimension(R.dimen.effect_details_layout_height_327);
    int p = h - panelHeight;
    // When the space above the panel is narrower than the canvas, the canvas is pinned to the left
    // and shrunk instead of centred. For example, p = 900 with displayHeight = 1200 gives scale 0.75.
    if (p > displayHeight) {
      panelDisplayY = (p - displayHeight) / 2;
    } else {
      panelDisplayY = 0;
      scale = p * 1.0F / displayHeight;
    }
    int y = h - ScreenUtils.dpToPx(10.0F) - panelHeight;
    bottomY = y;
    // An add-photo fragment already in place is zoomed again at once, with no delay.
    if (currentFragment != null && currentFragment instanceof AddPhotoFragment) {
      activity.zoomOutDisplay(panelDisplayY, effectOffscreenY, y, scale);
    } else {
      currentFragment = AddPhotoFragment.newInstance();
      activity.showFragment(currentFragment);
      new Handler().postDelayed(new AlphaPanelRunnable(scale), 100);
    }
  }

  class AlphaPanelRunnable implements Runnable {
    final float scale;

    AlphaPanelRunnable(float scale) {
      this.scale = scale;
    }

    @Override
    public void run() {
      // Uses the scale captured when posted, but reads positions when it runs.
      activity.zoomOutDisplay(panelDisplayY, effectOffscreenY, bottomY, scale);
    }
  }

  /**
   * Back handling goes in a fixed priority. First an open sticker layer is closed, then a pending
   * preview is shown. Next, a back-handling fragment keeps the press. After that an effect panel,
   * then a list panel, is closed. Only when nothing is open does the double-press exit apply.
   */
  public void onBackPressed() {
    // The sticker layer takes priority over every other back action.
    if (busy) {
      resetState();
    } else if (waitingForLayout) {
      showPreview();
    } else {
      // A null or empty fragment list skips both loops and falls straight through to the panel
      // checks.
      List<Fragment> fragmentList = activity.getFragments();
      if (fragmentList != null && fragmentList.size() > 0) {
        // FreestyleFragment is skipped here so that only other back-handling fragments block back
        // handling while a panel is open. FreestyleFragment is checked later, and only when no
        // panel is open.
        for (Fragment fragment : fragmentList) {
          if (fragment instanceof FreestyleFragment) {
          } else if (fragment instanceof BaseFragment) {
            BaseFragment baseFragment = (BaseFragment) fragment;
            if (baseFragment.handleBackPress()) {
              return;
            }
          }
        }
      }

      if (effectPanelShown) {
        closeEffectPanel();
      } else if (listPanelShown) {
        closeListPanelAndConfirm();
      } else {
        // A back-handling FreestyleFragment swallows the press here, so its own back handling wins
        // over the exit toast.
        if (fragmentList != null && fragmentList.size() > 0) {
          for (Fragment fragment : fragmentList) {
            if (fragment instanceof FreestyleFragment) {
              FreestyleFragment freestyleFragment = (FreestyleFragment) fragment;
              if (freestyleFragment.handleBackPress()) {
                return;
              }
            }
          }
        }
        //双击退出
        long now = System.currentTimeMillis();
        // For example, a press at 10000 ms shows the toast. A press at 11500 ms finishes the
        // activity, while one at 12500 ms would show the toast again.
        if (now - lastBackPressTime < 2000L) {
          activity.finish();
        } else {
          lastBackPressTime = now;
          Toast.makeText(activity.getHostActivity(), R.string.press_again_to_exit, Toast.LENGTH_SHORT).show();
        }
      }
    }
  }

  /**
   * Same layout math as the frame panel, with a new BackgroundFragment posted through
   * BorderPanelRunnable.
   */
  public void showBackgroundPanel() {
    effectPanelShown = true;
    int h = ScreenUtils.getScreenHeight();
    int panelHeight = (int) CollageMakerApplication.getAppContext().getResources().getDimension(R.dimen.effect_details_layout_height_140);
    int p = h - panelHeight;
    panelDisplayY = (p - displayHeight) / 2;
    int y = h - ScreenUtils.dpToPx(10.0F) - panelHeight;
    bottomY = y;

    if (currentFragment != null && currentFragment instanceof BackgroundFragment) {
      activity.showEffectPanel(panelDisplayY, effectOffscreenY, y);
    } else {
      currentFragment = BackgroundFragment.newInstance();
      activity.showFragment(currentFragment);
      new Handler().postDelayed(new BorderPanelRunnable(), 100);
    }
  }

  /**
   * Same layout math again, with the border fragment animated in by FilterPanelRunnable.
   */
  public void showBorderPanel() {
    effectPanelShown = true;
    int h = ScreenUtils.getScreenHeight();
    int panelHeight = (int) CollageMakerApplication.getAppContext().getResources().getDimension(R.dimen.effect_details_layout_height_140);
    int p = h - panelHeight;
    panelDisplayY = (p - displayHeight) / 2;
    int y = h - ScreenUtils.dpToPx(10.0F) - panelHeight;
    bottomY = y;
    if (currentFragment != null && currentFragment instanceof BorderFragment) {
      activity.showEffectPanel(panelDisplayY, effectOffscreenY, y);
    } else {
      currentFragment = BorderFragment.newInstance();
      activity.showFragment(currentFragment);
      new Handler().postDelayed(new FilterPanelRunnable(), 100);
    }
  }

  /**
   * Error and success post the same event, so anything waiting for a refresh is released either
   * way.
   */
  class PickListener extends BackgroundTask.Callback<String> {

    @Override
    public void onError() {
      postRefreshFinishEvent();
    }

    @Override
    public void onResult(String result) {
      postRefreshFinishEvent();
    }
  }

  class SizePanelRunnable implements Runnable {

    @Override
    public void run() {
      // Animates a new ratio fragment using the positions stored by showRatioPanel.
      activity.showEffectPanel(panelDisplayY, effectOffscreenY, bottomY);
    }
  }

  class BorderPanelRunnable implements Runnable {

    @Override
    public void run() {
      // Animates a new background fragment using the current stored positions.
      activity.showEffectPanel(panelDisplayY, effectOffscreenY, bottomY);
    }
  }

  class FilterPanelRunnable implements Runnable {

    @Override
    public void run() {
      // Animates a new border fragment using the current stored positions.
      activity.showEffectPanel(panelDisplayY, effectOffscreenY, bottomY);
    }
  }

  class ColorPanelRunnable implements Runnable {

    @Override
    public void run() {
      // Animates a new frame fragment using the current stored positions.
      activity.showEffectPanel(panelDisplayY, effectOffscreenY, bottomY);
    }
  }

  class DelayedLayoutRunnable implements Runnable {

    @Override
    public void run() {
      // Animates a new doodle fragment using the positions stored by showDoodlePanel.
      activity.showEffectPanel(panelDisplayY, effectOffscreenY, bottomY);
    }
  }

  class RestoreRunnable implements Runnable {

    @Override
    public void run() {
      // Runs the delayed album reload after a return from the add-photo or replace screens.
      startLoading();
    }
  }

  class ListPanelShowRunnable implements Runnable {

    @Override
    public void run() {
      // Used when an effect panel was open as the list panel was requested.
      activity.showPanelsWithOffset(displayY, detailsOffscreenY, bottomY);
    }
  }

  class ListPanelRunnable implements Runnable {

    @Override
    public void run() {
      // Used when no effect panel was open before the list panel was requested.
      activity.moveEffectPanels(effectOffscreenY, bottomY);
    }
  }

  public void cropSelectedPhoto() {
    // Crops the photo at the selected index. If there is no photo there, nothing happens.
    Photo photo = CollageEditorState.getInstance().getPhotoAt(CollageEditorState.getInstance().getSelectedIndex());
    if (photo != null) {
      final File f = new File(photo.getPath());
      Uri src = Uri.fromFile(f);
      String cropDir = CropHelper.getCropCacheDir();
      // The output name is the current millis followed by the source file name, so repeated crops
      // of one photo don't overwrite each other.
      File dst = new File(cropDir, System.currentTimeMillis() + f.getName());
      Uri dstUri = Uri.fromFile(dst);
      CropActivity.start(activity.getHostActivity(), src, dstUri, photo.getAlbum());
    }
  }

  /**
   * Same as a back press while busy: hides the sticker layer and sends ToolPanelC.
   */
  public void refreshLayout() {
    resetState();
  }

}
