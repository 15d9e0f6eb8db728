package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.SignupBean;

import javax.inject.Inject;

/**
 * 直播报名名单: one row per member who signed up (avatar, name, sign-up date). The rows use the
 * comment detail row layout, whose text line stays empty here.
 */
public class LiveSignupAdapter extends BaseQuickAdapter<SignupBean.SignupListBean, BaseViewHolder> {

    @Inject
    public LiveSignupAdapter() {
        super(R.layout.layout_comment_detail_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignupBean.SignupListBean item) {
        Glide.with(mContext)
                .load(item.avatar)
                .apply(new RequestOptions().circleCrop().placeholder(R.mipmap.place_holder_loading))
                .into((ImageView) helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_nickname, item.memberName);
        helper.setText(R.id.tv_date, item.date);
        helper.setGone(R.id.tv_content, false);
    }
}
