/* Stand-in for updatelib (zeng.fanda.com.updatelib): written from this app's callers and the project's plug-in classes in com.alnolio.pitaya.update. */
package zeng.fanda.com.updatelib.base;

import android.app.Activity;

import zeng.fanda.com.updatelib.UpdateBuilder;
import zeng.fanda.com.updatelib.model.Update;

/** Shows the download to the user through the callback it creates; may start it again. */
public abstract class DownloadNotifier {

    protected Update update;
    protected Activity activity;
    private UpdateBuilder builder;

    /** Called by the flow before create. */
    public final void bind(UpdateBuilder builder, Update update, Activity activity) {
        this.builder = builder;
        this.update = update;
        this.activity = activity;
    }

    public abstract DownloadCallback create(Update update, Activity activity);

    public final void restartDownload() {
        builder.requestDownload(update);
    }
}
