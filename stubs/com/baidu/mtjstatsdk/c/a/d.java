package com.baidu.mtjstatsdk.c.a;

/**
 * Stand-in for the statistics SDK's task entry of the record f. Each field is named by the JSON key
 * that f writes it under.
 */
public class d {
	private final String v;
	private final String i;
	private final int l;
	private long s;
	private long e;
	private boolean r;
	private String m;
	private int c;

	public d(String v, String i, int l) {
		this.v = v;
		this.i = i;
		this.l = l;
	}

	public String a() {
		return v;
	}

	public String b() {
		return i;
	}

	public long c() {
		return s;
	}

	public long d() {
		return e;
	}

	public boolean e() {
		return r;
	}

	public String f() {
		return m;
	}

	public int g() {
		return l;
	}

	public int h() {
		return c;
	}

	public void a(long s) {
		this.s = s;
	}

	public void b(long e) {
		this.e = e;
	}

	public void a(boolean r) {
		this.r = r;
	}

	public void a(String m) {
		this.m = m;
	}

	public void a(int c) {
		this.c = c;
	}
}
