/*
 * Hosts a catalog layout that has no data handling of its own. setupFragmentComponent injects the
 * presenter through a component built around this view, and initView inflates the layout. Loading
 * goes to the base class's dialog and messages go to a short toast. newInstance takes no
 * arguments, so nothing is read from a bundle.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.unicorn.di.component.DaggerRecordMultiCatalogComponent;
import com.alnolio.pitaya.unicorn.di.module.RecordMultiCatalogModule;
import com.alnolio.pitaya.unicorn.mvp.contract.RecordMultiCatalogContract;
import com.alnolio.pitaya.unicorn.mvp.presenter.RecordMultiCatalogPresenter;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

public class RecordMultiCatalogFragment extends MySupportFragment<RecordMultiCatalogPresenter> implements RecordMultiCatalogContract.View {

    public static RecordMultiCatalogFragment newInstance() {

        return new RecordMultiCatalogFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerRecordMultiCatalogComponent
                .builder()
                .appComponent(appComponent)
                .recordMultiCatalogModule(new RecordMultiCatalogModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.study_fragment_record_multi_catalog, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Loading here uses the base class's dialog and not an in-layout status view; hideLoading
     * closes that same dialog.
     */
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
        // Uses the application context so the toast does not hold on to the activity;
        // getActivity() must still be non-null when this runs.
        ToastUtil.showShort(getActivity().getApplicationContext(), message);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }
}
