package com.beldazo.messengerapi;

public class SleepTask extends TaskQueue.Task {

	int delayMs = 1000;
	
	public SleepTask(int delayMs) {
		this.delayMs = delayMs;
		
	}
	
	public SleepTask() {
		this(1000);
	}

	@Override
	public void run() {
		  try {
			// Zero or negative delays skip the sleep. An interrupt ends it early.
			if(delayMs > 0)
				  Thread.sleep(delayMs);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

}
