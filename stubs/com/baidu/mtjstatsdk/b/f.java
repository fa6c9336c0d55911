package com.baidu.mtjstatsdk.b;

import android.util.Log;

/**
 * Stand-in for the statistics SDK's logger: a() writes at debug level, c() at info level.
 */
public class f {

	public static void a(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void c(String tag, String msg) {
		Log.i(tag, msg);
	}
}
