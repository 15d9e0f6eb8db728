/*
 * Binds company resource files into list rows. Each row shows the file name, the upload date in
 * year.month.day form, a divider and an icon chosen from the file's media type. The adapter's own
 * data list (mData) is read to tell which row is last.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyHomeBean;

import javax.inject.Inject;

public class CompanySourceAdapter extends BaseQuickAdapter<StudyHomeBean.ResourceFileBean, BaseViewHolder> {

    @Inject
    public CompanySourceAdapter() {
        super(R.layout.study_item_company_source);
    }

    @Override
    protected void convert(BaseViewHolder holder, StudyHomeBean.ResourceFileBean file) {

        // The divider is hidden only when the layout position equals the last index of mData. For
        // example, with 3 files position 2 hides it, and positions 0 and 1 show it; both branches
        // run because row views are reused.
        if (holder.getLayoutPosition() == mData.size() - 1) {
            holder.setGone(R.id.view_divider, false);
        } else {
            holder.setGone(R.id.view_divider, true);
        }

        holder.setText(R.id.tv_source_title, StringUtils.null2EmptyStr(file.fileName));


        holder.setText(R.id.tv_test_time, TimeUtils.getFormatTime(Long.valueOf(file.uploadTime), "yyyy.MM.dd"));
        // Media types are matched case-sensitively against five names. A null media, or any other
        // type, sets no icon here, leaving the view as the layout or an earlier bind left it.
        if (file.media != null) {

            if ("IMAGE".equals(file.media.mediaType)) {
                holder.setImageResource(R.id.iv_file_icon, R.mipmap.study_ic_image);
            } else if ("VIDEO".equals(file.media.mediaType)) {
                holder.setImageResource(R.id.iv_file_icon, R.mipmap.study_ic_video);
            } else if ("PDF".equals(file.media.mediaType)) {
                holder.setImageResource(R.id.iv_file_icon, R.mipmap.study_ic_pdf);
            } else if ("AUDIO".equals(file.media.mediaType)) {
                holder.setImageResource(R.id.iv_file_icon, R.mipmap.study_ic_source_audio);
            } else if ("PPT".equals(file.media.mediaType)) {
                holder.setImageResource(R.id.iv_file_icon, R.mipmap.study_ic_source_ppt);
            }
        }
    }
}
