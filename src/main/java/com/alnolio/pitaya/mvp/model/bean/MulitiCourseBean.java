/*
 * Row model for a multi-type course catalog list. The adapter reads the type that setItemType
 * stored through getItemType; the type constants are TITLE 1, ITEM 2, ITEM_TEST 3, ITEM_FILE 6 and
 * ITEM_IMG 7. parent and childList link rows into a tree, and isExpand and index carry display
 * state.
 */
package com.alnolio.pitaya.mvp.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;

import java.util.List;

public class MulitiCourseBean implements MultiItemEntity {

    public static final int TITLE = 1;
    public static final int ITEM = 2;
    public static final int ITEM_TEST = 3;

    public static final int ITEM_FILE = 6;

    public static final int ITEM_IMG = 7;

    public Integer duration;
    public String lessonType;
    public String lessonName;
    public String lessonId;

    public Integer studyProgress;
    public Integer lessonStudyProgress;
    public String courseId;
    public String courseName;
    public String createTimeStr;
    public Integer learningNumber;
    public Integer pageNum;

    public Integer isUnlock;//是否解锁 1解锁 0 未解锁
    public Integer isRecentLearn;//是否最近学习过 0无 1有

    /**
     * Defaults to 0, which matches none of the constants, so setItemType must run before the row
     * is shown.
     */
    private int itemType;
    public boolean isExpand;
    public int index;

    public CourseInfoBean course;


    /**
     * parent and childList are separate references, so linking two rows means setting both sides.
     */
    public MulitiCourseBean parent;
    public List<MulitiCourseBean> childList;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }



}
