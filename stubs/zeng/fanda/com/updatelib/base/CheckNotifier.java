/* Stand-in for updatelib (zeng.fanda.com.updatelib): written from this app's callers and the project's plug-in classes in com.alnolio.pitaya.update. */
package zeng.fanda.com.updatelib.base;

import android.app.Activity;
import android.app.Dialog;

import zeng.fanda.com.updatelib.UpdateBuilder;
import zeng.fanda.com.updatelib.model.Update;

/**
 * Asks the user whether to update. The dialog it creates answers through sendDownloadRequest or
 * sendUserCancel.
 */
public abstract class CheckNotifier {

    protected Update update;
    private UpdateBuilder builder;

    /** Called by the flow before create. */
    public final void bind(UpdateBuilder builder, Update update) {
        this.builder = builder;
        this.update = update;
    }

    public abstract Dialog create(Activity activity);

    public final void sendDownloadRequest() {
        builder.requestDownload(update);
    }

    public final void sendUserCancel() {
        builder.userCancel();
    }
}
