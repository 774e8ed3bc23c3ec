/*
 * Waits for two loaders, a CollageLoader and a TemplateImagePresenter, before it opens the first
 * editor page. checkLoadState registers SecondBasePage when either loader is not ready and starts
 * only the pending ones. Each loader's ready callback calls tryFinishLoading, which acts only once
 * both report ready. It then registers FirstBasePage and sets the pickedUpdated flag that
 * TemplateStickerController.redrawTemplate checks.
 */
package com.sytenia.photogrid.collagemaker.templates.editor;

import com.sytenia.photogrid.collagemaker.features.replace.event.PhotoUpdateAction;
import com.sytenia.photogrid.collagemaker.editor.pages.FirstBasePage;
import com.sytenia.photogrid.collagemaker.editor.pages.SecondBasePage;
import com.sytenia.photogrid.collagemaker.editor.loader.CollageLoader;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;
import com.sytenia.photogrid.collagemaker.templates.AvailabilityCheck;
import com.sytenia.photogrid.collagemaker.templates.FinishAware;

public class TemplateStickerPresenter implements AvailabilityCheck {
    
    private FinishAware activity;
    private CollageLoader editor;
    private TemplateImagePresenter loader;

    class EditorReloadListener implements CollageLoader.Callback {

        @Override
        public void onReady() {
            tryFinishLoading();
        }
    }
    private CollageLoader.Callback editorCallback = new EditorReloadListener();

    class ReloadListener implements TemplateImagePresenter.ReadyListener {

        @Override
        public void onReady() {
            tryFinishLoading();
        }
    }
    private TemplateImagePresenter.ReadyListener controllerListener = new ReloadListener();

    public TemplateStickerPresenter(FinishAware activity) {
        this.activity = activity;
        editor = new CollageLoader();
        editor.setCallback(editorCallback);
        // Passes this presenter as the AvailabilityCheck, whose isFinishing delegates to the
        // activity.
        loader = new TemplateImagePresenter(this);
        loader.setReadyListener(controllerListener);
    }

    @Override
    public boolean isFinishing() {
        return activity.isFinishing();
    }

    /**
     * Either callback may arrive first. The first to arrive finds the other loader pending and
     * does nothing, so the page opens on the later callback.
     */
    public void tryFinishLoading() {
        boolean editorReady = editor.isReady();
        boolean controllerReady = loader.isReady();
        if (editorReady && controllerReady) {
            new FirstBasePage().register();
            CollageEditorState.getInstance().setPickedUpdated(true);
        }
    }

    public void setPhotoData(PhotoUpdateAction event) {
        loader.onPhotoUpdate(event);
    }

    public void checkLoadState() {
        boolean editorReady = editor.isReady();
        boolean controllerReady = loader.isReady();
        if (!editorReady || !controllerReady) {
            new SecondBasePage().register();
        }
        if (!editorReady) {
            editor.loadAll();
        }
        if (!controllerReady) {
            loader.start();
        }
    }
}
