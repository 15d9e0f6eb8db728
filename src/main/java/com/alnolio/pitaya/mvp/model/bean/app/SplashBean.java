/*
 * Holds one splash ad record: its display time, image url, event type and content, and an optional
 * login-page description, and moves it between Android components as a Parcel. The event type is
 * compared against the string constants declared here, which mix numeric codes and upper-case
 * words. Both the outer bean and the nested LoginPageBean write their fields in a fixed order and
 * read them back in the same order in their Parcel constructors. Any added field must go into both
 * methods at the same position.
 */
package com.alnolio.pitaya.mvp.model.bean.app;

import android.os.Parcel;
import android.os.Parcelable;

import com.alnolio.pitaya.app.base.Response;

public class SplashBean extends Response implements Parcelable {
	public static final String AD_EVENT_NIUSHANG = "7";
	public static final String AD_EVENT_ACTIVITY = "8"; // 活动
	public static final String AD_EVENT_BLV_LIVE = "5"; // 回放

	public static final String AD_EVENT_VIEW = "VIEW"; // 活动中心 -- 活动
	public static final String AD_EVENT_COURSE = "COURSE"; // 课堂 -- 课程
	public static final String AD_EVENT_COLUMN = "COLUMN"; // 课堂 -- 专栏
	public static final String AD_EVENT_VIP = "ORDER"; // 课堂 -- VIP会员   pdtId

	//短视频广告
	public static final String AD_SHORT_VIDEO = "6"; // courseCode

	public Integer duration; // 广告时长
	public String eventContent; // 事件类型内容（如课程id或活动id）
	public Long createTime; // 创建时间
	public String eventType; // 事件类型
	public String url; // 图片路径
	public Integer hasPage; // 是否显示自定义页面
	public LoginPageBean loginPage; // 登录后页面
	public Integer isLive; // 是否是转播app


	/**
	 * Every login-page field is a string, even the time fields and disabled, so no parsing happens
	 * on this side of the Parcel.
	 */
	public static class LoginPageBean implements Parcelable {
		public String backgroundDisplayUrl;
		public String buttonActivity;
		public String buttonActivityType;
		public String buttonUrl;
		public String createTime;
		public String disabled;
		public String endTime;
		public String id;
		public String lastModify;
		public String startTime;

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(this.backgroundDisplayUrl);
			dest.writeString(this.buttonActivity);
			dest.writeString(this.buttonActivityType);
			dest.writeString(this.buttonUrl);
			dest.writeString(this.createTime);
			dest.writeString(this.disabled);
			dest.writeString(this.endTime);
			dest.writeString(this.id);
			dest.writeString(this.lastModify);
			dest.writeString(this.startTime);
		}

		public LoginPageBean() {
		}

		protected LoginPageBean(Parcel in) {
			this.backgroundDisplayUrl = in.readString();
			this.buttonActivity = in.readString();
			this.buttonActivityType = in.readString();
			this.buttonUrl = in.readString();
			this.createTime = in.readString();
			this.disabled = in.readString();
			this.endTime = in.readString();
			this.id = in.readString();
			this.lastModify = in.readString();
			this.startTime = in.readString();
		}

		public static final Creator<LoginPageBean> CREATOR = new Creator<LoginPageBean>() {
			@Override
			public LoginPageBean createFromParcel(Parcel source) {
				return new LoginPageBean(source);
			}

			@Override
			public LoginPageBean[] newArray(int size) {
				return new LoginPageBean[size];
			}
		};

		@Override
		public int describeContents() {
			return 0;
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Boxed fields go through writeValue, which records a type tag before the value. A null
		// Integer or Long therefore survives the round trip, where writeInt would throw while
		// unboxing.
		dest.writeValue(this.duration);
		dest.writeString(this.eventContent);
		dest.writeValue(this.createTime);
		dest.writeString(this.eventType);
		dest.writeString(this.url);
		dest.writeValue(this.hasPage);
		// A null loginPage is written as a null marker, and readParcelable turns it back into
		// null.
		dest.writeParcelable(this.loginPage, flags);
		dest.writeValue(this.isLive);
	}

	public SplashBean() {
	}

	protected SplashBean(Parcel in) {
		// Reads mirror writeToParcel exactly; each cast assumes the tag written by writeValue
		// matches the field's declared type.
		this.duration = (Integer) in.readValue(Integer.class.getClassLoader());
		this.eventContent = in.readString();
		this.createTime = (Long) in.readValue(Long.class.getClassLoader());
		this.eventType = in.readString();
		this.url = in.readString();
		this.hasPage = (Integer) in.readValue(Integer.class.getClassLoader());
		this.loginPage = in.readParcelable(LoginPageBean.class.getClassLoader());
		this.isLive = (Integer) in.readValue(Integer.class.getClassLoader());
	}

	public static final Creator<SplashBean> CREATOR = new Creator<SplashBean>() {
		@Override
		public SplashBean createFromParcel(Parcel source) {
			return new SplashBean(source);
		}

		@Override
		public SplashBean[] newArray(int size) {
			return new SplashBean[size];
		}
	};
}
