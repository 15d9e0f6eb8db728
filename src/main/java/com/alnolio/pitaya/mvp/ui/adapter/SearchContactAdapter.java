/*
 * Binds contact search results to item_search_contact. Each row shows a photo, a display name that
 * falls back to the mobile number, and a status icon picked from the added code. Each bind
 * restarts the photo load and rewrites the name, since rows are reused.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.clerk.UserListBean;

import javax.inject.Inject;

public class SearchContactAdapter extends BaseQuickAdapter<UserListBean.UserBean, BaseViewHolder> {

    @Inject
    public SearchContactAdapter() {
        super(R.layout.item_search_contact);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserListBean.UserBean item) {
        //请求头像图片
        GlideArms.with(mContext)
                .load(item.getPhoto())
                .override(Target.SIZE_ORIGINAL)
                .placeholder(R.mipmap.place_holder_avatar2)
                .into((ImageView) helper.getView(R.id.head_iv));
        // A null or empty nickname shows the mobile number instead.
        if (!TextUtils.isEmpty(item.getNickname())) {
            helper.setText(R.id.tv_nickname, item.getNickname());
        } else {
            helper.setText(R.id.tv_nickname, item.getMobile());
        }
        ImageView imageView = helper.getView(R.id.add_tv);
        // Codes 0 to 3 each select one icon. Any other code leaves the view's current icon
        // unchanged.
        switch (item.getAdded()) {
            case 0:
                //添加
                imageView.setImageResource(R.mipmap.icon_add_contact);
                break;
            case 1:
                //已添加
                imageView.setImageResource(R.mipmap.icon_already_add);
                break;
            case 2:
                //同意绑定
                imageView.setImageResource(R.mipmap.icon_pre_bind);
                break;
            case 3:
                //已绑定
                imageView.setImageResource(R.mipmap.icon_already_bind);
                break;
            default:
                break;
        }

    }
}
