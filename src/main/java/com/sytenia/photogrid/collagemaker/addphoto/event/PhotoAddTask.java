/*
 * An event type with no payload; only its type carries meaning when posted.
 */
package com.sytenia.photogrid.collagemaker.addphoto.event;

import com.sytenia.photogrid.collagemaker.base.events.EventBusBase;

public class PhotoAddTask extends EventBusBase {
}
