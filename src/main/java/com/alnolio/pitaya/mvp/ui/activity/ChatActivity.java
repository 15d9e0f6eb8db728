/*
 * One-to-one chat screen on an MVP base activity. It reads the peer's id, nickname and avatar URL
 * from the launching intent, has a ChatPresenter injected, starts a C2C conversation and renders
 * what the presenter pushes back through the ChatContract.View callbacks. Live messages are
 * appended to messageList, and older history pages are prepended when the list is scrolled to the
 * top; that shared list backs the ChatAdapter. The soft keyboard and an extra panel are
 * coordinated through the kpswitch helpers. On pause the typed text is saved as a draft and the
 * conversation is marked read.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelRelativeLayout;

import com.classic.common.MultipleStatusView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageStatus;
import com.tencent.imsdk.ext.message.TIMMessageDraft;
import com.tencent.imsdk.ext.message.TIMMessageLocator;
import com.alnolio.data.support.DefaultTextWatcher;
import com.alnolio.data.utils.FileUtil;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.app.utils.SystemUtils;
import com.alnolio.pitaya.app.widget.TitleBarView;
import com.alnolio.pitaya.di.component.DaggerChatComponent;
import com.alnolio.pitaya.di.module.ChatModule;
import com.alnolio.pitaya.im.bean.ImageMessage;
import com.alnolio.pitaya.im.bean.Message;
import com.alnolio.pitaya.im.bean.MessageFactory;
import com.alnolio.pitaya.im.bean.TextMessage;
import com.alnolio.pitaya.mvp.contract.ChatContract;
import com.alnolio.pitaya.mvp.presenter.ChatPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.ChatAdapter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChatActivity extends BaseActivity<ChatPresenter> implements ChatContract.View {
    
    /**
     * Extra keys shared by openChatActivity and initIntentData; both sides must use the same
     * strings.
     */
    public static final String INTENT_IDENTIFY = "identify";
    public static final String INTENT_FACE_URL = "face_url";
    public static final String INTENT_POSITION = "position";
    public static final String INTENT_NICKNAME = "nickName";
    
    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.recycler_view_chat_record)
    ListView mListView;
    @BindView(R.id.panel_root)
    KPSwitchPanelRelativeLayout mPanelRoot;
    @BindView(R.id.et_message_input)
    EditText mEtMessageInput;
    @BindView(R.id.tv_send_msg)
    TextView mTvSendMsg;
    @BindView(R.id.iv_add_send)
    ImageView mIvAddSend;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView mMultipleStatusView;
    private CommonPopupWindow mPopupWindow;
    /**
     * Message last long-pressed in the list; the popup's copy and forward actions read it, and
     * only the long-click listener sets it.
     */
    private Message mItemMessage;
    
    /**
     * Backing list shared with mChatAdapter, oldest message first: live messages are appended and
     * history pages are inserted at the front, so each change needs notifyDataSetChanged.
     */
    private List<Message> messageList = new ArrayList<>();
    private ChatAdapter mChatAdapter;
    private String identify;
    private String nickName;
    private String faceUrl;
    /**
     * Timer for the delayed finish in killMyself, kept so onDestroy can dispose it.
     */
    private Disposable mDisposable;
    
    /**
     * Starts the chat with the given peer; position is written as an int extra alongside the three
     * strings.
     */
    public static void openChatActivity(Activity activity, String identify, String faceUrl, String nickName, int position) {
        Intent intent = new Intent(activity, ChatActivity.class);
        intent.putExtra(INTENT_POSITION, position);
        intent.putExtra(INTENT_IDENTIFY, identify);
        intent.putExtra(INTENT_FACE_URL, faceUrl);
        intent.putExtra(INTENT_NICKNAME, nickName);
        activity.startActivity(intent);
    }
    
    
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the chat component from the app-wide component and a module wrapping this view,
        // then injects it; mPresenter stays null until this injection runs.
        DaggerChatComponent
                .builder()
                .appComponent(appComponent)
                .chatModule(new ChatModule(this))
                .build()
                .inject(this);
    }
    
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置主题模式
        SystemUtils.setThemMode(this);
    }
    
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_chat;
    }
    
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //初始化intent传递过来的数据
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Intent data must be read before setTitle uses nickName and init uses identify; the views
        // and adapter must exist before initKeyboard, whose callbacks call
        // mChatAdapter.getCount().
        initIntentData();
        initViews();
        initClicks();
        initKeyboard();
        // The loading state stays until a history batch arrives, because only showMessage(List)
        // switches to content.
        mMultipleStatusView.showLoading();
        mTitleBarView.setTitle(nickName);
        // init must come before start; it gives the presenter the peer id and the one-to-one
        // conversation type.
        mPresenter.init(identify, TIMConversationType.C2C);
        mPresenter.start();
    }
    
    private void initIntentData() {
        identify = getIntent().getStringExtra(INTENT_IDENTIFY);
        nickName = getIntent().getStringExtra(INTENT_NICKNAME);
        faceUrl = getIntent().getStringExtra(INTENT_FACE_URL);
    }
    
    private void initViews() {
        initPopWindow();
        initRecyclerview();
        initListener();
    }
    
    @OnClick(R.id.tv_send_msg)
    public void sendTxtMsg() {
        // Wraps the editable text in a TextMessage and sends its underlying IM message; the input
        // is cleared once the message is handed off, and failures come back through
        // onSendMessageFail.
        Message message = new TextMessage(mEtMessageInput.getText());
        mPresenter.sendMessage(message.getMessage());
        mEtMessageInput.setText("");
    }
    
    @OnClick(R.id.rl_select_photo)
    public void sendImageMsg() {
        // The picked image comes back through onActivityResult.
        SystemUtils.takePictureFromAlbum(this);
    }
    
    private void initRecyclerview() {
        mChatAdapter = new ChatAdapter(this, R.layout.item_chat, messageList);
        mListView.setAdapter(mChatAdapter);
        // In normal transcript mode the list scrolls to the newest row on data changes only when
        // the last row is already visible, so reading older history is not interrupted.
        mListView.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_NORMAL);
    }
    
    private void initListener() {
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            // Latest first-visible index reported by onScroll, read when scrolling stops.
            private int firstItem;
            
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // When scrolling settles with the top row showing, this asks for older history
                // anchored on the oldest loaded message, or passes null when the list is empty.
                if (scrollState == SCROLL_STATE_IDLE && firstItem == 0) {
                    mPresenter.getMessage(messageList.size() > 0 ? messageList.get(0).getMessage() : null);
                }
            }
            
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                this.firstItem = firstVisibleItem;
            }
        });
    }
    
    /* 上下文菜单的popwindown */
    private void initPopWindow() {
        // Long-press menu; it is shown only for text messages, which is why the listeners below
        // can cast mItemMessage to TextMessage.
        mPopupWindow = new CommonPopupWindow.Builder(this)
                .setOutsideTouchable(true)
                .setView(R.layout.layout_pop_chat)
                .setViewOnclickListener((view, layoutResId) -> {
                    TextView copyText = view.findViewById(R.id.tv_copy_text);
                    copyText.setOnClickListener(v -> {
                        if (mItemMessage != null) {
                            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            // Copies the long-pressed message's text to the clipboard as plain
                            // text with no label.
                            cmb.setPrimaryClip(ClipData.newPlainText(null, ((TextMessage) mItemMessage).getMsgText()));
                            ArmsUtils.makeText(ChatActivity.this, getString(R.string.label_ready_copy));
                        }
                        // The popup is dismissed whether or not a message was selected.
                        mPopupWindow.dismiss();
                    });
                    // 原文转发的对话框，隐藏
                    TextView turnMessage = view.findViewById(R.id.tv_turn_text);
                    View viewDivide = view.findViewById(R.id.view_divide);
                    turnMessage.setVisibility(View.GONE);
                    viewDivide.setVisibility(View.GONE);
                    // The forward action closes the popup, then opens TurnMessageActivity with the
                    // message text.
                    turnMessage.setOnClickListener(v -> {
                        mPopupWindow.dismiss();
                        if (mItemMessage != null) {
                            TurnMessageActivity.openTurnMsgActivity(this, ((TextMessage) mItemMessage).getMsgText());
                        }
                    });
                }).create();
        
    }
    
    private void initKeyboard() {
        // When the soft keyboard opens, the list scrolls to the last row so the newest message
        // stays above it; an empty list is left alone.
        KeyboardUtil.attach(this, mPanelRoot, isVisible -> {
            int count = mChatAdapter.getCount();
            if (isVisible && count >= 1) {
                mListView.smoothScrollToPosition(mChatAdapter.getCount() - 1);
            }
        });
        
        //监听panel与key的切换
        KPSwitchConflictUtil.attach(mPanelRoot, mIvAddSend, mEtMessageInput, isVisible -> {
            if (isVisible) {
                mEtMessageInput.clearFocus();
                int count = mChatAdapter.getCount();
                if (isVisible && count >= 1) {
                    mListView.smoothScrollToPosition(mChatAdapter.getCount() - 1);
                }
                
            } else {
                mEtMessageInput.requestFocus();
            }
        });
    }
    
    private void initClicks() {
        // Back in the title bar first closes an open panel and keyboard; only a press with the
        // panel hidden leaves the screen.
        mTitleBarView.setBackListener(v -> {
            if (mPanelRoot.getVisibility() == View.VISIBLE) {
                KPSwitchConflictUtil.hidePanelAndKeyboard(mPanelRoot);
            } else {
                killMyself();
            }
        });
        
        // Returning false leaves the event to the list, so scrolling and item clicks still work
        // after the panel is hidden.
        mListView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {            //松手时收起面板和键盘
                KPSwitchConflictUtil.hidePanelAndKeyboard(mPanelRoot);
            }
            return false;
        });
        
        //文本展示切换事件
        mEtMessageInput.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text counts as empty, so the add button shows in place of send;
                // INVISIBLE rather than GONE keeps both buttons in their layout space.
                String message = mEtMessageInput.getText().toString().trim();
                if (TextUtils.isEmpty(message)) {
                    mIvAddSend.setVisibility(View.VISIBLE);
                    mTvSendMsg.setVisibility(View.INVISIBLE);
                } else {
                    mIvAddSend.setVisibility(View.INVISIBLE);
                    mTvSendMsg.setVisibility(View.VISIBLE);
                }
            }
        });
        // Returning true consumes the long press on every row, including non-text rows that show
        // no popup.
        mListView.setOnItemLongClickListener((parent, view, position, id) -> {
            mItemMessage = (Message) parent.getItemAtPosition(position);
            if (mItemMessage instanceof TextMessage) {
                mPopupWindow.showAsDropDown(view);
            }
            return true;
        });
    }
    
    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails fast before it reaches the snackbar.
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
        // With the keyboard up, it is hidden first and finish runs 500 ms later on the main
        // thread, with the timer tied to this view's lifecycle.
        if (isSoftShowing()) {
            KeyboardUtil.hideKeyboard(mPanelRoot);
            mDisposable = Observable.timer(500L, TimeUnit.MILLISECONDS)
                    .compose(DefaultTransformer.io_main())
                    .compose(RxLifecycleUtils.bindToLifecycle((IView) this))
                    .subscribe(tick -> finish());
        } else {
            finish();
        }
    }
    
    private boolean isSoftShowing() {
        // Any gap between the decor view's height and the bottom of the visible frame counts as a
        // shown keyboard; for example, a height of 2000 and a visible bottom of 1200 leave 800,
        // giving true, while equal values give false.
        int screenHeight = getWindow().getDecorView().getHeight();
        
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        
        return screenHeight - rect.bottom != 0;
    }
    
    @Override
    public void showDraft(TIMMessageDraft draft) {
        if (mEtMessageInput != null) {
            // Appends the draft's text to whatever is already typed instead of replacing it; the
            // null check covers calls that arrive while the views are unbound.
            mEtMessageInput.getText().append(TextMessage.getString(draft.getElems(), this));
        }
        
    }
    
    @Override
    public void onSendMessageFail(int code, String desc, TIMMessage message) {
        ArmsUtils.makeText(this, desc);
        // The failed message is matched by unique id against every loaded message; only code 80001
        // changes the shown description, and other codes just show desc as a toast.
        long uniqueId = message.getMsgUniqueId();
        for (Message msg : messageList) {
            long id = msg.getMessage().getMsgUniqueId();
            if (id == uniqueId) {
                switch (code) {
                    case 80001:
                        //发送内容包含敏感词
                        msg.setDesc(getString(R.string.chat_content_bad));
                        mChatAdapter.notifyDataSetChanged();
                        break;
                }
            }
        }
    }
    
    @Override
    public void showMessage(TIMMessage message) {
        if (message == null) {
            mChatAdapter.notifyDataSetChanged();
        } else {
            Message mMessage = MessageFactory.getMessage(message);
            // Messages the factory returns null for are dropped.
            if (mMessage != null) {
                //发送的消息时间
                if (messageList.size() == 0) {
                    // Whether to show a time header is decided against the previous last message,
                    // or against null for the first message.
                    mMessage.setHasTime(null);
                } else {
                    mMessage.setHasTime(messageList.get(messageList.size() - 1).getMessage());
                }
                mMessage.faceUrl = faceUrl;
                messageList.add(mMessage);
                mChatAdapter.notifyDataSetChanged();
                // Jumps to the newly appended last row.
                mListView.setSelection(mChatAdapter.getCount() - 1);
            }
        }
    }
    
    @Override
    public void showMessage(List<TIMMessage> messages) {
        // Every history batch ends the loading state, even an empty one.
        mMultipleStatusView.showContent();
        int newMessageNum = 0;
        // The batch is walked from index 0, and each kept entry is inserted at position 0, so the
        // batch lands in reverse order ahead of the loaded messages. Each entry's time header is
        // checked against the next batch entry, which ends up just above it, and the last batch
        // entry gets null. Deleted messages and ones the factory can't map are skipped.
        for (int i = 0; i < messages.size(); i++) {
            Message mMessage = MessageFactory.getMessage(messages.get(i));
            if (mMessage != null && messages.get(i).status() != TIMMessageStatus.HasDeleted) {
                mMessage.faceUrl = faceUrl;
                newMessageNum++;
                if (i != messages.size() - 1) {
                    mMessage.setHasTime(messages.get(i + 1));
                    messageList.add(0, mMessage);
                } else {
                    mMessage.setHasTime(null);
                    messageList.add(0, mMessage);
                }
            }
        }
        mChatAdapter.notifyDataSetChanged();
        // Selecting index newMessageNum keeps the previously first message on screen: with [A, B]
        // loaded and m0..m2 kept, the list becomes [m2, m1, m0, A, B], and position 3 is A.
        mListView.setSelection(newMessageNum);
    }
    
    @Override
    public void clearAllMessage() {
        // Empties the shared list without refreshing the adapter.
        messageList.clear();
    }
    
    @Override
    public void showRevokeMessage(TIMMessageLocator locator) {
        //消息撤回
    }
    
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // A hardware back on key release closes an open panel and consumes the event; otherwise
        // normal back handling runs.
        if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (mPanelRoot.getVisibility() == View.VISIBLE) {
                KPSwitchConflictUtil.hidePanelAndKeyboard(mPanelRoot);
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }
    
    /**
     * 从相册选择图片后，发送图片消息。
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 2 and a non-null data intent is handled.
        if (resultCode == RESULT_OK && requestCode == 2 && data != null) {
            // The URI is resolved to a file path; a missing or zero-length file stops here with a
            // toast.
            String selectedImg = FileUtil.getPathByUri4kitkat(this, data.getData());
            File file = new File(selectedImg);
            if (!file.exists() || file.length() <= 0) {
                Toast.makeText(ChatActivity.this, getString(R.string.chat_file_not_exist), Toast.LENGTH_SHORT).show();
                return;
            }
            // Files above 10 * 1024 * 1024 = 10,485,760 bytes are refused, and a file of exactly
            // that size is sent.
            if (file.length() > 10 * 1024 * 1024) {
                Toast.makeText(ChatActivity.this, getString(R.string.chat_file_too_large), Toast.LENGTH_SHORT).show();
            } else {
                Message message = new ImageMessage(selectedImg, false);
                mPresenter.sendMessage(message.getMessage());
            }
        }
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        // Any non-empty input, even spaces only, is saved as a draft, while empty input saves
        // null; the conversation is then marked read.
        if (mEtMessageInput.getText().length() > 0) {
            TextMessage textMessage = new TextMessage(mEtMessageInput.getText());
            mPresenter.saveDraft(textMessage.getMessage());
        } else {
            mPresenter.saveDraft(null);
        }
        mPresenter.readMessages();
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the pending delayed finish if killMyself started one.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
    
    @Override
    public void showLoading() {
    
    }
    
    @Override
    public void hideLoading() {
    
    }
}
