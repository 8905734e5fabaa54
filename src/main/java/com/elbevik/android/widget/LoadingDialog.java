/*
 * Progress dialog that the user cannot dismiss; setTitleText sets its message text.
 */
package com.elbevik.android.widget;

import android.app.Activity;
import android.app.ProgressDialog;

public class LoadingDialog extends ProgressDialog {

    public LoadingDialog(Activity activity) {
        super(activity);
        setCancelable(false);
    }

    public void setTitleText(String txt) {
        setMessage(txt);
    }
}
