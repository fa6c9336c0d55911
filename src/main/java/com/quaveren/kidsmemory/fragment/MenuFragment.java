/*
 * Menu screen: the start button posts a StartThemeEvent, and the sound button flips SoundPlayer's
 * mute setting and relabels itself to match. The label is read from SoundPlayer each time, so it
 * shows the current setting whenever the view is rebuilt.
 */
package com.quaveren.kidsmemory.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.quaveren.kidsmemory.R;
import com.quaveren.kidsmemory.base.StatsFragment;
import com.quaveren.kidsmemory.event.SoundEventBus;
import com.quaveren.kidsmemory.event.action.StartThemeEvent;
import com.quaveren.kidsmemory.game.SoundPlayer;

public class MenuFragment extends StatsFragment {
	/**
	 * Kept so showSoundState can relabel it after a click.
	 */
	private Button soundButton;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_menu, container, false);
		view.findViewById(R.id.start_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SoundEventBus.getInstance().post(new StartThemeEvent());
			}
		});
		soundButton = view.findViewById(R.id.sound_button);
		soundButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SoundPlayer.setMuted(!SoundPlayer.isMuted());
				showSoundState();
			}
		});
		// Labels the button from the setting at build time, before any click.
		showSoundState();
		return view;
	}

	private void showSoundState() {
		soundButton.setText(SoundPlayer.isMuted() ? R.string.sound_off : R.string.sound_on);
	}
}
