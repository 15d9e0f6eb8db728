/*
 * Holds one page of downloadable audio as a list of ListBean rows. Each row pairs its fields
 * behind getters and setters with public fields the list screens change directly: status,
 * isChecked and progress.
 */
package com.alnolio.pitaya.app.download.bean;

import java.util.List;

/**
 * 可下载音频列表 (one page). The rows keep their own selection and download state for the list
 * screens.
 */
public class AudioDownloadBean {

    /**
     * Never initialised here, so it stays null until set.
     */
    private List<ListBean> syBaseList;

    public List<ListBean> getSyBaseList() {
        return syBaseList;
    }

    public void setSyBaseList(List<ListBean> syBaseList) {
        this.syBaseList = syBaseList;
    }

    public static class ListBean {
        /**
         * Kept as a String, unlike the int ids of the stored download rows.
         */
        private String id;
        private String title;
        private String coverUrl;
        private String teacherName;
        /**
         * Seconds since the epoch.
         */
        private long createTime;
        /**
         * Seconds.
         */
        private Integer duration;
        /**
         * Bytes.
         */
        private long fileSize;
        /**
         * fileUrl has a getter and setter, while audioUrl is a public field; nothing here copies
         * one into the other.
         */
        private String fileUrl;

        public String audioUrl;

        // ---- list state ----
        /**
         * 0 not chosen, 1 chosen, 2 downloading, 3 downloaded, 4 queued.
         */
        public int status;
        /**
         * A selection flag kept apart from status, so a row can be checked whatever its download
         * state.
         */
        public boolean isChecked;
        /**
         * The progress of this row's download; no range is enforced here.
         */
        public int progress;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public Integer getDuration() {
            return duration;
        }

        public void setDuration(Integer duration) {
            this.duration = duration;
        }

        public long getFileSize() {
            return fileSize;
        }

        public void setFileSize(long fileSize) {
            this.fileSize = fileSize;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }
    }
}
