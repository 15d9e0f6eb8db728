/*
 * Lists the offline class sessions offered to a student in a RecyclerView, and lets the student
 * sign up, pay for a retraining session or switch to another session. The host creates it through
 * newInstance, and initData reads those arguments (class type, modify mode, student id). List data
 * then arrives through setData or listSuccess, which replace the adapter contents and switch
 * between the empty, error and content states. A tap on a row's tv_retrain button either selects
 * the row for changeCourse (modify mode) or opens a popup, and the later requests and callbacks
 * read the row index and row data stored at that tap. A paid signup runs as a chain
 * (createPayOrder, onCreateOrderSuccess, wechatPayment, onCreateWxOrderSuccess,
 * sendWxClientRequest, then checkWXOrder with the stored order code), and on success it navigates
 * with goAppointDetail and posts an OfflineEvent.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lijiankun24.shadowlayout.ShadowLayout;
import com.alnolio.data.utils.ChannelUtil;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.data.utils.RegexUtils;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.WxPayFragment;
import com.alnolio.pitaya.app.eventbus.bean.OfflineEvent;
import com.alnolio.pitaya.app.quickhelper.RecycleViewHelper;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.CustomLoadMoreF6View;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.di.component.DaggerClassScheduleComponent;
import com.alnolio.pitaya.di.module.ClassScheduleModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.contract.ClassScheduleContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.LargeClassResult;
import com.alnolio.pitaya.mvp.model.bean.clock.ScheduleBean;
import com.alnolio.pitaya.mvp.model.bean.mine.OrderResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PayInfoResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PayOrderBean;
import com.alnolio.pitaya.mvp.model.bean.mine.PrePayInfoBean;
import com.alnolio.pitaya.mvp.presenter.ClassSchedulePresenter;
import com.alnolio.pitaya.sr.util.OfflineClassHelperKt;
import com.alnolio.pitaya.sr.util.OfflineHelperKt;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.OtherClassOfflineClassAdapter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.zhy.autolayout.AutoLinearLayout;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * desc : 班次排课
 */
public class ClassScheduleFragment extends WxPayFragment<ClassSchedulePresenter> implements ClassScheduleContract.View, CommonPopupWindow.ViewInterface {
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;
    @BindView(R.id.recycler_view_order)
    RecyclerView mRecyclerView;
    @BindView(R.id.shadow_layout)
    ShadowLayout mShadowLayout;
    @BindView(R.id.tv_modify)
    TextView mTvModify;
    @BindView(R.id.al_root)
    AutoLinearLayout mAlRoot;
    @BindView(R.id.tv_introduce)
    TextView mTvIntroduce;
    @BindView(R.id.ly_class_top_head)
    RelativeLayout mLyClassTopHead;
    @BindView(R.id.tv_course_type)
    TextView mTvCourseType;
    /**
     * Bundle keys written by newInstance and read back in initData: class type string, modify flag
     * and student id.
     */
    public static final String ARGUMENT = "argument";
    public static final String ARGUMENT2 = "argument2";
    public static final String ARGUMENT3 = "argument3";
    protected boolean mIsFirst = true;
    /**
     * Index of the row tapped in normal mode. goAppointDetail removes this row after a successful
     * signup or payment. Modify-mode taps never change it.
     */
    private int mCurrentIndex;
    /**
     * Last non-null payload passed to setData. classIntroduce reads its list, and goAppointDetail
     * reads its trainInfo, so classIntroduce expects setData to have stored a result first.
     */
    private LargeClassResult.ZxbListBean result;

    /**
     * 可报名
     */
    public static final int SUBSCRIBE = 1;
    /**
     * 已报名
     */
    public static final int REGISTERED = 2;
    /**
     * 上课中
     */
    public static final int ONCLASS = 3;
    /**
     * 可复训
     */
    public static final int RETRAIN = 4;
    /**
     * 已结束
     */
    public static final int FINISHED = 5;
    /**
     * 已报满
     */
    public static final int FULLED = 6;

    /**
     * 可首训
     **/
    public static final int FIRST_TRAIN = 7;
    private int mRetryCount = 0;
    @Inject
    CustomLoadMoreF6View mCustomLoadMoreView;
    /**
     * Injected in setupFragmentComponent. Its rows are ScheduleBean.CompanyListBean items, and
     * their courseStatus values are compared with the status constants above.
     */
    @Inject
    OtherClassOfflineClassAdapter mAdapter;
    /**
     * Popups are created anew on each open, so these fields always point to the most recent
     * window. Callbacks check isShowing before dismissing them.
     */
    CommonPopupWindow mFreePopWindow, mBookWindow;//不用支付的弹框
    private CommonPopupWindow mPopupWindow;//需要支付的弹框
    /**
     * Assigned from the booking popup's content after showBookWindow displays it. That popup's
     * tv_book handler reads them at tap time, when they are already set.
     */
    EditText mBossName, mBossPhone, mRealName;//预约的传递参数名字
    TextView mBookTitle;
    /**
     * Row index read by modify(), the tv_pay handler, wechatPayment and subscribeNewTrainSuccess.
     */
    private int mPosition;
    /**
     * Row captured on a normal-mode tap. The popups' enroll handler and goAppointDetail read it,
     * and several success callbacks skip navigation while it is still null.
     */
    ScheduleBean.CompanyListBean mCurrentData;
    /**
     * Class type from the arguments, compared with CLB, DTB, ALL and ZXB and passed through to
     * every presenter request.
     */
    String mType;
    private String mStudentId;
    private boolean mIsModify;
    @Inject
    ImageLoader imageLoader;
    /**
     * Set in sequence by the payment chain: mOrderId in onCreateOrderSuccess, then mOrderCode in
     * onCreateWxOrderSuccess. checkWXOrder clears mOrderCode.
     */
    private String mOrderId, mOrderCode;
    private CommonPopupWindow mPositionWindow;
    /**
     * Prepay data from the last onCreateWxOrderSuccess, handed back to callers through
     * gePrePayInfoBean.
     */
    private PayInfoResponse mPayInfoResponse;
    /**
     * Values expected in mType. getTitle maps each one to the class-name marker that getName
     * searches for in a title.
     */
    public static final String CLB = "clb";//策略班
    public static final String DTB = "dtb";//地图班
    public static final String ALL = "all";//全部
    public static final String ZXB = "zxb";//执行班

    /**
     * Only this path fills the arguments that initData reads without a null check, so the fragment
     * needs to be created here.
     */
    public static ClassScheduleFragment newInstance(String type, boolean isModify, String studentId) {
        ClassScheduleFragment fragment = new ClassScheduleFragment();
        Bundle args = new Bundle();
        args.putString(ARGUMENT, type);
        args.putBoolean(ARGUMENT2, isModify);
        args.putString(ARGUMENT3, studentId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component and injects this fragment, filling the @Inject fields
        // (adapter, load-more view, image loader) before initData runs. WexinModule receives the
        // host activity.
        DaggerClassScheduleComponent.builder()
                .appComponent(appComponent)
                .classScheduleModule(new ClassScheduleModule(this))
                .wexinModule(new WexinModule(getActivity()))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_class_schedule, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Arguments are read first because initViews needs mIsModify. Until setData or listSuccess
        // delivers rows, the list shows the empty state with its tip.
        mType = getArguments().getString(ARGUMENT);
        mIsModify = getArguments().getBoolean(ARGUMENT2);
        mStudentId = getArguments().getString(ARGUMENT3);
        initViews();
        mMultipleStatusView.showEmpty();
        mMultipleStatusView.setEmptyViewTips("暂无排课");
        initRecyclerview();
        initListener();
    }

    private void initViews() {
        // The bottom bar holding tv_modify appears only in modify mode. setData and listSuccess
        // may hide it again when there are no rows.
        if (mIsModify) {
            mShadowLayout.setVisibility(View.VISIBLE);
        } else {
            mShadowLayout.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        // Only the tv_retrain child reacts. mPosition records the clicked row (in modify mode, only
        // a selectable one); modify(), the pay button and trackPayResult all read it later, and it
        // stays 0 before any click.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_retrain) {
                // Modify mode only records a selection, and only rows that count as new training
                // or RETRAIN can be selected. Taps on other rows are ignored.
                if (mIsModify) {
                    if (OfflineHelperKt.isNewTrain(mAdapter.getItem(position).courseStatus) || mAdapter.getItem(position).getCourseStatus() == RETRAIN) {//可报名课程才需要选中、复训也可以
                        // Clearing every row's isCheck before setting the tapped one keeps exactly
                        // one row checked, so the highlight matches mPosition.
                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            mAdapter.getItem(i).isCheck = false;
                        }
                        mAdapter.getItem(position).isCheck = true;
                        mPosition = position;
                        mAdapter.notifyDataSetChanged();
                        // The button keeps this highlight even after later taps, because nothing
                        // in this class resets it.
                        mTvModify.setBackgroundResource(R.color.colorFFAC44);
                    }
                } else {
                    // In normal mode both indexes point to the tapped row, so
                    // subscribeNewTrainSuccess updates the same row that goAppointDetail later
                    // removes.
                    mPosition = position;
                    mCurrentIndex = position;
                    mCurrentData = mAdapter.getItem(position);
                    if (mAdapter.getItem(position).getCourseStatus() == RETRAIN) {//来自于复训的埋点
                        MobclickAgentUtils.trackClickToBuy(getActivity(), mAdapter.getItem(position).getId(), "复训");
                    }
                    // RETRAIN rows open the paid popup and fill its text. retrainCost is divided
                    // by 100 for display, so 150000 is shown as 金额 ￥1500.0元. wechatPayment sends
                    // the undivided 150000.
                    if (mAdapter.getItem(position).getCourseStatus() == RETRAIN) {//复训
                        switchPopWindow(mAlRoot);
                        ((TextView) mPopupWindow.getContentView().findViewById(R.id.tv_title)).setText(mAdapter.getItem(position).getTitle());
                        ((TextView) mPopupWindow.getContentView().findViewById(R.id.tv_time)).setText(DateUtils.getAutoFormatDateString(mAdapter.getItem(position).getBeginTime(), "yyyy.MM.dd") + "~" + DateUtils.getAutoFormatDateString(mAdapter.getItem(position).getEndTime(), "yyyy.MM.dd"));
                        ((TextView) mPopupWindow.getContentView().findViewById(R.id.tv_money)).setText("金额 ￥" + mCurrentData.retrainCost / 100d + "元");
                        ((TextView) mPopupWindow.getContentView().findViewById(R.id.tv_phone_number)).setText("" + StringUtils.null2EmptyStr(CurUserInfoCache.mobile));
                    }
                    //免费
                    if (OfflineHelperKt.isNewTrain(mCurrentData.courseStatus)) {
                        // New-training rows open the free popup instead. mCurrentData was set
                        // above, so the popup title can be filled from it.
                        switchFreePopWindow(mAlRoot);
                    }
                    // FINISHED rows open no popup and only show the signup deadline message.
                    if (mAdapter.getItem(position).getCourseStatus() == FINISHED) {
                        showMessage("本届课程在开课前1天12:00点截止报名");
                    }
                }
            }
        });
    }


    /**
     * 不需要付款的报名
     */
    public void switchFreePopWindow(View view) {
        // Calling this while the free popup is showing only dismisses it. Otherwise a new popup is
        // built and shown each time.
        if (mFreePopWindow != null && mFreePopWindow.isShowing()) {
            mFreePopWindow.dismiss();
            return;
        } else {
            mFreePopWindow = new CommonPopupWindow.Builder(getActivity())
                    .setView(R.layout.pop_low_level)
                    .setViewOnclickListener(this)
                    .setBackGroundLevel(0.6f)
                    .setOutsideTouchable(true)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                        @Override
                        public void getChildView(View view, int layoutResId) {
                            if (view.findViewById(R.id.tv_enroll) != null) { //预约
                                view.findViewById(R.id.tv_enroll).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The enroll button closes the popup and then picks a
                                        // request by status: SUBSCRIBE signs up with the student
                                        // id and stage, FIRST_TRAIN sends the qualify code, and
                                        // any other status falls through to firstStageRetrain.
                                        mFreePopWindow.dismiss();
                                        if (mCurrentData.courseStatus == SUBSCRIBE) {
                                            mPresenter.newTrainSign(mCurrentData.getStudent_id(), mCurrentData.getId(), mType, mCurrentData.stage);
                                        } else if (mCurrentData.courseStatus == FIRST_TRAIN) {//可首训
                                            mPresenter.firstNewTrain(mCurrentData.getId(), mCurrentData.qualifyCode, mType);
                                        } else {
                                            mPresenter.firstStageRetrain(mCurrentData.getId(),mType);
                                        }
                                    }
                                });
                            }
                            if (view.findViewById(R.id.iv_delete) != null) {//关闭
                                view.findViewById(R.id.iv_delete).setOnClickListener(v -> mFreePopWindow.dismiss());
                            }
                        }
                    })
                    .create();
            // The title view is looked up after showAtLocation on the created window. A
            // new-training row keeps its raw title, and any other row gets the reformatted name
            // from getTitle.
            mFreePopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
            TextView title = (TextView) mFreePopWindow.getContentView().findViewById(R.id.tv_title);
            if (mCurrentData != null) {
                if (OfflineHelperKt.isNewTrain(mCurrentData.courseStatus)) {
                    title.setText(mCurrentData.getTitle());
                } else {
                    title.setText(getTitle(mCurrentData));
                }
            }
        }

    }

    /**
     * Picks the class-name marker for the current mType and lets getName rebuild the title. An
     * unknown mType falls to the default branch.
     */
    private String getTitle(ScheduleBean.CompanyListBean data) {
        String title = data.getTitle();//"武汉-总论2期";
        switch (mType) {
            case CLB:
                return getName(title, "策略班");
            case DTB:
                return getName(title, "地图班");
            case ALL:
                return getName(title, "全部");
            case ZXB:
                return getName(title, "执行班");
            default:
                return getName(title, "");
        }
    }

    /**
     * Builds "location教学点·part" when name contains type. For name "第3届武汉策略班-总论2期" and type "策略班",
     * the text between 届 and the marker is "武汉", and the text after "-" is "总论2期", giving
     * "武汉教学点·总论2期". Without a "-", the part is "线下课", and a name lacking the marker is returned
     * unchanged.
     */
    public String getName(String name, String type) {
        if (name.indexOf(type) != -1) {
            String location = name.substring(name.indexOf("届") + 1, name.indexOf(type));
            location = location + "教学点";
            String ptjy = "";
            if (name.indexOf("-") != -1) {
                ptjy = name.substring(name.indexOf("-") + 1, name.length());
            } else {
                ptjy = "线下课";
            }
            return location + "·" + ptjy;
        } else {
            return name;
        }

    }


    //更换课程
    @OnClick(R.id.tv_modify)
    public void modify() {
        // Sends the row at mPosition, which is the last selectable row checked, or row 0 if none
        // was checked.
        mPresenter.changeCourse(mStudentId, mAdapter.getItem(mPosition).getId());
    }

    @OnClick(R.id.tv_introduce)
    public void classIntroduce() {
        // Only the first row's classIntroduction is used. A tap posts it under the EventBus tag
        // "SHOW_COURSE_DETAIL" for a subscriber elsewhere, after tracking the click, and does
        // nothing when that text is empty.
        if (result.list.size() > 0 && !TextUtils.isEmpty(mAdapter.getItem(0).classIntroduction)) {
            MobclickAgentUtils.trackClickOfflineCourse(getActivity(), mAdapter.getItem(0).id, mAdapter.getItem(0).typeId, mAdapter.getItem(0).title);
            EventBus.getDefault().post(mAdapter.getItem(0).classIntroduction, "SHOW_COURSE_DETAIL");
        }
    }

    private void initRecyclerview() {
        RecycleViewHelper.setVerticalRecycleView(getActivity(), mRecyclerView, mAdapter);
    }


    public void switchPopWindow(View view) {
        // Toggles like switchFreePopWindow. The layout depends on the mode: pop_class_modify in
        // modify mode (shown by modifySuccess) and pop_class_pay otherwise (shown for RETRAIN
        // rows). Its buttons are wired by this fragment's getChildView.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            return;
        } else {
            int layoutId = mIsModify ? R.layout.pop_class_modify : R.layout.pop_class_pay;
            mPopupWindow = new CommonPopupWindow.Builder(getActivity())
                    .setView(layoutId)
                    .setViewOnclickListener(this)
                    .setBackGroundLevel(0.6f)
                    .setOutsideTouchable(true)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    .create();
            mPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        }

    }


    public void showBookWindow(View view) {
        if (mBookWindow != null && mBookWindow.isShowing()) {
            mBookWindow.dismiss();
            return;
        } else {
            mBookWindow = new CommonPopupWindow.Builder(getActivity())
                    .setView(R.layout.pop_book_course)
                    .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                        @Override
                        public void getChildView(View view, int layoutResId) {
                            if (view.findViewById(R.id.tv_book) != null) { //预约
                                view.findViewById(R.id.tv_book).setOnClickListener(v -> {
                                    // All three fields are trimmed and must be non-empty, and the
                                    // phone must then pass RegexUtils.isMobileSimple, before the
                                    // same newTrainSign request as the free popup is sent.
                                    if (TextUtils.isEmpty(mRealName.getText().toString().trim()) || TextUtils.isEmpty(mBossPhone.getText().toString().trim()) || TextUtils.isEmpty(mBossName.getText().toString().trim())) {
                                        ToastUtil.showShort(getActivity(), "请完成填写");
                                    } else {
                                        if (!RegexUtils.isMobileSimple(mBossPhone.getText().toString().trim())) {
                                            ToastUtil.showShort(getActivity(), "请输入正确手机号");
                                        } else {
                                            mPresenter.newTrainSign(mCurrentData.getStudent_id(), mCurrentData.getId(), mType, mCurrentData.stage);
                                        }
                                    }
                                });
                            }
                            if (view.findViewById(R.id.close_me) != null) {
                                view.findViewById(R.id.close_me).setOnClickListener(v -> mBookWindow.dismiss());
                            }
                        }
                    })
                    .setBackGroundLevel(0.6f)
                    .setOutsideTouchable(true)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    .create();
            mBookWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
            // These lookups run after create and show, which is why the tv_book handler reads the
            // fields rather than locals.
            mBossName = (EditText) mBookWindow.getContentView().findViewById(R.id.et_boss_name);
            mBossPhone = (EditText) mBookWindow.getContentView().findViewById(R.id.et_boss_phone);
            mRealName = (EditText) mBookWindow.getContentView().findViewById(R.id.et_your_name);
            mBookTitle = (TextView) mBookWindow.getContentView().findViewById(R.id.tv_pay_tips);
        }
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        // Serves both layouts of mPopupWindow. The null checks skip any id that the inflated
        // layout lacks, so iv_delete and ar_wrap both close it where present.
        if (view.findViewById(R.id.iv_delete) != null) { //关闭
            view.findViewById(R.id.iv_delete).setOnClickListener(v -> mPopupWindow.dismiss());
        }
        if (view.findViewById(R.id.tv_pay) != null) { //支付
            // Paying closes the popup and starts the chain by creating an order from the row at
            // mPosition. onCreateOrderSuccess continues it.
            view.findViewById(R.id.tv_pay).setOnClickListener(v -> {
                mPopupWindow.dismiss();
                mPresenter.createPayOrder(mAdapter.getItem(mPosition).typeId, null, ChannelUtil.getChannel(getActivity()), mAdapter.getItem(mPosition).getId(), mAdapter.getItem(mPosition).getStudent_id(), mAdapter.getItem(mPosition).getTitle(), mAdapter.getItem(mPosition).getBeginTime(), mAdapter.getItem(mPosition).getEndTime(), mAdapter.getItem(mPosition).stage, mType);
            });
        }
        if (view.findViewById(R.id.ar_wrap) != null) { //关闭
            view.findViewById(R.id.ar_wrap).setOnClickListener(v -> mPopupWindow.dismiss());
        }
    }

    private void wechatPayment() {
        // Second step of the payment chain. It needs mOrderId from onCreateOrderSuccess and sends
        // retrainCost as its raw number in string form, with "WX" as the method.
        mPresenter.pay(mOrderId, null, "" + mAdapter.getItem(mPosition).retrainCost, "WX", ChannelUtil.getChannel(getActivity()), mType);
    }

    @Override
    public void setData(Object data) {
        // Three outcomes: rows present show the content, an empty list hands the status view to
        // OfflineClassHelperKt.setEmptyView, and null hides the header, the modify bar and the
        // intro button.
        if (data != null) {
            result = (LargeClassResult.ZxbListBean) data;
            if (result.list.size() > 0) {
                // Only DTB and CLB show the class-type header. Other types leave it as it was.
                if (mType.equals(DTB)) {
                    mLyClassTopHead.setVisibility(View.VISIBLE);
                    mTvCourseType.setText("地图班");
                } else if (mType.equals(CLB)) {
                    mLyClassTopHead.setVisibility(View.VISIBLE);
                    mTvCourseType.setText("策略班");
                }
                mMultipleStatusView.showContent();
                mAdapter.setNewData(result.list);
                // The intro button follows the first row alone, matching what classIntroduce
                // reads.
                if (!TextUtils.isEmpty(mAdapter.getItem(0).classIntroduction)) {
                    mTvIntroduce.setVisibility(View.VISIBLE);
                } else {
                    mTvIntroduce.setVisibility(View.GONE);
                }
            } else {
                // For DTB the empty view gets the "地图班SCRM商品" label, and every other type gets
                // "执行班SCRM商品".
                OfflineClassHelperKt.setEmptyView(getActivity(), result, mMultipleStatusView, imageLoader, mType.equals(DTB) ? "地图班SCRM商品" : "执行班SCRM商品");
                mShadowLayout.setVisibility(View.GONE);
                mTvIntroduce.setVisibility(View.GONE);
            }
        } else {
            mLyClassTopHead.setVisibility(View.GONE);
            mMultipleStatusView.showEmpty();
            mShadowLayout.setVisibility(View.GONE);
            mTvIntroduce.setVisibility(View.GONE);
        }

    }

    @Override
    public void showLoading() {
        CustomProgressDialog.showLoading(getActivity());
    }

    @Override
    public void hideLoading() {
        CustomProgressDialog.stopLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message through Preconditions, then shows the text as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {

    }

    public void showError() {
        mMultipleStatusView.showError();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void listSuccess(ScheduleBean item, String tab, boolean isLoadMore) {
        // Replaces the whole adapter list with getCompanyList, showing the same class-type header
        // as setData. An empty list hides the header and the modify bar.
        if (item.getCompanyList().size() > 0) {
            if (mType.equals(DTB)) {
                mLyClassTopHead.setVisibility(View.VISIBLE);
                mTvCourseType.setText("地图班");
            } else if (mType.equals(CLB)) {
                mLyClassTopHead.setVisibility(View.VISIBLE);
                mTvCourseType.setText("策略班");
            }
            mMultipleStatusView.showContent();
            mAdapter.setNewData(item.getCompanyList());
        } else {
            mLyClassTopHead.setVisibility(View.GONE);
            mMultipleStatusView.showEmpty();
            if (item != null && !TextUtils.isEmpty(item.trainInfo)) {
                mMultipleStatusView.setEmptyViewTips("暂无排课");
            }
            mShadowLayout.setVisibility(View.GONE);
        }
    }


    @Override
    public void modifySuccess(String data) {
        // In modify mode this opens the pop_class_modify popup (or closes one already showing),
        // then announces the change under TAG_OFFLINE_SUCCESS.
        switchPopWindow(mAlRoot);
        EventBus.getDefault().post(new OfflineEvent(""), "TAG_OFFLINE_SUCCESS");
    }

    @Override
    public void listFail(String message) {
        showMessage(message);
        mMultipleStatusView.showError();
    }

    @Override
    public void retrainingSuccess(String data) {//复训成功
        showMessage(getString(R.string.label_retrain_success));
        // Navigation and row removal need the captured row, so they are skipped when no
        // normal-mode tap has happened.
        if (mCurrentData != null) {
            goAppointDetail();
        }
        EventBus.getDefault().post(new OfflineEvent(""), "TAG_OFFLINE_SUCCESS");
    }

    @Override
    public void onCreateOrderSuccess(OrderResponse data) {
        // The order id is stored before wechatPayment because that method reads it from the field.
        mOrderId = data.orderId;
        wechatPayment();
    }

    @Override
    public void onCreateOrderFail(String msg) {
        trackPayResult(false);
        showMessage(msg);
        hideLoading();
    }

    @Override
    public void onOrderPaymentSuccess(String data) {
        // Only closes the progress dialog. Navigation happens in onOrderPaymentSuccessWx.
        CustomProgressDialog.stopLoading();
    }


    @Override
    public void onCreateWxOrderSuccess(PrePayInfoBean data) {
        //微信支付页面拉取
        mPayInfoResponse = data.prePayInfo;
        mOrderCode = data.orderCode;
        mPresenter.sendWxClientRequest(data.prePayInfo);
    }

    @Override
    public void onPayFail(String msg) {
        trackPayResult(false);
        hideLoading();
        showMessage(msg);
    }

    @Override
    public void onOrderPaymentSuccessWx(PayOrderBean data) {//支付成功
        // After a WeChat payment succeeds, this navigates if a row was captured and otherwise only
        // shows a message. The success event is posted either way.
        trackPayResult(true);
        if (mCurrentData != null) {
            goAppointDetail();
        } else {
            showMessage(getString(R.string.label_retrain_success));
        }
        EventBus.getDefault().post(new OfflineEvent(""), "TAG_OFFLINE_SUCCESS");

    }

    @Override
    public void onOrderPaymentFail(String data) {
        trackPayResult(false);
        hideLoading();
        showMessage("报名失败");
    }

    @Override
    public void subscribeNewTrainFail(String message) {
        ToastUtil.showShort(getActivity(), message);
    }

    @Override
    public void subscribeNewTrainSuccess(String data) {
        // Marks the row at mPosition as REGISTERED. In normal mode goAppointDetail then removes
        // that same row, because mCurrentIndex equals mPosition.
        mAdapter.getItem(mPosition).setCourseStatus(REGISTERED);
        mAdapter.notifyDataSetChanged();
        if (mBookWindow != null && mBookWindow.isShowing()) {
            mBookWindow.dismiss();
        }
        if (mCurrentData != null) {
            goAppointDetail();
        }
    }

    /**
     * 首训成功后
     */
    @Override
    public void firstNewTrainSuccess(String data) {
        // Navigates first, then closes whichever signup popups are still showing.
        if (mCurrentData != null) {
            goAppointDetail();
        }
        if (mBookWindow != null && mBookWindow.isShowing()) {
            mBookWindow.dismiss();
        }
        if (mFreePopWindow != null && mFreePopWindow.isShowing()) {
            mFreePopWindow.dismiss();
        }
    }

    @Override
    public void firstStageRetrainSuccess(String data) {
    }

    private void goAppointDetail() {
        // Passes the captured row's details to the appointment detail screen. bookTime is built
        // from the current time in seconds, and isOnline is true when the address contains "线上".
        RouterHelper.getPostcardWithAnim("/srjy/AppointDetailActivity")
                .withString("kechenName", mCurrentData.getTitle())
                .withString("kechenTime", DateUtils.getAutoFormatDateString(mCurrentData.getBeginTime(), "yyyy.MM.dd") + "-" + DateUtils.getAutoFormatDateString(mCurrentData.getEndTime(), "yyyy.MM.dd"))
                .withString("kechenAddress", mCurrentData.getAddress())
                .withLong("startTime", mCurrentData.getBeginTime())
                .withLong("endTime", mCurrentData.getEndTime())
                .withString("bookTime", DateUtils.getAutoFormatDateString(System.currentTimeMillis() / 1000, "yyyy.MM.dd HH:mm"))
                .withBoolean("isOnline", mCurrentData.address.contains("线上"))
                .withInt("status", 2)
                .navigation(getActivity());
        // Removes the row at mCurrentIndex after navigating. With three rows and index 1 tapped,
        // two remain, and removing the last row switches to the empty state.
        if (mAdapter != null) {
            mAdapter.remove(mCurrentIndex);
            if (mAdapter.getData().size() <= 0) {
                mMultipleStatusView.showEmpty();
                if (result != null && !TextUtils.isEmpty(result.trainInfo)) {
                    mMultipleStatusView.setEmptyViewTips("暂无排课");
                }
            }
        }

    }

    private void trackPayResult(boolean flag) {
        ScheduleBean.CompanyListBean item = mAdapter.getItem(mPosition);
    }

    @Override
    public Object bindContext() {
        // Returns this fragment itself as the context object.
        return this;
    }

    @Override
    public String geWXOrderCode() {
        return mOrderCode;
    }

    @Override
    public PayInfoResponse gePrePayInfoBean() {
        return this.mPayInfoResponse;
    }


    @Override
    @SuppressLint("CheckResult")
    public void checkWXOrder(final String orderCode) {
        // The status check runs only when the given code equals the stored one. Clearing
        // mOrderCode afterwards means a repeated call with the same code does nothing, so each
        // order is checked at most once.
        if (orderCode != null && this.mOrderCode != null && orderCode.equals(mOrderCode)) {
            mPresenter.checkWxPaymentOrder(mOrderCode);
            mOrderCode = null;
        }
    }

    @Override
    public void saTrackPayResult(boolean payResult) {
        trackPayResult(payResult);
    }

    @Override
    public void creatWXPayOrder() {
        // Restarts the WeChat step with the stored mOrderId without creating a new order.
        wechatPayment();
    }

    @Override
    public boolean getIsChargePage() {
        return false;
    }

}
