/*
 * Renders a leaderboard row: divider state, a medal image or a number for the rank, a circular
 * avatar, the name and the score. Rank and score are nullable boxed values. The later score check
 * can override what the rank branch set, so the order of the blocks matters when changing how rows
 * look.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyHomeBean;

import javax.inject.Inject;

public class ScoreRankAdapter extends BaseQuickAdapter<StudyHomeBean.RankBean, BaseViewHolder> {

    @Inject
    public ScoreRankAdapter() {
        super(R.layout.study_item_score_rank);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyHomeBean.RankBean item) {
        // Fetched once because it is used in both the remote-load and the fallback branch below.
        ImageView userAvatar = helper.getView(R.id.iv_user_avator);
        // `setGone(…, true)` shows the divider, so it is visible only on the current user's own
        // row.
        if (item.isSelf) {
            helper.setGone(R.id.view_divider, true);
        } else {
            helper.setGone(R.id.view_divider, false);
        }

        // With a null rank neither rank view is touched here, so a recycled row keeps the
        // visibility it had before.
        if (item.rank != null) {
            // Ranks 1 to 3 show a medal image and make the number INVISIBLE, keeping its space.
            // Any other rank, such as 4, hides the image and shows the number view.
            if (item.rank == 1) {
                helper.setVisible(R.id.iv_rank, true).setImageResource(R.id.iv_rank, R.mipmap.study_icon_rank_one);
                helper.setVisible(R.id.tv_rank_num, false);
            } else if (item.rank == 2) {
                helper.setVisible(R.id.iv_rank, true).setImageResource(R.id.iv_rank, R.mipmap.study_icon_rank_two);
                helper.setVisible(R.id.tv_rank_num, false);
            } else if (item.rank == 3) {
                helper.setVisible(R.id.iv_rank, true).setImageResource(R.id.iv_rank, R.mipmap.study_icon_rank_three);
                helper.setVisible(R.id.tv_rank_num, false);
            } else {
                helper.setVisible(R.id.iv_rank, false);
                helper.setVisible(R.id.tv_rank_num, true);
            }
        }
        // A missing avatar object sets the default image directly. Otherwise the image is loaded
        // at its original size, with the default as placeholder, and cropped to a circle.
        if (item.memberAvatar != null) {
            GlideArms.with(mContext)
                    .load(item.memberAvatar.url)
                    .override(Target.SIZE_ORIGINAL)
                    .placeholder(R.mipmap.sr_default_avator)
                    .transform(new CircleCrop())
                    .into(userAvatar);
        } else {
            userAvatar.setImageResource(R.mipmap.sr_default_avator);
        }

        helper.setText(R.id.tv_user_name, item.memberName)
                .setText(R.id.tv_score, String.valueOf(item.score));

        // A score of exactly 0 clears the number and hides the medal even if the rank is 1. For
        // example, rank 1 with score 0 gives an empty row marker. For any other score the rank
        // number is written, or an empty string when the rank is null.
        if (item.score != null && item.score == 0) {
            helper.setText(R.id.tv_rank_num, "");
            helper.setVisible(R.id.iv_rank, false);
        } else {
            if (item.rank != null) {
                helper.setText(R.id.tv_rank_num, String.valueOf(item.rank));
            } else {
                helper.setText(R.id.tv_rank_num, "");
            }
        }
    }
}
