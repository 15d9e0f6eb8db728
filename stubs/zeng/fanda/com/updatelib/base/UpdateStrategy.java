/* Stand-in for updatelib (zeng.fanda.com.updatelib): written from this app's callers and the project's plug-in classes in com.alnolio.pitaya.update. */
package zeng.fanda.com.updatelib.base;

import zeng.fanda.com.updatelib.model.Update;

/** The choices of the update flow. */
public abstract class UpdateStrategy {

    /** Whether the CheckNotifier's dialog asks the user first; if not, the download starts at once. */
    public abstract boolean isShowUpdateDialog(Update update);

    /** Whether a finished download is installed without the InstallNotifier's dialog. */
    public abstract boolean isAutoInstall();

    /** Whether the DownloadNotifier shows the download's progress. */
    public abstract boolean isShowDownloadDialog();
}
