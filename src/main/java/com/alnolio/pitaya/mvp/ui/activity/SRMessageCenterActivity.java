/*
 * Shows a paged, pull-to-refresh list of message-center entries, each drawn from one row layout
 * according to its event type, plus an answer-reply entry whose visibility comes from the user's
 * permissions and whose badge shows an unread reply count. initData sets up the top bar, a vlayout
 * RecyclerView with one delegate sub-adapter, and the refresh and retry listeners, then calls
 * doListRequest, which asks the presenter for permissions and one page of messages. The presenter
 * answers through getUserPermissionSuccess, onSucc and onFail. onSucc keeps the latest page in
 * mCourseInfoBeanList, and finishLoadData either replaces or extends mAllDatalist, the list the
 * adapter binds from. isFirstLoadData is shared by these paths and decides whether the full-screen
 * status view changes state.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.config.imgae.config.CommonImageConfigImpl;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.di.component.DaggerSRMessageCenterComponent;
import com.alnolio.pitaya.mvp.contract.SRMessageCenterContract;
import com.alnolio.pitaya.mvp.model.api.cache.SystemInfoCache;
import com.alnolio.pitaya.mvp.model.bean.MessageCenterResult;
import com.alnolio.pitaya.mvp.model.bean.course.PraiseCommentBean;
import com.alnolio.pitaya.mvp.presenter.SRMessageCenterPresenter;
import com.alnolio.pitaya.sr.mvp.model.bean.PermissionResult;
import com.alnolio.pitaya.sr.mvp.model.bean.QuestionResponse;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.BaseDelegateAdapter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

/**
 * Registers this screen with ARouter under this path, so other code can open it by path through
 * the router rather than by class.
 */
@Route(path = "/srjy/SRMessageCenterActivity")
public class SRMessageCenterActivity extends MySupportActivity<SRMessageCenterPresenter> implements SRMessageCenterContract.View {
    @BindView(R.id.top_bar)
    MyTopBarView mQMUITopBar;


    /**
     * Supplied by the Dagger injection in setupActivityComponent, so it is null until that has
     * run.
     */
    @Inject
    ImageLoader mImageLoader;

    @BindView(R.id.recyclerview_course)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_course)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;

    /**
     * Holds only the most recent page from onSucc, not the whole list; finishLoadData reads it to
     * decide what to copy into mAllDatalist and whether more pages may exist.
     */
    private List<MessageCenterResult.ListBean> mCourseInfoBeanList;

    /**
     * True for the first load, pull-to-refresh and retry, and false for load-more; only when it is
     * true does finishLoadData switch the status view to error, empty or content.
     */
    private boolean isFirstLoadData = true;//记录是否首次加载数据

    private DelegateAdapter mDelegateAdapter;
    /**
     * The single sub-adapter that draws every message row; finishLoadData calls
     * notifyDataSetChanged on it after changing mAllDatalist.
     */
    private BaseDelegateAdapter mMicroCourseAdapter;
    @BindView(R.id.cv_rl_answer_layout)
    View mCrAnswerLayout;
    @BindView(R.id.iv_unread_reply_num)
    TextView mTvUnreadNum;

    /**
     * Every row loaded so far, in display order. A refresh clears and refills it, and load-more
     * appends to it. Both onBindViewHolder and getItemCount read from it.
     */
    private ArrayList<MessageCenterResult.ListBean> mAllDatalist = new ArrayList<>();


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the generated Dagger component with the app component and this view, then injects
        // the @Inject fields. That happens before initData runs, so mPresenter and mImageLoader
        // are ready when the first request is made.
        DaggerSRMessageCenterComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout resource; the base activity inflates it and binds the @BindView
        // fields before initData.
        return R.layout.activity_s_r_message_center;
    }

    /**
     * Although the parameter is switched on, the annotation binds only the answer-layout id, so
     * the single case is the only path.
     */
    @OnClick(R.id.rl_answer_layout)
    public void OnViewClick(View v) {
        switch (v.getId()) {
            case R.id.rl_answer_layout:
                ActivityHelper.goQAAnswerHtml(this, "消息中心-问答回复");
                break;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Order matters: initRecyclerView creates mDelegateAdapter, which initAdapter then adds
        // the row adapter to. Both must exist before doListRequest, because its callbacks call
        // notifyDataSetChanged on mMicroCourseAdapter.
        initTopBar();
        //初始化recycleView
        initRecyclerView();
        //初始化Adapter
        initAdapter();
        //初始化监听事件
        initListeners();
        // 开始加载数据
        isFirstLoadData = true;
        // The first load goes through the refresh path, so finishLoadData replaces mAllDatalist
        // instead of appending to it.
        doListRequest(true);
        JPushInterface.setBadgeNumber(this, -1);




    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    private void initTopBar() {
        // The back button goes through onBackPressedSupport, so the base activity's back handling
        // runs instead of a direct finish.
        mQMUITopBar.addLeftBackImageButton().setOnClickListener(view -> onBackPressedSupport());
        mQMUITopBar.setTitle("消息");
    }

    private void initRecyclerView() {
        // 创建VirtualLayoutManager对象，这个对象用于控制这些子Adapter的布局
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        // A DelegateAdapter combines sub-adapters, each with its own layout helper, into one
        // RecyclerView adapter driven by the VirtualLayoutManager.
        mDelegateAdapter = new DelegateAdapter(layoutManager, false);
        mRecyclerView.setAdapter(mDelegateAdapter);
    }

    private void initAdapter() {
        // A linear helper stacks the rows in one vertical list inside the virtual layout.
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();

        // Captured so the anonymous adapter and its click listeners can use the activity as a
        // Context.
        Context context = this;

        // The adapter's own data is not used. The overridden onBindViewHolder and getItemCount
        // both read mAllDatalist, so that list alone controls what is shown.
        mMicroCourseAdapter = new BaseDelegateAdapter(this, R.layout.item_msg_center, linearLayoutHelper, 1) {
            @Override
            public void onBindViewHolder(@NonNull final BaseViewHolder holder, int position) {
                // The position indexes straight into mAllDatalist; this relies on getItemCount
                // returning that same list's size.
                final MessageCenterResult.ListBean item = mAllDatalist.get(position);
                // createTime goes through DateUtils with a month-day hour:minute pattern, and the
                // helper picks the displayed form from that time.
                holder.setText(R.id.tv_time, DateUtils.getAutoFormatDateString(item.createTime, "MM-dd HH:mm"));
                holder.setText(R.id.tv_name, item.nickName);
                // One ImageView is shared by all types as the small indicator icon: a rating icon,
                // a thumbs-up or the gift picture. Its size is set per branch below.
                ImageView viewById = holder.getView(R.id.iv_comment_icon);
                ViewGroup.LayoutParams layoutParams = viewById.getLayoutParams();
                // Converts 20dp and 28dp to pixels for the current screen density. The smaller
                // size is used for drawable icons and the larger for the downloaded gift picture.
                final int smallIconSize = ArmsUtils.dip2px(context, 20);
                final int largeIconSize = ArmsUtils.dip2px(context, 28);

                // eventType picks how the shared row layout is filled. Because rows are recycled
                // across types, each branch sets the visibility of the sections it relies on
                // rather than relying on the layout's defaults.
                switch (item.eventType) {
                    // Answer notification: shows the sender's avatar, the answer text and the
                    // question subtitle, hides the assistant, watch-more and comment sections, and
                    // sets its own caption.
                    case "QUESTION_DETAIL":

                        mImageLoader.loadImage(context, CommonImageConfigImpl.builder()
                                .url(StringUtils.null2EmptyStr(item.avatar))
                                .placeholder(R.mipmap.w_default_yellow)
                                .imageView(holder.getView(R.id.iv_avatar))
                                .build());
                        holder.setText(R.id.first_answer, StringUtils.null2EmptyStr(item.content));
                        holder.setText(R.id.tv_title, StringUtils.null2EmptyStr(item.subTitle));


                        // setGone with false hides a view as GONE and with true makes it visible.
                        holder.setGone(R.id.ll_assit, false);
                        holder.setGone(R.id.ll_watch_more, false);
                        holder.setGone(R.id.ll_comment_layout, false);
                        holder.setGone(R.id.tv_title, true);
                        holder.setGone(R.id.first_answer, true);
                        holder.setText(R.id.tv_second_tips, "回答了您");

                        // Each bind replaces the root listener, so a recycled row never keeps the
                        // click target of an item it showed earlier.
                        holder.getView(R.id.ll_root_view).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // The tracking call gets a QuestionBean with only its id filled
                                // from eventData, and the same eventData is then passed as the
                                // question id to the detail route.
                                QuestionResponse.QuestionBean questionBean = new QuestionResponse.QuestionBean();
                                questionBean.id = item.eventData;
                                MobclickAgentUtils.trackQADetailPage(SRMessageCenterActivity.this, "[消息中心]", questionBean);

                                RouterHelper.getPostcardWithAnim("/srjy/SRQaDetailActivity")
                                        .withString("id", item.eventData)
                                        .navigation(context);
                            }
                        });
                        break;

                    // Same layout and click behaviour as QUESTION_DETAIL, with a different caption
                    // for a follow-up answer.
                    case "QUESTION_CHASE":

                        mImageLoader.loadImage(context, CommonImageConfigImpl.builder()
                                .url(StringUtils.null2EmptyStr(item.avatar))
                                .placeholder(R.mipmap.w_default_yellow)
                                .imageView(holder.getView(R.id.iv_avatar))
                                .build());
                        holder.setText(R.id.first_answer, StringUtils.null2EmptyStr(item.content));
                        holder.setText(R.id.tv_title, StringUtils.null2EmptyStr(item.subTitle));


                        holder.setGone(R.id.ll_assit, false);
                        holder.setGone(R.id.ll_watch_more, false);
                        holder.setGone(R.id.ll_comment_layout, false);
                        holder.setGone(R.id.tv_title, true);
                        holder.setGone(R.id.first_answer, true);
                        holder.setText(R.id.tv_second_tips, "追答了您");

                        holder.getView(R.id.ll_root_view).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                QuestionResponse.QuestionBean questionBean = new QuestionResponse.QuestionBean();
                                questionBean.id = item.eventData;
                                MobclickAgentUtils.trackQADetailPage(SRMessageCenterActivity.this, "[消息中心]", questionBean);

                                RouterHelper.getPostcardWithAnim("/srjy/SRQaDetailActivity")
                                        .withString("id", item.eventData)
                                        .navigation(context);
                            }
                        });
                        break;

                    // Rating notification: item.content holds JSON for a Comment with the comment
                    // text and a point score. The score selects the icon and label.
                    case "QUESTION_DISCUSS":


                        mImageLoader.loadImage(context, CommonImageConfigImpl.builder()
                                .url(StringUtils.null2EmptyStr(item.avatar))
                                .placeholder(R.mipmap.w_default_yellow)
                                .imageView(holder.getView(R.id.iv_avatar))
                                .build());
                        holder.setText(R.id.tv_title, StringUtils.null2EmptyStr(item.title));

                        // fastjson turns the content string into a Comment; bean.comment and
                        // bean.point are read from it below.
                        MessageCenterResult.Comment bean = JSON.parseObject(item.content, MessageCenterResult.Comment.class);

                        holder.setText(R.id.first_answer, StringUtils.null2EmptyStr(bean.comment));


                        // Shrinks the shared icon to the small size, because an earlier gift row
                        // may have enlarged this recycled view.
                        layoutParams.width = smallIconSize;
                        layoutParams.height = smallIconSize;
                        viewById.setLayoutParams(layoutParams);
                        // Only the scores 3, 5 and 1 are matched. Any other score sets neither
                        // icon nor label, so the view keeps whatever it showed last.
                        switch (bean.point) {
                            case 3:
                                viewById.setImageResource(R.mipmap.qa_yiban);

                                holder.setText(R.id.tv_comment_content, "一般");

                                break;
                            case 5:
                                viewById.setImageResource(R.mipmap.qa_good_use);

                                holder.setText(R.id.tv_comment_content, "有用");

                                break;
                            case 1:
                                viewById.setImageResource(R.mipmap.qa_useless);

                                holder.setText(R.id.tv_comment_content, "没用");

                                break;
                        }

                        holder.setText(R.id.tv_second_tips, "评价了您");

                        // The first-answer text and the comment section both show, so the row has
                        // the rated comment and its score icon and label.
                        holder.setGone(R.id.ll_assit, false);
                        holder.setGone(R.id.ll_watch_more, false);
                        holder.setGone(R.id.first_answer, true);
                        holder.setGone(R.id.ll_comment_layout, true);
                        holder.setGone(R.id.tv_title, true);


                        holder.getView(R.id.ll_root_view).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                QuestionResponse.QuestionBean questionBean = new QuestionResponse.QuestionBean();
                                questionBean.id = item.eventData;
                                MobclickAgentUtils.trackQADetailPage(SRMessageCenterActivity.this, "[消息中心]", questionBean);

                                RouterHelper.getPostcardWithAnim("/srjy/SRQaDetailActivity")
                                        .withString("id", item.eventData)
                                        .navigation(context);


                            }
                        });
                        break;

                    // Gift notification: item.content holds JSON for a GiftBean. Its picture goes
                    // into the icon view, and its name and price go into the comment label.
                    case "QUESTION_PRAISE":


                        mImageLoader.loadImage(context, CommonImageConfigImpl.builder()
                                .url(StringUtils.null2EmptyStr(item.avatar))
                                .placeholder(R.mipmap.w_default_yellow)
                                .imageView(holder.getView(R.id.iv_avatar))
                                .build());
                        holder.setText(R.id.tv_title, StringUtils.null2EmptyStr(item.title));

                        MessageCenterResult.GiftBean giftBean = JSON.parseObject(item.content, MessageCenterResult.GiftBean.class);


                        // Uses the larger size because this icon shows a downloaded gift picture
                        // instead of a small drawable.
                        layoutParams.width = largeIconSize;
                        layoutParams.height = largeIconSize;
                        viewById.setLayoutParams(layoutParams);
                        mImageLoader.loadImage(context, CommonImageConfigImpl.builder()
                                .url(StringUtils.null2EmptyStr(giftBean.goodsPicture))
                                .placeholder(R.mipmap.w_default_yellow)
                                .imageView(viewById)
                                .build());

                        // money is divided by 100 and shown with one decimal; for example, a money
                        // of 1250 is shown as 12.5.
                        holder.setText(R.id.tv_comment_content, String.format("送您%s (￥%.1f)", giftBean.goodsName, (giftBean.money / 100d)));

                        holder.setText(R.id.tv_second_tips, "喜欢您的回答");

                        holder.setGone(R.id.ll_assit, false);
                        holder.setGone(R.id.ll_watch_more, false);
                        holder.setGone(R.id.first_answer, false);
                        holder.setGone(R.id.ll_comment_layout, true);
                        holder.setGone(R.id.tv_title, true);


                        holder.getView(R.id.ll_root_view).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                QuestionResponse.QuestionBean questionBean = new QuestionResponse.QuestionBean();
                                questionBean.id = item.eventData;
                                MobclickAgentUtils.trackQADetailPage(SRMessageCenterActivity.this, "[消息中心]", questionBean);

                                RouterHelper.getPostcardWithAnim("/srjy/SRQaDetailActivity")
                                        .withString("id", item.eventData)
                                        .navigation(context);


                            }
                        });
                        break;

                    // Like notification for an answer: a fixed thumbs-up icon and label, with no
                    // answer text shown.
                    case "QUESTION_AGREE":

                        mImageLoader.loadImage(context, CommonImageConfigImpl.builder()
                                .url(StringUtils.null2EmptyStr(item.avatar))
                                .placeholder(R.mipmap.w_default_yellow)
                                .imageView(holder.getView(R.id.iv_avatar))
                                .build());
                        holder.setText(R.id.tv_title, StringUtils.null2EmptyStr(item.title));

                        layoutParams.width = smallIconSize;
                        layoutParams.height = smallIconSize;
                        viewById.setLayoutParams(layoutParams);

                        viewById.setImageResource(R.mipmap.iv_good);
                        holder.setText(R.id.tv_comment_content, "大大的赞");

                        holder.setText(R.id.tv_second_tips, "赞了您");

                        holder.setGone(R.id.ll_assit, false);
                        holder.setGone(R.id.ll_watch_more, false);
                        holder.setGone(R.id.first_answer, false);
                        holder.setGone(R.id.ll_comment_layout, true);
                        holder.setGone(R.id.tv_title, true);


                        holder.getView(R.id.ll_root_view).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                QuestionResponse.QuestionBean questionBean = new QuestionResponse.QuestionBean();
                                questionBean.id = item.eventData;
                                MobclickAgentUtils.trackQADetailPage(SRMessageCenterActivity.this, "[消息中心]", questionBean);

                                RouterHelper.getPostcardWithAnim("/srjy/SRQaDetailActivity")
                                        .withString("id", item.eventData)
                                        .navigation(context);


                            }
                        });
                        break;
                    // Course comment notification: shows the title and comment text. On click,
                    // eventData is parsed as JSON into a ReadListBean to open the comment detail.
                    case "COURSE_DISCUSS":

                        mImageLoader.loadImage(context, CommonImageConfigImpl.builder()
                                .url(StringUtils.null2EmptyStr(item.avatar))
                                .placeholder(R.mipmap.w_default_yellow)
                                .imageView(holder.getView(R.id.iv_avatar))
                                .build());

                        holder.setText(R.id.tv_title, StringUtils.null2EmptyStr(item.title));
                        holder.setText(R.id.first_answer, StringUtils.null2EmptyStr(item.content));
                        holder.setText(R.id.tv_second_tips, "评价了您");

                        holder.setGone(R.id.ll_assit, false);
                        holder.setGone(R.id.ll_watch_more, false);
                        holder.setGone(R.id.first_answer, true);
                        holder.setGone(R.id.ll_comment_layout, false);
                        holder.setGone(R.id.tv_title, true);


                        holder.getView(R.id.ll_root_view).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //跳转至对应的评论详情页面
                                PraiseCommentBean.ReadListBean readListBean = JSON.parseObject(item.eventData, PraiseCommentBean.ReadListBean.class);

                                // The base comment id, reply nickname and reply id all come from
                                // the JSON in eventData, parsed only at click time, so a bad
                                // payload shows up on tap rather than at bind.
                                startActivity(CommentDetailActivity.getDetailActivity(SRMessageCenterActivity.this, readListBean.baseCommentId, readListBean.replyNickname, readListBean.replyId));

                            }
                        });
                        break;

                    // Course like notification: same display as QUESTION_AGREE, but a click opens
                    // the comment detail through the showKeyBoardDetail factory instead of
                    // getDetailActivity.
                    case "COURSE_LIKE":
                        mImageLoader.loadImage(context, CommonImageConfigImpl.builder()
                                .url(StringUtils.null2EmptyStr(item.avatar))
                                .placeholder(R.mipmap.w_default_yellow)
                                .imageView(holder.getView(R.id.iv_avatar))
                                .build());

                        holder.setText(R.id.tv_title, StringUtils.null2EmptyStr(item.title));
                        layoutParams.width = smallIconSize;
                        layoutParams.height = smallIconSize;
                        viewById.setLayoutParams(layoutParams);

                        viewById.setImageResource(R.mipmap.iv_good);
                        holder.setText(R.id.tv_comment_content, "大大的赞");

                        holder.setText(R.id.tv_second_tips, "赞了您");

                        holder.setGone(R.id.ll_assit, false);
                        holder.setGone(R.id.ll_watch_more, false);
                        holder.setGone(R.id.first_answer, false);
                        holder.setGone(R.id.ll_comment_layout, true);
                        holder.setGone(R.id.tv_title, true);

                        holder.getView(R.id.ll_root_view).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                //跳转至对应的评论详情页面
                                PraiseCommentBean.ReadListBean readListBean = JSON.parseObject(item.eventData, PraiseCommentBean.ReadListBean.class);

                                startActivity(CommentDetailActivity.showKeyBoardDetail(SRMessageCenterActivity.this, readListBean.baseCommentId, readListBean.replyNickname, readListBean.replyId));


                            }
                        });
                        break;
                    // System messages of three kinds share one branch: TEACHER opens a teacher
                    // page, WEB opens a web page, and APP has no click action.
                    case "WEB":
                    case "TEACHER":
                    case "APP":
                        // An empty messageType leaves this branch before anything is bound, since
                        // messageType is compared below to choose between the picture and text
                        // layouts.
                        if (TextUtils.isEmpty(item.messageType)) {
                            break;
                        }
                        mImageLoader.loadImage(SRMessageCenterActivity.this, CommonImageConfigImpl.builder()
                                .url(StringUtils.null2EmptyStr(item.avatar))
                                .placeholder(R.mipmap.w_default_yellow)
                                .imageView(holder.getView(R.id.iv_avatar))
                                .build());


                        // Shows the assistant section and watch-more link and hides the
                        // question-style parts, including the caption, so only the system title
                        // and body remain.
                        holder.setGone(R.id.ll_assit, true);
                        holder.setGone(R.id.ll_watch_more, true);
                        holder.setGone(R.id.first_answer, false);
                        holder.setGone(R.id.ll_comment_layout, false);
                        holder.setGone(R.id.tv_title, false);
                        holder.setGone(R.id.tv_second_tips, false);

                        holder.setText(R.id.tv_system_title, item.title);


                        // APP messages get no click target: the listener is set to null and the
                        // watch-more link is hidden, so a recycled row cannot keep an earlier
                        // handler.
                        if (item.eventType.equals("APP")) {
                            holder.setGone(R.id.ll_watch_more, false);
                            holder.getView(R.id.ll_root_view).setOnClickListener(null);
                        } else {
                            holder.getView(R.id.ll_root_view).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The listener checks eventType again when clicked. TEACHER
                                    // passes eventData as the teacher id, and WEB passes it as the
                                    // address for the in-app web page.
                                    if (item.eventType.equals("TEACHER")) {
                                        RouterHelper.getPostcardWithAnim("/srjy/TeacherDetailActivity").withString("teacherId", item.eventData).withBoolean("isFromTeahcer", true).navigation(SRMessageCenterActivity.this);
                                    } else if (item.eventType.equals("WEB")) {
                                        ActivityHelper.goH5(SRMessageCenterActivity.this, "" + item.eventData, "[信息中心]", true);
                                    }

                                }
                            });
                        }
                        // PICTURE messages show a cover image instead of the text body; any other
                        // non-empty type shows item.content as text.
                        if (item.messageType.equals("PICTURE")) {
                            holder.setGone(R.id.tv_system_content, false);
                            holder.setGone(R.id.iv_msg_cover, true);
                            ImageView mIvMsgCover = holder.getView(R.id.iv_msg_cover);
                            // Glide loads the image as a Bitmap into a custom target, so its real
                            // width and height are known before the view is sized.
                            Glide.with(SRMessageCenterActivity.this).asBitmap()
                                    .load(item.imageUrl)
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                                            // Worked example: a screen width of 1080 gives a cover
                                            // width of 756, and an image of 600 by 400 gets a
                                            // height of 756 × 400 / 600 = 504, which keeps the
                                            // image's aspect ratio.
                                            int width = resource.getWidth();
                                            int height = resource.getHeight();

                                           // 按屏宽的 70% 等比缩放封面
                                           int realHeight = ((int) (SystemInfoCache.width*0.7) * height) / width;

                                           // The layout params object is changed in place, then
                                           // the bitmap is set on the view.
                                           ViewGroup.LayoutParams params = mIvMsgCover.getLayoutParams();
                                           params.height = realHeight;
                                           params.width = (int) (SystemInfoCache.width*0.7);
                                           mIvMsgCover.setImageBitmap(resource);

                                        }
                                    });
                        } else {
                            // Hides the cover and shows the text; "" + content shows a null
                            // content as the text "null".
                            holder.setGone(R.id.iv_msg_cover, false);
                            holder.setGone(R.id.tv_system_content, true);
                            holder.setText(R.id.tv_system_content, "" + item.content);
                        }

                        break;


                }

            }

            @Override
            public int getItemCount() {
                // The row count follows mAllDatalist, so finishLoadData must call
                // notifyDataSetChanged after each change to that list.
                return mAllDatalist.size();
            }
        };
        // Adds the row adapter to the delegate adapter; without this call the RecyclerView would
        // show nothing.
        mDelegateAdapter.addAdapter(mMicroCourseAdapter);
    }

    private void initListeners() {

        // One listener handles both gestures. Each one first sets isFirstLoadData so
        // finishLoadData knows whether it may change the status view.
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more leaves the status view as it is and only appends rows.
                isFirstLoadData = false;
                doListRequest(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh counts as a first load, so an empty or failed result can
                // switch the screen to the empty or error view.
                isFirstLoadData = true;
                doListRequest(true);

            }
        });

        // Retry from the error view shows the loading state first, then reloads from scratch
        // through the refresh path.
        mStatusView.setOnRetryClickListener(v -> {
            mStatusView.showLoading();
            isFirstLoadData = true;
            doListRequest(true);
        });
    }

    /**
     * isRefresh is passed to the presenter and comes back in onSucc or onFail, where it decides
     * whether rows are replaced or appended.
     */
    private void doListRequest(boolean isRefresh) {


        // Permissions are requested again on every load, including load-more, alongside the
        // message request.
        mPresenter.getUserPermission();
        mPresenter.getAllMessage(isRefresh);
    }

    @Override
    public void getUserPermissionSuccess(List<PermissionResult> response) {
        // Null entries and entries without a permission string are skipped; if any entry grants
        // the answer permission, the answer entry layout is shown.
        for (int i = 0; i < response.size(); i++) {
            if (response.get(i) != null&&response.get(i).permission!=null) {
                if (response.get(i).permission.equals("question:answer")) {//问题回答权限
                    mCrAnswerLayout.setVisibility(View.VISIBLE);
                }


            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws if the message is null, before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws if the intent is null, before ArmsUtils starts it.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }





    /**
     * 结束加载更多
     */
    private void finishLoadData(boolean isRefresh, boolean isOnError) {

        // The status view only changes on first-load-type requests. A failed or empty load-more
        // keeps the current content.
        if (isFirstLoadData) {
            if (isOnError) {
                mStatusView.showError();
            } else {
                // Only a non-null empty page shows the empty view; a null page falls through to
                // showContent.
                if (mCourseInfoBeanList != null && mCourseInfoBeanList.isEmpty()) {
                    mStatusView.showEmpty("暂无消息记录");
                } else {
                    mStatusView.showContent();
                }
            }
        }
        // A refresh replaces the list. After an error the old rows stay, and only the refresh
        // indicator is closed as failed.
        if (isRefresh) {
            if (!isOnError) {
                mAllDatalist.clear();
                if (mCourseInfoBeanList != null) {
                    mAllDatalist.addAll(mCourseInfoBeanList);
                }
                mMicroCourseAdapter.notifyDataSetChanged();
                mSmartRefreshLayout.finishRefresh(true);
                // A successful refresh re-enables load-more in case an earlier page had marked the
                // end of the data.
                mSmartRefreshLayout.setNoMoreData(false);
            } else {
                mSmartRefreshLayout.finishRefresh(false);
            }
        } else {
            if (!isOnError) {
                // A page of fewer than 20 rows, empty or null, is taken as the last one. For
                // example, 12 rows end load-more, while exactly 20 leave it enabled.
                if (mCourseInfoBeanList == null || mCourseInfoBeanList.isEmpty() || mCourseInfoBeanList.size() < 20) {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                } else {
                    mSmartRefreshLayout.finishLoadMore(true);
                }
                // Appends the new page after the rows already shown; a failed load-more keeps the
                // list unchanged.
                if (mCourseInfoBeanList != null) {
                    mAllDatalist.addAll(mCourseInfoBeanList);
                }
                mMicroCourseAdapter.notifyDataSetChanged();
            } else {
                mSmartRefreshLayout.finishLoadMore(false);
            }
        }

    }

    @Override
    public void onSucc(boolean isRefresh, MessageCenterResult body) {
        // The unread badge is shown only for a positive count; its text is set either way.
        if (body.replyCount>0) {
            mTvUnreadNum.setVisibility(View.VISIBLE);
        }else{
            mTvUnreadNum.setVisibility(View.GONE);
        }
        mTvUnreadNum.setText(String.valueOf(body.replyCount));
        // The page must be stored before finishLoadData runs, because that method reads
        // mCourseInfoBeanList rather than taking the list as a parameter.
        mCourseInfoBeanList = body.list;
        finishLoadData(isRefresh, false);

    }

    @Override
    public void onFail(boolean isRefresh, String code) {
        // On failure the stored page is not touched; finishLoadData with the error flag only
        // closes the indicators and, on first load, shows the error view.
        finishLoadData(isRefresh, true);
    }
}
