/*
 * Fills the class-table header with a circular avatar, a name line chosen by the attendance flag
 * and an empty-state block. It also wires the sign-in, booking and banner views to one item
 * listener. All three clicks pass the same position and mData, so the listener tells them apart
 * only by the view it receives.
 */
package com.alnolio.pitaya.mvp.ui.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.target.Target;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.VBaseHolder;
import com.alnolio.pitaya.mvp.model.bean.clock.ClassTableBean;

public class ClassdHeadHolder extends VBaseHolder<ClassTableBean> {

    @BindView(R.id.tv_sign_in)
    ViewGroup mSignIn;
    @BindView(R.id.iv_avatar)
    ImageView mAvatar;
    @BindView(R.id.tv_nickname)
    TextView mNickName;
    @BindView(R.id.tv_register)
    TextView mRegister;
    @BindView(R.id.ll_book)
    ViewGroup llBook;

    @BindView(R.id.iv_banner)
    ImageView ivBanner;

    @BindView(R.id.emtpy_view)
    LinearLayout emtpy_view;

    public ClassdHeadHolder(View view) {
        super(view);
    }

    @Override
    public void setData(int position, ClassTableBean data) {
        super.setData(position, data);
        // Loads the picture at its original size and crops it to a circle; data.userInfo is read
        // without a check, so it must be present for every item.
        GlideArms.with(mContext)
                .load(data.userInfo.picture)
                .override(Target.SIZE_ORIGINAL)
                .placeholder(R.mipmap.sr_default_avator)
                .transform(new CircleCrop())
                .into(mAvatar);
        // With flag 1 the user's own name is shown; any other value shows a fixed greeting
        // instead.
        if (data.hasAttendClass == 1) {
            mNickName.setText(data.userInfo.name);
        } else {
            mNickName.setText("新学员你好");
        }
        // The same flag drives the empty-state block: hidden at 1, visible for any other value.
        if (data.hasAttendClass == 1) {
            mRegister.setText("预约报名");
            emtpy_view.setVisibility(View.GONE);
        } else {
            mRegister.setText("预约报名");
            emtpy_view.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void init() {

        // These listeners are set once here but read position and mData at tap time, so they
        // follow whatever setData stored last.
        mSignIn.setOnClickListener( v -> mListener.onItemClick(v, position, mData));
        llBook.setOnClickListener( v -> mListener.onItemClick(v, position, mData));

        ivBanner.setOnClickListener(v -> mListener.onItemClick(v, position, mData));

    }


}
