/*
 * Hosts a fragment chosen by the caller below a top bar. The route's title and fragment extras are
 * injected into fields, and initData then shows the title and adds a back button. It then creates
 * the fragment named by the fragment extra through that class's static newInstance method and
 * loads it into the container. initView supplies the layout, and initData needs that layout's top
 * bar and container.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.utils.RefInvoke;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

@Route(path = "/study/ContainerActivity")
public class ContainerActivity extends MySupportActivity {

    @BindView(R.id.top_bar)
    MyTopBarView mTopBar;

    /**
     * Filled from the intent extra of the same name, so it may be null when the caller omits it.
     */
    @Autowired
    String title;
    @Autowired
    String fragment;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_container;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // don't need inject.
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTopBar.setTitle(title);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
        // The fragment extra must name a class whose newInstance result is a MySupportFragment, or
        // the cast in getFragment throws.
        loadRootFragment(R.id.af_fragment, getFragment(fragment));

    }

    /**
     * Creates the fragment by calling the static newInstance method of the named class.
     *
     * @param className fully qualified fragment class name
     * @return Fragment
     */
    private MySupportFragment getFragment(String className) {
        return (MySupportFragment) RefInvoke.invokeStaticMethod(className, "newInstance", null, null);
    }
}
