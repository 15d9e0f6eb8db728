/*
 * Shows the detail page of a recorded course inside its host activity. newInstance packs the
 * course code and a flag into the arguments; initData reads them, prepares the WebView and the
 * recommendation list, and asks the presenter for recommended courses. Course details arrive
 * through setData, which caches the response and fills in the price, teacher, highlight image and
 * HTML introduction; the cached response later feeds the more-courses click. A MultipleStatusView
 * switches between loading, content and error, and its retry button repeats both the detail
 * request through the host RecordPlayActivity and the recommendation request.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.mvp.ui.activity.TeacherIntroduceActivity;
import com.alnolio.pitaya.mvp.ui.adapter.RecommandCourseAdapter;
import com.alnolio.pitaya.unicorn.di.component.DaggerRecordCourseDetailComponent;
import com.alnolio.pitaya.unicorn.di.module.RecordCourseDetailModule;
import com.alnolio.pitaya.unicorn.mvp.contract.RecordCourseDetailContract;
import com.alnolio.pitaya.unicorn.mvp.presenter.RecordCourseDetailPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.RecordPlayActivity;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.List;

import javax.inject.Inject;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

public class RecordCourseDetailFragment extends MySupportFragment<RecordCourseDetailPresenter> implements RecordCourseDetailContract.View {

    /**
     * Argument key for the course code; the flag shares the bundle under a literal key that is
     * written in newInstance and read in initData, so both spellings must stay the same.
     */
    public static final String KEY_COURSE_CODE = "COURSE_CODE";

    @BindView(R.id.tv_score)
    TextView mTvScore;
    @BindView(R.id.tv_play_num)
    TextView mTvPlayNum;
    @BindView(R.id.tv_course_title)
    TextView mCourseTitle;
    @BindView(R.id.tv_price)
    TextView mPrice;
    @BindView(R.id.tv_original_price)
    TextView mOriginalPrice;
    @BindView(R.id.rb_sale_des)
    QMUIRoundButton mSaleDesButton;
    @BindView(R.id.rl_price_layout)
    LinearLayout mPriceLayout;
    @BindView(R.id.iv_teacher_avator)
    ImageView mTeacherAvator;
    @BindView(R.id.iv_course_light)
    ImageView mCourseLight;
    @BindView(R.id.iv_teacher_name)
    TextView mTeacherName;
    @BindView(R.id.iv_teacher_title)
    TextView mTeacherTitle;
    @BindView(R.id.iv_teacher_introduce)
    TextView mTeacherIntroduce;
    @BindView(R.id.id_webview)
    WebView mWebview;
    @BindView(R.id.recyclerview_recommand_course)
    RecyclerView mCourseRecyclerView;
    @BindView(R.id.ll_recommand_course)
    ViewGroup mRecommandCourseLayout;
    @BindView(R.id.ll_introduce_html) ViewGroup mHtmlLayout;
    @BindView(R.id.ll_course_light) ViewGroup mLightLayout;
    @BindView(R.id.status_view) MultipleStatusView mStatusView;
    /**
     * Set by the members injector through direct field assignment, which is why this field is
     * package-visible and not private.
     */
    @Inject RecommandCourseAdapter mCourseAdapter;

    /**
     * Last course detail passed to setData; it stays null until then, and onClick checks for that
     * before reading it.
     */
    private CourseIntroResponse response;

    /**
     * When true, setupCourseIntroUI hides the price block as it does for an owned course, and
     * draws the title bold.
     */
    private boolean mIsUnicorn;
    private String mCorseCode;

    /**
     * Create the fragment through this factory and not the constructor, because initData reads
     * both arguments from getArguments() without a null check.
     */
    public static RecordCourseDetailFragment newInstance(String courseCode, boolean unicorn) {

        RecordCourseDetailFragment fragment = new RecordCourseDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_COURSE_CODE, courseCode);
        bundle.putBoolean("KEY_IS_UNICORN", unicorn);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the component with a module wrapping this view and injects the presenter and the
     * recommendation adapter; initData uses both, so this injection has to run first.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerRecordCourseDetailComponent
                .builder()
                .appComponent(appComponent)
                .recordCourseDetailModule(new RecordCourseDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.study_fragment_record_course_detail, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Set once here, so every price later written into this view is drawn struck through.
        mOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mIsUnicorn = getArguments().getBoolean("KEY_IS_UNICORN");
        mCorseCode = getArguments().getString(KEY_COURSE_CODE);
        // The WebView and the list are prepared before the first presenter request, so results
        // always find an attached adapter.
        setupWebViewSetting();
        initCourseRecyclerView();
        initListeners();
        mPresenter.queryRecommendCourse(mCorseCode);
    }

    private void initListeners() {
        // Retry shows loading again and repeats both requests; the detail request goes through
        // getCurActivity, whose cast fails if the host is not a RecordPlayActivity.
        mStatusView.setOnRetryClickListener(v -> {
            mStatusView.showLoading();
            getCurActivity().queryCourseDetail();
            mPresenter.queryRecommendCourse(mCorseCode);
        });
        mCourseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Tracks the click with the tapped item's course code, then opens the live or the
                // recorded page according to that item's isLive flag, passing a fixed source
                // label.
                MobclickAgentUtils.trackEnterCourse(getActivity(), getString(R.string.sa_enter_course_record_play), null, mCourseAdapter.getItem(position).courseCode);
                ActivityHelper.goLiveOrRecordPage(mCourseAdapter.getItem(position).isLive, getActivity(), mCourseAdapter.getItem(position).courseCode, mCourseAdapter.getItem(position).courseName, "录播界面推荐课程-直播");
            }
        });
    }

    private void initCourseRecyclerView() {

        // setHasFixedSize tells RecyclerView that adapter changes do not alter the list's own
        // size, so it can skip re-measuring itself on each update.
        mCourseRecyclerView.setHasFixedSize(true);
        mCourseRecyclerView.setNestedScrollingEnabled(false);
        mCourseRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mCourseRecyclerView.setAdapter(mCourseAdapter);
    }

    private void setupWebViewSetting() {

        // setMixedContentMode exists only from API 21; compatibility mode lets a secure page still
        // load some insecure content, such as images.
        if (Build.VERSION.SDK_INT >= 21) {
            mWebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // JavaScript is on, and the single-column layout with overview mode fits the loaded
        // introduction page to the screen width.
        mWebview.getSettings().setJavaScriptEnabled(true);
        mWebview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebview.getSettings().setLoadWithOverviewMode(true);
    }

    @Override
    public void setData(@Nullable Object data) {
        // The views are nulled when the bindings are released, so a response that arrives after
        // that is dropped here.
        if (mStatusView == null) return;

        hideLoading();
        // The response is cached even when course is null, so onClick still finds response.course
        // null and returns.
        response = (CourseIntroResponse) data;
        if (response.course == null) return;
        setupCourseIntroUI();
    }

    private void setupCourseIntroUI() {
        // A course with haveIt equal to 1, or any course when mIsUnicorn is set, hides the whole
        // price block; otherwise the prices are shown from values stored in hundredths.
        if (response.course.haveIt == 1 || mIsUnicorn) { // 已购课程, 独角兽课程
            mPriceLayout.setVisibility(View.GONE);
        } else {
            if (response.course.isFree()) {
                mPrice.setText("0.0");
            } else {
                // For example, price 1990 becomes "19.9" and 2000 becomes "20.0", because the
                // double is printed as it is.
                mPrice.setText(response.course.price / 100.0 + "");
            }
            // The struck original price and the sale badge appear only when the original price is
            // higher; 2990 against 1990 shows "￥29.9", while an equal or lower value clears the
            // text and hides the badge.
            if (response.course.originalPrice > response.course.price) {
                mOriginalPrice.setText("￥" + response.course.originalPrice / 100.0);
                mSaleDesButton.setVisibility(View.VISIBLE);
            } else {
                mOriginalPrice.setText("");
                mSaleDesButton.setVisibility(View.GONE);
            }
        }
        // For example, a watchCount of 120 is shown as "120次播放".
        mTvPlayNum.setText(response.course.watchCount + "次播放");
        if (mIsUnicorn) {
            mCourseTitle.getPaint().setFakeBoldText(true);
        }
        mCourseTitle.setText(response.course.courseName);
        mTeacherName.setText(response.course.teacher.teacherName);
        // The title and the introduction go through null2EmptyStr; the introduction view is also
        // hidden when that text is empty.
        mTeacherTitle.setText(StringUtils.null2EmptyStr(response.course.teacher.teacherTitle));
        mTeacherIntroduce.setText(StringUtils.null2EmptyStr(response.course.teacher.introduction));
        if (TextUtils.isEmpty(response.course.teacher.introduction)) {
            mTeacherIntroduce.setVisibility(View.GONE);
        } else {
            mTeacherIntroduce.setVisibility(View.VISIBLE);
        }
        // 讲师头像
        GlideArms.with(this)
                .load(response.course.teacher.teacherAvatar)
                .override(Target.SIZE_ORIGINAL)
                .transform(new CircleCrop())
                .into(mTeacherAvator);
        // 课程亮点
        if (!TextUtils.isEmpty(response.course.brightUrl)) {
            // The highlight section is made visible only when brightUrl is non-empty; nothing here
            // hides it again, so an empty value keeps whatever visibility it already had.
            mLightLayout.setVisibility(View.VISIBLE);
            // The placeholder and the error image are the same, so a failed load looks the same as
            // one still in progress.
            GlideArms.with(this)
                    .load(response.course.brightUrl)
                    .placeholder(R.mipmap.place_holder_loading_horizonal)
                    .error(R.mipmap.place_holder_loading_horizonal)
                    .into(mCourseLight);
        }
        // 课程介绍
        if (!TextUtils.isEmpty(response.course.introduction)) {
            // The introduction field holds a URL that the WebView loads; as with the highlight
            // section, this section is only ever switched on here.
            mHtmlLayout.setVisibility(View.VISIBLE);
            mWebview.loadUrl(response.course.introduction);
        }
    }

    @OnClick({R.id.rb_more_course})
    public void onClick(View v) {
        // Only this id is bound to onClick, but the id check keeps the method correct if more ids
        // are added to the annotation.
        if (v.getId() == R.id.rb_more_course) {
            if (response == null || response.course == null) {
                return;
            }

            // Opens the page of this course's teacher, by teacherId, and marks the launch as
            // coming from course detail.
            MobclickAgentUtils.trackClickMoreCourse(getActivity(), response.course.courseCode, response.course.teacher.teacherName, response.course.courseName);
            Intent intent = new Intent(getActivity(), TeacherIntroduceActivity.class);
            intent.putExtra("teacherId", response.course.teacher.teacherId);
            intent.putExtra("IS_FROM_COURSE_DETAIL", true);
            getActivity().startActivity(intent);
        }
    }

    @Override
    public void showLoading() {
        // In this fragment loading and error are drawn by the in-layout status view, not by a
        // dialog.
        mStatusView.showLoading();
    }

    @Override
    public void hideLoading() {
        // Shows the content pane, so the hideLoading call in setData replaces any loading or error
        // state still on screen.
        mStatusView.showContent();
    }

    @Override
    public void showError() {
        // Guarded because an error can arrive after unbind has nulled the status view.
        if (mStatusView != null) mStatusView.showError(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showShort(getActivity().getApplicationContext(), message);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    private String getTeahcerName() {

        return response != null && response.course.teacher != null ? response.course.teacher.teacherName : null;
    }

    /**
     * Appends "分" to whatever string it receives; for example, "4.8" is shown as "4.8分".
     */
    public void setScore(String score) {
        mTvScore.setText(score + "分");
    }

    /**
     * The cast assumes the fragment is hosted by RecordPlayActivity and throws ClassCastException
     * otherwise.
     */
    public RecordPlayActivity getCurActivity() {
        return (RecordPlayActivity)getActivity();
    }

    @Override
    public void onQueryRecommendCourseSuccess(List<HomeCourseBean.CourseBean> list) {

        // The recommendation section is made visible only on success; on failure it keeps its
        // layout visibility and the error goes to a toast.
        mRecommandCourseLayout.setVisibility(View.VISIBLE);
        mCourseAdapter.setNewData(list);
    }

    @Override
    public void onQueryRecommendCourseFail(String error) {

        // Reports the failure text as a short toast through showMessage.
        showMessage(error);
    }
}
