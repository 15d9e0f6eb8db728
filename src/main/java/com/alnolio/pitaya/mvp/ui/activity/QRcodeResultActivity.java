/*
 * Looks up the user encoded in a scanned QR code and offers to add that user as a contact.
 * initData reads the "qrcode_result" extra, sets a different title when "isStudent" is true, and
 * asks the presenter for the user's details. The presenter answers through onQrCodeInfoSucc, which
 * fills the avatar, nickname and add-button style, or through onQrCodeInfoFail, which shows the
 * error state. Tapping the add button sends the same scanned text to the presenter's addContact.
 * On success, onAddContactSucc posts a contact-refresh event, returns RESULT_OK and opens a chat
 * using mUserBean. mUserBean is filled by the earlier lookup and shared with this add flow.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.app.widget.TitleBarView;
import com.alnolio.pitaya.di.component.DaggerQRcodeResultComponent;
import com.alnolio.pitaya.di.module.QRcodeResultModule;
import com.alnolio.pitaya.mvp.contract.QRcodeResultContract;
import com.alnolio.pitaya.mvp.model.bean.clerk.AddContactBean;
import com.alnolio.pitaya.mvp.model.bean.clerk.QrResultBean;
import com.alnolio.pitaya.mvp.presenter.QRcodeResultPresenter;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import org.simple.eventbus.EventBus;

/**
 * 扫描结果
 */
public class QRcodeResultActivity extends MySupportActivity<QRcodeResultPresenter> implements QRcodeResultContract.View {
    @BindView(R.id.title_bar_view)
    TitleBarView titleBarView;
    @BindView(R.id.head_iv)
    ImageView headIv;
    @BindView(R.id.ly_root_view)
    AutoLinearLayout lyRootView;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.add_tv)
    TextView addContact;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;
    @BindView(R.id.add_contact_ll)
    AutoRelativeLayout addContactLl;
    /**
     * The raw scanned text, passed unchanged to both infoByQrCode and addContact.
     */
    private String qrcodeResult;
    /**
     * Filled by onQrCodeInfoSucc. onAddContactSucc reads its user id, photo and nickname to open
     * the chat screen.
     */
    private QrResultBean mUserBean;

    /**
     * Builds the Dagger component with this activity as the view, and injection sets mPresenter,
     * which initData and the add button use.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerQRcodeResultComponent
                .builder()
                .appComponent(appComponent)
                .qRcodeResultModule(new QRcodeResultModule(this))
                .build()
                .inject(this);
    }

    /**
     * Posts an empty payload under the tag "EVENT_CONTACT_REFRESH". EventBus delivers by tag, so
     * the receiving side must subscribe with exactly this string.
     */
    @Override
    public void onAddContactSucc(AddContactBean bean) {

        //刷新我的列表
        EventBus.getDefault().post("", "EVENT_CONTACT_REFRESH");

        ArmsUtils.makeText(QRcodeResultActivity.this, getString(R.string.label_add_friend_added));
        // The result must be set before finish for the launching screen to receive RESULT_OK.
        setResult(RESULT_OK);
        finish();
        //直接跳转聊天页面
        ChatActivity.openChatActivity(this, mUserBean.getUserId(), mUserBean.getPhoto(), mUserBean.getNickname(), 0);
    }

    @Override
    public void onAddContactFail(String message) {
        ArmsUtils.makeText(QRcodeResultActivity.this, message);
    }

    @Override
    public void initData(Bundle savedInstanceState) {


        titleBarView.setBackListener(view -> finish());

        qrcodeResult = getIntent().getStringExtra("qrcode_result");

        // When the flag is absent it defaults to false, so the layout's own title stays.
        if (getIntent().getBooleanExtra("isStudent", false)) {
            titleBarView.setTitle(getString(R.string.label_add_clerk));
        }

        //调用接口
        mPresenter.infoByQrCode(qrcodeResult);
    }

    @Override
    public void showLoading() {
        CustomProgressDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        CustomProgressDialog.stopLoading();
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
        finish();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_qrcode_result;
    }

    /**
     * The parameter shadows the field, which is why the assignment uses this.
     */
    @Override
    public void onQrCodeInfoSucc(QrResultBean mUserBean) {
        this.mUserBean = mUserBean;
        GlideArms.with(this).load(mUserBean.getPhoto()).placeholder(R.mipmap.place_holder_loading_horizonal).into(headIv);
        tvNickname.setText(mUserBean.getNickname());

        //是否已经添加了
        if (mUserBean.getAdded() == 1) {
            // 已经添加
            addContact.setText(getResources().getString(R.string.label_already_Add));
            // Reached only when getAdded() is 1. Any other value takes the add style below.
            addContact.setBackgroundResource(R.mipmap.icon_already_add_border);
            addContact.setTextColor(getResources().getColor(R.color.color8F8F8F));
        } else {// 未添加
            addContact.setText(getResources().getString(R.string.label_add));
            addContact.setBackgroundResource(R.mipmap.icon_add_border);
            addContact.setTextColor(getResources().getColor(R.color.color0054A7));

        }

        // Reveals the add row and switches the status view to its content state.
        addContactLl.setVisibility(View.VISIBLE);
        mMultipleStatusView.showContent();
    }

    @Override
    public void onQrCodeInfoFail(String message) {
        showMessage(message);
        addContactLl.setVisibility(View.GONE);
        mMultipleStatusView.showError();
    }

    /**
     * Sends the scanned text rather than mUserBean's id, and passes the constant 2 to the
     * presenter unchanged.
     */
    @OnClick(R.id.add_tv)
    public void onViewClicked() {
        //请求后台通讯录添加操作
        mPresenter.addContact(qrcodeResult, 2);
    }
}
