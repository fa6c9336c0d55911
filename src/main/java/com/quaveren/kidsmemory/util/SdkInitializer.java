package com.quaveren.kidsmemory.util;

import android.content.Context;

import com.baidu.mtjstatsdk.StatRecorder;

public class SdkInitializer {
	private static final String STAT_APP_KEY = "YOUR_MTJ_APP_KEY";

	/**
	 * Readies the statistics SDK; StatsHelper's calls reach it only after this.
	 */
	public static void init(Context context) {
		StatRecorder.init(context, STAT_APP_KEY);
	}
}
