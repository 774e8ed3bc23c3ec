/*
 * Contract a language presenter uses to push the list to the screen, reach its Activity and close
 * it.
 */
package com.sytenia.photogrid.collagemaker.language;

import android.app.Activity;

import com.sytenia.photogrid.collagemaker.language.model.LanguageItem;

import java.util.List;

public interface LanguageView {
    void showLanguages(List<LanguageItem> languages);

    Activity getActivity();

    void finish();
}
