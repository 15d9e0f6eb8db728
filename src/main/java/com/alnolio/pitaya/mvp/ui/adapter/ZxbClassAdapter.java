/*
 * Shows one row per course group, each with a nested RecyclerView that lists the group's childList
 * through ZxbChildClassAdapter. The bean's isSelected flag is the expand state: false limits the
 * child list to one row, true shows them all. Tapping the stretch text flips the flag and rebinds
 * every row. Appointment taps inside a child row and taps on the "more" text are passed to the
 * OnZxbClickListener, if one is set.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.live.LocationBean;

import java.util.List;

public class ZxbClassAdapter extends BaseQuickAdapter<LocationBean, BaseViewHolder> {

    private OnZxbClickListener mOnZxbClickListener;

    public ZxbClassAdapter(@Nullable List<LocationBean> data) {
        super(R.layout.item_layout_zxb_large_class, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationBean item) {

        helper.setText(R.id.tv_course_type, item.courseName);

        RecyclerView recyclerView = helper.getView(R.id.rv_details_course);
        // A new layout manager and a new child adapter are created on every bind. A recycled
        // holder therefore never keeps the previous group's child list.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        TextView tv_stretch = helper.getView(R.id.tv_stretch);
        TextView tv_more = helper.getView(R.id.tv_more);

        ZxbChildClassAdapter childAdapter;
        // Expanded groups pass false so the child adapter shows all children. Collapsed groups
        // pass true to cap the list at one row.
        if (item.isSelected) {
            helper.setText(R.id.tv_stretch, "收起班级");
            childAdapter = new ZxbChildClassAdapter(item.childList, false);
            recyclerView.setAdapter(childAdapter);
        } else {
            helper.setText(R.id.tv_stretch, "展开全部班级");
            childAdapter = new ZxbChildClassAdapter(item.childList, true);
            recyclerView.setAdapter(childAdapter);
        }

        // 判断是否需要显示，了解更多
        if (TextUtils.isEmpty(item.classIntroduction)) {
            // TextUtils.isEmpty treats both null and "" as empty, so the "more" text is hidden in
            // either case.
            tv_more.setVisibility(View.GONE);
        } else {
            tv_more.setVisibility(View.VISIBLE);
        }

        childAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                if (view.getId() == R.id.iv_appointment) {
                    Log.d("xx", "ss");
                    if (mOnZxbClickListener != null) {
                        // helper.getAdapterPosition() is read when the tap happens, not at bind
                        // time. The callback gets the parent's current position plus the child's
                        // position inside its own adapter.
                        mOnZxbClickListener.onAppointmentListener((LocationBean) adapter.getItem(position),
                                helper.getAdapterPosition(), position);
                    }
                }


            }
        });

        tv_more.setOnClickListener(v -> {
            if (mOnZxbClickListener != null) {
                mOnZxbClickListener.onMoreListener(item);
            }
        });

        // 是否显示展开全部班级
        if (item.childList.size() > 1) {
            // The toggle appears only with two or more children. With one child, the collapsed and
            // expanded views would look the same.
            tv_stretch.setVisibility(View.VISIBLE);
        } else {
            tv_stretch.setVisibility(View.GONE);
        }

        tv_stretch.setOnClickListener(v -> {
            // The state lives on the bean, not the holder, so it survives recycling.
            // notifyDataSetChanged rebinds every row, which rebuilds this row's child adapter.
            item.isSelected = !item.isSelected;
            notifyDataSetChanged();
        });

    }

    public void setOnZxbClickListener(OnZxbClickListener onZxbClickListener) {
        mOnZxbClickListener = onZxbClickListener;
    }

    /**
     * selectParentIndex is the group's position in this adapter. selectPoistion is the child's
     * position in the nested adapter.
     */
    public interface OnZxbClickListener {
        void onAppointmentListener(LocationBean childBean, int selectParentIndex, int selectPoistion);

        void onMoreListener(LocationBean parentBean);
    }

}
