/*
 * Shows a paged list of question-and-answer items in a RecyclerView laid out by a vlayout
 * DelegateAdapter, plus a banner section when the integer "type" argument is 1. initData reads
 * that type, builds the layout manager and root adapter, then adds the banner sub-adapter (type 1
 * only) before the list sub-adapter so the banner renders above the items. It then wires
 * pull-to-refresh, load-more and retry, and asks the presenter for the first page. Results come
 * back through onListSuccess or onListFail, which hand off to finishLoadData; that method switches
 * the status overlay and either replaces or appends to mAllDatalist, which the list sub-adapter
 * reads. EventBus subscribers remove deleted questions, reload after an answer or re-ask, and can
 * show a one-time nickname prompt.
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

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

/**
 * Behaviour branches on fragmentType. Type 4 renders each question's own status (rejected, answer
 * count or pending), while the other types render an answer preview and counters. Types 1, 3 and 4
 * also pick different analytics labels.
 */
@Deprecated
public class SRQAHotListFragment extends MySupportFragment<SRQAListPresenter> implements SRQAListContract.View {

    /**
     * Views come from R.layout.fragment_s_r_q_a_list: the list, its refresh wrapper and the status
     * overlay that finishLoadData switches between loading, content, empty and error.
     */
    @BindView(R.id.recyclerview_course)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_course)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;
/**
 * Set by the Dagger component built in setupFragmentComponent. Used for the banner, answerer
 * avatars and the avatar in the nickname popup.
 */
@Inject
    ImageLoader mImageLoader;

    /**
     * Root adapter. Its sub-adapters are laid out in the order they are added, so the banner must
     * be added before the item list.
     */
    private DelegateAdapter mDelegateAdapter;
    private BaseDelegateAdapter mTopDelegateAdapter;
    private BaseDelegateAdapter mMicroCourseAdapter;

    /**
     * Backing data for mMicroCourseAdapter. A refresh clears it and refills it with the new page,
     * and a load-more appends the page to it.
     */
    ArrayList<QuestionResponse.QuestionBean> mAllDatalist = new ArrayList<>();
    /**
     * Most recent page delivered by the presenter. finishLoadData reads it, so onListSuccess must
     * assign it before calling that method.
     */
    private List<QuestionResponse.QuestionBean> mQuestionResponseList;

    /**
     * True only for the initial load and after a retry tap, and it is reset in onDestroyView. Only
     * while it is true does finishLoadData change the status overlay. Pull gestures and
     * event-driven reloads set it false so the overlay stays as it is.
     */
    private boolean isFirstLoadData = true;
    /**
     * Filter sent with every getList call; it is not reassigned anywhere in this class.
     */
    private String status = "ALL";

    /**
     * Read from the "type" argument that newInstance stores. It selects the banner, the item
     * layout variant, the analytics labels, the count events and the empty-state text.
     */
    int fragmentType;
    /**
     * Banner URL from the latest response; while it is null the banner sub-adapter reports zero
     * items.
     */
    private String bannerImg;
    private String jumpUrl;
    /**
     * Server total from the latest response. For type 4 it is decremented locally on each deletion
     * and re-posted.
     */
    private int total;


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
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false to inflate returns the view without attaching it to container, leaving
        // attachment to the fragment machinery.
        return inflater.inflate(R.layout.fragment_s_r_q_a_list, container, false);

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
// Expects the arguments bundle that newInstance sets.
fragmentType = getArguments().getInt("type");
        // Must run before setTopAdapter and initAdapter, because both add sub-adapters to
        // mDelegateAdapter, which is created here.
        initRecyclerView();
        if(fragmentType==1)
        {
            setTopAdapter();
        }
        initAdapter();
        initListeners();
        // First request uses refresh=true, so finishLoadData replaces mAllDatalist rather than
        // appending to it.
        mPresenter.getList(true, status, fragmentType);
    }

    private void setTopAdapter() {
        SingleLayoutHelper singleLayoutHelper = new SingleLayoutHelper();
        // Single-item section that shows the banner image above the question list.
        mTopDelegateAdapter = new BaseDelegateAdapter(getActivity(),  R.layout.sr_qa_item, singleLayoutHelper, 1) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder,int position) {
                mImageLoader.loadImage(mContext, CommonImageConfigImpl
                        .builder()
                        .url(StringUtils.null2EmptyStr(bannerImg))
                        .placeholder(R.mipmap.place_holder_loading_horizonal)
                        .imageView(holder.getView(R.id.iv_banner))
                        .build());
                holder.getView(R.id.iv_banner).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }

            @Override
            public int getItemCount() {
                // Shows one item once a response has supplied a non-null bannerImg and none before
                // that. onListSuccess calls notifyDataSetChanged on this adapter so the banner
                // appears after the first load.
                return bannerImg==null?0:1;
            }
        };
        mDelegateAdapter.addAdapter(mTopDelegateAdapter);
    }

    private void initAdapter() {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        // Item section: binds each entry of mAllDatalist, sets the visibility of its parts per
        // fragmentType, and routes taps to course playback or detail screens.
        mMicroCourseAdapter = new BaseDelegateAdapter(getActivity() , R.layout.sr_qa_item , linearLayoutHelper , 1) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder,int position) {
                QuestionResponse.QuestionBean bean = mAllDatalist.get(position);
                TextView textView = holder.getView(R.id.expand_tv);
                textView.setText(bean.getContent());
                holder.setText(R.id.tv_ask_title,bean.getTitle());
                if (fragmentType == 4) {
                    holder.setGone(R.id.ll_qa_status, true);
                    holder.setGone(R.id.ll_qa_nums, false);

                    // In this view holder, setGone(id, true) makes the view visible and false
                    // removes it. For type 4 this shows the ask time, the status and the content
                    // text, and hides the asker, the answer preview and the remaining-answers
                    // counter.
                    holder.setGone(R.id.tv_ask_time2, true)
                            .setGone(R.id.ll_person_layout, false)
                            .setGone(R.id.ll_qa_status, true)
                            .setGone(R.id.ll_answer_layout, false)
                            .setGone(R.id.expand_tv, true)
                            .setGone(R.id.ll_qa_nums, false);
                    holder.setText(R.id.tv_ask_time2, DateUtils.getFormatDate(bean.getCreateTime()));

                    // One three-way choice drives the status text, its color and its icon:
                    // rejected when isReject is 1, otherwise "N个回答" when answerCount > 0,
                    // otherwise pending. For example, isReject 0 with answerCount 3 gives "3个回答"
                    // with the second color and icon.
                    holder.setText(R.id.tv_qa_status, bean.getIsReject() == 1 ? "已驳回" : (bean.getAnswerCount() > 0 ? bean.getAnswerCount() + "个回答" : "待回答"));
                    holder.setTextColor(R.id.tv_qa_status, Color.parseColor(bean.getIsReject() == 1 ? "#EC3543" : (bean.getAnswerCount() > 0 ? "#0054A7" : "#FFA837")));
                    ((ImageView) holder.getView(R.id.iv_qa_status)).setImageResource(bean.getIsReject() == 1 ? R.mipmap.sr_red_p : (bean.getAnswerCount() > 0 ? R.mipmap.sr_blue_p : R.mipmap.sr_yellow_p));
                } else {
                    holder.setGone(R.id.ll_qa_status, false);
                    holder.setGone(R.id.ll_qa_nums, true);
                    // Non-type-4 rows start with the asker and answer sections shown and the
                    // status hidden. The two branches below then settle the answer preview and the
                    // counter.
                    holder.setGone(R.id.tv_ask_time2, false)
                            .setGone(R.id.ll_person_layout, true)
                            .setGone(R.id.ll_qa_status, false)
                            .setGone(R.id.ll_answer_layout, true)
                            .setGone(R.id.ll_qa_nums, true);
                    // The answer preview (time, name, title, avatar) is shown only when answerInfo
                    // exists and has a non-null id; otherwise both the preview and the content
                    // text are removed.
                    if (bean.getAnswerInfo()!=null&&bean.getAnswerInfo().getId()!=null) {
                        holder.setGone(R.id.ll_answer_layout, true);
                        holder.setGone(R.id.expand_tv, true);

                        holder.setText(R.id.tv_answer_time, DateUtils.getFormatDate(bean.getAnswerInfo().getCreateTime()));
                        holder.setText(R.id.tv_answer_name, StringUtils.null2EmptyStr(bean.getAnswerInfo().getAnswerName()) + "  回答:");
                        holder.setText(R.id.tv_teacher_title, bean.getAnswerInfo().teacherTitle);
                        mImageLoader.loadImage(mContext, CommonImageConfigImpl
                                .builder()
                                .url(StringUtils.null2EmptyStr(bean.getAnswerInfo().getAvatarUrl()))
                                .placeholder(R.mipmap.w_default_yellow)
                                .imageView(holder.getView(R.id.iv_answer_avatar))
                                .build());
                    }else {
                        holder.setGone(R.id.ll_answer_layout, false);
                        holder.setGone(R.id.expand_tv, false);}
                    holder.setText(R.id.tv_watch_count, "浏览 " + StringUtils.null2EmptyStr(String.valueOf(bean.getWatchCount())));
                    holder.setText(R.id.tv_approve_count, "赞同 " + StringUtils.null2EmptyStr(bean.getAnswerInfo() != null ? String.valueOf(bean.getAnswerInfo().approveCount) : null));
                    // One answer is already previewed, so the counter shows the rest. For example,
                    // answerCount 3 yields "还有2个回答", and with answerCount 1 the counter is hidden.
                    if (bean.getAnswerCount() >= 2) {
                        holder.setGone(R.id.ll_qa_nums, true);

                        holder.setText(R.id.tv_left_answer_count, "还有" + (bean.getAnswerCount() - 1 >= 0 ? bean.getAnswerCount() - 1 : 0) + "个回答");
                    } else {
                        holder.setGone(R.id.ll_qa_nums, false);
                    }
                }
                textView.setFocusable(false);
                // The course-name view is removed, but its click listener is still attached below.
                holder.setGone(R.id.tv_course_name, false);
                holder.getView(R.id.tv_course_name).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Each list type reports course entry under its own analytics label before
                        // opening playback with the item's courseId.
                        if (fragmentType == 4) {
                            MobclickAgentUtils.trackEnterCourse(getActivity(), "[我的问答]-[提问列表]", null, bean.courseId);
                        } else if (fragmentType == 3) {
                            MobclickAgentUtils.trackEnterCourse(getActivity(), "[我的问答]-[关注列表]", null, bean.courseId);
                        } else if (fragmentType == 1) {
                            MobclickAgentUtils.trackEnterCourse(getActivity(), "[问答列表]-[最新列表]", null, bean.courseId);
                        }
                        RouterHelper.getPostcardWithAnim("/study/RecordPlayActivity")
                                .withString("mCourseId", bean.courseId)
                                .navigation(getActivity());
                    }
                });
                // Row tap routing. For type 4, an unrejected question with at least one answer
                // opens the answer detail by id. Any other type-4 question opens the question
                // detail, passing the whole bean and request code 348. Every other type opens the
                // answer detail.
                holder.getView(R.id.ll_root_view).setOnClickListener(view -> {

                    if (fragmentType == 4) {
                        if (bean.getIsReject() != 1 && bean.getAnswerCount() > 0) {
                            MobclickAgentUtils.trackQADetailPage(getActivity(), "[问答列表]-[提问列表]", bean);
                            RouterHelper.getPostcardWithAnim("/srjy/SRQaDetailActivity")
                                    .withString("id", bean.getId())
                                    .navigation(getActivity());
                        } else {
                            RouterHelper.getPostcardWithAnim("/srjy/SRQuestionDetailActivity")
                                    .withObject("item", bean)
                                    .navigation(getActivity(), 348);
                        }
                    } else {
                        if (fragmentType == 3) {
                            MobclickAgentUtils.trackQADetailPage(getActivity(), "[我的问答]-[关注列表]", bean);
                        } else if (fragmentType == 1) {
                            MobclickAgentUtils.trackQADetailPage(getActivity(), "[问答列表]-[最新列表]", bean);
                        }
                        RouterHelper.getPostcardWithAnim("/srjy/SRQaDetailActivity")
                                .withString("id", bean.getId())
                                .navigation(getActivity());
                    }
                });
                // Shared binding from QaHelperKt, given a fresh tag adapter and the per-type
                // analytics label. Any type other than 1, 3 or 4 skips it.
                if (fragmentType == 4) {
                    QaHelperKt.setUpCommonView(getActivity(), holder, new QATagAdapter(), bean, "[我的问答]-[提问列表]");
                } else if (fragmentType == 3) {
                    QaHelperKt.setUpCommonView(getActivity(), holder, new QATagAdapter(), bean, "[我的问答]-[关注列表]");
                } else if (fragmentType == 1) {
                    QaHelperKt.setUpCommonView(getActivity(), holder, new QATagAdapter(), bean, "[问答列表]-[最新列表]");

                }
            }

            @Override
            public int getItemCount() {
                // The item count follows mAllDatalist, so every change to that list needs a
                // matching notify call.
                return mAllDatalist.size();
            }
        };
        mDelegateAdapter.addAdapter(mMicroCourseAdapter);
    }

    private void initListeners() {
        // Pull-to-refresh reloads the first page with refresh=true; load-more requests with
        // refresh=false, so the page is appended. Both clear isFirstLoadData so the status overlay
        // is not touched.
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                isFirstLoadData = false;
                mPresenter.getList(false, status, fragmentType);


            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isFirstLoadData = false;
                mPresenter.getList(true, status, fragmentType);

            }
        });
        // Retry shows the loading state and sets isFirstLoadData, so the outcome switches the
        // overlay to content, empty or error again.
        mStatusView.setOnRetryClickListener(v -> {

            mStatusView.showLoading();
            isFirstLoadData = true;
            mPresenter.getList(true, status, fragmentType);
        });
    }


    private void initRecyclerView() {

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        // DelegateAdapter needs a VirtualLayoutManager. Passing false keeps each sub-adapter's
        // item view types separate.
        mDelegateAdapter = new DelegateAdapter(layoutManager, false);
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
    public void showMessage(@NonNull String message) {
        // Dismisses any loading dialog before showing the toast, so a failure message is never
        // shown under a spinner.
        hideLoading();
        ToastUtil.showShort(getActivity().getApplicationContext(), message);
    }

    @Override
    public void killMyself() {

    }

    /**
     * Records the total, banner and jump URL, and stores the page before finishLoadData reads it.
     * For type 4 the total is posted under the question-count tag and for type 3 under the
     * attention-count tag, so subscribers elsewhere can show the count.
     */
    @Override
    public void onListSuccess(boolean first, List<QuestionResponse.QuestionBean> response, QuestionResponse baseResponse) {
        hideLoading();
        total = baseResponse.total;
        bannerImg = baseResponse.getBannerImg();
        mQuestionResponseList = response;
        jumpUrl = baseResponse.jumpUrl;
        if (fragmentType == 4) {
            EventBus.getDefault().post(baseResponse.total, "TAG_QA_QUESTION_COUNT");
        }
        if (fragmentType == 3) {
            EventBus.getDefault().post(baseResponse.total, "TAG_QA_ATTENTION_COUNT");
        }
        finishLoadData(first, false);
        if (mTopDelegateAdapter!=null) {
            mTopDelegateAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onListFail(boolean first, String msg) {

        // Uses the same refresh flag as the request so the matching refresh or load-more indicator
        // stops, then shows the error message.
        finishLoadData(first, true);
        showMessage(msg);

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void praiseSuccess(int position) {

    }

    /**
     * Settles the UI after a request. The overlay changes only on a first load: an error shows the
     * error state; a null or non-empty page shows content; an empty page shows an empty state with
     * a per-type message. Afterwards, a refresh replaces the data and a load-more appends it. On
     * error, only the matching indicator is stopped, with failure.
     */
    private void finishLoadData(boolean refresh, boolean error) {
        if (isFirstLoadData) {
            if (error) {
                mStatusView.showError();
            } else {
                if (mQuestionResponseList == null || !mQuestionResponseList.isEmpty()) {
                    mStatusView.showContent();
                } else {
                    String message = "";
                    // Types 1 to 3 share one empty text and type 4 has its own; any other type
                    // leaves the message empty.
                    switch (fragmentType) {
                        case 1:
                            message = "暂无问答";
                            break;
                        case 2:
                            message = "暂无问答";
                            break;
                        case 3:
                            message = "暂无问答";
                            break;
                        case 4:
                            message = "暂无提问";
                            break;
                    }
                    mStatusView.showEmpty(message);
                }

            }


        }
        if (refresh) {
            if (error) {
                mSmartRefreshLayout.finishRefresh(false);

            } else {
                // A successful refresh replaces the whole list. setNoMoreData(false) re-enables
                // load-more after an earlier "no more data" finish.
                mAllDatalist.clear();
                mAllDatalist.addAll(mQuestionResponseList);
                mMicroCourseAdapter.notifyDataSetChanged();
                mSmartRefreshLayout.finishRefresh(true);
                mSmartRefreshLayout.setNoMoreData(false);


            }
        } else {
            if (error) {

                mSmartRefreshLayout.finishLoadMore(false);

            } else {
                // a page with fewer than 20 items is the last one
                if (mQuestionResponseList.isEmpty() || mQuestionResponseList.size() < 20) {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mSmartRefreshLayout.finishLoadMore(true);
                }
                mAllDatalist.addAll(mQuestionResponseList);
                mMicroCourseAdapter.notifyDataSetChanged();
            }
        }

    }

    public static SRQAHotListFragment newInstance(int type) {

        // The "type" stored here is what initData reads back into fragmentType.
        SRQAHotListFragment fragment = new SRQAHotListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resets the flag so that, if the view is recreated, the next initial load drives the
        // status overlay again.
        isFirstLoadData = true;
    }

    /**
     * Removes any item whose id equals the posted id and notifies that position. For type 4 it
     * also lowers total by one per removal and re-posts the question count.
     */
    @Subscriber(tag = "TAG_DELET_MINE_QUESTION")
    public void onDeleteQuestion(String id) {
        for (int i = 0; i < mAllDatalist.size(); i++) {
            if (mAllDatalist.get(i).getId().equals(id)) {
                mAllDatalist.remove(i);
                mMicroCourseAdapter.notifyItemRemoved(i);

                if (fragmentType == 4) {
                    total = total - 1;
                    EventBus.getDefault().post(total, "TAG_QA_QUESTION_COUNT");
                }


            }
        }


    }
    /**
     * Reloads the first page after an answer is posted. The flag is cleared so the overlay keeps
     * the current list instead of switching to a loading or empty state.
     */
    @Subscriber(tag = "TAG_ANSWER_SUCCESS")
    public void refreshDataForAnswer(String success) {
        isFirstLoadData = false;
        mPresenter.getList(true, status, fragmentType);
    }
    /**
     * Only the payload "re-ask" triggers a scroll to the top and a refresh. The nickname check
     * below runs for any payload.
     */
    @Subscriber(tag = "TAG_ASK_SUCCESS")
    public void refreshDataForReAsk(String success) {
        if(success.equals("re-ask")) {
            isFirstLoadData = false;
            mRecyclerView.scrollTo(0,0);
            mPresenter.getList(true, status, fragmentType);


        }
        // The prompt appears only when the cached IS_SHOW_NICKNAME entry is empty and the stored
        // "CACHE_IS_NICKNAME_UPDATE" value is 0.
        if (TextUtils.isEmpty(ACache.get(getActivity()).getAsString(Constants.IS_SHOW_NICKNAME)) && UnicornDataHelper.getIntergerSF(getActivity(),"CACHE_IS_NICKNAME_UPDATE")==0) {

            mModifyNickNameDialog = new CommonPopupWindow.Builder(getActivity())
                    .setView(R.layout.dialog_qa_comment_nickname_modify)
                    .setBackGroundLevel(0.3f)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setOutsideTouchable(false)
                    .setAnimationStyle(R.style.DialogAnim)
                    .create();

            // Submit opens the settings screen and then dismisses the popup; the close icon only
            // dismisses it.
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

            // Centred over the activity's content view.
            mModifyNickNameDialog.showAtLocation((android.view.View) getActivity().findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
            // Writing the cache flag right after showing the popup makes the check above fail on
            // later events, so the prompt appears only once.
            ACache.get(getActivity()).put(Constants.IS_SHOW_NICKNAME, true);
            mModifyNickNameDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }


            });
        }

    }
    /**
     * Kept as a field so the click listeners created in refreshDataForReAsk can dismiss the same
     * popup instance.
     */
    private CommonPopupWindow mModifyNickNameDialog;

}
