/*
 * View contract for the template list screen: it covers list contents, selection reset, the host
 * activity and closing.
 */
package com.sytenia.photogrid.collagemaker.templates;

import android.app.Activity;

import com.sytenia.photogrid.collagemaker.templates.model.Template;

import java.util.List;

public interface TemplatesListView {

    void clearTemplates();

    Activity getActivity();

    void showTemplates(List<Template> list);

    void finish();
}
