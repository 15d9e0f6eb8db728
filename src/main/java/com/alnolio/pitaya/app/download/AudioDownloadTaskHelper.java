/*
 * Saves downloaded audio as AudioDownload rows through three addTask entry points (course audio
 * with share data, album audio, and a copy of a prepared model), and reads them back. Each entry
 * resolves the user id and returns any row already stored for that url and user unchanged.
 * Otherwise it builds a row whose id comes from url and path, saves it and returns it. A null
 * return means the url was empty, or for the first two overloads the path.
 */
package com.alnolio.pitaya.app.download;

import android.content.Context;
import android.text.TextUtils;

import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.alnolio.pitaya.app.download.bean.AudioDownload;
import com.alnolio.pitaya.app.utils.UserHelper;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.WechatShareBean;

import java.util.List;

import org.litepal.LitePal;
import org.litepal.crud.DataSupport;

/**
 * Stores AudioDownload rows with LitePal. Duplicates are detected by url plus user id, not by the
 * download id, as in VideoDownloadTaskHelper.
 */
public class AudioDownloadTaskHelper {

    public List<AudioDownload> getAllTasks() {
        // Returns the rows of every user, not only the current one.
        return DataSupport.findAll(AudioDownload.class);
    }

    /**
     * Returns the row already stored for this url and user, or null.
     */
    private AudioDownload findStored(String url, String userId) {
        // The user id is part of the match, so the same url downloaded under another account gets
        // its own row.
        List<AudioDownload> stored = LitePal.where("url=? and userId=?", url, userId).find(AudioDownload.class);
        if (stored != null && !stored.isEmpty()) {
            return stored.get(0);
        }
        return null;
    }

    /**
     * Course audio with its share texts. shareBean gives the lesson and course names.
     */
    public AudioDownload addTask(Context context, String url, String path, String speaker, int duration, String shareUrl, WechatShareBean shareBean, boolean isOnHome) {
        // Nothing is saved for an empty url or path, since both feed the download id.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(path)) {
            return null;
        }
        // The user id is resolved before the lookup because it is part of the duplicate key.
        String userId = UserHelper.getUserId(context, isOnHome);
        AudioDownload stored = findStored(url, userId);
        if (stored != null) {
            // The stored row is returned as it is: the path, speaker, duration and share data
            // passed in this call are not applied to it.
            return stored;
        }
        AudioDownload model = new AudioDownload();
        // The id is derived from both url and path, so it is fixed for this pair.
        model.setId(FileDownloadUtils.generateId(url, path));
        model.setUrl(url);
        model.setPath(path);
        model.setSpeaker(speaker);
        model.setDuration(duration);
        // For example, a duration of 125 is also stored as the text "125".
        model.setDutationText(String.valueOf(duration));
        model.setShareUrl(shareUrl);
        // Without shareBean, the names and share texts stay null and the row keeps the default
        // type 0.
        if (shareBean != null) {
            model.lessonName = shareBean.lessonName;
            model.courseName = shareBean.courseName;
            model.setShareTitle(shareBean.getTitle());
            model.setShareSubTitle(shareBean.getSubTitle());
            model.setShareCourseName(shareBean.getCourseName());
        }
        model.setUserId(userId);
        model.save();
        return model;
    }

    /**
     * Album audio (type 2): the names are given directly, and the duration is also kept as text.
     */
    public AudioDownload addTask(Context context, String url, String path, String speaker, int duration, String shareUrl,
                                 String lessonName, String courseName, String album, boolean isOnHome) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(path)) {
            return null;
        }
        String userId = UserHelper.getUserId(context, isOnHome);
        AudioDownload stored = findStored(url, userId);
        if (stored != null) {
            return stored;
        }
        AudioDownload model = new AudioDownload();
        model.setId(FileDownloadUtils.generateId(url, path));
        model.setUrl(url);
        model.setPath(path);
        model.setSpeaker(speaker);
        model.setDuration(duration);
        model.setDutationText(String.valueOf(duration));
        model.setShareUrl(shareUrl);
        model.lessonName = lessonName;
        model.courseName = courseName;
        model.setAlbum(album);
        model.setType(2);
        model.setUserId(userId);
        model.save();
        return model;
    }

    /**
     * Stores a copy of a prepared model (column audio from the detail pages). The path is the
     * library's default save path for the url, the one the manager's id uses.
     */
    public AudioDownload addTask(Context context, AudioDownload source, WechatShareBean shareBean, boolean isOnHome) {
        String url = source.getUrl();
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // The path is computed but not compared, so a stored row for the url and user is returned
        // even if its path differs.
        String path = FileDownloadUtils.getDefaultSaveFilePath(url);
        String userId = UserHelper.getUserId(context, isOnHome);
        AudioDownload stored = findStored(url, userId);
        if (stored != null) {
            return stored;
        }
        AudioDownload model = new AudioDownload();
        // The source's own id is not copied; the id is rebuilt from the url and the default path.
        model.setId(FileDownloadUtils.generateId(url, path));
        model.setUrl(url);
        model.setPath(path);
        model.setSpeaker(source.getSpeaker());
        model.setDuration(source.getDuration());
        // The source's text wins. Otherwise the number becomes text, so a duration of 90 with no
        // text gives "90". With neither, the text stays null.
        model.setDutationText(source.getDutationText() != null ? source.getDutationText()
                : (source.getDuration() == null ? null : String.valueOf(source.getDuration())));
        model.setType(source.getType());
        model.setAlbum(source.getAlbum());
        model.lessonName = source.lessonName;
        model.courseName = source.courseName;
        model.courseCover = source.courseCover;
        model.setShareUrl(source.getShareUrl());
        model.setShareTitle(source.getShareTitle());
        model.setShareSubTitle(source.getShareSubTitle());
        model.setShareCourseName(source.getShareCourseName());
        // shareBean only fills the share fields the source left null; values already on the source
        // are kept.
        if (shareBean != null) {
            if (model.getShareTitle() == null) {
                model.setShareTitle(shareBean.getTitle());
            }
            if (model.getShareSubTitle() == null) {
                model.setShareSubTitle(shareBean.getSubTitle());
            }
            if (model.getShareCourseName() == null) {
                model.setShareCourseName(shareBean.getCourseName());
            }
        }
        model.setUserId(userId);
        model.save();
        return model;
    }
}
