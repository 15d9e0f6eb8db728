/*
 * Shows a list of companies passed in through routing and lets the user join one, then enter it.
 * Injection supplies two presenters: mPresenter sends joinCompany, and mCompanyPresenter sends
 * selectCompany. Their results come back through the contract View callbacks. The tapped row's
 * index is kept in mPosition and read again by onJoinSuccess, the dialog's confirm action and
 * onSelectCompanySuccess, so the list must not change between the tap and those callbacks.
 * isFormLogin decides whether a join goes straight on to selecting the company or first asks with
 * a dialog.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.config.imgae.config.CommonImageConfigImpl;
import com.alnolio.pitaya.app.utils.SAUtils;
import com.alnolio.pitaya.unicorn.di.component.DaggerComfirmComponent;
import com.alnolio.pitaya.unicorn.di.module.ComfirmModule;
import com.alnolio.pitaya.unicorn.di.module.SelectCompanyModule;
import com.alnolio.pitaya.unicorn.mvp.contract.ComfirmContract;
import com.alnolio.pitaya.unicorn.mvp.contract.SelectCompanyContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CompanyListBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.InviterBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.presenter.ComfirmPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.SelectCompanyPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.BaseDelegateAdapter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

@Route(path = "/login/ComfirmActivity")
public class ComfirmActivity extends MySupportActivity<ComfirmPresenter> implements ComfirmContract.View, SelectCompanyContract.View {
    @BindView(R.id.top_bar)
    MyTopBarView mTopBar;
    @BindView(R.id.recyclerview_company)
    RecyclerView mRecyclerView;

    @Inject
    ImageLoader mImageLoader;
    @Inject
    SelectCompanyPresenter mCompanyPresenter;

    @Autowired
    List<CompanyListBean.CompanyBean> mCompanyListBean;
    @Autowired
    boolean isFormLogin = true;
    int mPosition;

    private QMUIDialog mTipsDialog;
    private BaseDelegateAdapter mCompanyAdapter;
    private DelegateAdapter mDelegateAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Both modules get this activity as their view. The build then injects mPresenter,
        // mCompanyPresenter and mImageLoader.
        DaggerComfirmComponent
                .builder()
                .appComponent(appComponent)
                .comfirmModule(new ComfirmModule(this))
                .selectCompanyModule(new SelectCompanyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The order matters: the dialog, the RecyclerView and the company adapter must exist
        // before initIntentData attaches the adapter to mDelegateAdapter. initTopbar reads
        // isFormLogin only here, so a later change to the flag does not retitle the bar.
        initTopbar();
        initTipsDialog();
        initRecyclerView();
        initAdapter();
        initIntentData();
    }

    /**
     * 加入公司成功后，询问是否进入该公司
     */
    private void initTipsDialog() {
        // Shown only after a join outside the login flow. Cancel dismisses it and leaves the
        // screen. Confirm selects the company at mPosition, which was stored when the row's button
        // was tapped.
        mTipsDialog = new QMUIDialog.MessageDialogBuilder(this)
                .setTitle(R.string.login_exit_login_title)
                .setMessage(R.string.login_enter_company_des)
                .addAction(R.string.login_cancel, (dialog, index) -> {
                    dialog.dismiss();
                    this.onBackPressedSupport();
                })
                .addAction(R.string.login_comfirm, (dialog, index) -> {
                    dialog.dismiss();
                    mCompanyPresenter.selectCompany(mCompanyListBean.get(mPosition).tenantId, mCompanyListBean.get(mPosition).tenantName);
                }).create(R.style.public_DialogTheme2);
    }

    private void initAdapter() {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        linearLayoutHelper.setMarginTop(QMUIDisplayHelper.dpToPx(12));
        // getItemCount reads mCompanyListBean directly, so this adapter is attached only when the
        // list is non-null.
        mCompanyAdapter = new BaseDelegateAdapter(this, R.layout.login_item_comfirm_company, linearLayoutHelper, 1) {
            @Override
            public int getItemCount() {
                return mCompanyListBean.size();
            }

            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                InviterBean inviterBean = mCompanyListBean.get(position).inviter;
                // The invite line is set only when an inviter exists, and a null inviter name
                // shows as an empty string.
                if (inviterBean != null) {
                    holder.setText(R.id.tv_company_des, getString(R.string.login_invite_company_des, StringUtils.null2EmptyStr(inviterBean.inviterName)));
                }
                holder.setText(R.id.tv_company_name, mCompanyListBean.get(position).tenantName);

                // The logo is requested only when the logo object exists. A null URL inside it is
                // passed on as an empty string, with the placeholder image configured.
                if (mCompanyListBean.get(position).tenantLogo != null) {
                    mImageLoader.loadImage(mContext, CommonImageConfigImpl
                            .builder()
                            .url(StringUtils.null2EmptyStr(mCompanyListBean.get(position).tenantLogo.logoUrl))
                            .placeholder(R.mipmap.public_rect_load_bg)
                            .imageView((ImageView) holder.getView(R.id.iv_company_logo))
                            .build());
                }
                Button btnAgreeAndEnter = holder.getView(R.id.btn_agree_and_enter);
                // Only the login flow relabels the button; otherwise the layout's own text is
                // kept.
                if (isFormLogin) {
                    btnAgreeAndEnter.setText(R.string.login_agree_and_enter);
                }
                // The position is saved before the join request because the callbacks read the
                // company from that index. A company with no inviter sends no request, and only
                // the click is tracked.
                holder.setOnClickListener(R.id.btn_agree_and_enter, view -> {
                    mPosition = position;
                    InviterBean inviter = mCompanyListBean.get(mPosition).inviter;
                    if (inviter != null) {
                        mPresenter.joinCompany(inviter.id);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            }
        };
    }

    private void initRecyclerView() {
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(this);
        mRecyclerView.setLayoutManager(virtualLayoutManager);
        mDelegateAdapter = new DelegateAdapter(virtualLayoutManager, false);
        mRecyclerView.setAdapter(mDelegateAdapter);
    }

    private void initIntentData() {
        // With a null list the company adapter is never attached, so the screen stays empty.
        if (mCompanyListBean != null) {
            mDelegateAdapter.addAdapter(mCompanyAdapter);
            mCompanyAdapter.notifyDataSetChanged();
        }
    }

    private void initTopbar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> {
            onBackPressedSupport();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        if (isFormLogin) {
            mTopBar.setTitle(R.string.login_enter_company);
        } else {
            mTopBar.setTitle(R.string.login_company_comfirm);
        }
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
        ToastUtil.showShort(getApplicationContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        //空实现
    }

    @Override
    public void killMyself() {
        //空实现
    }

    /**
     * 加入公司回调
     */
    @Override
    public void onJoinSuccess() {
        // Posts an empty string under the refresh tag so that any subscriber to that tag is
        // notified, whichever branch follows.
        EventBus.getDefault().post("", "login/SelectCompanyActivity/refresh");
        // From login, the joined company is selected at once and the selection callbacks hide the
        // loading dialog. Otherwise loading is hidden here and the dialog asks whether to enter
        // the company.
        if (isFormLogin) {
            mCompanyPresenter.selectCompany(mCompanyListBean.get(mPosition).tenantId, mCompanyListBean.get(mPosition).tenantName);
        } else {
            hideLoading();
            mTipsDialog.show();
        }
    }

    @Override
    public void onJoinFail(String message) {
        hideLoading();
        showMessage(message);
    }

    @Override
    public void onListSuccess(CompanyListBean companyListBean) {
        //空实现
    }

    @Override
    public void onListFail(String message) {
        //空实现
    }

    @Override
    public void onSelectCompanySuccess() {
        // Caches the id, name and logo of the company at mPosition, which is the row whose join
        // started this flow.
        UnicornCurUserInfoCache.setTenantId(this, mCompanyListBean.get(mPosition).tenantId, mCompanyListBean.get(mPosition).tenantName, mCompanyListBean.get(mPosition).tenantLogo);
        //设置神策统计登录属性
        SAUtils.handleLoginSensorsData(true);
        hideLoadingDialog();
        // Starts the main screen, then calls ArmsUtils.killAll to close the open activities.
        RouterHelper.launchWithAnim(this, "/app/MainActivity");
        ArmsUtils.killAll();
    }

    @Override
    public void onSelectCompanyFail(String message) {
        hideLoadingDialog();
        showMessage(message);
        // A failed selection shows the message and then leaves this screen.
        onBackPressedSupport();
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        // The dialog's cancel and a failed selection both go through this override, so they use
        // the same slide-right exit animation as the top bar's back button.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.login_activity_comfirm;
    }
}
