package com.alnolio.pitaya.mvp.model.bean.study;

import java.util.List;

/**
 * Class summary for sign-up. Counts such as bossNum, customerNum, signNum and totalNum are ints
 * that are 0 when unset. Flags such as isEnabled, isAutoSign, is_public, approveStatus and
 * clazzStatus are strings, so test them by string comparison.
 */
public class ClassInfoResult {
  /**
   * bossNum : 1
   * certMode : 1 毕业证书方式（0：手动，1自动审批）
   * clazzEndTime : 2019-08-20 18:10:00 结束时间
   * clazzStartTime : 2019-07-23 18:00:00 开始时间
   * courseId : 1147017107317850113 课程id
   * courseName : 课程3 课程名称
   * createBy : admin
   * createTime : 2019-06-25 11:27:54
   * customerNum : 1
   * dealMoney : 0
   * headmaster : 班主任
   * id : 1154319613471592450 班级id
   * is_public : 0
   * isAutoSign : 0
   * isEnabled : 0
   * locationId : 1155455037990887426 直播时的位置id
   * name : 20190808 班级名称
   * sessionNumber : 1
   * signNum : 1
   * sysOrgCode : D06A03B160
   * targetProductId :
   * teachMode : 0
   * teachModeName : 线下
   * teachTemplateId : 1147018173992308737
   * teachers : 老师名单
   * totalNum : 1
   * updateBy : admin
   * updateTime : 2019-07-24 18:45:36
   */

  public int bossNum;
  public String certMode;
  public String clazzEndTime;
  public String clazzStartTime;
  public String courseId;
  public String courseName;
  public String createBy;
  public String createTime;
  public int customerNum;
  public int dealMoney;
  public GroupTreeBean groupTree;
  public String headmaster;
  public String id;
  public String is_public;
  public String isAutoSign;
  public String isEnabled;
  public String locationId;
  public String name;
  public int sessionNumber;
  public int signNum;
  public String sysOrgCode;
  public String targetProductId;
  public String teachMode;
  public String teachModeName;
  public String teachTemplateId;
  public String teachers;
  public int totalNum;
  public String updateBy;
  public String updateTime;
  public List<LocationListBean> locationList;
  public List<TeacherListBean> teacherList;
  public String courseTypeName;
  public String courseTypeId;
  public String approveType;
  public String approveStatus;
  /**
   * Boxed Long, so a missing deadline stays null rather than 0, and unboxing it without a null
   * check throws. The other two timestamps are strings.
   */
  public Long deadlineTimestamp;
  public String deadline;
  public String clazzEndTimeTimestamp;
  public String clazzStartTimestamp;
  public String clazzStatus;
  public String isRecruitApp;
  public String recruitStartTime;
  public String recruitEndTime;
  public double playProgress;
  public boolean isSelected = false;//报名时判断是否选中
  public int presentPersonNum;
  public int presentCompanyNum;
  public String dealer;
  public String area;

  /**
   * leaf is a boolean but hasChild is a string flag, so the two must be read differently.
   */
  public static class GroupTreeBean {
    /**
     * code :
     * createBy :
     * createTime : 2019-07-19 19:48:23
     * hasChild : 0
     * id :
     * key :
     * leaf : false
     * name :
     * num : 1
     * parentId :
     * sysOrgCode : D06A03B160
     * teachScheduleId : 1154319613471592450
     * title :
     * updateBy :
     * updateTime :
     * value :
     */

    public String code;
    public String createBy;
    public String createTime;
    public String hasChild;
    public String id;
    public String key;
    public boolean leaf;
    public String name;
    public int num;
    public String parentId;
    public String sysOrgCode;
    public String teachScheduleId;
    public String title;
    public String updateBy;
    public String updateTime;
    public String value;
  }

  /**
   * groupId, dataScope and teacherName are fields here even though the sample above lists none of
   * them.
   */
  public static class TeacherListBean {
    /**
     * createBy :
     * createTime :
     * endTime :
     * id : 1149086371172233217 老师id
     * roleId :
     * startTime :
     * sysOrgCode :
     * teachScheduleId :
     * teacherId : 1090732554193739777 教师必须信息 id
     * updateBy :
     * updateTime :
     */

    public String createBy;
    public String createTime;
    public String endTime;
    public String groupId;
    public String id;
    public String roleId;
    public String startTime;
    public String sysOrgCode;
    public String teachScheduleId;
    public String teacherId;
    public String updateBy;
    public String updateTime;
    public String dataScope;
    public String teacherName;
  }

  /**
   * Plain bean that does not implement Parcelable, unlike ClassDetailsResult.LocationListBean with
   * the same field names. The two types are not interchangeable.
   */
  public static class LocationListBean {
    /**
     * area :
     * city :
     * createBy :
     * createTime :
     * detailLocation :
     * id :
     * inCharge :
     * inChargeName :
     * retrainQuota : 0
     * scheduleId :
     * sysOrgCode :
     * totalNum : 0
     * trainQuota : 0
     * updateBy :
     * updateTime :
     */

    public String area;
    public String city;
    public String createBy;
    public String createTime;
    public String detailLocation;
    public String id;
    public String inCharge;
    public String inChargeName;
    public int retrainQuota;
    public String scheduleId;
    public String sysOrgCode;
    public int totalNum;
    public int trainQuota;
    public String updateBy;
    public String updateTime;
  }
}
