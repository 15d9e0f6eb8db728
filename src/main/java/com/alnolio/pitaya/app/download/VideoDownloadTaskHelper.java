/*
 * Stores and looks up video download records with LitePal, per user. Each addTask variant first
 * queries for a row with the same url and user id and returns it if one is found. Otherwise it
 * builds a new record with id generateId(url, path) and copies the lesson, course, speaker and
 * duration details, plus share text when a share bean is given. It then saves that record.
 */
package com.alnolio.pitaya.app.download;

import android.content.Context;

import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.alnolio.pitaya.app.download.bean.VideoDownload;
import com.alnolio.pitaya.app.utils.UserHelper;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.DownloadBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.WechatShareBean;

import java.util.List;

import org.litepal.LitePal;
import org.litepal.crud.DataSupport;

public class VideoDownloadTaskHelper {

    /**
     * Returns the rows of all users; no user filter is applied.
     */
    public List<VideoDownload> getAllTasks() {
        return DataSupport.findAll(VideoDownload.class);
    }


    /**
     * Returns the first existing row for this url and user, whatever path it was stored with; the
     * query runs twice when such a row exists. Lesson, course and share fields all come from
     * shareBean, so it must not be null.
     */
    public VideoDownload addTask(Context context,String url,String path,String speaker,int duration,WechatShareBean shareBean,boolean isOnHome){
        int id = FileDownloadUtils.generateId(url,path);
        if(!LitePal.where("url=? and userId=?",url,UserHelper.getUserId(context,isOnHome)).find(VideoDownload.class).isEmpty()){
            return LitePal.where("url=? and userId=?",url,UserHelper.getUserId(context,isOnHome)).find(VideoDownload.class).get(0);
        }
        VideoDownload model = new VideoDownload();
        model.setId(id);
        model.lessonName = shareBean.lessonName;
        model.courseName = shareBean.courseName;
        model.setUrl(url);
        model.setPath(path);
        model.setSpeaker(speaker);
        model.setDuration(duration);
        model.setShareUrl(shareBean.getLink());
        model.setShareTitle(shareBean.getTitle());
        model.setShareSubTitle(shareBean.getSubTitle());
        model.setShareCourseName(shareBean.getCourseName());
        // The user id is stored so the url-and-user lookup at the top finds this row next time.
        model.setUserId(UserHelper.getUserId(context,isOnHome));
        model.save();
        return model;
    }

    /**
     * Builds the record from a DownloadBean alone, so the share fields stay unset; the cover image
     * comes from bean.courseCover.
     */
    public VideoDownload addTask(Context context,DownloadBean bean,boolean isOnHome){
        String url = bean.downloadUrl;
        String path = bean.path;
        int id = FileDownloadUtils.generateId(url,path);
        if(!LitePal.where("url=? and userId=?",url,UserHelper.getUserId(context,isOnHome)).find(VideoDownload.class).isEmpty()){
          return LitePal.where("url=? and userId=?",url,UserHelper.getUserId(context,isOnHome)).find(VideoDownload.class).get(0);
        }

        VideoDownload model = new VideoDownload();
        model.setId(id);
        model.lessonName = bean.lessonName;
        model.courseName = bean.courseName;
        model.setUrl(url);
        model.courseCover = bean.courseCover;
        model.setPath(path);
        model.setSpeaker(bean.teacherName);
        model.setDuration(Integer.valueOf(bean.downloadDuration));
        model.setUserId(UserHelper.getUserId(context,isOnHome));
        model.save();
        return model;
    }

    /**
     * Same as the DownloadBean variant, plus link, title, subtitle and course name from shareBean,
     * which must not be null.
     */
    public VideoDownload addTaskWithShare(Context context,DownloadBean bean,WechatShareBean shareBean,boolean isOnHome){
        String url = bean.downloadUrl;
        String path = bean.path;
        int id = FileDownloadUtils.generateId(url,path);

        if(!LitePal.where("url=? and userId=?",url,UserHelper.getUserId(context,isOnHome)).find(VideoDownload.class).isEmpty()){
            return LitePal.where("url=? and userId=?",url,UserHelper.getUserId(context,isOnHome)).find(VideoDownload.class).get(0);
        }

        VideoDownload model = new VideoDownload();
        model.setId(id);
        model.lessonName = bean.lessonName;
        model.courseName = bean.courseName;
        model.setUrl(url);
        model.setPath(path);
        model.courseCover = bean.courseCover;
        model.setSpeaker(bean.teacherName);
        model.setDuration(Integer.valueOf(bean.downloadDuration));
        model.setShareUrl(shareBean.getLink());
        model.setShareTitle(shareBean.getTitle());
        model.setShareSubTitle(shareBean.getSubTitle());
        model.setShareCourseName(shareBean.getCourseName());
        model.setUserId(UserHelper.getUserId(context,isOnHome));
        model.save();
        return model;
    }
}
