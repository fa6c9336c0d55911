/*
 * Shows, detects and removes the end-of-board result view. show fills the view from a GameResult
 * and wires its two buttons to post NextLevelEvent or GameStartEvent. It then adds the view to the
 * activity's content and plays the star sound. isShowing and dismiss find the view again by the
 * result_dialog id.
 */
package com.quaveren.kidsmemory.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quaveren.kidsmemory.R;
import com.quaveren.kidsmemory.event.SoundEventBus;
import com.quaveren.kidsmemory.event.action.GameStartEvent;
import com.quaveren.kidsmemory.event.action.NextLevelEvent;
import com.quaveren.kidsmemory.game.SoundPlayer;
import com.quaveren.kidsmemory.model.GameResult;

/**
 * The result dialog is a view laid over the activity's content, not a window of its own, so the
 * back key still reaches the activity while it shows.
 */
public class DialogHelper {

	public static void show(Activity activity, GameResult result) {
		ViewGroup content = activity.findViewById(android.R.id.content);
		// Inflated against content for its layout parameters but not attached; addView below puts
		// it after the existing children.
		View dialog = activity.getLayoutInflater().inflate(R.layout.dialog_result, content, false);
		((TextView) dialog.findViewById(R.id.result_stars)).setText(activity.getString(R.string.result_stars, result.stars));
		((TextView) dialog.findViewById(R.id.result_score)).setText(activity.getString(R.string.result_score, result.score));
		dialog.findViewById(R.id.next_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Neither button removes the dialog here; it stays until dismiss is called.
				SoundEventBus.getInstance().post(new NextLevelEvent());
			}
		});
		dialog.findViewById(R.id.back_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SoundEventBus.getInstance().post(new GameStartEvent());
			}
		});
		content.addView(dialog);
		// A zero-star result plays no sound.
		if (result.stars > 0) {
			SoundPlayer.playStar(activity);
		}
	}

	public static boolean isShowing(Activity activity) {
		return activity.findViewById(R.id.result_dialog) != null;
	}

	/**
	 * Does nothing when no dialog is showing, so it can be called at any time.
	 */
	public static void dismiss(Activity activity) {
		View dialog = activity.findViewById(R.id.result_dialog);
		if (dialog != null) {
			((ViewGroup) dialog.getParent()).removeView(dialog);
		}
	}
}
