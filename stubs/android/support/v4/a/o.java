package android.support.v4.a;

import android.app.Activity;

/**
 * Stand-in for the support library's FragmentActivity under its short name, over the framework's
 * android.app.Activity.
 */
public class o extends Activity {

	public t f() {
		return new t(getFragmentManager());
	}
}
