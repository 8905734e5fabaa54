// Replacement for RxPermissions: asks Android for the permissions unless all are granted, and emits whether they are.
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import rx.Observable;

public class RxPermissions {

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (!granted) {
            activity.requestPermissions(permissions, 0);
        }
        // Emits the grant state from before the request; real RxPermissions emits after the user
        // answers.
        return Observable.just(granted);
    }
}
