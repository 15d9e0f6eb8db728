/*
 * Shows one live-type filter chip whose label is the bean's state text. The selected flag switches
 * both the view's selected state and its background between an orange and a gray rounded shape,
 * and taps go to the item listener.
 */
package com.alnolio.pitaya.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.VBaseHolder;
import com.alnolio.pitaya.mvp.model.bean.live.LiveTypeBean;

public class LiveTypeHolder extends VBaseHolder<LiveTypeBean> {

    @BindView(R.id.tv_live_type)
    TextView mLiveType;

    public LiveTypeHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(int position, LiveTypeBean data) {
        super.setData(position, data);
        mLiveType.setText(data.state);
        // Both branches set both properties, so a recycled chip never keeps the previous item's
        // look.
        if (data.isSelected) {
            mLiveType.setSelected(true);
            mLiveType.setBackgroundResource(R.drawable.shape_orange_round);
        } else {
            mLiveType.setBackgroundResource(R.drawable.shape_gray_round2);
            mLiveType.setSelected(false);
        }
    }

    @Override
    public void init() {
        mView.setOnClickListener(v -> mListener.onItemClick(v, position, mData));
    }
}
