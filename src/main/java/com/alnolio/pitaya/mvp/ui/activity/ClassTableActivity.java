/*
 * Shows the user's offline class schedule as a native list, with a web page as fallback. loadData
 * asks the presenter for the course data, and the result arrives in listSuccess or listFail. On
 * success the adapters are rebuilt into a head section, a registered section and a graduated
 * section, and extra dialogs may open. On failure, other than code 3002, the list is hidden, a
 * fixed URL loads in the web view and a top-bar button opens the share dialog. mClassTableResult
 * holds the latest result and is read by the head click handler, initAdapter and the tip dialog's
 * dismiss listener.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.FixAreaLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.ScrollFixLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.orhanobut.dialogplus.DialogPlus;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.base.VBaseAdapter;
import com.alnolio.pitaya.app.eventbus.bean.OfflineEvent;
import com.alnolio.pitaya.app.utils.JavascriptHandler;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.app.utils.SAUtils;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.app.widget.MyWebView;
import com.alnolio.pitaya.di.component.DaggerClassTableComponent;
import com.alnolio.pitaya.di.module.ClassTableModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.contract.ClassTableContract;
import com.alnolio.pitaya.mvp.model.bean.clock.ClassTableBean;
import com.alnolio.pitaya.mvp.model.bean.news.DailyBean;
import com.alnolio.pitaya.mvp.presenter.ClassTablePresenter;
import com.alnolio.pitaya.mvp.ui.holder.ClassdHeadHolder;
import com.alnolio.pitaya.mvp.ui.holder.GraduationHeadHolder;
import com.alnolio.pitaya.mvp.ui.holder.GraduationHolder;
import com.alnolio.pitaya.mvp.ui.holder.RegisteredHeadHolder;
import com.alnolio.pitaya.mvp.ui.holder.RegisteredHolder;
import com.alnolio.pitaya.sr.util.CourseHelperKt;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

/**
 * 线下课堂 课程表
 */
@Deprecated
public class ClassTableActivity extends MySupportActivity<ClassTablePresenter>
        implements ClassTableContract.View {
    @BindView(R.id.top_bar)
    MyTopBarView mQMUITopBar;
    @BindView(R.id.recycler_view_course)
    RecyclerView mRecyclerView;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.webview)
    MyWebView mWebView;
    @BindView(R.id.top_wrapper)
    FrameLayout mTopWrapper;

    /**
     * Rebuilt by initAdapter on every successful load; the head adapter always shows one item, and
     * the other four start empty.
     */
    private VBaseAdapter mHeadAdapter;
    private VBaseAdapter mGraduationHeadAdapter;
    private VBaseAdapter mRegisteredHeadAdapter;
    private VBaseAdapter mRegisteredAdapter;
    private VBaseAdapter mGraduationAdapter;
    private DelegateAdapter mDelegateAdapter;
    private VirtualLayoutManager mLayoutManager;
    /**
     * Order of this list is the order of the sections on screen.
     */
    private List<DelegateAdapter.Adapter> mAdapterLinkedList = new LinkedList<>();

    private JavascriptHandler mJavaHandler;
    /**
     * Page shown, shared and copied when loading the course data fails.
     */
    private String mViewUrl = "https://portal.example/mobile/show/462.html?app";
    /**
     * Latest successful result; null until listSuccess first runs.
     */
    private ClassTableBean mClassTableResult;
    /**
     * Set by remindSuccess so that closing the tip dialog after a reminder is saved keeps the
     * activity open.
     */
    private boolean mIsTipDialogClose;
    private CommonPopupWindow mTipDialog;
    private DialogPlus mShareDialog;

    public static void openClassTableActivity(Context context) {
        context.startActivity(new Intent(context, ClassTableActivity.class));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection graph with this activity as view and wechat target, which supplies
        // mPresenter used throughout.
        DaggerClassTableComponent
                .builder()
                .appComponent(appComponent)
                .classTableModule(new ClassTableModule(this))
                .wexinModule(new WexinModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_class_table;
    }

    /**
     * initRecyclerView must run before any result reaches listSuccess, because initAdapter builds
     * the DelegateAdapter on mLayoutManager.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopBar();
        initRefreshLayout();
        initRecyclerView();
        loadData();
        initWebview();
        initShareDialog();
    }

    /**
     * Called each time a result with state 1 arrives, replacing any previous tip dialog.
     */
    private void initDialog() {
        mTipDialog = new CommonPopupWindow.Builder(this)
                .setView(R.layout.dialog_alert_class)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setBackGroundLevel(0.5f)
                .setOutsideTouchable(true)
                .create();
        //设置透明背景颜色
        mTipDialog.setBackgroundDrawable(new BitmapDrawable());
        //设置事件监听
        mTipDialog.getContentView().findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Cancel closes both the dialog and the activity.
                mTipDialog.dismiss();
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        mTipDialog.getContentView().findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Confirm asks the presenter to save a reminder; the dialog stays open until
                // remindSuccess dismisses it.
                mPresenter.insertReminder();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        mTipDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Closing the tip dialog any other way while state is 1 and no reminder was saved
                // also finishes the activity.
                if (mClassTableResult.state == 1 && !mIsTipDialogClose) {
                    finish();
                }
            }
        });
    }

    private void initTopBar() {
        mQMUITopBar.addLeftBackImageButton().setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mQMUITopBar.setTitle("线下课堂");
    }

    private void initWebview() {
        // The activity itself is exposed to page scripts as "HelpMoney", and a JavascriptHandler
        // as "pitaya"; the handler is kept so onDestroy can release it.
        mWebView.getWebView().addJavascriptInterface(this, "HelpMoney");
        mWebView.getWebView().addJavascriptInterface(mJavaHandler = new JavascriptHandler(this), "pitaya");
    }

    private void loadData() {
        showLoading();
        // The spinner shown here is stopped by hideLoading, which the presenter is expected to
        // call.
        mPresenter.personalCourse();
    }

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setColorSchemeResources(R.color.Color58B8A1);
        // Pull to refresh repeats the same request; hideLoading also stops the refresh indicator.
        mSwipeRefreshLayout.setOnRefreshListener(() -> mPresenter.personalCourse());
    }

    private void initRecyclerView() {
        mLayoutManager = new VirtualLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mRecyclerView.setRecycledViewPool(viewPool);
        // Keeps up to 5 recycled views of view type 0 in this pool.
        viewPool.setMaxRecycledViews(0, 5);
    }

    private void initAdapter() {
        // initAdapter runs on every successful load, so the old adapters are removed first;
        // without this each refresh would append another full set of sections.
        mAdapterLinkedList.clear();
        mDelegateAdapter = new DelegateAdapter(mLayoutManager, false);

        //已上过课时头部吸顶
        FixAreaLayoutHelper orientationHelper;
        // Example: hasAttendClass 1 gives a sticky head pinned at the top (setStickyStart true);
        // any other value, or a null result, gives a ScrollFixLayoutHelper at offset 0,0.
        if (mClassTableResult != null && mClassTableResult.hasAttendClass == 1) {
            orientationHelper = new StickyLayoutHelper();
            ((StickyLayoutHelper) orientationHelper).setStickyStart(true);
        } else {
            orientationHelper = new ScrollFixLayoutHelper(0, 0);
        }

        mHeadAdapter = new VBaseAdapter<ClassTableBean>(this)
                .setData(new ArrayList<>())
                .setLayout(R.layout.layout_head_title)
                .setHolder(ClassdHeadHolder.class)
                .setLayoutHelper(orientationHelper)
                .setListener((v, position, data) -> {
                    switch (v.getId()) {
                        case R.id.ll_book:
                            SAUtils.trackOfflineClassListPage("[线下课堂]-[预约报名]");
                            MobclickAgentUtils.trackOfflineClassListPage(ClassTableActivity.this, "[线下课堂]-[预约报名]");
                            if (mClassTableResult != null) {
                                // Picks the schedule from the first hasClass entry's class type.
                                // Example: a type containing "地图班" opens ("dtb", true), "执行班"
                                // opens ("zxb", false), "策略班" opens ("clb", true), and any other
                                // type opens ("dtb", false).
                                if (mClassTableResult != null && mClassTableResult.getHasClass().size() > 0) {
                                    String typeId = mClassTableResult.getHasClass().get(0).getClassType();
                                    if (typeId.contains("地图班")) {
                                        ScheduleActivity.openScheduleActivity(this, "dtb", true);
                                    } else if (typeId.contains("执行班")) {
                                        ScheduleActivity.openScheduleActivity(this, "zxb", false);
                                    } else if (typeId.contains("策略班")) {
                                        ScheduleActivity.openScheduleActivity(this, "clb", true);
                                    } else {
                                        ScheduleActivity.openScheduleActivity(this, "dtb", false);
                                    }
                                } else {
                                    // With no hasClass entries the execution schedule ("zxb",
                                    // false) is opened.
                                    ScheduleActivity.openScheduleActivity(this, "zxb", false);
                                }
                            }
                            break;
                        case R.id.tv_sign_in://签到
                            SAUtils.event_view_click_offline_sign("[线下课堂]");
                            MobclickAgentUtils.event_view_click_offline_sign(this, "[线下课堂]");
                            SignInActivity.openSignInActivity(this);
                            break;
                        case R.id.iv_banner: //会员购买界面
                            SAUtils.trackEnterVipOrderPage(getString(R.string.sa_vip_order_offline_ad));
                            MobclickAgentUtils.trackEnterVipOrderPage(this, getString(R.string.sa_vip_order_offline_ad));
                            CourseHelperKt.makeVipPay(this);
                            break;
                        default:
                            break;
                    }
                });

        // Each section title and each list gets its own layout helper.
        SingleLayoutHelper singleLayoutHelper = new SingleLayoutHelper();
        mRegisteredHeadAdapter = new VBaseAdapter<ClassTableBean.NoClassBean>(this)
                .setData(new ArrayList<>())
                .setLayout(R.layout.layout_registered_title)
                .setHolder(RegisteredHeadHolder.class)
                .setLayoutHelper(singleLayoutHelper);

        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        mRegisteredAdapter = new VBaseAdapter<ClassTableBean.NoClassBean>(this)
                .setData(new ArrayList<>())
                .setLayout(R.layout.layout_class_item)
                .setHolder(RegisteredHolder.class)
                .setLayoutHelper(linearLayoutHelper)//垂直布局
                .setListener((v, position, data) -> {
                    ClassTableBean.NoClassBean item = data;
                    // Only items whose isUpdate is 1 react to clicks, opening the schedule in edit
                    // mode for that student and type.
                    if (item.getIsUpdate() == 1) {
                        SAUtils.trackOfflineClassListPage("[线下课堂]-[课程修改]");
                        MobclickAgentUtils.trackOfflineClassListPage(this, "[线下课堂]-[课程修改]");
                        ScheduleActivity.openScheduleActivity(this, true, item.getStudentId(), item.getTypeId());
                    }
                });

        //毕业部分
        mGraduationHeadAdapter = new VBaseAdapter<ClassTableBean.HasClassBean>(this)
                .setData(new ArrayList<>())
                .setLayout(R.layout.layout_graduation_title)
                .setHolder(GraduationHeadHolder.class)
                .setLayoutHelper(new SingleLayoutHelper());

        mGraduationAdapter = new VBaseAdapter<ClassTableBean.HasClassBean>(this)
                .setData(new ArrayList<>())
                .setLayout(R.layout.layout_class_item_graduation)
                .setHolder(GraduationHolder.class)
                .setLayoutHelper(new LinearLayoutHelper())//垂直布局
                .setListener((v, position, data) -> {
                    // The button books retraining using the first course's type id; any other
                    // click in the item opens that class's retraining history.
                    if (v.getId() == R.id.tv_button) {
                        SAUtils.trackOfflineClassListPage("[线下课堂]-[复训预约]");
                        MobclickAgentUtils.trackOfflineClassListPage(this, "[线下课堂]-[复训预约]");
                        ClassTableBean.HasClassBean item = data;
                        ScheduleActivity.openScheduleActivity(this, item.getCourses().get(0).getTypeId(), true);
                    } else {
                        RetrainHistoryActivity.openRetrainHistoryActivity(this, data.getCourses());
                    }
                });

        // Head first, then registered title and list, then graduated title and list.
        mAdapterLinkedList.add(mHeadAdapter);
        mAdapterLinkedList.add(mRegisteredHeadAdapter);
        mAdapterLinkedList.add(mRegisteredAdapter);
        mAdapterLinkedList.add(mGraduationHeadAdapter);
        mAdapterLinkedList.add(mGraduationAdapter);


        // Sub-adapters are set before the DelegateAdapter is attached, so the first layout already
        // sees every section.
        mDelegateAdapter.setAdapters(mAdapterLinkedList);
        mRecyclerView.setAdapter(mDelegateAdapter);

    }

    /**
     * Built once from initData; the share menu button added in listFail only shows this dialog.
     */
    public void initShareDialog() {
        mShareDialog = DialogPlus.newDialog(this)
                .setContentHolder(new com.orhanobut.dialogplus.ViewHolder(R.layout.dialog_html))
                .setContentBackgroundResource(com.alnolio.data.R.color.transparent)
                .setOverlayBackgroundResource(R.color.color80000000)
                .setCancelable(true)
                .setPadding(0, 0, 0, 0)
                .setMargin(0, 0, 0, 0)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setGravity(Gravity.CENTER)
                .create();
        // The holder's constructor binds its click handlers to the dialog's views. Those listeners
        // keep the holder reachable, so the instance needs no field.
        new ShareViewHolder(mShareDialog.getHolderView());
    }

    @Override
    public void showLoading() {
        CustomProgressDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        CustomProgressDialog.stopLoading();
        // Also ends a pull-to-refresh, so one callback covers both the first load and later
        // refreshes.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Reloads the course data whenever an event with tag TAG_OFFLINE_SUCCESS is posted.
     */
    @Subscriber(tag = "TAG_OFFLINE_SUCCESS")
    public void doRefresh(OfflineEvent event) {
        mPresenter.personalCourse();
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

    @Override
    public void listSuccess(ClassTableBean data) {
        // Stored before initAdapter, which reads hasAttendClass to choose the head's layout
        // helper.
        mClassTableResult = data;
        // A success after an earlier failure switches the screen back from the web page to the
        // list.
        mWebView.setVisibility(View.GONE);
        mTopWrapper.setVisibility(View.VISIBLE);
        // One placeholder item, so a section title renders exactly one row when it is given this
        // list.
        List<DailyBean.ListBean> headList = new ArrayList<>();
        headList.add(new DailyBean.ListBean());

        List<ClassTableBean> list = new ArrayList<>();
        list.add(data);
        initAdapter();
        // The head holder receives the whole result as its single item.
        mHeadAdapter.setData(list);

        // An empty noClass or hasClass list leaves both that title and that list at zero items, so
        // the section does not appear.
        if (!data.getNoClass().isEmpty()) {
            mRegisteredHeadAdapter.setData(headList);
            mRegisteredAdapter.setData(data.getNoClass());
        }
        if (!data.getHasClass().isEmpty()) {
            mGraduationHeadAdapter.setData(headList);
            mGraduationAdapter.setData(data.getHasClass());
        }
        // Each sub-adapter is notified so it redraws with its new data.
        for (DelegateAdapter.Adapter adapter1 : mAdapterLinkedList) {
            adapter1.notifyDataSetChanged();
        }
        // A non-empty otherMobile means the account is linked to courses under another number, and
        // the user is told which number to sign in with.
        if (!TextUtils.isEmpty(data.userInfo.otherMobile)) {
            showDialog(ClassTableActivity.this, data.userInfo.otherMobile);
        }
        // The tip dialog is created here, only when needed, and must exist before showTipDialog
        // uses mTipDialog.
        if (data.state == 1) {
            initDialog();
            showTipDialog(mRecyclerView);
        }
    }

    public void showTipDialog(View anchorView) {
        int[] location = new int[2];
        anchorView.getLocationInWindow(location);
        // Shown at the bottom of the activity's content view with no offset; the dialog is full
        // screen with a half-dimmed background.
        mTipDialog.showAtLocation((android.view.View) findViewById(android.R.id.content), Gravity.BOTTOM, 0,  0);
    }

    private void showDialog(Activity acticity, String phone) {
        new QMUIDialog.MessageDialogBuilder(acticity)
                .setTitle("提示")
                .setMessage("系统检测到您" + phone + "的账户绑定了其它课程，若需复训报名此课程请使用对应号码登录或联系学习顾问修改！")
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .addAction(R.string.label_right, (dialog, index) -> dialog.dismiss())
                .create(R.style.public_DialogTheme2).show();
    }

    @Override
    public void listFail(ResponseException exception) {
        // Code 3002 asks the user to bind a phone number, and confirming closes the activity.
        if (exception.code() == 3002) {
            new QMUIDialog.MessageDialogBuilder(this)
                    .setTitle("提示")
                    .setMessage("系统检测到您还没绑定手机号，请前往绑定")
                    .setCanceledOnTouchOutside(true)
                    .setCancelable(true)
                    .addAction(R.string.label_right, (dialog, index) -> {
                        finish();
                        dialog.dismiss();
                    })
                    .create(R.style.public_DialogTheme2).show();
        } else {
            // Every other error hides the native list, loads mViewUrl and adds a top-bar button
            // that opens the share dialog.
            mTopWrapper.setVisibility(View.GONE);
            mWebView.loadUrl(mViewUrl);
            mQMUITopBar.addRightImageButton(R.mipmap.icon_dot_black, R.id.topbar_right_button).setOnClickListener(v -> {
                mShareDialog.show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    @Override
    public void remindSuccess() {
        // Set before dismiss so the dismiss listener sees it and does not finish the activity.
        mIsTipDialogClose = true;
        if (mTipDialog != null) {
            mTipDialog.dismiss();
        }
    }

    /**
     * Inner class so its handler can reach the presenter, the web view and mViewUrl of the
     * enclosing activity.
     */
    class ShareViewHolder {
        ShareViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.rl_share_wechat, R.id.rl_share_wechat_friends, R.id.tv_webview_refresh, R.id.tv_cancel, R.id.tv_copy_link})
        public void OnItemClick(View view) {
            switch (view.getId()) {
                case R.id.rl_share_wechat:
                    // Argument 0 shares mViewUrl to a WeChat chat, and 1 shares it to WeChat
                    // friends.
                    mPresenter.wechatShare(0, mViewUrl);
                    break;
                case R.id.rl_share_wechat_friends:
                    mPresenter.wechatShare(1, mViewUrl);
                    break;
                case R.id.tv_webview_refresh:
                    mWebView.reload();
                    break;
                case R.id.tv_copy_link:
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // The URL is used as both the clip label and its text.
                    ClipData clip = ClipData.newPlainText(mViewUrl, mViewUrl);
                    clipboard.setPrimaryClip(clip);
                    showMessage(getString(R.string.label_copy_success));
                    break;
                default:
                    break;
            }
            // Every option, including cancel and unknown ids, closes the share dialog.
            mShareDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // Loading a blank page before destroying the web view stops the current page, and the
            // field is nulled so later code sees it gone.
            mWebView.loadUrl("about:blank");
            mWebView.onDestroy();
            mWebView = null;
        }
        if (mJavaHandler != null) {
            // Releases the script handler registered in initWebview; it is null only if
            // initWebview never ran.
            mJavaHandler.onDestory();
        }
        super.onDestroy();
    }
}
