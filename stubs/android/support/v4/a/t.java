package android.support.v4.a;

import android.app.FragmentManager;

/**
 * Stand-in for the support library's FragmentManager under its short name, over the framework's
 * android.app.FragmentManager.
 */
public class t {
	private final FragmentManager manager;

	t(FragmentManager manager) {
		this.manager = manager;
	}

	public ad a() {
		return new ad(manager.beginTransaction());
	}
}
