/*
 * Gives subclass activities a shared setup: their layout, lifecycle forwarding to HYOnlineHelper,
 * one loading dialog and permission requests. onCreate sets the subclass layout, initializes the
 * helper, shows the loading dialog and only then calls initViews. Each later lifecycle callback
 * calls the superclass first and then the helper. The single loadingDialog field is shared by the
 * show, text and hide methods, and onDestroy dismisses it.
 */
package com.elbevik.android.base;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.hy.haiyou.helper.HYOnlineHelper;
import com.elbevik.android.widget.LoadingDialog;
import com.tbruyelle.rxpermissions.RxPermissions;

import rx.functions.Action1;

public abstract class TY_BaseActivity extends Activity {

    private LoadingDialog loadingDialog;

    @LayoutRes
    protected abstract int attachLayoutRes();

    protected abstract void initViews();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set before initViews, so subclasses can look up their views there.
        setContentView(attachLayoutRes());
        HYOnlineHelper.init(this);
        // The dialog stays up until hideDialogLoading is called or the activity is destroyed.
        initLoading();
        initViews();
    }

    protected void onDestroy() {
        // The dialog is dismissed while the activity is still alive so its window is not left
        // attached.
        hideDialogLoading();
        super.onDestroy();
        HYOnlineHelper.onDestroy(this);
    }

    protected void onPause() {
        super.onPause();
        HYOnlineHelper.onPause(this);
    }

    protected void onRestart() {
        super.onRestart();
        HYOnlineHelper.onRestart(this);
    }

    protected void onResume() {
        super.onResume();
        HYOnlineHelper.onResume(this);
    }

    protected void onStop() {
        super.onStop();
        HYOnlineHelper.onStop(this);
    }

    /**
     * 请求默认权限，返回订阅回调中已得到的授权结果
     */
    public boolean permission() {
        // A one-element array lets the anonymous callback store a value the method can read; it
        // starts false, so false is returned unless the callback has run before subscribe returns.
        final Boolean[] permission = {false};
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean granted) {
                permission[0] = granted;
            }
        });
        return permission[0];
    }

    /**
     * This works like permission(), but it requests the permissions the caller passes in.
     */
    public boolean permission(String... permissions) {
        final Boolean[] permission = {false};
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(permissions).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean granted) {
                permission[0] = granted;
            }
        });
        return permission[0];
    }

    public void initLoading() {
        loadingDialog=new LoadingDialog(this);
        loadingDialog.setTitleText("游戏加载中...");
        loadingDialog.show();

    }

    public void showDialogLoading(String txt) {
        // The dialog is created here if none exists; if it is already showing, its text is left
        // unchanged, so use setLoadingTxt to update it.
        if (loadingDialog==null) {
            loadingDialog=new LoadingDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.setTitleText(txt);
            loadingDialog.show();
        }
    }

    public void setLoadingTxt(String txt) {
        // Does nothing when there is no dialog or it is hidden, so this text is not kept for a
        // later show.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setTitleText(txt);
        }
    }

    public void hideDialogLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }
    public void toastShort(String txt) {
        Toast.makeText(this, txt, Toast.LENGTH_SHORT).show();
    }
}
