package com.sytenia.photogrid.collagemaker.base.events;

public abstract class EventBusBase {

	/**
	 * Publishes the event object on the bus; the other send names below do the same.
	 */
	public void register() {
		EventBusHelper.post(this);
	}

	public void post() { register(); }
	public void show() { register(); }
	public void run() { register(); }
	public void apply() { register(); }
	public void refresh() { register(); }
	public void execute() { register(); }
	public void swap() { register(); }
	public void notifyCropFinished() { register(); }
}
