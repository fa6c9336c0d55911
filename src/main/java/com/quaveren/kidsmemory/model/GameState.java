package com.quaveren.kidsmemory.model;

import com.quaveren.kidsmemory.theme.Theme;

/**
 * The board being played: its difficulty, theme and cards, and its result once every pair is found.
 */
public class GameState {
	public Difficulty difficulty;
	public Theme theme;
	public CardMap cardMap;
	public GameResult result;
}
