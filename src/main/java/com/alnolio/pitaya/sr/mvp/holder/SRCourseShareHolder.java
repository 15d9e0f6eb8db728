package com.alnolio.pitaya.sr.mvp.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnolio.pitaya.R;

/**
 * Holds the views of the class share card (dialog_share_class): the student, the class, the
 * study totals, the finished courses and the share options. No ViewBinding exists for it, so the
 * views are looked up here.
 */
public class SRCourseShareHolder implements View.OnClickListener {

    public TextView tvName;
    public TextView tvClassName;
    public ImageView ivAvatar;
    public TextView tvDuration;
    public TextView tvDurationUnit;
    public TextView tvProgress;
    public RecyclerView rcFinish;
    /**
     * The card itself; the share image and the saved picture are drawn from it.
     */
    public ViewGroup llShareLayout;
    HolderClickListener mHolderClickListener;

    public SRCourseShareHolder(View view) {
        tvName = view.findViewById(R.id.tv_name);
        tvClassName = view.findViewById(R.id.tv_class_name);
        ivAvatar = view.findViewById(R.id.iv_avatar);
        tvDuration = view.findViewById(R.id.tv_total_duration);
        tvDurationUnit = view.findViewById(R.id.tv_total_duration_unit);
        tvProgress = view.findViewById(R.id.tv_total_progress);
        rcFinish = view.findViewById(R.id.recyclerview);
        llShareLayout = view.findViewById(R.id.ll_share_layout);
        view.findViewById(R.id.ll_wx).setOnClickListener(this);
        view.findViewById(R.id.ll_wx_circle).setOnClickListener(this);
        view.findViewById(R.id.ll_save_gallery).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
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
