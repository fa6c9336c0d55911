/*
 * Keeps the best score for each theme and difficulty pair in private shared preferences.
 */
package com.quaveren.kidsmemory.game;

import android.content.Context;
import android.content.SharedPreferences;

public class ThemeProgress {
	
	/**
	 * Gives one key per pair: theme 2 with difficulty 1 becomes theme_2_difficulty_1.
	 */
	private static String keyFormat = "theme_%d_difficulty_%d";
	
	//最高分
	public static void saveBestScore(Context context, int theme, int difficulty, int score) {
		// Only a higher score is written; an unsaved pair reads as 0, so a score of 0 or less is
		// never stored.
		int best = getBestScore(context, theme, difficulty);
		if(score > best) {
			SharedPreferences prefs = context.getSharedPreferences("com.example.kidsmemory", Context.MODE_PRIVATE);
			prefs.edit().putInt(String.format(keyFormat, theme, difficulty), score).commit();
		}
	}
	
	public static int getBestScore(Context context, int theme, int difficulty) {
		SharedPreferences prefs = context.getSharedPreferences("com.example.kidsmemory", Context.MODE_PRIVATE);
		return prefs.getInt(String.format(keyFormat, theme, difficulty), 0);
	}
	
}
