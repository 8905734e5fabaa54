/*
 * Robolectric tests that launch MainActivity and check its loading dialog, the order of SDK
 * lifecycle calls, its permission check and short toasts. Each test builds a fresh activity.
 * Dialog checks read the latest dialog shown.
 */
package com.elbevik.android;

import static android.Manifest.permission.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() runs create, start and resume, so the startup loading dialog is already showing when
     * this returns.
     */
    private MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private CharSequence message() {
        // The cast fails if the latest dialog is not a ProgressDialog.
        return shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage();
    }

    @Test
    public void startShowsLoadingDialog() {
        launch();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("游戏加载中...", message());
    }

    @Test
    public void loadingDialogFollowsItsCalls() {
        MainActivity activity = launch();
        // While the dialog is showing, another show call keeps the old message, so "b" never
        // appears.
        activity.showDialogLoading("b");
        assertEquals("游戏加载中...", message());
        activity.setLoadingTxt("a");
        assertEquals("a", message());
        activity.hideDialogLoading();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Once hidden, setLoadingTxt leaves the message as it was, so it stays "a".
        activity.setLoadingTxt("c");
        assertEquals("a", message());
        activity.showDialogLoading("d");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("d", message());
    }

    @Test
    public void lifecycleReachesSdkInOrder() {
        // The stub SDK logs each call by name under one tag, so the joined messages record the
        // call order.
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().restart().destroy();
        String calls = "";
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("HYOnlineHelper")) {
            calls += item.msg + " ";
        }
        assertEquals("init onResume onPause onStop onRestart onDestroy ", calls);
    }

    @Test
    public void permissionAsksAndroidUntilGranted() {
        MainActivity activity = launch();
        // Without the grant this returns false and requests exactly that one permission.
        assertFalse(activity.permission(READ_PHONE_STATE));
        assertArrayEquals(new String[]{READ_PHONE_STATE}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // The no-argument check returns true only once all four of these are granted.
        shadowOf(activity.getApplication()).grantPermissions(READ_PHONE_STATE, ACCESS_COARSE_LOCATION,
                WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
        assertTrue(activity.permission());
    }

    @Test
    public void toastShortShowsShortToast() {
        launch().toastShort("hi");
        assertEquals("hi", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
    }
}
