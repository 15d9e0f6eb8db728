/*
 * Shows the daily study check-in screen. On start it sets up the top bar, picks a random
 * quotation, asks the presenter for today's check-in stats and for recommended courses, and
 * positions the background image under the clock button once layout is done. The presenter answers
 * through the contract callbacks, which write the stats, swap the clock icon and set mIsPunch.
 * Tapping the clock plays a bounce and asks to check in only while mIsPunch is false. Success and
 * failure popups are kept in fields, and back press closes the share popup before leaving.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.app.widget.GridSpacingItemDecoration;
import com.alnolio.pitaya.app.widget.NoScrollRecycleView;
import com.alnolio.pitaya.di.component.DaggerStudyCardComponent;
import com.alnolio.pitaya.di.module.StudyClockModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.contract.StudyClockContract;
import com.alnolio.pitaya.mvp.model.bean.clerk.ClockResponse;
import com.alnolio.pitaya.mvp.model.bean.course.CartRecommendResponse;
import com.alnolio.pitaya.mvp.presenter.StudyClockPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.TradeItemAdapter;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.Random;

import javax.inject.Inject;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

/**
 * Acts as the contract's View, with its presenter and recommendation adapter injected. initData
 * dereferences the bound view fields, so binding must already have run.
 */
@Deprecated
@Route(path = "/study/StudyClockActivity")
public class StudyClockActivity extends MySupportActivity<StudyClockPresenter> implements
        StudyClockContract
                .View {
    /**
     * Built on the first tap and reused, so later taps replay the same bounce instead of creating
     * new animators.
     */
    AnimatorSet animatorSet;
    @BindView(R.id.iv_clock)
    ImageView mIvClock;
    @BindView(R.id.bg_clock)
    ImageView mBgClock;
    @BindView(R.id.top_bar)
    MyTopBarView mQMUITopBar;
    @BindView(R.id.tv_clock_days)
    TextView tvClockDays;
    @BindView(R.id.tv_study_days)
    TextView tvStudyDays;
    @BindView(R.id.tv_clock_hours)
    TextView tvClockHours;
    @BindView(R.id.tv_clock_minus)
    TextView tvClockMinus;
    @BindView(R.id.tv_quotation)
    TextView mTvQuotation;
    @BindView(R.id.scroll_view)
    ScrollView mScrollView;
    @BindView(R.id.recycler_view_like)
    NoScrollRecycleView mRecyclerViewLike;
    @Inject
    TradeItemAdapter mGuessAdapter;

    private CommonPopupWindow mFailDialog;
    private CommonPopupWindow mSuccessDialog;
    private CommonPopupWindow mShareDialog;
    private TextView mSuccessTips1;
    private TextView mSuccessTips2;
    /**
     * Filled once by initRandomData and used only to pick the displayed quotation.
     */
    private String[] mQuotation;
    /**
     * Grid item top margin in pixels (7dp), set in setUpGuessRecycle and passed to the item
     * decoration.
     */
    private int mTopMargin;
    @BindView(R.id.al_time)
    AutoLinearLayout mTimeLayout;
    /**
     * True once the server reports today as checked in. While it is true, taps only animate and
     * send no request.
     */
    private boolean mIsPunch;

    /**
     * Builds the Dagger component with this activity as the view for both modules, then injects
     * mPresenter and mGuessAdapter. initData dereferences both, so injection has to happen first.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent
                                                   appComponent) {
        DaggerStudyCardComponent.builder()
                .appComponent(appComponent)
                .studyClockModule(new StudyClockModule(this))
                .wexinModule(new WexinModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        initTopBar();
        initRandomData();
        // Loads today's stats with no popup. A tap sends the same request with true so that a
        // success popup can follow.
        mPresenter.todayClock(false);
        // Deferred with post so it runs after layout. Before then mTimeLayout.getBottom() and the
        // drawable bounds are still zero, which would give a wrong margin.
        mIvClock.post(new Runnable() {
            @Override
            public void run() {

                AutoLinearLayout.LayoutParams bgParams = (AutoLinearLayout.LayoutParams)
                        mBgClock.getLayoutParams();
                AutoFrameLayout.LayoutParams ivParams = (AutoFrameLayout
                        .LayoutParams) mIvClock.getLayoutParams();
                int height = mIvClock.getDrawable().getBounds().height();
                int top = ivParams.topMargin;

                // Derives the background's top margin from the clock's own margin, the time row's
                // bottom and half the icon height. For example, topMargin 40, time row bottom 100
                // and icon height 60 give 40 - 100 + 30 = -30.
                bgParams.topMargin = top - mTimeLayout.getBottom() + height / 2;
                mBgClock.setLayoutParams(bgParams);
            }
        });
        setUpGuessRecycle();
        mPresenter.recommendCourse();
        // Keeps the scroll view at the top when the screen opens.
        mScrollView.fullScroll(View.FOCUS_UP);
    }

    private void initRandomData() {
        mQuotation = new String[6];
        mQuotation[0] = "“一切商业的竞争，都是基于成本和效率的竞争；一切经营的变化都是基于环境和需求的变化”";
        mQuotation[1] = "“看得懂趋势，找得到机会，拿得到地图，是班级新全网时代生存的不二法门”";
        mQuotation[2] = "“互联网不是某些行业、某些领域的机会，而是所有行业、所有班级的机会，无远、无界、无我，是全网时代的新特点和新要求”";
        mQuotation[3] = "“在互联网的世界里，没有一个班级强大到不能被挑战，没有一个班级弱小到不能参与竞争”";
        mQuotation[4] = "“今天，网络是小班级翻身、超越领先者的极佳机会。除了网络，你或许永远没有机会，像今天这样，轻松找到大客户”";
        mQuotation[5] = "“利用网络赚钱，并不需要庞大的资本和专业的人才，只需要了解网络营销的关键，同样可以在网络上获得丰厚的盈利”";
        // nextInt(6) yields 0 to 5, matching the six array entries.
        mTvQuotation.setText(mQuotation[new Random().nextInt(6)]);
    }

    /**
     * 初始化标题栏
     */
    private void initTopBar() {
        // Captured so the back button goes through this class's onBackPressedSupport, which closes
        // an open share popup before leaving.
        final StudyClockActivity activity = this;
        mQMUITopBar.addLeftBackImageButton().setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressedSupport();
            }
        }));
        mQMUITopBar.setTitle(getString(R.string.label_study_clock));
        mQMUITopBar.addRightImageButton(R.mipmap.study_ic_top_share, R.id.top_bar_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showShareDialog(v);
            }
        });
        mQMUITopBar.addRightImageButton(R.mipmap.ic_study_record, R.id.top_bar_record).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ActivityHelper.goStudyHistory(StudyClockActivity.this);
            }
        });


    }

    private void setUpGuessRecycle() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        mRecyclerViewLike.setLayoutManager(gridLayoutManager);
        // The grid sits inside a ScrollView, so its own nested scrolling is turned off and the
        // outer view does the scrolling.
        mRecyclerViewLike.setNestedScrollingEnabled(false);
        int spacing = ArmsUtils.dip2px(this, 3);
        mTopMargin = ArmsUtils.dip2px(this, 7);
        // Two columns with 3dp gaps, edges included, plus the 7dp top margin, all already
        // converted to pixels.
        mRecyclerViewLike.addItemDecoration(new GridSpacingItemDecoration(2, spacing, true, mTopMargin));
        mRecyclerViewLike.setAdapter(mGuessAdapter);
        mRecyclerViewLike.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Image loads are paused while the list is dragged or flung and resumed only when
                // it comes to rest, which cuts decode work during scrolling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //RecyclerView滑动状态为SCROLL_STATE_IDLE的时候，恢复图片的加载请求
                    Glide.with(StudyClockActivity.this).resumeRequests();
                } else {
                    Glide.with(StudyClockActivity.this).pauseRequests();
                }
            }
        });
        // Shown by the adapter while the recommendation list is empty. Tapping it opens the full
        // course list.
        View view = LayoutInflater.from(this).inflate(R.layout.empty_view_car_guess, null);
        mGuessAdapter.setEmptyView(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AllCourseListActivity.openCourseList(StudyClockActivity.this);
            }
        });
        mGuessAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_study_clock;
    }


    @OnClick(R.id.rl_back)
    public void onFinish() {

        killMyself();
    }

    @OnClick(R.id.iv_clock)
    public void clock(View view) {

        // The bounce plays on every tap, even after check-in, while the request below is sent only
        // while today is unchecked.
        startPropertyAnim();
        if (!mIsPunch) {

            mPresenter.todayClock(true);
        }

    }

    private void startPropertyAnim() {

        // Scales the icon on both axes from 1.0 to 1.2 and back over 500 ms, with both axes played
        // together.
        if (animatorSet == null) {

            animatorSet = new AnimatorSet();
            ObjectAnimator bounceAnim = ObjectAnimator.ofFloat(mIvClock, "scaleX", 1.0f, 1.2f,
                    1.0f);
            ObjectAnimator bounceAnim2 = ObjectAnimator.ofFloat(mIvClock, "scaleY", 1.0f, 1.2f,
                    1.0f);
            animatorSet.setDuration(500);
            animatorSet.play(bounceAnim).with(bounceAnim2);
        }
        // A tap during a running bounce does not restart the animation midway.
        if (animatorSet != null && !animatorSet.isRunning()) {

            animatorSet.start();
        }
    }

    /**
     * 打卡成功回调
     */
    @Override
    public void clockSuccess(ClockResponse.StudyPunchPreviewBean previewBean, boolean showDialog) {

        // Copies the four counters into their labels unchanged, as decimal strings.
        tvClockDays.setText(String.valueOf(previewBean.totalPunchDay));
        tvStudyDays.setText(String.valueOf(previewBean.totalStudyDay));
        tvClockHours.setText(String.valueOf(previewBean.totalStudyTime));
        tvClockMinus.setText(String.valueOf(previewBean.todayStudyTime));
        // Only the value 1 counts as checked in. Any other value restores the unchecked icon and
        // lets the next tap send a request again.
        if (previewBean.todayIsPunch == 1) {    // 已打卡
            mIvClock.setImageResource(R.mipmap.icon_clock_study2);
            mIsPunch = true;
        } else {                                // 未打卡
            mIvClock.setImageResource(R.mipmap.icon_clock_study);
            mIsPunch = false;
        }
        // 弹出打卡窗口
        if (showDialog) {

            // The three values reach the popup as strings. surpass gets its percent sign added
            // there.
            showSuccessDialog(String.valueOf(previewBean.totalPunchDay), String.valueOf
                    (previewBean.totalStudyDay), String.valueOf(previewBean.surpass));
        }
    }

    @Override
    public void clockFail(boolean showDialog, String errorInfo, int errorCode) {

        // The popup is used only when the caller asked for one and the code is 600. Every other
        // failure, including 600 without the flag, shows errorInfo as a snackbar.
        if (showDialog && errorCode == 600) {

            showFailDialog(errorInfo);
        } else {

            showMessage(errorInfo);
        }
    }

    /**
     * 生成分享图片成功
     */
    @Override
    public void onBuildWxImgSuccess() {

        mShareDialog.dismiss();
    }

    /**
     * 生成分享图片失败
     */
    @Override
    public void onBuildWxImgFail() {

        showMessage("分享失败");
    }

    @Override
    public void recommendCourseSuccess(CartRecommendResponse response) {

        // Replaces any previously shown recommendation list.
        mGuessAdapter.setNewData(response.recommendCourseList);
        // Scrolled back to the top because the grid filling in below can shift the visible
        // position.
        mScrollView.fullScroll(View.FOCUS_UP);
    }

    @Override
    public void recommendCourseFail(String errorInfo) {

    }

    //***********************非MVP相关方法*************************

    private void showSuccessDialog(String totalPunchDays, String totalStudyDays, String
            surpass) {

        // Works as a toggle: a popup already on screen is dismissed, otherwise a new one is built
        // and shown centred over the clock icon. Either way, the texts below are rewritten on the
        // current instance.
        if (mSuccessDialog != null && mSuccessDialog.isShowing()) {

            mSuccessDialog.dismiss();
        } else {

            mSuccessDialog = new CommonPopupWindow.Builder(this)
                    .setView(R.layout.dialog_clock_success)
                    .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                        @Override
                        public void getChildView(View view, int layoutResId) {

                        }
                    })
                    .setBackGroundLevel(0.6f)
                    .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams
                            .WRAP_CONTENT)
                    .setOutsideTouchable(true)
                    .create();
            mSuccessDialog.showAtLocation(mIvClock,
                    Gravity.CENTER, 0, 0);
        }
        final View contentView = mSuccessDialog.getContentView();
        // The button closes this popup before passing on to the share flow.
        mSuccessDialog.getContentView().findViewById(R.id.iv_btn).setOnClickListener(new View
                .OnClickListener() {
            @Override
            public void onClick(View v) {

                mSuccessDialog.dismiss();
                showShareDialog(v);
            }
        });
        mSuccessTips1 = (TextView) contentView.findViewById(R.id.tv_dialog_tips1);
        mSuccessTips2 = (TextView) contentView.findViewById(R.id.tv_dialog_tips2);
        // With totalPunchDays "12" and totalStudyDays "30", this reads 累计打卡12天,累计学习30天.
        mSuccessTips1.setText(String.format("累计打卡%s天,累计学习%s天", totalPunchDays,
                totalStudyDays));
        // The percent sign is appended before formatting, so surpass "85" becomes 超过85%的用户. A %
        // written into the pattern itself would be read as a format specifier.
        mSuccessTips2.setText(String.format("超过%s的用户", surpass + "%"));
    }

    private void showFailDialog(String info) {

        // Same toggle as the success popup, but with outside touch set to false, leaving its
        // button to close it.
        if (mFailDialog != null && mFailDialog.isShowing()) {

            mFailDialog.dismiss();
        } else {

            mFailDialog = new CommonPopupWindow.Builder(this)
                    .setView(R.layout.dialog_clock_fail)
                    .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                        @Override
                        public void getChildView(View view, int layoutResId) {

                        }
                    })
                    .setBackGroundLevel(0.6f)
                    .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams
                            .WRAP_CONTENT)
                    .setOutsideTouchable(false)
                    .create();
            mFailDialog.showAtLocation(mIvClock,
                    Gravity.CENTER, 0, 0);
        }
        final View contentView = mFailDialog.getContentView();
        mFailDialog.getContentView().findViewById(R.id.iv_btn).
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        mFailDialog.dismiss();
                    }
                });
        TextView mFailTv = (TextView) contentView.findViewById(R.id.tv_dialog_tips);
        // info is the errorInfo passed to clockFail.
        mFailTv.setText(info);

    }

    private void showShareDialog(View view) {
    }

    @Override
    public void showLoading() {
        CustomProgressDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        CustomProgressDialog.stopLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any snackbar is shown.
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
    public void onBackPressedSupport() {
        // A first back press closes an open share popup. Only a later press leaves the screen,
        // with a slide transition.
        if (mShareDialog != null && mShareDialog.isShowing()) {
            mShareDialog.dismiss();
        } else {
            super.onBackPressedSupport();
            // Called after super so the slide replaces the default exit animation of the finishing
            // activity.
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

}
