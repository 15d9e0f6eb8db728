/*
 * Shows a two-tab question-and-answer screen: the public list with newest and hot tabs, or, when
 * isMine is set, the user's followed and asked lists. initData and onNewIntent run the same
 * sequence. initTopBar wires the title bar, initJumpType picks mTitles and fills the fragment
 * list, initViewPager gives both to the pager, and initMagicIndicator builds the tab strip over
 * that pager, so each step relies on what the earlier ones set. Event-bus subscribers append
 * counts to the tab labels, and presenter callbacks decide whether the answer badge shows and what
 * number it carries. Backing out of a screen opened from the ask page reopens the public list
 * instead of simply finishing.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.config.Api;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.sr.di.component.DaggerSRQAComponent;
import com.alnolio.pitaya.sr.mvp.contract.SRQAContract;
import com.alnolio.pitaya.sr.mvp.model.bean.PermissionResult;
import com.alnolio.pitaya.sr.mvp.model.bean.QACategoryResult;
import com.alnolio.pitaya.sr.mvp.model.bean.QueryPendReplyQuizResult;
import com.alnolio.pitaya.sr.mvp.model.bean.QuestionResponse;
import com.alnolio.pitaya.sr.mvp.model.bean.TeacherResult;
import com.alnolio.pitaya.sr.mvp.presenter.SRQAPresenter;
import com.alnolio.pitaya.sr.mvp.ui.fragment.SRQAHotListFragment;
import com.alnolio.pitaya.sr.mvp.ui.fragment.SRQAListFragment;
import com.alnolio.pitaya.unicorn.utils.BaseViewPager;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;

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

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * 商务职场—问题列表页
 */
@Route(path = "/srjy/SRQAActivity")
public class SRQAActivity extends MySupportActivity<SRQAPresenter> implements SRQAContract.View {

    /**
     * 商务职场—问答列表-最新
     */
    public static final int SRQA_FRAGMENT_TYPE_NEW = 1;
    /**
     * 商务职场—问答列表-热榜
     */
    public static final int SRQA_FRAGMENT_TYPE_HOT = 2;
    /**
     * 商务职场—我的关注列表
     */
    public static final int SRQA_FRAGMENT_TYPE_ATTENTION = 3;
    /**
     * 商务职场—我的提问列表
     */
    public static final int SRQA_FRAGMENT_TYPE_ASK = 4;

    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.viewpager_content)
    ViewPager mViewPager;
    /**
     * mAskLogo opens the ask page and is hidden when isMine; mAnswerLogo both opens the reply page
     * and shows the pending-reply count, and is shown only for users holding the answer
     * permission.
     */
    @BindView(R.id.sr_ask)
    ImageView mAskLogo;
    @BindView(R.id.tv_sr_answer)
    TextView mAnswerLogo;
    @BindView(R.id.iv_back)
    View mIvBack;
    @BindView(R.id.iv_search)
    View mIvSearch;

    /**
     * Filled from Intent extras of the same names by the autowired injector; the initial values
     * here act as defaults when an extra is absent.
     */
    @Autowired
    boolean isMine = false;//我的跳过来
    @Autowired
    boolean isFromAsk = false;//提问跳过来
    /**
     * Page to select once the tab strip exists, applied at the end of initMagicIndicator; 0 is the
     * first of the two tabs.
     */
    @Autowired
    int selectIndex = 0;//默认选中第几页

    private CommonNavigator commonNavigator;//指示器
    /**
     * Previously selected page, kept so onPageSelected can unbold its title; initViewPager resets
     * it to 0 to match the pager's forced first page.
     */
    private int lastIndex; //最后选择的页面

    private String[] mTitles = null; //顶部标题
    private final String[] mQaListTitles = {"最新", "热榜"};
    private final String[] mMineQaTitles = {"关注", "提问"};
    /**
     * Handed to the pager adapter in initViewPager; initJumpType clears and refills it each time
     * the screen is set up.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();

    private int selectColor = Color.parseColor("#58B8A1");
    private int unselectColor = Color.parseColor("#666666");
    /**
     * null means no count has arrived and labels are shown bare; a number is appended in
     * parentheses, for example 提问(3).
     */
    private Integer mQuestionCount = null;//提问
    private Integer mAttentionCount = null;//关注

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view so the presenter can call
        // back into it, then injects the presenter.
        DaggerSRQAComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_s_r_q;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters: initJumpType sets mTitles, which initViewPager and initMagicIndicator
        // read for the adapter, page limit and tab count; running them first would dereference a
        // null mTitles on first launch.
        initTopBar();
        initJumpType();
        initViewPager();
        initMagicIndicator();
        mAskLogo.setVisibility(isMine ? View.GONE : View.VISIBLE);
        // Arriving from the ask page skips the permission query, so mAnswerLogo keeps whatever
        // visibility the layout gave it.
        if (!isFromAsk)
            mPresenter.getUserPermission();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Rebuilds the whole screen from the current field values, creating fresh fragments, a new
        // adapter and a new tab strip rather than updating the old ones.
        super.onNewIntent(intent);
        initTopBar();
        initJumpType();
        initViewPager();
        initMagicIndicator();
        mAskLogo.setVisibility(isMine ? View.GONE : View.VISIBLE);
        if (!isFromAsk)
            mPresenter.getUserPermission();
    }

    @Override
    public void onBackPressedSupport() {
        // From the ask page, back reopens this route as the public list with
        // FLAG_ACTIVITY_CLEAR_TOP, unwinding the stack to it rather than returning to the ask
        // page.
        if (isFromAsk) {
            RouterHelper.getPostcardWithAnim("/srjy/SRQAActivity", Intent.FLAG_ACTIVITY_CLEAR_TOP).withBoolean("isMine", false).withBoolean("isFromAsk", false).navigation(this);
        } else {
            super.onBackPressedSupport();
        }
    }

    /**
     * 初始化顶部功能区
     */
    private void initTopBar() {
        mIvBack.setOnClickListener(view -> onBackPressedSupport());
        // INVISIBLE rather than GONE keeps the icon's space, so the title bar layout does not
        // shift between the two views.
        mIvSearch.setVisibility(isMine ? View.INVISIBLE : View.VISIBLE);
        if (!isMine) {//只有问答列表有搜索
            mIvSearch.setOnClickListener(view -> {
                MobclickAgentUtils.trackSR_ClickSearchQuestion(SRQAActivity.this, "[问答列表]");
                RouterHelper.getPostcardWithAnim("/srjy/SearchQaActivity").navigation(SRQAActivity.this);
            });
        }
    }

    /**
     * 初始化顶部切换
     */
    private void initJumpType() {
        // Both title arrays hold exactly two entries, matching the two fragments added below.
        mTitles = (isMine) ? mMineQaTitles : mQaListTitles;
        //我的之后一个关注，一个提问列表
        mFragmentList.clear();
        // The public view pairs newest with hot; the personal view reuses the same two fragment
        // classes with the followed and asked types.
        if (!isMine) {
            mFragmentList.add(SRQAListFragment.newInstance(SRQA_FRAGMENT_TYPE_NEW));
            mFragmentList.add(SRQAHotListFragment.newInstance(SRQA_FRAGMENT_TYPE_HOT));
        } else {
            mFragmentList.add(SRQAListFragment.newInstance(SRQA_FRAGMENT_TYPE_ATTENTION));
            mFragmentList.add(SRQAHotListFragment.newInstance(SRQA_FRAGMENT_TYPE_ASK));
        }
    }

    /**
     * 进入赋值提问数量
     *
     * @param num
     */
    @Subscriber(tag = "TAG_QA_QUESTION_COUNT")
    public void setQuestionNum(int num) {
        // Counts appear only on the personal tabs and only once the tab strip exists; the tab is
        // found by a label containing 提问, index 1 in mMineQaTitles, so a count of 5 turns it into
        // 提问(5).
        if (isMine && commonNavigator != null) {
            for (int i = 0; i < mTitles.length; i++) {
                if (mTitles[i].contains("提问")) {
                    mQuestionCount = num;
                    SimplePagerTitleView simplePagerTitleView = (SimplePagerTitleView) commonNavigator.getPagerTitleView(i);
                    simplePagerTitleView.setText(mTitles[i] + "(" + mQuestionCount + ")");
                    return;
                }
            }
        } else {
            // Outside the personal view the stored count is dropped, so getTitleView builds bare
            // labels.
            mQuestionCount = null;
        }
    }

    /**
     * 进入赋值关注数量
     *
     * @param num
     */
    @Subscriber(tag = "TAG_QA_ATTENTION_COUNT")
    public void setAttentionNum(int num) {
        // Same lookup as setQuestionNum, but for the label containing 关注, index 0, so 12 gives
        // 关注(12).
        if (isMine && commonNavigator != null) {
            for (int i = 0; i < mTitles.length; i++) {
                if (mTitles[i].contains("关注")) {
                    mAttentionCount = num;
                    SimplePagerTitleView simplePagerTitleView = (SimplePagerTitleView) commonNavigator.getPagerTitleView(i);
                    simplePagerTitleView.setText(mTitles[i] + "(" + mAttentionCount + ")");
                    return;
                }
            }
        } else {
            mQuestionCount = null;
        }
    }

    /**
     * 初始化指示器
     */
    private void initMagicIndicator() {
        // A new navigator replaces any earlier one, so the count subscribers update the title
        // views of the current strip.
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count follows mTitles, so mTitles must be set before this adapter is
                // attached.
                return mTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(unselectColor);
                colorTransitionPagerTitleView.setSelectedColor(selectColor);
                colorTransitionPagerTitleView.setTextSize(15);

                // The title matching the pager's current page starts bold; the rest start at
                // normal weight.
                if (mViewPager.getCurrentItem() == index) {
                    setBoldStyle(colorTransitionPagerTitleView, true);
                } else {
                    setBoldStyle(colorTransitionPagerTitleView, false);
                }
                // A stored count is appended to the label, with the question count taking
                // precedence over the follow count when both are set.
                if (mQuestionCount != null) {
                    colorTransitionPagerTitleView.setText(mTitles[index] + "(" + String.valueOf(mQuestionCount) + ")");
                } else if (mAttentionCount != null) {
                    colorTransitionPagerTitleView.setText(mTitles[index] + "(" + String.valueOf(mAttentionCount) + ")");
                } else {
                    colorTransitionPagerTitleView.setText(mTitles[index]);
                }
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Switching the page here fires onPageSelected, which moves the bold style
                        // to this title.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 20dp width under the title instead
                // of matching the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setYOffset(UIUtil.dip2px(context, 0));
                indicator.setColors(selectColor);
                return indicator;
            }
        });

        mMagicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A transparent ColorDrawable reporting an 80dp width spaces the two tabs apart without
        // drawing anything.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(SRQAActivity.this, 80);
            }
        });
        // Forwards pager scrolling and selection to the indicator, so the underline and color
        // transition follow swipes.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Bolds the new page's title and unbolds the previous one, then records the new
                // page for the next change.
                setBoldStyle((SimplePagerTitleView) commonNavigator.getPagerTitleView(position), true);
                setBoldStyle((SimplePagerTitleView) commonNavigator.getPagerTitleView(lastIndex), false);
                lastIndex = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Runs after the listener is added so the bold style follows: with selectIndex 1,
        // onPageSelected bolds title 1, unbolds title 0 and sets lastIndex to 1; with 0 the pager
        // is already there and nothing changes.
        mViewPager.setCurrentItem(selectIndex);
    }

    /**
     * 改变顶部tab的加粗样式
     *
     * @param colorTransitionPagerTitleView
     * @param isBond
     */
    public void setBoldStyle(SimplePagerTitleView colorTransitionPagerTitleView, boolean isBond) {
        // Bold is produced by stroking the glyph outline: stroke width 2 with FILL_AND_STROKE
        // thickens the text, and the size steps from 15 to 17 for the selected tab.
        if (isBond) {
            colorTransitionPagerTitleView.setTextSize(17);
            colorTransitionPagerTitleView.getPaint().setStrokeWidth(2);
        } else {
            colorTransitionPagerTitleView.getPaint().setStrokeWidth(0);
            colorTransitionPagerTitleView.setTextSize(15);
        }
        colorTransitionPagerTitleView.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        // Paint changes alone do not redraw the view, so a redraw is requested.
        colorTransitionPagerTitleView.postInvalidate();
    }

    private void initViewPager() {
        // A new adapter is built on every setup from the current fragment list and titles.
        BaseViewPager pagerAdapter = new BaseViewPager(getSupportFragmentManager(), mFragmentList, mTitles);
        mViewPager.setAdapter(pagerAdapter);
        // Forces page 0 and resets lastIndex so bold tracking starts from the first tab;
        // initMagicIndicator moves to selectIndex afterwards.
        mViewPager.setCurrentItem(0);
        lastIndex = 0;
        // A limit equal to the page count, two here, keeps both fragments alive while switching
        // tabs.
        mViewPager.setOffscreenPageLimit(mTitles.length);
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
        ToastUtil.showShort(getApplicationContext(), message);
    }

    @OnClick({R.id.sr_ask, R.id.tv_sr_answer})
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sr_ask:
                // 友盟统计
                MobclickAgentUtils.trackEntrance(this, "SR_ClickAskQuestion", getString(R.string.sa_click_sr_qa_list));
                // Passes isFromAsk true and entrance HOME to the ask page.
                RouterHelper.getPostcardWithAnim("/srjy/QaAskActivity").withBoolean("isFromAsk", true).withString("entrance", "HOME").navigation(SRQAActivity.this);
                break;
            case R.id.tv_sr_answer:
                // Opens the reply list as a web page under Api.URL, titled 我的问答-问答回复.
                ActivityHelper.goH5Cookie(this, Api.URL + "/ask/ask/askList", "我的问答-问答回复", true, true);
                break;
            default:
                break;
        }
    }

    /**
     * This screen shows no list itself, so these contract callbacks, through allFail, do nothing.
     */
    @Override
    public void showContent() {

    }

    @Override
    public void onListSuccess(boolean isFresh, List<QuestionResponse.QuestionBean> list, QuestionResponse questionResponse) {

    }

    @Override
    public void onListFail(boolean isFresh, String errMsg) {

    }

    @Override
    public void queryAllSuccess(List<QACategoryResult.ListBean> list, QACategoryResult qaCategoryResult) {

    }

    @Override
    public void queryAllFail(String errMsg) {

    }

    @Override
    public void querySettleTeacherSuccess(List<TeacherResult> teacherList) {

    }

    @Override
    public void querySettleTeacherFail(String errMsg) {

    }


    @Override
    public void getUserPermissionSuccess(List<PermissionResult> list) {

        // Hidden first, then shown if any non-null entry carries the permission question:answer;
        // in the personal view, or with an empty list, it stays hidden.
        mAnswerLogo.setVisibility(View.GONE);
        if (!isMine) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) != null && list.get(i).permission != null && list.get(i).permission.equals("question:answer")) {
                    mAnswerLogo.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void getReplyQuizSuccess(QueryPendReplyQuizResult queryPendReplyQuizResult) {
        hideLoading();
        // Caps the badge at two digits: a total of 42 shows 42, while 150 shows 99+.
        if (queryPendReplyQuizResult.total <= 99) {
            mAnswerLogo.setText(String.valueOf(queryPendReplyQuizResult.total));
        } else {
            mAnswerLogo.setText("99+");
        }
    }

    @Override
    public void getUserPermissionFail(String errMsg) {

    }

    @Override
    public void allFail() {

    }
}
