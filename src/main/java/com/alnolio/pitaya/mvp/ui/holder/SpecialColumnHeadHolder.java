/*
 * Binds a special-column section header made of a title, a horizontal list of the section's items
 * and a 'more' area. setData fills the title and rebuilds the nested list through
 * setUpTodayLiveItemRecycleView. It also wires the 'more' area to open the catalog activity for
 * the section's sytType. Item taps go to dealSpecialColumnItemClick, which opens the detail or the
 * catalog activity depending on the item's type. Each of these paths casts mContext to Activity,
 * so the holder needs an Activity context.
 */
package com.alnolio.pitaya.mvp.ui.holder;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.utils.ArmsUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.VBaseHolder;
import com.alnolio.pitaya.app.widget.GridSpacingItemDecorationNew;
import com.alnolio.pitaya.app.widget.TagRecyclerView;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnBean;
import com.alnolio.pitaya.mvp.ui.activity.SpecialColumnCatalogActivity;
import com.alnolio.pitaya.mvp.ui.activity.SpecialColumnDetailActivity;
import com.alnolio.pitaya.mvp.ui.adapter.SpecialGridAdapter;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

public class SpecialColumnHeadHolder extends VBaseHolder<SpecialColumnBean> {

    @BindView(R.id.tv_ideaplus_title)
    TextView mTitle;
    @BindView(R.id.recycler_view)
    TagRecyclerView mRecycleView;
    @BindView(R.id.al_more)
    AutoLinearLayout mAlmore;

    public SpecialColumnHeadHolder(View v) {
        super(v);
    }

    @Override
    public void setData(int position, SpecialColumnBean data) {
        super.setData(position, data);
        mTitle.setText(data.name);
        setUpTodayLiveItemRecycleView(mRecycleView, data.getSyBaseList(), position);
        mRecycleView.setFocusableInTouchMode(false);
        mRecycleView.requestFocus();

        mAlmore.setOnClickListener(v ->
                SpecialColumnCatalogActivity.openSpecailColumnCatalogActivity((Activity) mContext,
                        data.sytType, UnicornDataHelper.isUnicornUser(mContext)));
    }

    /**
     * A new adapter and a horizontal layout manager are installed on every bind. plus is the
     * holder's position and is used only to decide when to reset the item decoration.
     */
    private void setUpTodayLiveItemRecycleView(RecyclerView recycleView, List<SpecialColumnBean.SpecialDetailBean> data, int plus) {
        SpecialGridAdapter adapter = new SpecialGridAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        int space = ArmsUtils.dip2px(mContext, 16f);
        int top = ArmsUtils.dip2px(mContext, 16f);
        // The view's tag remembers the position the decoration was set up for. When the holder is
        // bound to the same position again, the existing decoration is kept rather than stacking
        // another spacing decoration on top of it.
        if (recycleView.getTag() == null || Integer.valueOf((int) recycleView.getTag()) != plus) {
            recycleView.setTag(plus);
            // Walks backwards so that removing an entry does not shift the indexes still to be
            // checked.
            for (int i = recycleView.getItemDecorationCount() - 1; i >= 0; i--) {
                if (recycleView.getItemDecorationAt(i) instanceof GridSpacingItemDecorationNew) {
                    recycleView.removeItemDecorationAt(i);
                }
            }
            recycleView.addItemDecoration(new GridSpacingItemDecorationNew(4, space, true, top));
        }
        recycleView.setLayoutManager(linearLayoutManager);
        recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) ->
                dealSpecialColumnItemClick(adapter1.getItem(position)));
        // Hands the list to the adapter only when it differs from what the adapter already holds.
        if (!adapter.getData().equals(data)) {
            adapter.setNewData(data);
        }
    }

    private void dealSpecialColumnItemClick(Object item) {
        if (item instanceof SpecialColumnBean.SpecialDetailBean) {
            SpecialColumnDetailActivity.openSpecialColumnDetailActivity((Activity) mContext,
                    ((SpecialColumnBean.SpecialDetailBean) item).getId(), true);
        }

        if (item instanceof SpecialColumnBean) {
            SpecialColumnCatalogActivity.openSpecailColumnCatalogActivity((Activity) mContext,
                    ((SpecialColumnBean) item).sytType, false);
        }
    }
}
