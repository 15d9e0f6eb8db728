/*
 * Binds each article entry to an item_niushang_list row. Its title goes into a text view, and its
 * cover URL is loaded with Glide, with a placeholder shown until the image arrives. The list given
 * at construction may be null.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.NiuShangBean;

import java.util.List;

public class NiuShangListAdapter extends BaseQuickAdapter<NiuShangBean.ArticleListBean.ListBean, BaseViewHolder> {
    public NiuShangListAdapter(@Nullable List<NiuShangBean.ArticleListBean.ListBean> data) {
        super(R.layout.item_niushang_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NiuShangBean.ArticleListBean.ListBean item) {
        helper.setText(R.id.tv_title, item.title);
        GlideArms.with(mContext).load(item.cover).placeholder(R.mipmap.place_holder_loading).into((ImageView) helper.getView(R.id.iv_cover));
    }
}
