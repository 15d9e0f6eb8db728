/*
 * Shows a course schedule for one course type: it asks the presenter for the class list and
 * renders the result in a refreshable list, with a status view and a coloured banner chosen by the
 * response's tips code. When more than two course types come back, a bar of five options filters
 * the list. The first option clears the filter; the other four toggle the flags mScreen1 to
 * mScreen4. Each click restyles the options and either restores the full list or rebuilds a
 * filtered copy through getScreenType and screenData. Course taps open an image popup or route to
 * a reservation screen using the last loaded response.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.smtt.sdk.WebView;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.di.component.DaggerNewClassScheduleComponent;
import com.alnolio.pitaya.di.module.NewClassScheduleModule;
import com.alnolio.pitaya.mvp.contract.NewClassScheduleContract;
import com.alnolio.pitaya.mvp.model.bean.course.SubscribeClassBean;
import com.alnolio.pitaya.mvp.presenter.NewClassSchedulePresenter;
import com.alnolio.pitaya.mvp.ui.activity.NewLargeClassActivity;
import com.alnolio.pitaya.mvp.ui.adapter.ClassScheduleListAdapter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 新--课程表
 */
public class NewClassScheduleFragment extends MySupportFragment<NewClassSchedulePresenter> implements NewClassScheduleContract.View, OnRefreshListener, View.OnClickListener {

    @BindView(R.id.recycler_view_order)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tv_tips_msg)
    TextView mTvTipsMsg;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;
    @BindView(R.id.viewline1)
    View mViewline1;
    @BindView(R.id.viewline2)
    View mViewline2;
    @BindView(R.id.ly_screen)
    LinearLayout mLyScreen;
    @BindView(R.id.tv_option1)
    TextView mTvOptionAll;
    @BindView(R.id.tv_option2)
    TextView mTvOption2;
    @BindView(R.id.tv_option3)
    TextView mTvOption3;
    @BindView(R.id.tv_option4)
    TextView mTvOption4;
    @BindView(R.id.tv_option5)
    TextView mTvOption5;

    /**
     * Built once in initData over mDataList; later loads swap its contents with setNewData rather
     * than recreating it.
     */
    private ClassScheduleListAdapter mClassScheduleListAdapter;
    /**
     * Last successful response. The appointment callback and screenData read it, so both need a
     * load to have finished first.
     */
    private SubscribeClassBean mSubscribeClassBean;
    private List<SubscribeClassBean.CourseTypeBean> mDataList = new ArrayList<>();
    /**
     * Reused buffer for filtered results; screenData clears and refills it on every filter change.
     */
    private List<SubscribeClassBean.CourseTypeBean> mScreenDataList = new ArrayList<>();
    private CommonPopupWindow mTipDialog;
    /**
     * Sent with every getClassList call: the first load, pull-to-refresh and onRefreshData.
     */
    private String mTypeId = "";

    /**
     * Toggle flags for options two to five (mScreen1 for tv_option2 and so on); all false means no
     * filter is active.
     */
    private boolean mScreen1 = false;
    private boolean mScreen2 = false;
    private boolean mScreen3 = false;
    private boolean mScreen4 = false;

    /**
     * Each letter names one set flag: A is mScreen1, B mScreen2, C mScreen3, D mScreen4.
     * Combinations such as AC mean both flags are on.
     */
    public enum ScreenType {
        A, B, C, D, AB, AC, AD, BC, BD, CD, ABC, ABD, ACD, BCD, ABCD,
    }

    /**
     * Stores typeId in the arguments bundle; initData reads it back, so creating the fragment any
     * other way leaves getArguments() null there.
     */
    public static NewClassScheduleFragment newInstance(String typeId) {
        NewClassScheduleFragment fragment = new NewClassScheduleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("typeId", typeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewClassScheduleComponent
                .builder()
                .appComponent(appComponent)
                .newClassScheduleModule(new NewClassScheduleModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_class_schedule_new, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Defaults to an empty string when the bundle has no typeId entry.
        mTypeId = getArguments().getString("typeId", "");
        // The filter bar stays hidden until a response with more than two course types arrives.
        mLyScreen.setVisibility(View.GONE);
        mMultipleStatusView.showLoading();
        mSmartRefreshLayout.setOnRefreshListener(this);
        mClassScheduleListAdapter = new ClassScheduleListAdapter(mDataList, new ClassScheduleListAdapter.onCourseListener() {
            @Override
            public void OnCourseIntroduce(String introduce) {
                // Only a non-empty value opens the popup.
                if (!ArmsUtils.isEmpty(introduce)) {
                    showTipDialog(introduce);
                }
            }

            @Override
            public void OnAppointment(SubscribeClassBean.CourseTypeBean.CourseBean mCourseBean) {
                // Reads student and order from the last response, so this needs a successful load
                // first. The deal number is turned into a string before it is passed on.
                RouterHelper.getPostcardWithAnim("/srjy/ReserveDetailsActivity")
                        .withParcelable("mCourseBean", mCourseBean)
                        .withParcelable("mStudentBean", mSubscribeClassBean.student)
                        .withString("mDealNumber", mSubscribeClassBean.order.deal_number + "")
                        .navigation(getActivity());
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mClassScheduleListAdapter);
        mPresenter.getClassList(mTypeId);
    }

    /**
     * Handles a loaded schedule in three steps: it replaces mDataList, picks empty, unfiltered or
     * filtered display by the number of course types, then styles the banner by the tips code. For
     * example, three types show the filter bar and reset it to All, while two types hide the bar
     * and show the list as is.
     */
    @Override
    public void onClassListSucc(SubscribeClassBean mSubscribeClassBean) {
        this.mSubscribeClassBean = mSubscribeClassBean;
        // Called for the first load as well as for refreshes, so the pull-to-refresh spinner is
        // always stopped.
        mSmartRefreshLayout.finishRefresh();
        mDataList.clear();
        mDataList.addAll(mSubscribeClassBean.courseType);
        if (mSubscribeClassBean.courseType.size() == 0) {
            mMultipleStatusView.showEmpty();
            mMultipleStatusView.setEmptyViewTips("暂无数据");
        } else {
            mMultipleStatusView.showContent();
            if (mSubscribeClassBean.courseType.size() > 2) {
                mClassScheduleListAdapter.setEmptyViewStatus(false);
                mLyScreen.setVisibility(View.VISIBLE);
                //设默认筛选(全部)
                mScreen1 = false;
                mScreen2 = false;
                mScreen3 = false;
                mScreen4 = false;
                changeTabViewStyle(mTvOptionAll, true, 0);
            } else {
                mClassScheduleListAdapter.setEmptyViewStatus(true);
                mLyScreen.setVisibility(View.GONE);
                mClassScheduleListAdapter.setNewData(mDataList);
            }
        }
        // Codes 1 and 4 use the grey style and codes 2 and 3 the red style. Codes 1 and 2 also
        // show the student's expiry date; any other code leaves the banner as it was.
        if (mSubscribeClassBean.tips == 1) {
            mViewline1.setBackgroundColor(Color.parseColor("#EBEBEC"));
            mViewline2.setBackgroundColor(Color.parseColor("#EBEBEC"));
            mTvTipsMsg.setTextColor(Color.parseColor("#666666"));
            mTvTipsMsg.setBackgroundColor(Color.parseColor("#F5F5F5"));
            // expiry_date is turned into text, parsed as a long and multiplied by 1000 before
            // formatting, so a value of 5 becomes 5000. A non-numeric value makes Long.valueOf
            // throw NumberFormatException.
            mTvTipsMsg.setText("学习有效期至：" + DateUtils.getDateToString7(Long.valueOf(mSubscribeClassBean.student.expiry_date + "") * 1000));

        } else if (mSubscribeClassBean.tips == 2) {
            mViewline1.setBackgroundColor(Color.parseColor("#FFFFE0E0"));
            mViewline2.setBackgroundColor(Color.parseColor("#FFFFE0E0"));
            mTvTipsMsg.setTextColor(Color.parseColor("#FFF24E4E"));
            mTvTipsMsg.setBackgroundColor(Color.parseColor("#FFFFF7F7"));
            mTvTipsMsg.setText("课程已于" + DateUtils.getDateToString7(Long.valueOf(mSubscribeClassBean.student.expiry_date + "") * 1000) + "过期，延期请联系学习顾问");

        } else if (mSubscribeClassBean.tips == 3) {
            mViewline1.setBackgroundColor(Color.parseColor("#FFFFE0E0"));
            mViewline2.setBackgroundColor(Color.parseColor("#FFFFE0E0"));
            mTvTipsMsg.setTextColor(Color.parseColor("#FFF24E4E"));
            mTvTipsMsg.setBackgroundColor(Color.parseColor("#FFFFF7F7"));
            mTvTipsMsg.setText("您还没报名，如需报名请联系您的学习顾问");

        } else if (mSubscribeClassBean.tips == 4) {
            mViewline1.setBackgroundColor(Color.parseColor("#EBEBEC"));
            mViewline2.setBackgroundColor(Color.parseColor("#EBEBEC"));
            mTvTipsMsg.setTextColor(Color.parseColor("#666666"));
            mTvTipsMsg.setBackgroundColor(Color.parseColor("#F5F5F5"));
            mTvTipsMsg.setText("您首次新训未签到，如有疑问请联系您的学习顾问");
        }

        // Runs once, after the first successful load following isFirstFragment(). The cast needs
        // the host activity to be a NewLargeClassActivity.
        if (mIsFirstFragment) {
            ((NewLargeClassActivity) _mActivity).getFirstSubscribeStatus();
            mIsFirstFragment = false;
        }

    }

    @Override
    public void onClassListFail(String msg) {
        // Stops the refresh spinner, shows the empty state with a "system busy" tip and shows the
        // server message as a toast.
        mSmartRefreshLayout.finishRefresh();
        mMultipleStatusView.showEmpty();
        mMultipleStatusView.setEmptyViewTips("系统忙昏了，请稍后重试");
        ArmsUtils.makeText(getActivity(), msg);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.getClassList(mTypeId);
    }


    /**
     * tv_option1 is All and resets every flag. The other four each flip their own flag and then
     * restyle, so a second click on the same option turns it off.
     */
    @OnClick({R.id.tv_option1, R.id.tv_option2, R.id.tv_option3, R.id.tv_option4, R.id.tv_option5})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_option1:
                mScreen1 = false;
                mScreen2 = false;
                mScreen3 = false;
                mScreen4 = false;
                changeTabViewStyle(mTvOptionAll, true, 0);
                break;
            case R.id.tv_option2:
                mScreen1 = !mScreen1;
                changeTabViewStyle(mTvOption2, false, 1);
                break;
            case R.id.tv_option3:
                mScreen2 = !mScreen2;
                changeTabViewStyle(mTvOption3, false, 2);
                break;
            case R.id.tv_option4:
                mScreen3 = !mScreen3;
                changeTabViewStyle(mTvOption4, false, 3);
                break;
            case R.id.tv_option5:
                mScreen4 = !mScreen4;
                changeTabViewStyle(mTvOption5, false, 4);
                break;
            default:
                break;
        }
    }

    /**
     * Builds a new full-screen popup each time it is called, dimmed behind at level 0.5, closed by
     * an outside touch or by the cancel icon.
     */
    private void initDialog() {
        mTipDialog = new CommonPopupWindow.Builder(getActivity())
                .setView(R.layout.dialog_course_intro)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setBackGroundLevel(0.5f)
                .setOutsideTouchable(true)
                .setAnimationStyle(R.style.BottomDialog_AnimationStyle)
                .create();
        mTipDialog.setBackgroundDrawable(new BitmapDrawable());
        mTipDialog.getContentView().findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTipDialog.dismiss();
            }
        });
        mTipDialog.setOnDismissListener(() -> {
        });
    }

    /**
     * Rebuilds the popup, then loads the given value as an image source inside an HTML img tag
     * limited to 100% width, so wide images shrink to fit. The popup appears at the bottom of the
     * refresh layout.
     */
    public void showTipDialog(String picture) {
        initDialog();
        WebView webView = (WebView) mTipDialog.getContentView().findViewById(R.id.web_view);
        // 返回适合当前窗口,使整个网页缩放来适合屏幕的显示范围
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.loadDataWithBaseURL(null, "<img style='max-width:100%;height:auto' src='" + StringUtils.null2EmptyStr(picture) + "'>", "text/html", "utf-8", null);

        mTipDialog.showAtLocation(mSmartRefreshLayout, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Restyles the options, then applies the current flags. With isChoose true (the All option)
     * every option goes grey, All goes green and iscollection stays true. Otherwise iscollection
     * takes the flag that belongs to position. Example: clicking tv_option2 with mScreen1 false
     * sets it true, turns option two green and All grey, then filters with ScreenType.A.
     */
    private void changeTabViewStyle(TextView mTabOptionView, boolean isChoose, int position) {
        boolean iscollection = true;
        //样式
        if (isChoose) {
            mTvOptionAll.setBackgroundResource(R.drawable.bg_green_frame5);
            mTvOptionAll.setTextColor(Color.parseColor("#FF2E997F"));

            mTvOption2.setBackgroundResource(R.drawable.bg_gray_frame2);
            mTvOption2.setTextColor(Color.parseColor("#FF333333"));

            mTvOption3.setBackgroundResource(R.drawable.bg_gray_frame2);
            mTvOption3.setTextColor(Color.parseColor("#FF333333"));

            mTvOption4.setBackgroundResource(R.drawable.bg_gray_frame2);
            mTvOption4.setTextColor(Color.parseColor("#FF333333"));

            mTvOption5.setBackgroundResource(R.drawable.bg_gray_frame2);
            mTvOption5.setTextColor(Color.parseColor("#FF333333"));
        } else {
            // Position 0 never reaches this branch from the callers, so iscollection keeps its
            // initial true only for the All option.
            if (position == 1) {
                iscollection = mScreen1;
            } else if (position == 2) {
                iscollection = mScreen2;
            } else if (position == 3) {
                iscollection = mScreen3;
            } else if (position == 4) {
                iscollection = mScreen4;
            }
        }
        mTabOptionView.setBackgroundResource(iscollection ? R.drawable.bg_green_frame5 : R.drawable.bg_gray_frame2);
        mTabOptionView.setTextColor(Color.parseColor(iscollection ? "#FF2E997F" : "#FF333333"));

        //mTvOptionAll
        if (!mScreen1 && !mScreen2 && !mScreen3 && !mScreen4) {
            //默认
            mTvOptionAll.setBackgroundResource(R.drawable.bg_green_frame5);
            mTvOptionAll.setTextColor(Color.parseColor("#FF2E997F"));
            mClassScheduleListAdapter.setNewData(mDataList);
            mMultipleStatusView.showContent();
        } else {
            mTvOptionAll.setBackgroundResource(R.drawable.bg_gray_frame2);
            mTvOptionAll.setTextColor(Color.parseColor("#FF333333"));
            //执行筛选
            screenData(getScreenType());
        }
    }

    /**
     * Maps the four flags to a ScreenType, one branch for each of the 15 non-empty combinations.
     * The last branch is reached with all four set; the all-clear case is handled in
     * changeTabViewStyle before this is called.
     */
    private ScreenType getScreenType() {
        if (mScreen1 && !mScreen2 && !mScreen3 && !mScreen4) {
            return ScreenType.A;
        } else if (!mScreen1 && mScreen2 && !mScreen3 && !mScreen4) {
            return ScreenType.B;
        } else if (!mScreen1 && !mScreen2 && mScreen3 && !mScreen4) {
            return ScreenType.C;
        } else if (!mScreen1 && !mScreen2 && !mScreen3 && mScreen4) {
            return ScreenType.D;

        } else if (mScreen1 && mScreen2 && !mScreen3 && !mScreen4) {
            return ScreenType.AB;
        } else if (mScreen1 && !mScreen2 && mScreen3 && !mScreen4) {
            return ScreenType.AC;
        } else if (mScreen1 && !mScreen2 && !mScreen3 && mScreen4) {
            return ScreenType.AD;
        } else if (!mScreen1 && mScreen2 && mScreen3 && !mScreen4) {
            return ScreenType.BC;
        } else if (!mScreen1 && mScreen2 && !mScreen3 && mScreen4) {
            return ScreenType.BD;
        } else if (!mScreen1 && !mScreen2 && mScreen3 && mScreen4) {
            return ScreenType.CD;
        } else if (mScreen1 && mScreen2 && mScreen3 && !mScreen4) {
            return ScreenType.ABC;
        } else if (mScreen1 && mScreen2 && !mScreen3 && mScreen4) {
            return ScreenType.ABD;
        } else if (mScreen1 && !mScreen2 && mScreen3 && mScreen4) {
            return ScreenType.ACD;
        } else if (!mScreen1 && mScreen2 && mScreen3 && mScreen4) {
            return ScreenType.BCD;
        } else {
            return ScreenType.ABCD;
        }
    }

    //按类型筛选数据
    private void screenData(ScreenType screenType) {
        mScreenDataList.clear();
        for (int i = 0; i < mSubscribeClassBean.courseType.size(); i++) {
            SubscribeClassBean.CourseTypeBean courseType = new SubscribeClassBean.CourseTypeBean();
            courseType.name = mSubscribeClassBean.courseType.get(i).name;
            courseType.picture = mSubscribeClassBean.courseType.get(i).picture;
            for (int j = 0; j < mSubscribeClassBean.courseType.get(i).course.size(); j++) {
                SubscribeClassBean.CourseTypeBean.CourseBean course = mSubscribeClassBean.courseType.get(i).course.get(j);
                // Flags A and B test can_book_type (3 and 2), and C and D test jwxt_style (1, or 2
                // or 3). Flags on the same field are joined with OR and flags on different fields
                // with AND, so AC keeps can_book_type 3 with jwxt_style 1. As written, CD keeps
                // every course, ACD and BCD match A and B, and ABCD matches AB.
                switch (screenType) {
                    case A:
                        if (course.can_book_type == 3) {
                            courseType.course.add(course);
                        }
                        break;
                    case B:
                        if (course.can_book_type == 2) {
                            courseType.course.add(course);
                        }
                        break;
                    case C:
                        if (course.jwxt_style == 1) {
                            courseType.course.add(course);
                        }
                        break;
                    case D:
                        if (course.jwxt_style == 2 || course.jwxt_style == 3) {
                            courseType.course.add(course);
                        }
                        break;
                    case AB:
                        if (course.can_book_type == 2 || course.can_book_type == 3) {
                            courseType.course.add(course);
                        }
                        break;
                    case AC:
                        if (course.can_book_type == 3 && course.jwxt_style == 1) {
                            courseType.course.add(course);
                        }
                        break;
                    case AD:
                        // Checks jwxt_style != 1 rather than listing 2 and 3 as D does, so any
                        // other style value also passes.
                        if (course.can_book_type == 3 && course.jwxt_style != 1) {
                            courseType.course.add(course);
                        }
                        break;
                    case BC:
                        if (course.can_book_type == 2 && course.jwxt_style == 1) {
                            courseType.course.add(course);
                        }
                        break;
                    case BD:
                        if (course.can_book_type == 2 && course.jwxt_style != 1) {
                            courseType.course.add(course);
                        }
                        break;
                    case CD:
                        courseType.course.add(course);
                        break;
                    case ABC:
                        if ((course.can_book_type == 2 || course.can_book_type == 3) && course.jwxt_style == 1) {
                            courseType.course.add(course);
                        }
                        break;
                    case ABD:
                        if ((course.can_book_type == 2 || course.can_book_type == 3) && course.jwxt_style != 1) {
                            courseType.course.add(course);
                        }
                        break;
                    case ACD:
                        if (course.can_book_type == 3) {
                            courseType.course.add(course);
                        }
                        break;
                    case BCD:
                        if (course.can_book_type == 2) {
                            courseType.course.add(course);
                        }
                        break;
                    default:
                        if (course.can_book_type == 2 || course.can_book_type == 3) {
                            courseType.course.add(course);
                        }
                }
            }
            if (courseType.course.size() > 0) {
                mScreenDataList.add(courseType);
            }
        }
        // An empty result shows the empty state, but the adapter still receives the emptied list.
        if (mScreenDataList.size() > 0) {
            mMultipleStatusView.showContent();
        } else {
            mMultipleStatusView.showEmpty();
        }
        mClassScheduleListAdapter.setNewData(mScreenDataList);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * 刷新课程表数据
     */
    public void onRefreshData() {
        mPresenter.getClassList(mTypeId);
    }

    /**
     * Set by isFirstFragment() and cleared in onClassListSucc after the host activity has been
     * notified once.
     */
    private boolean mIsFirstFragment = false;

    public void isFirstFragment() {
        mIsFirstFragment = true;
    }
}
