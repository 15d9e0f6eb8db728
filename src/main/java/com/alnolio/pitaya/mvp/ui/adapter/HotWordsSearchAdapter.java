/*
 * Binds hot search keywords into the same row layout the teacher search uses, one keyword per row.
 * Only the row at adapter position 0 gets the fire icon on its left, and every other row sets just
 * the keyword text.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.mine.HotWordBean;

import javax.inject.Inject;

public class HotWordsSearchAdapter extends BaseQuickAdapter<HotWordBean.HotWordListBean, BaseViewHolder> {

    @Inject
    public HotWordsSearchAdapter() {
        super(R.layout.item_hot_words_search);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotWordBean.HotWordListBean item) {
        TextView tvHotWords = helper.getView(R.id.tv_hot_words);
        if (helper.getAdapterPosition() == 0) {
            //只有搜索的第一个动态添加一个火的图标
            changeLeftDrawable(tvHotWords);
        }
        tvHotWords.setText(item.hotKeyword);
    }
    /**
     * Bounds must be set before setCompoundDrawables, which uses them as given; the minimum width
     * serves as both width and height, so the icon comes out square.
     */
    private void changeLeftDrawable(TextView tvText) {
        Drawable drawableLeft = mContext.getResources().getDrawable(R.mipmap.icon_hot_sign);// 获取drawableLeft
        drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumWidth());// 设置图片左上角相对于textview的坐标为(0,0)
        tvText.setCompoundDrawables(drawableLeft, null, null, null);
    }
}
