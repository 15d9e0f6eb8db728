/*
 * Displays a list of live sessions and routes each row action to a live login, an H5 booking page
 * or a WeChat share popup. initData shows the loading state and sets up the recycler view and
 * adapter. setData later swaps in the loaded list, so initData must run first. Entering a live
 * room stores the course id and flag before the login call, because onLiveLoginSuccess reads them
 * back. The host activity must be a LiveCourseActivity, since several steps cast to it.
 */
package com.alnolio.pitaya.sr.mvp.ui.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.utils.PlvLiveHelper;
import com.alnolio.pitaya.app.utils.WxHelper;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.live.HomeBlvLiveBean;
import com.alnolio.pitaya.sr.mvp.adapter.LiveCourseAdapter;
import com.alnolio.pitaya.sr.mvp.ui.activity.LiveCourseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 预约直播界面
 */
public class LiveNoticeFragment extends MySupportFragment implements PlvLiveHelper.onBlvLiveCallBack {

    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;
    @BindView(R.id.recycler_live_notice)
    RecyclerView recycler_live_notice;

    private LiveCourseAdapter mLiveCourseAdapter;
    /**
     * Starts empty so the adapter has a list before any data arrives. setData replaces this list
     * with the caller's list rather than filling it.
     */
    private List<HomeBlvLiveBean> mDataList = new ArrayList<>();
    private String mCourseId = "";
    private boolean mIsOpenCourse = false;
    private CommonPopupWindow mLiveShareDialog;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_live_notice, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mMultipleStatusView.showLoading();
        recycler_live_notice.setLayoutManager(new LinearLayoutManager(getActivity()));
        mLiveCourseAdapter = new LiveCourseAdapter(mDataList);
        mLiveCourseAdapter.setOnLiveClickListener(new LiveCourseAdapter.onLiveClickListener() {
            @Override
            public void onIntoLive(String channelId, boolean NotOpenCourse, String courseId) {
                // These are saved for onLiveLoginSuccess, which the login helper calls back and
                // which has no other way to learn which course was opened.
                mCourseId = courseId;
                mIsOpenCourse = NotOpenCourse;
                // Passes this fragment as the PlvLiveHelper callback, whose methods are
                // implemented below.
                PlvLiveHelper.getInstance().loginPLVLive(getActivity(), channelId, true,
                        LiveNoticeFragment.this);
            }

            @Override
            public void onAppointmentLive(String link) {
                ActivityHelper.goH5Cookie(getActivity(), link, "直播预约", true, true);
            }

            @Override
            public void onPlayBlack(String channelId) {

            }

            @Override
            public void onShareLiveToWx(String link) {
                String liveUrl = link;
                // The link may hold a {mobile} placeholder, which is filled only when a mobile
                // number is cached. For example, ?m={mobile} with a cached mobile of 123 becomes
                // ?m=123. With nothing cached, the link is shared unchanged.
                if (!TextUtils.isEmpty(CurUserInfoCache.mobile)) {
                    liveUrl = liveUrl.replace("{mobile}", CurUserInfoCache.mobile);
                }
                showLiveShareDialog(liveUrl);
            }
        });
        recycler_live_notice.setAdapter(mLiveCourseAdapter);
    }

    /**
     * @description 直播分享微信好友弹框
     */
    private void showLiveShareDialog(String url) {
        // A new popup is built on every share, and the field keeps the latest one so the click
        // handler below can dismiss it.
        mLiveShareDialog = new CommonPopupWindow.Builder(getActivity())
                .setView(R.layout.dialog_live_share_wx)
                .setWidthAndHeight(-1, -1)
                .setOutsideTouchable(true)
                .setAnimationStyle(R.style.DialogAnim)
                .create();
        mLiveShareDialog.getContentView().findViewById(R.id.tv_watch_live).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shares through the WeChat API held by the host activity, then closes the popup.
                WxHelper.wechatShare(0, url, "示例教育微信直播间", "点击进入观看",
                        null, getActivity(), ((LiveCourseActivity) getActivity()).getWxApi());
                mLiveShareDialog.dismiss();
            }
        });
        mLiveShareDialog.setBackGroundLevel(0.3f);
        mLiveShareDialog.showAtLocation((android.view.View) getActivity().findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
    }


    /**
     * @param strings  数据集
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void setData(@Nullable Object strings) {
        // Unchecked cast, so the caller must pass a List of HomeBlvLiveBean. The adapter is then
        // pointed at this list instead of the original empty one.
        mDataList = (List<HomeBlvLiveBean>) strings;
        if (mDataList.size() == 0) {
            mMultipleStatusView.showEmpty();
        } else {
            mMultipleStatusView.showContent();
            // List.sort needs API 24, which is why the method carries the RequiresApi annotation.
            // Rows are put in ascending startTime order using its compareTo, and an empty list
            // skips the sort.
            mDataList.sort((o1, o2) -> o1.startTime.compareTo(o2.startTime));
        }

        mLiveCourseAdapter.setNewData(mDataList);
    }

    public void loadFail() {
        mMultipleStatusView.showError();
    }

    @Override
    public void onShowLoading() {
        showLoadingDialog();
    }

    @Override
    public void onHideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void onLiveLoginSuccess() {
        // The stored flag decides whether the activity is also told to push the message for
        // mCourseId. The page view is reported in both cases.
        if (mIsOpenCourse) {
            ((LiveCourseActivity) _mActivity).enterCourseLivePushMsg(mCourseId);
        }
        // 直播页面传需求的pv统计
        ((LiveCourseActivity) _mActivity).reportPV(mCourseId);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
