/*
 * Shows one button per level, from 1 to MAX_LEVEL, each labelled with the level and the best score
 * ThemeProgress has saved for it under the selected theme. Tapping a button posts that level in a
 * DifficultySelectEvent. The theme comes from GameController and its id is read here, so a theme
 * must already be selected before this view is built.
 */
package com.quaveren.kidsmemory.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.quaveren.kidsmemory.R;
import com.quaveren.kidsmemory.base.StatsFragment;
import com.quaveren.kidsmemory.controller.GameController;
import com.quaveren.kidsmemory.event.SoundEventBus;
import com.quaveren.kidsmemory.event.action.DifficultySelectEvent;
import com.quaveren.kidsmemory.game.ThemeProgress;
import com.quaveren.kidsmemory.theme.Theme;

public class DifficultyFragment extends StatsFragment {
	/**
	 * GameController's next-level rule stops at this level.
	 */
	public static final int MAX_LEVEL = 6;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ViewGroup list = (ViewGroup) inflater.inflate(R.layout.fragment_list, container, false);
		Theme theme = GameController.getInstance(getActivity()).getSelectedTheme();
		for (int level = 1; level <= MAX_LEVEL; level++) {
			// The anonymous listener can capture only a final local, not the changing loop
			// counter.
			final int selectedLevel = level;
			Button button = new Button(getActivity());
			button.setText(getString(R.string.level_button, level, ThemeProgress.getBestScore(getActivity(), theme.id, level)));
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					SoundEventBus.getInstance().post(new DifficultySelectEvent(selectedLevel));
				}
			});
			list.addView(button);
		}
		return list;
	}
}
