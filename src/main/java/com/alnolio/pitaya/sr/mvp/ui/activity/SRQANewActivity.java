/*
 * Shows a Q&A screen with a horizontal category row, a horizontal teacher row, and a paged
 * question list that switches between a newest ordering and a hot ordering. initData picks the
 * ordering from selectIndex, wires the lists and listeners, and then asks the presenter for
 * everything at once. The presenter answers through the SRQAContract.View callbacks: categories,
 * teachers, permissions, reply counts and list pages. Each list page is stored in
 * mQuestionResponseList, and finishLoadData merges it into mAllDatalist, the one list that both
 * question adapters share. fragmentType and isFirstLoadData are shared by the tab clicks, retry,
 * refresh and list callbacks, and must be set before each list request.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.quickhelper.RecycleViewHelper;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.sr.di.component.DaggerSRQAComponent;
import com.alnolio.pitaya.sr.mvp.adapter.QaHotAdapter;
import com.alnolio.pitaya.sr.mvp.adapter.QaIndexAdapter;
import com.alnolio.pitaya.sr.mvp.adapter.QaKindAdapter;
import com.alnolio.pitaya.sr.mvp.adapter.QaTeacherAdapter;
import com.alnolio.pitaya.sr.mvp.contract.SRQAContract;
import com.alnolio.pitaya.sr.mvp.model.bean.PermissionResult;
import com.alnolio.pitaya.sr.mvp.model.bean.QACategoryResult;
import com.alnolio.pitaya.sr.mvp.model.bean.QueryPendReplyQuizResult;
import com.alnolio.pitaya.sr.mvp.model.bean.QuestionResponse;
import com.alnolio.pitaya.sr.mvp.model.bean.TeacherResult;
import com.alnolio.pitaya.sr.mvp.presenter.SRQAPresenter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * 社区-问答页
 */
@Route(path = "/srjy/SRQANewActivity")
public class SRQANewActivity extends MySupportActivity<SRQAPresenter> implements SRQAContract.View, View.OnClickListener {
    //是我的问答页面
    @Autowired
    boolean isMine = false;
    //是从提问那里进来的
    @Autowired
    boolean isFromAsk = false;
    /**
     * A value of 0 selects the newest ordering and any other value selects hot, as initData maps
     * it.
     */
    @Autowired
    int selectIndex = 0;
    @BindView(R.id.rc_qa_kind)
    RecyclerView recyclerViewQaKind;
    /**
     * Adapters are filled in by the component built in setupActivityComponent, and they stay null
     * until that injection has run.
     */
    @Inject
    QaKindAdapter mQaKindAdapter;

    @BindView(R.id.rc_qa_teacher)
    RecyclerView recyclerViewQaTeacher;
    @Inject
    QaTeacherAdapter mQaTeacherAdapter;

    @BindView(R.id.rc_qa)
    RecyclerView recyclerViewQa;
    /**
     * Both question adapters are given the same mAllDatalist in initRecycleview, so clearing or
     * appending that list changes what either adapter shows.
     */
    @Inject
    QaIndexAdapter mQaIndexAdapter;
    @Inject
    QaHotAdapter mQaHotAdapter;

    @BindView(R.id.tv_invite_ask)
    TextView mTvInviteAsk;
    @BindView(R.id.tv_all_question)
    TextView mTvAllQuestion;

    @BindView(R.id.ly_lecturer_bottom)
    RelativeLayout mLyLecturer;

    @BindView(R.id.sr_ask)
    ImageView mAskLogo;
    @BindView(R.id.tv_new)
    TextView mTvNew;
    @BindView(R.id.tv_hot)
    TextView mTvHot;
    @BindView(R.id.tv_new_line)
    View mTvNewLine;
    @BindView(R.id.tv_hot_line)
    View mTvHotLine;

    @BindView(R.id.icon_hot)
    ImageView mIconHot;

    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;

    @BindView(R.id.refresh_course)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;

    /**
     * Set only in queryAllSuccess and null until then. It is passed as-is to the ask screen.
     */
    private List<QACategoryResult.ListBean> kindList;
    /**
     * Tab titles scanned by the two count subscribers, which read them only when commonNavigator
     * is non-null.
     */
    private String[] mTitles = null;
    private final String[] mQaListTitles = {"最新", "热榜"};
    /**
     * The list object is never replaced; finishLoadData only clears it or appends to it. That way
     * both adapters keep pointing at the current data.
     */
    private ArrayList<QuestionResponse.QuestionBean> mAllDatalist = new ArrayList<>();

    /**
     * Null means no count is currently shown on the matching tab title.
     */
    private Integer mQuestionCount = null;
    private Integer mAttentionCount = null;
    /**
     * Latest page handed to onListSuccess. finishLoadData reads it, so it has to be assigned
     * before that call.
     */
    private List<QuestionResponse.QuestionBean> mQuestionResponseList;
    /**
     * True for loads started by first entry, a tab switch or a retry, and false for
     * pull-to-refresh and load-more.
     */
    private boolean isFirstLoadData = true;
    /**
     * Holds one of the SRQA_FRAGMENT_TYPE_ constants; this class only ever assigns NEW or HOT. It
     * is passed to every list request and decides which question adapter is bound and notified.
     */
    private int fragmentType = 1;
    public static final int SRQA_FRAGMENT_TYPE_NEW = 1;
    public static final int SRQA_FRAGMENT_TYPE_HOT = 2;
    public static final int SRQA_FRAGMENT_TYPE_ATTENTION = 3;
    public static final int SRQA_FRAGMENT_TYPE_ASK = 4;
    private CommonNavigator commonNavigator;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        // Passes this activity in as the contract view and injects the presenter and adapters.
        // initRecycleview dereferences the adapters, so this injection has to have happened by
        // then.
        DaggerSRQAComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout id that the base activity inflates before the bound views are used.
        return R.layout.activity_s_r_q_new;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // For example, selectIndex 1 gives HOT, and 0 gives NEW.
        if (selectIndex == 0){
            fragmentType = SRQA_FRAGMENT_TYPE_NEW;
        }else {
            fragmentType = SRQA_FRAGMENT_TYPE_HOT;
        }
        // Adapters and listeners are put in place before requestData, so the callbacks that fill
        // them find them already attached.
        initRecycleview();
        showLoading();
        changeTabStyle();
        initListeners();
        requestData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including the first one. The counters come back
        // in getReplyQuizSuccess.
        mPresenter.getReplyCount();
    }

    private void requestData() {
        // The permission lookup is skipped on the ask path, so getUserPermissionSuccess is never
        // triggered from here in that case.
        if (!isFromAsk) {
            mPresenter.getUserPermission();
        }
        // Passing true requests the first page as a refresh, so the result replaces mAllDatalist
        // instead of being appended to it.
        mPresenter.doTotalRequest(true, fragmentType);
    }

    private void changeTabStyle() {
        // Any type other than NEW styles the hot tab as selected. The selected tab gets dark 17sp
        // text and a visible underline, while the other gets grey 14sp text. INVISIBLE keeps the
        // hidden underline's space, so the tabs do not shift.
        if (fragmentType == SRQA_FRAGMENT_TYPE_NEW) {
            mIconHot.setImageResource(R.mipmap.hot_small);
            mTvHot.setTextColor(Color.parseColor("#747D85"));
            mTvNew.setTextColor(Color.parseColor("#ff182734"));
            mTvHot.setTextSize(14);
            mTvNew.setTextSize(17);
            mTvNewLine.setVisibility(View.VISIBLE);
            mTvHotLine.setVisibility(View.INVISIBLE);
        } else {
            mIconHot.setImageResource(R.mipmap.icon_hot_sign);
            mTvHot.setTextColor(Color.parseColor("#ff182734"));
            mTvNew.setTextColor(Color.parseColor("#747D85"));
            mTvHot.setTextSize(17);
            mTvNew.setTextSize(14);
            mTvNewLine.setVisibility(View.INVISIBLE);
            mTvHotLine.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.tv_hot, R.id.tv_new})
    public void OnViewClick(View view) {
        // A tab switch counts as a first load, including a tap on the tab that is already
        // selected, which reloads it.
        isFirstLoadData = true;
        switch (view.getId()) {
            case R.id.tv_new : {
                fragmentType  = SRQA_FRAGMENT_TYPE_NEW;
            }break;
            case R.id.tv_hot : {
                fragmentType  = SRQA_FRAGMENT_TYPE_HOT;
            }break;
            default:
                break;
        }
        changeTabStyle();
        showLoading();
        // Only the list is reloaded as a refresh, so categories and teachers stay as they are. The
        // page for the new ordering replaces the old items in finishLoadData.
        mPresenter.getList(true, fragmentType);
    }

    private void initListeners() {
        // Retry from the error state repeats the full request made on entry. It uses the status
        // view's loading state rather than the dialog.
        mStatusView.setOnRetryClickListener(v -> {
            isFirstLoadData = true;
            mStatusView.showLoading();
            mPresenter.doTotalRequest(true,fragmentType);
        });
    }

    private void initRecycleview() {
        RecycleViewHelper.setHorizontalRecycleView(SRQANewActivity.this, recyclerViewQaKind, mQaKindAdapter);
        RecycleViewHelper.setHorizontalRecycleView(SRQANewActivity.this, recyclerViewQaTeacher, mQaTeacherAdapter);
        RecycleViewHelper.setVerticalRecycleView(SRQANewActivity.this, recyclerViewQa, mQaIndexAdapter);
        List<String> list = new ArrayList<>();

        mSmartRefreshLayout.setEnableNestedScroll(true);
        mSmartRefreshLayout.setDragRate(0.9f);
        // Both gestures mark the load as not first. The boolean passed to getList is true to
        // restart at the first page and false to append the next page.
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isFirstLoadData = false;
                mPresenter.getList(false,fragmentType);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isFirstLoadData = false;
                mPresenter.getList(true,fragmentType);
            }
        });

        list.add("百度推广");
        list.add("视频营销");
        list.add("微信获课");
        list.add("企业经营");
        list.add("团队管理");

        // The same list instance goes to both adapters, so whichever adapter is bound later shows
        // the current items without any copying.
        mQaIndexAdapter.setNewData(mAllDatalist);
        mQaHotAdapter.setNewData(mAllDatalist);
        // Only the index adapter gets a child-click listener here; the hot adapter has none set.
        mQaIndexAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes into the adapter's data, which is mAllDatalist, and the item's
                // id is what the detail route receives.
                QuestionResponse.QuestionBean item = mQaIndexAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.ll_root_view: {
                        MobclickAgentUtils.trackQADetailPage(SRQANewActivity.this, "[分类问答列表]", item);
                        MobclickAgentUtils.trackClickQAHomePage(SRQANewActivity.this, item.title, "[最新]");

                        RouterHelper.getPostcardWithAnim("/srjy/SRQaDetailActivity")
                                .withString("id", item.getId())
                                .navigation(SRQANewActivity.this);

                    }
                    break;
                    default:
                        break;
                }
            }
        });

        // A category tap logs the click and opens that category's list by its name.
        mQaKindAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                QACategoryResult.ListBean item = mQaKindAdapter.getItem(position);
                MobclickAgentUtils.trackClickQAHomePage(SRQANewActivity.this, item.categoryName, "[分类]");

                ActivityHelper.goCategoryList(SRQANewActivity.this, item.categoryName);

            }
        });
        // isTeacher is true only when isBloc equals 1, and the isFromTeahcer extra is always false
        // from this screen.
        mQaTeacherAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TeacherResult item = mQaTeacherAdapter.getItem(position);

                RouterHelper.getPostcardWithAnim("/srjy/TeacherDetailActivity")
                        .withString("userId", item.userId)
                        .withString("teacherId", item.id)
                        .withString("name", item.getTeacherName())
                        .withString("avatarUrl", item.teacherPhoto)
                        .withBoolean("isTeacher", item.isBloc == 1)
                        .withBoolean("isFromTeahcer", false)
                        .navigation(SRQANewActivity.this);

            }
        });
    }



    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent itself is not read; isMine and isFromAsk keep whatever values the fields
        // already hold.
        mAskLogo.setVisibility(isMine ? View.GONE : View.VISIBLE);

        if (!isFromAsk) {
            mPresenter.getUserPermission();
        }
    }

    @Override
    public void onBackPressedSupport() {
        // On the ask path, back opens the QA route with clear-top and both flags false instead of
        // running the default back handling.
        if (isFromAsk) {
            RouterHelper.getPostcardWithAnim("/srjy/SRQAActivity", Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .withBoolean("isMine", false)
                    .withBoolean("isFromAsk", false)
                    .navigation(SRQANewActivity.this);
        } else {
            super.onBackPressedSupport();
        }
    }


    @Subscriber(tag = "TAG_QA_QUESTION_COUNT")
    public void setQuestionNum(int count) {
        // Outside the mine mode, or before the navigator exists, the count is dropped. Otherwise
        // only the first title containing the keyword is changed; for example, count 5 shows that
        // title followed by "(5)". The base entry in mTitles is left unchanged, so repeated events
        // replace the number rather than stacking it.
        if (!isMine || commonNavigator == null) {
            mQuestionCount = null;
            return;
        }

        for (int i = 0; i < mTitles.length; i++) {
            if (mTitles[i].contains("提问")) {

                mQuestionCount = count;
                ((SimplePagerTitleView) commonNavigator.getPagerTitleView(i)).setText(mTitles[i] + "(" + mQuestionCount + ")");
                break;
            }
        }
    }

    @Subscriber(tag = "TAG_QA_ATTENTION_COUNT")
    public void setAttentionNum(int count) {
        // Same pattern as setQuestionNum, except that it matches the first title containing the
        // attention keyword.
        if (!isMine || commonNavigator == null) {
            mQuestionCount = null;
            return;
        }

        for (int i = 0; i < mTitles.length; i++) {
            if (mTitles[i].contains("关注")) {

                mAttentionCount = count;
                ((SimplePagerTitleView) commonNavigator.getPagerTitleView(i)).setText(mTitles[i] + "(" + mAttentionCount + ")");
                break;
            }
        }
    }

    @Override
    public void showLoading() {
        // The contract's loading calls map to the base class's modal dialog, not to the status
        // view.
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


    @OnClick({R.id.layout_search, R.id.sr_ask, R.id.ly_invite_ask, R.id.ly_all_question, R.id.ly_question, R.id.ll_teacher_more})
    public void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.layout_search: {
                MobclickAgentUtils.trackSR_ClickSearchQuestion(SRQANewActivity.this, "[问答列表]");
                MobclickAgentUtils.trackClickQAHomePage(SRQANewActivity.this, null, "[搜索]");

                RouterHelper.getPostcardWithAnim("/srjy/SearchQaActivity")
                        .navigation(SRQANewActivity.this);

            }
            break;
            // The ask icon and the ask row lead to the same screen. kindList is still null if the
            // categories have not arrived yet.
            case R.id.sr_ask:
            case R.id.ly_question: {
                MobclickAgentUtils.trackEntrance(this, "SR_ClickAskQuestion", this.getString(R.string.sa_click_sr_qa_list));

                //提问
                RouterHelper.getPostcardWithAnim("/srjy/QaAskActivity")
                        .withBoolean("isFromAsk", true)
                        .withString("entrance", "HOME")
                        .withObject("kindList",kindList)
                        .navigation(SRQANewActivity.this);
            }
            break;

            // Both counter rows open the same HTML page, differing only in the query argument
            // passed.
            case R.id.ly_invite_ask:
                ActivityHelper.goQAAnswerHtml(this, "active=invite", "问答列表-问答回复");
                break;

            case R.id.ly_all_question:
                ActivityHelper.goQAAnswerHtml(this, "active=wait", "问答列表-问答回复");
                break;

            case R.id.ll_teacher_more:
                MobclickAgentUtils.trackClickQAHomePage(SRQANewActivity.this, "全部", "[回答老师]");
                RouterHelper.getPostcardWithAnim("/srjy/AnswerTeacherListActivity")
                        .withString("title", "最新课程")
                        .withInt("type", 2)
                        .navigation(SRQANewActivity.this);
                break;
            default:
                break;
        }
    }


    @Override
    public void getUserPermissionSuccess(List<PermissionResult> permissions) {
        // The lecturer bar is hidden first and shown again only outside mine mode, when some
        // entry's permission equals "question:answer". Null entries and null permissions are
        // skipped, and an empty list leaves the bar hidden. A match also hides the ask icon.
        mLyLecturer.setVisibility(View.GONE);

        if (!isMine) {
            for (int i = 0; i < permissions.size(); i++) {
                PermissionResult result = permissions.get(i);
                if (result != null && result.permission != null && result.permission.equals("question:answer")) {
                    mLyLecturer.setVisibility(View.VISIBLE);
                    mAskLogo.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void getUserPermissionFail(String errorMsg) {

    }

    @Override
    public void getReplyQuizSuccess(QueryPendReplyQuizResult response) {
        // Counts up to 99 are shown as-is and larger ones are capped. For example, 99 shows "99"
        // and 100 shows "99+".
        if (response.inviteNum <= 99) {
            mTvInviteAsk.setText(String.valueOf(response.inviteNum));
        } else {
            mTvInviteAsk.setText("99+");
        }

        if (response.total <= 99) {
            mTvAllQuestion.setText(String.valueOf(response.total));
        } else {
            mTvAllQuestion.setText("99+");
        }

    }

    @Override
    public void onListSuccess(boolean isRefresh, List<QuestionResponse.QuestionBean> questionResponse, QuestionResponse response) {
        // Must be stored before finishLoadData reads it. The recycler view is rebound on each
        // success to the adapter for the current fragmentType.
        mQuestionResponseList = questionResponse;
        mQaIndexAdapter.setEntryName("[分类问答列表]");
        if(fragmentType == SRQA_FRAGMENT_TYPE_NEW){
            RecycleViewHelper.setVerticalRecycleView(SRQANewActivity.this, recyclerViewQa, mQaIndexAdapter);
        }else {
            RecycleViewHelper.setVerticalRecycleView(SRQANewActivity.this, recyclerViewQa, mQaHotAdapter);
        }
        finishLoadData(isRefresh, false);
        hideLoading();
    }

    @Override
    public void onListFail(boolean isRefresh, String errorMsg) {
        // A failed load only stops the refresh or load-more indicator; the items already shown
        // stay as they were.
        finishLoadData(isRefresh, true);
        showMessage(errorMsg);
        hideLoading();
    }

    @Override
    public void querySettleTeacherSuccess(List<TeacherResult> response) {
        // Keeps at most the first six teachers; subList returns a view backed by the response
        // list.
        if (response.size() > 6) {
            response = response.subList(0, 6);
        }
        mQaTeacherAdapter.setNewData(response);
    }

    @Override
    public void querySettleTeacherFail(String errorMsg) {

    }


    @Override
    public void queryAllSuccess(List<QACategoryResult.ListBean> list, QACategoryResult response) {
        // Kept so the ask screen can be given the categories. The ask icon's visibility is
        // recomputed here from isMine.
        kindList = list;
        mQaKindAdapter.setNewData(list);

        mAskLogo.setVisibility(isMine ? View.GONE : View.VISIBLE);

    }

    @Override
    public void queryAllFail(String errorMsg) {
    }

    @Override
    public void allFail(){ mStatusView.showError();}

    @Override
    public void showContent() {
        mStatusView.showContent();
    }


    private void finishLoadData(boolean isRefresh, boolean fail) {
        if (isFirstLoadData && !fail) {
            if (mQuestionResponseList != null && mQuestionResponseList.isEmpty()) {
                switch (fragmentType) {
                    default:
                        break;
                }
            }
        }

        // A successful refresh replaces the items and clears any earlier no-more-data state, so
        // load-more works again. A failed refresh keeps the old items.
        if (isRefresh) {
            if (!fail) {
                mAllDatalist.clear();
                mAllDatalist.addAll(mQuestionResponseList);
                if (fragmentType == SRQA_FRAGMENT_TYPE_NEW){
                    mQaIndexAdapter.notifyDataSetChanged();
                }else {
                    mQaHotAdapter.notifyDataSetChanged();
                }
                mSmartRefreshLayout.finishRefresh(true);
                mSmartRefreshLayout.setNoMoreData(false);
            } else {
                mSmartRefreshLayout.finishRefresh(false);
            }
        } else {
            if (!fail) {
                // A page with fewer than 20 items ends paging. For example, 12 items marks no more
                // data, while 20 items still allows another load-more.
                if (mQuestionResponseList.isEmpty() || mQuestionResponseList.size() < 20) {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mSmartRefreshLayout.finishLoadMore(true);
                }
                // Load-more appends to the shared list instead of replacing it, and only the
                // adapter for the current ordering is notified.
                mAllDatalist.addAll(mQuestionResponseList);
                if (fragmentType == SRQA_FRAGMENT_TYPE_NEW){
                    mQaIndexAdapter.notifyDataSetChanged();
                }else {
                    mQaHotAdapter.notifyDataSetChanged();
                }
            } else {
                mSmartRefreshLayout.finishLoadMore(false);
            }
        }

    }

    @OnClick({R.id.iv_back, R.id.tv_answer})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back: {
                // The back icon goes through the same ask-path handling as the system back action.
                onBackPressedSupport();
            }
            break;
            case R.id.tv_answer: {
                MobclickAgentUtils.trackClickQAHomePage(SRQANewActivity.this, null, "[我的问答]");
                // Opens the QA route in mine mode; isFromAsk is not passed, so the target keeps
                // its default.
                RouterHelper.getPostcardWithAnim("/srjy/SRQAActivity")
                        .withBoolean("isMine", true)
                        .navigation(SRQANewActivity.this);

                break;
            }
            default: {
                break;
            }
        }
    }
}
