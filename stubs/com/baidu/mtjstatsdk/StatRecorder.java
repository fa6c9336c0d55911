package com.baidu.mtjstatsdk;

import android.content.Context;

import com.baidu.mtjstatsdk.b.f;

/**
 * Stand-in for the statistics SDK's service, whose server can't be reached here. It keeps the
 * settings it is given and writes each session, page and event record, with those settings, to
 * the log under the tag "statsdk" instead of sending it.
 */
public class StatRecorder {
	private static final String TAG = "statsdk";
	private static Context context;
	private static String appKey;
	private static int mode;
	private static String deviceId;
	private static String channel;
	private static String versionName;

	public static void init(Context appContext, String key) {
		context = appContext.getApplicationContext();
		appKey = key;
	}

	public static void startSession(Context ctx) {
		record("session start");
	}

	public static void setReportMode(Context ctx, int reportMode) {
		mode = reportMode;
	}

	public static void setDeviceId(String id) {
		deviceId = id;
	}

	public static void setChannel(Context ctx, String name) {
		channel = name;
	}

	public static void setVersionName(String name) {
		versionName = name;
	}

	public static void onPageStart(Context ctx, String page) {
		record("page start " + page);
	}

	public static void onPageEnd(Context ctx, String page) {
		record("page end " + page);
	}

	public static void onEvent(Context ctx, String id, String label) {
		record("event " + id + " " + label);
	}

	private static void record(String what) {
		if (context == null) {
			f.a(TAG, "not initialised, dropped: " + what);
			return;
		}
		f.c(TAG, what + " [app " + appKey + ", package " + context.getPackageName() + ", mode " + mode
				+ ", device " + deviceId + ", channel " + channel + ", version " + versionName + "]");
	}
}
