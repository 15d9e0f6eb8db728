/*
 * Sets the update flow's behaviour: the update dialog always appears, the package is never
 * installed automatically, and download progress is always shown. The forced flag of the latest
 * checked update is also stored.
 */
package com.alnolio.pitaya.update;

import zeng.fanda.com.updatelib.base.UpdateStrategy;
import zeng.fanda.com.updatelib.model.Update;

public class MyUpdateStrategy extends UpdateStrategy {
    /**
     * Stays false until isShowUpdateDialog runs, then holds that update's forced flag.
     */
    boolean isForce = false;

    /**
     * 记录是否强制更新，并始终显示更新对话框
     *
     * @param update 从服务端接口获取的更新数据
     * @return 始终为true
     */
    @Override
    public boolean isShowUpdateDialog(Update update) {
        isForce = update.isForced();
        return true;
    }

    /**
     * 静默安装
     *
     * @return 默认为false
     */
    @Override
    public boolean isAutoInstall() {
        return false;
    }

    /**
     * 是否显示下载进度
     *
     * @return 默认为true
     */
    @Override
    public boolean isShowDownloadDialog() {
        return true;
    }
}
