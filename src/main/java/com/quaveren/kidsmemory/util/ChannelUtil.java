/*
 * Reads identifying values about the device and this app's own package: the secure ANDROID_ID
 * setting, a manifest meta-data string and the version name.
 */
package com.quaveren.kidsmemory.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

public class ChannelUtil {

	public static String getDeviceId(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	/**
	 * The application's meta-data value for key, or defaultValue when there is none.
	 */
	public static String getMetaData(Context context, String key, String defaultValue) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA);
			// With no meta-data bundle at all, the call falls through to defaultValue.
			if (info.metaData != null) {
				// A key absent from the bundle also gives defaultValue.
				return info.metaData.getString(key, defaultValue);
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return defaultValue;
	}

	public static String getVersionName(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			// Callers get null, not an exception, when the package lookup fails.
			return null;
		}
	}
}
