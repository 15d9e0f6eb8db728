/*
 * Shows the user's classes in a pull-to-refresh list and, when there are none, falls back to a
 * recommendation list and a retraining list. initData wires the adapters and click listeners, then
 * refreshData asks ClassRoomPresenter for the user's classes and company status. Results come back
 * through onNewUserClass, queryCompanyStatusSuccess and recentlyStudySuccess. Company handling
 * runs through the event bus: a SWITCH_COMPANY event makes GlobalTestPresenter list companies, and
 * dealJoinListData marks the cached tenant as selected and stores it again. The click handler and
 * initRecord share the CACHE_EDUCATION_CLASS_ID preference to decide which class card is marked
 * selected.
 */
package com.alnolio.pitaya.sr.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.config.Api;
import com.alnolio.pitaya.app.quickhelper.RecycleViewHelper;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.utils.CommonUtils;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.mvp.model.bean.clerk.RecommendShopItem;
import com.alnolio.pitaya.mvp.model.bean.study.ClassInfoResult;
import com.alnolio.pitaya.mvp.ui.activity.NewLargeClassActivity;
import com.alnolio.pitaya.sr.di.component.DaggerClassRoomComponent;
import com.alnolio.pitaya.sr.di.module.ClassRoomModule;
import com.alnolio.pitaya.sr.di.module.GlobalTestModule;
import com.alnolio.pitaya.sr.mvp.contract.ClassRoomContract;
import com.alnolio.pitaya.sr.mvp.contract.GlobalTestContract;
import com.alnolio.pitaya.sr.mvp.model.api.response.CompanyResponse;
import com.alnolio.pitaya.sr.mvp.model.api.response.GroupRankResponse;
import com.alnolio.pitaya.sr.mvp.model.api.response.PreviewTestResponse;
import com.alnolio.pitaya.sr.mvp.model.bean.RecentStudyResult;
import com.alnolio.pitaya.sr.mvp.presenter.ClassRoomPresenter;
import com.alnolio.pitaya.sr.mvp.presenter.GlobalTestPresenter;
import com.alnolio.pitaya.sr.util.CommonUtilKt;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CompanyListBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornUserInfoBean;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.MainActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.ClassAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.RetrainAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.WeStudyAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

/**
 * Registered under this route path so it can be opened by path, and it implements both view
 * contracts because ClassRoomPresenter and GlobalTestPresenter both report back to this same
 * fragment.
 */
@Route(path = "/srjy/ClassRoomFragment")
public class ClassRoomFragment extends MySupportFragment<ClassRoomPresenter> implements
        ClassRoomContract.View, OnRefreshListener, GlobalTestContract.View {

    /**
     * The adapters and mTestPresenter are filled when setupFragmentComponent injects this
     * fragment; ClassRoomFragment_MembersInjector assigns them directly, so these fields must not
     * be private.
     */
    @Inject
    ClassAdapter mClassAdapter;
    @Inject
    WeStudyAdapter mWeStudyAdapter;
    @Inject
    RetrainAdapter mRetrainAdapter;
    /**
     * The views are looked up in fragment_class_room by ClassRoomFragment_ViewBinding and set back
     * to null on unbind, so they are only usable while the view exists.
     */
    @BindView(R.id.refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rc_class)
    RecyclerView mRcClass;
    @BindView(R.id.rc_we_study)
    RecyclerView mWeStudyRecycleView;
    @BindView(R.id.rc_retrain)
    RecyclerView mRetrainyRecycleView;
    @BindView(R.id.tv_retrain_label)
    TextView mRetrainLabel;
    @BindView(R.id.tv_all_label)
    TextView mAllLabel;
    @BindView(R.id.rl_empty_layout)
    ViewGroup mEmptyClass;
    @Inject
    GlobalTestPresenter mTestPresenter;
    /**
     * Data behind mClassAdapter once onNewUserClass runs; the class click handler indexes into
     * this list by adapter position, so it must hold the same items the adapter shows.
     */
    private List<ClassInfoResult> mClassList = new ArrayList<>();
    /**
     * Lets NO_CLASS_CHANGE be posted at most once per fragment instance; both the no-tenant path
     * and the empty-class path check it and then clear it.
     */
    private boolean isFirstVisit = true;
    private boolean isSupportVisible;
    private Disposable mDispose;
    private GroupRankResponse mGroupRankResponse;
    private String advertiseUrl = Api.URL + "/srjy/activity/bannerIntroduction.html?type=ty";
    private int mPosition;
    /**
     * Latest company list from onCompanyListSuccess; dealJoinListData walks its joinList.
     */
    private CompanyListBean mCompanyListBean;
    /**
     * Company that dealJoinListData matched against the cached tenant; onSelectCompanySuccess and
     * onUserInfoSuccess read it. It is null until a list arrives and one entry matches, and if no
     * entry matches it keeps its earlier value.
     */
    private CompanyListBean.CompanyBean mCompanyBean;
    private PreviewTestResponse mPreviewTestResponse;
    private boolean isHandSwithCompany;

    public static ClassRoomFragment newInstance() {
        return new ClassRoomFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Both modules receive this fragment as their view, so the two presenters built from this
        // component call back into the same object.
        DaggerClassRoomComponent.builder()
                .appComponent(appComponent)
                .classRoomModule(new ClassRoomModule(this))
                .globalTestModule(new GlobalTestModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_class_room, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Keeps this instance, with mClassList and the flags, across configuration changes instead
        // of recreating it.
        setRetainInstance(true);
        // Only pull-down refresh is offered; the gesture ends up in onRefresh.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(this);
        initEmptyView();
        initRecyclerViews();
        initListeners();

        // The first load happens here, after the listeners are in place.
        refreshData();
    }

    private void initEmptyView() {
        // For a personal user the class list starts hidden; onNewUserClass makes it visible again
        // if classes arrive.
        boolean isPersonalUser = UnicornDataHelper.isPersonalUser(getActivity());
        if (isPersonalUser) {
            mRcClass.setVisibility(View.GONE);
        }
    }

    private void initRecyclerViews() {
        RecycleViewHelper.setVerticalRecycleViewFixSize(getActivity(), mWeStudyRecycleView, mWeStudyAdapter);
        RecycleViewHelper.setVerticalRecycleViewFixSize(getActivity(), mRetrainyRecycleView, mRetrainAdapter);
        RecycleViewHelper.setVerticalRecycleViewFixSize(getActivity(), mRcClass, mClassAdapter);
    }

    private void initListeners() {
        mClassAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The id is stored as text (id 42 becomes "42"), which is the form initRecord
                // compares against, so the following initRecord call moves the selection mark to
                // the tapped class.
                UnicornDataHelper.setStringSF(getActivity(), "CACHE_EDUCATION_CLASS_ID", "" + mClassList.get(position).id);
                MobclickAgentUtils.trackSR_ClickStudyCentrePage(getActivity(), "[班级卡片]");
                ActivityHelper.goNewClassDetail(getActivity(), mClassList.get(position));
                initRecord();
            }
        });
        mWeStudyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                MobclickAgentUtils.trackSR_ClickStudyCentrePage(getActivity(), "[大家都在学]");
                // Opens the tapped item's url in a web page screen with a fixed title.
                ActivityHelper.goH5(getActivity(), mWeStudyAdapter.getItem(position).url, "大家都在学", false);
            }
        });

        // This is a child-click listener, so only child views that the adapter registers for
        // clicks fire it; the position is ignored and every such click opens
        // NewLargeClassActivity.
        mRetrainAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MobclickAgentUtils.trackOfflineClassListPage(getActivity(), "[我的班级]-[报名复训]");
                Intent intent = new Intent(getActivity(), NewLargeClassActivity.class);
                startActivity(intent);
            }
        });

    }

    @Subscriber(tag = "EVENT_REFRESH_SECOND_TAB")
    public void onSelectClassRoomTab(String str) {
        isSupportVisible = true;
        isHandSwithCompany = false;

        refreshData();

    }

    @Subscriber(tag = "EVENT_ENTER_CLASS")
    public void enterClass(int position) {
    }

    @Override
    public void setData(@Nullable Object data) {
    }


    private void setChangeView() {

        if (mWeStudyAdapter != null) {
            mWeStudyAdapter.getData().clear();
            mWeStudyAdapter.notifyDataSetChanged();
        }
        if (mRetrainAdapter != null) {
            mRetrainAdapter.getData().clear();
            mRetrainAdapter.notifyDataSetChanged();
        }
    }

    // Marks only the company at the given position as selected
    private void changeSelected(int position) {
        for (int i = 0; i < mCompanyListBean.joinList.size(); i++) {
            if (i != position) {
                mCompanyListBean.joinList.get(i).isSelected = false;
            }
        }
        mCompanyListBean.joinList.get(position).isSelected = true;
        mClassAdapter.notifyDataSetChanged();
    }

    @Subscriber(tag = "SWITCH_COMPANY")
    public void switchCompany(String s) {
        mTestPresenter.listCompany();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
        // Calls that finish loading also stop a pull-to-refresh animation; the isRefreshing check
        // skips finishing when no refresh is running.
        if (mSmartRefreshLayout.isRefreshing()) {
            mSmartRefreshLayout.finishRefresh(true);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showShort(getActivity().getApplicationContext(), message);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        refreshData();
    }

    public void refreshData() {
        // Starts both requests; their results come back through onNewUserClass and
        // queryCompanyStatusSuccess, and finishRefresh closes the pull gesture at once instead of
        // waiting for them.
        mPresenter.queryUserClass("" + UnicornDataHelper.getStringSF(getActivity(), "CACHE_EDUCATION_USER_ID"));
        mPresenter.queryCompanyStatus();
        mSmartRefreshLayout.finishRefresh();

    }

    @Override
    public void queryCompanyStatusSuccess(CompanyResponse companyResponse) {
        // With a tenant, the token is stored on the host activity, so the host must be a
        // MainActivity or the cast fails, and SWITCH_COMPANY is posted for switchCompany. Without
        // one, NO_CLASS_CHANGE goes out only on the first visit.
        if (companyResponse.getHasTenant()) {//用户处于集团下
            ((MainActivity) getActivity()).mToken = companyResponse.getToken();
            EventBus.getDefault().post("switch company", "SWITCH_COMPANY");
        } else {
            if (isFirstVisit) {
                EventBus.getDefault().post(Integer.valueOf(1), "NO_CLASS_CHANGE");
            }
            isFirstVisit = false;
        }
        hideLoading();
    }

    @Override
    public void getTokenSuccess(String token, String tenantId) {

    }

    @Override
    public void onRefreshFinish() {
        hideLoading();
    }

    /**
     * 获取用户当前的班级数据
     *
     * @param classInfoResultList
     */
    @Override
    public void onNewUserClass(List<ClassInfoResult> classInfoResultList) {
        Log.e("xxx", new Gson().toJson(classInfoResultList));
        // The list reference is replaced first so that initRecord can mark the cached class before
        // setNewData hands the list to the adapter to draw.
        mClassList = classInfoResultList;
        initRecord();
        mClassAdapter.setNewData(mClassList);
        mRcClass.setVisibility(mClassList.size() > 0 ? View.VISIBLE : View.GONE);

        // With at least one class the empty layout is hidden. With none, NO_CLASS_CHANGE is posted
        // once, recentlyStudy loads the fallback lists into recentlyStudySuccess, and the empty
        // layout is shown.
        if (mClassList.size() > 0) {
            mEmptyClass.setVisibility(View.GONE);
        } else {
            if (isFirstVisit) {
                EventBus.getDefault().post(Integer.valueOf(1), "NO_CLASS_CHANGE");
            }
            isFirstVisit = false;
            mPresenter.recentlyStudy();
            mEmptyClass.setVisibility(View.VISIBLE);
        }
        hideLoading();
    }

    @Override
    public void onClassFail(String msg) {
        ToastUtil.showShort(getActivity(), msg);
    }

    /**
     * Clears every isSelected flag, then sets it on the first class whose id as text equals the
     * cached id. For example, a cached "7" with ids 3, 7, 9 leaves only the second one selected.
     * With no cached id or no match, nothing stays selected, and an empty list is left untouched.
     */
    private void initRecord() {
        if (mClassList.size() > 0) {
            String stringSF = UnicornDataHelper.getStringSF(getActivity(), "CACHE_EDUCATION_CLASS_ID");
            for (int i = 0; i < mClassList.size(); i++) {
                mClassList.get(i).isSelected = false;
            }
            if (!TextUtils.isEmpty(stringSF)) {
                for (int i = 0; i < mClassList.size(); i++) {
                    if (stringSF.equals("" + mClassList.get(i).id)) {
                        mClassList.get(i).isSelected = true;
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void onCompanyListSuccess(CompanyListBean companyListBean) {
        mCompanyListBean = companyListBean;
        dealJoinListData();
    }

    @Override
    public void onUserInfoSuccess(UnicornUserInfoBean result, int isPay) {
        ActivityHelper.goClassDetail(getActivity(), mCompanyBean, isPay);
    }

    @Override
    public void onSelectCompanySuccess(int isPay) {
        CommonUtilKt.onSelectCompanySuccess(mCompanyBean, getActivity());
        mTestPresenter.queryUserInfo(isPay);
    }

    @Override
    public void recentlyStudySuccess(RecentStudyResult result) {
        // recommendShop is a JSON array string parsed with fastjson; an empty string, a null
        // result or an empty array hides the list and its label.
        if (!TextUtils.isEmpty(result.recommendShop)) {
            List<RecommendShopItem> recommendShopItemList = JSON.parseArray(result.recommendShop, RecommendShopItem.class);
            if (recommendShopItemList != null && recommendShopItemList.size() > 0) {
                mWeStudyAdapter.setNewData(recommendShopItemList);
                mWeStudyRecycleView.setVisibility(View.VISIBLE);
                mAllLabel.setVisibility(View.VISIBLE);
            } else {
                mWeStudyRecycleView.setVisibility(View.GONE);
                mAllLabel.setVisibility(View.GONE);
            }
        } else {
            mWeStudyRecycleView.setVisibility(View.GONE);
            mAllLabel.setVisibility(View.GONE);
        }

        // The retraining section is shown only for a non-empty list and is toggled independently
        // of the recommendation section.
        if (result.retrainList != null && result.retrainList.size() > 0) {
            mRetrainAdapter.setNewData(result.retrainList);
            mRetrainyRecycleView.setVisibility(View.VISIBLE);
            mRetrainLabel.setVisibility(View.VISIBLE);
        } else {
            mRetrainyRecycleView.setVisibility(View.GONE);
            mRetrainLabel.setVisibility(View.GONE);
        }

    }

    /**
     * The first joinList entry is always passed to switchCompanyAndCache. Each entry is then
     * matched by tenantName while no tenantId is cached, otherwise by tenantId. A name match
     * caches that tenantId at once, so later entries are compared by id: with cached name "B" and
     * entries A, B, C, B is selected, its id is cached, and C is then checked by id. The last
     * match wins, and mCompanyBean is cached again at the end.
     */
    private void dealJoinListData() {
        for (int i = 0; i < mCompanyListBean.joinList.size(); i++) {
            CompanyListBean.CompanyBean companyBean = mCompanyListBean.joinList.get(i);
            if (i == 0) {
                switchCompanyAndCache(companyBean, mCompanyListBean.joinList);
            }
            if (TextUtils.isEmpty(UnicornCurUserInfoCache.tenantId)) {
                if (companyBean.tenantName.equals(UnicornCurUserInfoCache.tenantName)) {
                    UnicornCurUserInfoCache.setTenantId(getActivity(), companyBean.tenantId, companyBean.tenantName, companyBean.tenantLogo);
                    companyBean.isSelected = true;
                    mCompanyBean = companyBean;
                } else {
                    companyBean.isSelected = false;
                }
            } else {
                if (companyBean.tenantId.equals(UnicornCurUserInfoCache.tenantId)) {
                    companyBean.isSelected = true;
                    mCompanyBean = companyBean;
                } else {
                    companyBean.isSelected = false;
                }
            }
        }
        if (mCompanyBean != null){
            UnicornCurUserInfoCache.setTenantId(getActivity(), mCompanyBean.tenantId, mCompanyBean.tenantName, mCompanyBean.tenantLogo);
        }
    }

    /**
     * The host must be a MySupportActivity; this shows its switch-company dialog for this tenant
     * and stores the whole list together with that tenant id.
     */
    private void switchCompanyAndCache(CompanyListBean.CompanyBean companyBean, List<CompanyListBean.CompanyBean> company) {
        ((MySupportActivity) getActivity()).showSwitchCompanyDialog(true, companyBean.tenantId, companyBean.tenantName);
        CommonUtils.putCompanyCache(getActivity(), companyBean.tenantId, company);
    }


    @Override
    public void onDestroyView() {
        unSubscrible(mDispose);
        super.onDestroyView();
    }

    @Override
    public void queryCompanyStatusFail(String msg) {
    }
}
