/*
 * Gives each fragment screen a loading dialog, a toast helper and a place to keep Rx
 * subscriptions, all tied to its lifecycle. The dialog is built on the host activity the first
 * time showLoadingDialog runs and is dropped with the view, so a recreated view builds a new one.
 * Subscriptions passed to addDispose are held until unDispose, which onDestroy calls before
 * destroying the presenter. Data loading waits for Fragmentation's lazy init, which calls
 * loadData.
 */
package com.alnolio.pitaya.app.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.delegate.IFragment;
import com.jess.arms.integration.lifecycle.FragmentEvent;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.mvp.IPresenter;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.NewUserGiftResult;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Base of the app's fragments: Fragmentation's SupportFragment with MVPArms' screen contract.
 * MVPArms' FragmentLifecycle runs setupFragmentComponent after onCreate and initData once the
 * activity is created; the view is the one initView returns. Lifecycle events go to the subject
 * that RxLifecycleUtils.bindToLifecycle uses. The presenter is destroyed with the fragment.
 */
public abstract class MySupportFragment<P extends IPresenter> extends SupportFragment
        implements IFragment, FragmentLifecycleable {

    /**
     * A BehaviorSubject replays the latest event to each new subscriber, so a binding made later
     * still starts from the current lifecycle state.
     */
    private final BehaviorSubject<FragmentEvent> mLifecycleSubject = BehaviorSubject.create();

    @Inject
    @Nullable
    protected P mPresenter;

    /**
     * Set in onAttach; null before the fragment is attached, which showMessage checks.
     */
    protected Context mContext;

    /**
     * The new-user gift state, kept by the home page for its gift entry.
     */
    protected NewUserGiftResult mNewUserGiftResult;

    /**
     * Null until the first addDispose; unDispose allows for that.
     */
    private CompositeDisposable mCompositeDisposable;

    /**
     * Built with the host activity as its context and kept only as long as the current view (see
     * onDestroyView).
     */
    private Dialog mLoadingDialog;
    private TextView mLoadingText;

    @NonNull
    @Override
    public final Subject<FragmentEvent> provideLifecycleSubject() {
        return mLifecycleSubject;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // the @Autowired fields of the routed screens, from the arguments, before initData reads them
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return initView(inflater, container, savedInstanceState);
    }

    public void showLoading() {
        showLoadingDialog();
    }

    public void hideLoading() {
        hideLoadingDialog();
    }

    public void showMessage(@NonNull String message) {
        if (mContext != null) {
            Toast.makeText(mContext.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    public void showLoadingDialog() {
        showLoadingDialog(null);
    }

    public void showLoadingDialog(String message) {
        // Without a live activity there is no window for the dialog, so the call does nothing
        // before attach or while the activity finishes.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new Dialog(getActivity(), R.style.CustomProgressDialog);
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_content_view, null);
            mLoadingText = view.findViewById(R.id.tv_message);
            mLoadingDialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mLoadingDialog.setCancelable(true);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        // A null or empty message falls back to the default text on every call, so a custom text
        // from an earlier call does not stay.
        if (mLoadingText != null) {
            mLoadingText.setText(TextUtils.isEmpty(message) ? getString(R.string.dialog_requesting) : message);
        }
        // Repeated calls while the dialog shows only change its text; it is not shown twice.
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    public boolean isDialogShowing() {
        return mLoadingDialog != null && mLoadingDialog.isShowing();
    }

    /**
     * Keeps a subscription until unDispose (at the latest when the fragment is destroyed).
     */
    public void addDispose(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    public void unDispose() {
        if (mCompositeDisposable != null) {
            // clear disposes the held subscriptions but keeps the container open, so addDispose
            // still works afterwards and a second call is harmless.
            mCompositeDisposable.clear();
        }
    }

    public void unSubscrible(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Fragmentation calls this when the fragment is first shown, not at onCreateView, so
        // hidden tabs load nothing until visited.
        loadData();
    }

    /**
     * Loads what the screen shows, the first time it becomes visible.
     */
    public void loadData() {
    }

    @Override
    public void onDestroyView() {
        hideLoadingDialog();
        // Hidden before the reference goes, since a showing dialog left unreferenced could no
        // longer be dismissed; the nulls let the next view build a new dialog.
        mLoadingDialog = null;
        mLoadingText = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Subscriptions end first, then the presenter; clearing the field makes later null checks
        // on mPresenter skip it.
        unDispose();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        this.mPresenter = null;
    }
}
