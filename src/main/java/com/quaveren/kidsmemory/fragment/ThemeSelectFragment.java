/*
 * Lists one button per theme from ThemeLoader, labelled with the theme's name, and posts a
 * ThemeSelectEvent with that theme when tapped. Buttons follow the loader's order, so index 0 is
 * the theme with id 1.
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
import com.quaveren.kidsmemory.event.action.ThemeSelectEvent;
import com.quaveren.kidsmemory.theme.Theme;
import com.quaveren.kidsmemory.theme.ThemeLoader;

public class ThemeSelectFragment extends StatsFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ViewGroup list = (ViewGroup) inflater.inflate(R.layout.fragment_list, container, false);
		// final so each click listener captures its own theme.
		for (final Theme theme : ThemeLoader.getThemes()) {
			Button button = new Button(getActivity());
			button.setText(theme.nameRes);
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					SoundEventBus.getInstance().post(new ThemeSelectEvent(theme));
				}
			});
			list.addView(button);
		}
		return list;
	}
}
