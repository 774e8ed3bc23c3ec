/*
 * A serializable wrapper around a list of templates that offers only a getter.
 */
package com.sytenia.photogrid.collagemaker.templates.model;

import java.io.Serializable;
import java.util.List;

public class TemplateList implements Serializable {

    private List<Template> templates;

    public List<Template> getTemplates() {
        return templates;
    }

}
