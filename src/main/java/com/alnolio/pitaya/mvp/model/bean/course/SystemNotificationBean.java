/*
 * Holds the notification list and a flag for whether any is unread. Each ListBean row implements
 * MultiItemEntity, so a multi-type adapter picks its layout from getItemType. That type is worked
 * out from imageUrl on every call instead of being stored.
 */
package com.alnolio.pitaya.mvp.model.bean.course;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * The system notifications. A row with an image shows only the image (item type 0); the others
 * show title and content (item type 1).
 */
public class SystemNotificationBean {

    /**
     * Primitive, so a missing flag reads as 0, the same as nothing unread.
     */
    public int hasUnread;               // 1: something unread
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements MultiItemEntity {
        private String id;
        private String title;
        private String content;
        private String imageUrl;
        private String eventType;       // COURSE / APP / TEACHER / TEXT / WEB
        private String eventData;
        /**
         * Primitive, so a missing time reads as 0 seconds.
         */
        private long createTime;        // seconds

        @Override
        public int getItemType() {
            // TextUtils.isEmpty treats null and "" alike. A null or empty imageUrl gives 1 (a text
            // row), and any non-empty address gives 0 (an image row). Because the type is computed
            // here, calling setImageUrl changes the row's layout type.
            return TextUtils.isEmpty(imageUrl) ? 1 : 0;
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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getEventType() {
            return eventType;
        }

        public void setEventType(String eventType) {
            this.eventType = eventType;
        }

        public String getEventData() {
            return eventData;
        }

        public void setEventData(String eventData) {
            this.eventData = eventData;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
    }
}
