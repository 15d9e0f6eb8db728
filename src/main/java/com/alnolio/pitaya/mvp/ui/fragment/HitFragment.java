/*
 * Shows the ranking panel of a live broadcast room: the room anchor's name, avatar, rank, vote
 * count and vote state, plus the top three entries of the ranking list. All of it is read from a
 * BroadCaseDetailBean that must be handed in through setData before initData runs. initData sends
 * a share-info request, fills the views from that bean and sets up a horizontal list; the reply to
 * the request arrives in onShareWxInfoSuccess, which builds the share url and texts. Taps on the
 * avatar and rank slots open a web page through HtmlShareLiveActivity, the vote button either
 * votes or starts login, and the share item opens a bottom dialog. Vote changes made elsewhere
 * arrive as EventBus events on the VOTE_AND_WATCH_CHANGE tag.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.data.widget.BottomDialog;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.config.Api;
import com.alnolio.pitaya.di.component.DaggerHitComponent;
import com.alnolio.pitaya.di.module.HitModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.contract.HitContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.broadcast.BroadCaseDetailBean;
import com.alnolio.pitaya.mvp.model.bean.broadcast.VoteBean;
import com.alnolio.pitaya.mvp.presenter.HitPresenter;
import com.alnolio.pitaya.mvp.ui.activity.HtmlShareLiveActivity;
import com.alnolio.pitaya.mvp.ui.adapter.RecommendAdapter;
import com.work.srjy.wxapi.LoginActivity;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * ================================================
 * 直播 - 排名
 * <p>
 * ================================================
 */
public class HitFragment extends MySupportFragment<HitPresenter> implements HitContract.View {
    @BindView(R.id.tv_teacher_name)
    TextView mTvTeacherName;
    @BindView(R.id.iv_teacher_avatar)
    ImageView mIvTeacherAvatar;
    @BindView(R.id.tv_rank)
    TextView mTvRank;
    @BindView(R.id.iv_rank)
    ImageView mIvRank;
    @BindView(R.id.tv_vote)
    TextView mTvVote;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_banner)
    ImageView mIvBanner;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.iv_rank_second)
    ImageView mIvRankSecond;
    @BindView(R.id.iv_rank_first)
    ImageView mIvRankFirst;
    @BindView(R.id.iv_rank_third)
    ImageView mIvRankThird;
    @BindView(R.id.tv_rank_second)
    TextView mTvRankSecond;
    @BindView(R.id.tv_rank_first)
    TextView mTvRankFirst;
    @BindView(R.id.tv_rank_third)
    TextView mTvRankThird;
    /**
     * Bound to the tv_vote_action view. Its text shows whether the anchor has already been voted
     * for, and a tap on it runs vote().
     */
    @BindView(R.id.tv_vote_action)
    TextView mTvNoteAction;
    /**
     * The three rank slots are the click targets for the first, second and third ranked entries.
     * setUpView makes a slot visible only when the list has an entry at that index.
     */
    @BindView(R.id.first_content)
    AutoLinearLayout mFirstContent;
    @BindView(R.id.second_content)
    AutoLinearLayout mSecondContent;
    @BindView(R.id.third_content)
    AutoLinearLayout mThirdContent;

    /**
     * Injected by setupFragmentComponent and used as the adapter of the horizontal list.
     */
    @Inject
    RecommendAdapter mAdapter;
    /**
     * Room detail supplied by setData. Every view update and every click handler reads it, so it
     * must be set before initData.
     */
    private BroadCaseDetailBean mBroadCastCourseDetail;
    /**
     * Share link, title and subtitle, filled by onShareWxInfoSuccess with the anchor's id and name
     * put in. The share dialog sends whatever these fields hold at tap time, and they are null
     * until that reply has arrived.
     */
    private String mSUrl;
    private String mSTitle;
    private String mSSubtitle;

    public static final String BANNER_TYPE_H5 = "H5";
    public static final String BANNER_TYPE_COURSE = "COURSE";

    public static HitFragment newInstance() {
        return new HitFragment();
    }

    /**
     * Builds the Dagger component from this view and the host activity, then injects mPresenter
     * and mAdapter. initData depends on both fields being set.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHitComponent
                .builder()
                .appComponent(appComponent)
                .hitModule(new HitModule(this))
                .wexinModule(new WexinModule(getActivity()))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hit, container, false);
    }

    /**
     * The share request goes out first and its reply is handled later in onShareWxInfoSuccess. The
     * view fill and the list setup run straight after it, reading mBroadCastCourseDetail
     * synchronously.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        initShareDialog();
        setUpView();
        setupRecyclerView();
    }

    /**
     * Lays the list out horizontally and attaches the injected adapter to it.
     */
    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
    }

    /**
     * Fills the header from the room's anchor and the podium from getRankAnchorList. The banner
     * image is hidden on every call.
     */
    private void setUpView() {
        BroadCaseDetailBean.BroadcastRoomBean.AnchorBean anchor = mBroadCastCourseDetail.getBroadcastRoom().getAnchor();
        List<BroadCaseDetailBean.RankAnchorListBean> rankAnchorList = mBroadCastCourseDetail.getRankAnchorList();

        mIvBanner.setVisibility(View.GONE);

        mTvTeacherName.setText(anchor.getName());
        GlideArms.with(getActivity())
                .load(anchor.getAvatarCover())
                .placeholder(R.mipmap.icon_my_avatar)
                .transform(new CircleCrop())
                .into(mIvTeacherAvatar);
        // voteRank is appended to the label, so a rank of 3 shows as 排名3.
        mTvRank.setText("排名" + String.valueOf(anchor.voteRank));
        // A vote count of 12 shows as 12票.
        mTvVote.setText(mBroadCastCourseDetail.getBroadcastRoom().getVoteCount() + "票");

        // Each pass matches exactly one of the three index checks, so only entries 0 to 2 reach a
        // slot and any later entries are skipped. With a list of two, the first and second slots
        // are filled and made visible, while the third slot is not touched and keeps the
        // visibility set in the layout. An empty list leaves all three slots as they were.
        for (int i = 0; i < rankAnchorList.size(); i++) {
            if (i == 0) {
                GlideArms.with(getActivity())
                        .load(rankAnchorList.get(0).getAvatarCover())
                        .placeholder(R.mipmap.icon_my_avatar)
                        .transform(new CircleCrop())
                        .into(mIvRankFirst);
                mTvRankFirst.setText(rankAnchorList.get(0).getName());
                mFirstContent.setVisibility(View.VISIBLE);
            } if (i == 1) {
                GlideArms.with(getActivity())
                        .load(rankAnchorList.get(1).getAvatarCover())
                        .placeholder(R.mipmap.icon_my_avatar)
                        .transform(new CircleCrop())
                        .into(mIvRankSecond);
                mTvRankSecond.setText(rankAnchorList.get(1).getName());
                mSecondContent.setVisibility(View.VISIBLE);
            } if (i == 2) {
                GlideArms.with(getActivity())
                        .load(rankAnchorList.get(2).getAvatarCover())
                        .placeholder(R.mipmap.icon_my_avatar)
                        .transform(new CircleCrop())
                        .into(mIvRankThird);
                mTvRankThird.setText(rankAnchorList.get(2).getName());
                mThirdContent.setVisibility(View.VISIBLE);
            }
        }

        // An isVote of 1 means the anchor has already been voted for; any other value shows the
        // plain vote label.
        if (mBroadCastCourseDetail.getBroadcastRoom().getAnchor().getIsVote() == 1) {
            mTvNoteAction.setText(R.string.label_vote_already);
        } else {
            mTvNoteAction.setText(R.string.label_vote);
        }
    }

    /**
     * Four of these views open a web page and one switches tabs. id is always the room anchor's id
     * and is passed to every page, including the pages of ranked entries.
     */
    @OnClick({R.id.iv_teacher_avatar, R.id.ll_go_introduce, R.id.first_content, R.id.second_content, R.id.third_content})
    public void onAvatarClick(View view) {
        String id = mBroadCastCourseDetail.getBroadcastRoom().getAnchor().getId();
        switch (view.getId()) {
            case R.id.iv_teacher_avatar:
                // {username} in the detail url becomes the cached username, or is removed when no
                // name is cached: with no name, ?user={username} becomes ?user=.
                String url = mBroadCastCourseDetail.getBroadcastRoom().getAnchor().detailUrl
                        .replace("{username}", (CurUserInfoCache.username == null ? "" : CurUserInfoCache.username));
                HtmlShareLiveActivity.goH5ShareActivity(getActivity(), mBroadCastCourseDetail.getBroadcastRoom().getAnchor().getName(), url, id);
                break;
            case R.id.first_content:
                // Slot 0 maps to list index 0, and likewise slots 1 and 2 map to indexes 1 and 2.
                // setUpView makes a slot visible only when that index exists.
                String url1 = mBroadCastCourseDetail.getRankAnchorList().get(0).detailUrl
                        .replace("{username}", (CurUserInfoCache.username == null ? "" : CurUserInfoCache.username));
                HtmlShareLiveActivity.goH5ShareActivity(getActivity(), mBroadCastCourseDetail.getRankAnchorList().get(0).getName(), url1, id);
                break;
            case R.id.second_content:
                String url2 = mBroadCastCourseDetail.getRankAnchorList().get(1).detailUrl
                        .replace("{username}", (CurUserInfoCache.username == null ? "" : CurUserInfoCache.username));
                HtmlShareLiveActivity.goH5ShareActivity(getActivity(), mBroadCastCourseDetail.getRankAnchorList().get(1).getName(), url2, id);
                break;
            case R.id.third_content:
                String url3 = mBroadCastCourseDetail.getRankAnchorList().get(2).detailUrl
                        .replace("{username}", (CurUserInfoCache.username == null ? "" : CurUserInfoCache.username));
                HtmlShareLiveActivity.goH5ShareActivity(getActivity(), mBroadCastCourseDetail.getRankAnchorList().get(2).getName(), url3, id);
                break;
            case R.id.ll_go_introduce:
                // Sends an empty string on the CHANGE_TAB2 tag for any subscribers of that tag;
                // nothing else happens here.
                EventBus.getDefault().post("", "CHANGE_TAB2");
                break;
            default:
                break;
        }
    }

    /**
     * Opens the full ranking page, passing the room anchor's id.
     */
    @OnClick(R.id.go_rank)
    public void goRank() {
        String id = mBroadCastCourseDetail.getBroadcastRoom().getAnchor().getId();
        // The username is spliced in by text replacement of username=&. For the name amy the query
        // becomes ?username=amy&from=APP.
        String url = (Api.URL+"/weixin/thinker/all_rank.html?username=&from=APP").replace("username=&", "username="+CurUserInfoCache.username+"&");
        HtmlShareLiveActivity.goH5ShareActivity(getActivity(), getString(R.string.label_all_rank), url, id);
    }

    /**
     * A logged-in user who has already voted gets a message instead of a second request. Otherwise
     * the vote is sent with the room's id, not the anchor's id.
     */
    @OnClick(R.id.tv_vote_action)
    public void vote() {
        if (CurUserInfoCache.isAlreadyLogin()) {
            if (mBroadCastCourseDetail.getBroadcastRoom().getAnchor().getIsVote() == 1) {
                showMessage(getString(R.string.label_vote_once));
            } else {
                mPresenter.vote(mBroadCastCourseDetail.getBroadcastRoom().getId());
            }
        } else {
            // 拉微信登录
            LoginActivity.openWXEntryActivity(getActivity());
        }
    }


    /**
     * Each share button first dismisses the dialog and then passes the stored share fields to the
     * presenter. The first argument is 0 for rl_share_wechat and 1 for rl_share_wechat_friends.
     */
    @OnClick(R.id.item_share_app)
    public void onShareAppClick() {
        BottomDialog.create(getActivity().getSupportFragmentManager())
                .setViewListener((vh, dialog) -> {
                    vh.findViewById(R.id.rl_share_wechat).setOnClickListener(v -> {
                        dialog.dismiss();
                        mPresenter.wechatShare(0, mSUrl, mSTitle, mSSubtitle, null);
                    });
                    vh.findViewById(R.id.rl_share_wechat_friends).setOnClickListener(v -> {
                        dialog.dismiss();
                        mPresenter.wechatShare(1, mSUrl, mSTitle, mSSubtitle, null);
                    });
                    vh.findViewById(R.id.cancel).setOnClickListener(v -> {
                        dialog.dismiss();
                    });
                })
                .setLayoutRes(R.layout.dialog_share_bottom)
                .show();
    }

    /**
     * The three keys go out as a single string joined by &.
     */
    private void initShareDialog() {
        // 请求接口取得 url, title 和 sub title
        mPresenter.getShareInfoFromServer("THINKER_VOTE_TEACHER&THINKER_VOTE_TEACHER_TITLE&THINKER_VOTE_TEACHER_SUBTITLE");
    }

    /**
     * The cast throws ClassCastException for anything other than a BroadCaseDetailBean. This is
     * the only place the field is assigned.
     */
    @Override
    public void setData(@NonNull Object data) {
        mBroadCastCourseDetail = (BroadCaseDetailBean) data;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * A null message is rejected before the snackbar is shown.
     */
    @Override
    public void showMessage(@NonNull String message) {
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

    }

    /**
     * Puts the anchor's id into {teacherId} of the url, and the anchor's name into {teacherName}
     * of the title and subtitle. For example, a title Vote for {teacherName} with an anchor named
     * A becomes Vote for A. All three strings must be non-null, since replace is called on each of
     * them.
     */
    @Override
    public void onShareWxInfoSuccess(String shareUrl, String shareTitle, String shareSubtitle, SystemVariableResponse systemVariableResponse) {
        mSUrl = shareUrl.replace("{teacherId}", mBroadCastCourseDetail.getBroadcastRoom().getAnchor().getId());
        mSTitle = shareTitle.replace("{teacherName}", mBroadCastCourseDetail.getBroadcastRoom().getAnchor().getName());
        mSSubtitle = shareSubtitle.replace("{teacherName}", mBroadCastCourseDetail.getBroadcastRoom().getAnchor().getName());
    }

    /**
     * Only the button label changes here. The count and the bean's isVote flag are changed only in
     * onVoteChange, and vote() reads that flag.
     */
    @Override
    public void voteSuccess() {
        setVoteAlready();
    }

    private void setVoteAlready() {
        mTvNoteAction.setText(R.string.label_vote_already);
    }

    /**
     * An isVote of 1 marks both the bean and the label as voted; other values leave both as they
     * were, so this handler never returns the state to not voted. The count is updated on every
     * event, so a vote of 13 shows as 13票.
     */
    @Subscriber(tag = "VOTE_AND_WATCH_CHANGE")
    public void onVoteChange(VoteBean bean) {
        if (bean.getIsVote() == 1) {
            mBroadCastCourseDetail.getBroadcastRoom().getAnchor().setIsVote(1);
            setVoteAlready();
        }
        mTvVote.setText(bean.getVote() + "票");
    }
}
