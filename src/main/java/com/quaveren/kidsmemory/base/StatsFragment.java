/*
 * Reports each fragment as a stats page named by its runtime subclass, starting on resume and
 * ending on pause.
 */
package com.quaveren.kidsmemory.base;

import android.support.v4.app.Fragment;

import com.quaveren.kidsmemory.util.StatsHelper;

public class StatsFragment extends Fragment {
	
	@Override
	public void onResume() {
		super.onResume();
		StatsHelper.onPageStart(getActivity(), this.getClass().getSimpleName());
	}
	
	@Override
	public void onPause() {
		super.onPause();
		StatsHelper.onPageEnd(getActivity(), this.getClass().getSimpleName());
	}

}
