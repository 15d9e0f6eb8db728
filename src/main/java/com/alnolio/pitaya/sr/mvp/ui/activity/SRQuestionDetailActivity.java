/*
 * Shows one question the user asked, passed in as the item extra, and lets the user delete it or,
 * if it was rejected, open the ask page again with it. Dagger supplies the presenter and image
 * adapter in setupActivityComponent. initData fills the header, status and image grid from item,
 * then calls the presenter's listQuestion with item.id. The presenter answers through the
 * contract's View methods: onSuccess shows or hides a bounty notice, and removeSuccess broadcasts
 * the deleted id and closes the page. An event tagged TAG_ASK_SUCCESS also closes the page.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.quickhelper.RecycleViewHelper;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.app.widget.IOSDialog;
import com.alnolio.pitaya.sr.di.component.DaggerSRQuestionDetailComponent;
import com.alnolio.pitaya.sr.mvp.contract.SRQuestionDetailContract;
import com.alnolio.pitaya.sr.mvp.model.bean.QuestionResponse;
import com.alnolio.pitaya.sr.mvp.presenter.SRQuestionDetailPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.ImageAdapter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;

import indi.liyi.viewer.ImageLoader;
import indi.liyi.viewer.ImageViewer;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

@Route(path = "/srjy/SRQuestionDetailActivity")
public class SRQuestionDetailActivity extends MySupportActivity<SRQuestionDetailPresenter> implements SRQuestionDetailContract.View {

    /**
     * Filled from the item extra by ARouter's autowired injector. initData and setUpView read it
     * directly, so it must be set before initData runs.
     */
    @Autowired
    QuestionResponse.QuestionBean item;

    @BindView(R.id.top_bar)
    MyTopBarView mQMUITopBar;
    @BindView(R.id.tv_ask_name)
    TextView tvAskName;
    @BindView(R.id.tv_ask_time)
    TextView tvAskTime;
    @BindView(R.id.tv_ask_title)
    TextView tvAskTitle;
    @BindView(R.id.tv_ask_content)
    TextView tvAskContent;
    @BindView(R.id.image_rc)
    RecyclerView imageRc;
    /**
     * Injected by Dagger rather than bound from the layout; it backs the three-column image grid.
     */
    @Inject
    ImageAdapter mImageAdapter;
    @BindView(R.id.ll_qa_status)
    LinearLayout llQaStatus;
    @BindView(R.id.tv_ask_status)
    TextView tvAskStatus;
    @BindView(R.id.tv_ask_tips)
    TextView tvAskTips;
    @BindView(R.id.ll_qa_nums)
    LinearLayout llQaNums;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.red_pack_group)
    ViewGroup mRedPackGroup;
    @BindView(R.id.tv_red_pack1)
    TextView mTvRedPack1;
    @BindView(R.id.tv_red_pack2)
    TextView mTvRedPack2;
    @BindView(R.id.image_viewer)
    ImageViewer imageViewer;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSRQuestionDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_s_r_question_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopBar();
        setUpView();
        // Called after setUpView, so the question's text and images from the intent are already
        // set while the presenter request runs.
        mPresenter.listQuestion(true, item.id);
    }

    /**
     * Reads only fields of item, so the page shows the question exactly as it was passed in.
     */
    private void setUpView() {
        tvAskName.setText(StringUtils.null2EmptyStr(item.getQuizName()));
        // The create time is converted with intValue before formatting. A null create time, or a
        // null reject flag below, would throw here, since both are unboxed without checks.
        tvAskTime.setText(DateUtils.getAutoFormatDateString(item.getCreateTime().intValue(), "MM-dd HH:mm"));
        tvAskTitle.setText(StringUtils.null2EmptyStr(item.getTitle()));
        tvAskContent.setText(StringUtils.null2EmptyStr(item.getContent()));

        // A reject flag of 1 shows the stored reject type and reason and offers both resubmit and
        // delete. Any other value, including 0, shows a fixed pending status and hint and offers
        // only delete.
        if (item.getIsReject().intValue() == 1) {
            tvAskStatus.setText(StringUtils.null2EmptyStr(item.getRejectType()));
            tvAskTips.setText(StringUtils.null2EmptyStr(item.getRejectReason()));
            tvSubmit.setVisibility(View.VISIBLE);
            tvDelete.setVisibility(View.VISIBLE);
        } else {
            tvAskStatus.setText("待回答");
            tvAskTips.setText("该问题老师还未回答，一般48小时内会回复");
            tvSubmit.setVisibility(View.GONE);
            tvDelete.setVisibility(View.VISIBLE);
        }

        // Three columns per row. The same ImageAdapter is both the grid's adapter and the source
        // of the positions the viewer below uses.
        RecycleViewHelper.setGridRecycleView(this, imageRc, mImageAdapter, 3);
        mImageAdapter.setNewData(item.questionImageListUrl);

        mImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The viewer gets the same url list the grid shows and the grid as its view group,
                // so the tapped position selects the same image in the viewer.
                imageViewer.overlayStatusBar(false)
                        .imageData(item.questionImageListUrl)
                        .bindViewGroup(imageRc)
                        .imageLoader(new ImageLoader() {
                            @Override
                            public void displayImage(Object uri, ImageView imageView, LoadCallback callback) {
                                // Loads each image at its original size and shows a placeholder
                                // until it arrives.
                                GlideArms.with(SRQuestionDetailActivity.this).load(uri).placeholder(R.mipmap.public_rect_load_bg).override(Target.SIZE_ORIGINAL).into(imageView);
                            }
                        })
                        .loadProgressUI(null)
                        .playEnterAnim(true)
                        .playExitAnim(true)
                        .showIndex(false)
                        .watch(position);
            }

        });

    }

    /**
     * Handles events posted with tag TAG_ASK_SUCCESS. The String payload is ignored, and any such
     * event closes this page.
     */
    @Subscriber(tag = "TAG_ASK_SUCCESS")
    public void closePage(String test) {
        finish();
    }

    private void initTopBar() {

        mQMUITopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
        mQMUITopBar.setTitle(R.string.label_sr_qa_question_detail);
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
    public void onSuccess(String bounty) {
        // TextUtils.isEmpty treats null and "" alike, so both hide the bounty group. Any other
        // text is inserted verbatim into both notice lines.
        if (!TextUtils.isEmpty(bounty)) {
            mRedPackGroup.setVisibility(View.VISIBLE);
            mTvRedPack1.setText("您的" + bounty + "还未送出");
            mTvRedPack2.setText("该" + bounty + "将送给您最先觉得有用的回答");
        } else {
            mRedPackGroup.setVisibility(View.GONE);
        }
    }

    @Override
    public void removeSuccess() {
        // The deleted id is posted under TAG_DELET_MINE_QUESTION before finishing, so subscribers
        // to that tag learn which question was removed.
        EventBus.getDefault().post(item.id, "TAG_DELET_MINE_QUESTION");
        finish();
    }

    /**
     * tv_submit is visible only for rejected questions, so only those can reach the submit branch
     * by a tap.
     */
    @OnClick({R.id.tv_delete, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_delete:
                new IOSDialog.Builder(SRQuestionDetailActivity.this)
                        .setTitle("确认删除该提问?")
                        .setCancelText(getString(R.string.label_think_later))
                        .setCancelTextColor(getResources().getColor(R.color.color0054A7))
                        .setConfirmText(getString(R.string.label_right))
                        .setConfirmTextColor(getResources().getColor(R.color.color3C3C3C))
                        .setOnItemClickListener(new IOSDialog.IOSDialogListener() {
                            @Override
                            public void confirm() {
                                // Cancelling does nothing; only confirming asks the presenter to
                                // remove the question by its id.
                                mPresenter.removeQuiz(item.getId());
                            }

                            @Override
                            public void cancel() {

                            }
                        })
                        .build()
                        .show(view);
                break;
            case R.id.tv_submit:
                // Records the tap for analytics, then opens the ask page with the current item
                // object as its item extra.
                MobclickAgentUtils.trackEntrance(this, "SR_ClickAskQuestion", "[问题详情]");
                RouterHelper.getPostcardWithAnim("/srjy/QaAskActivity").withObject("item", item).navigation(this);
                break;
            default:
                break;
        }
    }

}
