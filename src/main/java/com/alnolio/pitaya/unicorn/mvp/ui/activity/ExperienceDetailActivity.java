/*
 * Shows the questions of one study-experience entry in a list and lets the user start answering
 * either by text or by audio. setupActivityComponent injects the presenter and the question
 * adapter. initData builds the top bar and fills the list from mQuestionBeanList, which the router
 * passes in through the launching intent. Tapping either answer option opens a confirmation
 * dialog. Confirming opens the answer screen with name, title, taskId and a flag for text or
 * audio, then leaves this screen.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.unicorn.di.component.DaggerExperienceDetailComponent;
import com.alnolio.pitaya.unicorn.di.module.ExperienceDetailModule;
import com.alnolio.pitaya.unicorn.mvp.contract.ExperienceDetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.ExprienceQuestionBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MineExperienceBean;
import com.alnolio.pitaya.unicorn.mvp.presenter.ExperienceDetailPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.ExperienceQuestionAdapter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;

import java.util.List;

import javax.inject.Inject;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

/**
 * <pre>
 *     desc   : 学习体会 详情
 * </pre>
 */
@Route(path = "/study/ExperienceDetailActivity")
public class ExperienceDetailActivity extends MySupportActivity<ExperienceDetailPresenter> implements ExperienceDetailContract.View  {

    @BindView(R.id.top_bar)
    MyTopBarView mTopBar;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    /**
     * Filled by the router's injector from a serialized intent extra; it stays null if no
     * SerializationService is registered or the extra is missing.
     */
    @Autowired
    List<ExprienceQuestionBean> mQuestionBeanList;
    @Autowired
    String title;
    @Autowired
    String name;
    /**
     * name, title and taskId are only forwarded to the answer screen; this class does not read
     * them otherwise.
     */
    @Autowired
    String taskId;

    /**
     * Must be injected by the component in setupActivityComponent before initRecyclerView uses it.
     */
    @Inject
    ExperienceQuestionAdapter mQuestionAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module receives this activity so the presenter can report back to it as the
        // contract's View.
        DaggerExperienceDetailComponent
                .builder()
                .appComponent(appComponent)
                .experienceDetailModule(new ExperienceDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_experience_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both steps use views and injected objects, so they depend on injection and layout
        // inflation having already happened.
        initTopbar();
        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mQuestionAdapter);
        // The questions come entirely from the launching intent; nothing here loads them through
        // the presenter.
        mQuestionAdapter.setNewData(mQuestionBeanList);
    }

    private void initTopbar() {
        // Back goes through onBackPressedSupport so the slide-out animation applies here too.
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
        // Sets a fixed title; the title extra passed in by the router is not shown here.
        mTopBar.setTitle("分享详情");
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
        ToastUtil.showShort(getApplicationContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @OnClick({R.id.ll_text_answer, R.id.ll_audio_answer})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_text_answer:
                // 文字回答
                showTipsDialog(MineExperienceBean.ANSWER_TYPE_TEXT);
                break;
            case R.id.ll_audio_answer:
                // 语音回答
                showTipsDialog(MineExperienceBean.ANSWER_TYPE_AUDIO);
                break;
        }
    }

    /**
     *
     * @param answerType ANSWER_TYPE_TEXT:文字回答  ANSWER_TYPE_AUDIO：音频回答
     */
    private void showTipsDialog(int answerType) {
        QMUIDialog.MessageDialogBuilder diaBuilder = new QMUIDialog.MessageDialogBuilder(this);
        // Both outside touches and the back key are disabled, so only the two action buttons can
        // close the dialog.
        diaBuilder.setCanceledOnTouchOutside(false)
                .setTitle(R.string.user_exit_login_title)
                .setCancelable(false)
                .addAction(R.string.public_cancel, (dialog, index) -> dialog.dismiss())
                .addAction(R.string.public_comfirm, (dialog, index) -> {
                    // 跳转回答页面， 分为文字回答 和 音频回答
                    Postcard postcard = RouterHelper.getPostcardWithAnim("/study/ExprienceAnswerActivity")
                            .withString("name", name)
                            .withString("title", title)
                            .withString("taskId", taskId);
                    // Any answerType other than ANSWER_TYPE_TEXT counts as audio, both for the
                    // extra and for the message below.
                    if (answerType == MineExperienceBean.ANSWER_TYPE_TEXT) {
                        postcard.withBoolean("isTextType", true).navigation(ExperienceDetailActivity.this);
                    } else {
                        postcard.withBoolean("isTextType", false).navigation(ExperienceDetailActivity.this);
                    }
                    // After navigating, the dialog is dismissed and this screen leaves through the
                    // same back path, with its slide animation.
                    dialog.dismiss();
                    onBackPressedSupport();
                });
        // Only the warning text differs between the two types; the title and the actions are
        // shared.
        if (answerType == MineExperienceBean.ANSWER_TYPE_TEXT) {
            diaBuilder.setMessage("选择文字方式后无法更改");
        } else {
            diaBuilder.setMessage("选择语音方式后无法更改");
        }
        // Built with the app's dialog theme and shown at once; the listeners above run only after
        // the user taps a button.
        diaBuilder.create(R.style.public_DialogTheme2).show();
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        // Called right after the super call so this slide pair replaces the default exit
        // transition.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
