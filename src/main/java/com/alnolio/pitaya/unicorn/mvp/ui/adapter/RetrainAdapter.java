/*
 * Maps each short class code string to a display title in the layout_item_retrain row. It also
 * registers go_ditu as a child click target.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.alnolio.pitaya.R;

import javax.inject.Inject;

public class RetrainAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public RetrainAdapter() {
        super(R.layout.layout_item_retrain);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Only three codes are matched; any other code leaves the title text unchanged.
        if (item.equals("zxb")) {
            helper.setText(R.id.tv_title, "执行班");
        } else if (item.equals("clb")) {
            helper.setText(R.id.tv_title, "策略班");
        } else if (item.equals("dtb")) {
            helper.setText(R.id.tv_title, "地图班");
        }
        // The registration makes taps on go_ditu reach the adapter's child click listener.
        helper.addOnClickListener(R.id.go_ditu);
    }
}
