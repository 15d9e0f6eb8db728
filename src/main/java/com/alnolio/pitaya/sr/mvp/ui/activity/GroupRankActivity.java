/*
 * Shows a group leaderboard built from a response passed in through the router. initView supplies
 * the layout. initData then sets up the title bar, attaches the adapter to a fixed-size vertical
 * list, switches the status view between empty and content, and calls handleData. handleData fills
 * the "my group" header from myGroupRank and then loads the full rank list into the adapter. The
 * response must already be injected when initData runs, because both methods read it and a null
 * response leaves the adapter without data.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.quickhelper.RecycleViewHelper;
import com.alnolio.pitaya.sr.mvp.model.api.response.GroupRankResponse;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.GroupRankAdapter;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

@Route(path = "/study/GroupRankActivity")
public class GroupRankActivity extends MySupportActivity {

    /**
     * Set by the router's injector from the intent extra of the same name; stays null when no
     * serialization service is registered.
     */
    @Autowired
    GroupRankResponse mGroupRankResponse;

    @BindView(R.id.top_bar)
    MyTopBarView mTopBar;
    @BindView(R.id.ll_my_group)
    ViewGroup mMyGroupLayout;
    @BindView(R.id.tv_rank_num)
    TextView mRankNum;
    @BindView(R.id.iv_rank)
    ImageView mRankIcon;
    @BindView(R.id.tv_name)
    TextView mName;
    @BindView(R.id.tv_score)
    TextView mScore;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.status_view)
    MultipleStatusView multipleStatusView;

    /**
     * Created in initData before handleData runs, because handleData writes to it.
     */
    GroupRankAdapter mAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_group_rank;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopbar();
        mAdapter = new GroupRankAdapter();
        RecycleViewHelper.setVerticalRecycleViewFixSize(this, mRecyclerView, mAdapter);

        // Any of three cases selects the empty state: no response, no list, or a list of size
        // zero. handleData still runs afterwards, so the header can be filled even while the list
        // area shows empty.
        if (mGroupRankResponse == null || mGroupRankResponse.getGroupRank() == null || mGroupRankResponse.getGroupRank().isEmpty()) {
            multipleStatusView.showEmpty();
        } else {
            multipleStatusView.showContent();
        }
        handleData();
    }

    /**
     * 展示数据逻辑说明
     * dontShow 为 0 时显示我的小组排名，否则隐藏；rank 为空时不显示排名信息，
     * 前三名显示图标，其他显示阿拉伯数字名次，积分为 0 时不显示名次
     */
    private void handleData() {
        if (mGroupRankResponse == null) {
            return;
        }
        // A dontShow of 0 shows the header; any other value hides it with GONE, so it takes no
        // layout space.
        if (mGroupRankResponse.getDontShow() == 0) {
            mMyGroupLayout.setVisibility(View.VISIBLE);
            GroupRankResponse.GroupRankInnerClass myGroupRank = mGroupRankResponse.getMyGroupRank();
            // With a null rank the header is made visible, but its rank, icon, name and score
            // views keep whatever the layout gave them.
            if (myGroupRank.getRank() != null) {
                // Ranks 1 to 3 get a medal image instead of a number. INVISIBLE keeps the number
                // view's space in the layout. For example, rank 2 picks the second-place image.
                if (myGroupRank.getRank() == 1 || myGroupRank.getRank() == 2 || myGroupRank.getRank() == 3) {
                    mRankNum.setVisibility(View.INVISIBLE);
                    mRankIcon.setVisibility(View.VISIBLE);
                    if (myGroupRank.getRank() == 1) {
                        mRankIcon.setImageResource(R.mipmap.sr_icon_group_first);
                    } else if (myGroupRank.getRank() == 2) {
                        mRankIcon.setImageResource(R.mipmap.sr_icon_group_second);
                    } else {
                        mRankIcon.setImageResource(R.mipmap.sr_icon_group_third);
                    }
                } else {
                    //积分为 0 时不显示名次
                    if (myGroupRank.getScore() != null && myGroupRank.getScore() == 0) {
                        mRankNum.setText("");
                        mRankIcon.setVisibility(View.INVISIBLE);
                    } else if (myGroupRank.getRank() != null) {
                        mRankNum.setText(String.valueOf(myGroupRank.getRank()));
                    } else {
                        mRankNum.setText("");
                    }
                }
                mName.setText(myGroupRank.getGroupName());
                mScore.setText(String.valueOf(myGroupRank.getScore()));
            }
        } else {
            mMyGroupLayout.setVisibility(View.GONE);
        }
        // The list is passed even when empty, replacing any earlier adapter data.
        mAdapter.setNewData(mGroupRankResponse.getGroupRank());
    }

    /**
     * The back button leaves the screen through onBackPressedSupport and then reports the click to
     * the analytics SDK; the title is fixed.
     */
    private void initTopbar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> {
            onBackPressedSupport();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mTopBar.setTitle("小组排行榜");
    }
}
