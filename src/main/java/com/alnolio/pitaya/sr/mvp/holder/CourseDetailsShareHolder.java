package com.alnolio.pitaya.sr.mvp.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnolio.pitaya.R;

/**
 * Holds the views of the course share poster (dialog_share_course): cover, course name, QR code
 * and the share options. No ViewBinding exists for it, so the views are looked up here.
 */
public class CourseDetailsShareHolder implements View.OnClickListener {

    /**
     * The poster itself; the share image and the saved picture are drawn from it.
     */
    public ViewGroup lyShareView;
    public ImageView ivCover;
    public ImageView ivShareCode;
    public TextView tvCourseName;
    HolderClickListener mHolderClickListener;

    public CourseDetailsShareHolder(View view) {
        lyShareView = view.findViewById(R.id.ll_share_layout);
        ivCover = view.findViewById(R.id.iv_cover);
        ivShareCode = view.findViewById(R.id.iv_qrcode);
        tvCourseName = view.findViewById(R.id.tv_course_name);
        view.findViewById(R.id.iv_wechat_friends).setOnClickListener(this);
        view.findViewById(R.id.iv_wechat_circle).setOnClickListener(this);
        view.findViewById(R.id.iv_save_album).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel_share).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        OnItemClick(view);
    }

    public void OnItemClick(View view) {
        // Clicks before setHolderClickListener are ignored.
        if (null != mHolderClickListener) {
            mHolderClickListener.OnItemClick(view);
        }
    }

    public void setHolderClickListener(HolderClickListener mHolderClickListener) {
        this.mHolderClickListener = mHolderClickListener;
    }

    public interface HolderClickListener {
        void OnItemClick(View view);
    }
}
