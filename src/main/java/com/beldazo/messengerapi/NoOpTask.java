package com.beldazo.messengerapi;

/**
 * Task whose run does nothing.
 */
public class NoOpTask extends TaskQueue.Task {

	private String value;
	public NoOpTask(String v) {
		this.value = v;
	}
	@Override
	public void run() {}

}
