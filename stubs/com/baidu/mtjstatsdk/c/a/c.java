package com.baidu.mtjstatsdk.c.a;

/**
 * Stand-in for the statistics SDK's pending entry of the record f. Each field is named by the JSON
 * key that f writes it under.
 */
public class c {
	private final String i;
	private final int n;
	private final int p;
	private final String v;
	private final long t;
	private final int l;

	public c(String i, int n, int p, String v, long t, int l) {
		this.i = i;
		this.n = n;
		this.p = p;
		this.v = v;
		this.t = t;
		this.l = l;
	}

	public String a() {
		return v;
	}

	public String b() {
		return i;
	}

	public int c() {
		return n;
	}

	public int d() {
		return p;
	}

	public long e() {
		return t;
	}

	public int f() {
		return l;
	}
}
