/*
 * Nests days (ListBean) inside the page, articles (NewsListBean) inside each day, and images
 * (ImagesBean) inside each article. NewsListBean repeats the day's fields as its own public
 * fields, so a single flat row carries its day's data. The adapter reads getItemType, which
 * returns the itemType field as set.
 */
package com.alnolio.pitaya.mvp.model.bean.news;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Daily knowledge pages: one ListBean per day, each holding that day's articles. The screens
 * flatten the days into one list of NewsListBean rows and copy the day's counters onto them.
 */
public class DailyBean {

    /**
     * No default, so a page with no days may hold null.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private int updateCount;        // 当天更新条数
        private int readCount;
        private String dayComment;      // 当天点评
        /**
         * Unlike the other day values, this one is public and has no getter, so it is read as a
         * field.
         */
        public int dayReadNumber;       // 当天阅读总数
        /**
         * Null until set; iterate only after a null check.
         */
        private List<NewsListBean> newsList;

        public int getUpdateCount() {
            return updateCount;
        }

        public void setUpdateCount(int updateCount) {
            this.updateCount = updateCount;
        }

        public int getReadCount() {
            return readCount;
        }

        public void setReadCount(int readCount) {
            this.readCount = readCount;
        }

        public String getDayComment() {
            return dayComment;
        }

        public void setDayComment(String dayComment) {
            this.dayComment = dayComment;
        }

        public List<NewsListBean> getNewsList() {
            return newsList;
        }

        public void setNewsList(List<NewsListBean> newsList) {
            this.newsList = newsList;
        }

        /**
         * One article. itemType is not sent by the server: the screens set it (4 header, 8 cover,
         * 16 normal, 32 last of the day) before handing the rows to the multi-type adapter.
         */
        public static class NewsListBean implements MultiItemEntity {
            /**
             * Defaults to 0, which matches none of the 4, 8, 16 or 32 types, so it must be set
             * before the row reaches the adapter.
             */
            public int itemType;
            /**
             * Defaults to 0, so a row whose tag is never set points at the first day.
             */
            public int tag;                 // index of the day this row belongs to
            public int updateCount;
            public int readCount;
            public String dayComment;
            public int dayReadNumber;
            /**
             * Boxed, so a missing publish time is null rather than 0.
             */
            public Long publishTime;        // seconds
            private String id;
            private String title;
            private String contextType;     // IMAGE_VIDEO_TEXT / IMAGE_AUDIO_TEXT / IMAGE_TEXT
            private String contextUrl;
            /**
             * The setter lets a row's read state be changed in place without loading the page
             * again.
             */
            private int isRead;             // 1: read
            /**
             * There is no separate cover field; the cover is found by scanning this list for the
             * tag that marks it.
             */
            private List<ImagesBean> images;

            @Override
            public int getItemType() {
                // Stored rather than computed, so the layout changes only when itemType is
                // assigned.
                return itemType;
            }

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

            public String getContextType() {
                return contextType;
            }

            public void setContextType(String contextType) {
                this.contextType = contextType;
            }

            public String getContextUrl() {
                return contextUrl;
            }

            public void setContextUrl(String contextUrl) {
                this.contextUrl = contextUrl;
            }

            public int getIsRead() {
                return isRead;
            }

            public void setIsRead(int isRead) {
                this.isRead = isRead;
            }

            public List<ImagesBean> getImages() {
                return images;
            }

            public void setImages(List<ImagesBean> images) {
                this.images = images;
            }

            public static class ImagesBean {
                private String imageTag;    // ARTICLE_COVER marks the cover
                private String imageUrl;

                public String getImageTag() {
                    return imageTag;
                }

                public void setImageTag(String imageTag) {
                    this.imageTag = imageTag;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }
            }
        }
    }
}
