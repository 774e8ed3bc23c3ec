package com.sytenia.photogrid.collagemaker.base.events;

/**
 * Event that carries one message string, set in the constructor and read through getMessage.
 */
public class SaveFinishedEvent extends EventBusBase {

	private String message;

	public SaveFinishedEvent(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}


}
