/*
 * Shows the education user's certificates as a two-column grid, where each card opens a detail
 * screen with its certificate passed as a Parcelable. initData wires the top bar, a
 * VirtualLayoutManager with a DelegateAdapter, the grid adapter and the refresh and retry
 * listeners, then asks the presenter for the user's certificates. The presenter answers through
 * onEducationCertListSuccess, which stores the list in mCourseInfoBeanList and hands control to
 * finishLoadData. isFirstLoadData is set by initData, retry, refresh and load-more. It decides
 * whether finishLoadData also switches the MultipleStatusView between error, empty and content, or
 * only finishes the pull gesture.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.sr.di.component.DaggerCertificationComponent;
import com.alnolio.pitaya.sr.mvp.adapter.CertificateAdapter;
import com.alnolio.pitaya.sr.mvp.contract.CertificationContract;
import com.alnolio.pitaya.sr.mvp.model.CertBean;
import com.alnolio.pitaya.sr.mvp.model.CertResult;
import com.alnolio.pitaya.sr.mvp.presenter.CertificationPresenter;
import com.alnolio.pitaya.sr.util.OfflineClassHelperKt;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.BaseDelegateAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.TagAdapter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;
import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

@Route(path = "/srjy/MyCertActivity")
public class MyCertActivity extends MySupportActivity<CertificationPresenter> implements CertificationContract.View {

    @BindView(R.id.top_bar)
    MyTopBarView mQMUITopBar;


    @BindView(R.id.refresh_course)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerview_course)
    RecyclerView mRecyclerView;

    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;

    @Inject
    ImageLoader mImageLoader;

    /**
     * Filled from the launching Intent's string extras with the same keys by this class's ARouter
     * injector.
     */
    @Autowired
    String keyWord;
    @Autowired
    String categoryId;
    @Autowired
    String name;

    /**
     * The list the grid adapter reads for both its item count and each bound card; finishLoadData
     * replaces it or appends to it before notifying the adapter.
     */
    private ArrayList<CertBean> mCertDatalist = new ArrayList<>();
    private ArrayList<CertResult> mAllDatalist = new ArrayList<>();

    private DelegateAdapter mDelegateAdapter;

    private BaseDelegateAdapter mTopDelegateAdapter;
    private BaseDelegateAdapter mMicroCourseAdapter;

    /**
     * True in first-load mode, where finishLoadData also drives the status view; refresh,
     * load-more and refreshData clear it, while initData and retry set it.
     */
    private boolean isFirstLoadData = true;
    CertificateAdapter mAdapter;

    @Inject
    TagAdapter mTagAdapter;

    /**
     * Empty-state text, shown both for an empty fetched list in first-load mode and when
     * isLoginSuccess reports false.
     */
    private String tipsWord = "您还没有获得结业证书，继续努力！";

    /**
     * Latest list from the presenter; it stays null until the first success callback arrives.
     */
    private List<CertBean> mCourseInfoBeanList;

    /**
     * Builds the certification component with this activity as its View, then injects the
     * presenter, image loader and tag adapter fields.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCertificationComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.sr_my_cert;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopBar();

        initRecyclerView();

        initAdapter();

        initListeners();

        isFirstLoadData = true;
        // Runs after the setup calls because the result path uses mMicroCourseAdapter, mStatusView
        // and mSmartRefreshLayout, which must already be wired.
        mPresenter.queryUserCerts(UnicornDataHelper.getEducationUserId(this));
    }

    private void initTopBar() {
        mQMUITopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
        mQMUITopBar.setTitle("证书");
    }


    private void initRecyclerView() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);

        // The false argument tells DelegateAdapter not to assume its sub-adapters share item view
        // types.
        mDelegateAdapter = new DelegateAdapter(layoutManager, false);
        mRecyclerView.setAdapter(mDelegateAdapter);
    }

    private void initAdapter() {
        // Two cards per row; with setAutoExpand(false), a lone card in the last row keeps its half
        // width instead of stretching across the row.
        GridLayoutHelper linearLayoutHelper = new GridLayoutHelper(2);
        linearLayoutHelper.setAutoExpand(false);
        // getItemCount is overridden below, so the grid's size always follows mCertDatalist.
        mMicroCourseAdapter = new BaseDelegateAdapter(MyCertActivity.this, R.layout.sr_item_certificate,
                linearLayoutHelper, 1) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                // Captured for the click listener, so each card opens the certificate it was bound
                // with.
                CertBean response = mCertDatalist.get(position);

                holder.getView(R.id.ll_root).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RouterHelper.getPostcardWithAnim("/srjy/CertDetailActivity")
                                .withParcelable("mCertBean", response)
                                .navigation(MyCertActivity.this);
                    }
                });

                TextView tv_name = holder.getView(R.id.tv_name);
                TextView tv_time = holder.getView(R.id.tv_time);
                TextView tv_course_name = holder.getView(R.id.tv_course_name);
                TextView tv_course_type = holder.getView(R.id.tv_course_type);
                TextView tv_course_system = holder.getView(R.id.tv_course_system);
                TextView tv_course_grade = holder.getView(R.id.tv_course_grade);
                ImageView imageView5 = holder.getView(R.id.imageView5);
                ImageView iv_bg = holder.getView(R.id.iv_bg);


                // Appending "" turns a null real name into the text "null" instead of passing null
                // to setText.
                tv_name.setText(UnicornDataHelper.getEducationUserRealName(MyCertActivity.this) + "");
                tv_course_name.setText(OfflineClassHelperKt.getCourseName(response));
                // the timestamp is in seconds, the formatter takes milliseconds
                tv_time.setText(DateUtils.getDateToString10(Long.valueOf(DateUtils.date2TimeStamp(response.certTime, "yyyy-MM-dd HH:mm:ss")) * 1000L));

                holder.setText(R.id.tv_course_name_big, response.name);
                // Same parse and seconds-to-milliseconds conversion as tv_time, formatted with the
                // other DateUtils pattern for the large card.
                holder.setText(R.id.tv_get_time, DateUtils.getDateToString11(Long.valueOf(DateUtils.date2TimeStamp(response.certTime, "yyyy-MM-dd HH:mm:ss")) * 1000L));

                // The type name is matched by substring, and the first matching branch wins, so a
                // name containing both 执行 and 策略 gets the 执行 artwork and text.
                if (response.courseTypeName.contains("执行")) {
                    iv_bg.setImageResource(R.mipmap.bg_zxb);
                    imageView5.setImageResource(R.mipmap.qr_zxb);
                    tv_course_system.setText("执行班" + response.courseName + "的课程学习");
                } else if (response.courseTypeName.contains("策略")) {
                    iv_bg.setImageResource(R.mipmap.bg_clb);
                    imageView5.setImageResource(R.mipmap.qr_clb);
                    tv_course_system.setText("策略班的课程学习");
                } else {
                    iv_bg.setImageResource(R.mipmap.bg_zxb);
                    imageView5.setImageResource(R.mipmap.qr_default);
                    tv_course_system.setText("《" + response.name + "》" + "的课程学习");
                }
                // flow2's visibility flag is true for the 执行 and 策略 types and false for every
                // other type, following the same two checks as above.
                if (response.courseTypeName.contains("执行") || response.courseTypeName.contains("策略")) {
                    holder.setGone(R.id.flow2, true);
                } else {
                    holder.setGone(R.id.flow2, false);
                }


            }

            @Override
            public int getItemCount() {
                return mCertDatalist.size();
            }
        };

        mDelegateAdapter.addAdapter(mMicroCourseAdapter);
    }

    private void initListeners() {

        // Load-more never fetches: it leaves first-load mode and marks no more data at once,
        // because queryUserCerts takes only a user id and no page.
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isFirstLoadData = false;
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh leaves first-load mode, so the result only ends the refresh header and
                // the status page stays as it is, though a false isLogin result still shows the
                // empty tip.
                isFirstLoadData = false;
                mPresenter.isLogin();
                mPresenter.queryUserCerts(UnicornDataHelper.getEducationUserId(MyCertActivity.this));
            }

        });

        // Retry goes back to first-load mode. It calls isLogin and queries the certificates again,
        // and a logged-out result shows the empty tip.
        mStatusView.setOnRetryClickListener(v -> {
            mStatusView.showLoading();
            isFirstLoadData = true;
            mPresenter.isLogin();
            mPresenter.queryUserCerts(UnicornDataHelper.getEducationUserId(MyCertActivity.this));
        });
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
        ToastUtil.showShort(this, message);
    }

    /**
     * Works in two independent stages. In first-load mode it first picks the status page: error,
     * the empty tip for an empty non-null list, or else content. It then finishes the refresh or
     * load-more gesture, replacing the grid data on a successful refresh or appending to it on a
     * successful load-more. For example, a first load that returns 3 certificates shows content,
     * replaces mCertDatalist with those 3, and ends the refresh as a success.
     */
    private void finishLoadData(boolean isRefresh, boolean isError) {

        if (isFirstLoadData) {
            if (isError) {
                mStatusView.showError();
            } else {
                if (mCourseInfoBeanList != null && mCourseInfoBeanList.isEmpty()) {
                    mStatusView.showEmpty(tipsWord);
                } else {
                    mStatusView.showContent();
                }
            }
        }

        if (isRefresh) {
            if (!isError) {
                mCertDatalist.clear();
                mCertDatalist.addAll(mCourseInfoBeanList);
                mMicroCourseAdapter.notifyDataSetChanged();
                mSmartRefreshLayout.finishRefresh(true);
                // Clears any earlier no-more-data state so that load-more is offered again after a
                // refresh.
                mSmartRefreshLayout.setNoMoreData(false);

            } else {
                mSmartRefreshLayout.finishRefresh(false);
            }
        } else {
            if (!isError) {
                // a page shorter than 20 items means there is nothing more to load
                if (!mCourseInfoBeanList.isEmpty() && mCourseInfoBeanList.size() >= 20) {
                    // With exactly 20 items the footer stays open for more; 19 items or 0 items
                    // take the no-more-data branch instead.
                    mSmartRefreshLayout.finishLoadMore(true);
                } else {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                mCertDatalist.addAll(mCourseInfoBeanList);
                mMicroCourseAdapter.notifyDataSetChanged();

            } else {
                mSmartRefreshLayout.finishLoadMore(false);
            }
        }
    }

    /**
     * Only leaves first-load mode and starts no request, so the next result updates the grid
     * without touching the status view.
     */
    public void refreshData() {
        isFirstLoadData = false;
    }

    @Override
    public void isLoginSuccess(Boolean result) {
        // A false result shows the empty tip whatever the grid holds; a true result changes
        // nothing here.
        if (!result) {
            mStatusView.showEmpty(tipsWord);
        }
    }

    @Override
    public void allCertificateFail(String msg) {

    }

    @Override
    public void allCertificateSuccess(List<CertResult> result) {

    }

    @Override
    public void onEducationCertListSuccess(List<CertBean> result) {
        // Each result is treated as a successful refresh, so the grid is replaced rather than
        // appended to, even when the request came from a retry.
        mCourseInfoBeanList = result;
        finishLoadData(true, false);

    }


}
