/*
 * Lets the user edit a nickname, prefilled from the intent's name extra, and submits it through
 * the injected presenter. A text watcher shows or hides the clear icon and strips emoji as they
 * are typed. Tapping finish rejects blank input locally before calling modifyNickname. When the
 * presenter reports success through modifySuccess, the new name is sent to IM and written into two
 * local caches, a refresh event is posted on the event bus, and the screen closes with RESULT_OK
 * after a one-second delay.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.data.support.DefaultTextWatcher;
import com.alnolio.data.utils.ACache;
import com.alnolio.data.utils.JSONHelper;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.Constants;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.di.component.DaggerNicknameSettingComponent;
import com.alnolio.pitaya.di.module.NicknameSettingModule;
import com.alnolio.pitaya.im.base.LoginBusiness;
import com.alnolio.pitaya.mvp.contract.NicknameSettingContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.api.cache.LocalCacheManager;
import com.alnolio.pitaya.mvp.model.bean.mine.UserInfoBean;
import com.alnolio.pitaya.mvp.presenter.NicknameSettingPresenter;
import com.alnolio.pitaya.sr.mvp.model.bean.MeInfoBean;

import org.simple.eventbus.EventBus;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * @desc：填写昵称界面
 */

public class NicknameSettingActivity extends MySupportActivity<NicknameSettingPresenter> implements NicknameSettingContract.View {

    @BindView(R.id.tv_modify_result)
    TextView mTvModifyResult;
    @BindView(R.id.et_nickname)
    EditText mEtNickname;
    @BindView(R.id.del_logo)
    ImageView mDelLogo;


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_nickname_setting;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Passes this activity to the module as the contract view and fills mPresenter through
        // injection.
        DaggerNicknameSettingComponent
                .builder()
                .appComponent(appComponent)
                .nicknameSettingModule(new NicknameSettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initEditText();
    }

    private void initEditText() {
        String name = getIntent().getStringExtra("name");
        mEtNickname.setText(StringUtils.null2Length0(name));
        // The cursor goes to the trimmed length, which is the end unless the name has leading or
        // trailing spaces; for "Ann  " it lands at index 3.
        mEtNickname.setSelection(mEtNickname.getText().toString().trim().length());
        mEtNickname.addTextChangedListener(new DefaultTextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the newly inserted characters are examined. Typing "ab" into "x" at start 1
                // with count 2 gives text "ab".
                CharSequence text = s.subSequence(start, start + count);
                // The clear icon follows whether this change inserted anything, not whether the
                // field is empty; a deletion, with count 0, hides it even if text remains.
                if (!TextUtils.isEmpty(text)) {
                    mDelLogo.setVisibility(View.VISIBLE);
                } else {
                    mDelLogo.setVisibility(View.GONE);
                }
                // A deletion inserts nothing, so there is nothing to check for emoji.
                if (count == 0) {
                    return;
                }
                boolean isEmoji = StringUtils.isEmojiCharacter(text);
                if (isEmoji) {
                    // Replaces the whole field with the stripped text. This setText fires the
                    // watcher again, this time with the entire new text as the inserted range.
                    mEtNickname.setText(StringUtils.removeEmoji(s));
                }

            }
        });
    }

    @OnClick(R.id.del_logo)
    public void clearContent() {
        mEtNickname.setText("");
    }

    @OnClick(R.id.tv_finish)
    public void onModifyNickname() {
        String nickname = mEtNickname.getText().toString().trim();

        // Blank input shows an inline red error and never reaches the presenter.
        if (TextUtils.isEmpty(nickname) || nickname.replace(" ", "").length() == 0) {
            mTvModifyResult.setVisibility(View.VISIBLE);
            mTvModifyResult.setTextColor(getResources().getColor(R.color.colorFF3B30));
            mTvModifyResult.setText(getString(R.string.label_input_nickname));
            return;
        }

        mPresenter.modifyNickname(nickname);
    }

    @OnClick(R.id.tv_cancel)
    public void onFinish() {
        killMyself();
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
        ToastUtil.showShort(getApplicationContext(), message);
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
    public void modifySuccess(String nickname) {
        showMessage(getString(R.string.label_nickname_modify_success));
        // Both caches are updated before the refresh event is posted on the event bus.
        LoginBusiness.modifyIMnickname(nickname);
        handleCacheData(nickname);
        updateNickName(nickname);
        EventBus.getDefault().post("", "TAG_REFRESH_MINE");
        // Closing is delayed one second on the main looper, and the result code is set just before
        // finish.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            setResult(RESULT_OK);
            finish();
        }, 1000);
    }

    private void handleCacheData(final String nickname) {
        // The JSON cached under VIP_ORDER_INFO is rewritten only when it is present, parses, and
        // has a userInfo part; otherwise it is left unchanged.
        String str = ACache.get(this).getAsString(Constants.VIP_ORDER_INFO);
        if (!TextUtils.isEmpty(str)) {
            MeInfoBean meInfoBean = JSONHelper.paresObject(str, MeInfoBean.class);
            if (meInfoBean == null || meInfoBean.userInfo == null) {
                return;
            }
            meInfoBean.userInfo.name = nickname;
            ACache.get(this).put(Constants.VIP_ORDER_INFO, JSONHelper.toJson(meInfoBean));

        }
    }

    /**
     * 更新缓存中的昵称
     *
     * @param nickname
     */
    private void updateNickName(final String nickname) {
        // Gets the current user through toUserInfoBean, sets its nickname, then loads it into
        // memory and writes it to disk.
        UserInfoBean userInfo = CurUserInfoCache.toUserInfoBean();
        userInfo.nickname = nickname;
        CurUserInfoCache.loadToMemory(userInfo);
        LocalCacheManager.loadUserInfoToDisk(userInfo);
    }
}
