// Stand-in for the game SDK: each call only logs its name.
package com.hy.haiyou.helper;

import android.app.Activity;
import android.util.Log;

public class HYOnlineHelper {

    private static final String TAG = "HYOnlineHelper";

    public static void init(Activity activity) {
        Log.d(TAG, "init");
    }

    public static void onDestroy(Activity activity) {
        Log.d(TAG, "onDestroy");
    }

    public static void onPause(Activity activity) {
        Log.d(TAG, "onPause");
    }

    public static void onRestart(Activity activity) {
        Log.d(TAG, "onRestart");
    }

    public static void onResume(Activity activity) {
        Log.d(TAG, "onResume");
    }

    public static void onStop(Activity activity) {
        Log.d(TAG, "onStop");
    }
}
