/*
 * Binds each ranked entry with its rank, name, vote count and vote button label, plus a photo with
 * 2 dp rounded corners.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.broadcast.AllRankBean;

import javax.inject.Inject;

public class AllRankAdapter extends BaseQuickAdapter<AllRankBean.ListBean, BaseViewHolder> {

    @Inject
    public AllRankAdapter() {
        super(R.layout.item_rank_all);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllRankBean.ListBean item) {
        // String.valueOf keeps these int values from reaching the setText overload that treats an
        // int as a string resource id.
        helper.setText(R.id.tv_rank, String.valueOf(item.getVoteRank()))
                .setText(R.id.tv_teacher_name, item.getName())
                .setText(R.id.tv_vote_number, String.valueOf(item.getVote()));
        //显示投票按钮否呈禁用状态
        if (item.getIsVote() == 1) {
            // Only getIsVote() == 1 shows the already-voted label; any other value shows the vote
            // label.
            helper.setText(R.id.tv_vote_status, mContext.getString(R.string.label_vote_already));
        } else {
            helper.setText(R.id.tv_vote_status, mContext.getString(R.string.label_vote));
        }

        // dip2px converts 2 dp to pixels for the screen density, for example 6 px at a density of
        // 3.
        GlideArms.with(mContext)
                .load(item.getPhotoUrl())
                .transform(new RoundedCorners(ArmsUtils.dip2px(mContext, 2)))
                .placeholder(R.mipmap.place_hoder_square)
                .into((ImageView) helper.getView(R.id.iv_teacher_avatar));
    }
}
