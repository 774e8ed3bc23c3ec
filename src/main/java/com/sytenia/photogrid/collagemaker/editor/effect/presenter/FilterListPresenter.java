/*
 * Keeps four reusable background loaders, one per effect-item list, and wires each in the
 * constructor to a callback that hands the finished list to host.onItemsLoaded. The public methods
 * read the collage type from CollageDataHolder and the picked-photo count from SelectedPhotoCache,
 * then start at most one loader. Results come back asynchronously through the callbacks, not as
 * return values. Loaders are created once and run again later, so each reload first checks
 * isFinished.
 */
package com.sytenia.photogrid.collagemaker.editor.effect.presenter;

import java.util.List;

public class FilterListPresenter {
    /**
     * Receives every loaded list, since all four result callbacks call onItemsLoaded on it with
     * the list unchanged.
     */
    public com.sytenia.photogrid.collagemaker.effect.EffectListener host;
    private com.sytenia.photogrid.collagemaker.editor.effect.task.TemplateLoadTask templateLoader;
    private com.sytenia.photogrid.collagemaker.editor.effect.task.FreestyleLoadTask freestyleLoader;
    private com.sytenia.photogrid.collagemaker.editor.effect.task.LayoutLoadTask layoutLoader;
    private com.sytenia.photogrid.collagemaker.editor.effect.task.FilterLoadTask filterLoader;
    /**
     * filterCallback holds a TemplateResultCallback and is attached to templateLoader, while
     * templateCallback holds a FilterResultCallback and is attached to filterLoader; all four
     * bodies forward to host identically, so the pairing does not change what host receives.
     */
    private com.sytenia.photogrid.collagemaker.base.tasks.BackgroundTask.Callback<List<com.sytenia.photogrid.collagemaker.effect.model.EffectItem>> filterCallback = new TemplateResultCallback();
    private com.sytenia.photogrid.collagemaker.base.tasks.BackgroundTask.Callback<List<com.sytenia.photogrid.collagemaker.effect.model.EffectItem>> freestyleCallback = new FreestyleResultCallback();
    private com.sytenia.photogrid.collagemaker.base.tasks.BackgroundTask.Callback<List<com.sytenia.photogrid.collagemaker.effect.model.EffectItem>> layoutCallback = new LayoutResultCallback();
    private com.sytenia.photogrid.collagemaker.base.tasks.BackgroundTask.Callback<List<com.sytenia.photogrid.collagemaker.effect.model.EffectItem>> templateCallback = new FilterResultCallback();

    /**
     * Each loader gets its callback here, before any public method can call execute, so a run
     * started later already has its callback in place.
     */
    public FilterListPresenter(com.sytenia.photogrid.collagemaker.effect.EffectListener view) {
        host = view;
        templateLoader = new com.sytenia.photogrid.collagemaker.editor.effect.task.TemplateLoadTask();
        templateLoader.setCallback(filterCallback);
        freestyleLoader = new com.sytenia.photogrid.collagemaker.editor.effect.task.FreestyleLoadTask();
        freestyleLoader.setCallback(freestyleCallback);
        layoutLoader = new com.sytenia.photogrid.collagemaker.editor.effect.task.LayoutLoadTask();
        layoutLoader.setCallback(layoutCallback);
        filterLoader = new com.sytenia.photogrid.collagemaker.editor.effect.task.FilterLoadTask();
        filterLoader.setCallback(templateCallback);
    }

    /**
     * Each reload starts its loader only when isFinished allows it, so a call it refuses is simply
     * dropped.
     */
    private void reloadFreestyle() {
        if (freestyleLoader.isFinished()) {
            freestyleLoader.execute();
        }
    }

    private void reloadLayout() {
        if (layoutLoader.isFinished()) {
            layoutLoader.execute();
        }
    }

    private void reloadTemplate() {
        if (templateLoader.isFinished()) {
            templateLoader.execute();
        }
    }

    /**
     * filterLoader runs FilterLoadTask, which returns getTemplateItems, while templateLoader
     * returns getBasicItems; the lists follow the task classes, not these method names.
     */
    private void reloadFilter() {
        if (filterLoader.isFinished()) {
            filterLoader.execute();
        }
    }

    // Collage types 1 and 2 share the freestyle list; type 1 uses templates unless one photo is picked.
    public void reloadForCurrentMode() {
        // Worked cases: type 1 with three photos reloads templates, type 1 with one photo or any
        // type 2 reloads freestyle, type 3 reloads layouts, type 4 reloads filters, and a value
        // such as 0 or 5 starts nothing.
        int type = com.sytenia.photogrid.collagemaker.state.CollageDataHolder.getInstance().getPosition();
        // Type 1 with one picked photo falls through to the freestyle reload below, the same as type 2.
        if (type == 1) {
            if (com.sytenia.photogrid.collagemaker.pickphotos.cache.SelectedPhotoCache.getInstance().size() != 1) {
                reloadTemplate();
                return;
            }
        } else if (type != 2) {
            if (type == 3) {
                reloadLayout();
            } else if (type == 4) {
                reloadFilter();
            }
            return;
        }
        reloadFreestyle();
    }

    /**
     * Reloads templates only with two picked photos and only for collage types 1 and 2; any other
     * combination does nothing.
     */
    public void onTemplateSelected() {
        // Here type 2 with two photos reloads templates, while reloadForCurrentMode sends type 2
        // to the freestyle list.
        if (com.sytenia.photogrid.collagemaker.pickphotos.cache.SelectedPhotoCache.getInstance().size() == 2) {
            int type = com.sytenia.photogrid.collagemaker.state.CollageDataHolder.getInstance().getPosition();
            if (type == 1 || type == 2) {
                reloadTemplate();
            }
        }
    }

    /**
     * Reloads the freestyle list only with one picked photo and only for collage types 1 and 2.
     */
    public void onFreestyleSelected() {
        // With one photo, types 1 and 2 both reach the freestyle list, the same choice
        // reloadForCurrentMode makes for that count.
        if (com.sytenia.photogrid.collagemaker.pickphotos.cache.SelectedPhotoCache.getInstance().size() == 1) {
            int type = com.sytenia.photogrid.collagemaker.state.CollageDataHolder.getInstance().getPosition();
            if (type == 1 || type == 2) {
                reloadFreestyle();
            }
        }
    }

    /**
     * Non-static inner class, so it reads the enclosing presenter's host when a result arrives and
     * passes the list through without filtering it.
     */
    class TemplateResultCallback extends com.sytenia.photogrid.collagemaker.base.tasks.BackgroundTask.Callback<List<com.sytenia.photogrid.collagemaker.effect.model.EffectItem>> {
        @Override
        public void onResult(List<com.sytenia.photogrid.collagemaker.effect.model.EffectItem> value) {
            host.onItemsLoaded(value);
        }
    }

    class FreestyleResultCallback extends com.sytenia.photogrid.collagemaker.base.tasks.BackgroundTask.Callback<List<com.sytenia.photogrid.collagemaker.effect.model.EffectItem>> {
        @Override
        public void onResult(List<com.sytenia.photogrid.collagemaker.effect.model.EffectItem> value) {
            host.onItemsLoaded(value);
        }
    }

    class LayoutResultCallback extends com.sytenia.photogrid.collagemaker.base.tasks.BackgroundTask.Callback<List<com.sytenia.photogrid.collagemaker.effect.model.EffectItem>> {
        @Override
        public void onResult(List<com.sytenia.photogrid.collagemaker.effect.model.EffectItem> value) {
            host.onItemsLoaded(value);
        }
    }

    class FilterResultCallback extends com.sytenia.photogrid.collagemaker.base.tasks.BackgroundTask.Callback<List<com.sytenia.photogrid.collagemaker.effect.model.EffectItem>> {
        @Override
        public void onResult(List<com.sytenia.photogrid.collagemaker.effect.model.EffectItem> value) {
            host.onItemsLoaded(value);
        }
    }
}
