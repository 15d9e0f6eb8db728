/*
 * Shows the companies the user has joined and the invitations still waiting, so one can be picked
 * after login. The data comes either from the router-injected mCompanyListBean or from the
 * presenter's listCompany, which answers through onListSuccess or onListFail, and both paths end
 * in setListData. Tapping a joined company calls selectCompany, and its success stores that tenant
 * and opens the main screen. Tapping an invitation opens the confirm page with that one
 * invitation. The "CACHE_SELECT_COMPANY_KEY" preference is set when the screen starts and removed
 * when it is left by success or back.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.utils.SAUtils;
import com.alnolio.pitaya.unicorn.di.component.DaggerSelectCompanyComponent;
import com.alnolio.pitaya.unicorn.di.module.SelectCompanyModule;
import com.alnolio.pitaya.unicorn.mvp.contract.SelectCompanyContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CompanyListBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.presenter.SelectCompanyPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.MineCompanyAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.WaitCompanyAdapter;
import com.alnolio.pitaya.unicorn.utils.CacheManager;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.support.decoration.LinearItemDecoration;
import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;
import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

@Route(path = "/login/SelectCompanyActivity")
public class SelectCompanyActivity extends MySupportActivity<SelectCompanyPresenter> implements SelectCompanyContract.View  {

    @BindView(R.id.top_bar)
    MyTopBarView mTopBar;
    @BindView(R.id.tv_mine_company)
    TextView mTvMineCompany;
    @BindView(R.id.recyclerview_mine_company)
    RecyclerView mRecyclerviewMineCompany;
    @BindView(R.id.tv_wait_company)
    TextView mTvWaitCompany;
    @BindView(R.id.recyclerview_wait_company)
    RecyclerView mRecyclerviewWaitCompany;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;

    @Inject
    MineCompanyAdapter mMineAdapter;
    @Inject
    WaitCompanyAdapter mWaitAdapter;

    /**
     * Holds data only if the router injector has run before initData, which makes initIntentData
     * skip the network call.
     */
    @Autowired
    CompanyListBean mCompanyListBean;
    /**
     * Set by the last tap on a joined company and read in onSelectCompanySuccess, so that callback
     * relies on a prior tap.
     */
    CompanyListBean.CompanyBean mCompanyBean;


    /**
     * The Dagger component supplies the presenter and both adapters, which initData uses, so this
     * must run first.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSelectCompanyComponent
            .builder()
            .appComponent(appComponent)
            .selectCompanyModule(new SelectCompanyModule(this))
            .build()
            .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns a layout resource id for the base class to inflate, not a view.
        return R.layout.login_activity_select_company;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Marks the company selection step as in progress until onSelectCompanySuccess or
        // onBackPressedSupport removes it.
        UnicornDataHelper.setBooleanSF(this, "CACHE_SELECT_COMPANY_KEY", true);
        // Lists and listeners are set up before initIntentData so incoming data lands in adapters
        // already attached.
        initTopbar();
        initMineRecyclerView();
        initWaitRecyclerView();
        initListeners();
        initIntentData();
    }


    private void initTopbar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(v-> {
            onBackPressedSupport();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mTopBar.setTitle(R.string.login_select_company);
    }

    /**
     * Any event posted with this tag reloads the list from the presenter; the message itself is
     * ignored.
     */
    @Subscriber(tag = "login/SelectCompanyActivity/refresh")
    public void refresh(Object msg) {
        mPresenter.listCompany();
    }


    private void initIntentData() {
        if (mCompanyListBean != null ) {
            setListData();
        } else {
            mPresenter.listCompany();
        }
    }


    /**
     * Both lists must be non-null; if both are empty the empty view shows, if only invitations are
     * empty that section is hidden. For example, two joined companies and no invitations hide the
     * waiting header and list, and the mine list shows two rows. The adapters receive the lists in
     * every case.
     */
    private void setListData() {
        mStatusView.showContent();
        if (mCompanyListBean.joinList.isEmpty() && mCompanyListBean.inviterList.isEmpty()) {
            mStatusView.showEmpty(getString(R.string.login_no_select_company));
        } else if (mCompanyListBean.inviterList.isEmpty()) {
            mTvWaitCompany.setVisibility(View.GONE);
            mRecyclerviewWaitCompany.setVisibility(View.GONE);
        }
        mWaitAdapter.setNewData(mCompanyListBean.inviterList);
        mMineAdapter.setNewData(mCompanyListBean.joinList);
    }


    private void initMineRecyclerView() {
        mRecyclerviewMineCompany.setHasFixedSize(true);
        mRecyclerviewMineCompany.setNestedScrollingEnabled(false);
        mRecyclerviewMineCompany.setLayoutManager(new LinearLayoutManager(SelectCompanyActivity.this));
        mRecyclerviewMineCompany.addItemDecoration(new LinearItemDecoration.Builder(this).setPadding(10).build());
        mRecyclerviewMineCompany.setAdapter(mMineAdapter);
    }


    private void initWaitRecyclerView() {
        mRecyclerviewWaitCompany.setHasFixedSize(true);
        mRecyclerviewWaitCompany.setNestedScrollingEnabled(false);
        mRecyclerviewWaitCompany.setLayoutManager(new LinearLayoutManager(SelectCompanyActivity.this));
        mRecyclerviewWaitCompany.addItemDecoration(new LinearItemDecoration.Builder(this).setPadding(10).build());
        mRecyclerviewWaitCompany.setAdapter(mWaitAdapter);
    }


    private void initListeners() {
        // The tap position indexes joinList directly, which matches because setListData gives the
        // mine adapter that same list.
        mMineAdapter.setOnItemClickListener((adapter, view, position) ->  {
            // The loading dialog stays up until onSelectCompanySuccess or onSelectCompanyFail
            // hides it.
            showLoadingDialog();
            mCompanyBean = mCompanyListBean.joinList.get(position);
            mPresenter.selectCompany(mCompanyBean.tenantId, mCompanyBean.tenantName);
        });

        mWaitAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The chosen invitation is wrapped in a one-item list and passed as an object extra
            // under the same "mCompanyListBean" key, with isFormLogin false.
            List list = new ArrayList<>();
            list.add(mCompanyListBean.inviterList.get(position));
            RouterHelper.getPostcardWithAnim("/login/ComfirmActivity")
                    .withObject("mCompanyListBean", list)
                    .withBoolean("isFormLogin", false)
                    .navigation(this);
        });

        // Retry shows the loading state and reloads through refresh, whose result replaces that
        // state.
        mStatusView.setOnRetryClickListener(v->  {
            mStatusView.showLoading();
            refresh("");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    @Override
    public void showLoading() {
        mLoadingDialog.show();
    }


    @Override
    public void hideLoading() {
        mLoadingDialog.hide();
    }


    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showShort(getApplicationContext(), message);
    }


    @Override
    public void onListSuccess(CompanyListBean bean) {
        // Replacing the held bean keeps later item taps indexing the lists that are on screen.
        mCompanyListBean = bean;
        setListData();
    }


    @Override
    public void onListFail(String errMsg) {
        // The error message is not shown; only the error state appears.
        mStatusView.showError();
    }


    @Override
    public void onSelectCompanySuccess() {
        // Saves the tapped company's id, name and logo as the current tenant before the main
        // screen opens.
        UnicornCurUserInfoCache.setTenantId(
                this,
                mCompanyBean.tenantId,
                mCompanyBean.tenantName,
                mCompanyBean.tenantLogo
        );

        //登录神策
        SAUtils.handleLoginSensorsData(true);

        hideLoadingDialog();
        UnicornDataHelper.removeSF(this, "CACHE_SELECT_COMPANY_KEY");
        RouterHelper.launchWithAnim(this, "/app/MainActivity");
        UnicornDataHelper.removeSF(this, "CACHE_SELECT_COMPANY_KEY");
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        // Finishes the activities tracked by the framework's activity manager.
        ArmsUtils.killAll();
    }


    @Override
    public void onSelectCompanyFail(String errMsg) {
        // mCompanyBean keeps the failed choice, and the user stays on the list.
        hideLoadingDialog();
        showMessage(errMsg);
    }

    @Override
    public void onBackPressedSupport() {
        // Leaving by back clears the login cache, sets CACHE_IS_PERSONAL to 1 and drops the
        // selection flag before the screen closes.
        CacheManager.clearLoginCache(this);
        UnicornDataHelper.setIntergerSF(this, "CACHE_IS_PERSONAL", 1);
        UnicornDataHelper.removeSF(this, "CACHE_SELECT_COMPANY_KEY");
        super.onBackPressedSupport();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void launchActivity(Intent intent) {

    }
}
