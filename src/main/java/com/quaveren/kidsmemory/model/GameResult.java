/*
 * Holds a finished board's stars, time left and score for the result dialog.
 */
package com.quaveren.kidsmemory.model;

public class GameResult {
	public int stars;
	public int timeLeft;
	public int score;
}
