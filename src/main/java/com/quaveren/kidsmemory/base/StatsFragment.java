package com.quaveren.kidsmemory.base;

import android.support.v4.a.l;

import com.quaveren.kidsmemory.util.StatsHelper;

public class StatsFragment extends l {
	
	@Override
	public void i() {
		super.i();
		// The page name is the runtime subclass's simple name, and start and end use the same
		// name, so they pair up.
		StatsHelper.onPageStart(b(), this.getClass().getSimpleName());
	}
	
	@Override
	public void j() {
		super.j();
		StatsHelper.onPageEnd(b(), this.getClass().getSimpleName());
	}

}
