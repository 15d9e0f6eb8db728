/*
 * Holds one column's header fields and its article rows. Each SpecialDetailBean mixes public
 * fields with private fields behind getters and setters. The list of articles is null until it is
 * set.
 */
package com.alnolio.pitaya.mvp.model.bean.ideaplus;

import java.util.List;

/**
 * A column (name, sytType) and the list of its articles.
 */
public class SpecialColumnBean {

    public String name;
    public String sytType;
    /**
     * No default list, so a column without articles may hold null rather than an empty list.
     */
    private List<SpecialDetailBean> syBaseList;

    public List<SpecialDetailBean> getSyBaseList() {
        return syBaseList;
    }

    public void setSyBaseList(List<SpecialDetailBean> syBaseList) {
        this.syBaseList = syBaseList;
    }

    /**
     * One article of the column. isPlaying is kept on the client for the row of the audio now
     * playing.
     */
    public static class SpecialDetailBean {
        /**
         * Defaults to false. Nothing in this class clears the flag on other rows, so marking one
         * row as playing leaves every other row's flag as it was.
         */
        public boolean isPlaying;
        /**
         * Kept as a String and shown as received, not as a number to add to.
         */
        public String watchCount;
        public String tag;
        public String activityUrl;
        private String id;
        private String title;
        private String audioUrl;
        private String coverUrl;
        private String contextUrl;
        /**
         * Primitive, so an absent time reads as 0.
         */
        private long createTime;        // seconds
        /**
         * duration and audioSize are boxed, so an absent value is null. Unboxing one without a
         * check throws NullPointerException.
         */
        private Integer duration;       // seconds
        private Long audioSize;         // bytes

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

        public String getAudioUrl() {
            return audioUrl;
        }

        public void setAudioUrl(String audioUrl) {
            this.audioUrl = audioUrl;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getContextUrl() {
            return contextUrl;
        }

        public void setContextUrl(String contextUrl) {
            this.contextUrl = contextUrl;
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

        public Long getAudioSize() {
            return audioSize;
        }

        public void setAudioSize(Long audioSize) {
            this.audioSize = audioSize;
        }
    }
}
