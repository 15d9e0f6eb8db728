/*
 * Shows finished audio downloads grouped by course name and lets the user delete a whole course
 * group. The flat list arrives through setData, or grows one item at a time through the
 * TAG_DOWNLOAD_AUDIO_FINISHED event. Either way setUpdata regroups all of mDownloadList, refills
 * the adapter and picks the content or empty state. Tapping a group opens the class screen with
 * its children. Tapping a row's more button records mPosition and opens a popup whose delete
 * action removes that group's rows from LitePal and from the list. Share fields are copied into
 * the mS fields before the share dialog hands them to the presenter.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.app.hubert.guide.util.ScreenUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.data.widget.BottomDialog;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.download.bean.AudioDownload;
import com.alnolio.pitaya.app.download.bean.DownloadWrapper;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.CustomLoadMoreViewWhite;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.di.component.DaggerAudioDownLoadFinishComponent;
import com.alnolio.pitaya.di.module.AudioDownLoadFinishModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.contract.AudioDownLoadFinishContract;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnBean;
import com.alnolio.pitaya.mvp.presenter.AudioDownLoadFinishPresenter;
import com.alnolio.pitaya.mvp.ui.activity.AudioDownloadClassActivity;
import com.alnolio.pitaya.mvp.ui.adapter.AudioDownloadSingleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.litepal.LitePal;
import org.simple.eventbus.Subscriber;

public  class AudioDownLoadFinishFragment extends MySupportFragment<AudioDownLoadFinishPresenter>
    implements AudioDownLoadFinishContract.View, SwipeRefreshLayout.OnRefreshListener, CommonPopupWindow.ViewInterface {

  @BindView(R.id.swipe_refresh_layout)
  SwipeRefreshLayout mSwipeRefreshLayout;
  @BindView(R.id.recycler_view)
  RecyclerView mRecyclerView;
  @BindView(R.id.multiple_status_view)
  AutoMultiStatusView mMultipleStatusView;
  @Inject
  AudioDownloadSingleAdapter mAdapter;
  @Inject
  CustomLoadMoreViewWhite mCustomLoadMoreView;

  private int mDownloadType;
  /**
   * Adapter position of the group whose more button was tapped last; the popup's delete and share
   * actions read it, so it must be set before the popup opens.
   */
  private int mPosition;
  /**
   * Flat source list that stays null until setData or the first finish event arrives; while it is
   * null, setUpdata leaves the screen as it is.
   */
  private  List<AudioDownload> mDownloadList;
  private CommonPopupWindow mPopupWindow;
  /**
   * Grouped rows handed to the adapter; they are cleared and refilled on each rebuild.
   */
  private List<DownloadWrapper<AudioDownload>> mMultiList = new ArrayList<>();
  /**
   * Share URL, title, subtitle and course name, written by the popup's share action or by
   * onShareWxInfoSuccess and read when a share row is tapped.
   */
  private String mSUrl, mSTitle, mSSubtitle, mSCourseName;

  /**
   * The type travels in the arguments bundle so that it survives re-creation of the fragment;
   * initData reads it back.
   */
  public static AudioDownLoadFinishFragment newInstance(int downloadType) {
    AudioDownLoadFinishFragment fragment = new AudioDownLoadFinishFragment();
    Bundle args = new Bundle();
    args.putInt("downloadType", downloadType);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void setupFragmentComponent(AppComponent appComponent) {
    // Injects the presenter, adapter and load-more view, with the activity passed to the share
    // module; initData and setupRecyclerView rely on these fields being set.
    DaggerAudioDownLoadFinishComponent
        .builder()
        .appComponent(appComponent)
        .audioDownLoadFinishModule(new AudioDownLoadFinishModule(this))
        .wexinModule(new WexinModule(getActivity()))
        .build()
        .inject(this);
  }
  @Override
  public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_audio_download_finish, container, false);
  }
  @Override
  public void initData(Bundle savedInstanceState) {
    mMultipleStatusView.showLoading();
    // Falls back to 10002 when the argument is missing.
    mDownloadType = getArguments().getInt("downloadType",10002);
    // The recycler view must have its adapter and listeners in place before setUpdata pushes data
    // into it.
    setupRecyclerView();
    setUpdata();
  }

  private void setUpdata() {
    // Guards against calls, such as a finish event, that arrive while the views are not bound.
    if(mMultipleStatusView == null){
      return;
    }
    // Null means no data has arrived yet, so the loading state stays; an empty list shows the
    // no-download tip instead.
    if (mDownloadList != null) {
      if (mDownloadList.isEmpty()) {
        mMultipleStatusView.showEmpty();
        mMultipleStatusView.setEmptyViewTips(getString(R.string.label_no_download));
      } else {
        mMultipleStatusView.showContent();
        setUpMultiAdapter();
      }
      mSwipeRefreshLayout.setRefreshing(false);
      // All rows are local, so load-more is ended at once after every rebuild.
      mAdapter.loadMoreEnd();
      hideLoading();
    }
  }

  private void setUpMultiAdapter() {
    // Clearing first keeps repeated rebuilds from duplicating groups.
    mMultiList.clear();
    dealListData();
    mAdapter.setNewData(mMultiList);
    mAdapter.expandAll();
  }

  private void dealListData(){
    // Group order follows HashMap iteration, so courses need not appear in download order; within
    // a group, items keep their list order.
    Map<String, List<AudioDownload>> courseIdListMap = getListGroup(mDownloadList);
    Set<Map.Entry<String, List<AudioDownload>>> courseIdListEntries = courseIdListMap.entrySet();
    for (Map.Entry<String, List<AudioDownload>> entry : courseIdListEntries) {
      DownloadWrapper<AudioDownload> mDownloadWrapper = new DownloadWrapper<>();
      mDownloadWrapper.courseName = entry.getKey();
      for (int i = 0; i < entry.getValue().size(); i++) {
        // Cover and teacher come only from the first item of each group.
        if (mDownloadWrapper.child == null ) {
          mDownloadWrapper.child = new ArrayList<>();
          if (entry.getValue().get(i).getType() == 1) {//专栏默认封面
            mDownloadWrapper.courseUrl = R.mipmap.w_default_course;
          }else{
            mDownloadWrapper.courseCover = entry.getValue().get(i).courseCover;
          }
          mDownloadWrapper.teacherName = entry.getValue().get(i).speaker;
        }
        // Example: for downloads A1, B1, A2 the groups are A:[A1, A2] and B:[B1], so isFinal
        // becomes true for A2 and B1 and false for A1.
        entry.getValue().get(i).isFinal = i == entry.getValue().size() - 1;
        mDownloadWrapper.child.add(entry.getValue().get(i));
      }
      mMultiList.add(mDownloadWrapper);
    }
  }


  /**
   * 按课程名分组列表
   */
  private static Map<String, List<AudioDownload>> getListGroup( List<AudioDownload> msg) {
    Map<String, List<AudioDownload>> listMap = new HashMap<>();
    // Items with the same courseName, a null name included, share one bucket; an empty input gives
    // an empty map.
    for (int i = 0; i < msg.size(); i++) {
      AudioDownload ad = msg.get(i);
      if (!listMap.containsKey(ad.courseName)) {
        List<AudioDownload> list = new ArrayList<>();
        list.add(ad);
        listMap.put(ad.courseName, list);
      } else {
        listMap.get(ad.courseName).add(ad);
      }
    }
    return listMap;
  }

  /**
   * 接收下载的数据
   * @param data
   */
  @Override
  public void setData(Object data) {
    // The view contract passes Object, so the caller must supply a List of AudioDownload.
    this.mDownloadList = (List<AudioDownload>) data;
    setUpdata();
  }

  /**
   * 下载完成回调
   *
   * @param audioDownload
   */
  @Subscriber(tag = "TAG_DOWNLOAD_AUDIO_FINISHED")
  public void downloadFinish(AudioDownload audioDownload) {
    if(mDownloadList==null){
      mDownloadList = new ArrayList<>();
    }
    // Each finished download triggers a full regroup rather than an insert of one row.
    mDownloadList.add(audioDownload);
    setUpdata();
  }

  private void setupRecyclerView() {
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    mRecyclerView.setAdapter(mAdapter);
    mAdapter.setLoadMoreView(mCustomLoadMoreView);
    mAdapter.setOnLoadMoreListener(() -> {

    }, mRecyclerView);


    mSwipeRefreshLayout.setOnRefreshListener(this);
    mSwipeRefreshLayout.setColorSchemeResources(R.color.Color58B8A1);

    // A group row opens the class screen with that course's name and its child downloads.
    mAdapter.setOnItemClickListener((adapter, view, position) -> {
      AudioDownloadClassActivity.goDownloadClassActivity(getActivity(), mAdapter.getItem(position).courseName , mAdapter.getItem(position).child);
    });
    mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
      // The child click comes from the row's more button, and its position is saved for the popup
      // actions.
      mPosition = position;
      switchPopWindow(view.findViewById(R.id.iv_more));
    });

  }

  public void switchPopWindow(View targetView) {
    // Works as a toggle: a tap while the popup is open closes it.
    if (mPopupWindow != null && mPopupWindow.isShowing()) {
      mPopupWindow.dismiss();
    } else {
      mPopupWindow = new CommonPopupWindow.Builder(getActivity())
          .setView(R.layout.pop_down_load_item)
          .setViewOnclickListener(this)
          .setBackGroundLevel(0.6f)
          .setOutsideTouchable(true)
          .create();
      int screenWidth = ScreenUtils.getScreenWidth(getActivity());
      // Shifts the popup left by a quarter of the screen width, for example 270 px on a 1080 px
      // wide screen.
      mPopupWindow.showAsDropDown(targetView, -screenWidth / 4, 0);
    }
    View view = mPopupWindow.getContentView();
    view.findViewById(R.id.item_share_app).setVisibility(View.GONE);
  }

  @Override
  public void getChildView(View view, int layoutResId) {
    view.findViewById(R.id.item_delete).setOnClickListener(v -> {
      mPopupWindow.dismiss();
      DownloadWrapper<AudioDownload> mAudioDownloadWrapper = mAdapter.getItem(mPosition);
      // Each child of the group is deleted from the LitePal table by id and from the flat list, so
      // the next regroup leaves it out.
      for (int i = 0; i < mAudioDownloadWrapper.child.size(); i++) {
        LitePal.delete(AudioDownload.class, mAudioDownloadWrapper.child.get(i).getId());
        mDownloadList.remove(mAudioDownloadWrapper.child.get(i));
      }
      mAdapter.remove(mPosition);
      mAdapter.notifyItemChanged(mPosition);
      // Rebuilding from the trimmed list shows the empty state once the last course is gone.
      setUpdata();
    });

    view.findViewById(R.id.item_share_app).setOnClickListener(v -> {
      mPopupWindow.dismiss();
      // Share fields are taken from the group's first download.
      AudioDownload audioDownload = mAdapter.getItem(mPosition).child.get(0);
      mSUrl = audioDownload.getShareUrl();
      mSTitle = audioDownload.getShareTitle();
      mSSubtitle = audioDownload.getShareSubTitle();
      mSCourseName = audioDownload.getShareCourseName();
      onShareAppClick();
    });
  }

  public void onShareAppClick() {
    BottomDialog.create(getActivity().getSupportFragmentManager())
        .setViewListener((view, dialog) -> {
          view.findViewById(R.id.rl_share_wechat).setOnClickListener(v -> {
            dialog.dismiss();
            // The first argument is 0 for the rl_share_wechat row and 1 for the
            // rl_share_wechat_friends row; the other values are the mS fields set before the
            // dialog opened.
            mPresenter.wechatShare(0, mSUrl, mSTitle, mSSubtitle, mSCourseName);
          });
          view.findViewById(R.id.rl_share_wechat_friends).setOnClickListener(v -> {
            dialog.dismiss();
            mPresenter.wechatShare(1, mSUrl, mSTitle, mSSubtitle, mSCourseName);
          });
          view.findViewById(R.id.cancel).setOnClickListener(v -> dialog.dismiss());
        })
        .setLayoutRes(R.layout.dialog_share_bottom)
        .show();

  }

  @Override
  public void onRefresh() {
    // Nothing is reloaded on pull-to-refresh; the spinner is only stopped.
    mSwipeRefreshLayout.setRefreshing(false);
  }

  @Override
  public void showLoading() {
    CustomProgressDialog.showLoading(getActivity());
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

  }

  @Override
  public void loadAllDataComplete() {
    mAdapter.loadMoreEnd();
  }

  @Override
  public void listSuccess(boolean isRefresh, SpecialColumnBean special) {
  }

  @Override
  public void listFail(String massage, boolean isRefresh) {
    // The error view replaces the list only when a refresh failed with nothing shown; otherwise
    // the load-more footer reports the failure.
    if (isRefresh && mAdapter.getData().size() <= 0) {
      mMultipleStatusView.showError();
    } else {
      mAdapter.loadMoreFail();
    }
    showMessage(massage);
    mAdapter.loadMoreFail();
    mSwipeRefreshLayout.setRefreshing(false);
  }

  @Override
  public void onShareWxInfoSuccess(String url, String title, String subTitle, SystemVariableResponse systemVariableResponse) {
    // The course name stays as the popup's share action last set it, and systemVariableResponse is
    // not stored.
    mSUrl = url;
    mSTitle = title;
    mSSubtitle = subTitle;
  }
}
