/* Stand-in for updatelib (zeng.fanda.com.updatelib): written from this app's callers and the project's plug-in classes in com.alnolio.pitaya.update. */
package zeng.fanda.com.updatelib;

import zeng.fanda.com.updatelib.base.CheckCallback;
import zeng.fanda.com.updatelib.base.CheckNotifier;
import zeng.fanda.com.updatelib.base.DownloadCallback;
import zeng.fanda.com.updatelib.base.DownloadNotifier;
import zeng.fanda.com.updatelib.base.DownloadWorker;
import zeng.fanda.com.updatelib.base.InstallNotifier;
import zeng.fanda.com.updatelib.base.UpdateParser;
import zeng.fanda.com.updatelib.base.UpdateStrategy;
import zeng.fanda.com.updatelib.model.Update;

/**
 * What the update flow plugs in: the check URL and its parser, the strategy, the three
 * notifiers, the download worker class and the callbacks. getConfig() is the one that
 * UpdateBuilder.create() uses; the app fills it at start.
 */
public class UpdateConfig {

    private static final UpdateConfig DEFAULT = new UpdateConfig();

    private String url;
    private UpdateParser updateParser;
    private UpdateStrategy updateStrategy = new UpdateStrategy() {
        @Override
        public boolean isShowUpdateDialog(Update update) {
            return true;
        }

        @Override
        public boolean isAutoInstall() {
            return false;
        }

        @Override
        public boolean isShowDownloadDialog() {
            return true;
        }
    };
    private CheckNotifier checkNotifier;
    private DownloadNotifier downloadNotifier;
    private InstallNotifier installNotifier;
    private Class<? extends DownloadWorker> downloadWorker;
    private CheckCallback checkCallback;
    private DownloadCallback downloadCallback;
    private String fileProviderAuthority;

    public static UpdateConfig getConfig() {
        return DEFAULT;
    }

    public static UpdateConfig createConfig() {
        return new UpdateConfig();
    }

    public UpdateConfig setUrl(String url) {
        this.url = url;
        return this;
    }

    public UpdateConfig setUpdateParser(UpdateParser updateParser) {
        this.updateParser = updateParser;
        return this;
    }

    public UpdateConfig setUpdateStrategy(UpdateStrategy updateStrategy) {
        this.updateStrategy = updateStrategy;
        return this;
    }

    public UpdateConfig setCheckNotifier(CheckNotifier checkNotifier) {
        this.checkNotifier = checkNotifier;
        return this;
    }

    public UpdateConfig setDownloadNotifier(DownloadNotifier downloadNotifier) {
        this.downloadNotifier = downloadNotifier;
        return this;
    }

    public UpdateConfig setInstallNotifier(InstallNotifier installNotifier) {
        this.installNotifier = installNotifier;
        return this;
    }

    /** A new worker of this class (public no-argument constructor) runs each download. */
    public UpdateConfig setDownloadWorker(Class<? extends DownloadWorker> downloadWorker) {
        this.downloadWorker = downloadWorker;
        return this;
    }

    public UpdateConfig setCheckCallback(CheckCallback checkCallback) {
        this.checkCallback = checkCallback;
        return this;
    }

    public UpdateConfig setDownloadCallback(DownloadCallback downloadCallback) {
        this.downloadCallback = downloadCallback;
        return this;
    }

    /** The FileProvider authority the APK is offered through; default {packageName}.fileprovider. */
    public UpdateConfig setFileProviderAuthority(String fileProviderAuthority) {
        this.fileProviderAuthority = fileProviderAuthority;
        return this;
    }

    String getUrl() {
        return url;
    }

    UpdateParser getUpdateParser() {
        return updateParser;
    }

    UpdateStrategy getUpdateStrategy() {
        return updateStrategy;
    }

    CheckNotifier getCheckNotifier() {
        return checkNotifier;
    }

    DownloadNotifier getDownloadNotifier() {
        return downloadNotifier;
    }

    InstallNotifier getInstallNotifier() {
        return installNotifier;
    }

    Class<? extends DownloadWorker> getDownloadWorker() {
        return downloadWorker;
    }

    CheckCallback getCheckCallback() {
        return checkCallback;
    }

    DownloadCallback getDownloadCallback() {
        return downloadCallback;
    }

    String getFileProviderAuthority() {
        return fileProviderAuthority;
    }
}
