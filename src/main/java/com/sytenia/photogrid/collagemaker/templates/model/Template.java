/*
 * A serializable template holding a name, a download status, two size pairs (iWidth/iHeight and
 * tWidth/tHeight), an image string and a list of TemplateItem rectangles. The name also builds the
 * remote icon and template image addresses. The status starts at STATUS_NONE and takes one of the
 * three constants. equals and hashCode use only the name, so two templates with the same name
 * match whatever their status or sizes.
 */
package com.sytenia.photogrid.collagemaker.templates.model;

import com.sytenia.photogrid.collagemaker.CollageMakerApplication;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Template implements Serializable {

    /**
     * The status values are arbitrary distinct ints; code compares them only for equality.
     */
    public static final int STATUS_NONE = 1;

    public static final int STATUS_DOWNLOADED = 2;

    public static final int STATUS_DOWNLOADING = 3;

    private String name;
    private int status = STATUS_NONE;
    private String image;
    private int iWidth;
    private int iHeight;
    private int tWidth;
    private int tHeight;

    private List<TemplateItem> items;

    @Override
    public Template clone() {
        // Builds a deep copy: each TemplateItem is cloned, so the copy's item list can be edited
        // without touching this one, and a null list stays null.
        Template template = new Template();
        template.setName(name);
        template.setImage(image);
        template.setIWidth(iWidth);
        template.setIHeight(iHeight);
        template.setTWidth(tWidth);
        template.setTHeight(tHeight);
        if (items != null) {
            List<TemplateItem> cloneItems = new ArrayList<>();
            for (TemplateItem item : items) {
                cloneItems.add(item.clone());
            }
            template.setItems(cloneItems);
        }
        template.setStatus(status);
        return template;
    }

    public String getTemplateUrl() {
        // The decoded key is prepended as the address prefix, and the name fills %1$s unencoded,
        // so a name with spaces or slashes goes into the path as it is.
        String key = CollageMakerApplication.getInstance().getDecodedKey();
        return String.format(key+"images/v1/templates/%1$s/template.png", name);
    }

    public String getIconUrl(){
        String key = CollageMakerApplication.getInstance().getDecodedKey();
        return String.format(key+"images/v1/templates/%1$s/icon.png", name);
    }

    public void setIHeight(int iHeight) {
        this.iHeight = iHeight;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setItems(List<TemplateItem> items) {
        this.items = items;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || Template.class != o.getClass()) {
            return false;
        }

        Template t = (Template) o;
        // Matches the name-only hashCode below, so the two stay consistent in sets and maps.
        return name.equals(t.name);
    }

    public int getIHeight() {
        return iHeight;
    }

    public void setIWidth(int iWidth) {
        this.iWidth = iWidth;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name);
    }

    public int getIWidth() {
        return iWidth;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getImage() {
        return image;
    }

    public void setTHeight(int tHeight) {
        this.tHeight = tHeight;
    }

    public List<TemplateItem> getItems() {
        return items;
    }

    public void setTWidth(int tWidth) {
        this.tWidth = tWidth;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public int getTHeight() {
        return tHeight;
    }

    public int getTWidth() {
        return tWidth;
    }

}
