/*
 * Shows one class schedule's detail screen: a header built from the route extras, a study catalog
 * and a live-session list under two tabs, study totals, a guidance list and a certificate icon.
 * initData wires the adapters and views, then asks the presenter for the guidance and the class
 * detail, and the CoopContract callbacks fill the screen as results arrive. classDetailSuccess
 * stores mClassDetailsResult; later click handlers, getH5Url and the certificate bean read it, so
 * those paths assume it has already arrived. Sharing passes through the presenter in steps:
 * generateQRCodeSuccess builds the poster, a share choice calls createShareImg, and
 * onBuildWxImgSuccess sends the image. getData reloads the detail after a RESULT_OK activity
 * result or a refresh event.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.github.zackratos.ultimatebar.UltimateBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.config.imgae.config.CommonImageConfigImpl;
import com.alnolio.pitaya.app.quickhelper.RecycleViewHelper;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.app.utils.PhotoUtils;
import com.alnolio.pitaya.app.utils.WxHelper;
import com.alnolio.pitaya.app.utils.span.ClassAppointmentSpan;
import com.alnolio.pitaya.app.utils.span.TextSpanBuilder;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.MyScrollView;
import com.alnolio.pitaya.app.widget.tablayout.CustomTablayout;
import com.alnolio.pitaya.di.component.DaggerNewCoopComponent;
import com.alnolio.pitaya.di.module.CoopModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.contract.CoopContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.ClassRankResult;
import com.alnolio.pitaya.mvp.model.bean.MulitiCourseBean;
import com.alnolio.pitaya.mvp.model.bean.course.OfflineBean;
import com.alnolio.pitaya.mvp.model.bean.course.PersonTopResult;
import com.alnolio.pitaya.mvp.model.bean.mine.TabEntity;
import com.alnolio.pitaya.mvp.model.bean.study.AdvanceGuidanceBean;
import com.alnolio.pitaya.mvp.model.bean.study.ClassDetailsResult;
import com.alnolio.pitaya.mvp.presenter.CoopPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.ClassLiveAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.MultiNewCatalogCourseAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.VideoChannelAdapter;
import com.alnolio.pitaya.sr.mvp.holder.SRCourseShareHolder;
import com.alnolio.pitaya.sr.mvp.model.CertBean;
import com.alnolio.pitaya.sr.mvp.model.api.response.PreviewTestResponse;
import com.alnolio.pitaya.sr.mvp.ui.activity.CourseIntroduceActivity;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseSourceBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LessonBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PublicCourseBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.model.entity.VideoIdBean;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.CourseFinishAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.OfflineProgressAdapter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

/**
 * The screen is reached through this route path. Several CoopContract callbacks that the shared
 * presenter can invoke are left empty here.
 */
@Route(path = "/srjy/NewCoopActivity")
public class NewClassDetailActivity extends MySupportActivity<CoopPresenter> implements CoopContract.View {

    /**
     * Holds the activity itself. It is used where an inner class or a helper needs a Context: the
     * non-scrolling layout manager, the course introduction and certificate navigation.
     */
    private Context context = this;

    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;

    /**
     * Appears only on the share poster's class-name line.
     */
    @Autowired
    String tenantNameShow = "";
    /**
     * Route flag read by onPersonTopSuccess: when false the certificate icon is hidden there,
     * whatever the server reports.
     */
    @Autowired
    boolean hasCertificate = false;          //是否有证书
    /**
     * Set only in onPersonTopSuccess when the server reports a certificate.
     */
    private String certificateId;                   //证书id

    @Autowired
    int changeSelectIndex;
    /**
     * Shown after the day badge in the header and inside the certificate congratulation text.
     */
    @Autowired
    String courseName;
    /**
     * Key for the class detail request, the certificate record call and the screens opened from
     * the catalog.
     */
    @Autowired
    String scheduleId;
    /**
     * Parsed with the pattern "yyyy-MM-dd HH:mm" by both setUpViews and setClassDaysImg, so any
     * other format makes those parses fail.
     */
    @Autowired
    String startTime;
    @Autowired
    String endTime;
    @Autowired
    String courseTypeName;
    /**
     * The value "1" picks the online day label and hides the address row. Any other value shows
     * the offline label and the address.
     */
    @Autowired
    String teachMode;
    /**
     * Sent as the course type when the guidance list is requested.
     */
    @Autowired
    String courseTypeId;

    @BindView(R.id.scroll_view)
    MyScrollView mScrollView;

    @BindView(R.id.ly_course_modular)
    LinearLayout mLyCourseModular;
    @BindView(R.id.ly_live_modular)
    LinearLayout mLyLiveModular;
    @BindView(R.id.ly_root_view)
    ViewGroup mLyRootView;

    @BindView(R.id.rc_course)
    RecyclerView mRcCourse;
    @BindView(R.id.rc_live)
    RecyclerView mRcLive;
    @BindView(R.id.tv_rank_num)
    TextView mTvRankNum;
    @BindView(R.id.tv_left_time)
    TextView mTvLeftTime;
    @BindView(R.id.ly_study_achievement)
    ViewGroup mLyStudyAchievement;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    IWXAPI mIWXAPI;

    private CommonPopupWindow mShareDialog;
    private SRCourseShareHolder mShareViewHolder;

    @BindView(R.id.tab_layout)
    CustomTablayout mTabLayout;
    @BindView(R.id.tv_total_duration)
    TextView mTvTotalDuration;
    @BindView(R.id.tv_total_duration_unit)
    TextView mTvTotalDurationUnit;
    @BindView(R.id.tv_total_progress)
    TextView mTvTotalProgress;
    @BindView(R.id.ll_head)
    ViewGroup mHeadRoot1;
    @BindView(R.id.ll_head_2)
    ViewGroup mHeadRoot2;
    @BindView(R.id.ll_head_3)
    ViewGroup mHeadRoot3;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.view_divider)
    View mDivider;

    @BindView(R.id.iv_cert)
    ImageView mIvCert;
    @BindView(R.id.tv_tenant_name)
    TextView mTenantName;
    @BindView(R.id.tv_grade)
    TextView mTvGrade;
    @BindView(R.id.iv_fold_switch)
    ImageView mIvFoldSwitch;
    @BindView(R.id.rc_study_remind)
    RecyclerView mRcStudyRemind;
    @BindView(R.id.layout_grade)
    ViewGroup mLayoutGrade;
    /**
     * Backs the guidance list, which is toggled by the fold switch and filled by
     * advanceGuidanceSuccess.
     */
    @Inject
    OfflineProgressAdapter mStudyRemindAdapter;

    /**
     * The fold click reads this flag to choose a direction. advanceGuidanceSuccess sets it true
     * when data arrives without showing the list, so the first tap after that hides the list.
     */
    private boolean isShowGuidance = false;         //是否显示课程提醒，默认隐藏


    private ClassLiveAdapter mClassLiveAdapter;
    private MultiNewCatalogCourseAdapter mMultiNewCatalogCourseAdapters;

    /**
     * Backing list handed to the catalog adapter. classDetailSuccess refills it with chapter rows
     * whose children were added as sub-items.
     */
    List<MultiItemEntity> mDataList = new ArrayList<>();

    /**
     * Holds the same chapter beans as mDataList. It is assigned back into
     * mClassDetailsResult.contentList, and chapter indices for expansion are looked up in it.
     */
    private List<ClassDetailsResult.ContentListBean> mCourseList = new ArrayList<>();

    /**
     * Null until classDetailSuccess runs. The address, introduction and question popups check for
     * null, but getH5Url does not.
     */
    private ClassDetailsResult mClassDetailsResult;

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();


    /**
     * Set on every live-item click and read later by the playback callbacks, so a playback request
     * uses the channel that was tapped last.
     */
    private String mChannelId = "";            //当前播放的直播的id
    /**
     * Flattened course catalog built in onPreviewCourseSuccess. Item type TITLE is a course row
     * carrying its first lesson, ITEM is a further lesson, and ITEM_TEST is a bound test.
     */
    List<MulitiCourseBean> multiList = new ArrayList<>();   //数据源

    /**
     * Built at the end of each classDetailSuccess and passed to the certificate detail screen. It
     * is null before the first detail result.
     */
    private CertBean mCertBean;
    private CommonPopupWindow mLiveShareDialog;

    private CommonPopupWindow mCertDialog;

    /**
     * Written by both classDetailSuccess and onPersonTopSuccess, so whichever of the two ran last
     * decides what a tap on the certificate icon does.
     */
    private boolean hasFinishCertificate;  //课程是否完成，是否颁发证书

    /**
     * Shows the names of finished courses inside the share poster.
     */
    @Inject
    CourseFinishAdapter mCourseFinishAdapter;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewCoopComponent.builder()
                .appComponent(appComponent)
                .coopModule(new CoopModule(this))
                .wexinModule(new WexinModule(this))
                .build()
                .inject(this);
    }

    /**
     * Applies the immersive status bar before returning the layout id that the base class
     * inflates.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        UltimateBar.newImmersionBuilder().build(this).apply();
        return R.layout.activity_new_coop;
    }

    /**
     * The order matters: adapters and views must exist before any request is sent, because the
     * presenter callbacks write into them.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initRecycleView();

        setUpViews();

        // 课程提醒
        mPresenter.getGuidance(courseTypeId + "", UnicornDataHelper.getEducationUserId(this));

        getData();
    }

    @Override
    public RxPermissions getRxPermissions() {
        return new RxPermissions(this);
    }

    /**
     * Needs courseTypeName, startTime, endTime and teachMode to be non-null. The substring checks,
     * setClassDaysImg and the date parsing all dereference them.
     */
    private void setUpViews() {
        setClassDaysImg();
        // The header colour follows the type name: a name containing "执行" gives green, one
        // containing "策略" gives blue, and any other gives purple. The first match wins.
        if (courseTypeName.contains("执行")) {
            mHeadRoot1.setBackgroundResource(R.drawable.bg_class_details_green);
            mHeadRoot2.setBackgroundResource(R.drawable.bg_class_details_8dp_green);
            mHeadRoot3.setBackgroundResource(R.drawable.bg_class_details_green);
        } else if (courseTypeName.contains("策略")) {
            mHeadRoot1.setBackgroundResource(R.drawable.bg_class_details_blue);
            mHeadRoot2.setBackgroundResource(R.drawable.bg_class_details_8dp_blue);
            mHeadRoot3.setBackgroundResource(R.drawable.bg_class_details_blue);
        } else {
            mHeadRoot1.setBackgroundResource(R.drawable.bg_class_details_purple);
            mHeadRoot2.setBackgroundResource(R.drawable.bg_class_details_8dp_purple);
            mHeadRoot3.setBackgroundResource(R.drawable.bg_class_details_purple);
        }

        // date2TimeStamp's result is multiplied by 1000 before formatting, so it is handled as
        // seconds. A parse failure is caught here and leaves the time text unset.
        try {
            mTvLeftTime.setText("开课时间：" + DateUtils.getDateToString9(Long.valueOf(DateUtils.date2TimeStamp(startTime, "yyyy-MM-dd HH:mm")) * 1000) + "~" + DateUtils.getDateToString9(Long.valueOf(DateUtils.date2TimeStamp(endTime, "yyyy-MM-dd HH:mm")) * 1000));
        } catch (Exception e) {
            e.printStackTrace();
        }

        setUpTabLayout();

    }

    /**
     * Adds both tabs to mTabEntities on each call. Tab 0 shows the catalog block; every other
     * position shows the live block.
     */
    private void setUpTabLayout() {
        mTabLayout.setNewStyleCustomAttr();
        mTabEntities.add(new TabEntity("学习目录"));
        mTabEntities.add(new TabEntity("班级直播"));
        mTabLayout.setTabData(mTabEntities);

        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    mLyCourseModular.setVisibility(View.VISIBLE);
                    mLyLiveModular.setVisibility(View.GONE);
                } else {
                    mLyCourseModular.setVisibility(View.GONE);
                    mLyLiveModular.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    /**
     * Single reload point, used by initData, onActivityResult and the refresh event. The results
     * arrive in classDetailSuccess.
     */
    private void getData() {
        mPresenter.queryUserClassDetail(scheduleId, UnicornDataHelper.getEducationUserId(this));
    }

    /**
     * Sets up the catalog and live adapters with their click routing, then attaches all three
     * lists.
     */
    private void initRecycleView() {

        mMultiNewCatalogCourseAdapters = new MultiNewCatalogCourseAdapter(mDataList);
        mMultiNewCatalogCourseAdapters.setOnGotoWatchCourseListener(new MultiNewCatalogCourseAdapter.onGotoWatchCourseListener() {
            @Override
            public void onGotoWatchCourse(int position, int childPostion, String courseUrl) {
                MobclickAgentUtils.trackSR_ClickClassStudyPage(NewClassDetailActivity.this, "[教学视频]", courseUrl);
                // Passes the chapter and child positions together with the whole detail result, so
                // the course screen can find the lesson that was tapped.
                ActivityHelper.goEducationClassCourse(NewClassDetailActivity.this, scheduleId, position, childPostion, mClassDetailsResult);
            }

            @Override
            public void onGotoH5Answer(boolean isLock, ClassDetailsResult.ContentListBean.ChildrenBean bean) {
                // A locked item opens the retake popup, which shows its score. An unlocked one
                // opens the H5 page directly. Both use getH5Url.
                if (isLock) {  //弹窗提示
                    showTipsPop(bean);
                } else {
                    ActivityHelper.goH5WithClassTestQuestionnaire(NewClassDetailActivity.this, getH5Url(bean.url + "", bean.id), "班级课程详情");
                }

                // For analytics, type "2" is labelled as a questionnaire and every other type as
                // an exam.
                MobclickAgentUtils.trackSR_ClickClassStudyPage(NewClassDetailActivity.this, bean.type.equals("2") ? "[班级问卷]" : "[班级考试]", bean.url);
            }

            @Override
            public void onGotoOpenFile(String id, String fileUrl, String fileName, String msgId) {
                MobclickAgentUtils.trackSR_ClickClassStudyPage(NewClassDetailActivity.this, "[文件]", fileUrl);
                ActivityHelper.goToFileDownLoadPreviewActivity(NewClassDetailActivity.this, scheduleId, id, fileUrl, fileName, msgId);
            }

            @Override
            public void onGotoOpenImage(String id, String imageUrl, String imageName) {
                MobclickAgentUtils.trackSR_ClickClassStudyPage(NewClassDetailActivity.this, "[图片]", imageUrl);
                PreviewImgActivity.actionStart(NewClassDetailActivity.this, imageUrl);
            }
        });

        mClassLiveAdapter = new ClassLiveAdapter(new ArrayList<>());
        // Reads the tapped live item three times, by the same position, from the adapter's current
        // data.
        mClassLiveAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mChannelId = mClassLiveAdapter.getData().get(position).channelId;

                String myScene = mClassLiveAdapter.getData().get(position).myScene;
                String courseLiveUrl = mClassLiveAdapter.getData().get(position).courseLiveUrl;

                // For scene "2" the link is sent through the share dialog. The "{mobile}"
                // placeholder is replaced only when a mobile number is cached; otherwise the URL
                // keeps the placeholder.
                if (myScene.equals("2")) {

                    if (!TextUtils.isEmpty(CurUserInfoCache.mobile)) {
                        courseLiveUrl = courseLiveUrl.replace("{mobile}", CurUserInfoCache.mobile);
                    }

                    final String liveUrl = courseLiveUrl;
                    showLiveShareDialog(liveUrl);
                } else {
                    // An ended session (isReview) asks for its playback videos, but only when
                    // playBackEnabled is "1", and the answer arrives in getPlaybackVIdListSuccess.
                    // A session that has not ended logs into the live channel.
                    if (mClassLiveAdapter.getData().get(position).isReview) {
                        if (mClassLiveAdapter.getData().get(position).playBackEnabled.equals("1")) {
                            mPresenter.channelVideos(mChannelId);
                        } else {
                            ToastUtil.showShort(NewClassDetailActivity.this, "该直播没有回放");
                        }
                    } else {
                        mPresenter.loginBLVLive(NewClassDetailActivity.this, mChannelId);
                    }
                }
            }
        });

        //禁止刷新变动画效果
        mRcCourse.getItemAnimator().setChangeDuration(0);

        RecycleViewHelper.setVerticalRecycleView(this, mRcCourse, mMultiNewCatalogCourseAdapters);
        RecycleViewHelper.setVerticalRecycleView(this, mRcLive, mClassLiveAdapter);

        // Runs after the helper has attached the adapter, so the non-scrolling manager replaces
        // whatever manager the helper set. The outer MyScrollView then carries the catalog's
        // scrolling.
        stopScrollVertically(mRcCourse);

        RecycleViewHelper.setVerticalRecycleViewFixSize(this, mRcStudyRemind, mStudyRemindAdapter);

    }

    /**
     * Creates a new full-screen popup on each call and keeps it in mLiveShareDialog, so the click
     * listener always dismisses the popup it belongs to.
     */
    private void showLiveShareDialog(final String liveUrl) {
        mLiveShareDialog = new CommonPopupWindow.Builder(this)
                .setView(R.layout.dialog_live_share_wx)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setOutsideTouchable(true)
                .setAnimationStyle(R.style.DialogAnim)
                .create();

        mLiveShareDialog.getContentView().findViewById(R.id.tv_watch_live).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends liveUrl through WxHelper.wechatShare with scene 0 and fixed title and
                // description text.
                WxHelper.wechatShare(0, liveUrl, "单仁教育微信直播间", "点击进入观看", null, NewClassDetailActivity.this, mIWXAPI);
                mLiveShareDialog.dismiss();
            }
        });
        mLiveShareDialog.setBackGroundLevel(0.3f);
        // Anchored to the activity's content view and centred.
        mLiveShareDialog.showAtLocation((android.view.View) findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
    }

    /**
     * The anonymous manager refuses vertical scrolling, so touch scrolling over the list goes to
     * the parent scroll view.
     */
    private void stopScrollVertically(RecyclerView view) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {

                return false;
            }
        };
        view.setLayoutManager(linearLayoutManager);
    }

    /**
     * One handler for every clickable id in the layout. Each case returns or breaks on its own.
     */
    @OnClick({R.id.iv_back, R.id.iv_cert, R.id.tv_course_introduce, R.id.layout_grade, R.id.iv_fold_switch, R.id.ll_rank_item, R.id.tv_address, R.id.iv_fast_register})
    public void OnViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_address:

                // Without a detail result or coordinates there is nothing to open, so the tap is
                // ignored.
                if (mClassDetailsResult == null || mClassDetailsResult.longitude == null || mClassDetailsResult.latitude == null) {
                    return;
                }


                // Builds a map-app view URI from the venue name and the latitude and longitude.
                // The + "" turns a null location into the text "null" instead of throwing.
                String url = String.format("androidamap://viewMap?sourceApplication=%s&poiname=%s&lat=%s&lon=%s&dev=0", "srjy", mClassDetailsResult.detailLocation + "", mClassDetailsResult.latitude, mClassDetailsResult.longitude);
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse(url));
                startActivity(intent);

                break;
            case R.id.layout_grade:
            case R.id.iv_fold_switch:
                //课程提醒
                if (isShowGuidance) {
                    isShowGuidance = false;
                    mRcStudyRemind.setVisibility(View.GONE);
                    mIvFoldSwitch.setImageResource(R.mipmap.icon_retract_button);
                } else {
                    isShowGuidance = true;
                    mRcStudyRemind.setVisibility(View.VISIBLE);
                    mIvFoldSwitch.setImageResource(R.mipmap.icon_open_button);
                    // Posted so that the scroll runs after the list, now visible, has been laid
                    // out; otherwise the bottom would not yet include it.
                    mScrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            mScrollView.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    });
                }

                break;
            case R.id.ll_rank_item:
                RouterHelper.launchNoAnim(this, "/srjy/ClassRankActivity");
                break;
            case R.id.tv_course_introduce:
                // Opens the introduction only when the detail has loaded and its text is not
                // empty.
                if (mClassDetailsResult != null && !TextUtils.isEmpty(mClassDetailsResult.introduce)) {
                    CourseIntroduceActivity.actionStart(context, mClassDetailsResult.introduce + "");
                    MobclickAgentUtils.trackSR_ClickClassStudyPage(this, "[课程介绍]", mClassDetailsResult.introduce + "");
                }
                break;
            case R.id.iv_cert:

                MobclickAgentUtils.trackSR_ClickClassStudyPage(this, "[证书]", null);

                // A finished certificate opens its detail screen with mCertBean. Otherwise a popup
                // under the icon explains how to earn one.
                if (hasFinishCertificate) {
                    RouterHelper.getPostcardWithAnim("/srjy/CertDetailActivity").withParcelable("mCertBean", mCertBean).navigation(context);
                } else {
                    showQuestionPop(view);
                }
                break;
            case R.id.iv_fast_register:
                MobclickAgentUtils.trackSR_ClickClassStudyPage(this, "[进阶地图]-[快速预约]", null);
                MobclickAgentUtils.trackOfflineClassListPage(this, "[班级学习页]-[进阶地图]");
                // Tracks two analytics events before opening the class list screen.
                startActivity(new Intent(this, NewLargeClassActivity.class));
                break;
        }
    }

    @Override
    public void generateQRCodeSuccess(Bitmap bitmap) {
        hideLoading();
        mShareDialog = new CommonPopupWindow.Builder(this)
                .setView(R.layout.dialog_share_class)
                .setBackGroundLevel(0.3f)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(false)
                .setAnimationStyle(R.style.DialogAnim)
                .create();

        mShareViewHolder = new SRCourseShareHolder(mShareDialog.getContentView());
        mShareViewHolder.tvName.setText(UnicornCurUserInfoCache.nickname);
        mShareViewHolder.tvClassName.setText(tenantNameShow + "");

        mImageLoader.loadImage(this, CommonImageConfigImpl
                .builder()
                .url(StringUtils.null2EmptyStr(CurUserInfoCache.avatar))
                .placeholder(R.mipmap.w_default_yellow)
                .imageView(mShareViewHolder.ivAvatar)
                .build());

        mShareViewHolder.tvDuration.setText(mTvTotalDuration.getText());
        mShareViewHolder.tvDurationUnit.setVisibility(mTvTotalDurationUnit.getVisibility());
        mShareViewHolder.tvDurationUnit.setText(mTvTotalDurationUnit.getText());

        mShareViewHolder.tvProgress.setText(mTvTotalProgress.getText());

        // Worked case: course rows at 100, 80 and 100 progress list the first and third course
        // names.
        List<String> courseFinishList = new ArrayList<>();
        // Only course rows (TITLE) whose course is at exactly 100 progress are listed as
        // finished. Lesson and test rows are ignored.
        for (int i = 0; i < multiList.size(); i++) {
            if (multiList.get(i).getItemType() == MulitiCourseBean.TITLE) {
                if (multiList.get(i).course.studyProgress == 100) {
                    courseFinishList.add(multiList.get(i).courseName);
                }
            }
        }

        RecycleViewHelper.setVerticalRecycleViewFixSize(this, mShareViewHolder.rcFinish, mCourseFinishAdapter);

        mCourseFinishAdapter.setNewData(courseFinishList);

        // Each share choice hands the poster layout to the presenter. Friend sharing uses scene 0
        // and the circle uses scene 1, and saving to the gallery goes through the storage
        // permission first. The dialog is dismissed after any tapped id.
        mShareViewHolder.setHolderClickListener(new SRCourseShareHolder.HolderClickListener() {
            @Override
            public void OnItemClick(View v) {
                switch (v.getId()) {
                    case R.id.ll_wx:
                        mPresenter.createShareImg(mShareViewHolder.llShareLayout, 0);
                        break;
                    case R.id.ll_wx_circle:
                        mPresenter.createShareImg(mShareViewHolder.llShareLayout, 1);
                        break;
                    case R.id.ll_save_gallery:
                        mPresenter.askForExternalStoragePermission(mShareViewHolder.llShareLayout);
                        break;
                }
                mShareDialog.dismiss();
            }
        });

        mShareDialog.showAtLocation((android.view.View) findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
    }

    @Override
    public void generateQRCodeFail() {
        hideLoading();
        dismissShareDialog();
        showMessage("二维码生成失败");
    }

    @Override
    public void onBuildWxImgSuccess(String imagePath, int scene) {
        dismissShareDialog();
        if (scene == 0) {
            WxHelper.buildWxImgObj(mIWXAPI, imagePath);
        } else if (scene == 1) {
            WxHelper.buildShareCircleWxObj(mIWXAPI, imagePath);
        }
    }

    /**
     * The null check covers failures that arrive before generateQRCodeSuccess has ever created the
     * dialog. hideLoading runs in both cases.
     */
    private void dismissShareDialog() {
        if (mShareDialog != null) {
            mShareDialog.dismiss();
        }
        hideLoading();
    }

    @Override
    public void onBuildWxImgFail() {
        dismissShareDialog();
        showMessage("海报生成失败");
    }

    @Override
    public void onPreviewCourseSuccess(PublicCourseBean data, final String tabType, final boolean isStudy) {

        if (data.list != null) {
            multiList.clear();
            // Stays true only while no course in the response has a recently learned lesson. It
            // decides below whether the first course is opened by default.
            Boolean isExpand = true;
            for (int i = 0; i < data.list.size(); i++) {

                CourseInfoBean courseInfoBean = data.list.get(i);

                // Only COURSE_ITEM entries become rows. A course is added only inside its lesson
                // loop when j is 0, so a course with a null or empty lessonPreviewList produces no
                // row at all.
                if (courseInfoBean.courseType.equals("COURSE_ITEM")) {
                    MulitiCourseBean parentItem = new MulitiCourseBean();
                    parentItem.setItemType(MulitiCourseBean.TITLE);
                    parentItem.courseName = courseInfoBean.courseName;
                    parentItem.courseId = courseInfoBean.courseId;
                    parentItem.learningNumber = courseInfoBean.learningNumber;
                    parentItem.createTimeStr = courseInfoBean.createTimeStr;
                    parentItem.course = courseInfoBean;
                    parentItem.studyProgress = courseInfoBean.studyProgress;
                    if (courseInfoBean.lessonPreviewList != null) {
                        //二级目录
                        List<MulitiCourseBean> datas = new ArrayList<>();
                        boolean hasLearn = false;
                        for (int j = 0; j < courseInfoBean.lessonPreviewList.size(); j++) {
                            //判断是否有最近学习
                            if (courseInfoBean.lessonPreviewList.get(j).isRecentLearn == 1) {
                                hasLearn = true;
                                isExpand = false;
                            }
                        }

                        // A course starts expanded only when one of its own lessons is the recent
                        // one.
                        parentItem.isExpand = hasLearn;

                        // Lesson 0 is folded into the title row. Later lessons, and a bound test,
                        // always go into childList, but they enter multiList only while the course
                        // is expanded.
                        for (int j = 0; j < courseInfoBean.lessonPreviewList.size(); j++) {
                            LessonBean lessonBean = courseInfoBean.lessonPreviewList.get(j);

                            //第一个lesson显示在一级目录
                            if (j == 0) {
                                parentItem.lessonName = lessonBean.lessonName;
                                parentItem.lessonStudyProgress = lessonBean.lessonStudyProgress;
                                parentItem.duration = lessonBean.duration;
                                parentItem.isUnlock = courseInfoBean.isUnlock;
                                parentItem.lessonId = lessonBean.lessonId;
                                parentItem.isRecentLearn = lessonBean.isRecentLearn;
                                parentItem.lessonType = lessonBean.lessonType;
                                parentItem.pageNum = lessonBean.pageNum;
                                parentItem.index = 0;
                                multiList.add(parentItem);
                            } else {
                                MulitiCourseBean sbu = new MulitiCourseBean();
                                sbu.setItemType(MulitiCourseBean.ITEM);
                                sbu.course = courseInfoBean;
                                sbu.lessonName = lessonBean.lessonName;
                                sbu.lessonId = lessonBean.lessonId;
                                sbu.courseId = courseInfoBean.courseId;
                                sbu.lessonStudyProgress = lessonBean.lessonStudyProgress;
                                sbu.duration = lessonBean.duration;
                                sbu.isUnlock = courseInfoBean.isUnlock;
                                sbu.isRecentLearn = lessonBean.isRecentLearn;
                                sbu.lessonType = lessonBean.lessonType;
                                sbu.pageNum = lessonBean.pageNum;
                                sbu.parent = parentItem;
                                sbu.index = j;
                                if (parentItem.isExpand) {
                                    multiList.add(sbu);
                                }
                                datas.add(sbu);
                            }
                        }

                        if (courseInfoBean.isBindTest()) {    //有考试
                            MulitiCourseBean sbu = new MulitiCourseBean();
                            sbu.setItemType(MulitiCourseBean.ITEM_TEST);
                            sbu.courseId = courseInfoBean.courseId;
                            sbu.courseName = courseInfoBean.courseName;
                            sbu.course = courseInfoBean;
                            sbu.isUnlock = courseInfoBean.isUnlock;
                            sbu.parent = parentItem;
                            if (parentItem.isExpand) {
                                multiList.add(sbu);
                            }
                            datas.add(sbu);
                        }

                        parentItem.childList = datas;


                    }
                }
            }

            // Worked case: courses A and B with no recent lesson anywhere give [A, B]. A is then
            // expanded and its children are inserted at index 1, giving [A, A1, A2, B]. When B's
            // second lesson is recent, the result is [A, B, B1] and nothing is inserted.
            if (isExpand && !multiList.isEmpty()) {
                multiList.get(0).isExpand = true;
                multiList.addAll(1, multiList.get(0).childList);
            }

        }

        //默认滚到学习目录最近学习
        if (!isStudy) {
            // Posted so the list has child views to measure. The first recent entry found decides
            // the scroll, and the loop stops there even when no child view exists at that index.
            mRcCourse.post(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < multiList.size(); i++) {
                        //最近学习
                        if (multiList.get(i).isRecentLearn != null && multiList.get(i).isRecentLearn == 1) {
                            int[] location = new int[2];
                            if (mRcCourse.getChildAt(i) != null) {
                                mRcCourse.getChildAt(i).getLocationOnScreen(location);

                                // The header's height is subtracted so the target row ends up just
                                // below mHeadRoot1 rather than under it.
                                int statusBarHeight = mHeadRoot1.getHeight();
                                int y = location[1] - statusBarHeight;
                                mScrollView.smoothScrollTo(0, y);
                            }
                            break;
                        }
                    }
                }
            });

        }
    }

    @Override
    public void onPreviewCourseFail(String message) {

    }

    @Override
    public void onCourseRTasksSuccess(CourseSourceBean data, String type) {
        handleTest(data, type);
    }

    private void handleTest(CourseSourceBean data, String type) {
        //课程学习进度是否达到70%以上
        if (data.studyProgress == null || data.studyProgress < 70) {
            showMessage("该考试未解锁");
            return;
        }

        // Binds only the first exam, with the given type and a fixed 1. An empty exam list is
        // reported as locked too.
        if (data.exam.size() > 0) {
            mPresenter.bindExam(type, 1, data.exam.get(0).id);
        }else{
            showMessage("该考试未解锁");
        }
    }

    @Override
    public void onCourseRTasksFail(String message) {
        hideLoading();
        showMessage(message);

    }

    @Override
    public void onBindSuccess(int resultCode, String typeId) {
        ActivityHelper.goTestDetail(this, typeId, false, false, "班级学习页-课程关联考试");
    }

    @Override
    public void onBindFail(String message) {
        showMessage(message);
    }

    @Override
    public void onStudyprogressSucc(boolean type, List<ClassRankResult> result) {
    }

    @Override
    public void onStudyprogressFail(boolean type, String message) {

    }

    @Override
    public void studyRemindSuccess(OfflineBean bean) {
    }

    @Override
    public void classDetailSuccess(ClassDetailsResult result) {

        mClassDetailsResult = result;

        // Online classes ("1") hide the address. Otherwise the address is set only when a location
        // is present, and the row otherwise keeps its layout text.
        if (teachMode.equals("1")) {
            mTvAddress.setVisibility(View.GONE);
        } else {
            if (result.detailLocation != null) {
                mTvAddress.setText("上课地址：" + result.detailLocation);
            }
        }

        // The value "0" hides the achievement block; any other value shows it.
        if (mClassDetailsResult.attainmentEnable.equals("0")) {
            mLyStudyAchievement.setVisibility(View.GONE);
        } else {
            mLyStudyAchievement.setVisibility(View.VISIBLE);
        }

        // Duration in seconds: 0 shows "-" with no unit, 45 shows "45" 秒, 600 goes through
        // TimeUtils.getMinStr as 分钟, and 5400 shows "1.5" 小时 (5400 / 3600).
        if (result.studyDuration < 60) {
            if (result.studyDuration == 0) {
                mTvTotalDuration.setText("-");
                mTvTotalDurationUnit.setText("");
            } else {
                mTvTotalDuration.setText(result.studyDuration + "");
                mTvTotalDurationUnit.setText("秒");
            }

        } else if ((result.studyDuration) < 60 * 60) {
            mTvTotalDuration.setText(TimeUtils.getMinStr(result.studyDuration));
            mTvTotalDurationUnit.setText("分钟");
        } else {
            mTvTotalDuration.setText(String.format("%.1f", Double.valueOf(result.studyDuration) / 3600));
            mTvTotalDurationUnit.setText("小时");
        }

        mTvTotalProgress.setText(result.progressStr + "");

        // When contentList is null both lists keep their earlier rows, and the assignment after
        // this block puts those rows back into the detail result.
        if (result.contentList != null) {
            mDataList.clear();
            mCourseList.clear();
            for (int i = 0; i < result.contentList.size(); i++) {
                ClassDetailsResult.ContentListBean bean = result.contentList.get(i);

                // A chapter whose isStudy is "0" locks all of its children, and hasVideo "0" marks
                // them as having no video. Each child also records its chapter and its own index
                // for later callbacks.
                boolean isLock = bean.isStudy.equals("0") ? true : false;

                boolean isNoVideo = bean.hasVideo.equals("0") ? true : false;

                for (int j = 0; j < bean.children.size(); j++) {
                    bean.children.get(j).parentPosition = i;
                    bean.children.get(j).position = j;
                    bean.children.get(j).isLock = isLock;
                    bean.children.get(j).isNoVideo = isNoVideo;
                    // Adding the children as sub-items is what lets the adapter expand a chapter
                    // row.
                    bean.addSubItem(bean.children.get(j));
                }
                mDataList.add(bean);
                mCourseList.add(bean);
            }
        }

        mClassDetailsResult.contentList = mCourseList;

        //显示证书
        if (result.cert.equals("1")) {
            mIvCert.setVisibility(View.VISIBLE);
            //显示证书弹窗
            if (result.hasCert.equals("0")) {
                hasFinishCertificate = false;
                mIvCert.setImageResource(R.mipmap.class_cert_1);
            } else {
                mIvCert.setImageResource(R.mipmap.class_cert_2);
                hasFinishCertificate = true;
                if (mClassDetailsResult.certRecord.equals("0")) {
                    initCertDialog();

                    mPresenter.certRecord(scheduleId + "", UnicornDataHelper.getEducationUserId(this));
                }
            }
        }

        // The adapter receives the train flag (clazzType "0") and the whole result before the
        // rows, so the rows are drawn with both in place.
        mMultiNewCatalogCourseAdapters.setNewTrain(mClassDetailsResult.clazzType.equals("0"));
        mMultiNewCatalogCourseAdapters.setDataSource(mClassDetailsResult);
        mMultiNewCatalogCourseAdapters.setNewData(mDataList);


        boolean isExpand = false;
        // Opens the chapter whose id equals lastChapterId and stops at the first match. When none
        // matches, chapter 0 is opened. Because expanding inserts rows, only a single expansion is
        // made.
        for (int i = 0; i < mCourseList.size(); i++) {

            if (mClassDetailsResult.lastChapterId.equals(mCourseList.get(i).id)) {
                mMultiNewCatalogCourseAdapters.expand(i, true);
                isExpand = true;
                break;
            }
        }

        if (!isExpand) {
            mMultiNewCatalogCourseAdapters.expand(0, true);
        }

        // End times use the seconds pattern, unlike the extras. isReview is true only when the end
        // time is before the current minute (judgeDateIsToday compares to the minute, despite its
        // name); classLiveVoList must be non-null.
        for (int i = 0; i < mClassDetailsResult.classLiveVoList.size(); i++) {

            if (DateUtils.judgeDateIsToday(Long.valueOf(DateUtils.date2TimeStamp(mClassDetailsResult.classLiveVoList.get(i).endTime, "yyyy-MM-dd HH:mm:ss")) * 1000)) {
                mClassDetailsResult.classLiveVoList.get(i).isReview = true;
            } else {
                mClassDetailsResult.classLiveVoList.get(i).isReview = false;
            }

        }

        mClassLiveAdapter.setNewData(mClassDetailsResult.classLiveVoList);

        // With no live sessions the empty state is shown and the live list, the tab bar and the
        // divider are hidden, which leaves only the catalog reachable.
        if (mClassDetailsResult.classLiveVoList.size() == 0) {    //直播空页面
            mMultipleStatusView.showEmpty();
            mRcLive.setVisibility(View.GONE);
            mTabLayout.setVisibility(View.GONE);
            mDivider.setVisibility(View.GONE);
        } else {
            mMultipleStatusView.showContent();
            mRcLive.setVisibility(View.VISIBLE);
            mTabLayout.setVisibility(View.VISIBLE);
            mDivider.setVisibility(View.VISIBLE);
        }


        // Rebuilt on each detail result, so certificate navigation always carries the latest
        // fields.
        mCertBean = new CertBean(result.name, result.courseId, result.courseTypeId, result.courseName, result.courseTypeName, result.teachMode, result.teachModeName, result.certTime, result.sessionNumber);

    }

    @Override
    public void advanceGuidanceSuccess(AdvanceGuidanceBean bean) {

        mStudyRemindAdapter.setNewData(bean.courseProgressList);

        if (bean.courseProgressList != null) {
            isShowGuidance = true;
            mStudyRemindAdapter.setNewData(bean.courseProgressList);
            mLayoutGrade.setVisibility(View.VISIBLE);

            mStudyRemindAdapter.setNewData(bean.courseProgressList);

            mTvGrade.setText(String.format("进阶地图（完成度%d/%d）", bean.learnedNum, bean.total));

        } else {
            isShowGuidance = false;
        }
    }

    @Override
    public void getPlaybackVIdListSuccess(List<VideoIdBean> dataList) {
        if (dataList.size() > 0) {
            if (dataList.size() == 1) {
                mPresenter.loginBLVplayback(NewClassDetailActivity.this, mChannelId, dataList.get(0).videoPoolId);
            } else {
                showVideoIdListDialog(dataList);
            }
        } else {
            ToastUtil.showShort(NewClassDetailActivity.this, "回放正在制作中，请稍等~");
        }
    }

    /**
     * Creates a new wrap-content popup on each tap and anchors it at the tapped view's screen
     * position, at its bottom edge moved up by 20 px. Tapping the popup's content closes it.
     */
    private void showQuestionPop(View view) {
        CommonPopupWindow mQuestionPop = new CommonPopupWindow.Builder(this)
                .setView(R.layout.dialog_study_progress_pop)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(true)
                .create();
        mQuestionPop.setBackgroundDrawable(new BitmapDrawable());

        TextView tvContent = mQuestionPop.getContentView().findViewById(R.id.tv_content);
        if (mClassDetailsResult != null) {
            // The explanation text comes from certModeName, so it stays empty until the detail has
            // loaded.
            tvContent.setText(mClassDetailsResult.certModeName + "");
        }

        int[] location = new int[2];

        view.getLocationOnScreen(location);

        mQuestionPop.showAtLocation(view, Gravity.NO_GRAVITY, location[0], location[1] + view.getHeight() - 20);

        KeyboardUtil.hideKeyboard(view);

        mQuestionPop.getContentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mQuestionPop.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            getData();
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Uses the application context, so a toast can still be shown while the activity is
        // finishing.
        ToastUtil.showShort(getApplicationContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
    }


    @Override
    public void killMyself() {
    }


    @Override
    public void onBackPressedSupport() {
        // Applies the reverse slide transition after the base class has handled back.
        super.onBackPressedSupport();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void getShareInfoSuccess(SystemVariableResponse response) {
    }

    @Override
    public void onPreviewTestSuccess(PreviewTestResponse data) {
        List<PreviewTestResponse.PreviewTestListBean> examList = new ArrayList();
        List<PreviewTestResponse.PreviewTestListBean> homeworkList = new ArrayList();
        List<PreviewTestResponse.PreviewTestListBean> legacyList = new ArrayList();
        List<PreviewTestResponse.PreviewTestListBean> questionnaireList = new ArrayList();

        for (int index = 0; index < data.getList().size(); index++) {
            PreviewTestResponse.PreviewTestListBean bean = data.getList().get(index);
            switch (bean.getTaskType()) {
                case 1:
                    examList.add(bean);
                    break;
                case 2:
                    homeworkList.add(bean);
                    break;
                case 3:
                    legacyList.add(bean);
                    break;
                case 4:
                    questionnaireList.add(bean);
                    break;
            }
        }
    }

    @Override
    public void onPreviewTestFail(String message) {

    }

    /**
     * Triggered through the event bus when a WeChat auth is cancelled or denied, and leaves the
     * screen the same way a back press does.
     */
    @Subscriber(tag = "EVENT_WX_ERR_USER_CANCEL_OR_DENY")
    public void onWxCancel(SendAuth.Resp response) {
        onBackPressedSupport();
    }

    /**
     * Lists the playback pool ids in a full-screen picker. Choosing one plays it on mChannelId and
     * closes the picker, and tapping the ly_video_channel container closes it too.
     */
    private void showVideoIdListDialog(List<VideoIdBean> VideoIdList) {

        CommonPopupWindow mSelectDialog = new CommonPopupWindow.Builder(this)
                .setView(R.layout.dialog_video_channel_list)
                .setBackGroundLevel(0.3f)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setOutsideTouchable(true)
                .setAnimationStyle(R.style.DialogAnim)
                .create();

        RecyclerView recyclerView = mSelectDialog.getContentView().findViewById(R.id.rv_video_id_list);
        VideoChannelAdapter videoChannelAdapter = new VideoChannelAdapter(VideoIdList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(videoChannelAdapter);

        videoChannelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                VideoIdBean videoId = (VideoIdBean) adapter.getData().get(position);
                mPresenter.loginBLVplayback(NewClassDetailActivity.this, mChannelId, videoId.videoPoolId);
                mSelectDialog.dismiss();
            }
        });

        mSelectDialog.getContentView().findViewById(R.id.ly_video_channel).setOnClickListener(v -> {
            mSelectDialog.dismiss();
        });
        mSelectDialog.showAtLocation(mLyRootView, Gravity.BOTTOM, 0, 0);
    }

    private void setClassDaysImg() {
        // Both times are parsed as seconds. The day count is inclusive: a start at 09:00 and an
        // end at 18:00 two days later gives 2*86400+32400 seconds, /86400 = 2, and +1 = 3 days.
        long mTempTimeStamp1 = Long.valueOf(DateUtils.date2TimeStamp(endTime, "yyyy-MM-dd HH:mm"));
        long mTempTimeStamp2 = Long.valueOf(DateUtils.date2TimeStamp(startTime, "yyyy-MM-dd HH:mm"));
        int days = (int) ((mTempTimeStamp1 - mTempTimeStamp2) / (24 * 3600)) + 1;

        // teachMode "1" gives the 线上 label and any other value 线下, each followed by the day count.
        String name = teachMode.equals("1") ? "线上" + days + "天" : "线下" + days + "天";

        // Labels of 10 days or more use the transparent background scaled to 16dp high and 49dp
        // wide, or 56dp from 100 days, to fit the longer text. Shorter labels use the resource at
        // its own size.
        SpannableStringBuilder mBuilder = TextSpanBuilder.create("")
                .append(" ")
                .span(days >= 10 ? new ClassAppointmentSpan(this, PhotoUtils.imageScale(BitmapFactory.decodeResource(getResources(), R.mipmap.bg_class_transparent), days >= 100 ? ArmsUtils.dip2px(this, 56) : ArmsUtils.dip2px(this, 49), ArmsUtils.dip2px(this, 16)), name, getResources().getColor(R.color.white)) : new ClassAppointmentSpan(this, R.mipmap.bg_class_transparent, name, getResources().getColor(R.color.white)))
                .append(" " + courseName)
                .build();

        mTenantName.setText(mBuilder);
    }

    /**
     * Popup for a locked test item. It shows the name and examScore, and its confirm button opens
     * the same H5 URL as the unlocked path before closing.
     */
    private void showTipsPop(final ClassDetailsResult.ContentListBean.ChildrenBean bean) {
        PopupWindow mTipsPop = new CommonPopupWindow.Builder(this)
                .setView(R.layout.dialog_class_course_test)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setBackGroundLevel(0.5f)
                .setOutsideTouchable(true)
                .setAnimationStyle(0)
                .create();

        mTipsPop.setBackgroundDrawable(new BitmapDrawable());

        ImageView mIvType = mTipsPop.getContentView().findViewById(R.id.iv_top_type);
        TextView tvName = mTipsPop.getContentView().findViewById(R.id.tv_title);
        TextView mTvUnlock = mTipsPop.getContentView().findViewById(R.id.tv_unlocking_conditions);
        TextView tvConfirm = mTipsPop.getContentView().findViewById(R.id.tv_begin_confirm);
        TextView tvCancel = mTipsPop.getContentView().findViewById(R.id.tv_skip_continue_learn);
        TextView tvScore = mTipsPop.getContentView().findViewById(R.id.tv_exam_score);

        tvName.setText(bean.name);
        tvConfirm.setText("重新考试");
        mIvType.setImageResource(R.mipmap.icon_unlocked_white);
        mTvUnlock.setVisibility(View.GONE);
        tvCancel.setText("取消");
        tvCancel.setVisibility(View.VISIBLE);

        tvScore.setVisibility(View.VISIBLE);
        tvScore.setText("分数: " + bean.examScore);


        tvConfirm.setOnClickListener(v -> {
            ActivityHelper.goH5WithClassTestQuestionnaire(this, getH5Url(bean.url + "", bean.id), "班级课程详情");
            mTipsPop.dismiss();
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTipsPop.dismiss();
            }
        });

        mTipsPop.showAtLocation((android.view.View) findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Non-cancellable message dialog; only its single action button closes it.
     */
    private void showFinishVideoDialog(Activity context, String msg) {
        new QMUIDialog.MessageDialogBuilder(context)
                .setTitle(R.string.label_offonlie_title)
                .setMessage(msg)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .addAction(R.string.label_right, (dialog, index) -> {
                    dialog.dismiss();
                })
                .create(R.style.public_DialogTheme2).show();
    }

    /**
     * Appends one x_field_1 query parameter joining six values with commas: user id, class id,
     * fActivityId, class name, the user's real name and company name. For example, url becomes
     * url?x_field_1=u,c,a,n,r,co. mClassDetailsResult must already be loaded.
     */
    private String getH5Url(String url, String fActivityId) {
        StringBuffer stringBuffer = new StringBuffer(url);
        StringBuffer sb = stringBuffer
                .append("?x_field_1=");
        sb.append(UnicornDataHelper.getStringSF(this, "CACHE_EDUCATION_USER_ID"))
                .append(",")
                .append(mClassDetailsResult.id)
                .append(",")
                .append(fActivityId)
                .append(",")
                .append(mClassDetailsResult.name)
                .append(",")
                .append(UnicornDataHelper.getStringSF(this, "CACHE_EDUCATION_USER_REAL_NAME"))
                .append(",")
                .append(mClassDetailsResult.companyName + "");

        return sb.toString();
    }

    @Override
    public void onPersonTopSuccess(PersonTopResult result) {
        // A rank is shown only when the user has some progress. A null rank, or a progress that is
        // null or 0, shows "-".
        if (result.rank != null && result.totalProgress != null && result.totalProgress > 0) {
            mTvRankNum.setText(String.valueOf(result.rank));
        } else {
            mTvRankNum.setText("-");
        }

        // Certificate visibility follows the route extra, not the detail's cert field, and this
        // overrides what classDetailSuccess set.
        if (hasCertificate) {
            mIvCert.setVisibility(View.VISIBLE);
            if (result.hasCertificate) {
                certificateId = result.certificateId;

                mIvCert.setImageResource(R.mipmap.class_cert_2);
                hasFinishCertificate = true;
                if (result.hasReadCertificate == 0) {
                }

            } else {
                hasFinishCertificate = false;
                mIvCert.setImageResource(R.mipmap.class_cert_1);
            }

        } else {
            mIvCert.setVisibility(View.GONE);
        }

        if (result.totalProgress != null) {
            // Progress is an integer percent, so 45 becomes "45%".
            mTvTotalProgress.setText(String.format("%d%%", result.totalProgress));
        }

        if (result.totalDuration != null) {
            // The unit is made visible first because a zero duration hides it. The buckets are the
            // same as in classDetailSuccess, but zero hides the unit instead of blanking its text.
            mTvTotalDurationUnit.setVisibility(View.VISIBLE);
            if (result.totalDuration < 60) {
                if (result.totalDuration == 0) {
                    mTvTotalDuration.setText("-");
                    mTvTotalDurationUnit.setVisibility(View.GONE);
                } else {
                    mTvTotalDuration.setText(String.valueOf(result.totalDuration));
                    mTvTotalDurationUnit.setText("秒");
                }
            } else if (result.totalDuration < 60 * 60) {
                mTvTotalDuration.setText(TimeUtils.getMinStr(result.totalDuration));
                mTvTotalDurationUnit.setText("分钟");
            } else {
                mTvTotalDuration.setText(String.format("%.1f", Double.valueOf(result.totalDuration) / 3600));
                mTvTotalDurationUnit.setText("小时");
            }
        }
    }

    @Override
    public void onPersonTopFail(String message) {
        mTvRankNum.setText("-");
        mIvCert.setImageResource(R.mipmap.class_cert_1);
    }


    /**
     * Reloads the class detail whenever the refresh tag is posted on the event bus. The boolean
     * argument is not read.
     */
    @Subscriber(tag = "study/nofify/refresh/classDetails")
    public void onRefreshData(boolean action) {
        getData();
    }

    /**
     * Skips building a second dialog while one is showing. Otherwise it replaces mCertDialog and
     * shows it at the bottom.
     */
    private void initCertDialog() {
        if (mCertDialog != null && mCertDialog.isShowing()) {
            return;
        }
        mCertDialog = new CommonPopupWindow.Builder(this)
                .setView(R.layout.dialog_cert)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setBackGroundLevel(0.5f)
                .setOutsideTouchable(true)
                .setAnimationStyle(R.style.BottomDialog_AnimationStyle)
                .create();
        mCertDialog.setBackgroundDrawable(new BitmapDrawable());

        mCertDialog.getContentView().findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCertDialog.dismiss();
            }
        });

        TextView tvTips = mCertDialog.getContentView().findViewById(R.id.tv_tips);

        // The course name is set in its own colour between the two fixed parts of the sentence.
        SpannableStringBuilder mTipsBuilder = TextSpanBuilder.create("恭喜您，完成了 ")
                .append(courseName + "")
                .foregroundColor(getResources().getColor(R.color.color52ACFF))
                .append(" 的学习获得结课证书")
                .build();

        tvTips.setText(mTipsBuilder);

        // The watch button is tapped after classDetailSuccess has finished, so by then mCertBean
        // has been built even though this dialog is created before it.
        mCertDialog.getContentView().findViewById(R.id.tv_watch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCertDialog.dismiss();
                RouterHelper.getPostcardWithAnim("/srjy/CertDetailActivity").withParcelable("mCertBean", mCertBean).navigation(context);
            }
        });

        mCertDialog.showAtLocation((android.view.View) findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);

    }
}
