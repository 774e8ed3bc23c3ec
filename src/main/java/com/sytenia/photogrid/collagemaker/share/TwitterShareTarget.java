/*
 * Limits the image share intent to package com.twitter.android, so only that app receives it.
 */
package com.sytenia.photogrid.collagemaker.share;

public class TwitterShareTarget extends ShareTarget {
    @Override
    public String getTargetPackage() {
        return "com.twitter.android";
    }
}
