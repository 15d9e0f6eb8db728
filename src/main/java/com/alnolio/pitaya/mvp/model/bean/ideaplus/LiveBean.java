package com.alnolio.pitaya.mvp.model.bean.ideaplus;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Describes one live session with its anchor, timing, counts and status codes, and exposes its
 * layout style as the list item type. The time fields are ints, while watchCount, voteCount and
 * duration are boxed and may be null.
 */
public class LiveBean implements MultiItemEntity{

    public int createTime;
    public String videoId;
    /**
     * 1 预告，2 直播中，3 回放
     */
    public String liveType;
    public String describeText;
    public String name;
    public int startTime;
    public AnchorBean anchor;
    public String anchorId;
    public String cover;
    public String remark;
    /**
     * 1 一行式 2 两行式
     */
    public int type;
    public String id;
    public int endTime;
    public String broadcastType;
    public Integer watchCount;
    public Integer voteCount;
    public Integer duration;
    /**
     * 0 正常 1 废弃
     */
    public int isEnd;

    /**
     * Returns type unchanged as the multi-item view type, so for example type 2 selects the layout
     * registered for the two-row style.
     */
    @Override
    public int getItemType() {
        return type;
    }

    /**
     * AnchorBean holds the presenter's profile, including the liveId it belongs to.
     */
    public static class AnchorBean {

        public int createTime;
        public String describe;
        public String mobile;
        public String title;
        public String name;
        public String avatarCover;
        public String liveId;
        public String id;
        public String desabled;
    }
}
