package com.quaveren.kidsmemory.base;

import android.support.v4.a.o;

public class BaseActivity extends o {

}
