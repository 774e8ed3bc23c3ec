/*
 * Limits the image share intent to package com.whatsapp, so only that app receives it.
 */
package com.sytenia.photogrid.collagemaker.share;

public class WhatsAppShareTarget extends ShareTarget {

    @Override
    public String getTargetPackage() {
        return "com.whatsapp";
    }
}
