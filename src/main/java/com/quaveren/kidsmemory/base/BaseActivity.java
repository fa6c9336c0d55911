/*
 * A FragmentActivity with nothing added, for app activities to extend.
 */
package com.quaveren.kidsmemory.base;

import android.support.v4.app.FragmentActivity;

public class BaseActivity extends FragmentActivity {

}
