package com.sytenia.photogrid.collagemaker.base.events;

/**
 * Event with no data, sent through the methods inherited from EventBusBase.
 */
public class PhotoListRefreshFinishEvent extends EventBusBase {
	public PhotoListRefreshFinishEvent() {
	}
}
