/*
 * Shows experience entries in study_item_mine_experience rows. Each row has a title set in the
 * typeface from FileUtils.getArialBlack, an optional creation date, and a status label whose color
 * and text depend on isComplete.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MineExperienceBean;

import javax.inject.Inject;

import unicorn.wmzx.com.unicornlib.utils.FileUtils;

public class MineExperienceAdapter extends BaseQuickAdapter<MineExperienceBean.ExperienceListBean, BaseViewHolder> {

    @Inject
    public MineExperienceAdapter() {
        super(R.layout.study_item_mine_experience);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineExperienceBean.ExperienceListBean item) {
        // The typeface is set on every bind, so recycled rows always get it.
        helper.setText(R.id.tv_experience_title, StringUtils.null2EmptyStr(item.name))
                .setTypeface(R.id.tv_experience_title, FileUtils.getArialBlack(mContext));
        // A null createTime skips the date, so a recycled row keeps the previous entry's date;
        // otherwise the time is formatted as year-month-day.
        if (item.createTime != null) {
            helper.setText(R.id.tv_experience_time, TimeUtils.getFormatTime(item.createTime,
                    "yyyy-MM-dd"));
        }
        // Only the three STATUS_* values set a color and label. Null or any other value leaves the
        // status view as it was last bound.
        if (item.isComplete != null) {
            // The null check above is needed because a switch on a null reference throws
            // NullPointerException.
            switch (item.isComplete) {
                // Each case sets color and label together, so a row never shows one status's color
                // with another status's text.
                case MineExperienceBean.STATUS_WAIT:
                    helper.setTextColor(R.id.tv_experience_status, ArmsUtils.getColor(mContext, R.color.color0054A7))
                            .setText(R.id.tv_experience_status, "待填写");
                    break;
                case MineExperienceBean.STATUS_WRITING:
                    helper.setTextColor(R.id.tv_experience_status, ArmsUtils.getColor(mContext, R.color.colorFF334C))
                            .setText(R.id.tv_experience_status, "继续填写");
                    break;
                case MineExperienceBean.STATUS_COMPLETE:
                    helper.setTextColor(R.id.tv_experience_status, ArmsUtils.getColor(mContext, R.color.color2D96E2))
                            .setText(R.id.tv_experience_status, "查看");
                    break;
            }
        }
    }
}
