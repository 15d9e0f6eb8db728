/*
 * Shows a broadcast room's title, start time, description and anchor name in four text views.
 * setData only stores the bean; initData then fills the views through setupView, so the bean must
 * be supplied before the view is created or nothing is shown. The presenter is injected in
 * setupFragmentComponent, and its callbacks getFail and getDetailSuccess do nothing.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.di.component.DaggerBroadcastDetailComponent;
import com.alnolio.pitaya.di.module.BroadcastDetailModule;
import com.alnolio.pitaya.mvp.contract.BroadcastDetailContract;
import com.alnolio.pitaya.mvp.model.bean.broadcast.BroadCaseDetailBean;
import com.alnolio.pitaya.mvp.model.bean.broadcast.BroadcastTeacherDetail;
import com.alnolio.pitaya.mvp.presenter.BroadcastDetailPresenter;

/**
 * <pre>
 *     desc   : 直播简介 tab fragment
 * </pre>
 */
public class BroadcastDetailFragment extends MySupportFragment<BroadcastDetailPresenter> implements BroadcastDetailContract.View {
    private static final String TEACHER_ID = "TEACHER_ID";
    /**
     * Set by setData; while null, setupView leaves the views untouched.
     */
    private BroadCaseDetailBean mBroadCastCourseDetail;

    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_watch_num)
    TextView mTvWatchNum;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;

    public static BroadcastDetailFragment newInstance() {
        return new BroadcastDetailFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerBroadcastDetailComponent.builder()
                .appComponent(appComponent)
                .broadcastDetailModule(new BroadcastDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_broadcast_detail, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setupView();
    }

    @Override
    public void setData(Object data) {
        mBroadCastCourseDetail = (BroadCaseDetailBean) data;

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

    private void setupView() {
        // Covers the case where setData was never called before the view was created.
        if (mBroadCastCourseDetail == null) {
            return;
        }
        BroadCaseDetailBean.BroadcastRoomBean broadcastRoomBean = mBroadCastCourseDetail.getBroadcastRoom();
        // Once a bean is present, getBroadcastRoom() and getAnchor() must both return non-null
        // values.
        BroadCaseDetailBean.BroadcastRoomBean.AnchorBean anchor = broadcastRoomBean.getAnchor();
        mTvTitle.setText(broadcastRoomBean.getName());
        // Multiplying by 1000 turns a seconds value into the milliseconds DateUtils receives; the
        // long literal keeps the product from overflowing int, for example 3,000,000 becomes
        // 3,000,000,000.
        mTvDate.setText("时间:" + DateUtils.getDateToString(broadcastRoomBean.getStartTime() * 1000L));
        mTvDesc.setText(broadcastRoomBean.getDescribeText());
        // The anchor name is shown in mTvWatchNum after a label prefix.
        mTvWatchNum.setText("讲师：" + anchor.getName());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }


    @Override
    public void getFail(String message) {

    }

    @Override
    public void getDetailSuccess(BroadcastTeacherDetail data) {

    }
}
