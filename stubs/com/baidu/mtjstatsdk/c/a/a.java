package com.baidu.mtjstatsdk.c.a;

/**
 * Stand-in for the statistics SDK's change entry of the record f. Each field is named by the JSON
 * key that f writes it under.
 */
public class a {
	private final String o;
	private final String i;
	private final double a;
	private final int va;
	private final int p;
	private final String v;
	private final long t;
	private final int r;
	private final int l;
	private int c;

	public a(String o, String i, double a, int va, int p, String v, long t, int r, int l) {
		this.o = o;
		this.i = i;
		this.a = a;
		this.va = va;
		this.p = p;
		this.v = v;
		this.t = t;
		this.r = r;
		this.l = l;
	}

	public String a() {
		return o;
	}

	public String b() {
		return i;
	}

	public double c() {
		return a;
	}

	public int d() {
		return va;
	}

	public int e() {
		return p;
	}

	public long f() {
		return t;
	}

	public int g() {
		return r;
	}

	public String h() {
		return v;
	}

	public int i() {
		return l;
	}

	public int j() {
		return c;
	}

	public void a(int c) {
		this.c = c;
	}
}
