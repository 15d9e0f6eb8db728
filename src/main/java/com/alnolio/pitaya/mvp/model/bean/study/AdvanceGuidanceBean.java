package com.alnolio.pitaya.mvp.model.bean.study;

import java.util.List;

/**
 * isLearned is a text flag such as 否, not a boolean, so compare it as a string.
 */
public class AdvanceGuidanceBean {
  /**
   * learnedNum : 0 已学课程数量
   * total : 4 课程总数
   * courseProgressList : [{"isLearned":"否","name":"班级介绍"}]
   */

  public int learnedNum;
  public int total;
  public List<CourseProgressListBean> courseProgressList;

  /**
   * Each entry is one chapter in the guide list; id is a string, and no shown code checks it for
   * null.
   */
  public static class CourseProgressListBean {
    /**
     * isLearned : 否 是否学习完成
     * name : 班级介绍 章节名称
     * id : 视频id
     */

    public String isLearned;
    public String name;
    public String id;
  }
}
