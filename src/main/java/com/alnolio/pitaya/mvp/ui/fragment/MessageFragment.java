/*
 * Shows and sends the chat messages of a lesson inside VideoLiveActivity, working with
 * MessagePresenter through MessageContract.View. setData starts the flow: with identity and
 * signature cached it either joins the group room directly or logs into IM first, and without them
 * it fetches user info and logs in afterwards. A successful IM login picks the message source:
 * live lessons join the group and load recent messages, and other lessons request the playback
 * list. Pull to refresh loads older messages anchored on the first listed message, while presenter
 * callbacks append sent or received messages, update the online count and set the ban flag. Event
 * bus subscribers relay keyboard, lesson change and send requests, and many steps cast the host
 * activity to VideoLiveActivity, so the fragment must be hosted there.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.orhanobut.logger.Logger;
import com.rw.keyboardlistener.KeyboardUtils;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.eventbus.bean.ChangeLessonEvent;
import com.alnolio.pitaya.app.eventbus.bean.InputWordEvent;
import com.alnolio.pitaya.app.eventbus.bean.KeyBoardEvent;
import com.alnolio.pitaya.app.eventbus.bean.MessageSendSuccessEvent;
import com.alnolio.pitaya.app.eventbus.bean.SendMessageEvent;
import com.alnolio.pitaya.di.component.DaggerMessageComponent;
import com.alnolio.pitaya.di.module.MessageModule;
import com.alnolio.pitaya.im.base.LoginBusiness;
import com.alnolio.pitaya.im.bean.FriendshipInfo;
import com.alnolio.pitaya.mvp.contract.MessageContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.clerk.LessonHourBean;
import com.alnolio.pitaya.mvp.model.bean.live.ChatRoomBean;
import com.alnolio.pitaya.mvp.model.bean.live.MessageBean;
import com.alnolio.pitaya.mvp.model.bean.mine.UserInfoBean;
import com.alnolio.pitaya.mvp.presenter.MessagePresenter;
import com.alnolio.pitaya.mvp.ui.activity.VideoLiveActivity;
import com.alnolio.pitaya.mvp.ui.adapter.LiveMessageAdapter;

import java.util.Collections;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 直播间消息模块
 */
public class MessageFragment extends MySupportFragment<MessagePresenter> implements MessageContract.View{

    @Nullable
    @BindView(R.id.recycler_view_message)
    RecyclerView mChatRecyclerView;

    //输入框
    @Nullable
    @BindView(R.id.et_message_new)
    EditText mInputEditView;

    @Nullable
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    /**
     * Reused across view recreation only while non null; onDestroyView clears it so
     * initRecyclerView builds a new adapter bound to the new RecyclerView.
     */
    LiveMessageAdapter mMessageAdapter;

    @BindView(R.id.msg_content)
    LinearLayout mMsgContent;
    //直播间id
    private String mLessonId;

    /**
     * Last value passed to setUserVisibleHint; when false, onSmallScreen does nothing and
     * dealMsgSource does not show the message bar.
     */
    private boolean mIsVisbleToUser;
    /**
     * True while a history load started by pull to refresh is pending; the refresh listener
     * ignores further pulls until cancelRefresh clears it.
     */
    private boolean mRefreshing = false;
    /**
     * Set and cleared by the presenter's ban and unban notifications; when true, tapping send
     * shows the banned hint instead of sending.
     */
    private boolean mShutStatusing = false;
    private LessonHourBean lessonBean;
    private long mOnLineCount;
    private boolean isLoadCountFinish;
    private boolean isReadLoginIM;

    /**
     * Stores the lesson under the key argument, which getIntentData reads back, so the fragment
     * must be created here for initData to find it.
     */
    public static MessageFragment newInstance(LessonHourBean lessonBean) {
        Bundle args = new Bundle();
        args.putSerializable("argument", lessonBean);
        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMessageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .messageModule(new MessageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_message, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getIntentData();
        initRecyclerView();
        initClicks();
    }

    /**
     * 实例化消息列表
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mChatRecyclerView.setLayoutManager(layoutManager);

        //判断消息列表适配器是否实例化
        if (mMessageAdapter == null) {
            mMessageAdapter = new LiveMessageAdapter();
            mMessageAdapter.bindToRecyclerView(mChatRecyclerView);
            // The half screen empty layout is shown while the list has no items.
            mMessageAdapter.setEmptyView(R.layout.layout_empty_view_half_screen);
        }
        mChatRecyclerView.setAdapter(mMessageAdapter);
    }

    /**
     * 获取传递数据
     */
    private void getIntentData() {
        // Throws if the fragment was not built by newInstance, since the arguments or the lesson
        // would be null; the host's online count display is then reset to 0.
        lessonBean = (LessonHourBean) getArguments().getSerializable("argument");
        mLessonId = lessonBean.lessonId;
        ((VideoLiveActivity)getActivity()).setOnlineNum(0L);
    }

    /**
     * Re-evaluates the message bar when the video shrinks: shown only for a lesson whose
     * lessonType is 1 and whose course detail has haveIt 1, hidden otherwise, and ignored while
     * the fragment is not visible.
     */
    @Subscriber(tag = "VIDEO_SMALL_SCREEN")
    public void onSmallScreen(Object event){
        if (!mIsVisbleToUser){
            return;
        }
        if (lessonBean.lessonType == 1) {
            if (((VideoLiveActivity)getActivity()).mCourseDetail.haveIt == 1) {
                (((VideoLiveActivity)getActivity())).showMessageBar();
            }else {
                (((VideoLiveActivity)getActivity())).hideMessageBar();
            }
        }else {
            (((VideoLiveActivity)getActivity())).hideMessageBar();
        }
    }

    /**
     * 加入IM
     */
    private void imLogin(){
        // Uses the cached username and signature; on success it marks the login, picks the message
        // source via dealMsgSource, clears the friendship cache and updates the IM nickname.
        LoginBusiness.loginIm(CurUserInfoCache.username, CurUserInfoCache.userSig, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                // Error 6208 retries by calling imLogin again; any other error code is dropped
                // with no message to the user.
                if (i == 6208) {//已在其他终端登录
                    imLogin();
                }
            }

            @Override
            public void onSuccess() {
                isReadLoginIM = true;
                dealMsgSource();
                FriendshipInfo.getInstance().clear();
                // 修改昵称
                LoginBusiness.modifyIMnickname(CurUserInfoCache.nickname);
            }
        });
    }

    /**
     * Pull to refresh loads history older than the first listed message; with an empty list there
     * is no anchor, so the spinner is stopped at once.
     */
    private void initRefreshLisenter(){
        mRefreshLayout.setColorSchemeResources(R.color.Color58B8A1);
        mRefreshLayout.setOnRefreshListener(() -> {
            if (!mRefreshing) {
                mRefreshing=true;
                if (mMessageAdapter.getData().size() > 0) {
                    MessageBean bean = mMessageAdapter.getItem(0);
                    // Passing the oldest shown msgId asks the presenter for earlier messages; the
                    // reply lands in onMessageLoadedSuccess or onMessageLoadedFail, and each of
                    // them calls cancelRefresh.
                    mPresenter.loadMessages(lessonBean.groupId, bean.msgId);
                } else {
                    cancelRefresh();
                }
            }
        });
    }

    /**
     *  初始化点击事件
     */
    private void initClicks() {
        initRefreshLisenter();
        // Both states post MESSAGE, the same type value onInputWordsEvent accepts.
        KeyboardUtils.addKeyboardToggleListener(getActivity(), (boolean isVisble) -> {
            if(isVisble){
                // Tells other KEYBOARD_EVENT listeners whether the soft keyboard opened or closed
                // for the message input.
                EventBus.getDefault().post(new KeyBoardEvent(true, KeyBoardEvent.MESSAGE), "KEYBOARD_EVENT");
            }else {
                EventBus.getDefault().post(new KeyBoardEvent(false, KeyBoardEvent.MESSAGE), "KEYBOARD_EVENT");
            }
        });
    }

    @Subscriber(tag = "KEYBOARD_EVENT_INPUTWORDS")
    public void onInputWordsEvent(InputWordEvent event) {
        // Copies words typed elsewhere into this input, but only for events of the MESSAGE type.
        if (event.getType() == InputWordEvent.MESSAGE) {
            mInputEditView.setText(event.mWords);
        }
    }

    @Subscriber(tag = "MESSAGE_SEND")
    public void onSendMsg(SendMessageEvent event) {
        sendMessage();
    }

    private void cancelRefresh() {
        // Stops the spinner only when a refresh was under way and the layout is still bound; the
        // flag is reset either way so later pulls are accepted.
        if (mRefreshLayout != null && mRefreshing) {
            mRefreshLayout.setRefreshing(false);
        }
        mRefreshing = false;
    }

    @Override
    public void setData(@Nullable Object data) {
        // Entry point of the chat flow: replaces the lesson, hands it to the presenter, then
        // starts the IM login or the room join.
        lessonBean = (LessonHourBean) data;
        mPresenter.initData(lessonBean);
        goImOrUserInfo();
    }

    private void goImOrUserInfo(){
        // Both identity and signature must be cached for IM; if IM is already logged in the group
        // is joined directly, and the result returns through onEnterLessonSucc or
        // onEnterLessonFail.
        if ((CurUserInfoCache.identityId != null) && (CurUserInfoCache.userSig != null)) {
            if (LoginBusiness.isReadyLoginIM()) {//IM已经登录成功才加入直播间
                mPresenter.applyJoinRoom(lessonBean.groupId);
            }else {
                imLogin();
            }
        } else {//缺少IM登录信息,先获取用户信息
            // Without credentials, user info is fetched first, and onUserInfoSuccess starts the
            // login once the cache holds them.
            mPresenter.getUserInfo();
        }
    }

    /**
     * 处理消息来源方式
     */
    private void dealMsgSource(){
        // With no lesson there is no group to use, so nothing is loaded.
        if (lessonBean == null) {
            return;
        }
        //直播课走IM消息,否则加载回放消息
        if (lessonBean.lessonType == 1) {
            // A live lesson gets chat only when haveIt is 1; otherwise neither the bar nor the IM
            // join happens.
            if (((VideoLiveActivity)getActivity()).mCourseDetail.haveIt == 1) {
                // The bar is shown only while the fragment is visible and liveStatus is 1.
                if (mIsVisbleToUser && lessonBean.liveStatus == 1) {
                    (((VideoLiveActivity)getActivity())).showMessageBar();
                }
                // The cast assumes the list sits in a LinearLayout; a 42dp bottom margin is added
                // below the list.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mChatRecyclerView.getLayoutParams();
                layoutParams.bottomMargin = ArmsUtils.dip2px(getActivity(), 42.0F);
                mChatRecyclerView.setLayoutParams(layoutParams);
                // Reached again after a successful login, goImOrUserInfo joins the group when
                // LoginBusiness reports IM ready.
                goImOrUserInfo();
            }
        } else {
            // Non-live lessons load playback messages from the lesson start time instead of
            // joining IM.
            mPresenter.getPlaybackMsgList(lessonBean.groupId, lessonBean.startTime, false);
        }
    }

    /**
     * 设置是否可见
     * @param isVisibleToUser 是否可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Stored before the early return so later callbacks also see the hidden state; when shown,
        // the bar follows the same lessonType and haveIt rule as onSmallScreen.
        mIsVisbleToUser = isVisibleToUser;
        if (!mIsVisbleToUser){
            return;
        }
        if (lessonBean.lessonType == 1) {
            if (((VideoLiveActivity)getActivity()).mCourseDetail.haveIt == 1) {
                (((VideoLiveActivity)getActivity())).showMessageBar();
            }else {
                (((VideoLiveActivity)getActivity())).hideMessageBar();
            }
        }else {
            (((VideoLiveActivity)getActivity())).hideMessageBar();
        }

    }

    @Subscriber(tag = "LESSON_CHANGE")
    public void changeLesson(ChangeLessonEvent event) {
        lessonBean = event.getLessonHourBean();
        mLessonId = lessonBean.lessonId;
        // Clearing and notifying before dealMsgSource drops the old lesson's messages so they are
        // not mixed with the new lesson's.
        mMessageAdapter.getData().clear();
        mMessageAdapter.notifyDataSetChanged();
        dealMsgSource();
    }

    @Optional
    @OnClick(R.id.tv_send)
    public void onSendMessageClick() {
        if (mShutStatusing) {
            ArmsUtils.makeText(getActivity(), getString(R.string.hint_has_been_banned));
        } else {
            sendMessage();
        }
    }

    /**
     * 发送消息
     */
    public void sendMessage() {
        // Whitespace is trimmed, so input made only of spaces counts as empty.
        String content = mInputEditView.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ArmsUtils.makeText(getActivity(), getString(R.string.hint_input_message));
            return;
        }
        //校验字符串长度
        if (StringUtils.isValid(content)) {
            // Wraps the text in a single text element of a new IM message; a non-zero result from
            // addElement abandons the send without a hint.
            TIMMessage msg = new TIMMessage();
            TIMTextElem elem = new TIMTextElem();
            elem.setText(content);
            if (msg.addElement(elem) != 0) {
                return;
            }
            // The presenter sends to the group, and the outcome returns through onNewMessageSend
            // or onNewMessageSendFail.
            mPresenter.sendGroupText(msg);
        } else {
            // When StringUtils.isValid rejects the input, the text stays in the box and the
            // too-long hint is shown.
            ArmsUtils.makeText(getActivity(), getString(R.string.toast_input_string_too_long));
        }
    }


    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(getActivity(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onNewMessageSend(MessageBean messageBean) {
        // For the user's own message: clears the input, announces success on MESSAGE_SEND_SUCCESS,
        // appends and scrolls to it, then hides the keyboard.
        if (messageBean.isSelf()) {
            mInputEditView.setText("");
            EventBus.getDefault().post(new MessageSendSuccessEvent(), "MESSAGE_SEND_SUCCESS");
            mMessageAdapter.getData().add(messageBean);
            mMessageAdapter.notifyDataSetChanged();
            mChatRecyclerView.smoothScrollToPosition(mMessageAdapter.getItemCount() - 1);
            KeyboardUtil.hideKeyboard(mInputEditView);
        } else {
            if (!mChatRecyclerView.canScrollVertically(1)) {    //已经在底部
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

    /**
     * 发送消息失败
     * @param msg 错误详情
     */
    @Override
    public void onNewMessageSendFail(String msg) {
        showMessage(msg);
    }

    @Override
    public void onEnterLessonFail(String msg) {
        showMessage(msg);
    }

    @Override
    public void onEnterLessonSucc(List<ChatRoomBean.Recommend> recommends) {
        // Once the room is joined, the presenter starts listening to the group and then loads
        // messages with no message id as anchor, unlike the refresh path.
        mPresenter.initTIMListener(lessonBean.groupId);
        mPresenter.loadMessages(lessonBean.groupId, null);
    }

    @Override
    public void onMessageLoadedSuccess(List<MessageBean> messageBeans) {
        int itemCount = mMessageAdapter.getItemCount();
        // Reverses the batch in place, then either replaces an empty list or inserts the batch at
        // the top; for example, a batch [c, b, a] becomes [a, b, c] ahead of the existing items.
        Collections.reverse(messageBeans);
        if (itemCount <= 0) {
            mMessageAdapter.setNewData(messageBeans);
        } else {
            mMessageAdapter.addData(0, messageBeans);
            // Nudges the list up by 40 pixels after inserting at the top.
            mChatRecyclerView.smoothScrollBy(0, -40);
        }
        cancelRefresh();
    }

    @Override
    public void onMessageLoadedFail(String msg) {
        showMessage(msg);
        cancelRefresh();
    }

    @Override
    public void onPlaybackMsgListLoaded() {

    }

    @Override
    public void onPlaybackMsgListFail(String msg) {

    }

    @Override
    public void onShutNotifyListener() {
        mShutStatusing = true;
    }

    @Override
    public void onUnShutNotifyListener() {
        mShutStatusing = false;
    }

    @Override
    public void onCountSuccess(long num) {
        // Stores the count and pushes it to the host's online display.
        isLoadCountFinish = true;
        mOnLineCount = num;
        onGroupMemberNumChange(mOnLineCount);
    }

    @Override
    public void onCountFail(String msg) {
        isLoadCountFinish = true;
        // When counting fails, group info for the group is requested instead.
        mPresenter.getGroupInfo(lessonBean.groupId);
    }

    @Override
    public void onMemberJoin(long num) {
        onGroupMemberNumChange(num);
        Logger.d("在线人数增加====" + num);
    }

    @Override
    public void onMemberQuit(long num) {
        onGroupMemberNumChange(num);
        Logger.d("在线人数减少====" + num);
    }

    @Override
    public void onGroupMemberNumChange(long num) {
        (((VideoLiveActivity)getActivity())).setOnlineNum(num);
    }

    /**
     * 准备关闭聊天界面
     */
    @Override
    public void readyToQuit() {
        // Asks the presenter to leave the group room of the current lesson.
        mPresenter.quitAVRoom(lessonBean.groupId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The room is left on every view teardown; dropping the adapter makes initRecyclerView
        // build a new one for the next view.
        readyToQuit();
        mMessageAdapter = null;
    }

    @Override
    public void onUserInfoSuccess(UserInfoBean userInfoBean) {
        // Login starts only if the fetch filled identity and signature in the cache; otherwise the
        // flow stops here.
        if ((CurUserInfoCache.identityId != null) && (CurUserInfoCache.userSig != null)) {
            imLogin();
        }
    }

    @Override
    public void onUserInfoFail(String msg) {

    }

}
