/*
 * Hosts the chat panel of a course player: it shows live group chat for a lesson in progress, or
 * replays stored messages for an ended lesson of a recorded course. setData hands in a
 * CourseInfoBean, and dealMsgSourceData picks the mode from the first lesson in it. It runs from
 * both initData and setData and returns early while no course is set. In live mode it logs into IM
 * if needed and asks the presenter to join the group; the presenter then reports back through the
 * View callbacks for join, history, incoming messages, speaking rights and online count. In
 * playback mode, event-bus seek events turn player progress into a timestamp offset from the
 * lesson start, and leaving the view quits the room and drops the IM listener.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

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
import com.jess.arms.utils.RxLifecycleUtils;
import com.orhanobut.logger.Logger;
import com.rw.keyboardlistener.KeyboardUtils;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.im.base.LoginBusiness;
import com.alnolio.pitaya.mvp.model.api.cache.CurChatRoomInfoCache;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.live.MessageBean;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackMsg;
import com.alnolio.pitaya.mvp.ui.activity.BroadcastRoomActivity;
import com.alnolio.pitaya.unicorn.di.component.DaggerUnicornOnlineMsgComponent;
import com.alnolio.pitaya.unicorn.di.module.UnicornOnlineMsgModule;
import com.alnolio.pitaya.unicorn.mvp.contract.UnicornOnlineMsgContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LessonBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LiveCourseBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornUserInfoBean;
import com.alnolio.pitaya.unicorn.mvp.presenter.UnicornOnlineMsgPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.UnicornOnlinePlayActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.UnicornLiveMsgAdapter;
import com.yasic.bubbleview.BubbleView;
import com.zhy.autolayout.AutoRelativeLayout;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.StatusBarUtil;
import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

public class UnicornOnlineMsgFragment extends MySupportFragment<UnicornOnlineMsgPresenter> implements UnicornOnlineMsgContract.View {

    @BindView(R.id.top_ll)
    LinearLayout mTopLL;
    @BindView(R.id.recycler_view_message)
    @Nullable
    RecyclerView mChatRecyclerView;
    @Inject
    UnicornLiveMsgAdapter mMessageAdapter;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.ll_praise)
    LinearLayout llPraise;
    @BindView(R.id.ll_send)
    LinearLayout llSend;
    @BindView(R.id.gif_praise)
    BubbleView mGifPraise;
    @BindView(R.id.swipe_refresh_layout)
    @Nullable
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.gif_color)
    BubbleView mGifView;
    /**
     * Lesson start time, set only when playback messages are first requested; seek progress is
     * added to it to form the timestamp sent to the presenter.
     */
    private long mStartTime;
    @BindView(R.id.ll_bottom_reply)
    LinearLayout mBottomReplyLayout;
    @BindView(R.id.ll_bottom_praise)
    AutoRelativeLayout mBottomReplyPraise;


    public static UnicornOnlineMsgFragment newInstance() {
        return new UnicornOnlineMsgFragment();
    }


    /**
     * Online count passed to the host activity: seeded from a presenter query and then moved by
     * one on each join or quit event.
     */
    private long mOnLineCount;
    /**
     * Guards the pull-to-refresh history load so overlapping loads are not started; cancelRefresh
     * clears it after a load succeeds or fails.
     */
    private boolean mRefreshing = false;
    /**
     * True when the presenter reports that the user may not speak; while set, the send button only
     * shows the banned hint.
     */
    private boolean mShutStatusing = false;
    /**
     * First lesson of the course; its chatGroupId is used to join, to load playback and to quit
     * the room in onDestroyView.
     */
    private LessonBean mLessonBean;
    /**
     * Latest 200 ms keyboard-hide timer; it is also added to the fragment's disposables so
     * unDispose cancels it.
     */
    private Disposable disposable;



    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the module's view and injects the presenter
        // and the message adapter.
        DaggerUnicornOnlineMsgComponent
                .builder()
                .appComponent(appComponent)
                .unicornOnlineMsgModule(new UnicornOnlineMsgModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.study_fragment_unicorn_online_msg_new, container, false);
    }

    /**
     * Set by setData; stays null until then, and the keyboard-hide handler keeps the praise bar
     * hidden while it is null.
     */
    CourseInfoBean mCourseInfoBean;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The list is set up before any data is handled, so the adapter is bound before messages
        // can arrive; navigation-bar padding is applied last.
        initRecyclerView();
        initListeners();
        dealMsgSourceData();
        setBottomReplyHeight();
    }

    private void setBottomReplyHeight() {
        // Pads the reply bar, the praise bar and the list by the navigation bar height so they are
        // not drawn under it; devices without one keep zero padding.
        if (StatusBarUtil.checkDeviceHasNavigationBar(getActivity())) {
            mBottomReplyLayout.setPadding(0, 0, 0, StatusBarUtil.getNavigationBarHeightIfRoom(getActivity()));
            mBottomReplyPraise.setPadding(0, 0, 0, StatusBarUtil.getNavigationBarHeightIfRoom(getActivity()));
            mChatRecyclerView.setPadding(0, 0, 0, StatusBarUtil.getNavigationBarHeightIfRoom(getActivity()));
        }
    }

    private void initListeners() {
        initRefreshLisenter();
        // Keyboard shown: swap the praise bar for the send bar and drop the navigation padding.
        // Keyboard hidden: restore the padding, then decide after a short delay which bar shows.
        KeyboardUtils.addKeyboardToggleListener(getActivity(), isVisible -> {
            if (isVisible) {
                llPraise.setVisibility(View.GONE);
                llSend.setVisibility(View.VISIBLE);
                mBottomReplyLayout.setPadding(0, 0, 0, 0);
                mBottomReplyPraise.setPadding(0, 0, 0, 0);
                mChatRecyclerView.setPadding(0, 0, 0, 0);
            } else {
                setBottomReplyHeight();
                // Waits 200 ms and then runs on the main thread, so the send bar is swapped back
                // only after the keyboard has closed.
                disposable = Observable.timer(200, TimeUnit.MILLISECONDS)
                        .compose(DefaultTransformer.<Long>io_main())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                // Praise stays hidden with no course or for recorded playback and
                                // shows only for live courses; the send bar is hidden in every
                                // case.
                                if (null == mCourseInfoBean) {
                                    llPraise.setVisibility(View.GONE);
                                } else if (LiveCourseBean.PLAY_STATUS_RECORD == mCourseInfoBean.isRecord) {
                                    llPraise.setVisibility(View.GONE);
                                } else {
                                    llPraise.setVisibility(View.VISIBLE);
                                }

                                llSend.setVisibility(View.GONE);
                            }
                        });
                addDispose(disposable);
            }
        });
    }

    private void initRecyclerView() {
        mChatRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // setEmptyView with a layout id inflates against the bound RecyclerView, so the adapter
        // must be bound first.
        mMessageAdapter.bindToRecyclerView(mChatRecyclerView);
        mMessageAdapter.setEmptyView(R.layout.statusview_empty_view);
        mChatRecyclerView.setAdapter(mMessageAdapter);
    }


    private void initRefreshLisenter() {
        mRefreshLayout.setColorSchemeResources(R.color.Color58B8A1);
        // Pulling loads older messages only while a positive reqMsgSeq is cached; otherwise the
        // spinner stops at once.
        mRefreshLayout.setOnRefreshListener(() -> {
            if (!mRefreshing) {
                mRefreshing = true;
                if (CurChatRoomInfoCache.reqMsgSeq != null && CurChatRoomInfoCache.reqMsgSeq > 0) {
                    mPresenter.loadChatMessages();
                } else {
                    cancelRefresh();
                }
            }
        });
    }


    /**
     * Stops the spinner only while a refresh is in progress, but always clears the flag so the
     * next pull can start a load.
     */
    private void cancelRefresh() {
        if (mRefreshLayout != null && mRefreshing) {
            mRefreshLayout.setRefreshing(false);
        }
        mRefreshing = false;
    }

    private void dealMsgSourceData() {
        if (mCourseInfoBean == null) return;
        // Once a course is set, the first lesson is taken from a non-empty lesson list; if the
        // list is empty, any lesson chosen earlier is kept.
        if (isVaildLesson()) { //由于一个课程方只需要关注正在直播的那个课程，所以第一个就是正在直播的课程
            mLessonBean = mCourseInfoBean.lessonList.get(0);
        }
        if (mLessonBean == null) return;

        // An ended lesson loads playback messages only when the course is recorded. A lesson whose
        // lessonType is LIVE joins live chat only if it has a chat group and the user is logged
        // in.
        if ("LIVE_END".equals(mLessonBean.liveType)) {     //已经结束的直播课程
            if (LiveCourseBean.PLAY_STATUS_RECORD == mCourseInfoBean.isRecord) { //只有回播的情况下加载回放消息
                // Keeps the start time so later seeks can offset from it; the first request starts
                // at that time with the seek flag false.
                mStartTime = mLessonBean.startTime.intValue(); //直播开始的时间
                mPresenter.getPlaybackMsgList(mLessonBean.chatGroupId, mLessonBean.startTime.intValue(), false);
            }
        } else if ("LIVE".equals(mLessonBean.lessonType)) {
            if (!TextUtils.isEmpty(mLessonBean.chatGroupId)) {                         //已经开始的直播课程
                if (CurUserInfoCache.isAlreadyLogin()) {
                    // If IM is not ready, imLogin joins the room after it succeeds; otherwise the
                    // room is joined now.
                    if (!LoginBusiness.isReadyLoginIM()) {       //未登录成功
                        imLogin();
                    } else {
                        mPresenter.applyJoinRoom(mLessonBean.chatGroupId);
                    }
                    llPraise.setVisibility(View.VISIBLE);
                    mBottomReplyLayout.setVisibility(View.VISIBLE);
                    mBottomReplyPraise.setVisibility(View.VISIBLE);
                    // Sets a 40 dp bottom margin on the top layout's params to leave room for the
                    // reply bar.
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mTopLL.getLayoutParams();
                    params.bottomMargin = ArmsUtils.dip2px(getActivity(), 40);

                    // Starts the floating-heart animations, which only the live path uses.
                    initGif();
                }
            }
        }
    }

    /**
     * Logs into IM with the cached username and signature, and joins the lesson's group on
     * success. Error 6208 retries the login at once. Error 70001 refetches user info, and
     * onUserInfoSuccess calls imLogin again. Any other error is ignored.
     */
    private void imLogin() {
        LoginBusiness.loginIm(CurUserInfoCache.username, CurUserInfoCache.userSig, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                if (i == 6208) {
                    imLogin();
                } else if (i == 70001) {
                    mPresenter.getPersonUserInfo();
                }
            }

            @Override
            public void onSuccess() {
                mPresenter.applyJoinRoom(mLessonBean.chatGroupId);
            }
        });
    }

    /**
     * True only for a non-null, non-empty lesson list; callers must make sure mCourseInfoBean is
     * not null.
     */
    public boolean isVaildLesson() {
        return (mCourseInfoBean.lessonList != null && mCourseInfoBean.lessonList.size() > 0);
    }

    private void initGif() {
        // Seven heart images feed the ambient bubbles and one coloured image feeds the
        // tap-to-praise bubble.
        List<Drawable> drawables = new ArrayList<>();
        List<Drawable> praise = new ArrayList<>();
        drawables.add(getResources().getDrawable(R.mipmap.icon_love1));
        drawables.add(getResources().getDrawable(R.mipmap.icon_love2));
        drawables.add(getResources().getDrawable(R.mipmap.icon_love3));
        drawables.add(getResources().getDrawable(R.mipmap.icon_love4));
        drawables.add(getResources().getDrawable(R.mipmap.icon_love5));
        drawables.add(getResources().getDrawable(R.mipmap.icon_love6));
        drawables.add(getResources().getDrawable(R.mipmap.icon_love7));

        praise.add(getResources().getDrawable(R.mipmap.icon_praise_color));

        mGifView.setDrawableList(drawables);
        mGifView.setBottomPadding(ArmsUtils.dip2px(getActivity(), 50));
        mGifView.setOriginsOffset(0);

        mGifPraise.setDrawableList(praise);
        mGifPraise.setBottomPadding(ArmsUtils.dip2px(getActivity(), 50));
        mGifPraise.setOriginsOffset(0);

        // Floats one ambient heart every 3 seconds; the lifecycle binding ends the stream along
        // with the view.
        Observable.interval(3, TimeUnit.SECONDS)
                .compose(RxLifecycleUtils.bindToLifecycle((IView) this))
                .subscribe(aLong -> mGifView.startAnimation(mGifView.getWidth(), mGifView.getHeight())
        );
    }

    @OnClick({R.id.iv_praise_icon, R.id.ll_send})
    public void onSendMessage(View v) {
        switch (v.getId()) {
            // Tapping praise only plays a local bubble; nothing is sent.
            case R.id.iv_praise_icon:
                mGifPraise.startAnimation(mGifPraise.getWidth(), mGifPraise.getHeight());
                break;
            case R.id.ll_send:
                if (mShutStatusing) {
                    showMessage(getString(R.string.hint_has_been_banned));
                    return;
                }
                // The text is trimmed before sending, so input made only of spaces counts as
                // empty.
                String content = mEtContent.getText().toString().trim();
                sendChatMessage(content);
                break;
        }
    }

    @Subscriber(tag = "TAG_PROGRESS_CHANGE")
    public void onSeekChange(int progress) {
        // Example: a start time of 1000 and a progress of 30 query messages at 1030, in whatever
        // unit startTime uses.
        mPresenter.getMsgByTimestamp(getCurTimestamp(progress));
    }

    @Subscriber(tag = "SEEK_DRAG")
    public void onSeekDrag(int progress) {
        // Requests playback from the new point with the seek flag set and empties the list, so
        // onPlaybackMsgLoaded replaces the list instead of appending to it.
        mPresenter.getPlaybackMsgList(mLessonBean.chatGroupId, getCurTimestamp(progress), true);
        mMessageAdapter.getData().clear();
        mMessageAdapter.notifyDataSetChanged();
    }

    @Subscriber(tag = "CLEAR_CHAT_DATA")
    public void clearChatData(int progress) {
        // Empties the list whenever this event is posted.
        mMessageAdapter.getData().clear();
        mMessageAdapter.notifyDataSetChanged();
    }

    private long getCurTimestamp(int progress) {
        return mStartTime + progress;
    }


    /**
     * 发送聊天消息
     */
    public void sendChatMessage(String content) {
        // Empty input shows a hint and sends nothing.
        if (TextUtils.isEmpty(content)) {
            ArmsUtils.makeText(getActivity(), getString(R.string.hint_input_message));
            return;
        }

        // Accepts up to 299 characters; 300 or more shows the too-long toast instead.
        if (content.length() < 300) {
            TIMMessage msg = new TIMMessage();
            TIMTextElem elem = new TIMTextElem();
            elem.setText(content);
            //将elem添加到消息
            if (msg.addElement(elem) != 0) {
                return;
            }
            // While the loading dialog is up, a second tap does nothing, so one send is not
            // started twice.
            if (isDialogShowing()) {
                return;
            }
            showLoading();
            mPresenter.sendChatMessage(msg);
        } else {
            ArmsUtils.makeText(getActivity(), getString(R.string.toast_input_string_too_long));
        }
    }


    @Override
    public void setData(@Nullable Object data) {
        // Any object other than a CourseInfoBean would throw here; a null is stored and then
        // ignored by dealMsgSourceData.
        mCourseInfoBean = (CourseInfoBean) data;
        dealMsgSourceData();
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
        // Uses the application context for the toast; this needs the fragment to still be attached
        // to an activity.
        ToastUtil.showShort(getActivity().getApplicationContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
    }

    @Override
    public void killMyself() {

    }


    @Override
    public void onUserInfoSuccess(UnicornUserInfoBean bean) {
        // The refreshed user info is followed by a new IM login attempt.
        imLogin();
    }

    @Override
    public void onUserInfoFail(String error) {

    }


    @Override
    public void onJoinRoomFail(String error) {
        showMessage(error);
    }

    @Override
    public void onJoinRoomSuccess() {
        // Once joined, register the room listener first so that no message is missed, then load
        // history and query the online count.
        if (mPresenter != null) {
            mPresenter.initTIMListener(CurChatRoomInfoCache.roomId);
            mPresenter.loadChatMessages();
            mPresenter.queryOnLineNumByTIM();
        }
    }


    @Override
    public void onQueryOnlineNumSuccess(Long num) {
        // Subtracts two from the reported count and clamps the result at zero: 5 gives 3, and 1
        // gives 0.
        mOnLineCount = num - 2;
        if (mOnLineCount < 0) {
            mOnLineCount = 0;
        }
        updateOnlineNum(mOnLineCount);

    }

    @Override
    public void onQueryOnlineNumFail(String error) {

    }

    @Override
    public void onMemberJoin(long memberCount) {
        // 有用户加群
        mOnLineCount = mOnLineCount + 1;
        updateOnlineNum(mOnLineCount);
        Logger.d("在线人数增加====" + mOnLineCount);
    }

    @Override
    public void onMemberQuit(long memberCount) {
        // 有用户退群
        mOnLineCount = mOnLineCount - 1;
        updateOnlineNum(mOnLineCount);
        Logger.d("在线人数减少====" + mOnLineCount);
    }

    @Override
    public void onNewMsgSendSuccess() {

    }

    @Override
    public void onMessageLoadedSuccess(List<MessageBean> messageList) {
        // Each batch is reversed before display. An empty list takes it as new data; otherwise the
        // older batch is put above the current items and the list is nudged 40 px up to show that
        // more appeared.
        int loadCount = mMessageAdapter.getItemCount();
        Collections.reverse(messageList);
        if (loadCount <= 0) {
            mMessageAdapter.setNewData(messageList);
        } else {
            mMessageAdapter.addData(0, messageList);
            mChatRecyclerView.smoothScrollBy(0, -40);
        }
        cancelRefresh();
    }

    @Override
    public void onMessageLoadedFail(String error) {
        showMessage(error);
        cancelRefresh();
    }

    @Override
    public void onSendChatMessageSuccess(MessageBean mesage) {
        // Every message delivered here also triggers uploadChatMessage on the presenter, whoever
        // sent it.
        mPresenter.uploadChatMessage();
        // For the user's own message, the input is cleared and the keyboard closed. In every case
        // the message is appended and the list scrolls to its last item.
        if (mesage.isSelf()) {
            mEtContent.setText("");
            KeyboardUtil.hideKeyboard(mEtContent);
            mMessageAdapter.getData().add(mesage); // 发送成功时，直接插入到本地数据中显示
            mMessageAdapter.notifyDataSetChanged();
            mChatRecyclerView.smoothScrollToPosition(mMessageAdapter.getItemCount() - 1);
        } else {
            if (!mChatRecyclerView.canScrollVertically(1)) {  // 如果RecyclerView滑动到了底部
                mMessageAdapter.getData().add(mesage);
                mMessageAdapter.notifyDataSetChanged();
                mChatRecyclerView.smoothScrollToPosition(mMessageAdapter.getItemCount() - 1);
            } else {
                mMessageAdapter.getData().add(mesage);

                mMessageAdapter.notifyDataSetChanged();
                mChatRecyclerView.smoothScrollToPosition(mMessageAdapter.getItemCount() - 1);
            }
        }
    }

    @Override
    public void onSendChatMessageFail(String error) {
        hideLoading();
        showMessage(error);
    }

    @Override
    public void onUserSpeakNotify(boolean allowSpeak) {
        // Stores the inverse, so a value of false mutes the send button.
        mShutStatusing = !allowSpeak;
    }

    @Override
    public void onPlaybackMsgLoaded(PlaybackMsg msg) {
        // A null result is ignored. A converted batch replaces an empty list or is appended after
        // the current messages, and the list then scrolls to the end.
        if (msg != null) {
            List<MessageBean> messageList = msg.toMessageList();
            if (mMessageAdapter.getData().size() == 0) {
                mMessageAdapter.setNewData(messageList);
            } else {
                mMessageAdapter.addData(messageList);//播放录播的消息
            }
            mChatRecyclerView.smoothScrollToPosition(mMessageAdapter.getItemCount() - 1);
        }
    }

    public void updateOnlineNum(long onLineCount) {
        // Forwards the count only when hosted by one of the two player activities; any other host
        // gets nothing.
        if (getActivity() instanceof BroadcastRoomActivity) {

            ((BroadcastRoomActivity) getActivity()).setlineNumber(onLineCount);
        } else if (getActivity() instanceof UnicornOnlinePlayActivity) {
            ((UnicornOnlinePlayActivity) getActivity()).setlineNumber(onLineCount);
        }
    }


    public int count = 0;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the timers, quits the room only if a lesson was chosen, and always removes the
        // IM listener.
        unDispose();
        if (mLessonBean != null) {
            mPresenter.quitRoom(mLessonBean.chatGroupId);
        }
        mPresenter.removeTIMListener();
    }
}
