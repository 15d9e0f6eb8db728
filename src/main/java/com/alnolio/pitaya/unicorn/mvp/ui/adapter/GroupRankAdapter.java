/*
 * Binds group ranking rows: name, score and a rank badge that is a medal image for ranks 1 to 3
 * and "NO." text otherwise. A score of exactly zero hides the image and blanks the text, whatever
 * the rank.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.sr.mvp.model.api.response.GroupRankResponse;

import javax.inject.Inject;

/**
 * Des ：小组排名
 */

public class GroupRankAdapter extends BaseQuickAdapter<GroupRankResponse.GroupRankInnerClass, BaseViewHolder> {

    @Inject
    public GroupRankAdapter() {
        super(R.layout.study_item_group_rank);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupRankResponse.GroupRankInnerClass item) {
        // Ranks 1 to 3 show an image and hide the text view; every other non-null rank shows the
        // text view and hides the image.
        if (item.getRank() != null) {
            if (item.getRank() == 1) {
                helper.setVisible(R.id.iv_rank, true).setImageResource(R.id.iv_rank, R.mipmap.sr_icon_group_first);
                helper.setVisible(R.id.tv_rank_num, false);
            } else if (item.getRank() == 2) {
                helper.setVisible(R.id.iv_rank, true).setImageResource(R.id.iv_rank, R.mipmap.sr_icon_group_second);
                helper.setVisible(R.id.tv_rank_num, false);
            } else if (item.getRank() == 3) {
                helper.setVisible(R.id.iv_rank, true).setImageResource(R.id.iv_rank, R.mipmap.sr_icon_group_third);
                helper.setVisible(R.id.tv_rank_num, false);
            } else {
                helper.setVisible(R.id.iv_rank, false);
                helper.setVisible(R.id.tv_rank_num, true);
            }
        }
        helper.setText(R.id.tv_name, item.getGroupName()).setText(R.id.tv_score, String.valueOf(item.getScore()));
        // Checked after the rank branch, so it wins: rank 1 with score 0 ends with both badge
        // views hidden, and rank 5 with score 0 shows an empty text view.
        if (item.getScore() != null && item.getScore() == 0) {
            helper.setText(R.id.tv_rank_num, "");
            helper.setVisible(R.id.iv_rank, false);
        } else {
            if (item.getRank() != null) {
                // For ranks 1 to 3 the text is still set but stays hidden.
                helper.setText(R.id.tv_rank_num, "NO." + item.getRank());
            } else {
                helper.setText(R.id.tv_rank_num,"");
            }
        }
    }
}
