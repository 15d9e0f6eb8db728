/*
 * Binds each Contact to a row that shows only the contact's photo, cropped to a circle. Rows use
 * the item_dialog_turn layout, and convert loads the photo through GlideArms into section_iv.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.clerk.Contact;

import javax.inject.Inject;

import static com.bumptech.glide.request.target.Target.SIZE_ORIGINAL;

public class TurnDialogAdapter extends BaseQuickAdapter<Contact, BaseViewHolder> {

    @Inject
    public TurnDialogAdapter() {
        super(R.layout.item_dialog_turn);
    }

    @Override
    protected void convert(BaseViewHolder helper, Contact item) {
        // The default avatar shows until loading ends, and SIZE_ORIGINAL decodes the photo at its
        // source size rather than the view's size before circleCrop rounds it.
        GlideArms.with(mContext)
                .load(item.getPhoto())
                .circleCrop()
                .placeholder(R.mipmap.icon_my_avatar)
                .override(SIZE_ORIGINAL)
                .into((ImageView) helper.getView(R.id.section_iv));
    }
}
