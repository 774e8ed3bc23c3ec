/*
 * Limits the image share intent to package com.instagram.android, so only that app receives it.
 */
package com.sytenia.photogrid.collagemaker.share;

public class InstagramShareTarget extends ShareTarget {
    @Override
    public String getTargetPackage() {
        return "com.instagram.android";
    }
}
