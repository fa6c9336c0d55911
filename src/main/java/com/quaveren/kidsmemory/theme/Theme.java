package com.quaveren.kidsmemory.theme;

import java.util.List;

public class Theme {
	/**
	 * Counts from 1, since the score multiplies by it.
	 */
	public final int id;
	public final int nameRes;
	public final int imageRes;
	/**
	 * The card pictures. GameController shuffles it in place.
	 */
	public final List<Integer> cards;

	public Theme(int id, int nameRes, int imageRes, List<Integer> cards) {
		this.id = id;
		this.nameRes = nameRes;
		this.imageRes = imageRes;
		this.cards = cards;
	}
}
