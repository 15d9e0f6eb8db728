package com.alnolio.pitaya.mvp.model.bean.live;

public class HomeBlvLiveBean {

    public String id;
    public String name;
    // 0-完全没人报名  1-未报名  2-已报名
    public String isSign;
    public String cover;
    /**
     * startTime and endTime are Strings here, unlike the long times in ChatRoomBean.
     */
    public String startTime;
    public String endTime;
    public String categoryId;
    public int signNum;//报名人数 0-无人报名  1-只有我报名
    public int suTimes;//未读消息数
    public String channelId;
    public String courseLiveUrl;
    /**
     * myScene : 1-预告 2-直播中 3-回放
     */

    public String myScene;
    public String teacherName;//讲师名称
    /**
     * playBackEnabled:是否开启回放
     */
    public String playBackEnabled;

    /**
     * isReview is a boolean that defaults to false, unlike the String myScene.
     */
    public boolean isReview;

}
