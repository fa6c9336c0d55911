package com.baidu.mtjstatsdk.c.a;

/**
 * Stand-in for the statistics SDK's level entry of the record f: a level, its value and the time
 * it was reached. Without a time, the time of its making is taken.
 */
public class b {
	private final int level;
	private final String value;
	private final long time;

	public b(int level, String value) {
		this(level, value, System.currentTimeMillis());
	}

	public b(int level, String value, long time) {
		this.level = level;
		this.value = value;
		this.time = time;
	}

	public int a() {
		return level;
	}

	public long b() {
		return time;
	}

	public String c() {
		return value;
	}
}
