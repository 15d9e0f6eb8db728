/*
 * Stores and reads a course snapshot per member in the LitePal VideoContinueData table, keyed by
 * the member id in UnicornCurUserInfoCache. insert writes a row and marks it active, and getCache
 * returns the first active row. removeCache marks the member's active rows inactive rather than
 * deleting them. Every method does nothing, or returns null, when the member id is null, and
 * getCache and removeCache do the same when it is empty, so the user cache must be loaded first.
 */
package com.alnolio.pitaya.unicorn.mvp.model.litepal;

import android.content.ContentValues;
import android.text.TextUtils;

import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;

import java.util.List;

import org.litepal.LitePal;

public class VideoContinueDataHelper {

    static VideoContinueDataHelper instance;

    /**
     * Created on the first call and reused after that.
     */
    public static VideoContinueDataHelper getInstance(){
        if(instance==null){
            instance = new VideoContinueDataHelper();
        }
        return instance;
    }

    /**
     * Writes a snapshot of courseBean for the current member and marks it active. The cover URL
     * prefers cover.coverUrl, then cover.url, then an empty string. For example, a cover with
     * coverUrl null and url x gives x, and no cover at all gives empty. A null id, code or teacher
     * name becomes an empty string, while title, studyTime and type are copied as they are.
     */
    public void insert(CourseInfoBean courseBean, Integer isOpen, Integer isHaveIt) {
        if(UnicornCurUserInfoCache.memberId!=null) {
            VideoContinueData continueData = new VideoContinueData();
            String cover;
            if (courseBean.cover != null) {
                cover = courseBean.cover.coverUrl != null ? courseBean.cover.coverUrl : courseBean.cover.url == null ? "" : courseBean.cover.url;
            } else cover = "";

            continueData.courseCoverUrl = cover;
            continueData.courseId = courseBean.courseId != null ? courseBean.courseId : "";
            continueData.courseCode = courseBean.courseCode != null ? courseBean.courseCode : "";
            continueData.courseTitle = courseBean.courseName;
            continueData.courseTeacherName = courseBean.teacherName != null ? courseBean.teacherName : "";
            continueData.studyTime = courseBean.studyTime;
            continueData.courseType = courseBean.courseType;
            continueData.isOpen = isOpen;
            continueData.memberId = UnicornCurUserInfoCache.memberId;
            continueData.isHaveIt = isHaveIt;
            continueData.isLive = courseBean.isLive;
            continueData.hasCache = true;
            continueData.isUnicorn = courseBean.isUnicorn;
            // Updates every row already stored for this member, or inserts one if none exists.
            // Rows written through this method therefore stay one per member, and each insert
            // overwrites the last.
            continueData.saveOrUpdate("memberId =?", UnicornCurUserInfoCache.memberId);
        }
    }

    /**
     * Marks the member's rows with this course id inactive; the rows stay in the table.
     */
    private void removeDataById(String courseId) {
        if(UnicornCurUserInfoCache.memberId!=null) {
            ContentValues values = new ContentValues();
            values.put("hasCache", false);
            LitePal.updateAll(VideoContinueData.class, values, "courseId =? and memberId =?", courseId, UnicornCurUserInfoCache.memberId);
        }
    }

    /**
     * Marks the member's rows with this course code inactive; the rows stay in the table.
     */
    private void removeDataByCode(String code) {
        if(UnicornCurUserInfoCache.memberId!=null) {
            ContentValues values = new ContentValues();
            values.put("hasCache", false);
            LitePal.updateAll(VideoContinueData.class, values, "courseCode =? and memberId =?", code, UnicornCurUserInfoCache.memberId);
        }
    }

    /**
     * For each active row of the member, clears by course code when the code is non-null,
     * otherwise by course id. insert stores a null code as an empty string, so its rows take the
     * code path. For example, a row with an empty code clears every row of that member whose code
     * is empty.
     */
    public void removeCache(){
        if(!TextUtils.isEmpty(UnicornCurUserInfoCache.memberId)) {
            List<VideoContinueData> list = LitePal.where("memberId =?", UnicornCurUserInfoCache.memberId).find(VideoContinueData.class);
            if (list != null&&list.size()>0) {
                for(int i=0;i<list.size();i++){
                    if(list.get(i).hasCache){
                        if(list.get(i).courseCode!=null){
                            removeDataByCode(list.get(i).courseCode);
                        }else if(list.get(i).courseId!=null){
                            removeDataById(list.get(i).courseId);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the first active row of the current member, in the order LitePal returns them.
     * Returns null when there is no member id, no row, or no active row.
     */
    public VideoContinueData getCache(){
        if(!TextUtils.isEmpty(UnicornCurUserInfoCache.memberId)) {
            List<VideoContinueData> list = LitePal.where("memberId =?", UnicornCurUserInfoCache.memberId).find(VideoContinueData.class);
            if (list != null&&list.size()>0) {
                for(int i=0;i<list.size();i++){
                    if(list.get(i).hasCache){
                            return list.get(i);
                    }
                }
            }
        }
        return null;
    }
}
