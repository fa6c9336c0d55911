package com.quaveren.kidsmemory.model;

/**
 * Level 1 gives 4 cards in 20 s, and each level up adds one pair and 10 s, up to 14 cards at level 6.
 */
public class Difficulty {
	public final int level;
	public final int cardCount;
	public final int timeLimit;

	public Difficulty(int level) {
		this.level = level;
		this.cardCount = 2 * (level + 1);
		this.timeLimit = 10 * (level + 1);
	}
}
