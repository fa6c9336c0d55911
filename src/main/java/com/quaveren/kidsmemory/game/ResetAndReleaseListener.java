/*
 * Frees a finished MediaPlayer by resetting and then releasing it.
 */
package com.quaveren.kidsmemory.game;

import android.media.MediaPlayer;

final class ResetAndReleaseListener implements MediaPlayer.OnCompletionListener {
	@Override
	public void onCompletion(MediaPlayer mp) {
		mp.reset();
		mp.release();
	}
}
