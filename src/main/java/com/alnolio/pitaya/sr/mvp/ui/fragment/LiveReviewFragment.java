/*
 * Shows recorded live sessions filtered by three tabs, and opens playback or a live room from a
 * row. The full list from setData is kept in mDataList, while the adapter shows mDiverseDataList,
 * a copy filtered by mCourseType. A tab click sets mCourseType, refilters the data and restyles
 * the tabs, and new data is refiltered with the current tab. Playback takes two steps: onPlayBlack
 * records the channel and asks the host activity for video ids, then getVideoIdList starts
 * playback directly or through a picker popup. The host activity must be a LiveCourseActivity.
 */
package com.alnolio.pitaya.sr.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.alnolio.pitaya.mvp.ui.adapter.VideoChannelAdapter;
import com.alnolio.pitaya.sr.mvp.adapter.LiveCourseAdapter;
import com.alnolio.pitaya.sr.mvp.ui.activity.LiveCourseActivity;
import com.alnolio.pitaya.unicorn.mvp.model.entity.VideoIdBean;

import java.util.ArrayList;
import java.util.List;

import unicorn.wmzx.com.unicornlib.support.decoration.LinearItemDecoration;
import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * @description 直播回放界面
 */
public class LiveReviewFragment extends MySupportFragment implements PlvLiveHelper.onBlvLiveCallBack
        , View.OnClickListener {

    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;
    @BindView(R.id.recycler_live_review)
    RecyclerView recycler_live_review;
    @BindView(R.id.tv_all_course)
    TextView tv_all_course;
    @BindView(R.id.tv_open_course)
    TextView tv_open_course;
    @BindView(R.id.tv_special_course)
    TextView tv_special_course;
    @BindView(R.id.ly_review_root_view)
    ViewGroup mLyRootView;

    private LiveCourseAdapter mLiveCourseAdapter;
    /**
     * Holds the unfiltered data once setData runs. The adapter starts on this empty list and moves
     * to mDiverseDataList at the first filter.
     */
    private List<HomeBlvLiveBean> mDataList = new ArrayList<>();
    /**
     * After the first changeDataSource this is the adapter's list. It is cleared and refilled in
     * place each time, so the same instance stays with the adapter.
     */
    private List<HomeBlvLiveBean> mDiverseDataList = new ArrayList<>();
    /**
     * Set by onPlayBlack and read by getVideoIdList, the picker popup and onLiveLoginSuccess. It
     * stays "" until a playback row is tapped.
     */
    private String mChannelId = "";
    private CommonPopupWindow mLiveShareDialog;
    /**
     * Current tab: "0" shows every item, while "1" and "2" are matched against categoryId.
     */
    private String mCourseType = "0";

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_live_review, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mMultipleStatusView.showLoading();
        recycler_live_review.setLayoutManager(new LinearLayoutManager(getActivity()));
        mLiveCourseAdapter = new LiveCourseAdapter(mDataList);
        mLiveCourseAdapter.setOnLiveClickListener(new LiveCourseAdapter.onLiveClickListener() {
            @Override
            public void onIntoLive(String channelId, boolean NotOpenCourse, String courseId) {
                // This path does not update mChannelId, so a later onLiveLoginSuccess reports
                // whatever channel was last set, or "".
                PlvLiveHelper.getInstance().loginPLVLive(getActivity(), channelId, true, LiveReviewFragment.this);
            }

            @Override
            public void onAppointmentLive(String link) {
                ActivityHelper.goH5Cookie(getActivity(), link, "直播预约", true, true);
            }

            @Override
            public void onPlayBlack(String link) {
                // Must be stored before asking the activity, because getVideoIdList uses it to
                // start playback.
                mChannelId = link;
                ((LiveCourseActivity) _mActivity).getVideoIdList(link);
            }

            @Override
            public void onShareLiveToWx(String url) {
                String liveUrl = url;
                if (!TextUtils.isEmpty(CurUserInfoCache.mobile)) {
                    liveUrl = url.replace("{mobile}", CurUserInfoCache.mobile);
                }
                showLiveShareDialog(liveUrl);
            }
        });
        recycler_live_review.setAdapter(mLiveCourseAdapter);
    }

    private void showLiveShareDialog(String url) {
        mLiveShareDialog = new CommonPopupWindow.Builder(getActivity())
                .setView(R.layout.dialog_live_share_wx)
                .setWidthAndHeight(-1, -1)
                .setOutsideTouchable(true)
                .setAnimationStyle(R.style.DialogAnim)
                .create();

        mLiveShareDialog.getContentView().findViewById(R.id.tv_watch_live).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WxHelper.wechatShare(0, url, "示例教育微信直播间", "点击进入观看",
                        null, getActivity(), ((LiveCourseActivity) getActivity()).getWxApi());
                mLiveShareDialog.dismiss();
            }
        });
        mLiveShareDialog.setBackGroundLevel(0.3f);
        mLiveShareDialog.showAtLocation((android.view.View) getActivity().findViewById(android.R.id.content), Gravity.CENTER, 0, 0);

    }

    /**
     * @param strings 数据集
     */
    @Override
    public void setData(@Nullable Object strings) {
        mDataList = (List<HomeBlvLiveBean>) strings;

        // Reapplies the current tab to the new data. For example, with tab "2" selected and items
        // of categoryId "1", "2" and "2", the adapter shows the two "2" items.
        changeDataSource(mCourseType.equals("0"), mCourseType);

        // Runs after changeDataSource and overrides its state, so the status view follows the size
        // of the full list rather than the filtered one.
        if (mDataList.size() == 0) {
            mMultipleStatusView.showEmpty();
        } else {
            mMultipleStatusView.showContent();
        }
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
        // 直播页面传需求的pv统计
        ((LiveCourseActivity) _mActivity).reportPV(mChannelId);
    }

    public void loadFail() {
        mMultipleStatusView.showError();
    }

    /**
     * @description 切换头部样式
     */
    private void changeStyle(TextView tv_change, TextView tv_normal1, TextView tv_normal2) {
        // The selected tab gets the green frame and colour. Passing 0 to setBackgroundResource
        // removes the backgrounds of the other two tabs.
        tv_change.setBackgroundResource(R.drawable.bg_green_frame4);
        tv_change.setTextColor(mContext.getResources().getColor(R.color.color2E997F));
        tv_normal1.setBackgroundResource(0);
        tv_normal1.setTextColor(mContext.getResources().getColor(R.color.color999999));
        tv_normal2.setBackgroundResource(0);
        tv_normal2.setTextColor(mContext.getResources().getColor(R.color.color999999));
    }

    /**
     * @description 切换数据源
     */
    private void changeDataSource(boolean isAll, String type) {
        // Cleared in place rather than reassigned, which keeps the instance the adapter holds
        // after the first call.
        mDiverseDataList.clear();
        List<HomeBlvLiveBean> changeList = new ArrayList<>();
        if (isAll) {
            changeList.addAll(mDataList);

        } else {
            for (int i = 0; i < mDataList.size(); i++) {
                // Uses String.equals, so type "1" selects only items whose categoryId is exactly
                // "1".
                if (mDataList.get(i).categoryId.equals(type)) {
                    changeList.add(mDataList.get(i));
                }
            }
        }
        mDiverseDataList.addAll(changeList);
        // Hands this list to the adapter. An empty result shows the empty state, and any other
        // result shows the content.
        mLiveCourseAdapter.setNewData(mDiverseDataList);
        if (mDiverseDataList.size() == 0) {
            mMultipleStatusView.showEmpty();
        } else {
            mMultipleStatusView.showContent();
        }
    }

    /**
     * @description 视频回放列表选择弹框
     */
    private void showVideoIdListDialog(List<VideoIdBean> dataList) {
        // A new popup is created on each call and kept only in this local. The item and background
        // click handlers capture it so they can dismiss it.
        CommonPopupWindow mSelectDialog = new CommonPopupWindow.Builder(getActivity())
                .setView(R.layout.dialog_video_channel_list)
                .setBackGroundLevel(0.3f)
                .setWidthAndHeight(-1, -1)
                .setOutsideTouchable(true)
                .setAnimationStyle(R.style.DialogAnim)
                .create();

        RecyclerView mRecyclerView = mSelectDialog.getContentView().findViewById(R.id.rv_video_id_list);
        VideoChannelAdapter videoChannelAdapter = new VideoChannelAdapter(dataList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The divider decoration leaves out the line after the last row.
        mRecyclerView.addItemDecoration(new LinearItemDecoration.Builder(getActivity()).setShowLastLine(false).build());
        mRecyclerView.setAdapter(videoChannelAdapter);
        videoChannelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the tapped item from the adapter's data, which is the dataList passed in.
                VideoIdBean item = (VideoIdBean) adapter.getData().get(position);
                // Starts playback with the channel stored by onPlayBlack and the chosen video pool
                // id, then closes the popup.
                PlvLiveHelper.getInstance().loginPLVPlayback(getActivity(), mChannelId,
                        item.videoPoolId, true, LiveReviewFragment.this);
                mSelectDialog.dismiss();
            }
        });
        // Tapping the popup's outer layout closes it without starting playback.
        mSelectDialog.getContentView().findViewById(R.id.ly_video_channel).setOnClickListener(view -> mSelectDialog.dismiss());
        // Anchored at the bottom of this fragment's root view, whereas the share popup is centred
        // on the activity content.
        mSelectDialog.showAtLocation(mLyRootView, Gravity.BOTTOM, 0, 0);
    }

    public void getVideoIdList(List<VideoIdBean> videoIdList) {
        // Handles three cases by count. With 0 videos a toast says the replay is still being
        // prepared, with 1 playback starts at once, and with 2 or more the picker opens so the
        // user can choose.
        if (videoIdList.size() != 0) {
            if (videoIdList.size() == 1) {
                PlvLiveHelper.getInstance().loginPLVPlayback(getActivity(), mChannelId,
                        videoIdList.get(0).videoPoolId, true, this);
            } else {
                showVideoIdListDialog(videoIdList);
            }
        } else {
            ToastUtil.showShort(getActivity(), "回放正在制作中，请稍等~");
        }
    }

    @OnClick({R.id.tv_all_course, R.id.tv_open_course, R.id.tv_special_course})
    @Override
    public void onClick(View view) {
        // Each branch stores the tab code before filtering, so later setData calls keep the same
        // filter. changeStyle gets the tapped tab first and the other two after it.
        switch (view.getId()) {
            case R.id.tv_all_course:
                mCourseType = "0";
                changeDataSource(true, "0");
                changeStyle(tv_all_course, tv_open_course, tv_special_course);
                break;
            case R.id.tv_open_course:
                mCourseType = "1";
                changeDataSource(false, "1");
                changeStyle(tv_open_course, tv_all_course, tv_special_course);
                break;
            case R.id.tv_special_course:
                mCourseType = "2";
                changeDataSource(false, "2");
                changeStyle(tv_special_course, tv_all_course, tv_open_course);
                break;
            default:
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
