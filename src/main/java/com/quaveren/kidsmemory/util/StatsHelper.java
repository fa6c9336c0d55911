/*
 * Each method passes its arguments unchanged to the matching StatRecorder call, so the rest of the
 * app reaches the SDK only through these names. init here calls startSession, not the SDK's own
 * init. logEvent sends an event id together with a label.
 */
package com.quaveren.kidsmemory.util;

import android.content.Context;

import com.baidu.mtjstatsdk.StatRecorder;

/**
 * The app's one door to the statistics SDK.
 */
public class StatsHelper {

	public static void init(Context context) {
		StatRecorder.startSession(context);
	}

	public static void setMode(Context context, int mode) {
		StatRecorder.setReportMode(context, mode);
	}

	public static void setDeviceId(String deviceId) {
		StatRecorder.setDeviceId(deviceId);
	}

	public static void setChannel(Context context, String channel) {
		StatRecorder.setChannel(context, channel);
	}

	public static void setVersionName(String versionName) {
		StatRecorder.setVersionName(versionName);
	}

	public static void onPageStart(Context context, String page) {
		StatRecorder.onPageStart(context, page);
	}

	public static void onPageEnd(Context context, String page) {
		StatRecorder.onPageEnd(context, page);
	}

	public static void logEvent(Context context, String id, String label) {
		StatRecorder.onEvent(context, id, label);
	}
}
