/*
 * Shows a paged, pull-to-refresh list of questions. The integer passed to newInstance is sent to
 * the presenter on every fetch and also picks the empty text, analytics labels, count events and
 * row click targets. initData builds the DelegateAdapter first because setTopAdapter (type 1 only)
 * and initAdapter then add their sections to it in that order, banner above list. Each getList
 * call returns through onListSuccess or onListFail, and both end in finishLoadData, which merges
 * the page into mAllDatalist. EventBus subscribers remove deleted questions, refetch after answer
 * or re-ask events, and may show a one-time nickname popup.
 */
package com.alnolio.pitaya.sr.mvp.ui.fragment;

import android.content.Intent;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.alnolio.pitaya.app.quickhelper.RecycleViewHelper;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.ui.activity.SettingActivity;
import com.alnolio.pitaya.sr.di.component.DaggerSRQAListComponent;
import com.alnolio.pitaya.sr.mvp.contract.SRQAListContract;
import com.alnolio.pitaya.sr.mvp.model.bean.QuestionResponse;
import com.alnolio.pitaya.sr.mvp.presenter.SRQAListPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.BaseDelegateAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.TagAdapter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

public class SRQAListFragment extends MySupportFragment<SRQAListPresenter> implements SRQAListContract.View {

    @Inject
    ImageLoader mImageLoader;
    @BindView(R.id.recyclerview_course)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_course)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;
    /**
     * Holds only the latest page from onListSuccess. finishLoadData copies it into mAllDatalist,
     * which is the list the adapter reads.
     */
    private List<QuestionResponse.QuestionBean> mQuestionResponseList;

    private DelegateAdapter mDelegateAdapter;
    private BaseDelegateAdapter mTopDelegateAdapter;

    // 第一大块
    private BaseDelegateAdapter mMicroCourseAdapter;

    /**
     * Holds all pages loaded since the last successful refresh, in order. The list section's item
     * count and bind positions index into it directly.
     */
    ArrayList<QuestionResponse.QuestionBean> mAllDatalist = new ArrayList<>();

    int fragmentType;// 1是最新2是热门3是我的关注4 是我的提问
    /**
     * While this is true, finishLoadData also switches mStatusView between error, empty and
     * content. Gesture loads and answer or re-ask events clear it. A retry click and onDestroyView
     * set it back to true.
     */
    private boolean isFirstLoadData = true;

    /**
     * Passed unchanged to every getList call, and nothing in this class reassigns it.
     */
    private String status = "ALL";

    /**
     * initData reads the type back from these arguments, so instances are expected to come from
     * this factory.
     */
    public static SRQAListFragment newInstance(int type) {
        SRQAListFragment fragment = new SRQAListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSRQAListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return inflater.inflate(R.layout.fragment_s_r_q_a_list, viewGroup, false);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // Only values 1 to 4 get an empty-state text in finishLoadData. Any other value shows an
        // empty string.
        fragmentType = getArguments().getInt("type");


        // mDelegateAdapter must exist before setTopAdapter and initAdapter call addAdapter on it.
        // Adding the banner first keeps it above the list.
        initRecyclerView();
        if (fragmentType == 1) {
            setTopAdapter();
        }
        initAdapter();
        initListeners();


        // Passing true makes the first page a refresh, so a success replaces mAllDatalist.
        // isFirstLoadData is still true at this point, so the status view is updated as well.
        mPresenter.getList(true, status,fragmentType);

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
        // The loading dialog is dismissed before the toast because onListFail reaches here without
        // calling hideLoading itself.
        hideLoading();
        ToastUtil.showShort(getActivity().getApplicationContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void praiseSuccess(int id) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Adds a single-row banner section. bannerImg is null until the first onListSuccess, so the
     * section starts with no rows. onListSuccess then notifies this adapter so the banner appears.
     */
    private void setTopAdapter() {
        SingleLayoutHelper singleLayoutHelper = new SingleLayoutHelper();
        mTopDelegateAdapter = new BaseDelegateAdapter(getActivity(), R.layout.layout_qa_header, singleLayoutHelper, 1) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                mImageLoader.loadImage(mContext, CommonImageConfigImpl
                        .builder()
                        .url(StringUtils.null2EmptyStr(bannerImg))
                        .placeholder(R.mipmap.place_holder_loading_horizonal)
                        .imageView((ImageView) holder.getView(R.id.iv_banner))
                        .build());

                holder.getView(R.id.iv_banner).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

            }

            @Override
            public int getItemCount() {
                // Any non-null bannerImg, including an empty one, gives one row. The URL still
                // goes through null2EmptyStr when the row is bound.
                return bannerImg == null ? 0 : 1;
            }
        };

        mDelegateAdapter.addAdapter(mTopDelegateAdapter);
    }

    /**
     * Adds the question list section backed by mAllDatalist. Each bind sets the title, the answer
     * summary, the view count, the extra-answer line, the keyword tags and the row click handler.
     */
    private void initAdapter() {
        LinearLayoutHelper mLinearLayoutHelper = new LinearLayoutHelper();
        mMicroCourseAdapter = new BaseDelegateAdapter(getActivity(), R.layout.item_qa_index, mLinearLayoutHelper, 1) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {

                // In a DelegateAdapter section the position is local to that section, so it
                // indexes mAllDatalist directly even when the banner row sits above.
                final QuestionResponse.QuestionBean bean = mAllDatalist.get(position);
                holder.setText(R.id.tv_ask_title, bean.getTitle());
                // Answer text, time and avatar are bound when the question has an answer and
                // cleared otherwise.
                if (bean.getAnswerInfo() != null) {
                    holder.setText(R.id.tv_content, bean.getAnswerInfo().content);
                    holder.setText(R.id.tv_approve_count, "赞同 " + StringUtils.null2EmptyStr(String.valueOf(bean.getAnswerInfo().approveCount)));
                    holder.setText(R.id.tv_answer_name, StringUtils.null2EmptyStr(bean.getAnswerInfo().getAnswerName()) + "  回答:");
                    // The time line appends ∙ and teacherTitle only when teacherTitle is
                    // non-empty. Otherwise it shows the formatted date alone.
                    holder.setText(R.id.tv_answer_time, DateUtils.getFormatDate(bean.getAnswerInfo().getCreateTime()) + (!TextUtils.isEmpty(bean.getAnswerInfo().teacherTitle) ? "∙" + bean.getAnswerInfo().teacherTitle : ""));

                    mImageLoader.loadImage(mContext, CommonImageConfigImpl
                            .builder()
                            .url(StringUtils.null2EmptyStr(bean.getAnswerInfo().getAvatarUrl()))
                            .placeholder(R.mipmap.w_default_yellow)
                            .imageView((ImageView) holder.getView(R.id.iv_answer_avatar))
                            .build());
                } else {
                    holder.setText(R.id.tv_content, "");
                    holder.setText(R.id.tv_approve_count, "");
                    holder.setText(R.id.tv_answer_name, "");
                    holder.setText(R.id.tv_answer_time, "");
                    ((ImageView) holder.getView(R.id.iv_answer_avatar)).setImageResource(R.mipmap.w_default_yellow);
                }


                holder.setText(R.id.tv_watch_count, "浏览 " + StringUtils.null2EmptyStr(String.valueOf(bean.getWatchCount())));

                // setGone takes a visible flag here, so ll_qa_nums shows only for two or more
                // answers. With answerCount 3 the text reads 还有2个回答, counting the answers beyond
                // the one shown.
                if (bean.getAnswerCount() >= 2) {
                    holder.setGone(R.id.ll_qa_nums, true);
                    holder.setText(R.id.tv_left_answer_count, "还有" + (bean.getAnswerCount() - 1 >= 0 ? bean.getAnswerCount() - 1 : 0) + "个回答");
                } else {
                    holder.setGone(R.id.ll_qa_nums, false);
                }

                // A new TagAdapter is created on every bind and attached to the nested horizontal
                // RecyclerView, so a recycled row never keeps the previous question's tags.
                final TagAdapter tagAdapter = new TagAdapter();
                RecycleViewHelper.setHorizontalRecycleView(mContext, (RecyclerView) holder.getView(R.id.tag_rc), tagAdapter);
                tagAdapter.setNewData(bean.keywords);

                tagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The click position indexes both the adapter item and bean.keywords,
                        // which matches because bean.keywords was just set as this adapter's data.
                        MobclickAgentUtils.trackSR_ViewQATagListPage(getActivity(), "[我的问答]-[关注列表]", tagAdapter.getItem(position).toString());
                        RouterHelper.getPostcardWithAnim("/srjy/QaHomePageActivity")
                                .withString("keyWord", bean.keywords.get(position))
                                .withString("name", bean.keywords.get(position))
                                .navigation(mContext);
                    }
                });

                // Type 4 rows open SRQuestionDetailActivity with the whole bean and request code
                // 348 when the question is rejected or has no answers, and otherwise open
                // SRQaDetailActivity by id. Other types always open SRQaDetailActivity by id and
                // log analytics only for types 3 and 1.
                holder.getView(R.id.ll_root_view).setOnClickListener(v -> {
                    if (fragmentType == 4){
                        //是提问
                        if (bean.getIsReject() == 1 || bean.getAnswerCount() <=0){
                            //被拒绝的和0回答的
                            //打开自己的
                            RouterHelper.getPostcardWithAnim("/srjy/SRQuestionDetailActivity")
                                    .withObject("item", bean)
                                    .navigation(getActivity(),348);

                        }else {
                            //其他的
                            MobclickAgentUtils.trackQADetailPage(getActivity(), "[问答列表]-[提问列表]", bean);
                            RouterHelper.getPostcardWithAnim("/srjy/SRQaDetailActivity")
                                    .withString("id", bean.getId())
                                    .navigation(getActivity());
                        }

                    }else {
                        if (fragmentType == 3) {
                            MobclickAgentUtils.trackQADetailPage(getActivity(), "[我的问答]-[关注列表]", bean);
                        }else if (fragmentType == 1){
                            MobclickAgentUtils.trackQADetailPage(getActivity(), "[问答列表]-[最新列表]", bean);
                        }


                        RouterHelper.getPostcardWithAnim("/srjy/SRQaDetailActivity")
                                .withString("id", bean.getId())
                                .navigation(getActivity());
                    }

                });
            }

            @Override
            public int getItemCount() {
                return mAllDatalist.size();
            }
        };

        mDelegateAdapter.addAdapter(mMicroCourseAdapter);

    }

    private void initListeners() {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Gesture loads clear isFirstLoadData, so their failures show a toast and a failed
                // refresh or load-more indicator instead of the full-screen error view.
                isFirstLoadData = false;
                mPresenter.getList(false,status, fragmentType);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isFirstLoadData = false;
                mPresenter.getList(true, status,fragmentType);
            }
        });

        // Retry shows the loading view and sets isFirstLoadData, so the result again chooses
        // between the error, empty and content views.
        mStatusView.setOnRetryClickListener(v -> {
            mStatusView.showLoading();
            isFirstLoadData = true;
            mPresenter.getList(true, status,fragmentType);

        });


    }


    /**
     * Total from the last successful response. For type 4, onDeleteQuestion lowers it and posts it
     * again.
     */
    private int total;
    private String bannerImg;

    private String jumpUrl;

    /**
     * Stores the total, the banner and the page before calling finishLoadData, so that method and
     * the banner section read the new values. Types 4 and 3 also post the total on their own count
     * tags.
     */
    @Override
    public void onListSuccess(boolean isRefresh, List<QuestionResponse.QuestionBean> resultList,
                              QuestionResponse questionResponse) {
        hideLoading();
        total = questionResponse.total;
        bannerImg = questionResponse.getBannerImg();
        mQuestionResponseList = resultList;
        jumpUrl=questionResponse.jumpUrl;
        if (fragmentType == 4) {
            EventBus.getDefault().post(questionResponse.total, "TAG_QA_QUESTION_COUNT");
        }
        if (fragmentType==3){
            EventBus.getDefault().post(questionResponse.total, "TAG_QA_ATTENTION_COUNT");
        }
        finishLoadData(isRefresh, false);
        if (mTopDelegateAdapter!=null){
            // Only type 1 has a banner section. Notifying it lets a banner that arrives with a
            // page become visible.
            mTopDelegateAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onListFail(boolean isRefresh, String message) {
        finishLoadData(isRefresh, true);
        showMessage(message);
    }

    /**
     * Applies one fetch result. On a first load, the status view shows error on failure, empty
     * when the page is an empty list, and content otherwise. A successful refresh replaces
     * mAllDatalist and enables load-more again. A successful load-more appends the page and stops
     * paging when the page has fewer than 20 items, so 13 items stops it and 20 keeps it open. A
     * failure only ends the indicator with false and keeps the list unchanged.
     */
    private void finishLoadData(boolean isRefresh, boolean isError) {
        if (isFirstLoadData) {
            if(isError){
                mStatusView.showError();
            }else if(mQuestionResponseList != null && mQuestionResponseList.isEmpty()){
                String strEmpty = "";
                switch (fragmentType){
                    case 1:
                    case 2:
                    case 3:
                        strEmpty = "暂无问答";
                        break;
                    case 4:
                        strEmpty = "暂无提问";
                        break;
                }

                mStatusView.showEmpty(strEmpty);
            }else{
                mStatusView.showContent();
            }
        }

        if (isRefresh) {
            if (!isError) {
                mAllDatalist.clear();
                // When isError is false, onListSuccess has just set mQuestionResponseList, so it
                // holds the new page.
                mAllDatalist.addAll(mQuestionResponseList);
                mMicroCourseAdapter.notifyDataSetChanged();
                mSmartRefreshLayout.finishRefresh(true);
                mSmartRefreshLayout.setNoMoreData(false);
            } else {
                mSmartRefreshLayout.finishRefresh(false);
            }
        } else {
            if (!isError) {
                if (!mQuestionResponseList.isEmpty() && mQuestionResponseList.size() >= 20) {
                    mSmartRefreshLayout.finishLoadMore(true);
                } else {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                mAllDatalist.addAll(mQuestionResponseList);
                mMicroCourseAdapter.notifyDataSetChanged();
            } else {
                mSmartRefreshLayout.finishLoadMore(false);
            }
        }
    }


    private void initRecyclerView() {
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        /**
         * 设置布局管理器
         */
        mDelegateAdapter = new DelegateAdapter(layoutManager, false);
        mRecyclerView.setAdapter(mDelegateAdapter);

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting the flag means the first load after the view is recreated updates the status
        // view again.
        isFirstLoadData = true;
    }


    /**
     * Removes rows whose id equals the posted id and notifies each removal. For type 4, each match
     * lowers total by one and posts the new count.
     */
    @Subscriber(tag = "TAG_DELET_MINE_QUESTION")
    public void onDeleteQuestion(String id) {
        //动态刷新
        for (int i = 0; i < mAllDatalist.size(); i++) {
            if (mAllDatalist.get(i).getId().equals(id)) {
                mAllDatalist.remove(i);
            mMicroCourseAdapter.notifyItemRemoved(i);
                if (fragmentType == 4) {
                    total--;
                    EventBus.getDefault().post(total, "TAG_QA_QUESTION_COUNT");
                }
            }

        }
    }


    /**
     * Any answer event refetches the first page as a refresh. isFirstLoadData is cleared first, so
     * the status view keeps its current state.
     */
    @Subscriber(tag = "TAG_ANSWER_SUCCESS")
    public void refreshDataForAnswer(String ask) {
        //刷新数据
        isFirstLoadData = false;
        mPresenter.getList(true, status,fragmentType);
    }

    /**
     * Only the payload "re-ask" scrolls to the top and refetches. Any ask event can still lead to
     * the nickname popup below.
     */
    @Subscriber(tag = "TAG_ASK_SUCCESS")
    public void refreshDataForReAsk(String ask) {
        //刷新数据
        if (ask.equals("re-ask")) {
            isFirstLoadData = false;
            mRecyclerView.scrollTo(0, 0);
            mPresenter.getList(true, status,fragmentType);
        }
        //提问弹框调起设置
        if (TextUtils.isEmpty(ACache.get(getActivity()).getAsString(Constants.IS_SHOW_NICKNAME))) {
            if (UnicornDataHelper.getIntergerSF(getActivity(), "CACHE_IS_NICKNAME_UPDATE") == 0) {
                mModifyNickNameDialog = new CommonPopupWindow.Builder(getActivity())
                        .setView(R.layout.dialog_qa_comment_nickname_modify)
                        .setBackGroundLevel(0.3f)
                        .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setOutsideTouchable(false)
                        .setAnimationStyle(R.style.DialogAnim)
                        .create();
                mModifyNickNameDialog.getContentView().findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getActivity(), SettingActivity.class));
                        mModifyNickNameDialog.dismiss();
                    }
                });
                mModifyNickNameDialog.getContentView().findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mModifyNickNameDialog.dismiss();
                    }
                });
                mImageLoader.loadImage(mContext, CommonImageConfigImpl
                        .builder()
                        .url(StringUtils.null2EmptyStr(CurUserInfoCache.avatar))
                        .placeholder(R.mipmap.w_default_yellow)
                        .imageView((ImageView) mModifyNickNameDialog.getContentView().findViewById(R.id.iv_avatar))
                        .build());
                ((TextView) mModifyNickNameDialog.getContentView().findViewById(R.id.tv_nickname)).setText(CurUserInfoCache.nickname);
                mModifyNickNameDialog.showAtLocation((android.view.View) getActivity().findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
                ACache.get(getActivity()).put(Constants.IS_SHOW_NICKNAME, true);
                mModifyNickNameDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {

                    }
                });
            }
        }

    }

    /**
     * Kept in a field because the submit and close listeners dismiss the popup through this
     * reference. Each ask event that shows the popup replaces it.
     */
    private CommonPopupWindow mModifyNickNameDialog;

}
