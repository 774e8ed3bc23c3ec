/*
 * Limits the image share intent to package com.facebook.katana, so only that app receives it.
 */
package com.sytenia.photogrid.collagemaker.share;

public class FacebookShareTarget extends ShareTarget {
    @Override
    public String getTargetPackage() {
        return "com.facebook.katana";
    }
}
