/*
 * Shows the chat list for a lesson screen, either joined to a live IM group room or filled with
 * stored playback messages. The host passes the access flag through setData and the lesson through
 * setLessonBean, and both lead to dealMsgSourceData. For a logged-in user with access, lessonType
 * 1 and a groupId, it logs into IM if needed and joins the room. onJoinRoomSuccess then starts the
 * listener, history and online count. A logged-out user instead gets playback messages from the
 * first segment's start time, and seek or drag events reload them. onDestroyView quits the room
 * and removes the IM listener.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.orhanobut.logger.Logger;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.eventbus.bean.LoginEvent;
import com.alnolio.pitaya.di.component.DaggerLiveMsgComponent;
import com.alnolio.pitaya.im.base.LoginBusiness;
import com.alnolio.pitaya.mvp.contract.LiveMsgContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurChatRoomInfoCache;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.clerk.LessonHourBean;
import com.alnolio.pitaya.mvp.model.bean.course.PlaybackBean;
import com.alnolio.pitaya.mvp.model.bean.live.MessageBean;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackMsg;
import com.alnolio.pitaya.mvp.presenter.LiveMsgPresenter;
import com.alnolio.pitaya.mvp.ui.activity.BroadcastRoomActivity;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornUserInfoBean;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.LivePlayActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.UnicornOnlinePlayActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.UnicornLiveMsgAdapter;

import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * @desc 现场课、录播课聊天列表Fragment页
 */
public class LiveMsgFragment extends MySupportFragment<LiveMsgPresenter> implements LiveMsgContract.View {

    /**
     * Bound as optional, so this stays null if the layout has no recycler_view_message.
     */
    @BindView(R.id.recycler_view_message)
    @Nullable
    RecyclerView mChatRecyclerView;

    @BindView(R.id.swipe_refresh_layout)
    @Nullable
    SwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.top_ll)
    LinearLayout mTopLL;

    /**
     * Filled by LiveMsgFragment_MembersInjector, which writes this field directly, so it must not
     * be private.
     */
    @Inject
    UnicornLiveMsgAdapter mMessageAdapter;

    private Disposable disposable;
    /**
     * True while a pull-to-refresh history request is pending; it stops a second loadMessages call
     * and is cleared only by cancelRefresh.
     */
    private boolean mRefreshing = false;
    /**
     * Set from onUserSpeakNotify when speaking is not allowed; sendMessageClick then shows a hint
     * instead of sending.
     */
    private boolean mShutStatusing = false;
    private LessonHourBean mLessonBean;
    /**
     * Current playback segment; its startTime is the base that seek offsets are added to in
     * getCurTimestamp.
     */
    private PlaybackBean mPlaybackBean;
    /**
     * Starts from the queried count minus 2, then moves by one on each member join or quit event.
     */
    private long mOnLineCount;
    private boolean isLoadCountFinish;
    //Activity传递过来是否拥有的真值，通过setData按Integer接收
    private int haveIt;
    public int count = 0;

    /**
     * Keeps the course code in the argument bundle under COURSE_CODE, so Android restores it when
     * it re-creates the fragment.
     */
    public static LiveMsgFragment newInstance(String courseCode) {
        LiveMsgFragment fragment = new LiveMsgFragment();
        Bundle bundle = new Bundle();
        bundle.putString("COURSE_CODE", courseCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injection fills mMessageAdapter, which initRecyclerView dereferences during initData.
        DaggerLiveMsgComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_live_msg, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The adapter is bound before any loading starts, so results always have a list to land
        // in. dealMsgSourceData does nothing here until a lesson has been set.
        initRecyclerView();
        initListeners();
        dealMsgSourceData();
    }

    private void initListeners() {
        initRefreshLisenter();
    }

    private void initRecyclerView() {
        mChatRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Binding first gives the adapter the RecyclerView that setEmptyView(int) inflates its
        // layout into.
        mMessageAdapter.bindToRecyclerView(mChatRecyclerView);
        mMessageAdapter.setEmptyView(R.layout.statusview_empty_view);
        mChatRecyclerView.setAdapter(mMessageAdapter);
    }

    private boolean isHaveIt() {
        return haveIt == 1;
    }

    private void initRefreshLisenter() {
        mRefreshLayout.setColorSchemeResources(R.color.Color58B8A1);
        // History paging only applies to live lessons (lessonType 1); for any other lesson, or
        // when none is set, the spinner is stopped at once.
        mRefreshLayout.setOnRefreshListener(() -> {
            if (mLessonBean == null || mLessonBean.lessonType.intValue() != 1) {
                mRefreshLayout.setRefreshing(false);
                return;
            }
            // A second pull while one is pending is dropped; the pending request's callback stops
            // the spinner.
            if (mRefreshing) {
                return;
            }
            //为下拉刷新设置状态值
            mRefreshing = true;
            // Item 0 is the oldest shown message, so its msgId marks where the older page should
            // start; with an empty list there is no anchor and the refresh ends.
            if (mMessageAdapter.getData().size() > 0) {
                MessageBean bean = mMessageAdapter.getItem(0);
                //获取比当前消息msgId更早的消息列表
                mPresenter.loadMessages(mLessonBean.groupId, bean.msgId);
            } else {
                cancelRefresh();
            }
        });
    }

    /**
     * 取消数据刷新
     */
    private void cancelRefresh() {
        // Only touches the widget when a refresh was flagged, but always clears the flag so the
        // next pull is accepted.
        if (mRefreshLayout != null && mRefreshing) {
            mRefreshLayout.setRefreshing(false);
        }
        mRefreshing = false;
    }

    /**
     * Called from initData, setLessonBean and onRefreshUI. Each call that passes all checks starts
     * an IM login or a room join again. haveIt must already be 1 when the lesson arrives, or the
     * setup waits for EVENT_COURSE_VIDEO_REFRESH.
     */
    private void dealMsgSourceData() {
        if (mLessonBean == null) {
            return;
        }
        if (!isHaveIt()) {
            //没有权限，不允许加入IM房间
            return;
        }
        if (1 != mLessonBean.lessonType || TextUtils.isEmpty(mLessonBean.groupId)) {
            //课程类型不匹配，不加入房间
            return;
        }

        // The bottom-margin change casts mTopLL's params to RelativeLayout.LayoutParams, so top_ll
        // must sit inside a RelativeLayout.
        if (CurUserInfoCache.isAlreadyLogin()) {
            /* 已登录状态 接入现场课房间 */
            /* 先判断IM是否登录 */
            if (!LoginBusiness.isReadyLoginIM()) {
                imLogin();
            } else {
                mPresenter.applyJoinRoom(mLessonBean.groupId);
            }

            /* 处理直播类型视图 */
            getCurActivity().dealLiveTypeView();
            ((RelativeLayout.LayoutParams) mTopLL.getLayoutParams()).bottomMargin = ArmsUtils.dip2px(getActivity(), 40f);

        } else {
            /* 未登录状态 拉取第一段回放的消息 */
            if (mLessonBean == null || mLessonBean.playInfoList == null || mLessonBean.playInfoList.size() == 0)
                return;
            // Only the first playback segment is used here; later segments come through
            // changePlaybackBean, and a null startTime requests nothing.
            mPlaybackBean = mLessonBean.playInfoList.get(0);
            if (mPlaybackBean.startTime != null)
                mPresenter.getPlaybackMsgList(mLessonBean.groupId, mPlaybackBean.startTime, false);
        }
    }

    /**
     * 是否显示聊天回复布局
     *
     * @return
     */
    public boolean canShowReplyLayout() {
        // Same tests as the join branch of dealMsgSourceData, so the reply box shows exactly when
        // the user would be in the live room; keep the two in step.
        if (mLessonBean == null) {
            return false;
        }
        if (!isHaveIt()) {
            //没有权限，不允许加入IM房间
            return false;
        }
        return 1 == mLessonBean.lessonType
                && !TextUtils.isEmpty(mLessonBean.groupId)
                && CurUserInfoCache.isAlreadyLogin();
    }

    /**
     * Callers assume the host is a LivePlayActivity; any other host makes this cast throw
     * ClassCastException.
     */
    private LivePlayActivity getCurActivity() {
        return (LivePlayActivity) getActivity();
    }

    /**
     * Requires mLessonBean to be set already, since its groupId is read whenever startTime is
     * non-null.
     */
    public void changePlaybackBean(PlaybackBean mPlaybackBean) {
        this.mPlaybackBean = mPlaybackBean;
        if (mPlaybackBean.startTime != null) {
            mPresenter.getPlaybackMsgList(mLessonBean.groupId, mPlaybackBean.startTime, true);
        }
    }

    /**
     * IM登录函数
     */
    private void imLogin() {
        // Reads username and userSig from CurUserInfoCache on every attempt, and a successful
        // login goes straight on to joining the lesson's room.
        LoginBusiness.loginIm(CurUserInfoCache.username, CurUserInfoCache.userSig, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                //按错误码重试登录或重新获取用户信息
                if (code == 6208) {
                    imLogin();
                } else if (code == 70001) {
                    mPresenter.getUserInfo();
                }
            }

            @Override
            public void onSuccess() {
                // im登录成功，加入房间
                mPresenter.applyJoinRoom(mLessonBean.groupId);
            }
        });
    }

    public void setLessonBean(LessonHourBean mLessonBean) {
        this.mLessonBean = mLessonBean;
        dealMsgSourceData();
    }

    public void sendMessageClick(String messageContent) {
        if (mShutStatusing) {
            showMessage(getString(R.string.hint_has_been_banned));
            return;
        }
        sendChatMessage(messageContent);
    }

    /**
     * value is an offset from the current segment's start, e.g. startTime 1000 and value 250 ask
     * for messages at 1250.
     */
    @Subscriber(tag = "TAG_PROGRESS_CHANGE")
    public void onSeekChange(final int value) {
        mPresenter.getMsgByTimestamp(getCurTimestamp(value));
    }

    /**
     * 拖动进度条
     *
     * @param value
     */
    @Subscriber(tag = "SEEK_DRAG")
    public void onSeekDrag(int value) {
        // The request goes out before the list is cleared; a reply that arrives after the clear
        // sees an empty adapter, so onPlaybackMsgLoaded replaces the list instead of appending to
        // it.
        mPresenter.getPlaybackMsgList(mLessonBean.groupId, getCurTimestamp(value), true);
        mMessageAdapter.getData().clear();
        mMessageAdapter.notifyDataSetChanged();
    }

    //清除所有聊天数据
    @Subscriber(tag = "CLEAR_CHAT_DATA")
    public void clearChatData(int value) {
        // The event value is ignored; any CLEAR_CHAT_DATA post empties the list.
        mMessageAdapter.getData().clear();
        mMessageAdapter.notifyDataSetChanged();
    }

    /**
     * 获取当前时间戳
     *
     * @param value 相对回放开始时间的偏移
     * @return
     */
    private long getCurTimestamp(int value) {
        // With no segment chosen, the offset is returned as an absolute timestamp, e.g. 250 stays
        // 250.
        if (mPlaybackBean != null) {
            return mPlaybackBean.startTime + value;
        } else {
            return value;
        }
    }

    /**
     * 发送消息
     *
     * @param content
     */
    public void sendChatMessage(String content) {
        // Empty or null input shows a hint instead of sending.
        if (TextUtils.isEmpty(content)) {
            ArmsUtils.makeText(getActivity(), getString(R.string.hint_input_message));
            return;
        }
        // Content of 299 characters or fewer is sent; 300 or more shows a too-long hint.
        if (content.length() < 300) {
            //构造一条消息
            TIMMessage msg = new TIMMessage();
            //添加文本内容
            TIMTextElem elem = new TIMTextElem();
            elem.setText(content);
            //添加文本消息
            if (msg.addElement(elem) != 0) {
                // A non-zero result means the element was not added, and the send is dropped
                // without any message.
                return;
            }
            // The loading dialog works as a send lock: while it is showing, further sends are
            // ignored until onSendChatMessageFail hides it.
            if (!isDialogShowing()) {
                showLoading();
                mPresenter.sendChatMessage(msg);
            }
        } else {
            ArmsUtils.makeText(getActivity(), getString(R.string.toast_input_string_too_long));
        }
    }

    /**
     * 刷新UI 状态
     *
     * @param event
     */
    @Subscriber(tag = "EVENT_COURSE_VIDEO_REFRESH")
    public void onRefreshUI(LoginEvent event) {
        // The event's content is not read; receiving it grants access and runs room setup again.
        haveIt = 1;
        dealMsgSourceData();
    }

    @Override
    public void setData(@Nullable Object data) {
        // data must be a non-null Integer, because the cast unboxes it; anything else throws.
        haveIt = (int) data;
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
        ToastUtil.showShort(getActivity().getApplicationContext(), message);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onUserInfoSuccess(UnicornUserInfoBean userInfo) {
        // Ends the 70001 branch of imLogin by trying the IM login again with the refreshed user
        // info.
        imLogin();
    }

    @Override
    public void onUserInfoFail(String failMsg) {

    }

    @Override
    public void onJoinRoomFail(String errorMsg) {
        showMessage(errorMsg);
    }

    @Override
    public void onJoinRoomSuccess() {
        if (mPresenter != null) {
            // The listener is registered first so that live messages arriving during the history
            // fetch are not missed. A null anchor requests the newest page.
            mPresenter.initTIMListener(CurChatRoomInfoCache.roomId);
            //加入房间后主动拉取历史记录
            mPresenter.loadMessages(mLessonBean.groupId, null);
            //IM SDK 获取在线人数
            mPresenter.queryOnLineNumByTIM();
        }
    }

    @Override
    public void onQueryOnlineNumSuccess(Long number) {
        isLoadCountFinish = true;

        //在线人数减2，最小为0
        mOnLineCount = number - 2L;
        // Clamped at zero, e.g. a reported 5 gives 3, while a reported 1 gives -1 and is raised to
        // 0.
        mOnLineCount = mOnLineCount < 0 ? 0 : mOnLineCount;
        updateOnlineNum(mOnLineCount);
    }

    @Override
    public void onQueryOnlineNumFail(String errorMsg) {
        isLoadCountFinish = true;
    }

    @Override
    public void onMemberJoin(long countNum) {
        mOnLineCount++;
        updateOnlineNum(mOnLineCount);

        Logger.d("在线人数增加====" + mOnLineCount);
    }

    @Override
    public void onMemberQuit(long countNum) {
        mOnLineCount--;
        updateOnlineNum(mOnLineCount);

        Logger.d("在线人数减少====" + mOnLineCount);
    }

    @Override
    public void onMessageLoadedSuccess(List<MessageBean> msgList) {
        int msgNum = mMessageAdapter.getItemCount();
        // Reverses the caller's list in place so the page matches the adapter order, where item 0
        // is the oldest message and becomes the next paging anchor.
        Collections.reverse(msgList);
        if (msgNum <= 0) {
            //当前消息列表为空，直接展示消息列表
            mMessageAdapter.setNewData(msgList);
        } else {
            //将下拉获取的历史消息展示在消息列表中
            mMessageAdapter.addData(0, msgList);
            // After prepending older messages, the view scrolls up by 40 pixels to hint that new
            // content appeared above.
            mChatRecyclerView.smoothScrollBy(0, -40);
        }
        //取消刷新状态
        cancelRefresh();
    }

    @Override
    public void onMessageLoadedFail(String errorMsg) {
        // The refresh state is cleared on failure too; otherwise mRefreshing would stay true and
        // block every later pull.
        showMessage(errorMsg);

        //取消刷新状态
        cancelRefresh();

    }

    @Override
    public void onSendChatMessageSuccess(MessageBean messageBean) {
        // Handles both the user's own sends and incoming messages: an own message also clears the
        // host's input box, and every message is appended, followed by a scroll to the last item.
        if (messageBean.isSelf()) {
            //如果是自己则直接通知展示到聊天区域
            getCurActivity().clearEditContent();
            mMessageAdapter.getData().add(messageBean);
            mMessageAdapter.notifyDataSetChanged();
            mChatRecyclerView.smoothScrollToPosition(mMessageAdapter.getItemCount() - 1);
        } else {
            //如果是其他人则判断是否已滑动到底部，两种情况都追加并滚动到最新
            if (!mChatRecyclerView.canScrollVertically(1)) {
                mMessageAdapter.getData().add(messageBean);
                mMessageAdapter.notifyDataSetChanged();
                mChatRecyclerView.smoothScrollToPosition(mMessageAdapter.getItemCount() - 1);
            } else {
                mMessageAdapter.getData().add(messageBean);
                mMessageAdapter.notifyDataSetChanged();
                mChatRecyclerView.smoothScrollToPosition(mMessageAdapter.getItemCount() - 1);
            }
        }
    }

    @Override
    public void onSendChatMessageFail(String errorMsg) {
        // Hiding the loading dialog here releases the send lock checked in sendChatMessage.
        hideLoading();
        showMessage(errorMsg);
    }

    @Override
    public void onNewMsgSendSuccess() {

    }

    @Override
    public void onUserSpeakNotify(boolean canSpeak) {
        mShutStatusing = !canSpeak;
    }

    @Override
    public void onPlaybackMsgLoaded(PlaybackMsg msg) {
        // A null result is ignored. Otherwise the messages are appended after the existing ones,
        // or replace an empty list, and the view scrolls to the newest.
        if (msg != null) {
            List<MessageBean> msgList = msg.toMessageList();
            if (mMessageAdapter.getData().size() == 0) {
                //当前消息列表为空，直接展示消息列表
                mMessageAdapter.setNewData(msgList);
            } else {
                //将回放消息追加到消息列表末尾
                mMessageAdapter.addData(msgList);
            }
            mChatRecyclerView.smoothScrollToPosition(mMessageAdapter.getItemCount() - 1);
        }
    }

    /**
     * 更新在线人数
     *
     * @param onlineCount
     */
    public void updateOnlineNum(long onlineCount) {
        // Passes the count to whichever of three host types is attached; any other host drops it.
        if (getActivity() instanceof BroadcastRoomActivity) {
            ((BroadcastRoomActivity) getActivity()).setlineNumber(onlineCount);
        } else if (getActivity() instanceof UnicornOnlinePlayActivity) {
            ((UnicornOnlinePlayActivity) getActivity()).setlineNumber(onlineCount);
        } else if (getActivity() instanceof LivePlayActivity) {
            ((LivePlayActivity) getActivity()).setlineNumber(onlineCount);
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The room is quit only when a lesson was set, but the IM listener is removed in every
        // case.
        unDispose();
        //退出房间
        if (mLessonBean != null) {
            mPresenter.quitRoom(mLessonBean.groupId);
        }
        //关闭IM监听
        mPresenter.removeTIMListener();
    }
}
