package com.baidu.mtjstatsdk.c;

import android.content.Context;
import android.provider.Settings;

import java.util.UUID;

/**
 * Stand-in for the statistics SDK's device-id source: one id for each device and app key.
 */
public class a_2 {
	private static final a_2 instance = new a_2();

	public static a_2 a() {
		return instance;
	}

	public String a(Context context, String appKey) {
		String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		return UUID.nameUUIDFromBytes((androidId + "/" + appKey).getBytes()).toString();
	}
}
