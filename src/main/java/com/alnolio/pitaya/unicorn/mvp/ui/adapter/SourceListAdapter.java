/*
 * Binds resource-file entries into study_item_source_list rows and groups them under year-month
 * headers. convert compares each item's upload year and month with the item one position earlier
 * in getData(). From that it decides whether the row shows the month header (ll_head_layout) and
 * the view_ho separator. It then fills the title, upload date, month label, media icon and share
 * button. Because grouping depends only on the neighbouring item, rows of one month form a single
 * group only when they sit next to each other in the list.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyHomeBean;

import javax.inject.Inject;

public class SourceListAdapter extends BaseQuickAdapter<StudyHomeBean.ResourceFileBean, BaseViewHolder> {

    @Inject
    public SourceListAdapter() {
        super(R.layout.study_item_source_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyHomeBean.ResourceFileBean item) {
        StudyHomeBean.ResourceFileBean.UploadTimeInfo timeInfo = item.uploadTimeInfo;
        // The first row always shows its month header and never the separator, since there is no
        // earlier item to compare with.
        if (helper.getLayoutPosition() == 0) {
            helper.setGone(R.id.ll_head_layout, true);
            helper.setGone(R.id.view_ho, false);
        } else {
            // Looks up the previous item by layout position minus one, so layout positions must
            // match indexes in getData().
            StudyHomeBean.ResourceFileBean lastBean = getData().get(helper.getLayoutPosition() - 1);
            StudyHomeBean.ResourceFileBean.UploadTimeInfo lastTimeInfo = lastBean.uploadTimeInfo;
            // A missing time info on either side counts as a new month, so the header and
            // separator are shown.
            if (timeInfo == null || lastTimeInfo == null
                    || !(timeInfo.uploadYear.equals(lastTimeInfo.uploadYear) && timeInfo.uploadMonth.equals(lastTimeInfo.uploadMonth))) {
                //年月与上一项不同，显示月份头
                helper.setGone(R.id.view_ho, true);
                helper.setGone(R.id.ll_head_layout, true);
            } else {
                //年月与上一项相同，隐藏月份头
                helper.setGone(R.id.ll_head_layout, false);
                helper.setGone(R.id.view_ho, false);
            }
        }

        // The separator also stays hidden when the adapter position is 0, whatever the branch
        // above decided.
        if (helper.getAdapterPosition() == 0) {
            helper.setGone(R.id.view_ho, false);
        }

        helper.setText(R.id.tv_source_title, StringUtils.null2EmptyStr(item.fileName))
                .setText(R.id.tv_test_time, TimeUtils.getFormatTime(item.uploadTime, "yyyy.MM.dd"));
        // With no time info the month label falls back to the fixed text "XXXX-XX".
        if (timeInfo != null) {
            helper.setText(R.id.tv_month, timeInfo.uploadYear + "-" + timeInfo.uploadMonth);
        } else {
            helper.setText(R.id.tv_month, "XXXX-XX");
        }
        // Only the five listed media types set an icon; a null media or any other type leaves
        // iv_file_icon untouched.
        if (item.media != null) {
            if ("IMAGE".equals(item.media.mediaType)) {
                helper.setImageResource(R.id.iv_file_icon, R.mipmap.w_image);
            } else if ("VIDEO".equals(item.media.mediaType)) {
                helper.setImageResource(R.id.iv_file_icon, R.mipmap.w_video);
            } else if ("PDF".equals(item.media.mediaType)) {
                helper.setImageResource(R.id.iv_file_icon, R.mipmap.w_pdf);
            } else if ("AUDIO".equals(item.media.mediaType)) {
                helper.setImageResource(R.id.iv_file_icon, R.mipmap.w_audio);
            } else if ("PPT".equals(item.media.mediaType)) {
                helper.setImageResource(R.id.iv_file_icon, R.mipmap.w_ppt);
            }
        }
        // Registers iv_share so that its taps reach the adapter's child-click listener.
        helper.addOnClickListener(R.id.iv_share);

        // Inner files hide the share button, and all other files show it.
        if (item.isInner){
            helper.setGone(R.id.iv_share,false);
        }else {
            helper.setGone(R.id.iv_share,true);
        }
    }
}
