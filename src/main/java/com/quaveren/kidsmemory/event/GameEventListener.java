/*
 * Holds the callbacks the event bus reaches. Each event class shown calls one of these methods
 * from its dispatch, passing itself. A listener registered for several types, such as
 * GameFragment's result listener, gets each event through its own typed method. It needs no type
 * checks or casts.
 */
package com.quaveren.kidsmemory.event;

import com.quaveren.kidsmemory.event.action.CardClickEvent;
import com.quaveren.kidsmemory.event.action.DifficultySelectEvent;
import com.quaveren.kidsmemory.event.action.GameStartEvent;
import com.quaveren.kidsmemory.event.action.NextLevelEvent;
import com.quaveren.kidsmemory.event.action.RestoreBackgroundEvent;
import com.quaveren.kidsmemory.event.action.StartThemeEvent;
import com.quaveren.kidsmemory.event.action.ThemeSelectEvent;
import com.quaveren.kidsmemory.event.result.GameOverEvent;
import com.quaveren.kidsmemory.event.result.MatchEvent;
import com.quaveren.kidsmemory.event.result.MismatchEvent;

/**
 * One handler per event, each empty, so a listener overrides only those it registers for.
 */
public abstract class GameEventListener {

	public void onGameStart(GameStartEvent event) {
	}

	public void onDifficultySelect(DifficultySelectEvent event) {
	}

	public void onCardClick(CardClickEvent event) {
	}

	public void onNextLevel(NextLevelEvent event) {
	}

	public void onRestoreBackground(RestoreBackgroundEvent event) {
	}

	public void onStartTheme(StartThemeEvent event) {
	}

	public void onThemeSelect(ThemeSelectEvent event) {
	}

	public void onMatch(MatchEvent event) {
	}

	public void onMismatch(MismatchEvent event) {
	}

	public void onGameOver(GameOverEvent event) {
	}
}
