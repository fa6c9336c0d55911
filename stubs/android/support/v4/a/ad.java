package android.support.v4.a;

import android.app.FragmentTransaction;

/**
 * Stand-in for the support library's FragmentTransaction under its short name, over the
 * framework's android.app.FragmentTransaction.
 */
public class ad {
	private final FragmentTransaction transaction;

	ad(FragmentTransaction transaction) {
		this.transaction = transaction;
	}

	/**
	 * Replaces whatever fragment the container shows.
	 */
	public ad a(int containerId, l fragment) {
		transaction.replace(containerId, fragment);
		return this;
	}

	public int a() {
		return transaction.commit();
	}
}
