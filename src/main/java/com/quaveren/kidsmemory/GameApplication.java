/*
 * Sets up app-wide services once per process: it loads the native webp library at class load, then
 * in onCreate runs the SDK initializer before configuring statistics with device id, channel and
 * version name.
 */
package com.quaveren.kidsmemory;

import android.app.Application;

import com.quaveren.kidsmemory.util.ChannelUtil;
import com.quaveren.kidsmemory.util.SdkInitializer;
import com.quaveren.kidsmemory.util.StatsHelper;

public class GameApplication extends Application {
	
	static {
        System.loadLibrary("webp");
    }

	@Override
	public void onCreate() {
		super.onCreate();
		SdkInitializer.init(this);
		initSdks();
	}

	private void initSdks() {
		StatsHelper.init(this);
		StatsHelper.setMode(this, 1);
		
		StatsHelper.setDeviceId(ChannelUtil.getDeviceId(this));
		String channel = ChannelUtil.getMetaData(this, "BaiduMobAd_CHANNEL", "baidu");
		StatsHelper.setChannel(this, channel);
		String versionName = ChannelUtil.getVersionName(this);
		StatsHelper.setVersionName(versionName);
		
	}
	
}
