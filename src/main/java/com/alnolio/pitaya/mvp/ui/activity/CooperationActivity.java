/*
 * Shows a cooperation screen with a title bar whose back action leaves the screen, and two rows
 * that send their clicks to one shared method. The layout is set and bound in onCreate rather than
 * through initView, and no dependency injection is set up.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.widget.TitleBarView;

/**
 * @Description: 合作加盟
 */
public class CooperationActivity extends MySupportActivity {

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;

    /**
     * Starts the screen with no extras or flags; because no new-task flag is added, callers pass
     * an Activity context.
     */
    public static void openCooperationActivity(Context context) {
        context.startActivity(new Intent(context, CooperationActivity.class));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cooperation);
        // Binding must follow setContentView, since the views it looks up exist only once the
        // layout is inflated.
        ButterKnife.bind(this);
        // Back goes through onBackPressed, so any back handling in the base activity still
        // applies.
        mTitleBarView.setBackListener(view -> onBackPressed());
    }

    @OnClick({R.id.rl_content_coop, R.id.rl_company_try})
    public void onViewClicked(View view) {
        view.getId();
    }
}
