/*
 * Keeps at most one loading dialog in a static field. Each showLoading call dismisses any dialog
 * on screen, builds a new one with the given message from an Activity context, and shows it unless
 * that activity is finishing. stopLoading dismisses the dialog and clears the field. The static
 * methods are synchronized on the class.
 */
package com.alnolio.pitaya.app.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnolio.pitaya.R;

public class CustomProgressDialog extends Dialog implements DialogInterface.OnCancelListener {

    /**
     * Shared by all the static calls.
     */
    private static volatile CustomProgressDialog sDialog;

    private CustomProgressDialog(Context context, CharSequence message) {
        super(context, R.style.CustomProgressDialog);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_content_view, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_message);
        // A null or empty message keeps the text from the inflated layout.
        if (!TextUtils.isEmpty(message)) {
            textView.setText(message);
        }
        addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));


        // The dialog is not cancelable by default, but showLoading overwrites this with its
        // cancelable argument, which the shorter overloads pass as true.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        setOnCancelListener(this);
    }

    public static synchronized void showLoading(Context context) {
        showLoading(context, context.getString(R.string.dialog_requesting));
    }

    public static synchronized void showLoading(Context context, CharSequence message) {
        showLoading(context, message, true);
    }

    public static synchronized void showLoading(Context context, CharSequence message, boolean cancelable) {
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.dismiss();
        }
        // A non-Activity context shows nothing, but any earlier dialog has already been dismissed
        // above.
        if (context != null && context instanceof Activity) {
            sDialog = new CustomProgressDialog(context, message);
            sDialog.setCancelable(cancelable);

            if (sDialog != null && !sDialog.isShowing()) {
                if (!((Activity) context).isFinishing()) {
                    sDialog.show();
                }
            }
        }
    }

    public static synchronized void stopLoading() {
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.dismiss();
        }
        sDialog = null;
    }

    @Override
    public void onCancel(DialogInterface dialog) {

    }
}
