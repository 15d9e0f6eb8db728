/*
 * Shows the chat panel of a broadcast room in one of two modes, chosen from the course detail
 * passed to setData. For a live room it joins the chat group through the presenter, loads history
 * and tracks the online count. For a playback it fetches recorded messages keyed by a timestamp
 * built from the player's seek position. The presenter drives the view through the contract
 * callbacks, while EventBus events bring in input text, seeks and clear requests and send out
 * keyboard, send-success and online-count events. Shared state includes the refresh guard, the
 * mute flag, the online count and the playback start time.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.alnolio.pitaya.mvp.contract.NiushangMessageContract;
import com.alnolio.pitaya.mvp.di.component.DaggerNiushangMessageComponent;
import com.alnolio.pitaya.mvp.di.module.NiushangMessageModule;
import com.alnolio.pitaya.mvp.model.api.cache.CurChatRoomInfoCache;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.broadcast.BroadCaseDetailBean;
import com.alnolio.pitaya.mvp.model.bean.live.MessageBean;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackMsg;
import com.alnolio.pitaya.mvp.presenter.NiushangMessagePresenter;
import com.alnolio.pitaya.mvp.ui.activity.BroadcastRoomActivity;
import com.alnolio.pitaya.mvp.ui.activity.NiuShangElectionActivity;
import com.alnolio.pitaya.mvp.ui.adapter.BroadcastMessageAdapter;
import com.yasic.bubbleview.BubbleView;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class NiushangMessageFragment extends MySupportFragment<NiushangMessagePresenter> implements NiushangMessageContract.View {

    @BindView(R.id.swipe_refresh_layout)
    @Nullable
    SwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.gif_color)
    BubbleView mGifView;
    @BindView(R.id.gif_praise)
    BubbleView mGifPraise;
    @BindView(R.id.msg_content)
    RelativeLayout mMsgContent;
    @BindView(R.id.recycler_view_message)
    @Nullable
    RecyclerView mChatRecyclerView;

    @BindView(R.id.rl_course_review)
    AutoRelativeLayout mRlCourseReview;
    @BindView(R.id.top_ll)
    LinearLayout mTopLL;
    @BindView(R.id.tv_praise)
    TextView mTvPraise;

    /**
     * Holds every chat row: live messages are appended at the end, older history batches are
     * prepended, and seek or clear events empty it.
     */
    BroadcastMessageAdapter mMessageAdapter;
    /**
     * Set to true once the first online-count request answers, whether it succeeds or fails; join
     * and quit events before that are ignored, so they cannot move a count that has not been
     * seeded.
     */
    private boolean isLoadCountFinish;
    /**
     * Last known online count; onCountSuccess seeds it, and each join or quit event then moves it
     * by one.
     */
    private long mOnLineCount;
    /**
     * Guards against starting a second history load while one is still running; cancelRefresh
     * clears it.
     */
    private boolean mRefreshing = false;

    private BroadCaseDetailBean.BroadcastRoomBean mLessonBean;
    private BroadCaseDetailBean mBroadCastCourseDetail;
    /**
     * Start time of the first playback segment; seek offsets from the player are added to it to
     * get message timestamps.
     */
    private long mStartTime;
    /**
     * The mute notifications set and clear this flag; while it is true, text from the input bar is
     * rejected with a toast instead of being sent.
     */
    private boolean mShutStatusing = false;

    public static NiushangMessageFragment newInstance() {
        return new NiushangMessageFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a module that wraps this fragment as the contract view;
        // inject then sets mPresenter through the members injector, so every later mPresenter call
        // relies on this having run first.
        DaggerNiushangMessageComponent.builder()
                .appComponent(appComponent)
                .niushangMessageModule(new NiushangMessageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_niushang_message, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The adapter must exist before dealMsgSource, whose presenter calls deliver messages into
        // it; if no course detail has arrived yet, dealMsgSource returns at once.
        initRecyclerView();
        initRefreshLisenter();
        dealMsgSource();
    }

    private void initGif() {
        // Seven heart frames feed the timed bubble view and one frame feeds the praise view; both
        // float up from 50dp above the bottom edge.
        List<Drawable> frameListColor = new ArrayList<>();
        List<Drawable> frameListPraise = new ArrayList<>();
        frameListColor.add(getResources().getDrawable(R.mipmap.icon_love1));
        frameListColor.add(getResources().getDrawable(R.mipmap.icon_love2));
        frameListColor.add(getResources().getDrawable(R.mipmap.icon_love3));
        frameListColor.add(getResources().getDrawable(R.mipmap.icon_love4));
        frameListColor.add(getResources().getDrawable(R.mipmap.icon_love5));
        frameListColor.add(getResources().getDrawable(R.mipmap.icon_love6));
        frameListColor.add(getResources().getDrawable(R.mipmap.icon_love7));
        frameListPraise.add(getResources().getDrawable(R.mipmap.icon_praise_color));
        mGifView.setDrawableList(frameListColor);
        mGifView.setBottomPadding(ArmsUtils.dip2px(getActivity(), 50));
        mGifView.setOriginsOffset(0);
        mGifPraise.setDrawableList(frameListPraise);
        mGifPraise.setBottomPadding(ArmsUtils.dip2px(getActivity(), 50));
        mGifPraise.setOriginsOffset(0);

        // Each tap on the praise text launches one praise bubble sized to that view.
        mTvPraise.setOnClickListener(v -> mGifPraise.startAnimation(mGifPraise.getWidth(), mGifPraise.getHeight()));

        // Launches a heart bubble every 3 seconds, the first after 3 seconds; the lifecycle
        // binding ends the timer with the view, and observeOn moves the animation call to the main
        // thread.
        Observable.interval(3, TimeUnit.SECONDS)
                .compose(RxLifecycleUtils.bindToLifecycle((IView) this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> mGifView.startAnimation(mGifView.getWidth(), mGifView.getHeight()));
    }

    /**
     * 初始化recyclerView
     */
    private void initRecyclerView() {
        mChatRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mMessageAdapter = new BroadcastMessageAdapter();
        mMessageAdapter.bindToRecyclerView(mChatRecyclerView);
        mMessageAdapter.setEmptyView(R.layout.layout_empty_view_niushang_msg);
        mChatRecyclerView.setAdapter(mMessageAdapter);
    }

    private void initRefreshLisenter() {
        mRefreshLayout.setColorSchemeResources(R.color.Color58B8A1);
        mRefreshLayout.setOnRefreshListener(
                () -> {
                    // A pull while a load is pending does nothing; otherwise more history is
                    // requested only when the cached message sequence is positive, and with null
                    // or zero the spinner is stopped at once.
                    if (!mRefreshing) {
                        mRefreshing = true;
                        if (CurChatRoomInfoCache.reqMsgSeq != null && CurChatRoomInfoCache.reqMsgSeq > 0) {
                            mPresenter.loadMessages();  //加载更多消息
                        } else {
                            cancelRefresh();
                        }
                    }

                }
        );
    }

    /**
     * 根据资源类型处理内容
     */
    private void dealMsgSource() {
        if (mBroadCastCourseDetail == null) {
            return;
        }
        mLessonBean = mBroadCastCourseDetail.getBroadcastRoom();

        if (mLessonBean.getBroadcastType().equals("LIVE")) {//直播

            //登录用户可以显示输入框，未登录用户不能输入
            if (CurUserInfoCache.isAlreadyLogin()) {
                mPresenter.applyJoinRoom(mLessonBean.getAnchor().chatGroupId);
                mRlCourseReview.setVisibility(View.VISIBLE);
                ((AutoFrameLayout.LayoutParams) mTopLL.getLayoutParams()).bottomMargin = ArmsUtils.dip2px(getActivity(), 40);
                initGif();
            }

        } else {//录播
            // Playback messages are fetched only when at least one segment exists; its start time
            // becomes the base for all later seek lookups, and false marks this as the first load
            // rather than a drag.
            if ((mBroadCastCourseDetail.getPlaybackInfoList() != null) && mBroadCastCourseDetail.getPlaybackInfoList().size() > 0) {
                mStartTime = mBroadCastCourseDetail.getPlaybackInfoList().get(0).getStartTime();
                mPresenter.getPlaybackMsgList(mLessonBean.getId(), mStartTime, false);
            }
        }
    }

    @OnClick(R.id.iv_show_keyboard)
    public void showKeyBoard(View v) {
        // Asks whichever subscriber owns the input bar to open the keyboard; this fragment only
        // posts the request.
        EventBus.getDefault().post("openkeyboard", "TAG_OPEN_KEYBOARD");
    }

    /**
     * Bottom margin given to the input bar on the previous layout pass; 0 means none has been set
     * yet, and the listener in dealKeyboard compares against it to tell which state it is in.
     */
    private int mLastMargin = 0;

    /**
     * Keeps the input bar above the soft keyboard by listening to every layout pass of the
     * activity content and setting the bar's bottom margin from the height hidden below the
     * visible window frame.
     */
    private void dealKeyboard() {
        final View decorView = getActivity().getWindow().findViewById(android.R.id.content);
        View contentView = ((FrameLayout) decorView).getChildAt(0);
        AutoFrameLayout.LayoutParams bottom_margin_lp = (AutoFrameLayout.LayoutParams)
                mRlCourseReview.getLayoutParams();
        RelativeLayout.LayoutParams refresh_bottom_margin_lp = (RelativeLayout.LayoutParams)
                mRefreshLayout.getLayoutParams();
        refresh_bottom_margin_lp.bottomMargin = ArmsUtils.dip2px(getActivity(), 10);
        mRefreshLayout.setLayoutParams(refresh_bottom_margin_lp);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            int usableHeightNow = contentView.getHeight();
            Rect r = new Rect();
            if (Build.VERSION.SDK_INT >= 3) {
                contentView.getWindowVisibleDisplayFrame(r);
            }
            // On the first pass the bar starts 10dp above the bottom.
            if (mLastMargin == 0) {
                bottom_margin_lp.bottomMargin = ArmsUtils.dip2px(getActivity(), 10);
            }
            // From the 10dp resting state the margin becomes the hidden height plus 10dp; on the
            // next pass the margin matches the stored one and is reset to the hidden height alone.
            // For example, with 10dp = 30px and a keyboard hiding 800px, passes give 30, then 830,
            // then 800; when the keyboard closes the margin drops to 0, and the next pass restores
            // 30.
            if (mLastMargin == ArmsUtils.dip2px(getActivity(), 10)) {
                bottom_margin_lp.bottomMargin = usableHeightNow - r.bottom + ArmsUtils.dip2px(getActivity(), 10);
                mGifView.setBottomPadding(ArmsUtils.dip2px(getActivity(), 60));
                mGifPraise.setBottomPadding(ArmsUtils.dip2px(getActivity(), 60));
            } else if (mLastMargin == bottom_margin_lp.bottomMargin) {
                bottom_margin_lp.bottomMargin = usableHeightNow - r.bottom;
                mGifView.setBottomPadding(ArmsUtils.dip2px(getActivity(), 60) + bottom_margin_lp.bottomMargin);
                mGifPraise.setBottomPadding(ArmsUtils.dip2px(getActivity(), 60) + bottom_margin_lp.bottomMargin);
            }
            mLastMargin = bottom_margin_lp.bottomMargin;
            mRlCourseReview.setLayoutParams(bottom_margin_lp);
        });
    }

    /**
     * 取消刷新
     */
    private void cancelRefresh() {
        // The spinner is stopped only if the layout exists and a refresh was started here, but the
        // flag is reset every time so the next pull can load again.
        if (mRefreshLayout != null && mRefreshing) {
            mRefreshLayout.setRefreshing(false);
        }
        mRefreshing = false;
    }

    /**
     * Counts setData calls: the first one only stores the detail, and each later one also reruns
     * dealMsgSource on the new data.
     */
    public int count = 0;

    @Override
    public void setData(Object data) {
        mBroadCastCourseDetail = (BroadCaseDetailBean) data;
        // The first delivery relies on initData, which also calls dealMsgSource, to process it.
        if (count != 0) {
            dealMsgSource();
        }
        count++;
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any snackbar is shown.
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
     * 编辑框发送按钮事件
     */
    @Subscriber(tag = "TAG_SEND_LIVE_MESSAGE")
    public void onSendMessage(String content) {
        if (mShutStatusing) {
            ArmsUtils.makeText(getActivity(), getString(R.string.hint_has_been_banned));
        } else {
            sendMessage(content);
        }
    }

    public void sendMessage(String content) {
        // Null or empty text only shows a hint toast.
        if (TextUtils.isEmpty(content)) {
            ArmsUtils.makeText(getActivity(), getString(R.string.hint_input_message));
            return;
        }
        // Only text of at most 299 characters is sent: 299 passes, while 300 gets the too-long
        // toast.
        if (content.length() < 300) {
            final TIMMessage message = new TIMMessage();
            final TIMTextElem textElem = new TIMTextElem();
            textElem.setText(content);
            // A nonzero result means the element was not attached, and the method returns without
            // sending or showing any notice.
            if (message.addElement(textElem) != 0) {
                return;
            }
            //发送消息
            mPresenter.sendGroupText(message);
        } else {
            ArmsUtils.makeText(getActivity(), getString(R.string.toast_input_string_too_long));
        }
    }

    @Override
    public void onNewMessageSend(MessageBean message) {
        if (message.isSelf()) {
            // Own messages also post a send-success event for other subscribers before being
            // shown.
            EventBus.getDefault().post(new MessageSendSuccessEvent(), "MESSAGE_SEND_SUCCESS");
            mMessageAdapter.getData().add(message);
            mMessageAdapter.notifyDataSetChanged();
            // 滑动至最新一条数据
            mChatRecyclerView.smoothScrollToPosition(mMessageAdapter.getItemCount() - 1);
        } else {
            // Both branches append the message and scroll to the newest row, so the list follows
            // new messages whether or not the user had scrolled away from the bottom.
            if (!mChatRecyclerView.canScrollVertically(1)) {
                mMessageAdapter.getData().add(message);
                mMessageAdapter.notifyDataSetChanged();
                mChatRecyclerView.smoothScrollToPosition(mMessageAdapter.getItemCount() - 1);
            } else {
                mMessageAdapter.getData().add(message);
                mMessageAdapter.notifyDataSetChanged();
                mChatRecyclerView.smoothScrollToPosition(mMessageAdapter.getItemCount() - 1);
            }
        }
    }

    @Override
    public void onNewMessageSendFail(String toastMsg) {
        showMessage(toastMsg);
    }

    @Override
    public void onEnterLessonFail(String toastMsg) {
        showMessage(toastMsg);
    }

    @Override
    public void onEnterLessonSucc() {
        // After entering the room, this requests the online count, installs the message listener
        // for the cached room id and loads the first page of history.
        mPresenter.onLineCount(mBroadCastCourseDetail.getBroadcastRoom().getId());
        mPresenter.initTIMListener(CurChatRoomInfoCache.roomId);
        mPresenter.loadMessages();
    }

    @Override
    public void onMessageLoadedSuccess(List<MessageBean> messages) {
        int oldSize = mMessageAdapter.getItemCount();
        //加载更多，新加进来的消息放在前面
        Collections.reverse(messages);
        // When the adapter reports no items, the batch becomes its whole data; otherwise the batch
        // is inserted at index 0 and the list is nudged up 40px so the new rows show.
        if (oldSize <= 0) {
            mMessageAdapter.setNewData(messages);
        } else {
            mMessageAdapter.addData(0, messages);
            //加载更多消息后，向上滑动一点
            mChatRecyclerView.smoothScrollBy(0, -40);
        }
        cancelRefresh();
    }

    @Override
    public void onMessageLoadedFail(String toastMsg) {
        showMessage(toastMsg);
        // The spinner is also stopped on failure, so the guard flag does not block later pulls.
        cancelRefresh();
    }

    @Override
    public void onShutNotifyListener() {
        //被禁言
        mShutStatusing = true;
    }

    @Override
    public void onUnShutNotifyListener() {
        //被解禁言
        mShutStatusing = false;
    }

    @Override
    public void onCountSuccess(Long aLong) {
        isLoadCountFinish = true;
        mOnLineCount = aLong;
        onGroupMemberNumChange(mOnLineCount);
    }

    @Override
    public void onCountFail(String des) {
        // Even after a failure, join and quit events start counting from whatever mOnLineCount
        // holds, and group info is requested as another source for the number.
        isLoadCountFinish = true;
        mPresenter.getGroupInfo();
    }

    @Override
    public void onMemberJoin(long num) {
        // The num argument is not used; each event moves the count by exactly one, so 10 becomes
        // 11.
        if (isLoadCountFinish) {
            mOnLineCount++;
            onGroupMemberNumChange(mOnLineCount);
            Logger.d("在线人数增加====" + mOnLineCount);
        }
    }

    @Override
    public void onMemberQuit(long num) {
        if (isLoadCountFinish) {
            mOnLineCount--;
            onGroupMemberNumChange(mOnLineCount);
            Logger.d("在线人数减少====" + mOnLineCount);
        }
    }

    @Override
    public void onGroupMemberNumChange(long count) {
        // Pushes the count to the host if it is one of the two room activities, and broadcasts it
        // to any other subscribers.
        if (getActivity() instanceof BroadcastRoomActivity) {
            ((BroadcastRoomActivity) getActivity()).setlineNumber(count);
        }
        if (getActivity() instanceof NiuShangElectionActivity) {
            ((NiuShangElectionActivity) getActivity()).setlineNumber(count);
        }
        EventBus.getDefault().post(count, "TAG_GROUP_MEMBER_CHANGE");
    }

    @Override
    public void readyToQuit() {
        mPresenter.quitAVRoom();
    }

    @Override
    public void onPlaybackMsgListFail(String err) {
        LogUtils.debugInfo(err);
    }

    @Override
    public void onPlaybackMsgLoaded(PlaybackMsg playbackMsg) {
        if (playbackMsg == null) {
            return;
        }
        List<MessageBean> messages = playbackMsg.toMessageList();
        // The first batch replaces the data and later batches are appended, then the list scrolls
        // to the last row.
        if (mMessageAdapter.getData().size() == 0) {
            mMessageAdapter.setNewData(messages);
        } else {
            mMessageAdapter.addData(messages);
        }
        //滑到最新一条数据
        mChatRecyclerView.smoothScrollToPosition(mMessageAdapter.getItemCount() - 1);
    }

    @Override
    public void onPlaybackMsgFail(String err) {
        LogUtils.debugInfo(err);
    }

    @Subscriber(tag = "TAG_PROGRESS_CHANGE")
    public void onSeekChange(int seek) {
        // Looks up the messages for the current play position; with a start time of 1000 and a
        // seek of 250, the requested timestamp is 1250.
        mPresenter.getMsgByTimestamp(getCurTimestamp(seek));
    }

    @Subscriber(tag = "SEEK_DRAG")
    public void onSeekDrag(int seek) {
        // A drag reloads from the new position with the drag flag set and empties the list at
        // once, so the result arrives to an empty list and onPlaybackMsgLoaded sets it as new
        // data.
        mPresenter.getPlaybackMsgList(mLessonBean.getId(), getCurTimestamp(seek), true);
        //拖拽需要清空播放器消息，重新渲染
        mMessageAdapter.getData().clear();
        mMessageAdapter.notifyDataSetChanged();
    }

    @Subscriber(tag = "CLEAR_CHAT_DATA")
    public void clearChatData(int eventCode) {
        mMessageAdapter.getData().clear();
        mMessageAdapter.notifyDataSetChanged();
    }

    private long getCurTimestamp(int seek) {
        return mStartTime + seek;
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the TIM listener that onEnterLessonSucc installed, which ties its lifetime to
        // this view.
        mPresenter.removeTIMListener();
    }
}
