/*
 * Binds a teacher to a gift-list row: the avatar goes through the injected image loader with a
 * placeholder, then the name and title are set as text. mImageLoader is filled by field injection
 * after the constructor runs, so convert relies on injection having happened first.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.config.imgae.config.CommonImageConfigImpl;
import com.alnolio.pitaya.mvp.model.bean.teacher.TeacherListBean;

import javax.inject.Inject;

public class TeacherGiftListAdapter extends BaseQuickAdapter<TeacherListBean.TeacherBean, BaseViewHolder> {

    /**
     * Assigned by the members injector rather than the constructor, so it stays null until
     * injection runs.
     */
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public TeacherGiftListAdapter() {
        super(R.layout.item_teacher_gift);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherListBean.TeacherBean item) {
        mImageLoader.loadImage(mContext,
                CommonImageConfigImpl.builder()
                        .url(StringUtils.null2EmptyStr(item.teacherAvatar))
                        .placeholder(R.mipmap.w_default_yellow)
                        .imageView((ImageView) helper.getView(R.id.iv_avatar))
                        .build());
        helper.setText(R.id.tv_name, item.teacherName)
                .setText(R.id.tv_title, item.teacherTitle);
    }
}
