/*
 * Coordinates two loaders, a CollageLoader and the editor's CollagePresenter, and opens the first
 * page only once both report ready. Each loader gets its own listener, and both listeners route
 * onReady into onDataReady, which rechecks both sides, so the order in which they finish does not
 * matter. refreshState shows the second page and restarts whichever side is not ready. The photo
 * add, remove and replace events are forwarded to the presenter unchanged. The controller passes
 * itself to the presenter as its ReadyCheck, so the presenter's finishing check ends at the
 * Finishable passed in here.
 */
package com.sytenia.photogrid.collagemaker.collage.editor;

import com.sytenia.photogrid.collagemaker.collage.Finishable;
import com.sytenia.photogrid.collagemaker.collage.ReadyCheck;
import com.sytenia.photogrid.collagemaker.editor.pages.FirstBasePage;
import com.sytenia.photogrid.collagemaker.editor.pages.SecondBasePage;
import com.sytenia.photogrid.collagemaker.editor.loader.CollageLoader;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.addphoto.event.PhotoDeselectTask;
import com.sytenia.photogrid.collagemaker.addphoto.event.PhotoSelectTask;
import com.sytenia.photogrid.collagemaker.features.replace.event.PhotoUpdateAction;

public class CollageController implements ReadyCheck {
    private Finishable activity;
    private CollageLoader loaderPresenter;
    private CollagePresenter collagePresenter;
    private CollageLoader.Callback loaderListener = new PrimaryReadyListener();
    private CollagePresenter.Callback readyListener = new SecondaryReadyListener();

    public CollageController(Finishable activity) {
        this.activity = activity;
        loaderPresenter = new CollageLoader();
        loaderPresenter.setCallback(loaderListener);
        collagePresenter = new CollagePresenter(this);
        collagePresenter.setCallback(readyListener);
    }

    @Override
    public boolean isFinishing() {
        return activity.isFinishing();
    }

    /**
     * Both listeners call this, so it runs after each side finishes. If the loader finishes while
     * the presenter is still loading, the check fails and nothing happens until the presenter's
     * onReady calls again. If both callbacks fire after everything is ready, the page and the
     * inverted flag are applied again.
     */
    public void onDataReady() {
        boolean primaryReady = loaderPresenter.isReady();
        boolean secondaryReady = collagePresenter.isReady();
        if (primaryReady && secondaryReady) {
            new FirstBasePage().run();
            CollageEditorState.getInstance().setInverted(true);
        }
    }

    public void onPhotoAdded(PhotoSelectTask o) {
        collagePresenter.onPhotoAdded(o);
    }

    public void onPhotoRemoved(PhotoDeselectTask o) {
        collagePresenter.onPhotoRemoved(o);
    }

    public void onPhotoReplaced(PhotoUpdateAction o) {
        collagePresenter.onPhotoReplaced(o);
    }

    /**
     * Shows the second page when either side lacks data, then reloads only the sides that are
     * missing. When both are already ready, nothing is shown and nothing is reloaded.
     */
    public void refreshState() {
        boolean primaryReady = loaderPresenter.isReady();
        boolean secondaryReady = collagePresenter.isReady();
        if (!primaryReady || !secondaryReady) {
            new SecondBasePage().run();
        }
        if (!primaryReady) {
            loaderPresenter.loadAll();
        }
        if (!secondaryReady) {
            collagePresenter.loadAll();
        }
    }

    class PrimaryReadyListener implements CollageLoader.Callback {

        @Override
        public void onReady() {
            onDataReady();
        }
    }

    class SecondaryReadyListener implements CollagePresenter.Callback {

        @Override
        public void onReady() {
            onDataReady();
        }
    }
}
