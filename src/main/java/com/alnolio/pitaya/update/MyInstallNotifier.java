/*
 * Builds the install prompt from InstallDialog, with the version name and the update text as its
 * content. In forced mode the cancel button is hidden and the install button asks the dialog to
 * stay open; otherwise it closes the dialog. In both modes it then sends the install request.
 */
package com.alnolio.pitaya.update;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

import java.lang.reflect.Field;

import zeng.fanda.com.updatelib.base.InstallNotifier;
import zeng.fanda.com.updatelib.util.SafeDialogHandle;

public class MyInstallNotifier extends InstallNotifier {

    private InstallDialog mInstallDialog;


    @Override
    public Dialog create(Activity activity) {

        String content = String.format("安装包已就绪，版本号：%s\n\n%s", update.getVersionName(), update.getUpdateContent());

        mInstallDialog = new InstallDialog(activity);
        mInstallDialog.setContent(content);

        mInstallDialog.setForceInstallStatus(update.isForced());


        mInstallDialog.setLeftClickListener((view -> {
            // Reachable only when not forced, because forced mode hides the left button.
            sendUserCancel();
            SafeDialogHandle.safeDismissDialog(mInstallDialog.getDialog());
        }));

        mInstallDialog.setRightClickListener((view -> {
            if (update.isForced()) {
                preventDismissDialog(mInstallDialog.getDialog());
            } else {
                SafeDialogHandle.safeDismissDialog(mInstallDialog.getDialog());
            }
            sendToInstall();
        }));

        return mInstallDialog.getDialog();
    }


    /**
     * 通过反射把 mShowing 置为 false，使对话框在点击按钮后不被关闭
     */
    private void preventDismissDialog(DialogInterface dialog) {
        try {
            // The field is looked up on the immediate superclass of the dialog's runtime class.
            // Any reflection failure is swallowed and leaves the dialog unchanged.
            Field field = dialog.getClass().getSuperclass().getDeclaredField("mShowing");
            field.setAccessible(true);
            field.set(dialog, false);
        } catch (Exception e) {

        }
    }
}
