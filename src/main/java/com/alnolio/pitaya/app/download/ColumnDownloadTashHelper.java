/*
 * Stores column download records with LitePal, one row per id from generateId(url, path), and
 * reads them all back for ColumnDownloadTasksManager.
 */
package com.alnolio.pitaya.app.download;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.PitayaApp;
import com.alnolio.pitaya.app.download.bean.ColumnDownload;

import java.util.List;

import org.litepal.crud.DataSupport;

public class ColumnDownloadTashHelper {

    public List<ColumnDownload> getAllTasks() {
        return DataSupport.findAll(ColumnDownload.class);
    }

    // 已存在的返回null
    @SuppressLint("StringFormatInvalid")
    public ColumnDownload addTask(String url, String path) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(path)) {
            return null;
        }

        int id = FileDownloadUtils.generateId(url,path);
        // The lookup is by primary key, so the id doubles as the duplicate check.
        ColumnDownload model = DataSupport.find(ColumnDownload.class, id);
        if (model != null) {
            return null;
        }

        model = new ColumnDownload();
        model.setId(id);
        // The display name comes from a format string resource filled with the numeric id.
        model.setName(PitayaApp.CONTEXT.getString(R.string.label_tasks_manager_demo_name,id));
        model.setUrl(url);
        model.setPath(path);
        model.save();

        return model;
    }
}
