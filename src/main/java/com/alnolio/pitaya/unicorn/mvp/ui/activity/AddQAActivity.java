/*
 * Screen for writing a question and choosing its type before submitting it. On start it injects
 * the presenter and adapter, wires the listeners and asks the presenter for the question types,
 * which fill a list the user can show or hide. Picking a type and typing text both recolour the
 * release button, and tapping it sends the trimmed text and the chosen type id to the presenter.
 * Cancel and back both open a confirm dialog instead of closing at once, while a successful submit
 * posts an event and closes without that dialog.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.data.support.DefaultTextWatcher;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.quickhelper.RecycleViewHelper;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.app.widget.IOSDialog;
import com.alnolio.pitaya.unicorn.di.component.DaggerAddQAComponent;
import com.alnolio.pitaya.unicorn.mvp.contract.AddQAContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QATypeResult;
import com.alnolio.pitaya.unicorn.mvp.presenter.AddQAPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.QATypeAdapter;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

/**
 * The route path lets other modules open this screen by path.
 */
@Route(path = "/study/AddQAActivity")
public class AddQAActivity extends MySupportActivity<AddQAPresenter> implements AddQAContract.View {

    @BindView(R.id.tv_cancel)
    TextView mCancel;
    @BindView(R.id.tv_type_name)
    TextView mTypeName;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.recycler_view)
    RecyclerView mRecycleView;
    @BindView(R.id.tv_release)
    TextView mTvRelease;
    @Inject
    QATypeAdapter mAdapter;

    /**
     * The chosen question type; null until the user taps an item, and release is refused while it
     * is null.
     */
    QATypeResult.QAtype mQAtype;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Supplies the app component and this view so the presenter and adapter can be injected;
        // initData relies on both being set.
        DaggerAddQAComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_q;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        RecycleViewHelper.setVerticalRecycleView(this, mRecycleView, mAdapter);
        initListener();
        // The types arrive in getTypeSuccess; until then the list is empty.
        mPresenter.questionTypes();
    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The toggle closes the list after a pick, since it was open for the tap.
                changeTypeVisible();
                changeSelectItem(position);

                // Switches the type label to the dark text colour once a type is chosen.
                mTypeName.setTextColor(Color.parseColor("#333333"));
                changeSelectStatus(mEtContent.getText().toString());
            }
        });

        mEtContent.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changeSelectStatus(s.toString());
            }
        });
    }

    /**
     * Orange only when the text is non-empty and a type is chosen; this checks the untrimmed
     * length, so text made only of spaces turns it orange while release still shows the
     * empty-content prompt.
     */
    private void changeSelectStatus(String toString) {
        if (toString.length() <= 0 || mQAtype == null) {
            mTvRelease.setBackground(getResources().getDrawable(R.drawable.w_gray_dd));
        } else {
            mTvRelease.setBackground(getResources().getDrawable(R.drawable.w_orange));
        }
    }

    /**
     * Example: with four items and position 2, every flag is cleared, item 2 is set, and its name
     * is shown and stored in mQAtype; a full redraw then updates all rows.
     */
    private void changeSelectItem(int position) {
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            if (mAdapter.getItem(i).isSelect) {
                mAdapter.getItem(i).isSelect = false;
            }

            if (i == position) {
                mAdapter.getItem(i).isSelect = true;
                mTypeName.setText(mAdapter.getItem(i).questionType);
                mQAtype = mAdapter.getItem(i);
            }
        }
        mAdapter.notifyDataSetChanged();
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

        // The keyboard is hidden so it does not cover the dialog.
        KeyboardUtil.hideKeyboard(mEtContent);

        new IOSDialog
                .Builder(this)
                .setTitle("放弃提问")
                .setCancelText("放弃")
                .setConfirmText("继续提问")
                .setCancelTextColor(Color.parseColor("#007aff"))
                .setConfirmTextColor(Color.parseColor("#007aff"))
                .setOnItemClickListener(new IOSDialog.IOSDialogListener() {
                    @Override
                    public void cancel() {
                        finish();
                        AddQAActivity.this.overridePendingTransition(R.anim.unicorn_enter_anim_bottom, R.anim.unicorn_exit_anim_bottom);
                    }

                    @Override
                    public void confirm() {

                    }
                })
                .build()
                .show(mCancel);
    }

    @OnClick({R.id.tv_cancel, R.id.rl_select_type, R.id.tv_release})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                killMyself();
                break;
            case R.id.rl_select_type:
                changeTypeVisible();
                break;
            case R.id.tv_release:
                // Content is checked first, so when both content and type are missing the user
                // sees the content prompt.
                if (!TextUtils.isEmpty(mEtContent.getText().toString().trim())) {
                    if (mQAtype != null) {
                        mPresenter.createQuestion(mEtContent.getText().toString().trim(), mQAtype.id);
                    } else {
                        ArmsUtils.makeText(this, "请选择对应分类");
                    }
                } else {
                    ArmsUtils.makeText(this, "请输入问答内容");
                }

                break;
        }
    }

    private void changeTypeVisible() {
        if (mRecycleView.getVisibility() == View.VISIBLE) {
            mRecycleView.setVisibility(View.GONE);
        } else {
            mRecycleView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        killMyself();
    }

    @Override
    public void createQuestionSuccess(BaseResponse baseResponse) {
        ArmsUtils.makeText(this, "问答创建成功");
        // The payload is empty; only the tag reaches subscribers registered on it.
        EventBus.getDefault().post("", "TAG_QUESTION_ANSWER_ADD");
        // Closes directly, skipping the abandon dialog.
        finish();
    }

    @Override
    public void createQuestionFail(String msg) {
        ArmsUtils.makeText(this, msg);
    }

    @Override
    public void getTypeSuccess(QATypeResult qaTypeResult) {
        // Replaces any previous types, along with their selection flags.
        mAdapter.setNewData(qaTypeResult.list);
    }

    @Override
    public void getTypeFail(String failMsg) {
        ArmsUtils.makeText(this, failMsg);
    }
}
