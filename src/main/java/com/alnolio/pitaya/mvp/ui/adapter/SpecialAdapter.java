/*
 * Binds special-column sections: each row shows the column name above a horizontal strip of that
 * column's entries. The strip is a nested RecyclerView that gets a new grid adapter and layout
 * manager on every bind.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnBean;

import java.util.List;

import javax.inject.Inject;

public class SpecialAdapter extends BaseQuickAdapter<SpecialColumnBean, BaseViewHolder> {

    /**
     * The layout is fixed and no list is passed in; rows arrive later through the base adapter's
     * data methods.
     */
    @Inject
    public SpecialAdapter() {
        super(R.layout.layout_ideaplus_special_column_title);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialColumnBean item) {
        helper.setText(R.id.tv_ideaplus_title,item.name);
        setUpTodayLiveItemRecycleView(helper.getView(R.id.recycler_view), item.getSyBaseList());
    }

    /**
     * A fresh SpecialGridAdapter and horizontal LinearLayoutManager replace whatever the recycled
     * RecyclerView held, so an earlier column's entries can't carry over.
     */
    private void setUpTodayLiveItemRecycleView(RecyclerView recyclerView, List<SpecialColumnBean.SpecialDetailBean> list) {
        SpecialGridAdapter endLessAdapter = new SpecialGridAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(endLessAdapter);
        endLessAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
        // The data is set after the adapter is attached, and the base adapter notifies the
        // RecyclerView of the new list.
        endLessAdapter.setNewData(list);
    }
}
