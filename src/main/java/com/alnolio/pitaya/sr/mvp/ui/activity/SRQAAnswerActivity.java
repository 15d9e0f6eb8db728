/*
 * Screen for writing a reply to a question, or editing an existing reply when answerInfo is passed
 * in, with course or activity links attached to it. initData restores a per-member draft from
 * ACache and fills the link list. The recommend popup opens a picker for result, and
 * onActivityResult appends the picked LinkBean unless one with the same type and extra is already
 * there. onPause writes the text and list back to the cache. Submit needs at least 20 trimmed
 * characters and goes to the presenter as a new answer or an edit. answerSuccess clears the state
 * and closes the screen.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.alnolio.data.support.DefaultTextWatcher;
import com.alnolio.data.utils.ACache;
import com.alnolio.data.utils.JSONHelper;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.quickhelper.RecycleViewHelper;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.sr.di.component.DaggerSRQAAnswerComponent;
import com.alnolio.pitaya.sr.mvp.contract.SRQAAnswerContract;
import com.alnolio.pitaya.sr.mvp.holder.SRRecommendHolder;
import com.alnolio.pitaya.sr.mvp.model.bean.QuestionResponse;
import com.alnolio.pitaya.sr.mvp.presenter.SRQAAnswerPresenter;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LinkBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.LinkAdapter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

/**
 * Summary: 问答回复
 **/
@Route(path = "/srjy/SRQAAnswerActivity")
public class SRQAAnswerActivity extends MySupportActivity<SRQAAnswerPresenter> implements SRQAAnswerContract.View {

    @BindView(R.id.top_bar)
    MyTopBarView mQMUITopBar;
    @BindView(R.id.et_question)
    EditText mEtQuestion;
    @BindView(R.id.ll_tips_layout)
    ViewGroup mLLTipsLayout;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.tv_count_num)
    TextView mTvCountNum;
    @Autowired
    String questionId;
    @Autowired
    String questionTitle;
    @Autowired
    String questionContent;

    @Autowired
    QuestionResponse.QuestionBean.AnswerInfo answerInfo;

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.link_rc)
    RecyclerView LinkRc;
    @Inject
    LinkAdapter mLinkAdapter;

    private CommonPopupWindow mRecommendDialog;
    private SRRecommendHolder mSRRecommendHolder;

    private static final int REQUEST_ACTIVITY = 1001;
    private static final int REQUEST_COURSE = 1002;

    /**
     * Both keys take memberId once, when the activity object is built, so each member gets a
     * separate draft, and a later change to memberId does not move the keys.
     */
    private String cacheKey1 = "AUTO_QA_ANSWER" + UnicornCurUserInfoCache.memberId;
    private String cacheKey2 = "AUTO_QA_ANSWER_LIST" + UnicornCurUserInfoCache.memberId;

    /**
     * The same list is handed to the adapter, sent on submit and written to the cache in onPause.
     * Changes made through the adapter and appends made here therefore land in one list.
     */
    private List<LinkBean> lineList = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSRQAAnswerComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_s_r_q_a_answer;
    }

    /**
     * Order matters: readCache fills lineList before setNewData shows it. The answerInfo block
     * runs last, so in edit mode the answer text replaces any cached draft text and its tags that
     * are not already among the cached links are appended after them.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        initTopBar();
        // initListener runs before readCache, so restoring the cached text fires the watcher and
        // updates the counter and the submit button straight away.
        initListener();
        readCache();

        KeyboardUtil.showKeyboard(mEtQuestion);
        mTvTitle.setText(questionTitle);
        mTvContent.setText(questionContent);

        RecycleViewHelper.setVerticalRecycleView(this, LinkRc, mLinkAdapter);
        // A child click is the delete control of a row; removing by position through the adapter
        // also removes the item from lineList.
        mLinkAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mLinkAdapter.remove(position);
            }
        });
        mLinkAdapter.setIsDelete(true);
        mLinkAdapter.setNewData(lineList);
        mLinkAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LinkBean linkBean = mLinkAdapter.getItem(position);
                // Type 0 links are tracked and then opened with their eventType, content and
                // title. Every other type passes its content to the H5 page helper.
                if (linkBean.type == 0) {
                    MobclickAgentUtils.trackEnterCourse(SRQAAnswerActivity.this, "[问答回复页]", null, linkBean.content);
                    ActivityHelper.goLiveOrRecordPage(linkBean.eventType, SRQAAnswerActivity.this, linkBean.content, linkBean.title, "问答回复页-直播");
                } else {
                    ActivityHelper.goH5Cookie(SRQAAnswerActivity.this, linkBean.content, "问答回复-精彩活动", false, false);
                }
            }
        });

        if (answerInfo != null) {
            mEtQuestion.setText(answerInfo.getContent());
            if (answerInfo.tagList != null) {
                for (LinkBean tag : answerInfo.tagList) {
                    // Tags are compared by type and extra, so a tag that was already restored from
                    // the cached draft is not listed twice.
                    if (!containsLink(tag)) {
                        lineList.add(tag);
                    }
                }
            }
            // The list was appended to after the first setNewData, so it is set again to refresh
            // the rows.
            mLinkAdapter.setNewData(lineList);
        }

    }

    /**
     * A new popup and holder are built on each call; the previous instances are simply replaced.
     */
    private void showRecommendDialog() {

        mRecommendDialog = new CommonPopupWindow.Builder(this)
                .setView(R.layout.dialog_recommend_select)
                .setBackGroundLevel(0.3f)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(false)
                .setAnimationStyle(R.style.DialogAnim)
                .create();

        mSRRecommendHolder = new SRRecommendHolder(mRecommendDialog.getContentView());
        mSRRecommendHolder.setHolderClickListener(new SRRecommendHolder.HolderClickListener() {


            @Override
            public void OnItemClick(View view) {
                // Course picks return under REQUEST_COURSE. Both the activity option and the SCRM
                // option open the same route under REQUEST_ACTIVITY, and SCRM differs only by the
                // isScrm flag.
                switch (view.getId()) {
                    case R.id.ll_course_layout:
                        RouterHelper.getPostcardWithAnim("/course/WeekListActivity")
                                .withString("title", "选择课程")
                                .withInt("type", 2)
                                .withBoolean("isSelect", true)
                                .navigation(SRQAAnswerActivity.this, REQUEST_COURSE);
                        break;
                    case R.id.ll_activity:
                        RouterHelper.getPostcardWithAnim("/srjy/ExcitingActivity")
                                .withBoolean("isSelect", true)
                                .withString("title", "选择活动")
                                .navigation(SRQAAnswerActivity.this, REQUEST_ACTIVITY);
                        break;
                    case R.id.ll_scrm:
                        RouterHelper.getPostcardWithAnim("/srjy/ExcitingActivity")
                                .withBoolean("isSelect", true)
                                .withString("title", "选择SCRM商品")
                                .withBoolean("isScrm", true)
                                .navigation(SRQAAnswerActivity.this, REQUEST_ACTIVITY);
                        break;
                    default:
                        break;
                }
                // The popup closes after any click passed by the holder, including ids that match
                // no case.
                mRecommendDialog.dismiss();
            }
        });

        mRecommendDialog.showAtLocation((android.view.View) findViewById(android.R.id.content), Gravity.CENTER,  0,0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Cancelled pickers change nothing. A picked item is read from the extra named after
        // LinkBean's simple class name.
        if (resultCode == RESULT_OK) {
            LinkBean linkBean = (LinkBean) data.getSerializableExtra(LinkBean.class.getSimpleName());

            switch (requestCode) {
                case REQUEST_ACTIVITY:
                case REQUEST_COURSE:
                    // This uses the same duplicate rule as containsLink. With an existing {type 0,
                    // extra "12"}, a new pick {type 0, extra "12"} shows the toast, while {type 1,
                    // extra "12"} is appended. An existing item with an empty extra never counts
                    // as a match.
                    boolean isAdd = false;
                    for (int i = 0; i < lineList.size(); i++) {
                        if (lineList.get(i).type == linkBean.type && !TextUtils.isEmpty(lineList.get(i).extra) && lineList.get(i).extra.equals(linkBean.extra)) {
                            isAdd = true;
                            break;
                        }
                    }

                    if (isAdd) {
                        showMessage("您已添加过该课程/活动");
                        return;
                    } else {
                        lineList.add(linkBean);
                        mLinkAdapter.notifyDataSetChanged();
                    }

                    break;
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Returns true only for an item with the same type and a non-empty extra equal to the given
     * one.
     */
    private boolean containsLink(LinkBean linkBean) {
        for (LinkBean item : lineList) {
            if (item.type == linkBean.type && !TextUtils.isEmpty(item.extra) && item.extra.equals(linkBean.extra)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The text was stored as a JSON string, so it is parsed back as a String. The list is parsed
     * into LinkBeans and appended, not assigned, which keeps the adapter's list reference.
     */
    private void readCache() {

        String cacheString1 = ACache.get(SRQAAnswerActivity.this).getAsString(cacheKey1);
        if (!TextUtils.isEmpty(cacheString1)) {
            mEtQuestion.setText(JSON.parseObject(cacheString1, String.class));
        }

        String cacheString2 = ACache.get(SRQAAnswerActivity.this).getAsString(cacheKey2);
        if (!TextUtils.isEmpty(cacheString2)) {
            lineList.addAll(JSON.parseArray(cacheString2, LinkBean.class));
        }
    }

    private void initListener() {
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLLTipsLayout.setVisibility(View.GONE);
            }
        });

        mEtQuestion.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Above 1000 characters the watcher returns early, so the counter and the button
                // keep their last state. The check uses the raw length, but the counter shows the
                // trimmed length.
                if (s.length() > 1000) {
                    return;
                }
                checkIsEnable();
                mTvCountNum.setText("至少20字(" + getEditTextStr(mEtQuestion).length() + "/1000)");
            }
        });
    }

    private void checkIsEnable() {
        // Uses the trimmed text, so "   abc" counts as 3 characters and the button stays disabled
        // below 20.
        if (getEditTextStr(mEtQuestion).length() >= 20) {
            mTvSubmit.setEnabled(true);
        } else {
            mTvSubmit.setEnabled(false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // This runs on every pause, including after answerSuccess has cleared everything and
        // called finish, so a posted reply overwrites the saved draft with the empty state.
        ACache.get(SRQAAnswerActivity.this).put(cacheKey1, JSONHelper.toJson(getEditTextStr(mEtQuestion)));
        ACache.get(SRQAAnswerActivity.this).put(cacheKey2, JSONHelper.toJson(lineList));
    }

    private String getEditTextStr(EditText et) {
        return et.getText().toString().trim();
    }


    private void initTopBar() {
        mQMUITopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
        mQMUITopBar.setTitle("回复");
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

    @OnClick({R.id.tv_submit,R.id.ll_recommend})
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // This repeats the 20-character rule from checkIsEnable as a guard on the click
                // itself.
                if (getEditTextStr(mEtQuestion).length() < 20) {
                    showMessage("字数需要大于20");
                } else {
                    // With no answerInfo a new answer is posted. Otherwise the existing answer's
                    // id is sent so that it is edited.
                    if (answerInfo == null) {
                        mPresenter.answer(getEditTextStr(mEtQuestion), questionId, lineList);
                    } else {
                        mPresenter.editAnswerContent(answerInfo.id, getEditTextStr(mEtQuestion), questionId, lineList);
                    }
                }
                break;
            case R.id.ll_recommend:
                // The keyboard is hidden first so it does not cover the popup shown at the centre
                // of the content view.
                KeyboardUtil.hideKeyboard(view);
                showRecommendDialog();
                break;
            default:
                break;
        }

    }

    @Override
    public void answerSuccess() {
        // Text and list are cleared before finish, so the onPause that follows caches an empty
        // draft. The two posts notify listeners on the answer tag and ask H5 pages to run their
        // refresh script.
        mEtQuestion.setText("");
        mTvSubmit.setEnabled(false);
        lineList.clear();
        showMessage("回复成功");
        EventBus.getDefault().post("", "TAG_ANSWER_SUCCESS");
        EventBus.getDefault().post("javascript:_onRefresh('all')", "REFRESH_H5");
        finish();

    }
}
