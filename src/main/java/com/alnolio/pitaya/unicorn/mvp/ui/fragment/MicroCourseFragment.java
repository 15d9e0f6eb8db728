/*
 * Shows a paged, pull-to-refresh list of micro courses filtered by a status string from the
 * fragment arguments. initData reads that status and sets up the RecyclerView, one row adapter and
 * the listeners. The presenter is asked to load data on becoming visible, on pull gestures, on the
 * retry button and on a REFRESH_MICRO_LIST event. It answers through onListMicroCourseSuccess or
 * onListMicroCourseFail, and both pass to finishLoadData. That method uses the shared
 * isFirstLoadData flag to decide whether the status view changes, then replaces or extends
 * mAllDatalist, which every row binding reads from.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.config.imgae.config.CommonImageConfigImpl;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.unicorn.di.component.DaggerMicroCourseComponent;
import com.alnolio.pitaya.unicorn.di.module.MicroCourseModule;
import com.alnolio.pitaya.unicorn.mvp.contract.MicroCourseContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.presenter.MicroCoursePresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.BaseDelegateAdapter;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.view.AvatarListLayout;

/**
 * @description 微课
 */

public class MicroCourseFragment extends MySupportFragment<MicroCoursePresenter> implements MicroCourseContract.View {
    @BindView(R.id.refresh_course)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerview_course)
    RecyclerView mRecyclerView;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;
    /**
     * Set by the members injector and used for every cover and avatar load.
     */
    @Inject
    ImageLoader mImageLoader;

    /**
     * Created in initRecyclerView; initAdapter adds the course adapter to it, so it must exist
     * first.
     */
    private DelegateAdapter mDelegateAdapter;
    private BaseDelegateAdapter mMicroCourseAdapter;
    /**
     * Backing list for the rows: replaced on refresh, appended on load-more; adapter positions
     * index straight into it.
     */
    ArrayList<CourseInfoBean> mAllDatalist = new ArrayList<>();
    /**
     * Latest page from the presenter, kept so finishLoadData can read it.
     */
    private List<CourseInfoBean> mCourseInfoBeanList;
    /**
     * True when the next result should drive the status view (first load, retry, or after the view
     * was destroyed); pulls and the refresh event clear it so only the header or footer reacts.
     */
    private boolean isFirstLoadData = true;
    /**
     * Filter sent with every list request; stays empty until initData reads the argument.
     */
    private String status = "";

    /**
     * Stores status in the arguments Bundle under "status" so it survives fragment re-creation;
     * initData reads it back.
     */
    public static MicroCourseFragment newInstance(String status) {
        MicroCourseFragment fragment = new MicroCourseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status",status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMicroCourseComponent
                .builder()
                .appComponent(appComponent)
                .microCourseModule(new MicroCourseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_micro_course, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Expects the arguments set by newInstance.
        status = getArguments().getString("status");
        // Order matters: initRecyclerView creates mDelegateAdapter, which initAdapter then uses.
        initRecyclerView();
        initAdapter();
        initListeners();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onSupportVisible() {
        // Reloads from the first page when nothing is loaded yet, and always for the SEE_NUMBER
        // status; otherwise keeps the existing rows and just shows them.
        if (mAllDatalist.isEmpty() || "SEE_NUMBER".equals(status)){
            mPresenter.listMicroCourse(true,status);
        } else {
            mStatusView.showContent();
        }
    }

    private void initAdapter() {
        // 10 dp between items, and 11 dp above and below the whole section.
        LinearLayoutHelper mLlAttentionUserPraiseList = new LinearLayoutHelper(QMUIDisplayHelper.dpToPx(10));
        mLlAttentionUserPraiseList.setMargin(0, QMUIDisplayHelper.dp2px(getActivity(),11), 0, QMUIDisplayHelper.dp2px(getActivity(),11));
        mMicroCourseAdapter = new BaseDelegateAdapter(getActivity(), R.layout.study_item_micro_course, mLlAttentionUserPraiseList, 1) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                CourseInfoBean bean = mAllDatalist.get(position);
                // With no cover the placeholder is set explicitly, so a recycled row does not keep
                // an earlier course's image.
                if (bean.cover != null) {
                    mImageLoader.loadImage(mContext, CommonImageConfigImpl.builder()
                            .url(StringUtils.null2EmptyStr(bean.cover.coverUrl))
                            .placeholder(R.mipmap.public_rect_load_bg)
                            .imageView(holder.getView(R.id.iv_course_cover))
                            .build());
                } else {
                    holder.setImageResource(R.id.iv_course_cover, R.mipmap.public_rect_load_bg);
                }
                holder.setText(R.id.tv_course_name, StringUtils.null2EmptyStr(bean.courseName));
                holder.setText(R.id.tv_user_name,"创作人: " + StringUtils.null2EmptyStr(bean.teacherName));
                holder.setText(R.id.tv_publish_time, TimeUtils.getFormatTime(bean.createTime,"yyyy-MM-dd"));
                // Null counts show the zero string instead of "null".
                holder.setText(R.id.tv_praise_count, bean.approveCount == null ? getString(R.string.study_zero) : String.valueOf(bean.approveCount));
                holder.setText(R.id.tv_comment_count, bean.commentCount == null ? getString(R.string.study_zero) :  String.valueOf(bean.commentCount));
                // Only mediaType "VIDEO" gets the video label and the video player on click; any
                // other value, null included, is treated as a picture course.
                if ("VIDEO".equals(bean.mediaType)) {
                    holder.setText(R.id.rb_course_type, getString(R.string.study_micro_video));
                } else {
                    holder.setText(R.id.rb_course_type, getString(R.string.study_micro_picture));
                }

                AvatarListLayout avatarLayout = holder.getView(R.id.avatarListLayout);
                if (bean.studyMemberList != null) {
                    if (bean.studyMemberList.size() == 0){
                        avatarLayout.setVisibility(View.GONE);
                        holder.setText(R.id.tv_study_count, getString(R.string.study_study_count, getString(R.string.study_zero)));

                    } else {
                        avatarLayout.setVisibility(View.VISIBLE);
                        avatarLayout.setAvatarListListener(new AvatarListLayout.AvatarListener() {
                            @Override
                            public void showImageView(List<QMUIRadiusImageView> list) {
                                // Loads min(image views, members) avatars: with 5 views and 3
                                // members, members 0, 1 and 2 go to views 4, 3 and 2, and the view
                                // just loaded is then made visible.
                                int imgSize = list.size();
                                int listSize = bean.studyMemberList.size();
                                int loadlenth = listSize > imgSize ? imgSize : listSize;
                                // avatars are filled in from the last image view backwards
                                for (int i = 0; i < loadlenth; i++) {
                                    mImageLoader.loadImage(mContext, CommonImageConfigImpl.builder()
                                            .url(StringUtils.null2EmptyStr(bean.studyMemberList.get(i).avatar.url))
                                            .placeholder(R.mipmap.sr_default_avator)
                                            .imageView(list.get(-- imgSize))
                                            .build());
                                    list.get(imgSize).setVisibility(View.VISIBLE);
                                }
                            }
                        });
                    }
                    // Runs for empty and non-empty lists alike, so it sets the final count text,
                    // e.g. 3 members gives the "more" format with "3".
                    holder.setText(R.id.tv_study_count, getString(R.string.study_study_count_more, String.valueOf(bean.studyMemberList.size())));
                } else {
                    holder.setText(R.id.tv_study_count, getString(R.string.study_study_count, getString(R.string.study_zero)));
                    avatarLayout.setVisibility(View.GONE);
                }
                // Set again on every bind so the click uses this row's bean.
                holder.getView(R.id.ll_root_view).setOnClickListener((view -> {
                    if ("VIDEO".equals(bean.mediaType)) {
                        //视频
                        ActivityHelper.goMicroCoursePlayActivityVideo(getActivity(), bean.courseId, bean.courseName);
                    } else {
                        ActivityHelper.goMicroCoursePlayActivity(getActivity(), bean.courseId, bean.courseName);
                    }
                }));

                // Shown only for a non-null, non-zero average; star count, max and rating all
                // equal the score, so 4 gives four full stars.
                if (bean.avgScore != null && bean.avgScore != 0) {
                    holder.setGone(R.id.ll_score_layout, true);
                    RatingBar rbScore = holder.getView(R.id.rb_score);
                    rbScore.setNumStars(bean.avgScore);
                    rbScore.setMax(bean.avgScore);
                    rbScore.setRating(bean.avgScore);
                } else {
                    holder.setGone(R.id.ll_score_layout, false);
                }

            }

            @Override
            public int getItemCount() {
                // Follows mAllDatalist, so notifyDataSetChanged reflects each replace or append.
                return mAllDatalist.size();
            }
        };
        mDelegateAdapter.addAdapter(mMicroCourseAdapter);
    }

    private void initListeners() {
        // Pull gestures clear isFirstLoadData, so the result only ends the header or footer
        // animation and leaves the status view as it is.
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isFirstLoadData = false;
                mPresenter.listMicroCourse(false,status);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isFirstLoadData = false;
                mPresenter.listMicroCourse(true,status);
            }
        });
        // Retry shows loading and sets isFirstLoadData, so the result switches the status view to
        // error, empty or content.
        mStatusView.setOnRetryClickListener(v -> {
            mStatusView.showLoading();
            isFirstLoadData = true;
            mPresenter.listMicroCourse(true,status);
        });
    }

    private void initRecyclerView() {
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        // false: rows of different sub-adapters do not share view types.
        mDelegateAdapter = new DelegateAdapter(layoutManager, false);
        mRecyclerView.setAdapter(mDelegateAdapter);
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
        // Also ends the loading dialog, which the failure path relies on.
        hideLoading();
        ToastUtil.showShort(getActivity().getApplicationContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onListMicroCourseSuccess(boolean isRefresh, List<CourseInfoBean> mCourseInfoBeanList) {
        hideLoading();
        this.mCourseInfoBeanList = mCourseInfoBeanList;
        finishLoadData(isRefresh, false);
    }

    @Override
    public void onListMicroCourseFail(boolean isRefresh, String message) {
        // On failure mCourseInfoBeanList still holds the previous page, but finishLoadData does
        // not read it when hasError is true.
        finishLoadData(isRefresh, true);
        showMessage(message);
    }

    /**
     * isRefresh chooses replace or append; hasError decides whether any data is applied.
     */
    private void finishLoadData(boolean isRefresh, boolean hasError) {
        if (isFirstLoadData){
            if (hasError){
                mStatusView.showError();
            } else {
                // A null page on first load counts as content, not empty.
                if (mCourseInfoBeanList!= null && mCourseInfoBeanList.isEmpty()) {
                    mStatusView.showEmpty(getString(R.string.study_no_micro_course));
                } else {
                    mStatusView.showContent();
                }
            }
        }

        // A successful refresh replaces all rows and re-enables load-more; a failed one keeps the
        // old rows.
        if (isRefresh) {
            if (!hasError) {
                mAllDatalist.clear();
                if (mCourseInfoBeanList != null) {
                    mAllDatalist.addAll(mCourseInfoBeanList);
                }
                mMicroCourseAdapter.notifyDataSetChanged();
                mSmartRefreshLayout.finishRefresh(true);
                mSmartRefreshLayout.setNoMoreData(false);
            } else {
                mSmartRefreshLayout.finishRefresh(false);
            }
        } else {
            if (!hasError) {
                // A page under 20 items is taken as the last: 12 items ends load-more with no more
                // data, while exactly 20 allows another pull.
                if (mCourseInfoBeanList == null || mCourseInfoBeanList.isEmpty() || mCourseInfoBeanList.size() < 20) {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mSmartRefreshLayout.finishLoadMore(true);
                }
                // The page is appended even when it is the last one.
                if (mCourseInfoBeanList != null) {
                    mAllDatalist.addAll(mCourseInfoBeanList);
                }
                mMicroCourseAdapter.notifyDataSetChanged();
            } else {
                mSmartRefreshLayout.finishLoadMore(false);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void praiseSuccess(int position) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After the view is recreated, the next result drives the status view again.
        isFirstLoadData = true;
    }

    /**
     * Event-bus handler for the REFRESH_MICRO_LIST tag; the Integer payload is ignored and the
     * reload leaves the status view alone.
     */
    @Subscriber(tag = "REFRESH_MICRO_LIST")
    public void refreshData(Integer data){
        isFirstLoadData = false;
        mPresenter.listMicroCourse(true,status);
    }

}
