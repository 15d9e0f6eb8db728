/*
 * Binds the views of the answer share card with ButterKnife and passes a click on any of its share
 * options to one listener. The listener type belongs to SRRunShareViewHolder, so one
 * implementation can serve both cards. The caller fills the public views itself.
 */
package com.alnolio.pitaya.sr.mvp.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alnolio.pitaya.R;

/**
 * Holds the views of the answer share card (dialog_share_qa): the question, the answer, the QR
 * code and five options that share one click callback.
 */
public class SRQAShareHolder {

    @BindView(R.id.tv_ask_name)
    public TextView tvAskName;
    @BindView(R.id.tv_ask_title)
    public TextView tvAskTitle;
    @BindView(R.id.tv_answer_name)
    public TextView tvAnswerName;
    @BindView(R.id.tv_teacher_title)
    public TextView tvAnswerPosition;
    @BindView(R.id.tv_answer_content)
    public TextView tvAnswerContent;
    @BindView(R.id.iv_ask_avatar)
    public ImageView ivAskAvatar;
    @BindView(R.id.iv_answer_avatar)
    public ImageView ivAnswerAvatar;
    @BindView(R.id.iv_qrcode)
    public ImageView ivQRcode;
    @BindView(R.id.ll_share_layout)
    public ViewGroup llShareLayout;
    SRRunShareViewHolder.HolderClickListener mHolderClickListener;

    public SRQAShareHolder(View view) {
        // Binding fills every @BindView field and hooks up the @OnClick method; if a required id
        // is missing from view, the binding throws.
        ButterKnife.bind(this, view);
    }

    /**
     * The clicked view is passed on, so the listener tells the options apart by its id.
     */
    @OnClick({R.id.ll_wx, R.id.ll_wx_circle, R.id.tv_cancel, R.id.ll_copy_link, R.id.ll_save_gallery})
    public void OnItemClick(View view) {
        // Clicks before setHolderClickListener are ignored.
        if (null != mHolderClickListener) {
            mHolderClickListener.OnItemClick(view);
        }
    }

    /**
     * Passing null makes later clicks do nothing.
     */
    public void setHolderClickListener(SRRunShareViewHolder.HolderClickListener mHolderClickListener) {
        this.mHolderClickListener = mHolderClickListener;
    }
}
