package com.baidu.mtjstatsdk.c.a;

/**
 * Stand-in for the statistics SDK's usage entry of the record f. Each field is named by the JSON
 * key that f writes it under.
 */
public class e {
	private final String i;
	private final int n;
	private final String v;
	private final long t;
	private final int l;

	public e(String i, int n, String v, long t, int l) {
		this.i = i;
		this.n = n;
		this.v = v;
		this.t = t;
		this.l = l;
	}

	public String a() {
		return i;
	}

	public int b() {
		return n;
	}

	public long c() {
		return t;
	}

	public String d() {
		return v;
	}

	public int e() {
		return l;
	}
}
