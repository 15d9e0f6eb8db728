/*
 * Binds each TeacherResult into an item_qa_teacher row with the teacher name, an avatar loaded
 * through the injected ImageLoader, and an empty_fl view shown on every row except the first. The
 * mImageLoader field is set by the members injector after construction, so it must be in place
 * before any row is bound.
 */
package com.alnolio.pitaya.sr.mvp.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.config.imgae.config.CommonImageConfigImpl;
import com.alnolio.pitaya.sr.mvp.model.bean.TeacherResult;

import javax.inject.Inject;

public class QaTeacherAdapter extends BaseQuickAdapter<TeacherResult, BaseViewHolder> {

    @Inject
    ImageLoader mImageLoader;

    @Inject
    public QaTeacherAdapter() {
        super(R.layout.item_qa_teacher);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherResult item) {
        helper.setText(R.id.tv_teacher_name,item.getTeacherName());
        // A null teacherPhoto is passed on as an empty string, and the yellow placeholder is set
        // on the same load request.
        mImageLoader.loadImage(mContext, CommonImageConfigImpl.builder()
                .url(StringUtils.null2EmptyStr(item.teacherPhoto))
                .placeholder(R.mipmap.w_default_yellow)
                .imageView((ImageView) helper.getView(R.id.iv_avatar))
                .build());
        // Row 0 hides empty_fl and every later row shows it. Both branches are needed because a
        // recycled holder keeps whatever visibility it was last given.
        if (helper.getAdapterPosition() == 0){
            helper.setGone(R.id.empty_fl,true);
        }else{
            helper.setGone(R.id.empty_fl,false);
        }
    }
}
