/*
 * Returns an empty package, so the chooser lists every app that accepts images.
 */
package com.sytenia.photogrid.collagemaker.share;

public class SystemShareTarget extends ShareTarget {
    @Override
    public String getTargetPackage() {
        return "";
    }
}
