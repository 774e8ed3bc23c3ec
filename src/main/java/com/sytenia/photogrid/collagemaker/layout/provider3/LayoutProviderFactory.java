/*
 * Picks a LayoutProvider implementation from the number of photos in CollageEditorState. Each
 * count from 2 through 20 maps to one provider class, and any other count falls through to
 * LayoutViewFactory. Every branch builds a new instance, so each call returns a fresh provider
 * that reflects the photo count at that moment.
 */
package com.sytenia.photogrid.collagemaker.layout.provider3;

import com.sytenia.photogrid.collagemaker.layout.factory.LayoutViewFactory;
import com.sytenia.photogrid.collagemaker.layoutfactory.CollageLayoutFactory;
import com.sytenia.photogrid.collagemaker.ui.collage.eight.provider.TemplateProvider;
import com.sytenia.photogrid.collagemaker.layout.factory2.LayoutFactory;
import com.sytenia.photogrid.collagemaker.layout.preset.PresetLayoutProvider;
import com.sytenia.photogrid.collagemaker.layout.provider.CollageLayoutProvider;
import com.sytenia.photogrid.collagemaker.layoutprovider.ratio19.Ratio19LayoutProvider;
import com.sytenia.photogrid.collagemaker.layout.ninegrid.NineGridLayoutProvider;
import com.sytenia.photogrid.collagemaker.layout.templates.SevenPhotoLayoutProvider;
import com.sytenia.photogrid.collagemaker.layout.template4.TemplateLayoutProvider;
import com.sytenia.photogrid.collagemaker.layout.template.picker.TemplateLayoutFactory;
import com.sytenia.photogrid.collagemaker.layout.catalog2.LayoutCatalog;
import com.sytenia.photogrid.collagemaker.ui.layout.layout9.provider.Layout20Provider;
import com.sytenia.photogrid.collagemaker.layout.grid3.LayoutListProvider;
import com.sytenia.photogrid.collagemaker.state.CollageEditorState;

public class LayoutProviderFactory {
    /**
     * Static and stateless. The photo count is read once into pc, and the ifs test distinct
     * values, so their order does not change which provider is returned.
     */
    public static LayoutProvider createProvider() {
        int pc = CollageEditorState.getInstance().countPhotos();
        // Example: nine photos give NineGridLayoutProvider, whose getLayouts also rewrites the
        // editor's current layout and photo count.
        if (pc == 9) {
            return new NineGridLayoutProvider();
        }
        if (pc == 7) {
            return new SevenPhotoLayoutProvider();
        }
        if (pc == 5) {
            return new PresetLayoutProvider();
        }
        if (pc == 6) {
            return new TemplateLayoutProvider();
        }
        if (pc == 8) {
            return new TemplateProvider();
        }
        if (pc == 4) {
            // Fully qualified names, here and in later branches, are needed where the simple name
            // is already taken: LayoutProvider is this package's own interface, and
            // TemplateProvider, TemplateLayoutProvider, LayoutFactory and LayoutCatalog are
            // imported from other packages.
            return new com.sytenia.photogrid.collagemaker.layout.template3.LayoutProvider();
        }
        if (pc == 12) {
            return new com.sytenia.photogrid.collagemaker.layouts.templates.TemplateLayoutProvider();
        }
        if (pc == 14) {
            return new CollageLayoutProvider();
        }
        if (pc == 15) {
            return new com.sytenia.photogrid.collagemaker.layout.template.TemplateProvider();
        }
        if (pc == 2) {
            return new LayoutListProvider();
        }
        if (pc == 17) {
            return new com.sytenia.photogrid.collagemaker.layouts.factory.LayoutFactory();
        }
        if (pc == 18) {
            return new CollageLayoutFactory();
        }
        if (pc == 3) {
            return new LayoutCatalog();
        }
        if (pc == 10) {
            return new com.sytenia.photogrid.collagemaker.layout.catalog.LayoutCatalog();
        }
        if (pc == 11) {
            return new LayoutFactory();
        }
        if (pc == 16) {
            return new com.sytenia.photogrid.collagemaker.ui.layout.grid.provider.LayoutProvider();
        }
        if (pc == 13) {
            return new TemplateLayoutFactory();
        }
        if (pc == 19) {
            return new Ratio19LayoutProvider();
        }
        // Counts of 0, 1, or more than 20 match no branch, so the method returns the
        // LayoutViewFactory fallback after this check.
        if (pc == 20) {
            return new Layout20Provider();
        }

        // fallback: kalau tidak ada yang match, tetap pakai factory bawaan
        return new LayoutViewFactory();
    }
}
