/*
 * Shows the message center screen with three entries, each with an unread badge, and opens the
 * system notice, praise or comment list when one is tapped. Counts first come from the starting
 * Intent, then from the presenter on every onResume and after each new message through
 * updateMessage. Full updates go through showCounts, which sets all three badges, while
 * queryCompanyNoticeCountSuccess updates only the system badge. A failed count request only shows
 * its message and leaves the badges as they were.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.imsdk.TIMMessage;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.utils.SystemUtils;
import com.alnolio.pitaya.di.component.DaggerMessageCenterComponent;
import com.alnolio.pitaya.di.module.MessageCenterModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.contract.MessageCenterContract;
import com.alnolio.pitaya.mvp.model.bean.mine.UnreadNumBean;
import com.alnolio.pitaya.mvp.presenter.MessageCenterPresenter;

import javax.inject.Inject;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

/**
 * @Description 消息中心: system notices, likes and comments, each with its unread count. The counts
 * passed in are shown at once and read again whenever the screen comes back.
 */
public class MessageCenterActivity extends MySupportActivity<MessageCenterPresenter> implements MessageCenterContract.View {

    /**
     * Intent key shared by goMessageCenter and initData; both must use the same key for the counts
     * to arrive.
     */
    private static final String EXTRA_UNREAD = "unreadNum";

    @BindView(R.id.top_bar)
    MyTopBarView mTopBar;
    @BindView(R.id.tv_system)
    TextView mTvSystemCount;
    @BindView(R.id.tv_praise_num)
    TextView mTvPraiseCount;
    @BindView(R.id.tv_comment_count)
    TextView mTvCommentCount;

    @Inject
    RxPermissions mRxPermissions;

    /**
     * @param unreadNumBean the counts already known, or null
     */
    public static void goMessageCenter(Activity activity, UnreadNumBean unreadNumBean) {
        Intent intent = new Intent(activity, MessageCenterActivity.class);
        // Read back in initData with getParcelableExtra, so a null bean arrives as null and no
        // badges are set from it.
        intent.putExtra(EXTRA_UNREAD, unreadNumBean);
        activity.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view for both modules, then fills the
        // @Inject fields such as mRxPermissions.
        DaggerMessageCenterComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .messageCenterModule(new MessageCenterModule(this))
                .wexinModule(new WexinModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_message_center;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        mTopBar.setTitle("消息中心");
        // Null when goMessageCenter was passed no bean; the badges then keep their layout state
        // until the presenter answers.
        UnreadNumBean unreadNumBean = getIntent().getParcelableExtra(EXTRA_UNREAD);
        if (unreadNumBean != null) {
            showCounts(unreadNumBean);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including the first; the answer comes back through
        // getUnreadNumSuccess or getUnreadNumFail.
        mPresenter.getUnReadNum();
    }

    private void showCounts(UnreadNumBean bean) {
        showCount(mTvSystemCount, bean.systemMsgCount);
        showCount(mTvPraiseCount, bean.approveCount);
        showCount(mTvCommentCount, bean.commentCount);
    }

    /**
     * A count shows only when something is unread; more than 99 shows as "99+".
     */
    private void showCount(TextView view, int count) {
        // Zero or a negative count hides the badge; 5 shows "5", 99 shows "99", and 150 shows
        // "99+".
        if (count > 0) {
            view.setVisibility(View.VISIBLE);
            view.setText(count > 99 ? "99+" : String.valueOf(count));
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.ly_system_notice)
    public void onSystemNoticeClick() {
        startActivity(SystemNotificationActivity.goSystemNotification(this));
    }

    @OnClick(R.id.ll_praise)
    public void onPraiseClick() {
        startActivity(AllPraiseActivity.getAllPraiseActivity(this));
    }

    @OnClick(R.id.ll_comment)
    public void onCommentClick() {
        startActivity(AllPraiseActivity.getAllCommentActivity(this));
    }

    @Override
    public void getUnreadNumSuccess(UnreadNumBean unreadNumBean) {
        showCounts(unreadNumBean);
    }

    @Override
    public void getUnreadNumFail(String failMsg) {
        showMessage(failMsg);
    }

    @Override
    public void queryCompanyNoticeCountSuccess(UnreadNumBean bean) {
        // Only the system badge changes here; the praise and comment badges keep their last
        // values.
        showCount(mTvSystemCount, bean.systemMsgCount);
    }

    /**
     * A new message changes the counts, so they are read again.
     */
    @Override
    public void updateMessage(TIMMessage message) {
        mPresenter.getUnReadNum();
    }

    @Override
    public void showAlertView(String testMsg) {
        new AlertView.Builder().setTitle(getString(R.string.label_tips))
                .setStyle(AlertView.Style.Alert).setMessage(testMsg).setContext(this)
                .setOthers(new String[]{getString(R.string.label_cancel), getString(R.string.label_right)})
                .setOnItemClickListener((o, i) -> {
                    // Index 1 is the second button, label_right, which opens the app's settings
                    // page; index 0, cancel, does nothing more.
                    if (i == 1) {
                        SystemUtils.startAppSettings(MessageCenterActivity.this);
                    }
                }).build().show();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails at once on a null message instead of passing it to the snackbar.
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
        finish();
    }
}
