/* Stand-in for updatelib (zeng.fanda.com.updatelib): written from this app's callers and the project's plug-in classes in com.alnolio.pitaya.update. */
package zeng.fanda.com.updatelib.base;

import android.app.Activity;
import android.app.Dialog;

import java.io.File;

import zeng.fanda.com.updatelib.UpdateBuilder;
import zeng.fanda.com.updatelib.model.Update;

/**
 * Offers the downloaded APK for installation. The dialog it creates answers through
 * sendToInstall or sendUserCancel.
 */
public abstract class InstallNotifier {

    protected Update update;
    protected File file;
    private UpdateBuilder builder;

    /** Called by the flow before create. */
    public final void bind(UpdateBuilder builder, Update update, File file) {
        this.builder = builder;
        this.update = update;
        this.file = file;
    }

    public abstract Dialog create(Activity activity);

    public final void sendToInstall() {
        builder.install(file);
    }

    public final void sendUserCancel() {
        builder.userCancel();
    }
}
