/*
 * Binds teacher names into the hot-words search row layout, one text label per teacher. The first
 * three adapter positions also get a fire icon drawn left of the text through changeLeftDrawable,
 * while other rows only set the name.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.teacher.TeacherListBean;

import javax.inject.Inject;

public class HotLecturerSearchAdapter extends BaseQuickAdapter<TeacherListBean.TeacherBean, BaseViewHolder> {

    @Inject
    public HotLecturerSearchAdapter() {
        super(R.layout.item_hot_words_search);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherListBean.TeacherBean item) {
        TextView tvHotWords = helper.getView(R.id.tv_hot_words);
        // Matches positions 0, 1 and 2, so in a list of five names only the first three are
        // marked.
        if (helper.getAdapterPosition() == 0 || helper.getAdapterPosition() == 1 || helper.getAdapterPosition() == 2) {
            //前三个动态添加一个火的图标
            changeLeftDrawable(tvHotWords);
        }
        tvHotWords.setText(item.teacherName);
    }
    /**
     * setCompoundDrawables draws with the bounds already set on the drawable; the minimum width is
     * used for both width and height, giving a square icon.
     */
    private void changeLeftDrawable(TextView tvText) {
        Drawable drawableLeft = mContext.getResources().getDrawable(R.mipmap.icon_hot_sign);// 获取drawableLeft
        drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumWidth());// 设置图片左上角相对于textview的坐标为(0,0)
        tvText.setCompoundDrawables(drawableLeft, null, null, null);
    }
}
