package android.support.v4.a;

import android.app.Fragment;

/**
 * Stand-in for the support library's Fragment under its short name, over the framework's
 * android.app.Fragment. The framework's onResume and onPause run through i() and j(), so a
 * subclass that overrides those and calls super keeps each of them running once.
 */
public class l extends Fragment {

	@Override
	public void onResume() {
		i();
	}

	@Override
	public void onPause() {
		j();
	}

	public void i() {
		super.onResume();
	}

	public void j() {
		super.onPause();
	}

	public final o b() {
		return (o) getActivity();
	}
}
