/*
 * One shared stopwatch on elapsedRealtime, which keeps counting through deep sleep.
 */
package com.quaveren.kidsmemory.util;

import android.os.SystemClock;

/**
 * Times the board being played, from start() until stop().
 */
public class GameTimer {
	private static final GameTimer instance = new GameTimer();
	private long startMillis = 0;
	/**
	 * -1 marks a running timer, so getElapsedMillis measures to now. Example: a start at 1000 and
	 * a stop at 4000 give 3000 from then on.
	 */
	private long stopMillis = -1;

	public static GameTimer getInstance() {
		return instance;
	}

	public void start() {
		startMillis = SystemClock.elapsedRealtime();
		stopMillis = -1;
	}

	public void stop() {
		stopMillis = SystemClock.elapsedRealtime();
	}

	public long getElapsedMillis() {
		return (stopMillis < 0 ? SystemClock.elapsedRealtime() : stopMillis) - startMillis;
	}
}
