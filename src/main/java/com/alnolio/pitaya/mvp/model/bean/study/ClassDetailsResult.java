/*
 * Holds one class's detail data in public fields: header values, a tree of chapter headers with
 * child items, live sessions and locations. The whole object can be passed between Android
 * components as a Parcelable. Each Parcelable type here writes its fields in a fixed order in
 * writeToParcel and reads them back in that same order, both in its Parcel constructor and in
 * readFromParcel. Nested lists are written with writeTypedList and rebuilt with the element type's
 * CREATOR. ContentListBean and ChildrenBean also act as multi-type entries for the chad adapter
 * library: headers report TITLE, and children map their string type to one of the view-type
 * constants below. A new field must be added at the same position in all three parcel methods of
 * its type, or every later read gets the wrong bytes.
 */
package com.alnolio.pitaya.mvp.model.bean.study;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ClassDetailsResult implements Parcelable {
  /**
   * View-type ids returned by getItemType. Every ContentListBean returns TITLE. ChildrenBean
   * returns ITEM, ITEM_TEST, ITEM_IMG or ITEM_FILE depending on its type string. An adapter that
   * registers layouts by these ids must stay in step with them.
   */
  public final static int TITLE = 1;
  public final static int ITEM = 2;
  public final static int ITEM_TEST = 3;//考试
  public final static int ITEM_TITLE_ADVANCED = 4;//预习导读
  public final static int ITEM_ADVANCED = 5;
  public final static int ITEM_FILE = 6;
  public final static int ITEM_IMG = 7;

  /**
   * attainmentEnable : 0 是否开启养成模式（是则显示观看视频 未观看，都观看显示 已掌握）
   * lastChapterId : 1229824395287248897
   * cert : 1
   * hasCert : 0 是否有证书（0：无；1有）
   * certRecord : 1 0不显示证书记录，1：显示
   * certModeName : 自动
   * clazzEndTime : 2019-09-28 11:41:00结束时间
   * clazzStartTime : 2019-09-04 11:40:00开始哦时间
   * detailLocation :
   * clazzType : 1实体班
   * id : 1165659648071372802
   * name : 五期三班
   * progress : 61
   * progressStr : 4/56
   * sort : 1
   * studyDuration : 555
   * teachMode :
   * teachModeName : 混合式学习（0线下，1线上，2混合）
   * companyName :
   * introduce : 课程介绍
   * longitude :
   * latitude :
   * courseId :
   * courseTypeId :
   * courseName :
   * courseTypeName :
   * certTime : 2019-5-9
   * sessionNumber : 3
   */

  public String attainmentEnable;
  public String lastChapterId;
  public String cert;
  public String hasCert;
  public String certRecord;
  public String certModeName;
  public String clazzEndTime;
  public String clazzStartTime;
  public String detailLocation;
  public String clazzType;
  public String id;
  public String name;
  public int progress;
  public String progressStr;
  public int sort;
  public int studyDuration;
  public String teachMode;
  public String teachModeName;
  public String companyName;
  public String introduce;
  public String longitude;
  public String latitude;
  public String courseId;
  public String courseTypeId;
  public String courseName;
  public String courseTypeName;
  public String certTime;
  public int sessionNumber;
  /**
   * Starts as true on a fresh instance, whether built by the no-arg constructor or by
   * field-filling. It is carried through a parcel as the final byte, written as 1 or 0.
   */
  public boolean screenEnabled = true;

  /**
   * Top-level chapter headers. In the parcel this list comes after teachMode and before
   * locationList and classLiveVoList, not in declaration order.
   */
  public List<ContentListBean> contentList;

  public List<classLiveVoListBean> classLiveVoList;

  public List<LocationListBean> locationList;

  /**
   * A chapter header that can be expanded in the adapter to show its ChildrenBean items. Its own
   * children list is parcelled between isStudy and retrainEndTime.
   */
  public static class ContentListBean
      extends AbstractExpandableItem<ContentListBean.ChildrenBean>
      implements MultiItemEntity, Parcelable {
    public String hasVideo;
    public String cover;
    public String createBy;
    public String createTime;
    public int duration;
    public String endTime;
    public String hasChild;
    public String id;
    public String name;
    public String parentId;
    public double progress;
    public String progressStr;
    public String relationId;
    public String scheduleId;
    public int size;
    public int sort;
    public String startTime;
    public int subChapterNum;
    public String sysOrgCode;
    public String templateId;
    public String type;
    public String updateBy;
    public String updateTime;
    public String url;
    public String videoSourceId;
    public String isStudy;
    public String retrainEndTime;
    public String retrainStartTime;

    /**
     * Required by Parcelable to rebuild instances. It delegates to the Parcel constructor, so that
     * constructor's read order is what counts.
     */
    public static final Creator<ContentListBean> CREATOR = new Creator<ContentListBean>() {
      @Override
      public ContentListBean createFromParcel(Parcel in) {
        return new ContentListBean(in);
      }

      @Override
      public ContentListBean[] newArray(int size) {
        return new ContentListBean[size];
      }
    };

    /**
     * Reads fields in exactly the order writeToParcel writes them. The children list is rebuilt
     * here with ChildrenBean.CREATOR right after isStudy. If writeTypedList recorded a null list,
     * createTypedArrayList returns null, so children can be null after unparcelling.
     */
    protected ContentListBean(Parcel in) {
      hasVideo = in.readString();
      cover = in.readString();
      createBy = in.readString();
      createTime = in.readString();
      duration = in.readInt();
      endTime = in.readString();
      hasChild = in.readString();
      id = in.readString();
      name = in.readString();
      parentId = in.readString();
      progress = in.readDouble();
      progressStr = in.readString();
      relationId = in.readString();
      scheduleId = in.readString();
      size = in.readInt();
      sort = in.readInt();
      startTime = in.readString();
      subChapterNum = in.readInt();
      sysOrgCode = in.readString();
      templateId = in.readString();
      type = in.readString();
      updateBy = in.readString();
      updateTime = in.readString();
      url = in.readString();
      videoSourceId = in.readString();
      isStudy = in.readString();
      children = in.createTypedArrayList(ChildrenBean.CREATOR);
      retrainEndTime = in.readString();
      retrainStartTime = in.readString();
    }

    /**
     * flags is not used. Every string, int and double is written in the order the constructor and
     * readFromParcel expect. Swapping two entries, even two strings, would quietly move values
     * into the wrong fields on the receiving side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(hasVideo);
      dest.writeString(cover);
      dest.writeString(createBy);
      dest.writeString(createTime);
      dest.writeInt(duration);
      dest.writeString(endTime);
      dest.writeString(hasChild);
      dest.writeString(id);
      dest.writeString(name);
      dest.writeString(parentId);
      dest.writeDouble(progress);
      dest.writeString(progressStr);
      dest.writeString(relationId);
      dest.writeString(scheduleId);
      dest.writeInt(size);
      dest.writeInt(sort);
      dest.writeString(startTime);
      dest.writeInt(subChapterNum);
      dest.writeString(sysOrgCode);
      dest.writeString(templateId);
      dest.writeString(type);
      dest.writeString(updateBy);
      dest.writeString(updateTime);
      dest.writeString(url);
      dest.writeString(videoSourceId);
      dest.writeString(isStudy);
      // Writes the list's size and then each child through ChildrenBean.writeToParcel. A null list
      // is written as a marker that reads back as null.
      dest.writeTypedList(children);
      dest.writeString(retrainEndTime);
      dest.writeString(retrainStartTime);

    }

    /**
     * Same reads as the Parcel constructor, but applied to an existing instance, replacing all of
     * its fields including the children list. It is not part of the Parcelable interface, so only
     * callers that invoke it directly use it.
     */
    public void readFromParcel(Parcel in) {
      hasVideo = in.readString();
      cover = in.readString();
      createBy = in.readString();
      createTime = in.readString();
      duration = in.readInt();
      endTime = in.readString();
      hasChild = in.readString();
      id = in.readString();
      name = in.readString();
      parentId = in.readString();
      progress = in.readDouble();
      progressStr = in.readString();
      relationId = in.readString();
      scheduleId = in.readString();
      size = in.readInt();
      sort = in.readInt();
      startTime = in.readString();
      subChapterNum = in.readInt();
      sysOrgCode = in.readString();
      templateId = in.readString();
      type = in.readString();
      updateBy = in.readString();
      updateTime = in.readString();
      url = in.readString();
      videoSourceId = in.readString();
      isStudy = in.readString();
      children = in.createTypedArrayList(ChildrenBean.CREATOR);
      retrainEndTime = in.readString();
      retrainStartTime = in.readString();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
      return 0;
    }

    /**
     * Lets an instance be created empty and filled field by field, without a parcel.
     */
    public ContentListBean() {
    }

    /**
     * Child rows of this header. This is the list that is parcelled; it is null when the source
     * had none.
     */
    public List<ChildrenBean> children;

    /**
     * Returns TITLE for every header whatever its type field holds, so all headers share one
     * layout.
     */
    @Override
    public int getItemType() {
      return TITLE;
    }

    /**
     * Level 0 places headers at the top of the expandable tree; their ChildrenBean items sit
     * beneath them.
     */
    @Override
    public int getLevel() {
      return 0;
    }

    /**
     * A leaf row under a header. Besides server data it carries list state (position, isLock,
     * parentPosition, isSelect). That state is parcelled too, so it survives being passed to
     * another component.
     */
    public static class ChildrenBean implements MultiItemEntity,Parcelable {
      public String cover;
      public String createBy;
      public String createTime;
      public int duration;
      public String endTime;
      public String hasChild;
      public String id;
      public String name;
      public String parentId;
      public int playPosition;
      public double progress;
      public String progressStr;
      public String relationId;
      public String scheduleId;
      public int size;
      public int sort;
      public String startTime;
      public String sysOrgCode;
      public String templateId;
      public String type;
      public String updateBy;
      public String updateTime;
      public String url;
      public String videoSourceId;
      /**
       * These fields come after videoSourceId in the parcel. The three booleans in this class
       * travel as single bytes.
       */
      public int position;
      public boolean isLock;
      public int parentPosition;
      public boolean isSelect;
      public int unlockLimit;
      public String examScore;
      public boolean isNoVideo;

      public static final Creator<ChildrenBean> CREATOR = new Creator<ChildrenBean>() {
        @Override
        public ChildrenBean createFromParcel(Parcel in) {
          return new ChildrenBean(in);
        }

        @Override
        public ChildrenBean[] newArray(int size) {
          return new ChildrenBean[size];
        }
      };

      /**
       * Mirrors the write order of writeToParcel. Each boolean is read as a byte, and any nonzero
       * byte yields true, so a written 1 reads back as true.
       */
      protected ChildrenBean(Parcel in) {
        cover = in.readString();
        createBy = in.readString();
        createTime = in.readString();
        duration = in.readInt();
        endTime = in.readString();
        hasChild = in.readString();
        id = in.readString();
        name = in.readString();
        parentId = in.readString();
        playPosition = in.readInt();
        progress = in.readDouble();
        progressStr = in.readString();
        relationId = in.readString();
        scheduleId = in.readString();
        size = in.readInt();
        sort = in.readInt();
        startTime = in.readString();
        sysOrgCode = in.readString();
        templateId = in.readString();
        type = in.readString();
        updateBy = in.readString();
        updateTime = in.readString();
        url = in.readString();
        videoSourceId = in.readString();
        position = in.readInt();
        isLock = in.readByte() != 0;
        parentPosition = in.readInt();
        isSelect = in.readByte() != 0;
        unlockLimit = in.readInt();
        examScore = in.readString();
        isNoVideo = in.readByte() != 0;
      }

      /**
       * flags is ignored. Booleans are written as 1 or 0 bytes because the code stores them as
       * bytes rather than as a boolean type.
       */
      @Override
      public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cover);
        dest.writeString(createBy);
        dest.writeString(createTime);
        dest.writeInt(duration);
        dest.writeString(endTime);
        dest.writeString(hasChild);
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(parentId);
        dest.writeInt(playPosition);
        dest.writeDouble(progress);
        dest.writeString(progressStr);
        dest.writeString(relationId);
        dest.writeString(scheduleId);
        dest.writeInt(size);
        dest.writeInt(sort);
        dest.writeString(startTime);
        dest.writeString(sysOrgCode);
        dest.writeString(templateId);
        dest.writeString(type);
        dest.writeString(updateBy);
        dest.writeString(updateTime);
        dest.writeString(url);
        dest.writeString(videoSourceId);
        dest.writeInt(position);
        dest.writeByte((byte) (isLock ? 1 : 0));
        dest.writeInt(parentPosition);
        dest.writeByte((byte) (isSelect ? 1 : 0));
        dest.writeInt(unlockLimit);
        dest.writeString(examScore);
        dest.writeByte((byte) (isNoVideo ? 1 : 0));
      }

      /**
       * Refills an existing child in the same order as the Parcel constructor. Callers must invoke
       * it themselves, because Parcelable never calls it.
       */
      public void readFromParcel(Parcel in) {
        cover = in.readString();
        createBy = in.readString();
        createTime = in.readString();
        duration = in.readInt();
        endTime = in.readString();
        hasChild = in.readString();
        id = in.readString();
        name = in.readString();
        parentId = in.readString();
        playPosition = in.readInt();
        progress = in.readDouble();
        progressStr = in.readString();
        relationId = in.readString();
        scheduleId = in.readString();
        size = in.readInt();
        sort = in.readInt();
        startTime = in.readString();
        sysOrgCode = in.readString();
        templateId = in.readString();
        type = in.readString();
        updateBy = in.readString();
        updateTime = in.readString();
        url = in.readString();
        videoSourceId = in.readString();
        position = in.readInt();
        isLock = in.readByte() != 0;
        parentPosition = in.readInt();
        isSelect = in.readByte() != 0;
        unlockLimit = in.readInt();
        examScore = in.readString();
        isNoVideo = in.readByte() != 0;
      }

      /**
       * Returns 0 because no file descriptors are held.
       */
      @Override
      public int describeContents() {
        return 0;
      }

      public ChildrenBean() {
      }

      /**
       * Maps the type string to a view type. For example, "1" gives ITEM (2), "2" or "3" give
       * ITEM_TEST (3), "5" gives ITEM_IMG (7) and "6" gives ITEM_FILE (6). Any other value, such
       * as "4", falls through to ITEM. Because equals is called on type, type must be non-null
       * before this runs.
       */
      @Override
      public int getItemType() {
        if (type.equals("1")) {
          return ITEM;
        } else if (type.equals("2")||type.equals("3")) {
          return ITEM_TEST;
        }else if (type.equals("5")){
          return ITEM_IMG;
        }else if (type.equals("6")){
          return ITEM_FILE;
        }else  {
          return ITEM;
        }
      }
    }
  }

  /**
   * A live-session entry of the class. It parcels in declaration order, with isReview stored as a
   * single 1/0 byte.
   */
  public static class classLiveVoListBean implements Parcelable {
    public String channelId;
    public String coverImg;
    public String endTime;
    public String id;
    public String name;
    public String publisherName;
    public String startTime;
    public String playBackEnabled;
    public boolean isReview;
    public String courseLiveUrl;
    public String myScene;

    /**
     * Read order must match writeToParcel exactly: strings first, then the isReview byte, then
     * courseLiveUrl and myScene.
     */
    protected classLiveVoListBean(Parcel in) {
      channelId = in.readString();
      coverImg = in.readString();
      endTime = in.readString();
      id = in.readString();
      name = in.readString();
      publisherName = in.readString();
      startTime = in.readString();
      playBackEnabled = in.readString();
      isReview = in.readByte() != 0;
      courseLiveUrl = in.readString();
      myScene = in.readString();
    }

    /**
     * Parcelable factory that delegates to the Parcel constructor above.
     */
    public static final Creator<classLiveVoListBean> CREATOR = new Creator<classLiveVoListBean>() {
      @Override
      public classLiveVoListBean createFromParcel(Parcel in) {
        return new classLiveVoListBean(in);
      }

      @Override
      public classLiveVoListBean[] newArray(int size) {
        return new classLiveVoListBean[size];
      }
    };

    /**
     * flags is unused. The position of the isReview byte between playBackEnabled and courseLiveUrl
     * must stay aligned with both readers.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(channelId);
      dest.writeString(coverImg);
      dest.writeString(endTime);
      dest.writeString(id);
      dest.writeString(name);
      dest.writeString(publisherName);
      dest.writeString(startTime);
      dest.writeString(playBackEnabled);
      dest.writeByte((byte) (isReview ? 1 : 0));
      dest.writeString(courseLiveUrl);
      dest.writeString(myScene);
    }

    /**
     * Refills an existing instance with the same reads as the Parcel constructor. Only callers
     * that invoke it directly use it.
     */
    public void readFromParcel(Parcel in) {
      channelId = in.readString();
      coverImg = in.readString();
      endTime = in.readString();
      id = in.readString();
      name = in.readString();
      publisherName = in.readString();
      startTime = in.readString();
      playBackEnabled = in.readString();
      isReview = in.readByte() != 0;
      courseLiveUrl = in.readString();
      myScene = in.readString();
    }

    /**
     * Returns 0 because no file descriptors are held.
     */
    @Override
    public int describeContents() {
      return 0;
    }

    public classLiveVoListBean() {
    }
  }

  /**
   * One location of the class with quota counts. Strings and ints are parcelled in declaration
   * order.
   */
  public static class LocationListBean implements Parcelable {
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

    /**
     * Parcelable factory that builds through the protected Parcel constructor further down.
     */
    public static final Creator<LocationListBean> CREATOR = new Creator<LocationListBean>() {
      @Override
      public LocationListBean createFromParcel(Parcel in) {
        return new LocationListBean(in);
      }

      @Override
      public LocationListBean[] newArray(int size) {
        return new LocationListBean[size];
      }
    };

    /**
     * flags is unused. The three ints (retrainQuota, totalNum, trainQuota) sit between strings, so
     * both readers must call readInt at exactly those positions.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(area);
      dest.writeString(city);
      dest.writeString(createBy);
      dest.writeString(createTime);
      dest.writeString(detailLocation);
      dest.writeString(id);
      dest.writeString(inCharge);
      dest.writeString(inChargeName);
      dest.writeInt(retrainQuota);
      dest.writeString(scheduleId);
      dest.writeString(sysOrgCode);
      dest.writeInt(totalNum);
      dest.writeInt(trainQuota);
      dest.writeString(updateBy);
      dest.writeString(updateTime);

    }

    /**
     * Same read sequence as the Parcel constructor, applied to an existing instance.
     */
    public void readFromParcel(Parcel in) {
      area = in.readString();
      city = in.readString();
      createBy = in.readString();
      createTime = in.readString();
      detailLocation = in.readString();
      id = in.readString();
      inCharge = in.readString();
      inChargeName = in.readString();
      retrainQuota = in.readInt();
      scheduleId = in.readString();
      sysOrgCode = in.readString();
      totalNum = in.readInt();
      trainQuota = in.readInt();
      updateBy = in.readString();
      updateTime = in.readString();
    }

    /**
     * Returns 0 because no file descriptors are held.
     */
    @Override
    public int describeContents() {
      return 0;
    }

    /**
     * Allows instances to be built empty and filled directly.
     */
    public LocationListBean() {
    }

    /**
     * Used by CREATOR. Its read order matches writeToParcel and readFromParcel.
     */
    protected LocationListBean(Parcel in) {
      area = in.readString();
      city = in.readString();
      createBy = in.readString();
      createTime = in.readString();
      detailLocation = in.readString();
      id = in.readString();
      inCharge = in.readString();
      inChargeName = in.readString();
      retrainQuota = in.readInt();
      scheduleId = in.readString();
      sysOrgCode = in.readString();
      totalNum = in.readInt();
      trainQuota = in.readInt();
      updateBy = in.readString();
      updateTime = in.readString();
    }
  }

  /**
   * Allows the result to be created empty and filled field by field.
   */
  public ClassDetailsResult() {
  }

  /**
   * Order: header strings and ints up to teachMode, then contentList, locationList and
   * classLiveVoList, then the remaining strings, then sessionNumber, and last screenEnabled as a
   * byte.
   */
  protected ClassDetailsResult(Parcel in) {
    attainmentEnable = in.readString();
    lastChapterId = in.readString();
    cert = in.readString();
    hasCert = in.readString();
    certRecord = in.readString();
    certModeName = in.readString();
    clazzEndTime = in.readString();
    clazzStartTime = in.readString();
    detailLocation = in.readString();
    clazzType = in.readString();
    id = in.readString();
    name = in.readString();
    progress = in.readInt();
    progressStr = in.readString();
    sort = in.readInt();
    studyDuration = in.readInt();
    teachMode = in.readString();
    // The three lists are read here, each with its own element CREATOR. A list that was null when
    // written comes back as null rather than as an empty list.
    contentList = in.createTypedArrayList(ContentListBean.CREATOR);
    locationList = in.createTypedArrayList(LocationListBean.CREATOR);
    classLiveVoList = in.createTypedArrayList(classLiveVoListBean.CREATOR);
    companyName = in.readString();
    introduce = in.readString();
    longitude = in.readString();
    latitude = in.readString();
    courseId = in.readString();
    courseTypeId = in.readString();
    courseName = in.readString();
    courseTypeName = in.readString();
    // teachModeName is declared right after teachMode but travels near the end, after
    // courseTypeName. Reordering these reads to follow the declarations would shift every later
    // value.
    teachModeName = in.readString();
    certTime = in.readString();
    sessionNumber = in.readInt();
    // Read last as one byte, and any nonzero byte gives true. If the writer omits this byte, the
    // read runs past the written data.
    screenEnabled= in.readByte() !=0;
  }

  /**
   * Returns 0 because no field holds a file descriptor.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Defines the byte layout that the Parcel constructor and readFromParcel both follow. A field
   * added here must be inserted at the same spot in both readers.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(attainmentEnable);
    dest.writeString(lastChapterId);
    dest.writeString(cert);
    dest.writeString(hasCert);
    dest.writeString(certRecord);
    dest.writeString(certModeName);
    dest.writeString(clazzEndTime);
    dest.writeString(clazzStartTime);
    dest.writeString(detailLocation);
    dest.writeString(clazzType);
    dest.writeString(id);
    dest.writeString(name);
    dest.writeInt(progress);
    dest.writeString(progressStr);
    dest.writeInt(sort);
    dest.writeInt(studyDuration);
    dest.writeString(teachMode);
    // Each typed list is written as a size followed by its elements, each through that element's
    // own writeToParcel. A null list writes a marker that reads back as null.
    dest.writeTypedList(contentList);
    dest.writeTypedList(locationList);
    dest.writeTypedList(classLiveVoList);
    dest.writeString(companyName);
    dest.writeString(introduce);
    dest.writeString(longitude);
    dest.writeString(latitude);
    dest.writeString(courseId);
    dest.writeString(courseTypeId);
    dest.writeString(courseName);
    dest.writeString(courseTypeName);
    dest.writeString(teachModeName);
    dest.writeString(certTime);
    dest.writeInt(sessionNumber);
    // The boolean is stored as a 1 or 0 byte, and both readers treat any nonzero value as true.
    dest.writeByte((byte)(screenEnabled ? 1 : 0));
  }

  /**
   * Repeats the constructor's reads on an existing object. It replaces the three lists with newly
   * created ones instead of merging them, and must be called explicitly.
   */
  public void readFromParcel(Parcel in) {
    attainmentEnable = in.readString();
    lastChapterId = in.readString();
    cert = in.readString();
    hasCert = in.readString();
    certRecord = in.readString();
    certModeName = in.readString();
    clazzEndTime = in.readString();
    clazzStartTime = in.readString();
    detailLocation = in.readString();
    clazzType = in.readString();
    id = in.readString();
    name = in.readString();
    progress = in.readInt();
    progressStr = in.readString();
    sort = in.readInt();
    studyDuration = in.readInt();
    teachMode = in.readString();
    contentList = in.createTypedArrayList(ContentListBean.CREATOR);
    locationList = in.createTypedArrayList(LocationListBean.CREATOR);
    classLiveVoList = in.createTypedArrayList(classLiveVoListBean.CREATOR);
    companyName = in.readString();
    introduce = in.readString();
    longitude = in.readString();
    latitude = in.readString();
    courseId = in.readString();
    courseTypeId = in.readString();
    courseName = in.readString();
    courseTypeName = in.readString();
    teachModeName = in.readString();
    certTime = in.readString();
    sessionNumber = in.readInt();
    screenEnabled = in.readByte()!=0 ;
  }

  /**
   * Parcelable factory for the top-level result. It delegates to the Parcel constructor.
   */
  public static final Creator<ClassDetailsResult> CREATOR = new Creator<ClassDetailsResult>() {
    @Override
    public ClassDetailsResult createFromParcel(Parcel in) {
      return new ClassDetailsResult(in);
    }

    @Override
    public ClassDetailsResult[] newArray(int size) {
      return new ClassDetailsResult[size];
    }
  };
}
