/*
 * Shows the chat list for a broadcast room and handles both live rooms and recorded playback. Room
 * data arrives through setData, and dealMsgSource picks the path. For a live room with a logged-in
 * user, it asks the presenter to join the chat group, and onEnterLessonSucc then starts the online
 * count, the message listener and the history load. For playback, it loads messages from the first
 * playback start time and reloads them on seek events from the event bus. Presenter callbacks fill
 * the adapter, toggle the ban and send flags, and keep an online count that goes to the host
 * activity and the event bus.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.RxLifecycleUtils;
import com.orhanobut.logger.Logger;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.eventbus.bean.MessageSendSuccessEvent;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.di.component.DaggerBroadcastMessageComponent;
import com.alnolio.pitaya.di.module.BroadcastMessageModule;
import com.alnolio.pitaya.mvp.contract.BroadcastMessageContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurChatRoomInfoCache;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.broadcast.BroadCaseDetailBean;
import com.alnolio.pitaya.mvp.model.bean.live.MessageBean;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackMsg;
import com.alnolio.pitaya.mvp.presenter.BroadcastMessagePresenter;
import com.alnolio.pitaya.mvp.ui.activity.BroadcastRoomActivity;
import com.alnolio.pitaya.mvp.ui.activity.NiuShangElectionActivity;
import com.alnolio.pitaya.mvp.ui.adapter.LiveMessageAdapter;
import com.alnolio.pitaya.unicorn.utils.SoftKeyBoardListener;
import com.yasic.bubbleview.BubbleView;
import com.zhy.autolayout.AutoRelativeLayout;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class BroadcastMessageFragment extends MySupportFragment<BroadcastMessagePresenter> implements BroadcastMessageContract.View {

    @BindView(R.id.recycler_view_message)
    @Nullable
    RecyclerView mChatRecyclerView;
    @BindView(R.id.swipe_refresh_layout)
    @Nullable
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.gif_color)
    BubbleView mGifView;
    @BindView(R.id.gif_praise)
    BubbleView mGifPraise;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.ll_praise)
    LinearLayout llPraise;
    @BindView(R.id.ll_bottom_reply)
    LinearLayout mBottomReplyLayout;
    @BindView(R.id.ll_bottom_praise)
    AutoRelativeLayout mBottomReplyPraise;
    @BindView(R.id.top_ll)
    LinearLayout mTopLL;
    @BindView(R.id.ll_send)
    LinearLayout llSend;
    /**
     * Timer from the last keyboard hide; it is also registered with addDispose, so unDispose in
     * onDestroyView releases it.
     */
    private Disposable disposable;

    /**
     * True while a pull-to-refresh load is running; it blocks another load until cancelRefresh
     * clears it.
     */
    private boolean mRefreshing = false;
    private boolean mShutStatusing = false;//当前聊天室是否被禁言
    /**
     * Cleared when a message goes to the presenter and set again only by the send success or
     * failure callback, so one send is pending at a time.
     */
    private boolean mIsEnableSendMsg = true; //是否可以发送消息
    LiveMessageAdapter mMessageAdapter;
    private BroadCaseDetailBean mBroadCastCourseDetail;
    private BroadCaseDetailBean.BroadcastRoomBean mLessonBean;
    /**
     * Start time of the first playback entry; seek progress is added to it to form a timestamp.
     */
    private long mStartTime;


    public static BroadcastMessageFragment newInstance() {
        return new BroadcastMessageFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerBroadcastMessageComponent //如找不到该类,请注意编译一下项目
                .builder()
                .appComponent(appComponent)
                .broadcastMessageModule(new BroadcastMessageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_broadcast_message, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRecyclerView(); //初始化消息列表
        initListeners();
        dealMsgSource();
    }

    /**
     * Pads both bottom bars by the keyboard height so they sit above it; a height of 0 restores
     * them.
     */
    private void setBottomReplyHeight(int height) {
        mBottomReplyLayout.setPadding(0, 0, 0, height);
        mBottomReplyPraise.setPadding(0, 0, 0, height);
    }

    /**
     * Sets up two bubble views, each with 50dp bottom padding: seven love icons for the ambient
     * bubbles and one praise icon for taps. The interval fires every 3 seconds and launches a love
     * bubble at the view's current size. Binding it to the lifecycle ends it together with the
     * fragment.
     */
    private void initGif() {
        List<Drawable> loveDrawables = new ArrayList<>();
        List<Drawable> praiseDrawables = new ArrayList<>();
        loveDrawables.add(getResources().getDrawable(R.mipmap.icon_love1));
        loveDrawables.add(getResources().getDrawable(R.mipmap.icon_love2));
        loveDrawables.add(getResources().getDrawable(R.mipmap.icon_love3));
        loveDrawables.add(getResources().getDrawable(R.mipmap.icon_love4));
        loveDrawables.add(getResources().getDrawable(R.mipmap.icon_love5));
        loveDrawables.add(getResources().getDrawable(R.mipmap.icon_love6));
        loveDrawables.add(getResources().getDrawable(R.mipmap.icon_love7));
        praiseDrawables.add(getResources().getDrawable(R.mipmap.icon_praise_color));
        mGifView.setDrawableList(loveDrawables);
        mGifView.setBottomPadding(ArmsUtils.dip2px(getActivity(), 50));
        mGifView.setOriginsOffset(0);
        mGifPraise.setDrawableList(praiseDrawables);
        mGifPraise.setBottomPadding(ArmsUtils.dip2px(getActivity(), 50));
        mGifPraise.setOriginsOffset(0);
        Observable.interval(3, TimeUnit.SECONDS).compose(RxLifecycleUtils.bindToLifecycle((IView) this))
                .subscribe(aLong ->
                        mGifView.startAnimation(mGifView.getWidth(), mGifView.getHeight()));
    }

    /**
     * Vertical message list whose adapter shows a half-screen empty layout while there are no
     * messages.
     */
    private void initRecyclerView() {
        mChatRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mMessageAdapter = new LiveMessageAdapter();
        mMessageAdapter.bindToRecyclerView(mChatRecyclerView);
        mMessageAdapter.setEmptyView(R.layout.layout_empty_view_half_screen);//设置空布局
        mChatRecyclerView.setAdapter(mMessageAdapter);
    }

    private void initListeners() {
        initRefreshLisenter();
        // When the keyboard shows, the bottom bars rise and the praise button is swapped for the
        // send button.
        SoftKeyBoardListener.setListener(getActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                setBottomReplyHeight(height);
                llPraise.setVisibility(View.GONE);
                llSend.setVisibility(View.VISIBLE);
            }

            @Override
            public void keyBoardHide(int height) {
                setBottomReplyHeight(0);
                // After a 200 ms delay on the main thread, the send button is hidden. The praise
                // button returns only for a live room; any other type, or no room yet, keeps it
                // hidden.
                disposable = Observable.timer(200, TimeUnit.MILLISECONDS).compose(DefaultTransformer.io_main()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (mLessonBean != null && mLessonBean.getBroadcastType().equals("LIVE")){
                            llPraise.setVisibility(View.VISIBLE);
                        }else {
                            llPraise.setVisibility(View.GONE);
                        }
                        llSend.setVisibility(View.GONE);
                    }
                });
                addDispose(disposable);
            }
        });
    }


    /**
     * The praise icon only plays a bubble. The send button sends the trimmed input unless the room
     * has marked the user as banned.
     */
    @OnClick({R.id.iv_praise_icon, R.id.ll_send})
    public void onSendMessage(View view) {
        if (view.getId() == R.id.iv_praise_icon) {
            mGifPraise.startAnimation(mGifPraise.getWidth(), mGifPraise.getHeight());
        } else if (view.getId() == R.id.ll_send) {
            if (mShutStatusing) {
                showMessage(getString(R.string.hint_has_been_banned));
            } else {
                sendMessage(mEtContent.getText().toString().trim());
            }
        }
    }

    private void initRefreshLisenter() {
        mRefreshLayout.setColorSchemeResources(R.color.Color58B8A1);
        // Pull-to-refresh loads older messages only when the cached request sequence is positive;
        // a null or zero sequence stops the spinner at once. mRefreshing drops repeated pulls
        // while one load is running.
        mRefreshLayout.setOnRefreshListener(() -> {
            if (!mRefreshing) {
                mRefreshing = true;              
                if (CurChatRoomInfoCache.reqMsgSeq != null && CurChatRoomInfoCache.reqMsgSeq > 0) {
                    mPresenter.loadMessages();
                } else {
                    cancelRefresh();
                }
            }
        });
    }

    /**
     * Returns early when no room data has arrived yet, and expects getBroadcastRoom to be
     * non-null.
     */
    private void dealMsgSource() {
        if (mBroadCastCourseDetail == null)
            return;
        mLessonBean = mBroadCastCourseDetail.getBroadcastRoom();
        if (mLessonBean.getBroadcastType().equals("LIVE")) {//如果是直播就进入房间并且初始化点赞图标
            // A live room with no logged-in user gets no chat join, no bottom bars and no bubbles.
            if (CurUserInfoCache.isAlreadyLogin()) {
                mPresenter.applyJoinRoom(mLessonBean.getAnchor().chatGroupId);
                llPraise.setVisibility(View.VISIBLE);
                mBottomReplyLayout.setVisibility(View.VISIBLE);
                mBottomReplyPraise.setVisibility(View.VISIBLE);
                // Lifts the top layout with a 40dp bottom margin to leave room for the bottom bar.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mTopLL.getLayoutParams();
                params.bottomMargin = ArmsUtils.dip2px(getActivity(), 40);
                initGif();
            }
        } else {
            // For playback with at least one entry, the first entry's start time becomes the base
            // for seeks, and the first message page is requested with the flag false. A null or
            // empty list loads nothing.
            if (mBroadCastCourseDetail.getPlaybackInfoList() != null && mBroadCastCourseDetail.getPlaybackInfoList().size() > 0) {
                mStartTime = mBroadCastCourseDetail.getPlaybackInfoList().get(0).getStartTime();
                mPresenter.getPlaybackMsgList(mLessonBean.getId(), mStartTime, false);
            }
        }
    }

    /**
     * Stops the spinner only if a refresh was marked as running, then clears the flag in every
     * case.
     */
    private void cancelRefresh() {
        if (mRefreshLayout != null && mRefreshing) {
            mRefreshLayout.setRefreshing(false);
        }
        mRefreshing = false;
    }

    /**
     * Number of setData calls so far.
     */
    public int count = 0;

    /**
     * The first call only stores the data and leaves processing to dealMsgSource in initData. Each
     * later call stores and processes the data at once, so a second room detail joins or reloads
     * immediately.
     */
    @Override
    public void setData(@Nullable Object data) {
        this.mBroadCastCourseDetail = (BroadCaseDetailBean) data;
        if (count != 0) {
            dealMsgSource();
        }
        count++;
    }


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
     * Empty input shows a hint. Input shorter than 300 characters is wrapped in an IM text
     * message, so 299 characters are sent and 300 show the too-long toast. If adding the text
     * element returns non-zero, the message is dropped silently, and while a previous send is
     * pending the new one is ignored.
     */
    public void sendMessage(String msg) {
        if (TextUtils.isEmpty(msg)) {
            ArmsUtils.makeText(getActivity(), getString(R.string.hint_input_message));
            return;
        } else if (msg.length() < 300) {
            TIMMessage msgItem = new TIMMessage();
            TIMTextElem elem = new TIMTextElem();
            elem.setText(msg);
            if (msgItem.addElement(elem) != 0) {
                return;
            }
            if (mIsEnableSendMsg) {
                mPresenter.sendGroupText(msgItem);
                mIsEnableSendMsg = false;
            }
        } else {
            ArmsUtils.makeText(getActivity(), getString(R.string.toast_input_string_too_long));
        }
    }

    /**
     * Own messages also post MESSAGE_SEND_SUCCESS on the event bus, clear the input and hide the
     * keyboard. Every message, own or received, is appended, and the list scrolls to the last
     * item.
     */
    @Override
    public void onNewMessageSend(MessageBean messageBean) {
        if (messageBean.isSelf()) {
            EventBus.getDefault().post(new MessageSendSuccessEvent(), "MESSAGE_SEND_SUCCESS");
            mMessageAdapter.getData().add(messageBean);
            mMessageAdapter.notifyDataSetChanged();
            mChatRecyclerView.smoothScrollToPosition(mMessageAdapter.getItemCount() - 1);
            mEtContent.setText("");
            KeyboardUtil.hideKeyboard(mEtContent);
        } else if (!mChatRecyclerView.canScrollVertically(1)) {
            mMessageAdapter.getData().add(messageBean);
            mMessageAdapter.notifyDataSetChanged();
            mChatRecyclerView.smoothScrollToPosition(mMessageAdapter.getItemCount() - 1);
        } else {
            mMessageAdapter.getData().add(messageBean);
            mMessageAdapter.notifyDataSetChanged();
            mChatRecyclerView.smoothScrollToPosition(mMessageAdapter.getItemCount() - 1);
        }
    }

    @Override
    public void onNewMessageSendFail(String msg) {
        showMessage(msg);
        // Either send result, failure here or success below, reopens sending.
        mIsEnableSendMsg = true;
    }

    @Override
    public void onNewMessageSendSuccess() {
        mIsEnableSendMsg = true;
    }

    @Override
    public void onEnterLessonFail(String msg) {
        this.showMessage(msg);
    }

    @Override
    public void onEnterLessonSucc() {//进入房间成功后得到在线人数
        // The online count uses the room id from the course detail, while the message listener
        // uses the cached chat room id.
        mPresenter.onLineCount(mBroadCastCourseDetail.getBroadcastRoom().getId());
        mPresenter.initTIMListener(CurChatRoomInfoCache.roomId);//监听消息
        mPresenter.loadMessages();//查询历史消息
    }


    /**
     * The page is reversed before display. With an empty adapter it becomes the whole list.
     * Otherwise it is inserted at the top as older history, and the list is nudged 40 pixels
     * upward. Either way the refresh spinner stops.
     */
    @Override
    public void onMessageLoadedSuccess(List<MessageBean> list) {
        int size = mMessageAdapter.getItemCount();
        Collections.reverse(list);
        if (size <= 0) {
            mMessageAdapter.setNewData(list);
        } else {
            mMessageAdapter.addData(0,list);
            mChatRecyclerView.smoothScrollBy(0, -40);
        }
        cancelRefresh();
    }


    @Override
    public void onMessageLoadedFail(String msg) {
        this.showMessage(msg);
        cancelRefresh();
    }


    @Override
    public void onShutNotifyListener() {
        // The ban flag is checked only when the send button is tapped.
        mShutStatusing = true;
    }

    @Override
    public void onUnShutNotifyListener() {
        mShutStatusing = false;
    }

    /**
     * Running online count, set by onCountSuccess and adjusted by join and quit events.
     */
    private long mOnLineCount;
    /**
     * Set once the first count request finishes, whether it succeeds or fails; until then, join
     * and quit events are ignored. For example, a count of 10 becomes 11 after a join and 10 again
     * after a quit.
     */
    private boolean isLoadCountFinish;

    /**
     * 获取在线人数成功
     */
    @Override
    public void onCountSuccess(Long onLineCount) {
        isLoadCountFinish = true;
        mOnLineCount = onLineCount;
        onGroupMemberNumChange(mOnLineCount);
    }

    @Override
    public void onCountFail(String msg) {//获取失败时改为查询群组信息
        // Marking the load finished even on failure lets later join and quit events count from the
        // current value, which is 0 if no count ever arrived.
        isLoadCountFinish = true;
        mPresenter.getGroupInfo();
    }

    /**
     * 有成员加入时在线人数加一
     */
    @Override
    public void onMemberJoin(long getMember) {
        if (isLoadCountFinish) {
            mOnLineCount = mOnLineCount + 1;
            onGroupMemberNumChange(mOnLineCount);
            Logger.d("在线人数增加====" + mOnLineCount);
        }
    }

    /**
     * 有成员退出时在线人数减一
     */
    @Override
    public void onMemberQuit(long quitMember) {
        if (isLoadCountFinish) {
            mOnLineCount = mOnLineCount - 1;
            onGroupMemberNumChange(mOnLineCount);
            Logger.d("在线人数减少====" + mOnLineCount);
        }
    }

    @Override
    public void onGroupMemberNumChange(long onLineCount) {//把在线人数分发给activity
        // Only these two host activities receive the count directly; any host also gets it through
        // the event bus post below.
        if (getActivity() instanceof BroadcastRoomActivity) {
            ((BroadcastRoomActivity) getActivity()).setlineNumber(onLineCount);
        }

        if (getActivity() instanceof NiuShangElectionActivity){
            ((NiuShangElectionActivity) getActivity()).setlineNumber(onLineCount);
        }

        EventBus.getDefault().post(onLineCount, "TAG_GROUP_MEMBER_CHANGE");//广播在线人数变化
    }

    /**
     * 准备退出时逻辑交由prensenter处理
     */
    @Override
    public void readyToQuit() {
        mPresenter.quitAVRoom();
    }

    @Override
    public void onPlaybackMsgListFail(String msg) {
        LogUtils.debugInfo(msg);
    }

    @Override
    public void onPlaybackMsgLoaded(PlaybackMsg playbackMsg) {
        // A null result is ignored. The first page fills an empty adapter, later pages are
        // appended after the current messages, and the list scrolls to the newest item.
        if (playbackMsg != null) {
            List<MessageBean> list = playbackMsg.toMessageList();
            if (mMessageAdapter.getData().size() == 0) {
                mMessageAdapter.setNewData(list);
            } else {
                mMessageAdapter.addData(list);
            }
            mChatRecyclerView.smoothScrollToPosition(mMessageAdapter.getItemCount() - 1);
        }
    }

    @Override
    public void onPlaybackMsgFail(String msg) {
        LogUtils.debugInfo(msg);
    }

    /**
     * Runs on each playback progress change and looks up messages for start time plus progress.
     */
    @Subscriber(tag = "TAG_PROGRESS_CHANGE")
    public void onSeekChange(int progress) {
        mPresenter.getMsgByTimestamp(getCurTimestamp(progress));
    }

    /**
     * A drag seek requests a fresh list from the new position with the flag true and empties the
     * list at once, so old messages vanish before the new ones arrive. It needs mLessonBean to be
     * set.
     */
    @Subscriber(tag = "SEEK_DRAG")
    public void onSeekDrag(int progress) {
        mPresenter.getPlaybackMsgList(mLessonBean.getId(), getCurTimestamp(progress), true);
        mMessageAdapter.getData().clear();
        mMessageAdapter.notifyDataSetChanged();
    }

    /**
     * Empties the chat list when a CLEAR_CHAT_DATA event arrives.
     */
    @Subscriber(tag = "CLEAR_CHAT_DATA")
    public void clearChatData(int progress) {
        mMessageAdapter.getData().clear();
        mMessageAdapter.notifyDataSetChanged();
    }

    /**
     * For example, a start time of 1000 and a progress of 250 give 1250, so both values must use
     * the same unit.
     */
    private long getCurTimestamp(int progress) {
        return mStartTime + progress;
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Disposes the keyboard timer and any other added subscriptions, then removes the presenter's
     * message listener so no message callbacks reach the destroyed views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unDispose();
        mPresenter.removeTIMListener();
    }


}
