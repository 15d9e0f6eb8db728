package com.alnolio.pitaya.app.base;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.integration.lifecycle.ActivityEvent;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.mvp.IPresenter;
import com.alnolio.pitaya.R;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Base of the app's activities: Fragmentation's SupportActivity with MVPArms' screen contract.
 * MVPArms' ActivityLifecycle runs setupActivityComponent, the layout from initView and initData
 * inside super.onCreate, and emits the lifecycle events on the subject that
 * RxLifecycleUtils.bindToLifecycle uses. The component injects the presenter into mPresenter; it is
 * destroyed with the activity.
 */
public abstract class MySupportActivity<P extends IPresenter> extends SupportActivity
        implements IActivity, ActivityLifecycleable {

    private final BehaviorSubject<ActivityEvent> mLifecycleSubject = BehaviorSubject.create();

    /**
     * Public: helper classes of the screens (adapters in their package) call the presenter too.
     */
    @Inject
    @Nullable
    public P mPresenter;

    /**
     * The loading dialog of showLoadingDialog. It is made on first use (initData may already show
     * it) and at the latest when onCreate has run.
     */
    protected Dialog mLoadingDialog;

    private TextView mLoadingText;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // the @Autowired fields of the routed screens, from the intent, before initData reads them
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        if (mLoadingDialog == null) {
            mLoadingDialog = createLoadingDialog();
        }
        if (isHuaWeiMode()) {
            // Keeps the content above the virtual navigation bar of these devices.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    @NonNull
    @Override
    public final Subject<ActivityEvent> provideLifecycleSubject() {
        return mLifecycleSubject;
    }

    /**
     * Screens without data to load keep this empty body; the others override it.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    /**
     * Whether this screen applies the navigation bar fix for Huawei and Honor devices. Screens
     * with their own soft-input handling return false.
     */
    protected boolean isHuaWeiMode() {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        return manufacturer.contains("huawei") || manufacturer.contains("honor");
    }

    public void showLoading() {
        showLoadingDialog();
    }

    public void hideLoading() {
        hideLoadingDialog();
    }

    public void showMessage(@NonNull String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    public void showLoadingDialog() {
        showLoadingDialog(getString(R.string.dialog_requesting));
    }

    public void showLoadingDialog(String message) {
        if (isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = createLoadingDialog();
        }
        if (mLoadingText != null && !TextUtils.isEmpty(message)) {
            mLoadingText.setText(message);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    private Dialog createLoadingDialog() {
        Dialog dialog = new Dialog(this, R.style.CustomProgressDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_content_view, null);
        mLoadingText = view.findViewById(R.id.tv_message);
        dialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Ends a subscription that the screen keeps itself (timers, countdowns).
     */
    public void unSubscribe(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Tells the user which company (team) the app now works in. An explicit switch is always
     * shown; the automatic notice after login only once until the next logout.
     *
     * @param isSwitch   true when the user (or the app for them) switched company
     * @param tenantId   the company's id; nothing is shown without one
     * @param tenantName the company's name
     */
    public void showSwitchCompanyDialog(boolean isSwitch, String tenantId, String tenantName) {
        if (TextUtils.isEmpty(tenantId) || isFinishing()) {
            return;
        }
        if (!isSwitch && PitayaApp.hasShowSwitchCompany) {
            return;
        }
        PitayaApp.hasShowSwitchCompany = true;
        String name = TextUtils.isEmpty(tenantName) ? "" : tenantName;
        new AlertDialog.Builder(this)
                .setMessage(isSwitch ? "已切换至企业：" + name : "当前所在企业：" + name)
                .setPositiveButton("我知道了", null)
                .show();
    }

    @Override
    protected void onDestroy() {
        hideLoadingDialog();
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        this.mPresenter = null;
    }
}
