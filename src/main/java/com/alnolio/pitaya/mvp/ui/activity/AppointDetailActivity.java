/*
 * Shows one course appointment and a recommended-course list. Fields filled from the launching
 * Intent choose the colour scheme, the status text and which sections are visible. initData runs
 * its setup in a fixed order, so the DelegateAdapter and the course adapter exist before the
 * presenter's request is made; the results arrive in onSucc. The contract's addAlarm opens a popup
 * where up to two of three reminder boxes can be ticked, and submitting it writes one calendar
 * event for each ticked box. A banner, shown to non-VIP users and some VIP users, leads to the VIP
 * payment flow.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bigkoo.alertview.AlertView;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.zackratos.ultimatebar.UltimateBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kyle.calendarprovider.calendar.CalendarEvent;
import com.kyle.calendarprovider.calendar.CalendarProviderManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.utils.GlideUtils;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.app.utils.SystemUtils;
import com.alnolio.pitaya.di.component.DaggerAppointDetailComponent;
import com.alnolio.pitaya.mvp.contract.AppointDetailContract;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.mvp.presenter.AppointDetailPresenter;
import com.alnolio.pitaya.sr.util.CourseHelperKt;
import com.alnolio.pitaya.sr.util.VipCacheHelperKt;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.BaseDelegateAdapter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@Route(path = "/srjy/AppointDetailActivity")
public class AppointDetailActivity extends MySupportActivity<AppointDetailPresenter> implements AppointDetailContract.View, View.OnClickListener {
    /**
     * Created in initData and passed to the presenter side through getRxPermissions; it is null
     * until initData has run.
     */
    RxPermissions mRxPermissions;
    @BindView(R.id.tv_course_name)
    TextView mTvCourseName;
    @BindView(R.id.tv_class_time)
    TextView mTvClassTime;
    @BindView(R.id.tv_class_address)
    TextView mTvClassAddress;
    @BindView(R.id.tv_class_book_time)
    TextView mTvClassBookTime;

    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.iv_status)
    ImageView mIvStatus;

    @Autowired
    String kechenName;
    @Autowired
    long startTime;
    @Autowired
    long endTime;
    @Autowired
    String kechenAddress;
    @Autowired
    String bookTime;

    @Autowired
    String checkInTime;
    /**
     * Selects the branch in initStatusView: 1, 2 and 3 each have their own look, and any other
     * value, including the default 0, falls through to the success look.
     */
    @Autowired
    int status;

    @BindView(R.id.ly_status_bar)
    RelativeLayout mLyStatusBar;

    @BindView(R.id.ly_top_bar)
    RelativeLayout mLyTopBar;

    @BindView(R.id.tv_cancel_tips)
    TextView mTvCancelTips;

    @BindView(R.id.tv_sign_in_time)
    TextView mTvSignInTime;

    @BindView(R.id.tv_sign_word)
    TextView mTvSignWord;

    @BindView(R.id.tv_study_position)
    TextView mTvStudyPosition;

    /**
     * Read only when status is 2, where it switches the study-position text between the fixed app
     * text and kechenAddress.
     */
    @Autowired
    boolean isOnline = false;

    @BindView(R.id.tv_success_class_time)
    TextView mTvSuccessClassTime;

    @BindView(R.id.ly_class_reminder)
    LinearLayout mLyClassReminder;

    @BindView(R.id.ll_success)
    ViewGroup mSuccessLayout;

    @BindView(R.id.iv_banner)
    ImageView mIvBanner;

    private AlertView mAlertView;

    @BindView(R.id.recyclerview_course)
    RecyclerView mRecyclerView;

    private CommonPopupWindow mAlarmPop;

    /**
     * Created in initRecyclerView and must exist before initAdapter adds mMicroCourseAdapter to
     * it.
     */
    private DelegateAdapter mDelegateAdapter;
    private BaseDelegateAdapter mMicroCourseAdapter;
    private List<HomeCourseBean.CourseBean> mCourseInfoBeanList;
    /**
     * The backing list that mMicroCourseAdapter reads for both its count and its binding; onSucc
     * replaces the contents but keeps the same list object, so the adapter always sees current
     * data.
     */
    private ArrayList<HomeCourseBean.CourseBean> mAllDatalist = new ArrayList<>();

    /**
     * Builds the Dagger component from the app component and this view, then injects this
     * activity, which sets mPresenter and mImageLoader through
     * AppointDetailActivity_MembersInjector.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAppointDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_appoint_detail;
    }

    /**
     * Opens the WechatResultActivity route, unlike the no-argument addAlarm() below, which shows
     * the reminder popup.
     */
    @OnClick(2131361886)
    public void addAlarm(View view) {
        RouterHelper.launchNoAnim(this, "/srjy/WechatResultActivity");
    }

    @OnClick(R.id.iv_banner)
    public void clickBanner(View v) {
        // Records the entry event first, then starts the VIP payment flow from this screen.
        MobclickAgentUtils.trackEnterVipOrderPage(this, "预约单详情-会员权益");
        CourseHelperKt.makeVipPay(this);
    }

    @Inject
    ImageLoader mImageLoader;


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters here: initRecyclerView creates the mDelegateAdapter that initAdapter adds
        // to, and both must run before getNewTrainTempCourse, whose result reaches onSucc and
        // calls notifyDataSetChanged on mMicroCourseAdapter.
        initTopBar();
        initRecyclerView();
        initAdapter();
        mRxPermissions = new RxPermissions(this);
        initStatusView();
        mPresenter.getNewTrainTempCourse();

        // A VIP for whom is60DaysLeftVipsBoy is true sees linqi_banner. Other VIPs get the same
        // image set, but the banner stays hidden. Non-VIP users see no_vip_banner. A tap on the
        // banner goes to clickBanner.
        if (VipCacheHelperKt.isVip(this)) {
            if (VipCacheHelperKt.is60DaysLeftVipsBoy(this)) {
                mIvBanner.setImageResource(R.mipmap.linqi_banner);
                mIvBanner.setVisibility(View.VISIBLE);
            } else {
                mIvBanner.setImageResource(R.mipmap.linqi_banner);
                mIvBanner.setVisibility(View.GONE);
            }
        } else {
            mIvBanner.setImageResource(R.mipmap.no_vip_banner);
            mIvBanner.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Styles the screen from status and fills the course name, date, address and booking time from
     * the injected fields. Each branch gives the top bar and the status-bar area the same colour
     * it passes to UltimateBar.
     */
    private void initStatusView() {
        UltimateBar ultimateBar = new UltimateBar(this);

        // Status 1 (checked in): green scheme, success section hidden, and the check-in line shown
        // with checkInTime appended; the reminder section ends up hidden.
        if (status == 1) {
            //已签到
            ultimateBar.setColorBar(getResources().getColor(R.color.Color58B8A1), getResources().getColor(R.color.color212832));
            mIvStatus.setImageResource(R.mipmap.icon_subscribe_success);
            mLyTopBar.setBackgroundResource(R.color.Color58B8A1);
            mLyStatusBar.setBackgroundResource(R.color.Color58B8A1);
            mTvStatus.setTextColor(getResources().getColor(R.color.Color58B8A1));
            mTvStatus.setText("已签到");
            mLyClassReminder.setVisibility(View.VISIBLE);
            mSuccessLayout.setVisibility(View.GONE);
            mTvSignInTime.setVisibility(View.VISIBLE);
            mTvSignInTime.setText("签到时间:" + checkInTime);
            mLyClassReminder.setVisibility(View.GONE);
        } else if (status == 2) {
            // Status 2 (awaiting check-in): orange scheme, reminder section visible, and the class
            // date is startTime formatted as yyyy.MM.dd.
            ultimateBar.setColorBar(getResources().getColor(R.color.colorFF7E00), getResources().getColor(R.color.color212832));
            //待签到
            mIvStatus.setImageResource(R.mipmap.icon_to_be_sign_in);
            mLyTopBar.setBackgroundResource(R.color.colorFF7E00);
            mLyStatusBar.setBackgroundResource(R.color.colorFF7E00);
            mTvStatus.setTextColor(getResources().getColor(R.color.colorFF7E00));
            mTvStatus.setText("待签到");
            mLyClassReminder.setVisibility(View.VISIBLE);

            // An online class points to the fixed app study-centre text; an offline class points
            // to kechenAddress, and each gets its own sign word.
            if (isOnline) {
                mTvStudyPosition.setText("app的学习中心");
                mTvSignWord.setText(" 学习");
            } else {
                mTvStudyPosition.setText("" + StringUtils.null2EmptyStr(kechenAddress));
                mTvSignWord.setText(" 签到");
            }
            mTvSuccessClassTime.setText(DateUtils.getAutoFormatDateString(startTime, "yyyy.MM.dd"));

        } else if (status == 3) {
            // Status 3 (cancelled): grey bars with a dark status label, the cancel tips shown, and
            // the success and reminder sections hidden.
            mSuccessLayout.setVisibility(View.GONE);
            ultimateBar.setColorBar(getResources().getColor(R.color.colorCCCCCC), getResources().getColor(R.color.color212832));
            //预约已取消
            mIvStatus.setImageResource(R.mipmap.icon_subscribe_cancel);

            mLyTopBar.setBackgroundResource(R.color.colorCCCCCC);
            mLyStatusBar.setBackgroundResource(R.color.colorCCCCCC);
            mTvStatus.setTextColor(getResources().getColor(R.color.color333333));
            mTvStatus.setText("预约已取消");
            mTvCancelTips.setVisibility(View.VISIBLE);
            mLyClassReminder.setVisibility(View.GONE);
        } else {
            // Every other status value, including 0 when the extra was missing, is styled as a
            // successful booking, with the date, the address and the reminder section shown.
            ultimateBar.setColorBar(getResources().getColor(R.color.Color58B8A1), getResources().getColor(R.color.color212832));
            //预约成功
            mIvStatus.setImageResource(R.mipmap.icon_subscribe_success);
            mLyTopBar.setBackgroundResource(R.color.Color58B8A1);
            mLyStatusBar.setBackgroundResource(R.color.Color58B8A1);
            mTvStatus.setTextColor(getResources().getColor(R.color.Color58B8A1));
            mTvStatus.setText("预约成功");
            mTvSuccessClassTime.setText(DateUtils.getAutoFormatDateString(startTime, "yyyy.MM.dd"));
            mTvStudyPosition.setText("" + StringUtils.null2EmptyStr(kechenAddress));
            mLyClassReminder.setVisibility(View.VISIBLE);
        }

        mTvCourseName.setText("" + StringUtils.null2EmptyStr(kechenName));

        // An endTime of 0 (the default when the extra is absent) gives a single date; a positive
        // endTime gives "start - end", both sides formatted as yyyy.MM.dd.
        if (endTime > 0) {
            mTvClassTime.setText(DateUtils.getAutoFormatDateString(startTime, "yyyy.MM.dd") + " - " + DateUtils.getAutoFormatDateString(endTime, "yyyy.MM.dd"));
        } else {
            mTvClassTime.setText("" + DateUtils.getAutoFormatDateString(startTime, "yyyy.MM.dd"));
        }

        mTvClassAddress.setText("" + StringUtils.null2EmptyStr(kechenAddress));

        // When bookTime is null or empty, the view keeps whatever text the layout gave it.
        if (!TextUtils.isEmpty(bookTime)) {
            mTvClassBookTime.setText("" + StringUtils.null2EmptyStr(bookTime));
        }

    }


    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * The loading and failure callbacks do nothing on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onFail(String msg) {

    }

    /**
     * Rebuilds the reminder popup on every call. Any instance already showing is dismissed first,
     * so only one is on screen. Each new popup starts with no box ticked, because the selection
     * state lives in local variables.
     */
    private void showAlarmSetting() {
        if (mAlarmPop != null && mAlarmPop.isShowing()) mAlarmPop.dismiss();
        mAlarmPop = new CommonPopupWindow.Builder(this)
                .setView(R.layout.dialog_open_alarm)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setBackGroundLevel(0.5f)
                .setOutsideTouchable(true)
                .setAnimationStyle(0)
                .create();
        mAlarmPop.setBackgroundDrawable(new BitmapDrawable());

        ImageView checkBox1 = mAlarmPop.getContentView().findViewById(R.id.iv_checkbox1);
        ImageView checkBox2 = mAlarmPop.getContentView().findViewById(R.id.iv_checkbox2);
        ImageView checkBox3 = mAlarmPop.getContentView().findViewById(R.id.iv_checkbox3);

        // One-element arrays let the anonymous listeners below change these values, because
        // captured locals must be effectively final.
        final boolean[] isFirstSelect = {false};
        final boolean[] isSecondSelect = {false};
        final boolean[] isThirdSelect = {false};

        // at most two reminders can be selected at once
        final int[] totalSelectCount = {0};
        // A box can always be unticked, but it can be ticked only while fewer than two are ticked,
        // which keeps totalSelectCount equal to the number of true flags. Example: tick one and
        // two (count 2); a tap on three is then ignored until one is unticked (count 1).
        mAlarmPop.getContentView().findViewById(R.id.ll_check_one).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFirstSelect[0]) {
                    checkBox1.setImageResource(R.mipmap.icon_s_alarm);
                    isFirstSelect[0] = !isFirstSelect[0];
                    totalSelectCount[0]--;
                } else {
                    if (totalSelectCount[0] < 2) {

                        checkBox1.setImageResource(R.mipmap.icon_s_alarm2);
                        totalSelectCount[0] = totalSelectCount[0] + 1;
                        isFirstSelect[0] = !isFirstSelect[0];
                    }
                }
            }
        });

        // The same toggle rule as the first box, applied to the second flag.
        mAlarmPop.getContentView().findViewById(R.id.ll_check_two).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSecondSelect[0]) {
                    checkBox2.setImageResource(R.mipmap.icon_s_alarm);
                    isSecondSelect[0] = !isSecondSelect[0];
                    totalSelectCount[0]--;
                } else {
                    if (totalSelectCount[0] < 2) {

                        checkBox2.setImageResource(R.mipmap.icon_s_alarm2);
                        totalSelectCount[0] = totalSelectCount[0] + 1;
                        isSecondSelect[0] = !isSecondSelect[0];
                    }
                }
            }
        });

        // The same toggle rule again, applied to the third flag.
        mAlarmPop.getContentView().findViewById(R.id.ll_check_three).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isThirdSelect[0]) {
                    checkBox3.setImageResource(R.mipmap.icon_s_alarm);
                    isThirdSelect[0] = !isThirdSelect[0];
                    totalSelectCount[0]--;
                } else {
                    if (totalSelectCount[0] < 2) {

                        checkBox3.setImageResource(R.mipmap.icon_s_alarm2);
                        totalSelectCount[0] = totalSelectCount[0] + 1;
                        isThirdSelect[0] = !isThirdSelect[0];
                    }
                }
            }
        });

        mAlarmPop.getContentView().findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlarmPop.dismiss();
            }
        });

        mAlarmPop.getContentView().findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Holds the return value of the most recent addCalendarEvent call; its value 0, -1
                // or -2 picks the toast shown below.
                int resultAdd = 0;



                // The three boxes differ only in the second argument passed to getOneMomentStamp
                // (-1, -2 and -3). In each event the end uses 11 where the start uses 10, and
                // startTime is multiplied by 1000 before the call.
                if (isFirstSelect[0]) {
                    CalendarEvent eventDate = new CalendarEvent("《" + kechenName + "》上课提醒",
                            "亲爱的星光学员，别忘了来学习哦", kechenAddress,
                            DateUtils.getOneMomentStamp(startTime * 1000, -1, 10, 0, 0),
                            DateUtils.getOneMomentStamp(startTime * 1000, -1, 11, 0, 0),
                            0, null);
                    resultAdd = CalendarProviderManager.addCalendarEvent(AppointDetailActivity.this, eventDate);
                }

                if (isSecondSelect[0]) {
                    CalendarEvent eventDate = new CalendarEvent("《" + kechenName + "》上课提醒",
                            "亲爱的星光学员，别忘了来学习哦", kechenAddress,
                            DateUtils.getOneMomentStamp(startTime * 1000, -2, 10, 0, 0),
                            DateUtils.getOneMomentStamp(startTime * 1000, -2, 11, 0, 0),
                            0, null);
                    resultAdd = CalendarProviderManager.addCalendarEvent(AppointDetailActivity.this, eventDate);
                }

                if (isThirdSelect[0]) {
                    CalendarEvent eventDate = new CalendarEvent("《" + kechenName + "》上课提醒",
                            "亲爱的星光学员，别忘了来学习哦", kechenAddress,
                            DateUtils.getOneMomentStamp(startTime * 1000, -3, 10, 0, 0),
                            DateUtils.getOneMomentStamp(startTime * 1000, -3, 11, 0, 0),
                            0, null);
                    resultAdd = CalendarProviderManager.addCalendarEvent(AppointDetailActivity.this, eventDate);
                }

                // Any other result shows no toast, and the popup is dismissed in every case.
                if (resultAdd == 0)
                    Toast.makeText(AppointDetailActivity.this, "打开上课提醒成功", Toast.LENGTH_SHORT).show();
                else if (resultAdd == -1)
                    Toast.makeText(AppointDetailActivity.this, "打开上课提醒失败", Toast.LENGTH_SHORT).show();
                else if (resultAdd == -2)
                    Toast.makeText(AppointDetailActivity.this, "没有权限", Toast.LENGTH_SHORT).show();

                mAlarmPop.dismiss();
            }
        });

        mAlarmPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        // Anchored at the bottom of the activity's content root; with MATCH_PARENT width and
        // height the popup spans the full window.
        mAlarmPop.showAtLocation((android.view.View) this.findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Only iv_back is bound, and it finishes the activity; any other id passes through the switch
     * with no effect.
     */
    @Override
    @OnClick({R.id.iv_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


    private void initTopBar() {

    }

    @Override
    public void showAlertView(String content) {
        // The two-button alert is kept in mAlertView; position 1, the second button, opens this
        // app's settings screen through SystemUtils, and position 0 takes no further action.
        mAlertView = new AlertView.Builder()
                .setTitle(getString(R.string.label_tips))
                .setStyle(AlertView.Style.Alert)
                .setMessage(content)
                .setContext(this)
                .setOthers(new String[]{getString(R.string.label_cancel), getString(R.string.label_right)})
                .setOnItemClickListener((o, position) -> {
                    if (position == 1) {
                        SystemUtils.startAppSettings(AppointDetailActivity.this);
                    }
                })
                .build();
        mAlertView.show();
    }

    @Override
    public RxPermissions getRxPermissions() {
        // Returns null if called before initData has created it.
        return mRxPermissions;
    }

    @Override
    public void addAlarm() {
        // The contract entry point for reminders; it delegates to showAlarmSetting, which builds a
        // new popup each time.
        showAlarmSetting();
    }

    @Override
    public void onSucc(List<HomeCourseBean.CourseBean> list) {
        // Clears before adding, so repeated callbacks replace the courses instead of duplicating
        // them; a null list makes ArrayList.addAll throw a NullPointerException.
        mAllDatalist.clear();
        mAllDatalist.addAll(list);
        mMicroCourseAdapter.notifyDataSetChanged();
    }

    private void initRecyclerView() {

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        // The DelegateAdapter is built on the same VirtualLayoutManager that the RecyclerView
        // uses, so its sub-adapters are laid out by that manager.
        mDelegateAdapter = new DelegateAdapter(layoutManager, false);
        // set the adapter to the recyclerview

        mRecyclerView.setAdapter(mDelegateAdapter);
        // Stops the list from taking part in nested scroll dispatch with its parent.
        mRecyclerView.setNestedScrollingEnabled(false);
    }

    private void initAdapter() {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();

        // The count argument given here is overridden by getItemCount, so the row count follows
        // mAllDatalist.size(), which is 0 until onSucc delivers data.
        mMicroCourseAdapter = new BaseDelegateAdapter(this, R.layout.item_appointment_detail_course, linearLayoutHelper, 1) {

            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder helper, int position) {

                // position indexes mAllDatalist directly; this stays in range because getItemCount
                // reports the size of the same list.
                final HomeCourseBean.CourseBean item = mAllDatalist.get(position);

                GlideUtils.loadImg(AppointDetailActivity.this, item.appCover, helper.getView(R.id.iv_avatar));

                helper.setText(R.id.tv_course_name, item.courseName)
                        .setText(R.id.tv_teacher_name, "讲师:" + item.teacherName)
                        .setText(R.id.tv_study_count, item.watchCount + "人已学");

                // A tap on a row records the course code for analytics, then isLive decides
                // whether ActivityHelper opens the live page or the recorded page.
                helper.getView(R.id.ll_root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgentUtils.trackEnterCourse(AppointDetailActivity.this, "[预约单详情推荐课]", null, item.courseCode);
                        ActivityHelper.goLiveOrRecordPage(item.isLive, AppointDetailActivity.this, item.courseCode, item.courseName, "预约单详情推荐课-直播");
                    }
                });
            }

            @Override
            public int getItemCount() {
                return mAllDatalist.size();
            }
        };
        mDelegateAdapter.addAdapter(mMicroCourseAdapter);
    }
}
