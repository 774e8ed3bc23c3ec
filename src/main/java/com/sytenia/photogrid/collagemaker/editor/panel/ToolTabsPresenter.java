/*
 * Builds the two tabs of the text tool, a color and font fragment followed by an outline fragment,
 * and passes them to the view in that order.
 */
package com.sytenia.photogrid.collagemaker.editor.panel;

import com.sytenia.photogrid.collagemaker.text.BaseTextFragment;
import com.sytenia.photogrid.collagemaker.text.TabListCallback;
import com.sytenia.photogrid.collagemaker.text.TextColorFontFragment;
import com.sytenia.photogrid.collagemaker.text.TextOutlineFragment;

import java.util.ArrayList;

public class ToolTabsPresenter {
    private TabListCallback view;

    public ToolTabsPresenter(TabListCallback view) {
        this.view = view;
    }

    /**
     * Creates new fragment instances on every call, so a repeated call hands the view fresh
     * objects.
     */
    public void loadTabs() {
        ArrayList<BaseTextFragment> tabs = new ArrayList<>();
        tabs.add(TextColorFontFragment.newInstance());
        tabs.add(TextOutlineFragment.newInstance());
        view.showTabs(tabs);
    }
}
