/*
 * Plays one-shot sound effects unless the shared static mute flag is set, creating a new
 * MediaPlayer per call whose completion listener releases it.
 */
package com.quaveren.kidsmemory.game;

import android.content.Context;
import android.media.MediaPlayer;

import com.quaveren.kidsmemory.R;

public class SoundPlayer {
	
	private static boolean muted = false;
	
	public static void preload(Context context) {
	}
	
	public static void playCorrect(Context context) {
		if(!muted) {
			// A fresh player per call lets overlapping sounds play independently; while muted,
			// nothing is created or played.
			MediaPlayer player = MediaPlayer.create(context, R.raw.correct_answer);
			player.setOnCompletionListener(new ResetAndReleaseListener());
			player.start();
		}
	}
	
	public static void playStar(Context context) {
		if(!muted) {
			MediaPlayer player = MediaPlayer.create(context, R.raw.star);
			player.setOnCompletionListener(new StarReleaseListener());
			player.start();
		}
	}

	public static void setMuted(boolean value) {
		muted = value;
	}
	
	public static boolean isMuted() {
		return muted;
	}
}
