/*
 * Shows a lesson screen whose image content is fetched through the injected presenter and then
 * opened in a separate viewer. setupFragmentComponent must run first so mPresenter exists.
 * setPlayData then stores the lesson id and name and asks the presenter for lesson info. The
 * presenter answers through onQueryLessonInfoSuccess or onQueryLessonInfoFail, which set
 * isReadLoaded and the content list. onClick checks both before routing to
 * /study/WatchImageActivity with those values.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.unicorn.di.component.DaggerImagePlayComponent;
import com.alnolio.pitaya.unicorn.di.module.ImagePlayModule;
import com.alnolio.pitaya.unicorn.mvp.contract.ImagePlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LessonInfoBean;
import com.alnolio.pitaya.unicorn.mvp.presenter.ImagePlayPresenter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;

import java.util.ArrayList;
import java.util.List;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

public class ImagePlayFragment extends MySupportFragment<ImagePlayPresenter> implements ImagePlayContract.View {

    private String mLessonId = "";
    private String mLessonName = "";
    private LessonInfoBean mLessonInfoBean;
    /**
     * Starts as an empty list rather than null, so the emptiness check in onClick works before any
     * reply arrives. It is only ever replaced by a non-empty list from a successful reply.
     */
    private List<LessonInfoBean.ContentListBean> mContentList = new ArrayList<>();
    /**
     * Set on both success and failure replies, so it marks that the query finished, not that it
     * succeeded.
     */
    private boolean isReadLoaded;

    public static ImagePlayFragment newInstance() {
        return new ImagePlayFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerImagePlayComponent
                .builder()
                .appComponent(appComponent)
                .imagePlayModule(new ImagePlayModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.study_fragment_image_play, container, false);
    }

    /**
     * 设置数据
     *
     * @param mLessonId   课程id
     * @param mLessonName 课程名字
     */
    public void setPlayData(String mLessonId, String mLessonName) {
        this.mLessonId = mLessonId;
        this.mLessonName = mLessonName;
        // Must only be called after injection, since mPresenter is used directly here. The reply
        // arrives later through the two query callbacks below.
        mPresenter.queryLessonInfo(mLessonId);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @OnClick({R.id.iv_play_back,
            R.id.ll_watch_image
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_play_back:
                getActivity().finish();
                // Called right after finish so the slide animation replaces the default exit
                // transition of the closing activity.
                getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.ll_watch_image:
                // Until a reply arrives, a tap only shows the requesting notice instead of opening
                // the viewer.
                if (!isReadLoaded) {
                    showMessage(getString(R.string.dialog_requesting));
                    return;
                }
                // After a failed query, or a success with no content, the list is still empty, so
                // this branch shows the notice instead.
                if (mContentList == null || mContentList.size() <= 0) {
                    showMessage(getString(R.string.label_tisp));
                    return;
                }
                RouterHelper.getPostcardWithAnim("/study/WatchImageActivity")
                        .withString("mLessonId", mLessonId)
                        .withInt("mSeeResourceIndex", mLessonInfoBean.seeResourceIndex == null ? 1 : mLessonInfoBean.seeResourceIndex)
                        .withString("mResourceId", mLessonInfoBean.resourceId)
                        .withString("mLessonName", mLessonName)
                        .withObject("mContentList", mContentList)
                        .navigation(getActivity());
                break;
            default:
                break;
        }
    }

    @Override
    public void setData(@Nullable Object object) {
    }


    @Override
    public void onQueryLessonInfoSuccess(LessonInfoBean lessonInfoBean) {
        isReadLoaded = true;
        mLessonInfoBean = lessonInfoBean;
        // A null or empty contentList leaves the previous list in place, so a lesson without
        // content keeps whatever list was held before.
        if (mLessonInfoBean.contentList != null && mLessonInfoBean.contentList.size() > 0) {
            mContentList = mLessonInfoBean.contentList;
        }
    }

    @Override
    public void onQueryLessonInfoFail(String msg) {
        showMessage(msg);
        isReadLoaded = true;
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
        ToastUtil.showShort(getActivity().getApplicationContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }
}
