/*
 * Shows a paged question-and-answer list whose layout and navigation depend on an integer type
 * passed in through newInstance. A vlayout DelegateAdapter stacks an optional banner header (type
 * 1 only) above a linear list adapter; both draw from fields filled in by the presenter's
 * onListSuccess and onListFail callbacks, which go through finishLoadData. That method relies on
 * the isFirstLoadData flag to decide whether the MultipleStatusView changes state or only the
 * SmartRefreshLayout finishes. EventBus subscribers delete rows, trigger silent reloads, and on an
 * ask event may show a one-time nickname popup.
 */
package com.alnolio.pitaya.sr.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.app.hubert.guide.util.ScreenUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alnolio.data.utils.ACache;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.Constants;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.config.imgae.config.CommonImageConfigImpl;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.app.widget.ExpandTextView;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.ui.activity.SettingActivity;
import com.alnolio.pitaya.sr.di.component.DaggerSRQAListComponent;
import com.alnolio.pitaya.sr.mvp.contract.SRQAListContract;
import com.alnolio.pitaya.sr.mvp.model.bean.QuestionResponse;
import com.alnolio.pitaya.sr.mvp.presenter.SRQAListPresenter;
import com.alnolio.pitaya.sr.util.QaHelperKt;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.BaseDelegateAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.QATagAdapter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

@Deprecated
public class SRQAListNewFragment extends MySupportFragment<SRQAListPresenter> implements SRQAListContract.View {

    @BindView(R.id.recyclerview_course)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_course)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;

    /**
     * mTopDelegateAdapter stays null unless the type is 1, which is why onListSuccess null-checks
     * it before notifying.
     */
    private BaseDelegateAdapter mTopDelegateAdapter, mMicroCourseAdapter;
    /**
     * Holds only the most recent page returned by the presenter; finishLoadData copies it into
     * mAllDatalist.
     */
    private List<QuestionResponse.QuestionBean> mQuestionResponseList;
    /**
     * Accumulated rows across pages; this is the backing list that the item adapter indexes by
     * position.
     */
    ArrayList<QuestionResponse.QuestionBean> mAllDatalist = new ArrayList<>();
    private DelegateAdapter mDelegateAdapter;
    /**
     * True while the status view still owns the screen (first load, retry, or a recreated view);
     * pull refresh, load more and event-driven reloads set it false so they never switch the
     * status view.
     */
    private boolean isFirstLoadData = true;
    /**
     * Sent unchanged as the status filter on every getList call; nothing in this class reassigns
     * it.
     */
    private String status = "ALL";
    /**
     * Server-reported count, kept so onDeleteQuestion can decrement and republish it without a
     * reload.
     */
    private int total;
    int fragmentType; //1:最新 3:关注 4:我的提问
    private String bannerImg;

    @Inject
    ImageLoader mImageLoader;
    private CommonPopupWindow mModifyNickNameDialog;
    private String jumpUrl;

    /**
     * Stores the type under the key "type"; initData reads it back with getArguments(), so
     * creating the fragment without this factory leaves no arguments to read.
     */
    public static SRQAListNewFragment newInstance(int type) {
        SRQAListNewFragment fragment = new SRQAListNewFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with the app component and this view, then injects the
        // fields marked @Inject, such as mImageLoader.
        DaggerSRQAListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_s_r_q_a_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Read before building adapters because the header and every bind branch depend on
        // fragmentType.
        fragmentType = getArguments().getInt("type");
        // the DelegateAdapter must exist before the section adapters are added to it
        initRecyclerView();
        if(fragmentType == 1){
            setTopAdapter();
        }
        initAdapter();
        initListeners();
        // The first request is a refresh (true), so its rows replace mAllDatalist, and
        // isFirstLoadData is still true, letting the status view show loading, empty, error or
        // content.
        mPresenter.getList(true, status,fragmentType);
    }

    private void setTopAdapter() {
        SingleLayoutHelper singleLayoutHelperSearch;
        singleLayoutHelperSearch = new SingleLayoutHelper();
        // Single-row header that loads bannerImg into iv_banner; the trailing 1 is passed through
        // to BaseDelegateAdapter as given.
        mTopDelegateAdapter = new BaseDelegateAdapter(getActivity(), R.layout.layout_qa_header, singleLayoutHelperSearch, 1) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                mImageLoader.loadImage(mContext, CommonImageConfigImpl
                        .builder()
                        .url(StringUtils.null2EmptyStr(bannerImg))
                        .placeholder(R.mipmap.place_holder_loading_horizonal)
                        .imageView(holder.getView(R.id.iv_banner))
                        .build());
                // The banner click listener is registered with an empty body, so tapping it has no
                // effect.
                holder.getView(R.id.iv_banner).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
            }

            @Override
            public int getItemCount() {
                // Reports zero rows until onListSuccess has assigned bannerImg, so the header
                // stays invisible before the first response, and onListSuccess then notifies this
                // adapter so the row appears.
                return bannerImg == null ? 0 : 1;
            }
        };
        mDelegateAdapter.addAdapter(mTopDelegateAdapter);
    }

    /**
     * 初始化SRQA板块
     */
    private void initAdapter() {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        mMicroCourseAdapter = new BaseDelegateAdapter(getActivity(), R.layout.sr_qa_item, linearLayoutHelper, 1) {

            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {

                // Rows are read from mAllDatalist, not from the latest page, so positions stay
                // aligned with getItemCount below.
                QuestionResponse.QuestionBean mQuestionItem = mAllDatalist.get(position);
                ExpandTextView mTvTitle = holder.getView(R.id.expand_tv);
                // Gives the expandable text its available width: screen width minus 15dp on each
                // side; for example a 1080px screen at density 3 gives 1080 - 90 = 990px.
                mTvTitle.initWidth(ScreenUtils.getScreenWidth(getActivity()) - UIUtil.dip2px(getActivity(), 15 * 2));
                mTvTitle.setMaxLines(3);
                holder.setText(R.id.tv_ask_title, mQuestionItem.getTitle());
                // Type 4 shows the asker's own question with a status badge; every other type
                // shows the question's top answer with view and approve counts.
                if (fragmentType == 4) {
                    holder.setGone(R.id.ll_qa_status, true);
                    holder.setGone(R.id.ll_qa_nums, false);
                    mTvTitle.resetTipWord("完整问题");

                    // BaseViewHolder.setGone(id, true) makes a view visible and false hides it, so
                    // here the time, status and question body show while the person, answer and
                    // count blocks hide.
                    holder.setGone(R.id.tv_ask_time2, true)
                            .setGone(R.id.ll_person_layout, false)
                            .setGone(R.id.ll_qa_status, true)
                            .setGone(R.id.ll_answer_layout, false)
                            .setGone(R.id.expand_tv, true)
                            .setGone(R.id.ll_qa_nums, false);
                    holder.setText(R.id.tv_ask_time2, DateUtils.getFormatDate(mQuestionItem.getCreateTime()));
                    // Status text, colour and icon follow the same precedence: rejected first,
                    // then answered, then waiting; for example isReject 0 with answerCount 3 shows
                    // "3个回答" with the blue icon, while isReject 1 wins regardless of the count.
                    holder.setText(R.id.tv_qa_status,
                            mQuestionItem.getIsReject() == 1 ?
                                    "已驳回" : (mQuestionItem.getAnswerCount() > 0 ? mQuestionItem.getAnswerCount() + "个回答" : "待回答"))
                            .setTextColor(R.id.tv_qa_status, Color.parseColor(mQuestionItem.getIsReject() == 1 ?
                                    "#EC3543" :
                                    (mQuestionItem.getAnswerCount() > 0 ?
                                            "#0054A7" :
                                            "#FFA837")))
                            .setImageResource(R.id.iv_qa_status, (mQuestionItem.getIsReject() == 1 ?
                                    R.mipmap.sr_red_p :
                                    (mQuestionItem.getAnswerCount() > 0 ?
                                            R.mipmap.sr_blue_p :
                                            R.mipmap.sr_yellow_p)));

                    // In type 4 the expandable text holds the question content; in the other
                    // branch it holds the answer content.
                    mTvTitle.setCloseText(mQuestionItem.getContent());
                } else {
                    holder.setGone(R.id.ll_qa_status, false);
                    holder.setGone(R.id.ll_qa_nums, true);
                    mTvTitle.resetTipWord("完整回答");
                    //问答通用
                    holder.setGone(R.id.tv_ask_time2, false)
                            .setGone(R.id.ll_person_layout, true)
                            .setGone(R.id.ll_qa_status, false)
                            .setGone(R.id.ll_answer_layout, true)
                            .setGone(R.id.ll_qa_nums, true);
                    // The answer block shows only when answerInfo exists and has a non-null id;
                    // otherwise both the answer layout and the expandable text hide.
                    if (mQuestionItem.getAnswerInfo() != null && mQuestionItem.getAnswerInfo().getId() != null) {
                        holder.setGone(R.id.ll_answer_layout, true);
                        holder.setGone(R.id.expand_tv, true);
                        mTvTitle.setCloseText(mQuestionItem.getAnswerInfo().content);
                        holder.setText(R.id.tv_answer_time, DateUtils.getFormatDate(mQuestionItem.getAnswerInfo().getCreateTime()))
                                .setText(R.id.tv_answer_name, StringUtils.null2EmptyStr(mQuestionItem.getAnswerInfo().getAnswerName()) + "  回答:");
                        holder.setText(R.id.tv_teacher_title, mQuestionItem.getAnswerInfo().teacherTitle);

                        mImageLoader.loadImage(mContext, CommonImageConfigImpl
                                .builder()
                                .url(StringUtils.null2EmptyStr(mQuestionItem.getAnswerInfo().getAvatarUrl()))
                                .placeholder(R.mipmap.w_default_yellow)
                                .imageView(holder.getView(R.id.iv_answer_avatar))
                                .build());
                    } else {
                        holder.setGone(R.id.ll_answer_layout, false);
                        holder.setGone(R.id.expand_tv, false);
                    }
                    holder.setText(R.id.tv_watch_count, "浏览 " + StringUtils.null2EmptyStr(String.valueOf(mQuestionItem.getWatchCount())));
                    // The approve count falls back to an empty string when there is no answerInfo,
                    // so the label reads just "赞同 ".
                    holder.setText(R.id.tv_approve_count, "赞同 " + (mQuestionItem.getAnswerInfo() != null ? StringUtils.null2EmptyStr(String.valueOf(mQuestionItem.getAnswerInfo().approveCount)) : ""));
                    // The remaining-answers line counts answers beyond the one shown; for example
                    // answerCount 3 gives "还有2个回答", while 0 or 1 answers hide the line.
                    if (mQuestionItem.getAnswerCount() >= 2) {
                        holder.setGone(R.id.ll_qa_nums, true);
                        holder.setText(R.id.tv_left_answer_count, "还有" + (mQuestionItem.getAnswerCount() - 1 >= 0 ? mQuestionItem.getAnswerCount() - 1 : 0) + "个回答");
                    } else {
                        holder.setGone(R.id.ll_qa_nums, false);
                    }
                }
                // Keeps the expandable text from taking focus.
                mTvTitle.setFocusable(false);
                // The course-name view is hidden for every type, so its click handler below only
                // runs if the view is made visible.
                holder.setGone(R.id.tv_course_name, false);
                holder.getView(R.id.tv_course_name).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Analytics labels are chosen per type; type 2 gets no tracking call but
                        // still navigates to the course player.
                        if (fragmentType == 4) {
                            MobclickAgentUtils.trackEnterCourse(getActivity(), "[我的问答]-[提问列表]", null, mQuestionItem.courseId);
                        } else if (fragmentType == 3) {
                            MobclickAgentUtils.trackEnterCourse(getActivity(), "[我的问答]-[关注列表]", null, mQuestionItem.courseId);
                        } else if (fragmentType == 1) {
                            MobclickAgentUtils.trackEnterCourse(getActivity(), "[问答列表]-[最新列表]", null, mQuestionItem.courseId);
                        }

                        RouterHelper.getPostcardWithAnim("/study/RecordPlayActivity")
                                .withString("mCourseId", mQuestionItem.courseId)
                                .navigation(getActivity());
                    }

                });
                // Type 4 opens the answer detail only for an unrejected question with at least one
                // answer; otherwise it opens the question detail with the whole item and a request
                // code, so a result comes back to the host. Other types always open the answer
                // detail by id.
                holder.getView(R.id.ll_root_view).setOnClickListener(view -> {
                    if (fragmentType == 4) {
                        if (mQuestionItem.getIsReject() != 1 && mQuestionItem.getAnswerCount() > 0) {
                            MobclickAgentUtils.trackQADetailPage(getActivity(), "[问答列表]-[提问列表]", mQuestionItem);
                            RouterHelper.getPostcardWithAnim("/srjy/SRQaDetailActivity")
                                    .withString("id", mQuestionItem.getId())
                                    .navigation(getActivity());
                        } else {
                            RouterHelper.getPostcardWithAnim("/srjy/SRQuestionDetailActivity")
                                    .withObject("item", mQuestionItem)
                                    .navigation(getActivity(), 348);
                        }
                    } else {
                        if (fragmentType == 3) {
                            MobclickAgentUtils.trackQADetailPage(getActivity(), "[我的问答]-[关注列表]", mQuestionItem);

                        } else if (fragmentType == 1) {
                            MobclickAgentUtils.trackQADetailPage(getActivity(), "[问答列表]-[最新列表]", mQuestionItem);
                        }
                        RouterHelper.getPostcardWithAnim("/srjy/SRQaDetailActivity")
                                .withString("id", mQuestionItem.getId())
                                .navigation(getActivity());
                    }
                });

                // The shared tag and footer setup runs only for types 1, 3 and 4; type 2 rows skip
                // it.
                if (fragmentType == 4) {
                    QaHelperKt.setUpCommonView(getActivity(), holder, new QATagAdapter(), mQuestionItem,"[我的问答]-[提问列表]");
                } else if (fragmentType == 3) {
                    QaHelperKt.setUpCommonView(getActivity(), holder, new QATagAdapter(), mQuestionItem,"[我的问答]-[关注列表]");
                } else if (fragmentType == 1) {
                    QaHelperKt.setUpCommonView(getActivity(), holder, new QATagAdapter(), mQuestionItem,"[问答列表]-[最新列表]");
                }

            }

            @Override
            public int getItemCount() {
                // Row count follows mAllDatalist, so every change to that list must be followed by
                // a notify on this adapter.
                return mAllDatalist.size();
            }
        };

        // Added after the header, so the banner always sits above the list.
        mDelegateAdapter.addAdapter(mMicroCourseAdapter);
    }

    private void initListeners() {
        // Both pull refresh and load more clear isFirstLoadData so their results only finish the
        // refresh layout; refresh passes true to replace the list, load more passes false to
        // append.
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isFirstLoadData = false;
                mPresenter.getList(false, status,fragmentType);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isFirstLoadData = false;
                mPresenter.getList(true, status,fragmentType);
            }
        });

        // Retry resets the flag to true and shows loading, so the reply goes back through the
        // status view path.
        mStatusView.setOnRetryClickListener(view -> {
            mStatusView.showLoading();
            isFirstLoadData = true;
            mPresenter.getList(true, status,fragmentType);
        });
    }

    /**
     * 初始化DelegateAdapter
     */
    private void initRecyclerView() {
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(virtualLayoutManager);
        //设置复用性,防止乱序
        mDelegateAdapter = new DelegateAdapter(virtualLayoutManager, false);
        mRecyclerView.setAdapter(mDelegateAdapter);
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
    public void killMyself() {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Hides the loading dialog before toasting, since onListFail reports errors through this
        // method.
        hideLoading();
        ToastUtil.showShort(getActivity().getApplicationContext(), message);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void praiseSuccess(int position) {
    }

    /**
     * Stores the page, banner and total before finishLoadData, which reads mQuestionResponseList,
     * and notifies the header afterwards so it sees the new bannerImg.
     */
    @Override
    public void onListSuccess(boolean is_refresh, List<QuestionResponse.QuestionBean> questionResponseList,QuestionResponse response) {
        hideLoading();
        total = response.total;
        bannerImg = response.getBannerImg();
        mQuestionResponseList = questionResponseList;
        jumpUrl = response.jumpUrl;
        if(fragmentType == 4){
            // Types 4 and 3 publish the total under their own tags for whichever subscriber shows
            // the counts; other types publish nothing.
            EventBus.getDefault().post( response.total,"TAG_QA_QUESTION_COUNT");
        }
        if(fragmentType == 3){
            EventBus.getDefault().post( response.total,"TAG_QA_ATTENTION_COUNT");
        }
        finishLoadData(is_refresh, false);
        if(mTopDelegateAdapter != null){
            mTopDelegateAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onListFail(boolean is_refresh, String msag) {
        // Finishes the refresh or load-more with failure first, then shows the message.
        finishLoadData(is_refresh, true);
        showMessage(msag);
    }

    private void finishLoadData(boolean is_refresh, boolean isError) {
        // Only while isFirstLoadData is true does the status view change; later loads leave it as
        // it is.
        if (isFirstLoadData) {
            if (isError) {
                mStatusView.showError();
            } else {
                // An empty first page shows the empty state with type-specific text: "暂无问答" for
                // types 1 to 3, "暂无提问" for 4, and an empty string for any other type. A null page
                // falls through to showContent.
                if (mQuestionResponseList != null && mQuestionResponseList.isEmpty()) {
                    String content = "";
                    switch (fragmentType) {
                        case 1:
                        case 2:
                        case 3://关注
                            content = "暂无问答";
                            break;
                        case 4:
                            content = "暂无提问";
                            break;
                    }
                    mStatusView.showEmpty(content);
                } else {
                    mStatusView.showContent();
                }
            }
        }
        // A successful refresh replaces mAllDatalist and clears the no-more-data flag so load more
        // works again after reaching the end.
        if (is_refresh) {
            if (!isError) {
                mAllDatalist.clear();
                mAllDatalist.addAll(mQuestionResponseList);
                mMicroCourseAdapter.notifyDataSetChanged();
                mSmartRefreshLayout.finishRefresh(true);
                //重置没有更多数据状态
                mSmartRefreshLayout.setNoMoreData(false);
            } else {
                mSmartRefreshLayout.finishRefresh(false);
            }

        } else {
            if (!isError) {
                // A page shorter than 20 rows is treated as the last one; for example 15 rows ends
                // loading with no more data, while exactly 20 allows another load more.
                if (mQuestionResponseList.isEmpty() || mQuestionResponseList.size() < 20) {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mSmartRefreshLayout.finishLoadMore(true);
                }
                // Load-more rows are appended after the existing ones, keeping earlier positions
                // stable.
                mAllDatalist.addAll(mQuestionResponseList);
                mMicroCourseAdapter.notifyDataSetChanged();
            } else {
                mSmartRefreshLayout.finishLoadMore(false);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset so that, when the view is recreated, the next load goes through the status view
        // again.
        isFirstLoadData = true;
    }

    /**
     * Removes the row whose id matches, notifying by index so only that row animates out.
     */
    @Subscriber(tag = "TAG_DELET_MINE_QUESTION")
    public void onDeleteQuestion(String questionId) {
        for (int i = 0; i < mAllDatalist.size(); i++) {
            if (mAllDatalist.get(i).getId().equals(questionId)) {
                mAllDatalist.remove(i);
                mMicroCourseAdapter.notifyItemRemoved(i);

                // For type 4 the stored total drops by one and is republished, e.g. 10 becomes 9,
                // so the count subscriber stays in step without a reload.
                if(fragmentType == 4){
                    total--;
                    EventBus.getDefault().post( total,"TAG_QA_QUESTION_COUNT");
                }
            }
        }
    }

    /**
     * Any answer event triggers a silent first-page reload; the question id is not used.
     */
    @Subscriber(tag = "TAG_ANSWER_SUCCESS")
    public void refreshDataForAnswer(String questionId) {
        isFirstLoadData = false;
        mPresenter.getList(true, status,fragmentType);
    }

    @Subscriber(tag = "TAG_ASK_SUCCESS")
    public void refreshDataForReAsk(String questionId) {
        // Only the "re-ask" payload scrolls to the top and reloads; every ask event then continues
        // to the nickname check below.
        if (questionId.equals("re-ask")){
            isFirstLoadData = false;
            mRecyclerView.scrollTo(0, 0);
            mPresenter.getList(true, status,fragmentType);
        }

        // The popup is skipped once the cache flag exists or the stored nickname-update value is
        // non-zero, so it appears at most once per cache state.
        if (!TextUtils.isEmpty(ACache.get(getActivity()).getAsString(Constants.IS_SHOW_NICKNAME)) ||
                UnicornDataHelper.getIntergerSF(getActivity(), "CACHE_IS_NICKNAME_UPDATE")!=0){
            return;
        }

        // Builds a full-width, wrap-height popup with a dimmed background that does not close on
        // outside touches, so only its two buttons dismiss it.
        mModifyNickNameDialog = new CommonPopupWindow.Builder(getActivity())
                .setView(R.layout.dialog_qa_comment_nickname_modify)
                .setBackGroundLevel(0.3f)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(false)
                .setAnimationStyle(R.style.DialogAnim)
                .create();

        mModifyNickNameDialog.getContentView().findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the settings screen for changing the nickname, then closes the popup.
                startActivity(new Intent(getActivity(), SettingActivity.class));
                mModifyNickNameDialog.dismiss();
            }
        });

        mModifyNickNameDialog.getContentView().findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mModifyNickNameDialog.dismiss();
            }
        });
        // Fills the popup with the cached avatar and nickname of the current user.
        ImageView imageView = mModifyNickNameDialog.getContentView().findViewById(R.id.iv_avatar);
        mImageLoader.loadImage(mContext, CommonImageConfigImpl
                .builder()
                .url(StringUtils.null2EmptyStr(CurUserInfoCache.avatar))
                .placeholder(R.mipmap.w_default_yellow)
                .imageView(imageView)
                .build());
        TextView tv_nickname = mModifyNickNameDialog.getContentView().findViewById(R.id.tv_nickname);
        tv_nickname.setText(CurUserInfoCache.nickname);
        mModifyNickNameDialog.showAtLocation((android.view.View) getActivity().findViewById(android.R.id.content), Gravity.CENTER, 0, 0);

        // The flag is written right after the popup is shown, so later ask events return at the
        // check above.
        ACache.get(getActivity()).put(Constants.IS_SHOW_NICKNAME, true);

        mModifyNickNameDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });

    }
}
