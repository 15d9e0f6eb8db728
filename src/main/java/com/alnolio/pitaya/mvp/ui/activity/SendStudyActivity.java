/*
 * Shows study assignments as a paged, pull-to-refresh list. Each page brings at most three labeled
 * course groups, and each group holds a nested list of assignee rows. initData builds the
 * RecyclerView, adapter and listeners, then asks the presenter for data. The presenter answers
 * through newTrainDispatchSuccess or newTrainDispatchFail, which put the groups in
 * mCourseInfoBeanList and hand off to finishLoadData to update mAllDatalist, the status view and
 * the refresh layout. Clicking a row opens either a share popup or a revoke dialog; a confirmed
 * revoke goes through the presenter, and cancelDistributeSuccess patches the row in place.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.quickhelper.RecycleViewHelper;
import com.alnolio.pitaya.app.utils.WxHelper;
import com.alnolio.pitaya.app.widget.IOSDialog;
import com.alnolio.pitaya.di.component.DaggerSendStudyComponent;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.contract.SendStudyContract;
import com.alnolio.pitaya.mvp.model.bean.SendStudyAllResult;
import com.alnolio.pitaya.mvp.model.bean.SendStudyResult;
import com.alnolio.pitaya.mvp.presenter.SendStudyPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.SendStudyAdapter;
import com.alnolio.pitaya.sr.util.VipCacheHelperKt;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.BaseDelegateAdapter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

/**
 * @Description <派发学习>
 */
@Route(path = "/srjy/SendStudyActivity")
public class SendStudyActivity extends MySupportActivity<SendStudyPresenter> implements SendStudyContract.View {

    /**
     * Assigned by the members injector, which is why the field is not private.
     */
    @Inject
    ImageLoader mImageLoader;
    /**
     * Passed to the share helper when an invite link is shared; assigned by the members injector
     * like the field above.
     */
    @Inject
    IWXAPI mIWXAPI;
    @BindView(R.id.refresh_course)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerview_course)
    RecyclerView mRecyclerView;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;
    @BindView(R.id.ll_send_study)
    ViewGroup mLLSendStudy;
    /**
     * True for the initial load and for retries from the status view; only then does
     * finishLoadData switch the status view between error, empty and content. Pull-to-refresh and
     * load-more clear it.
     */
    private boolean isFirstLoadData = true;
    /**
     * Remembers whether the pending request is a refresh, because newTrainDispatchFail receives no
     * such flag.
     */
    private boolean isRefreshRequest = true;
    private DelegateAdapter mDelegateAdapter;
    private BaseDelegateAdapter mMicroCourseAdapter;
    /**
     * Every group shown so far, across all loaded pages; the outer adapter reads both its rows and
     * its count from here.
     */
    private ArrayList<WrapSendStudy> mAllDatalist = new ArrayList<>();
    private CommonPopupWindow mSendStudyPop;
    private CommonPopupWindow mShareDialog;
    /**
     * Only the groups from the latest successful response; finishLoadData copies or appends them
     * into mAllDatalist.
     */
    private List<WrapSendStudy> mCourseInfoBeanList;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component, a module given this activity, and this
        // view, then fills the presenter, image loader and IWXAPI fields.
        DaggerSendStudyComponent.builder().appComponent(appComponent).wexinModule(new WexinModule(this)).view(this).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters: initAdapter adds to mDelegateAdapter, which initRecyclerView creates, and
        // the listeners are in place before the first request.
        initRecyclerView();
        initAdapter();
        initListeners();
        isFirstLoadData = true;
        doListRequest(true);

    }

    private void initRecyclerView() {
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mDelegateAdapter = new DelegateAdapter(layoutManager, false);
        mRecyclerView.setAdapter(mDelegateAdapter);
    }

    private void initAdapter() {
        LinearLayoutHelper micCourseLayoutHelper = new LinearLayoutHelper();
        // The count passed to the constructor does not size the list, since getItemCount below
        // returns the size of mAllDatalist.
        mMicroCourseAdapter = new BaseDelegateAdapter(this, R.layout.item_send_study, micCourseLayoutHelper, 1) {
            @Override
            public void onBindViewHolder(@NonNull final BaseViewHolder holder, final int parentPosition) {
                // The row count and the rows both come from mAllDatalist, which holds every page
                // shown. Positions past its end are left unbound instead of throwing.
                if (parentPosition >= mAllDatalist.size()) return;
                final WrapSendStudy item = mAllDatalist.get(parentPosition);
                RecyclerView rcNameList = holder.getView(R.id.rc_name_list);
                holder.setText(R.id.tv_name, item.name);
                // Each bind creates a fresh inner adapter for the group's rows, so a rebind after
                // notifyItemChanged shows updated statuses.
                final SendStudyAdapter sendStudyAdapter = new SendStudyAdapter();
                RecycleViewHelper.setVerticalRecycleView(SendStudyActivity.this, rcNameList, sendStudyAdapter);
                sendStudyAdapter.setNewData(item.list);
                sendStudyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, final int position) {
                        // Any status other than 1 opens the share popup; status 1 with an empty
                        // course name opens the revoke dialog; status 1 with a course name does
                        // nothing. Example: status 0 shares, status 1 with no course name can be
                        // revoked.
                        if(item.list.get(position).status != 1) { //待邀请
                            showSharePop(item.list.get(position));
                        }else {//已邀请
                            if(TextUtils.isEmpty(item.list.get(position).kechenName)){ //判断是否有信息

                                showIosPop(item.list.get(position),position,parentPosition);
                            }
                        }
                    }

                });

            }

            @Override
            public int getItemCount() {
                return mAllDatalist.size();
            }
        };
        mDelegateAdapter.addAdapter(mMicroCourseAdapter);

    }


    /**
     * Both positions travel through the presenter so cancelDistributeSuccess can find the same row
     * in mAllDatalist.
     */
    private void showIosPop(final SendStudyResult  sendStudyResult, final int childPosition, final int parentPosition) {
        new IOSDialog.Builder(this)
                .setTitle("撤销分配后，该同事将不能再预约学习，您可以重新分配该名额")
                .setCancelText("取消")
                .setCancelTextColor(getResources().getColor(R.color.color666666))
                .setConfirmText("确认撤销")
                .setConfirmTextColor(getResources().getColor(R.color.Color58B8A1))
                .setOnItemClickListener(new IOSDialog.IOSDialogListener() {
                    @Override
                    public void confirm() {
                        // Only confirm sends the revoke request; the cancel callback below sends
                        // nothing.
                        mPresenter.cancelDistribute(sendStudyResult,childPosition,parentPosition);
                    }

                    @Override
                    public void cancel() {

                    }
                })
                .build()
                .show(findViewById(android.R.id.content));
    }

    @OnClick({R.id.iv_back, R.id.ll_send_study})
    public void OnViewClick(View view) {
        // The view binding routes both ids to this handler.
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.ll_send_study:
                showSendStudyPop();
                break;
        }
    }


    private void showSendStudyPop() {
        // A new popup is built on every tap and stored in mSendStudyPop, which the close button's
        // listener reads.
        mSendStudyPop = new CommonPopupWindow.Builder(this)
                .setView(R.layout.dialog_send_study)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setOutsideTouchable(true)
                .setAnimationStyle(R.style.QMUI_Animation_PopDownMenu)
                .create();
        // PopupWindow needs a background drawable for outside touches to dismiss it on older
        // platform releases; an empty bitmap drawable meets that without drawing anything.
        mSendStudyPop.setBackgroundDrawable(new BitmapDrawable());
        mSendStudyPop.getContentView().findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSendStudyPop.dismiss();
            }
        });
        mSendStudyPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        // Anchored directly under the send-study bar with no offset.
        mSendStudyPop.showAsDropDown(mLLSendStudy, 0, 0);
    }


    private void showSharePop(final SendStudyResult item) {
        // Closes a still-showing share popup before the field is overwritten, so none is left open
        // without a reference to dismiss it.
        if (mShareDialog != null && mShareDialog.isShowing()) {
            mShareDialog.dismiss();
        }
        mShareDialog = new CommonPopupWindow.Builder(this)
                .setView(R.layout.dialog_wx_share)
                .setBackGroundLevel(0.3f)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setOutsideTouchable(false)
                .setAnimationStyle(R.style.DialogAnim)
                .create();
        mShareDialog.showAtLocation((android.view.View) findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
        // Shares the row's invite url through the share helper, then closes the popup.
        mShareDialog.getContentView().findViewById(R.id.ll_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分享点击
                WxHelper.wechatShare(0,item.url,"您被邀请参与示例机构的课程","快来领取吧！",null,SendStudyActivity.this,mIWXAPI);
                mShareDialog.dismiss();
            }
        });
        mShareDialog.getContentView().findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mShareDialog.dismiss();
            }
        });

        mShareDialog.getContentView().findViewById(R.id.ll_copy_link).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The url serves as both the clip label and its text.
                cmb.setPrimaryClip(ClipData.newPlainText(item.url, item.url));
                showMessage(getString(R.string.label_copy_success));
                mShareDialog.dismiss();
            }
        });
    }

    /**
     * Receives event bus posts tagged EVENT_WX_ERROR; the string payload is not read.
     */
    @Subscriber(tag = "EVENT_WX_ERROR")
    public void onWxError(String str) {
        // Opens the result screen only when bindGongZhongHao returns false for this context.
        if (!VipCacheHelperKt.bindGongZhongHao(this)) {
            RouterHelper.launchNoAnim(this, "/srjy/WechatResultActivity");
        }
    }

    private void initListeners() {
        // Both gestures clear isFirstLoadData, so their results update only the list and the
        // refresh layout, not the status view.
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isFirstLoadData = false;
                doListRequest(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isFirstLoadData = false;
                doListRequest(true);
            }
        });

        // A retry counts as a first load again, so the status view moves from loading to error,
        // empty or content when the answer arrives.
        mStatusView.setOnRetryClickListener(v -> {
            mStatusView.showLoading();
            isFirstLoadData = true;
            doListRequest(true);
        });
    }

    /**
     * isRefresh true makes the results replace the list, false makes them append; the flag is
     * saved first for the failure callback.
     */
    private void doListRequest(boolean isRefresh) {
        isRefreshRequest = isRefresh;
        mPresenter.newTrainDispatch(isRefresh);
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
        // A null message throws here instead of reaching the snackbar.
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
        finish();
    }

    /**
     * When isError is true, mAllDatalist stays untouched and only the refresh or load-more ends as
     * failed. When it is false, mCourseInfoBeanList must already hold the new groups.
     */
    private void finishLoadData(boolean isRefresh, boolean isError) {
        if (isFirstLoadData) {
            if (isError) {
                mStatusView.showError();
            } else {
                // On success mCourseInfoBeanList was just set, so a page with no groups shows the
                // empty state.
                if (mCourseInfoBeanList != null && mCourseInfoBeanList.isEmpty()) {
                    mStatusView.showEmpty("暂无分配记录");
                } else {
                    mStatusView.showContent();
                }
            }
        }

        if (isRefresh) {
            if (!isError) {
                // A refresh replaces all rows and reopens load-more, in case an earlier page ended
                // with no more data.
                mAllDatalist.clear();
                mAllDatalist.addAll(mCourseInfoBeanList);
                mMicroCourseAdapter.notifyDataSetChanged();
                mSmartRefreshLayout.finishRefresh(true);
                mSmartRefreshLayout.setNoMoreData(false);
            } else {
                mSmartRefreshLayout.finishRefresh(false);
            }
        } else {
            if (!isError) {
                // A page with fewer than 20 groups is taken as the last. Example: 3 groups finish
                // with no more data, while 20 or more keep load-more enabled.
                if (!mCourseInfoBeanList.isEmpty() && mCourseInfoBeanList.size() >= 20) {
                    mSmartRefreshLayout.finishLoadMore(true);
                } else {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                // Load-more appends after the rows already shown.
                mAllDatalist.addAll(mCourseInfoBeanList);
                mMicroCourseAdapter.notifyDataSetChanged();
            } else {
                mSmartRefreshLayout.finishLoadMore(false);
            }
        }
    }


    /**
     * One outer row: a group label and its assignee rows, taken straight from the response list.
     */
    public class WrapSendStudy {
        public String name;
        public List<SendStudyResult> list;
    }


    @Override
    public void newTrainDispatchSuccess(SendStudyAllResult sendStudyAllResult, boolean isRefresh) {
        // Builds up to three groups in fixed order, skipping any list that is null or empty.
        // Example: dtb with 2 entries, clb null and zxb with 1 entry give two groups, dtb first,
        // then zxb.
        List<WrapSendStudy> mTempSendStudyBeanList = new ArrayList<>();
        if (sendStudyAllResult.dtb != null && sendStudyAllResult.dtb.size() > 0) {
            WrapSendStudy wrapSendStudy = new WrapSendStudy();
            wrapSendStudy.name = "地图班";
            wrapSendStudy.list = sendStudyAllResult.dtb;
            mTempSendStudyBeanList.add(wrapSendStudy);
        }

        if (sendStudyAllResult.clb != null && sendStudyAllResult.clb.size() > 0) {
            WrapSendStudy wrapSendStudy = new WrapSendStudy();
            wrapSendStudy.name = "策略班";
            wrapSendStudy.list = sendStudyAllResult.clb;

            mTempSendStudyBeanList.add(wrapSendStudy);

        }

        if (sendStudyAllResult.zxb != null && sendStudyAllResult.zxb.size() > 0) {
            WrapSendStudy wrapSendStudy = new WrapSendStudy();
            wrapSendStudy.name = "执行班";
            wrapSendStudy.list = sendStudyAllResult.zxb;
            mTempSendStudyBeanList.add(wrapSendStudy);
        }

        // Stored for finishLoadData, which reads it from the field instead of taking it as a
        // parameter.
        mCourseInfoBeanList = mTempSendStudyBeanList;
        finishLoadData(isRefresh, false);
    }

    @Override
    public void newTrainDispatchFail(String string) {
        // The failure callback carries no refresh flag, so the one saved by doListRequest decides
        // which indicator ends.
        finishLoadData(isRefreshRequest, true);
    }

    @Override
    public void cancelDistributeSuccess(BaseResponse baseResponse, int childPosition, int parentPosition) {
        showMessage("撤销成功");
        // Setting status 0 makes the row take the share branch on its next click, since that
        // branch covers any status other than 1.
        mAllDatalist.get(parentPosition).list.get(childPosition).status = 0;
        // Rebinding the outer row rebuilds its inner adapter from the patched list.
        mMicroCourseAdapter.notifyItemChanged(parentPosition);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_send_study;
    }
}
