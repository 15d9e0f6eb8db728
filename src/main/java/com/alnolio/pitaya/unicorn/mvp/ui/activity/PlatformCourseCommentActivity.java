/*
 * Screen where the user writes a text comment and star rating for a course, then submits it
 * through the presenter. initData first asks the presenter whether the user has already rated:
 * getMemberScore for self-built courses, userCommentStar for others. The score callbacks may lock
 * the rating bar and clear isCanStar, which onClick then reads to send 0 stars instead of the
 * bar's value. A successful submit posts a refresh event, shows a toast and closes with a
 * slide-out animation.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.willy.ratingbar.ScaleRatingBar;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.unicorn.di.component.DaggerPlatformCourseCommentComponent;
import com.alnolio.pitaya.unicorn.di.module.PlatformCourseCommentModule;
import com.alnolio.pitaya.unicorn.mvp.contract.PlatformCourseCommentContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CommentScoreBean;
import com.alnolio.pitaya.unicorn.mvp.presenter.PlatformCourseCommentPresenter;

import org.simple.eventbus.EventBus;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * 作用:课程评论页面，包括自建课程和平台课程评论
 */
@Route(path = "/study/PlatformCourseCommentActivity")
public class PlatformCourseCommentActivity extends MySupportActivity<PlatformCourseCommentPresenter>
        implements PlatformCourseCommentContract.View {

    @BindView(R.id.et_content)
    EditText mContent;
    @BindView(R.id.tv_score)
    TextView mScore;
    @BindView(R.id.rb_score)
    ScaleRatingBar mScaleRatingBar;

    @Autowired
    String courseId;
    @Autowired
    boolean isSelfCourse;//默认是否是自建课程
    @Autowired
    int starNum;

    private CommentScoreBean mScoreBean;
    private String content;
    private int star;
    /**
     * Cleared by getScoreSuccess when a score already exists and by getScoreFail; once false,
     * submit skips the "please rate" check and always sends 0 stars.
     */
    private boolean isCanStar = true;//是否可以打分 默认可以

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_platform_course_comment;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPlatformCourseCommentComponent.builder()
                .appComponent(appComponent)
                .platformCourseCommentModule(new PlatformCourseCommentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (isSelfCourse){
            //查询是否打过分
            mPresenter.getMemberScore(courseId);
        }else {
            mPresenter.userCommentStar(courseId);
        }
        // A starNum of 0 or less leaves the bar untouched; post queues setRating on the view's
        // message queue so it runs after initData returns rather than during setup.
        if (starNum > 0){
            mScaleRatingBar.post(new Runnable() {
                @Override
                public void run() {
                    mScaleRatingBar.setRating(starNum);
                }
            });
        }
    }

    @Override
    public void killMyself() {

    }

    @OnClick({R.id.rb_submit, R.id.iv_back})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.rb_submit:
                // Trimming means content made only of spaces counts as empty and triggers the "add
                // comment" toast.
                content = mContent.getText().toString().trim();
                // getRating returns a float and the cast truncates, so a rating of 3.5 is sent as
                // 3.
                star = (int) mScaleRatingBar.getRating();
                if (TextUtils.isEmpty(content)){
                    showMessage("请添加评论内容");
                }else {
                    // Only blocks a zero rating while rating is still allowed; a user whose
                    // existing score was found can submit text alone.
                    if (isCanStar && star == 0){
                        showMessage("请评分");
                        return;
                    }
                    // Self-built courses go through addComment with 0 as its second argument,
                    // other courses through review, whose argument order differs (content, star,
                    // id).
                    if (isSelfCourse){
                        if (isCanStar){
                            mPresenter.addComment(courseId,0,content,star);
                        }else {
                            mPresenter.addComment(courseId,0,content,0);
                        }
                    }else {
                        if (isCanStar){
                            mPresenter.review(content,star,courseId);
                        }else {
                            mPresenter.review(content,0,courseId);
                        }
                    }
                }
                break;
            case R.id.iv_back:
                onBackPressedSupport();
                break;
                default:
        }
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
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void onAddCommentFail(String errorMsg) {
        showMessage(errorMsg);
    }

    @Override
    public void onAddCommentSuccess() {
        //通知自建课程评论界面刷新
        EventBus.getDefault().post(true, "study/CommentFragment/refresh");
        showMessage("评价成功");
        onBackPressedSupport();
    }

    @Override//获取个人评分
    public void getScoreSuccess(CommentScoreBean mScoreBean) {
        this.mScoreBean = mScoreBean;
        // An existing score is shown on the bar, which becomes read-only, and the label changes to
        // "已评分"; isStar false leaves the bar editable.
        if (this.mScoreBean.isStar){
            isCanStar = false;
            mScaleRatingBar.setRating(this.mScoreBean.star);
            mScaleRatingBar.setIsIndicator(true);
            mScore.setText("已评分");
        }
    }

    @Override
    public void getScoreFail(String errorMsg) {
        // Failing to look up the score also disables rating, so a later submit still goes through
        // but with 0 stars.
        isCanStar = false;
        showMessage(errorMsg);
    }
}
