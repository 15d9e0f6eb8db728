/*
 * Binds each question item to the item_qa row: the title, up to three thumbnails from the item's
 * file list, a pinned marker and three counters. The list library calls convert for each row it
 * shows and reuses row views. For that reason every branch sets the visibility of the image strip,
 * each image slot and the pinned marker explicitly, instead of relying on layout defaults. The
 * image loader arrives by field injection after the constructor returns, so mImageLoader must be
 * set before any row with files is bound.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.config.imgae.config.CommonImageConfigImpl;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QABean;

import javax.inject.Inject;

public class QAListAdapter extends BaseQuickAdapter<QABean.QAItemBean, BaseViewHolder> {

    /**
     * Set by the injector once construction is done; every thumbnail load goes through it, with
     * the default avatar as placeholder.
     */
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public QAListAdapter() {
        // Every row inflates the same layout; convert only fills it.
        super(R.layout.item_qa);
    }

    @Override
    protected void convert(BaseViewHolder helper, QABean.QAItemBean item) {
        // A null title shows as empty text instead of failing.
        helper.setText(R.id.tv_course_name, StringUtils.null2EmptyStr(item.title));
        // A null list and an empty list both hide the whole image strip.
        if (null != item.fileUrls) {
            if (item.fileUrls.size() == 0) {
                helper.setGone(R.id.avatarListLayout, false);
            } else {
                helper.setGone(R.id.avatarListLayout, true);
                // Longer lists still show only the first three entries; e.g. five files fill iv_1
                // to iv_3 from indexes 0 to 2, and indexes 3 and 4 are never shown.
                if (item.fileUrls.size() >= 3) {
                    helper.setGone(R.id.iv_1, true);
                    helper.setGone(R.id.iv_2, true);
                    helper.setGone(R.id.iv_3, true);
                    mImageLoader.loadImage(mContext, CommonImageConfigImpl
                            .builder()
                            .url(StringUtils.null2EmptyStr(item.fileUrls.get(0).fileUrl))
                            .placeholder(R.mipmap.sr_default_avator)
                            .imageView(helper.getView(R.id.iv_1))
                            .build());
                    mImageLoader.loadImage(mContext, CommonImageConfigImpl
                            .builder()
                            .url(StringUtils.null2EmptyStr(item.fileUrls.get(1).fileUrl))
                            .placeholder(R.mipmap.sr_default_avator)
                            .imageView(helper.getView(R.id.iv_2))
                            .build());
                    mImageLoader.loadImage(mContext, CommonImageConfigImpl
                            .builder()
                            .url(StringUtils.null2EmptyStr(item.fileUrls.get(2).fileUrl))
                            .placeholder(R.mipmap.sr_default_avator)
                            .imageView(helper.getView(R.id.iv_3))
                            .build());
                } else if (item.fileUrls.size() == 2) {
                    // With exactly two files the third slot is hidden, so a reused row cannot keep
                    // showing an old image there.
                    helper.setGone(R.id.iv_1, true);
                    helper.setGone(R.id.iv_2, true);
                    helper.setGone(R.id.iv_3, false);
                    mImageLoader.loadImage(mContext, CommonImageConfigImpl
                            .builder()
                            .url(StringUtils.null2EmptyStr(item.fileUrls.get(0).fileUrl))
                            .placeholder(R.mipmap.sr_default_avator)
                            .imageView(helper.getView(R.id.iv_1))
                            .build());
                    mImageLoader.loadImage(mContext, CommonImageConfigImpl
                            .builder()
                            .url(StringUtils.null2EmptyStr(item.fileUrls.get(1).fileUrl))
                            .placeholder(R.mipmap.sr_default_avator)
                            .imageView(helper.getView(R.id.iv_2))
                            .build());
                } else {
                    // Reaching here means exactly one file, since size 0 was handled above; only
                    // the first slot stays visible.
                    helper.setGone(R.id.iv_1, true);
                    helper.setGone(R.id.iv_2, false);
                    helper.setGone(R.id.iv_3, false);
                    mImageLoader.loadImage(mContext, CommonImageConfigImpl
                            .builder()
                            .url(StringUtils.null2EmptyStr(item.fileUrls.get(0).fileUrl))
                            .placeholder(R.mipmap.sr_default_avator)
                            .imageView(helper.getView(R.id.iv_1))
                            .build());
                }
            }
        } else {
            helper.setGone(R.id.avatarListLayout, false);
        }
        // Only a value of 1 shows the pinned marker; any other value hides it.
        if(item.top == 1){
            helper.setGone(R.id.tv_is_top,true);
        }else{
            helper.setGone(R.id.tv_is_top,false);
        }

        // Each counter is appended to a fixed text prefix by plain string concatenation.
        helper.setText(R.id.tv_answer_num, "回答" + item.commentCount)
                .setText(R.id.tv_praise_num, "推荐" + item.likeNumber)
                .setText(R.id.tv_study_count, "阅读" + item.readNumber);

    }
}
