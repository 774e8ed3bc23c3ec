package com.sytenia.photogrid.collagemaker.base.events;

public abstract class EventBusBase {

	/**
	 * Registers the event object itself as a subscriber.
	 */
	public void register() {
		EventBusHelper.register(this);
	}
}
