/*
 * Builds an install prompt with a custom layout and two clickable text views. The AlertDialog is
 * created once in the constructor, and later setters only change that dialog's views or the stored
 * listeners. Each button's click handler reads its listener field when it is clicked, so listeners
 * may be set after construction. showDialog shows the dialog and then narrows its window to a
 * fixed width.
 */
package com.alnolio.pitaya.update;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.jess.arms.utils.DeviceUtils;
import com.alnolio.data.utils.GlobalContext;
import com.alnolio.pitaya.R;

/**
 * Extends the builder only to use its create(); callers work through the setters and the dialog
 * instance.
 */
public class InstallDialog extends AlertDialog.Builder {

    private final TextView mTvContent;

    private View.OnClickListener mLeftClickListener;

    private View.OnClickListener mRightClickListener;


    private final AlertDialog mDialog;
    private TextView mTvLeft;
    private TextView mTvRight;
    private Context mContext;
    private View mViewPlaceholder;

    public InstallDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;

        // The dialog is created before the custom view is attached, so builder calls made after
        // construction do not reach mDialog.
        mDialog = this.create();
        View install_dialog = View.inflate(context, R.layout.dialog_install, null);
        mDialog.setView(install_dialog);
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        // A transparent window background lets the inflated layout's own background show without
        // the default dialog frame.
        mDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);

        mTvContent = install_dialog.findViewById(R.id.tv_content);
        mTvLeft = install_dialog.findViewById(R.id.tv_dialog_left);
        mTvRight = install_dialog.findViewById(R.id.tv_dialog_right);

        mViewPlaceholder = install_dialog.findViewById(R.id.view_placeholder);

        // The indirection lets clicks that happen before a listener is set do nothing instead of
        // throwing.
        mTvLeft.setOnClickListener((View v) -> {
            if (mLeftClickListener != null) {
                mLeftClickListener.onClick(v);
            }
        });

        mTvRight.setOnClickListener((View v) -> {
            if (mRightClickListener != null) {
                mRightClickListener.onClick(v);
            }
        });
    }

    /**
     * 设置更新内容
     *
     * @param content
     */
    public void setContent(String content) {
        if (mTvContent != null) {
            mTvContent.setText(content);
        }
    }

    /**
     * 记住 是强制更新模式的时候可以调用
     *
     * @param isForce
     */
    public void setForceInstallStatus(boolean isForce){
        // The placeholder beside the left button is hidden with it in forced mode, leaving only
        // the right button.
        if (mTvLeft != null){
            if (isForce) {
                mViewPlaceholder.setVisibility(View.GONE);
                mTvLeft.setVisibility(View.GONE);
            }
            else {
                mViewPlaceholder.setVisibility(View.VISIBLE);
                mTvLeft.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 设置左边点击事件
     *
     * @param listener listener
     */
    public void setLeftClickListener(View.OnClickListener listener) {
        mLeftClickListener = listener;
    }

    /**
     * 设置右边点击事件
     *
     * @param listener listener
     */
    public void setRightClickListener(View.OnClickListener listener) {
        mRightClickListener = listener;
    }

    public void showDialog() {
        if (mDialog != null) {
            mDialog.show();

            WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
            // 280dp is converted to pixels with the application context from GlobalContext, not
            // the dialog's context.
            lp.width = (int) DeviceUtils.dpToPixel(GlobalContext.getContext(), 280);
            mDialog.getWindow().setAttributes(lp);
        }
    }

    public Dialog getDialog(){
        return mDialog;
    }

    /**
     * Only a dialog that is showing is cancelled; otherwise the call does nothing.
     */
    public void cancel(){
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.cancel();
        }
    }
}
