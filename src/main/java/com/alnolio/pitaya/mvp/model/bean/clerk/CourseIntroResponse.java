/*
 * Bundles what a course introduction response carries: the course, user info, recommended courses,
 * comments, lesson hours, audio, rating and cart flags. It is both Serializable and Parcelable. On
 * the Parcel path, writeToParcel writes each field and the protected constructor reads it back in
 * the same order, and the nested CommentBean and CourseDetailBean do the same for their own
 * fields. Lists go through writeTypedList and createTypedArrayList with each element type's
 * CREATOR. Single objects go through writeParcelable and readParcelable, and nullable wrappers
 * through writeValue and readValue.
 */
package com.alnolio.pitaya.mvp.model.bean.clerk;

import android.os.Parcel;
import android.os.Parcelable;

import com.alnolio.pitaya.mvp.model.bean.course.CourseAudioBean;
import com.alnolio.pitaya.mvp.model.bean.course.CourseBean;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.sr.mvp.model.bean.MeInfoBean;
import com.alnolio.pitaya.sr.util.CommonUtilKt;

import java.io.Serializable;
import java.util.List;

public class CourseIntroResponse implements Serializable, Parcelable {
	public CourseBean course;
	public MeInfoBean.UserInfoBean userInfo;
	public List<HomeCourseBean.CourseBean> recommendCourses;
	public List<CommentBean> list;
	public boolean hasSecond;
	public int isUndercarriage;
	public List<LessonHourBean> lessonList;
	public CourseAudioBean courseAudio;
	public int total;
	public String star;
	public CourseDetailBean courseDetail;
	public Boolean isCart;
	/**
	 * isCart and inCart are boxed Booleans, so null stays distinct from false, both here and
	 * across the Parcel.
	 */
	public Boolean inCart;

	public String adUrl;
	public String courseUrl;

	public static class CommentBean implements Parcelable, Serializable {
		public String userAvatar;  // 用户头像
		public String id;
		/**
		 * Counters start at 0, but readValue restores null if null was written, so a parcelled
		 * bean cannot be relied on to keep the default.
		 */
		public Integer approvalCount =0;  // 点赞数量
		public String commentTimeShow;  // 评论时间展示
		/**
		 * nickname and baseNickname are private, so reads go through getters that pass them to
		 * CommonUtilKt.replace11number. The Parcel stores the raw field, so a round trip keeps the
		 * unprocessed value.
		 */
		private String nickname;  // 用户昵称
		public String content;  // 内容
		public Integer replyCount =0;  // 回复数量
		public Integer isApproval =0;  // 是否点赞
		public String identityId;  // 用户标识
		public HomeCourseBean.CourseBean course;  // 评论课程相关信息
		public String commentType;  // 评论类型
		public Integer isReplyComment;  // 是否评论回复
		public String baseIdentityId;  // 评论用户标识
		private String baseNickname;  // 评论用户昵称
		public String baseUserAvatar;  // 评论用户头像
		public long createTime;  //创建时间

		public CommentBean() {
		}

		public String getNickname() {
			return CommonUtilKt.replace11number(nickname);
		}

		public void setNickname(String nickname) {
			this.nickname = nickname;
		}

		public String getBaseNickname() {
			return CommonUtilKt.replace11number(baseNickname);
		}

		public void setBaseNickname(String baseNickname) {
			this.baseNickname = baseNickname;
		}

		protected CommentBean(Parcel in) {
			this.userAvatar = in.readString();
			// Read order differs from field declaration order, with approvalCount and replyCount
			// before id. It must keep matching writeToParcel rather than the declarations.
			this.approvalCount = (Integer) in.readValue(Integer.class.getClassLoader());
			this.replyCount = (Integer) in.readValue(Integer.class.getClassLoader());
			this.id = in.readString();
			this.commentTimeShow = in.readString();
			this.nickname = in.readString();
			this.content = in.readString();
			this.isApproval = (Integer) in.readValue(Integer.class.getClassLoader());
			this.identityId = in.readString();
			this.course = in.readParcelable(HomeCourseBean.CourseBean.class.getClassLoader());
			this.commentType = in.readString();
			this.isReplyComment = (Integer) in.readValue(Integer.class.getClassLoader());
			this.baseIdentityId = in.readString();
			this.baseNickname = in.readString();
			this.baseUserAvatar = in.readString();
			this.createTime = in.readLong();
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(this.userAvatar);
			dest.writeValue(this.approvalCount);
			dest.writeValue(this.replyCount);
			dest.writeString(this.id);
			dest.writeString(this.commentTimeShow);
			dest.writeString(this.nickname);
			dest.writeString(this.content);
			dest.writeValue(this.isApproval);
			dest.writeString(this.identityId);
			// Nested parcelables here are written with flags 0 rather than the caller's flags,
			// unlike the outer writeToParcel.
			dest.writeParcelable(this.course, 0);
			dest.writeString(this.commentType);
			dest.writeValue(this.isReplyComment);
			dest.writeString(this.baseIdentityId);
			dest.writeString(this.baseNickname);
			dest.writeString(this.baseUserAvatar);
			dest.writeLong(this.createTime);
		}

		@Override
		public int describeContents() {
			return 0;
		}

		public static final Creator<CommentBean> CREATOR = new Creator<CommentBean>() {
			@Override
			public CommentBean createFromParcel(Parcel source) {
				return new CommentBean(source);
			}

			@Override
			public CommentBean[] newArray(int size) {
				return new CommentBean[size];
			}
		};
	}


	/**
	 * Groups a course, its audio and its lesson list with a hasSecond flag. These are the same
	 * field types that also sit at the top level of the response, but the two copies are separate
	 * objects and are parcelled independently.
	 */
	public static class CourseDetailBean implements Parcelable, Serializable {
		//详情
		public boolean hasSecond;
		public CourseBean course;
		public CourseAudioBean courseAudio;
		public List<LessonHourBean> lessonList;

		public CourseDetailBean() {
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeByte(this.hasSecond ? (byte) 1 : (byte) 0);
			dest.writeParcelable(this.course, 0);
			dest.writeParcelable(this.courseAudio, 0);
			dest.writeTypedList(this.lessonList);
		}

		protected CourseDetailBean(Parcel in) {
			this.hasSecond = in.readByte() != 0;
			this.course = in.readParcelable(CourseBean.class.getClassLoader());
			this.courseAudio = in.readParcelable(CourseAudioBean.class.getClassLoader());
			this.lessonList = in.createTypedArrayList(LessonHourBean.CREATOR);
		}

		public static final Creator<CourseDetailBean> CREATOR = new Creator<CourseDetailBean>() {
			@Override
			public CourseDetailBean createFromParcel(Parcel source) {
				return new CourseDetailBean(source);
			}

			@Override
			public CourseDetailBean[] newArray(int size) {
				return new CourseDetailBean[size];
			}
		};
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Null single objects are allowed: writeParcelable writes a null marker that
		// readParcelable turns back into null, using the class loader of each declared type.
		dest.writeParcelable(this.course, flags);
		dest.writeParcelable(this.userInfo, flags);
		dest.writeTypedList(this.recommendCourses);
		dest.writeTypedList(this.list);
		// The primitive hasSecond goes as a single byte and reads back as true for any non-zero
		// value.
		dest.writeByte(this.hasSecond ? (byte) 1 : (byte) 0);
		// isUndercarriage and total are primitive ints, so unset values travel as 0 and come back
		// as 0.
		dest.writeInt(this.isUndercarriage);
		dest.writeTypedList(this.lessonList);
		dest.writeParcelable(this.courseAudio, flags);
		dest.writeInt(this.total);
		dest.writeString(this.star);
		dest.writeParcelable(this.courseDetail, flags);
		dest.writeValue(this.isCart);
		dest.writeValue(this.inCart);
		dest.writeString(this.adUrl);
		dest.writeString(this.courseUrl);
	}

	public CourseIntroResponse() {
	}

	protected CourseIntroResponse(Parcel in) {
		this.course = in.readParcelable(CourseBean.class.getClassLoader());
		this.userInfo = in.readParcelable(MeInfoBean.UserInfoBean.class.getClassLoader());
		this.recommendCourses = in.createTypedArrayList(HomeCourseBean.CourseBean.CREATOR);
		this.list = in.createTypedArrayList(CommentBean.CREATOR);
		this.hasSecond = in.readByte() != 0;
		this.isUndercarriage = in.readInt();
		this.lessonList = in.createTypedArrayList(LessonHourBean.CREATOR);
		this.courseAudio = in.readParcelable(CourseAudioBean.class.getClassLoader());
		this.total = in.readInt();
		this.star = in.readString();
		this.courseDetail = in.readParcelable(CourseDetailBean.class.getClassLoader());
		this.isCart = (Boolean) in.readValue(Boolean.class.getClassLoader());
		this.inCart = (Boolean) in.readValue(Boolean.class.getClassLoader());
		this.adUrl = in.readString();
		this.courseUrl = in.readString();
	}

	/**
	 * Creator that Android uses to rebuild the response from a Parcel and to size arrays of it.
	 */
	public static final Parcelable.Creator<CourseIntroResponse> CREATOR = new Parcelable.Creator<CourseIntroResponse>() {
		@Override
		public CourseIntroResponse createFromParcel(Parcel source) {
			return new CourseIntroResponse(source);
		}

		@Override
		public CourseIntroResponse[] newArray(int size) {
			return new CourseIntroResponse[size];
		}
	};
}
