/*
 * Limits the image share intent to package com.facebook.orca, so only that app receives it.
 */
package com.sytenia.photogrid.collagemaker.share;

public class MessengerShareTarget extends ShareTarget {
    @Override
    public String getTargetPackage() {
        return "com.facebook.orca";
    }
}
