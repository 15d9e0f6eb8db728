/*
 * Shows offline class schedule entries grouped by course and session, and takes the user from
 * picking a teaching location to signing up, paying or changing a course. setData hands the server
 * list to newDealLocationData, which builds nested LocationBean rows for mZxbClassAdapter. A row
 * tap opens the location picker (switchClassLocation), and each pick stores the chosen entry in
 * mCurrentData. The picker's Go button then branches by status and stage into a presenter call,
 * either directly or through a free-enroll, paid or booking popup. Presenter results come back
 * through the ClassScheduleContract.View callbacks. Paying is a chain: createPayOrder,
 * onCreateOrderSuccess, pay, onCreateWxOrderSuccess, then onOrderPaymentSuccessWx, which opens the
 * appointment detail screen and removes the row at mCurrentPos.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.util.Preconditions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.lijiankun24.shadowlayout.ShadowLayout;
import com.alnolio.data.utils.ChannelUtil;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.data.utils.JSONHelper;
import com.alnolio.data.utils.RegexUtils;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.WxPayFragment;
import com.alnolio.pitaya.app.eventbus.bean.OfflineEvent;
import com.alnolio.pitaya.app.quickhelper.RecycleViewHelper;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.app.widget.GridSpacingItemDecoration;
import com.alnolio.pitaya.di.component.DaggerClassScheduleComponent;
import com.alnolio.pitaya.di.module.ClassScheduleModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.contract.ClassScheduleContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.LargeClassResult;
import com.alnolio.pitaya.mvp.model.bean.clock.ScheduleBean;
import com.alnolio.pitaya.mvp.model.bean.live.LocationBean;
import com.alnolio.pitaya.mvp.model.bean.mine.OrderResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PayInfoResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PayOrderBean;
import com.alnolio.pitaya.mvp.model.bean.mine.PrePayInfoBean;
import com.alnolio.pitaya.mvp.presenter.ClassSchedulePresenter;
import com.alnolio.pitaya.mvp.ui.adapter.LocationAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.ZxbClassAdapter;
import com.alnolio.pitaya.sr.util.OfflineClassHelperKt;
import com.alnolio.pitaya.sr.util.OfflineHelperKt;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.OfflineClassAdapter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

public class ZxbFragment extends WxPayFragment<ClassSchedulePresenter> implements ClassScheduleContract.View, CommonPopupWindow.ViewInterface {

    /**
     * Bundle keys written by the four-argument newInstance. initData reads ARGUMENT2 to ARGUMENT4
     * as the modify flag, the student id and the retrain flag.
     */
    public static final String ARGUMENT = "argument";

    public static final String ARGUMENT2 = "argument2";

    public static final String ARGUMENT3 = "argument3";
    public static final String ARGUMENT4 = "argument4";

    /**
     * Request code passed with the navigation to the appointment detail screen in goAppointDetail.
     */
    private static final int REQUEST_CODE = 111;

    /**
     * Values compared against courseStatus. SUBSCRIBE and FIRST_NEW_TRAIN choose the presenter
     * call in the free-enroll popup. RETRAIN and new-train entries are the only ones a location
     * tap can select. FINISHED shows the deadline message, and ONCLASS taps do nothing.
     */
    public final static int SUBSCRIBE = 1;
    public final static int REGISTERED = 2;
    public final static int ONCLASS = 3;
    public final static int RETRAIN = 4;
    public final static int FINISHED = 5;
    public final static int FULLED = 6;
    public final static int FIRST_NEW_TRAIN = 7;
    /**
     * Class-type keys; mType stays ZXB here and is passed to every presenter sign-up and pay call
     * and to getClassTypeName.
     */
    public final static String ALL = "all";
    public final static String ZXB = "zxb";
    public final static String DTB = "dtb";
    public final static String CLB = "clb";
    public final static String NEW_TRAIN = "newTrain";
    public final static String RE_TRAIN = "retrained";

    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;
    @BindView(R.id.recycler_view_order)
    RecyclerView mRecyclerView;
    /**
     * Root layout, used as the anchor when the Go button and modifySuccess open the follow-up
     * popups.
     */
    @BindView(R.id.al_root)
    AutoLinearLayout mAlRoot;
    @BindView(R.id.shadow_layout)
    ShadowLayout mShadowLayout;
    @BindView(R.id.tv_modify)
    TextView mTvModify;
    @Inject
    ImageLoader imageLoader;
    //线下课
    @Inject
    OfflineClassAdapter mAdapter;
    /**
     * Adapter behind mRecyclerView; its items are the grouped rows built by newDealLocationData.
     */
    private ZxbClassAdapter mZxbClassAdapter;
    protected boolean mIsFirst = true;
    /**
     * When this is non-null and its city is non-empty, the picker shows a recent-location row that
     * selects the entry whose address equals that city.
     */
    private ScheduleBean mScheduleBean;
    private CommonPopupWindow mPositionWindow;
    private CommonPopupWindow mPopupWindow;
    CommonPopupWindow mFreePopWindow;
    private PayInfoResponse mPayInfoResponse;
    /**
     * When true, Go calls changeCourse instead of a sign-up or pay flow, and switchPopWindow uses
     * the modify layout.
     */
    private boolean mIsModify;
    String mStudentId;
    String mType = ZXB;
    private boolean isRetrain;
    private int mRetryCount = 0;
    private int mPosition;
    /**
     * Row index of the last tapped item. goAppointDetail reads the row at this index for the
     * online flag and then removes it, so it must be a valid index into mZxbClassAdapter.
     */
    private int mCurrentPos;
    private String postType = NEW_TRAIN;
    CommonPopupWindow mBookWindow;
    EditText mBossPhone;
    EditText mBossName;
    EditText mRealName;
    TextView mBookTitle;
    private int countDown;
    /**
     * Order code of the pending payment, set in onCreateWxOrderSuccess; checkWXOrder clears it
     * after starting one check.
     */
    private String mOrderCode;
    /**
     * Set by onCreateOrderSuccess and read by wechatPayment, so it must be filled before any pay
     * request.
     */
    private String mOrderId;
    /**
     * One adapter instance shared by every location picker; each row tap replaces its data and its
     * click listener.
     */
    LocationAdapter mLocationAdapter;
    private RecyclerView mRcLocation;
    private TextView mSelectAddress;
    ViewGroup mRecentLayout;
    View mLocationLayout;
    private TextView mTvGo;
    private List<ScheduleBean.CompanyListBean> newTrainList;
    private List<ScheduleBean.CompanyListBean> retrainList;
    /**
     * The entry chosen in the picker; null means nothing is chosen, and changeGoState then greys
     * out Go. All sign-up, pay and tracking code reads its id, title, times, stage and cost.
     */
    ScheduleBean.CompanyListBean mCurrentData;
    int mCurrentIndex;
    /**
     * Last list passed to setData. It is kept for the empty view when a later call brings null,
     * and for the trainInfo tip once goAppointDetail empties the list.
     */
    private LargeClassResult.ZxbListBean result;

    /**
     * Sets an empty bundle so getArguments in initData is non-null: the flags read false and the
     * student id reads null.
     */
    public static ZxbFragment newInstance() {
        Bundle bundle = new Bundle();
        ZxbFragment fragment = new ZxbFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static ZxbFragment newInstance(String argument, boolean is_modify, String student_id, boolean isRetrain) {
        Bundle bundle = new Bundle();
        bundle.putString(ARGUMENT, argument);
        bundle.putBoolean(ARGUMENT2, is_modify);
        bundle.putString(ARGUMENT3, student_id);
        bundle.putBoolean(ARGUMENT4, isRetrain);
        ZxbFragment fragment = new ZxbFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerClassScheduleComponent
                .builder()
                .appComponent(appComponent)
                .classScheduleModule(new ClassScheduleModule(this))
                .wexinModule(new WexinModule(getActivity()))
                .build()
                .inject(this);
    }


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the returned view is attached to the container for the
        // fragment.
        return inflater.inflate(R.layout.fragment_class_zxb, container, false);
    }

    /**
     * initRecyclerview must run before initListenerNew, which sets a listener on the
     * mZxbClassAdapter created there. The empty state stays on screen until setData delivers
     * content.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        mIsModify = getArguments().getBoolean(ARGUMENT2);
        mStudentId = getArguments().getString(ARGUMENT3);
        isRetrain = getArguments().getBoolean(ARGUMENT4);
        mLocationAdapter = new LocationAdapter();
        mMultipleStatusView.showEmpty();
        mMultipleStatusView.setEmptyViewTips("暂无排课");
        if (isRetrain) {
            countDown = 2;
        }
        initRecyclerview();
        initListener();
        initListenerNew();
    }

    /**
     * Wires the two row callbacks of mZxbClassAdapter. The "more" callback posts the class
     * introduction on the SHOW_COURSE_DETAIL tag. The appointment callback opens the location
     * picker for the tapped session.
     */
    private void initListenerNew() {
        mZxbClassAdapter.setOnZxbClickListener(new ZxbClassAdapter.OnZxbClickListener() {
            @Override
            public void onMoreListener(LocationBean bean) {
                ScheduleBean.CompanyListBean child = bean.original;
                // Rows without an introduction neither track nor post, so a blank detail page is
                // never requested.
                if (!TextUtils.isEmpty(bean.classIntroduction)) {
                    MobclickAgentUtils.trackClickOfflineCourse(getActivity(), child.id, child.typeId, child.title);
                    EventBus.getDefault().post(bean.classIntroduction, "SHOW_COURSE_DETAIL");
                }
            }

            @Override
            public void onAppointmentListener(LocationBean bean, int parentPosition, int childPosition) {
                // Stored before any branch so that goAppointDetail later removes the row the user
                // acted on.
                mCurrentPos = parentPosition;
                // FINISHED shows the registration deadline and ONCLASS ignores the tap;
                // any other status opens the location picker.
                if (mZxbClassAdapter.getItem(parentPosition).courseStatus == FINISHED) {
                    showMessage("本届课程在开课前1天12:00点截止报名");
                } else if (bean.courseStatus == ONCLASS) {

                } else {
                    // Clears the previous choice so a new picker starts with Go greyed and no
                    // address.
                    mCurrentData = null;
                    switchClassLocation(mAlRoot,bean);
                    // Clears the selection flags on the parent row's locations so no old highlight
                    // carries over.
                    for (int j = 0; j < mZxbClassAdapter.getItem(parentPosition).locationList.size(); j++) {
                        mZxbClassAdapter.getItem(parentPosition).locationList.get(j).isSelected = false;
                    }
                    // The picker lists the locationList of the tapped child, which
                    // newDealLocationData filled with every location of that session.
                    mLocationAdapter.setNewData(mZxbClassAdapter.getItem(parentPosition).childList.get(childPosition).locationList);
                    // Replaced on each tap so the handler always reads the list that is currently
                    // shown.
                    mLocationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            ScheduleBean.CompanyListBean child = mLocationAdapter.getItem(position).original;
                            MobclickAgentUtils.trackClickToBuy(getActivity(), child.getId(), "复训");
                            // Only new-train entries and RETRAIN entries become the current
                            // choice. Every tap still refreshes the Go button and shows the
                            // location panel.
                            if (OfflineHelperKt.isNewTrain(child.courseStatus) || child.getCourseStatus() == RETRAIN) {
                                mCurrentData = mLocationAdapter.getItem(position).original;
                                // Single choice: clear every flag, then mark only the tapped item.
                                mCurrentIndex = position;
                                for (int j = 0; j < mLocationAdapter.getData().size(); j++) {
                                    mLocationAdapter.getItem(j).isSelected = false;
                                }
                                mLocationAdapter.getItem(position).isSelected = true;
                                mLocationAdapter.notifyDataSetChanged();
                            }
                            changeGoState();
                            mLocationLayout.setVisibility(View.VISIBLE);
                        }
                    });
                    // Refreshes Go for the reset, null selection, so it renders grey.
                    changeGoState();
                }
            }
        });
    }
    /**
     * Child-click handling for mAdapter. The retrain button opens the picker over that row's
     * childList, and a tap on the row body posts the course introduction.
     */
    private void initListener() {
        mAdapter.setOnItemChildClickListener((adapter, view, p) -> {
            LocationBean bean = mAdapter.getItem(p);
            // Holds mAdapter's position, which goAppointDetail later uses as an index into
            // mZxbClassAdapter.
            mCurrentPos = p;
            switch (view.getId()) {
                case R.id.tv_retrain:
                    if (mAdapter.getItem(p).courseStatus == FINISHED) {
                        showMessage("本届课程在开课前1天12:00点截止报名");
                    } else if (bean.courseStatus == ONCLASS) {

                    } else {
                        mCurrentData = null;
                        switchClassLocation(view, bean);
                        mLocationAdapter.setNewData(mAdapter.getItem(p).childList);
                        mLocationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                ScheduleBean.CompanyListBean child = mLocationAdapter.getItem(position).original;
                                MobclickAgentUtils.trackClickToBuy(getActivity(), child.getId(), "复训");
                                if (OfflineHelperKt.isNewTrain(child.courseStatus) || child.getCourseStatus() == RETRAIN) {
                                    mCurrentData = mLocationAdapter.getItem(position).original;
                                    mCurrentIndex = position;
                                    for (int j = 0; j < mLocationAdapter.getData().size(); j++) {
                                        mLocationAdapter.getItem(j).isSelected = false;
                                    }
                                    mLocationAdapter.getItem(position).isSelected = true;
                                    mLocationAdapter.notifyDataSetChanged();
                                }
                                changeGoState();
                                mLocationLayout.setVisibility(View.VISIBLE);
                            }
                        });
                        // Restores a choice from items that already carry isSelected. If several
                        // are flagged, the last one wins, and the Go state then reflects it.
                        for (int i = 0; i < mLocationAdapter.getData().size(); i++) {
                            if (mLocationAdapter.getItem(i).isSelected) {
                                mCurrentData = mLocationAdapter.getItem(i).original;
                                mCurrentIndex = i;
                            }
                        }
                        changeGoState();
                    }
                    break;
                case R.id.ll_root_view:
                    // Reads the first child for tracking, so this branch needs childList to have
                    // at least one entry.
                    ScheduleBean.CompanyListBean child = bean.childList.get(0).original;
                    if (!TextUtils.isEmpty(bean.classIntroduction)) {
                        MobclickAgentUtils.trackClickOfflineCourse(getActivity(), child.id, child.typeId, child.title);
                        EventBus.getDefault().post(bean.classIntroduction, "SHOW_COURSE_DETAIL");
                    }
                    break;
            }
        });
    }

    /**
     * Green background, white text and the chosen address when an entry is chosen. Otherwise grey
     * and an empty address. It needs mTvGo and mSelectAddress, which switchClassLocation binds, so
     * it only works after a picker has been built.
     */
    final void changeGoState() {
        if (mCurrentData != null) {
            mTvGo.setBackgroundResource(R.drawable.bg_green_round2);
            mTvGo.setTextColor(Color.parseColor("#ffffff"));
            mSelectAddress.setText(mCurrentData.address);
        } else {
            mTvGo.setBackgroundColor(Color.parseColor("#eeeeee"));
            mTvGo.setTextColor(Color.parseColor("#999999"));
            mSelectAddress.setText("");
        }
    }

    /**
     * Formats an entry title for display through getName, using the class-type name for mType.
     */
    private String getTitle(ScheduleBean.CompanyListBean position) {
        return getName(position.getTitle(), OfflineHelperKt.getClassTypeName(mType));
    }

    /**
     * 获得名字
     */
    @NonNull
    public String getName(String mTitle, String mClassType) {
        String name = "";
        if ((mTitle.indexOf(mClassType)) != -1) {
            name = mTitle.substring(mTitle.indexOf("届") + 1, mTitle.indexOf(mClassType)) + "教学点";
            String add = "";
            if (mTitle.indexOf("-") != -1) {
                add = mTitle.substring(mTitle.indexOf("-")+1, mTitle.length());
            } else {
                add = "线下课";
            }
            name = name + "·" + add;
        } else {
            name = mTitle;
        }
        return name;
    }

    private void initRecyclerview() {
        // Starts with an empty list; newDealLocationData later replaces it through setNewData.
        List<LocationBean> list = new ArrayList<>();
        mZxbClassAdapter = new ZxbClassAdapter(list);
        RecycleViewHelper.setVerticalRecycleView(getActivity(), mRecyclerView, mZxbClassAdapter);
    }

    /**
     * Toggles the pay or modify popup: a second call while it is showing only dismisses it. Each
     * open builds a new window with this fragment as ViewInterface, so getChildView wires its
     * buttons. The Go handler fills its text views right after this returns, which relies on the
     * fresh window just shown.
     */
    public void switchPopWindow(View view) {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            return;
        }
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

    /**
     * Toggles the free-enroll popup. Its enroll button closes the popup, then calls newTrainSign
     * for SUBSCRIBE, firstNewTrain with the qualify code for FIRST_NEW_TRAIN, and
     * firstStageRetrain for any other status. The enroll handler reads mCurrentData without a null
     * check; Go only opens this popup when a choice exists.
     */
    public void switchFreePopWindow(View view) {
        if (mFreePopWindow != null && mFreePopWindow.isShowing()) {
            mFreePopWindow.dismiss();
            return;
        }
        mFreePopWindow = new CommonPopupWindow.Builder(getActivity())
                .setView(R.layout.pop_low_level)
                .setViewOnclickListener(this)
                .setBackGroundLevel(0.6f)
                .setOutsideTouchable(true)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        if (view.findViewById(R.id.tv_enroll) != null) {
                            view.findViewById(R.id.tv_enroll).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mFreePopWindow.dismiss();
                                    if (mCurrentData.courseStatus == SUBSCRIBE) {
                                        mPresenter.newTrainSign(mCurrentData.getStudent_id(), mCurrentData.getId(), mType, mCurrentData.stage);
                                    } else if (mCurrentData.courseStatus == FIRST_NEW_TRAIN) {
                                        mPresenter.firstNewTrain(mCurrentData.getId(), mCurrentData.qualifyCode, mType);
                                    } else {
                                        mPresenter.firstStageRetrain(mCurrentData.getId(), mType);
                                    }
                                }
                            });
                        }
                        if (view.findViewById(R.id.iv_delete) != null) {
                            view.findViewById(R.id.iv_delete).setOnClickListener(v -> mFreePopWindow.dismiss());
                        }
                    }
                })
                .create();
        mFreePopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        TextView title = (TextView) mFreePopWindow.getContentView().findViewById(R.id.tv_title);
        // New-train entries show their raw title; the rest go through getTitle for the formatted
        // teaching-point label.
        if (mCurrentData != null) {
            if (OfflineHelperKt.isNewTrain(mCurrentData.courseStatus)) {
                title.setText(mCurrentData.getTitle());
            } else {
                title.setText(getTitle(mCurrentData));
            }
        }
    }

    /**
     * Toggles the booking popup. Booking needs all three fields non-blank after trim and a phone
     * number that passes isMobileSimple; otherwise a toast is shown and nothing is sent. Note that
     * it signs up with the fragment's mStudentId, not the entry's student id.
     */
    public void showBookWindow(View view) {
        if (mBookWindow != null && mBookWindow.isShowing()) {
            mBookWindow.dismiss();
            return;
        }
        mBookWindow = new CommonPopupWindow.Builder(getActivity())
                .setView(R.layout.pop_book_course)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        if (view.findViewById(R.id.tv_book) != null) {
                            view.findViewById(R.id.tv_book).setOnClickListener(v -> {
                                if (!TextUtils.isEmpty(mRealName.getText().toString().trim()) && !TextUtils.isEmpty(mBossPhone.getText().toString().trim()) && !TextUtils.isEmpty(mBossName.getText().toString().trim())) {
                                    if (!RegexUtils.isMobileSimple(mBossPhone.getText().toString().trim())) {
                                        ToastUtil.showShort(getActivity(), "请输入正确手机号");
                                        return;
                                    }
                                    mPresenter.newTrainSign(mStudentId, mCurrentData.getId(), mType, mCurrentData.stage);
                                } else {
                                    ToastUtil.showShort(getActivity(), "请完成填写");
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
        // Looked up after the window is shown. The book handler reads these fields only when
        // tapped, by which time they are assigned.
        mBossName = mBookWindow.getContentView().findViewById(R.id.et_boss_name);
        mBossPhone = mBookWindow.getContentView().findViewById(R.id.et_boss_phone);
        mRealName = mBookWindow.getContentView().findViewById(R.id.et_your_name);
        mBookTitle = mBookWindow.getContentView().findViewById(R.id.tv_pay_tips);
    }

    /**
     * Toggles and builds the location picker: a four-column grid over mLocationAdapter, a Go
     * button whose label and action depend on the modify flag and the row status, and an optional
     * recent-city shortcut. Go does nothing until mCurrentData is set.
     */
    public void switchClassLocation(View view, LocationBean bean) {
        if (mPositionWindow != null && mPositionWindow.isShowing()) {
            mPositionWindow.dismiss();
            return;
        }
        mPositionWindow = new CommonPopupWindow.Builder(getActivity())
                .setView(R.layout.pop_class_location)
                .setViewOnclickListener(this)
                .setBackGroundLevel(0.6f)
                .setOutsideTouchable(true)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create();
        mRcLocation = mPositionWindow.getContentView().findViewById(R.id.rc_location);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        mRcLocation.setLayoutManager(layoutManager);
        mRcLocation.addItemDecoration(new GridSpacingItemDecoration(4, 0, false, 14));
        mRcLocation.setAdapter(mLocationAdapter);
        mPositionWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        mPositionWindow.getContentView().findViewById(R.id.rl_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPositionWindow.dismiss();
            }
        });
        // On any dismissal, every selection flag is cleared so the next picker over the same data
        // starts unhighlighted. mCurrentData itself is reset by the callers instead.
        mPositionWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                for (int j = 0; j < mLocationAdapter.getData().size(); j++) {
                    mLocationAdapter.getItem(j).isSelected = false;
                }
                mLocationAdapter.notifyDataSetChanged();
            }
        });
        mTvGo = mPositionWindow.getContentView().findViewById(R.id.tv_go);
        mSelectAddress = mPositionWindow.getContentView().findViewById(R.id.tv_address);
        mLocationLayout = mPositionWindow.getContentView().findViewById(R.id.ll_location);
        mTvGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCurrentData != null) {
                    // Modify mode always closes the picker and changes course by kecheng_id,
                    // whatever the status.
                    if (mIsModify) {
                        mPositionWindow.dismiss();
                        mPresenter.changeCourse(mStudentId, mCurrentData.getKecheng_id());
                    } else {
                        if (mCurrentData.getCourseStatus() == RETRAIN) {
                            mPositionWindow.dismiss();
                            if (!TextUtils.isEmpty(mCurrentData.getTitle())) {
                                // RETRAIN entries in stages 1, 4 and 7 go to the free-enroll
                                // popup, and the other stages to the paid popup. Example for the
                                // amount line: retrainCost 12345 gives 12345 / 100.0 = 123.45,
                                // shown as "金额 ￥123.45元". A blank title opens neither popup.
                                if ((mCurrentData.stage == 1 || mCurrentData.stage == 4 || mCurrentData.stage == 7)) {
                                    switchFreePopWindow(mAlRoot);
                                } else {
                                    switchPopWindow(mAlRoot);
                                    ((TextView) mPopupWindow.getContentView().findViewById(R.id.tv_title)).setText(getTitle(mCurrentData));
                                    ((TextView) mPopupWindow.getContentView().findViewById(R.id.tv_time)).setText(DateUtils.getAutoFormatDateString(mCurrentData.getBeginTime(), "yyyy.MM.dd") +
                                            "~" + DateUtils.getAutoFormatDateString(mCurrentData.getEndTime(), "yyyy.MM.dd"));
                                    ((TextView) mPopupWindow.getContentView().findViewById(R.id.tv_money)).setText("金额 ￥" + mCurrentData.retrainCost.intValue() / 100.0 + "元");
                                    ((TextView) mPopupWindow.getContentView().findViewById(R.id.tv_phone_number)).setText(StringUtils.null2EmptyStr(CurUserInfoCache.mobile) + "");
                                }
                            }
                        }
                        // New-train statuses skip payment and go straight to the free-enroll
                        // popup.
                        if (OfflineHelperKt.isNewTrain(mCurrentData.courseStatus)) {
                            mPositionWindow.dismiss();
                            switchFreePopWindow(mAlRoot);
                        }
                        // FINISHED closes the picker and shows the deadline instead.
                        if (mCurrentData.getCourseStatus() == FINISHED) {
                            mPositionWindow.dismiss();
                            showMessage("本届课程在开课前1天12:00点截止报名");
                        }
                    }
                }
            }
        });
        mRecentLayout = mPositionWindow.getContentView().findViewById(R.id.ll_recent_location);
        // Go reads "确认修改" in modify mode, "前往报名" for a new-train row, and "前往缴费" for any other
        // row.
        if (mIsModify)
            ((TextView) mPositionWindow.getContentView().findViewById(R.id.tv_go)).setText("确认修改");
        else {
            if (OfflineHelperKt.isNewTrain(bean.courseStatus)) {
                ((TextView) mPositionWindow.getContentView().findViewById(R.id.tv_go)).setText("前往报名");
            } else {
                ((TextView) mPositionWindow.getContentView().findViewById(R.id.tv_go)).setText("前往缴费");
            }
        }
        mRecentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scan does not stop at the first match: each address equal to the city calls
                // changeGoState, and the last eligible match becomes the choice.
                if (mScheduleBean != null && !TextUtils.isEmpty(mScheduleBean.city)) {
                    for (int i = 0; i < mLocationAdapter.getData().size(); i++) {
                        if (mLocationAdapter.getItem(i).address.equals(mScheduleBean.city)) {
                            ScheduleBean.CompanyListBean child = mLocationAdapter.getItem(i).original;
                            if (OfflineHelperKt.isNewTrain(child.courseStatus) || child.getCourseStatus() == RETRAIN) {
                                mCurrentData = mLocationAdapter.getItem(i).original;
                                for (int j = 0; j < mLocationAdapter.getData().size(); j++) {
                                    mLocationAdapter.getItem(j).isSelected = false;
                                }
                                mLocationAdapter.getItem(i).isSelected = true;
                                mLocationAdapter.notifyDataSetChanged();
                            }
                            changeGoState();
                        }
                    }
                }
            }
        });
        // Visibility of the recent row is changed only when mScheduleBean exists; otherwise the
        // layout default stays.
        if (mScheduleBean != null) {
            if (TextUtils.isEmpty(mScheduleBean.city)) {
                mRecentLayout.setVisibility(View.GONE);
            } else {
                mRecentLayout.setVisibility(View.VISIBLE);
                ((TextView) mPositionWindow.getContentView().findViewById(R.id.tv_location)).setText(mScheduleBean.city);
            }
        }
    }

    /**
     * Shared ViewInterface for the pay/modify popup and the location picker. The null checks
     * matter because each layout contains only some of these ids. Pay closes the popup and creates
     * an order from the chosen entry; onCreateOrderSuccess continues the chain.
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        if (view.findViewById(R.id.iv_delete) != null) {
            view.findViewById(R.id.iv_delete).setOnClickListener(v -> mPopupWindow.dismiss());
        }
        if (view.findViewById(R.id.tv_pay) != null) {
            view.findViewById(R.id.tv_pay).setOnClickListener(v -> {
                mPopupWindow.dismiss();
                mPresenter.createPayOrder(mCurrentData.typeId, null, ChannelUtil.getChannel(getActivity()), mCurrentData.getId(), mCurrentData.getStudent_id(), mCurrentData.getTitle(),
                        mCurrentData.getBeginTime(), mCurrentData.getEndTime(),mCurrentData.stage,mType);
            });
        }
        if (view.findViewById(R.id.ar_wrap) != null) {
            view.findViewById(R.id.ar_wrap).setOnClickListener(v -> mPopupWindow.dismiss());
        }

    }

    /**
     * Pays the order stored in mOrderId through the "WX" channel, sending retrainCost as a string.
     * It requires a created order and a non-null mCurrentData.
     */
    private void wechatPayment() {
        mPresenter.pay(mOrderId, null, mCurrentData.retrainCost + "", "WX", ChannelUtil.getChannel(getActivity()),mType);
    }

    /**
     * A non-null argument is cast to LargeClassResult.ZxbListBean and reloaded in full. On null,
     * the empty view is built from the previous result, which is still null before the first load.
     */
    @Override
    public void setData(Object data) {
        if (data != null) {
            result = ((LargeClassResult.ZxbListBean) data);
            setTotalList(result, result.list, true);
        } else {
            OfflineClassHelperKt.setEmptyView(getActivity(), result, mMultipleStatusView, imageLoader, "执行班SCRM商品");
            mShadowLayout.setVisibility(View.GONE);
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
        // Throws NullPointerException on a null message before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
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
    public Object bindContext() {
        return this;
    }

    @Override
    public void killMyself() {

    }

    @Override
    public boolean getIsChargePage() {
        return false;
    }

    /**
     * With isClear, mAdapter's data is emptied first and the content or empty view is switched. A
     * non-empty list is regrouped into mZxbClassAdapter. companyList itself must be non-null
     * because size() is called on it.
     */
    private void setTotalList(LargeClassResult.ZxbListBean data, List<ScheduleBean.CompanyListBean> companyList, boolean isClear) {
        if (isClear) {
            mAdapter.getData().clear();
        }
        if (companyList.size() > 0) {
            if (isClear) {
                mMultipleStatusView.showContent();
            }
            newDealLocationData(companyList);
        } else {
            if (isClear) {
                OfflineClassHelperKt.setEmptyView(getActivity(), data, mMultipleStatusView, imageLoader, "执行班SCRM商品");
            }
            mShadowLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Groups entries by course name, then by session, then by location. Each entry becomes a
     * LocationBean whose locationList and addressList start with itself. It joins the first group
     * with the same courseName: on the same session, it is added to that group's locations;
     * otherwise it goes into the child with that session, or becomes a new child. An unseen course
     * name starts a new group whose childList holds itself. Example: "3届《A》-P", "3届《A》-Q",
     * "4届《A》-P", "3届《B》-P" give group 《A》 with locations P and Q and children sessions 3 and 4,
     * plus group 《B》.
     */
    private void newDealLocationData(List<ScheduleBean.CompanyListBean> list) {
        List<LocationBean> oldList = new ArrayList<LocationBean>();
        for (int i = 0; i < list.size(); i++) {
            LocationBean locationBean = new LocationBean();
            locationBean.classType = OfflineHelperKt.getClassTypeName(mType);
            locationBean.id = list.get(i).id + "";
            locationBean.kecheng_id = list.get(i).kecheng_id + "";
            locationBean.title = getTitles(list.get(i).title + "");
            locationBean.typeId = list.get(i).typeId + "";
            locationBean.courseName = getCourseType(list.get(i).getTitle());
            // Each entry needs "届" and "《" in its title; getSession and getCourseType throw
            // StringIndexOutOfBoundsException otherwise.
            locationBean.date = DateUtils.getAutoFormatDateString(list.get(i).getBeginTime(), "MM.dd") + "~" + DateUtils.getAutoFormatDateString(list.get(i).getEndTime(), "MM.dd");
            locationBean.beginTime = list.get(i).getBeginTime();
            locationBean.endTime = list.get(i).getEndTime();
            locationBean.times = getSession(list.get(i).getTitle());
            locationBean.classIntroduction = list.get(i).classIntroduction;
            locationBean.remainsDays = list.get(i).remainDays;
            locationBean.tagList = list.get(i).tagList;
            locationBean.courseStatus = list.get(i).courseStatus;
            locationBean.address = getAddress2(list.get(i).title);
            locationBean.original_title = list.get(i).title;
            locationBean.original = list.get(i);
            locationBean.locationList.add(locationBean);
            locationBean.addressList.add(locationBean.address);
            String j_title = getSession(list.get(i).title);
            if (oldList.size() > 0) {
                boolean b = false;
                for (int j = 0; j < oldList.size(); j++) {
                    // Both branches break once courseName matches, because the session is then
                    // either equal or different. So an entry never reaches a later group with the
                    // same course.
                    if (oldList.get(j).times.equals(locationBean.times) && oldList.get(j).courseName.equals(locationBean.courseName)) {
                        b = true;
                        oldList.get(j).addressList.add(locationBean.address);
                        oldList.get(j).locationList.add(locationBean);
                        break;
                    } else if (!j_title.equals(getSession(oldList.get(j).title)) && oldList.get(j).courseName.equals(locationBean.courseName)) {
                        int m = -1;
                        for (int k = 0; k < oldList.get(j).childList.size(); k++) {
                            // locationBean.title is the title cut at the dash, so its session
                            // prefix equals locationBean.times.
                            if (oldList.get(j).childList.get(k).times.equals(getSession(locationBean.title))) {
                                m = k;
                                break;
                            }
                        }
                        if (m != -1) {
                            b = true;
                            oldList.get(j).childList.get(m).addressList.add(locationBean.address);
                            oldList.get(j).childList.get(m).childList.add(locationBean);
                            oldList.get(j).childList.get(m).locationList.add(locationBean);
                            break;
                        } else {
                            b = true;
                            oldList.get(j).childList.add(locationBean);
                            break;
                        }
                    }
                }
                if (!b) {
                    locationBean.childList.add(locationBean);
                    oldList.add(locationBean);
                }
            } else {
                locationBean.childList.add(locationBean);
                oldList.add(locationBean);
            }
        }
        // Every top-level group is flagged before the list replaces the adapter data; the whole
        // tree is also logged as JSON on each load.
        for (int k = 0; k < oldList.size(); k++) {
            oldList.get(k).isSelected = true;
        }
        Log.e("list", JSONHelper.toJson(oldList));
        mZxbClassAdapter.setNewData(oldList);
        mMultipleStatusView.showContent();
    }

    /**
     * Text before the first "届": "3届《A》-P" gives "3". It throws when "届" is absent, because the
     * end index is -1.
     */
    public String getSession(String title) {
        return title.substring(0, title.indexOf("届"));
    }

    /**
     * Text after the first "-": "3届《A》-P" gives "P". Without a dash, indexOf returns -1 plus 1 =
     * 0, so the whole title comes back.
     */
    public String getAddress2(String title) {
        return title.substring(title.indexOf("-") + 1);
    }

    /**
     * From the first "《" to the first dash, or to the end when there is no dash: "3届《A》-P" gives
     * "《A》". It throws when "《" is missing.
     */
    public String getCourseType(String title) {
        if (!title.contains("-")) {
            return title.substring(title.indexOf("《"));
        } else {
            return title.substring(title.indexOf("《"), title.indexOf("-"));
        }
    }

    /**
     * Title cut at the first dash: "3届《A》-P" gives "3届《A》"; a title without a dash is returned as
     * is.
     */
    public String getTitles(String title) {
        if (!title.contains("-")) {
            return title;
        } else {
            return title.substring(0, title.indexOf("-"));
        }
    }

    /**
     * switchPopWindow toggles, so this opens the pay or modify layout only when that popup is not
     * already showing. The event then asks listeners on TAG_OFFLINE_SUCCESS to refresh.
     */
    @Override
    public void modifySuccess(String msg) {
        switchPopWindow(mAlRoot);
        EventBus.getDefault().post(new OfflineEvent(""), "TAG_OFFLINE_SUCCESS");
    }

    @Override
    public void listSuccess(ScheduleBean bean, String msg, boolean isRefresh) {
    }

    @Override
    public void listFail(String msg) {
        showMessage(msg);
        mMultipleStatusView.showError();
    }

    @Override
    public void retrainingSuccess(String msg) {
        showMessage(getString(R.string.label_retrain_success));
        EventBus.getDefault().post(new OfflineEvent(""), "TAG_OFFLINE_SUCCESS");
    }

    /**
     * With a choice, it goes to the appointment detail screen, which also removes the row. Without
     * one, only the success text is shown. The refresh event is posted either way.
     */
    @Override
    public void firstStageRetrainSuccess(String msg) {
        if (mCurrentData != null) {
            goAppointDetail();
        } else {
            showMessage(getString(R.string.label_retrain_success));
        }
        EventBus.getDefault().post(new OfflineEvent(""), "TAG_OFFLINE_SUCCESS");
    }

    /**
     * Second step of the pay chain: keep the order id, then request payment for it.
     */
    @Override
    public void onCreateOrderSuccess(OrderResponse response) {
        mOrderId = response.orderId;
        wechatPayment();
    }

    @Override
    public void onCreateOrderFail(String msg) {
        trackPayResult(false);
        showMessage(msg);
        hideLoading();
    }

    @Override
    public void onOrderPaymentSuccess(String msg) {
        CustomProgressDialog.stopLoading();
    }

    /**
     * Kept so the base fragment can fetch them through geWXOrderCode and gePrePayInfoBean, and so
     * checkWXOrder can match the callback.
     */
    @Override
    public void onCreateWxOrderSuccess(PrePayInfoBean bean) {
        mPayInfoResponse = bean.prePayInfo;
        mOrderCode = bean.orderCode;
        mPresenter.sendWxClientRequest(bean.prePayInfo);
    }

    @Override
    public void onPayFail(String msg) {
        trackPayResult(false);
        hideLoading();
        showMessage(msg);
    }

    /**
     * Final step of a successful payment: records a successful pay result, then leads to the same
     * detail screen and refresh as the other sign-up paths.
     */
    @Override
    public void onOrderPaymentSuccessWx(PayOrderBean titleResponse) {
        trackPayResult(true);
        if (mCurrentData != null) {
            goAppointDetail();
            //报名成功
        } else {
            showMessage(getString(R.string.label_retrain_success));
        }
        EventBus.getDefault().post(new OfflineEvent(""), "TAG_OFFLINE_SUCCESS");
    }

    /**
     * Opens the appointment detail screen for mCurrentData, then removes the row at mCurrentPos.
     * Navigation comes first because isOnline reads that row's first child address, checking
     * whether it contains "线上". When the list becomes empty, the empty tip is result.trainInfo if
     * present, otherwise "暂无可报名课程".
     */
    private void goAppointDetail() {
        RouterHelper.getPostcardWithAnim("/srjy/AppointDetailActivity")
                .withString("kechenName", mCurrentData.getTitle())
                .withString("kechenTime", DateUtils.getAutoFormatDateString(mCurrentData.getBeginTime(), "yyyy.MM.dd") + "-" +
                        DateUtils.getAutoFormatDateString(mCurrentData.getEndTime(), "yyyy.MM.dd"))
                .withString("kechenAddress", mCurrentData.getAddress())
                .withLong("startTime", mCurrentData.getBeginTime())
                .withLong("endTime", mCurrentData.getEndTime())
                .withString("bookTime", DateUtils.getAutoFormatDateString(System.currentTimeMillis() / 1000, "yyyy.MM.dd HH:mm"))
                .withBoolean("isOnline", mZxbClassAdapter.getData().get(mCurrentPos).childList.get(0).address.contains("线上"))
                .withInt("status", 4)
                .navigation(getActivity(), REQUEST_CODE);
        if (mZxbClassAdapter != null) {
            mZxbClassAdapter.remove(mCurrentPos);
            if (mZxbClassAdapter.getData().size() <= 0) {
                mMultipleStatusView.showEmpty();
                if (result != null && !TextUtils.isEmpty(result.trainInfo)) {
                    mMultipleStatusView.setEmptyViewTips(result.trainInfo);
                } else {
                    mMultipleStatusView.setEmptyViewTips("暂无可报名课程");
                }
            }
        }
    }

    /**
     * Shows the fixed text "报名失败" instead of msg.
     */
    @Override
    public void onOrderPaymentFail(String msg) {
        trackPayResult(false);
        hideLoading();
        showMessage("报名失败");
    }

    @Override
    public void subscribeNewTrainFail(String msg) {
        ToastUtil.showShort(getActivity(), msg);
    }

    /**
     * The detail screen opens only when an entry is chosen, but whichever of the booking or
     * free-enroll popups is open is always closed.
     */
    @Override
    public void subscribeNewTrainSuccess(String msg) {
        if (mCurrentData != null) {
            goAppointDetail();
            //报名成功
        }
        if (mBookWindow != null && mBookWindow.isShowing()) mBookWindow.dismiss();
        if (mFreePopWindow != null && mFreePopWindow.isShowing()) mFreePopWindow.dismiss();
    }

    @Override
    public void firstNewTrainSuccess(String msg) {
        if (mCurrentData != null) {
            goAppointDetail();
            //报名成功
        }
        if (mBookWindow != null && mBookWindow.isShowing()) mBookWindow.dismiss();
        if (mFreePopWindow != null && mFreePopWindow.isShowing()) mFreePopWindow.dismiss();
    }

    /**
     * Skipped without a choice. The amount is in cost divided by 100.0; for example, 50000 gives
     * 500.0.
     */
    private void trackPayResult(boolean isSuccess) {
        if (mCurrentData != null) {
            MobclickAgentUtils.trackPayResult(getActivity(), mCurrentData.getId(), "复训", false, false, false, 0, 0, mCurrentData.retrainCost.intValue() / 100.0, isSuccess);
        }
    }

    @Override
    public String geWXOrderCode() {
        return mOrderCode;
    }

    @Override
    public PayInfoResponse gePrePayInfoBean() {

        return mPayInfoResponse;
    }

    @Override
    public void saTrackPayResult(boolean isSuccess) {
        trackPayResult(isSuccess);
    }

    @Override
    public void creatWXPayOrder() {
        wechatPayment();
    }

    /**
     * Starts a check only for a callback whose code equals the pending one. Clearing mOrderCode
     * afterwards means a repeat of the same code does not check again.
     */
    @Override
    public void checkWXOrder(String orderCode) {
        if (orderCode != null && mOrderCode != null) {
            if (orderCode.equals(mOrderCode)) {
                mPresenter.checkWxPaymentOrder(mOrderCode);
                mOrderCode = null;
            }
        }
    }

    @Subscriber(tag = "TAG_RETRAIN_SUCCESS")
    public void onRetrianSuc(String msg) {
    }

    private void changeToRetrain() {
        postType = RE_TRAIN;
    }
}
