/*
 * Binds LinkBean items into item_link rows with a title, subtitle, cover image and delete icon.
 * The icon's visibility follows the adapter-wide isDelete flag, and the icon is registered as a
 * child click target on every row, whether it is shown or not.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LinkBean;

import javax.inject.Inject;

/**
 * desc   : 链接列表
 */
public class LinkAdapter extends BaseQuickAdapter<LinkBean, BaseViewHolder> {

    /**
     * Read in convert for each row. setIsDelete only assigns the flag, so rows already on screen
     * change only after they are rebound, for example by notifyDataSetChanged.
     */
    private boolean isDelete;

    @Inject
    public LinkAdapter() {
        super(R.layout.item_link);
    }

    @Override
    protected void convert(BaseViewHolder helper, LinkBean item) {
        helper.setText(R.id.tv_title, item.title);

        // Type 0 prefixes the subtitle with "讲师："; every other type shows the subtitle as it is.
        if (item.type == 0) {
            helper.setText(R.id.tv_subtitle, "讲师：" + item.subTitle);
        } else {
            helper.setText(R.id.tv_subtitle, item.subTitle + "");
        }

        GlideArms.with(mContext).load(item.cover).placeholder(R.mipmap.place_holder_loading).into((ImageView) helper.getView(R.id.iv_image));

        helper.addOnClickListener(R.id.iv_delete);
        // setGone with true shows the icon and false hides it, so the flag applies directly.
        helper.setGone(R.id.iv_delete, isDelete);
    }

    public void setIsDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }
}
