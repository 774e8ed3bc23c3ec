/*
 * Coordinates two asynchronous loads, a CollageLoader and a StylePresenter, on behalf of a
 * Finishable activity. completeLoading shows SecondBasePage when either load is not ready, and it
 * starts loadAll only on the ones still pending. Each load's onReady callback runs checkReady,
 * which shows FirstBasePage and sets the editor state to mirrored once both report ready. Photo
 * add and remove events go straight to the presenter, and the presenter asks this delegate whether
 * the activity is finishing.
 */
package com.sytenia.photogrid.collagemaker.freestyle.presenter;

import com.sytenia.photogrid.collagemaker.addphoto.event.PhotoDeselectTask;
import com.sytenia.photogrid.collagemaker.addphoto.event.PhotoSelectTask;
import com.sytenia.photogrid.collagemaker.editor.loader.CollageLoader;
import com.sytenia.photogrid.collagemaker.editor.loader.CollagePresenter;
import com.sytenia.photogrid.collagemaker.editor.pages.FirstBasePage;
import com.sytenia.photogrid.collagemaker.editor.pages.SecondBasePage;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.freestyle.BackHandler;
import com.sytenia.photogrid.collagemaker.freestyle.Finishable;

public class FreestyleDelegate implements BackHandler {
    private Finishable activity;

    private CollageLoader loader;

    private StylePresenter presenter;

    /**
     * Both listeners are created during field initialization, which runs before the constructor
     * body, so they already exist when they are registered below.
     */
    private CollageLoader.Callback loaderListener = new LoaderReadyListener();

    private CollagePresenter.Callback presenterListener = new PresenterReadyListener();

    public FreestyleDelegate(Finishable activity) {
        this.activity = activity;

        loader = new CollageLoader();
        loader.setCallback(loaderListener);

        presenter = new StylePresenter(this);
        presenter.setCallback(presenterListener);
    }

    /**
     * StylePresenter returns this from its isFinishing. It is true exactly when the activity is
     * finishing.
     */
    @Override
    public boolean isFinishing() {
        return activity.isFinishing();
    }

    public void checkReady() {
        final boolean loaderReady = loader.isReady();
        final boolean presenterReady = presenter.isReady();
        if (loaderReady && presenterReady) {
            // The callbacks may arrive in either order, and only a call that finds both sides
            // ready gets past the check.
            new FirstBasePage().show();

            CollageEditorState.getInstance()
                    .setMirrored(true);
        }
    }

    public void onPhotoAdded(PhotoSelectTask task) {
        presenter.onPhotoAdded(task);
    }

    public void onPhotoRemoved(PhotoDeselectTask task) {
        presenter.onPhotoRemoved(task);
    }

    public void completeLoading() {
        final boolean loaderReady = loader.isReady();
        final boolean presenterReady = presenter.isReady();
        // Example: if the loader is ready and the presenter is not, SecondBasePage shows and only
        // presenter.loadAll runs. If both are already ready, nothing happens here.
        if (!loaderReady || !presenterReady) {
            new SecondBasePage().show();
        }

        if (!loaderReady) {
            loader.loadAll();
        }
        if (!presenterReady) {
            presenter.loadAll();
        }
    }

    class LoaderReadyListener implements CollageLoader.Callback {

        @Override
        public void onReady() {
            checkReady();
        }
    }

    class PresenterReadyListener implements CollagePresenter.Callback {

        @Override
        public void onReady() {
            checkReady();
        }
    }
}
