/*
 * Binds each StudyDataBean to a row that shows one medal image. convert loads the bean's resId
 * through GlideArms into iv_medal, and a square placeholder shows until loading ends; no text or
 * clicks are set here.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.mine.StudyDataBean;

import javax.inject.Inject;

public class UserReportAdapter extends BaseQuickAdapter<StudyDataBean, BaseViewHolder> {

    @Inject
    public UserReportAdapter() {
        super(R.layout.study_item_study_data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyDataBean item) {
        GlideArms.with(mContext)
                .load(item.resId)
                .placeholder(R.mipmap.public_square_load_bg)
                .into((ImageView) helper.getView(R.id.iv_medal));

    }
}
