/*
 * Binds a recommend block: setData stores the bean without changing any view, and init listens
 * only on the child with id al_exchange, passing that child as the clicked view. The nested
 * ViewHolder groups four views that ButterKnife binds from the view given to it.
 */
package com.alnolio.pitaya.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.VBaseHolder;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.RecommendBean;
import com.zhy.autolayout.AutoLinearLayout;

public class RecommendHolder extends VBaseHolder<RecommendBean> {

    public RecommendHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(int position, RecommendBean data) {
        super.setData(position, data);
    }

    @Override
    public void init() {
        // If the row layout lacks this id, findViewById returns null and setting the listener
        // throws.
        mView.findViewById(R.id.al_exchange).setOnClickListener(v -> mListener.onItemClick(v, position, mData));
    }

    static class ViewHolder {
        @BindView(R.id.tv_recommend_title)
        TextView tvRecommendTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_watch)
        TextView tvWatch;
        @BindView(R.id.rl_layout)
        AutoLinearLayout rlLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
