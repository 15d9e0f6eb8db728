/*
 * Teacher home page screen: it reads routed extras, picks one or two tab titles from isTeacher and
 * isFromTeahcer, and may ask the presenter for the teacher's detail. initViews builds one fragment
 * per title, attaches them to the ViewPager, and then builds a MagicIndicator tab strip that reads
 * the pager's current item. Event-bus messages append counts to tab labels, and the selected tab
 * is drawn bold by stroking its text. When the detail arrives, getTeacherSucc fills two
 * description texts; in the isFromTeahcer case it may append a Q&A tab and rebuild the pager and
 * strip. A tapped description that is cut off opens in full in a popup.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.github.zackratos.ultimatebar.UltimateBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.di.component.DaggerTeacherIntroduceComponent;
import com.alnolio.pitaya.di.module.TeacherIntroduceModule;
import com.alnolio.pitaya.mvp.contract.TeacherIntroduceContract;
import com.alnolio.pitaya.mvp.model.bean.teacher.TeacherDetailBean;
import com.alnolio.pitaya.mvp.model.bean.teacher.TeacherListBean;
import com.alnolio.pitaya.mvp.presenter.TeacherIntroducePresenter;
import com.alnolio.pitaya.sr.mvp.ui.fragment.TeacherCourseListFragment;
import com.alnolio.pitaya.sr.mvp.ui.fragment.TeacherPageFragment;
import com.alnolio.pitaya.unicorn.utils.BaseViewPager;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.simple.eventbus.Subscriber;

/**
 * @Description 教师主页
 */
@Route(path = "/srjy/TeacherDetailActivity")
public class TeacherDetailActivity extends MySupportActivity<TeacherIntroducePresenter> implements TeacherIntroduceContract.View, CommonPopupWindow.ViewInterface {

    public static final String IS_FROM_COURSE_DETAIL = "IS_FROM_COURSE_DETAIL";
    public static final String TEACHER_ID = "teacherId";
    @BindView(R.id.my_text_view)
    TextView mMyTextView;

    @Autowired
    String identityId;

    @Autowired
    String userId;

    @Autowired
    String teacherId;

    @Autowired
    String avatarUrl;
    @Autowired
    String name;
    @Autowired
    boolean isTeacher;
    @Autowired
    boolean isFromTeahcer;

    @BindView(R.id.title_bar_view)
    AutoRelativeLayout mTitleBarView;
    private boolean mIsFirst;
    // 第一个介绍是否显示不全
    private boolean mIsFirstOver = false;
    // 第二个介绍是否显示不全
    private boolean mIsSecondeOver = false;
    // 是否是从课程详情进入
    private boolean mIsFromCourseDetail;

    // popupWindow
    private CommonPopupWindow mPopupWindow;


    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.viewpager_content)
    ViewPager mViewPager;
    @BindView(R.id.introduce_tv1_double)
    ImageView mImageView;
    @BindView(R.id.introduce_tv1_double2)
    ImageView mImageView2;
    @BindView(R.id.introduce_tv1)
    TextView mIntroduceTv1;
    @BindView(R.id.introduce_tv2)
    TextView mIntroduceTv2;
    @BindView(R.id.progressbar)
    ProgressBar mProgressbar;

    /**
     * Tab labels; initJumpType creates one fragment per entry in this order, so a tab's index in
     * mTitles is also its page index in mFragmentList.
     */
    private String[] mTitles = null;

    private List<Fragment> mFragmentList = new ArrayList<>();
    private CommonNavigator commonNavigator;

    private int selectColor = Color.parseColor("#58B8A1");
    private int unselectColor = Color.parseColor("#666666");
    /**
     * Index of the tab currently drawn bold; onPageSelected un-bolds it when another page is
     * chosen.
     */
    private int lastIndex;
    /**
     * A null count means no count is known, and getTitleView then shows the bare title without a
     * number.
     */
    private Integer mQuestionCount = null;
    private Integer mCourseCount = null;
    private TeacherListBean.RowsBean mTeacherBean;

    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;

    /**
     * Builds the Dagger component around a module that wraps this view and injects the presenter
     * into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTeacherIntroduceComponent
                .builder()
                .appComponent(appComponent)
                .teacherIntroduceModule(new TeacherIntroduceModule(this))
                .build()
                .inject(this);
    }


    /**
     * Sets up the immersive status bar and returns the layout id for the base activity to inflate.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        UltimateBar.newImmersionBuilder()
                .build(this)
                .apply();
        return R.layout.activity_teacher_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        mIsFromCourseDetail = getIntent().getBooleanExtra(IS_FROM_COURSE_DETAIL, false);
        // Three cases: neither flag set gives only "问答" and requests nothing, so both descriptions
        // stay empty; isTeacher alone gives "课程","问答" and loads the teacher; isFromTeahcer gives
        // only "课程" and loads the teacher, and getTeacherSucc may add the second tab.
        if (!isFromTeahcer) {
            if (isTeacher) {//老师
                mTitles = new String[]{"课程", "问答"};
                //请求老师信息
                mPresenter.getTeacherDetail(true, teacherId);
            } else {
                mTitles = new String[]{"问答"};
            }
        } else {
            mTitles = new String[]{"课程"};
            //请求老师信息
            mPresenter.getTeacherDetail(true, teacherId);
        }

        // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL, so the avatar loads at source size, then
        // CircleCrop crops it to a circle.
        if (avatarUrl != null) {
            GlideArms.with(this)
                    .load(avatarUrl)
                    .placeholder(R.mipmap.w_default_yellow)
                    .override(Integer.MIN_VALUE)
                    .transform(new CircleCrop())
                    .into(mIvAvatar);
        }
        if (name != null) {
            mMyTextView.setText(name + "的主页");
        }

        initViews();
    }

    /**
     * The order matters: fragments must exist before the pager adapter is built, and the pager's
     * current item must be set before the strip reads it for bold state.
     */
    private void initViews() {
        initListener();
        initJumpType();
        initViewPager();
        initMagicIndicator();
    }

    private void initJumpType() {

        // A title that contained both words would add two fragments and shift page indexes away
        // from title indexes.
        for (int i = 0; i < mTitles.length; i++) {
            if (mTitles[i].contains("课程")) {
                mFragmentList.add(TeacherCourseListFragment.newInstance(teacherId));
            }
            if (mTitles[i].contains("问答")) {
                mFragmentList.add(TeacherPageFragment.newInstance(identityId, isFromTeahcer, userId));
            }
        }
    }

    //接收到问答数的通知(用于刷新问答数)
    @Subscriber(tag = "TAG_QA_TEACHER_QUESTION_COUNT")
    public void setQuestionNum(int num) {
        // The cast holds because getTitleView always builds a ColorTransitionPagerTitleView, which
        // is a SimplePagerTitleView. With num 5, the "问答" tab reads "问答(5)".
        if (commonNavigator != null) {
            for (int i = 0; i < mTitles.length; i++) {
                if (mTitles[i].contains("问答")) {
                    mQuestionCount = num;
                    ((SimplePagerTitleView) commonNavigator.getPagerTitleView(i)).setText(mTitles[i] + "(" + mQuestionCount + ")");
                    break;
                }
            }
        } else {
            mQuestionCount = null;
        }

    }

    //接收到课程数的通知(用于刷新课程数)
    @Subscriber(tag = "TAG_QA_TEACHER_COURSE_COUNT")
    public void setCourseNum(int num) {
        // Mirrors setQuestionNum for the first "课程" tab: with num 3, it reads "课程(3)".
        if (commonNavigator != null) {
            for (int i = 0; i < mTitles.length; i++) {
                if (mTitles[i].contains("课程")) {
                    mCourseCount = num;
                    ((SimplePagerTitleView) commonNavigator.getPagerTitleView(i)).setText(mTitles[i] + "(" + mCourseCount + ")");
                    break;
                }
            }
        } else {
            mCourseCount = null;
        }
    }


    /**
     * Also called again by getTeacherSucc after mTitles changes, so the adapter reads mTitles live
     * rather than keeping a copy.
     */
    private void initMagicIndicator() {
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView commonPagerTitleView = new ColorTransitionPagerTitleView(context);
                commonPagerTitleView.setNormalColor(unselectColor);
                commonPagerTitleView.setSelectedColor(selectColor);
                commonPagerTitleView.setTextSize(15);

                // Bold state comes from the pager's current item, which initViewPager has already
                // set, so the start tab begins bold.
                if (mViewPager.getCurrentItem() == index) {
                    setBoldStyle(commonPagerTitleView, true);
                } else {
                    setBoldStyle(commonPagerTitleView, false);
                }
                if (mTitles[index].contains("问答") && mQuestionCount != null) {
                    commonPagerTitleView.setText(mTitles[index] + "(" + String.valueOf(mQuestionCount) + ")");
                } else if (mTitles[index].contains("课程") && mCourseCount != null) {
                    commonPagerTitleView.setText(mTitles[index] + "(" + String.valueOf(mCourseCount) + ")");
                } else {
                    commonPagerTitleView.setText(mTitles[index]);

                }

                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicking a title only moves the pager; ViewPagerHelper then moves the
                        // indicator and the page listener updates bold state.
                        mViewPager.setCurrentItem(index);
                    }
                });

                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 15));
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setYOffset(UIUtil.dip2px(context, 3));
                indicator.setColors(selectColor);
                return indicator;

            }
        });

        mMagicIndicator.setNavigator(commonNavigator);

        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // The ColorDrawable has no color set, so the divider is an 80dp gap between tab titles
        // rather than a visible line.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(TeacherDetailActivity.this, 80);
            }
        });

        ViewPagerHelper.bind(mMagicIndicator, mViewPager);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Bolds the new tab, then clears the one recorded in lastIndex, which keeps one
                // bold title as the user swipes.
                setBoldStyle((SimplePagerTitleView) commonNavigator.getPagerTitleView(position), true);
                setBoldStyle((SimplePagerTitleView) commonNavigator.getPagerTitleView(lastIndex), false);
                lastIndex = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The pager's start item was set before ViewPagerHelper.bind, so this pushes that index to
        // the navigator to place the indicator under it.
        commonNavigator.onPageSelected(lastIndex);

    }

    /**
     * Draws fake bold by painting the text with FILL_AND_STROKE: a 2px stroke thickens the glyphs,
     * and a 0 width leaves plain text. postInvalidate redraws the view with the changed paint.
     */
    public void setBoldStyle(SimplePagerTitleView commonPagerTitleView, boolean isBold) {
        if (isBold) {
            // 设置笔画宽度
            commonPagerTitleView.getPaint().setStrokeWidth(2);
        } else {
            commonPagerTitleView.getPaint().setStrokeWidth(0);
        }
        commonPagerTitleView.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        commonPagerTitleView.postInvalidate();
    }

    private void initViewPager() {
        // The same fragment list and titles back both the adapter and the tab strip, so their
        // indexes line up.
        BaseViewPager baseViewPager = new BaseViewPager(getSupportFragmentManager(), mFragmentList, mTitles);
        mViewPager.setAdapter(baseViewPager);
        mViewPager.setCurrentItem(0);
        //默认设置课程的下标
        lastIndex = 0;
        //如果是老师
        if (!isFromTeahcer && isTeacher) {
            // With both tabs present ("课程","问答"), the page opens on index 1, the Q&A tab.
            mViewPager.setCurrentItem(1);
            lastIndex = 1;
        }
        // Keeps every page alive, so fragments are not destroyed when the user swipes between the
        // tabs.
        mViewPager.setOffscreenPageLimit(mTitles.length);
    }


    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before showing it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    protected boolean isHuaWeiMode() {
        return false;
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {
    }


    @Override
    public void hideLoading() {
    }



    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void loadAllDataComplete() {

    }

    private void initListener() {
        // Runs after every layout pass. getLayout is null before the first layout. An ellipsized
        // last line means the text was cut, so the expand icon is shown and a tap may open the
        // popup. Nothing here clears the flag again.
        mIntroduceTv1.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (null != mIntroduceTv1.getLayout() && mIntroduceTv1.getLayout().getEllipsisCount(mIntroduceTv1.getLineCount()-1) > 0) {
                //存在省略号显示
                mImageView.setVisibility(View.VISIBLE);
                mIsFirstOver = true;
            }
        });
        mIntroduceTv2.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (null != mIntroduceTv2.getLayout() && mIntroduceTv2.getLayout().getEllipsisCount(mIntroduceTv2.getLineCount()-1) > 0) {
                //存在省略号显示
                mImageView2.setVisibility(View.VISIBLE);
                mIsSecondeOver = true;
            }
        });
    }

    @OnClick(R.id.back_tv)
    public void onBackClick() {
        finish();
    }

    /**
     * Builds a new full-screen, half-dimmed popup on each call and replaces mPopupWindow. The text
     * is set after the popup is shown, and tapping the root layout closes it.
     */
    public void switchPopWindow(View parent, String text) {
        mPopupWindow = new CommonPopupWindow.Builder(this)
                //设置PopupWindow布局
                .setView(R.layout.dialog_teacher_introduce)
                //设置宽高
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                //设置显示的控件
                .setViewOnclickListener(this)
                //设置背景暗度及外部是否可点击
                .setBackGroundLevel(0.5f)
                .setOutsideTouchable(true)
                //开始构建
                .create();
        //弹出PopupWindow
        showPopWindow(parent, mPopupWindow);

        View contentView = mPopupWindow.getContentView();
        TextView contentTv = contentView.findViewById(R.id.content_tv);
        contentTv.setText(text);
        View rootView = contentView.findViewById(R.id.root_ll);
        rootView.setOnClickListener(v -> mPopupWindow.dismiss());
    }

    private void showPopWindow(View parent, CommonPopupWindow mPopupWindow) {
        // From API 24 the height is set to the screen height minus the anchor's bottom so the
        // popup fills the space below the anchor; e.g. with a screen of 1920 and an anchor bottom
        // of 600, it is 1320 high.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            parent.getGlobalVisibleRect(visibleFrame);
            mPopupWindow.setHeight(parent.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom);
            mPopupWindow.showAsDropDown(parent, 0, 0);
        } else {
            mPopupWindow.showAsDropDown(parent, 0, 1);

        }
    }

    @Override
    public void getChildView(View view, int layoutResId) {
    }

    @OnClick({R.id.introduce_tv1_double, R.id.introduce_tv1_double2, R.id.introduce_tv1, R.id.introduce_tv2})
    public void showPop(View view) {
        // The text and its icon open the same description. The popup appears only when the
        // matching text was found ellipsized, since short text is already fully visible.
        switch (view.getId()) {
            case R.id.introduce_tv1_double:
            case R.id.introduce_tv1:
                if (mIsFirstOver) {
                    switchPopWindow(view, mTeacherBean.getCourseDes());
                }
                break;
            case R.id.introduce_tv1_double2:
            case R.id.introduce_tv2:
                if (mIsSecondeOver) {
                    switchPopWindow(view, mTeacherBean.getTeacherDes());
                }
                break;
            default:
        }
    }


    @Override
    public void getTeacherSucc(boolean loadMore, TeacherDetailBean teacherDetailBean) {
        // Both description texts come from this row, which showPop later reads for the popup text.
        mTeacherBean = teacherDetailBean.teacher;
        mIntroduceTv1.setText(mTeacherBean.getCourseDes());
        mIntroduceTv2.setText(mTeacherBean.getTeacherDes());

        // This case started with only the "课程" page, so avatar and name come from the loaded
        // detail rather than from extras.
        if (isFromTeahcer) {
            GlideArms.with(this)
                    .load(mTeacherBean.getTeacherAvatar())
                    .placeholder(R.mipmap.w_default_yellow)
                    .override(Integer.MIN_VALUE)
                    .transform(new CircleCrop())
                    .into(mIvAvatar);
            mMyTextView.setText(mTeacherBean.teacherName);
            mMyTextView.setText(mTeacherBean.teacherName);
            if (mTeacherBean.userId != null) {
                // The Q&A page gets the teacher row's userId as its first argument, where
                // initJumpType passes identityId. Adding it after the course fragment makes index
                // 1 the new "问答" title.
                mFragmentList.add(TeacherPageFragment.newInstance(mTeacherBean.userId, isFromTeahcer, userId));
                mTitles = new String[]{"课程", "问答"};
                BaseViewPager baseViewPager = new BaseViewPager(getSupportFragmentManager(), mFragmentList, mTitles);
                mViewPager.setAdapter(baseViewPager);
                mViewPager.setCurrentItem(0);
                //默认设置课程的下标
                lastIndex = 0;
                mViewPager.setOffscreenPageLimit(mTitles.length);
                // Rebuilds the tab strip so it picks up the two-entry mTitles and the reset
                // lastIndex.
                initMagicIndicator();
            }
        }
    }

    @Override
    public void getTeacherFail(String message) {
        showMessage(message);
    }

}
