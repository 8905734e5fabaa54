/*
 * Main screen that gives the base activity its layout and adds no view setup.
 */
package com.elbevik.android;

import com.elbevik.android.base.TY_BaseActivity;

public class MainActivity extends TY_BaseActivity {

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
    }
}
