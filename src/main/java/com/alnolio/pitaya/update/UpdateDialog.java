/*
 * Builds a fixed-width, non-cancelable update prompt from a layout, exposing setters for the
 * version text, package size, network notice and body text, plus two buttons that forward clicks
 * to listeners set later. Each setter writes straight to its view, so values may be set before or
 * after showDialog. cancel only closes the dialog, which stays reusable.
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
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.alnolio.data.utils.GlobalContext;
import com.alnolio.pitaya.R;

import unicorn.wmzx.com.unicornlib.view.AutoQMUILinearLayout;

public class UpdateDialog extends AlertDialog.Builder {
    /**
     * Created once in the constructor and never replaced, so the dialog can be shown again after
     * cancel.
     */
    private final AlertDialog mDialog;
    private final TextView mTvContent;
    private TextView mVersionCode;
    private TextView mVersionSize;
    private TextView mNetworkStatus;

    private AutoQMUILinearLayout mQMUILinearLayout;

    private View.OnClickListener mLeftClickListener;
    private View.OnClickListener mRightClickListener;

    public UpdateDialog(@NonNull Context context) {
        super(context);
        // The builder only supplies the dialog; the view and flags are set on the dialog
        // afterwards.
        mDialog = create();
        View view = View.inflate(context , R.layout.dialog_update_alert, null);
        // 底部留出 50dp 的内边距
        mDialog.setView(view , 0, 0, 0, QMUIDisplayHelper.dp2px(context, 50));
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        // Listeners are looked up at click time; a tap with no listener set does nothing.
        view.findViewById(R.id.tv_dialog_left).setOnClickListener((view1)->{
            if (mLeftClickListener != null){
                mLeftClickListener.onClick(view1);
            }
        });

        view.findViewById(R.id.tv_dialog_right).setOnClickListener((view1)->{
            if (mRightClickListener != null){
                mRightClickListener.onClick(view1);
            }
        });
        mTvContent = view.findViewById(R.id.tv_content);
        mQMUILinearLayout = view.findViewById(R.id.ll_bottom_layout);
        mVersionCode = view.findViewById(R.id.tv_version_code);
        mVersionSize = view.findViewById(R.id.tv_apk_size);
        mNetworkStatus = view.findViewById(R.id.tv_network_status);
        // Gives the bottom button layout an 8dp corner radius.
        mQMUILinearLayout.setRadius(QMUIDisplayHelper.dp2px(context , 8) , 1);
    }


    public Dialog getDialog(){
        return mDialog;
    }

    public void cancel(){
        if (mDialog != null && mDialog.isShowing()){
            mDialog.cancel();
        }
    }

    public void setVersionCode(String versionCode){
        if (mVersionCode != null){
            mVersionCode.setText(versionCode);
        }
    }

    public void setVersionSize(String versionSize){
        if (mVersionSize != null){
            mVersionSize.setText(versionSize);
        }
    }

    /**
     * GONE, unlike INVISIBLE, also frees the notice's space in the layout.
     */
    public void setNetworkStatusVisible(boolean visible){
        if (mNetworkStatus != null){
            if (visible){
                mNetworkStatus.setVisibility(View.VISIBLE);
            }else{
                mNetworkStatus.setVisibility(View.GONE);
            }
        }
    }

    public void setContent(String content){
        if (mTvContent != null){
            mTvContent.setText(content);
        }
    }

    public void setLeftClickListener(View.OnClickListener listener){
        mLeftClickListener = listener;
    }


    public void setRightClickListener(View.OnClickListener listener){
        mRightClickListener = listener;
    }

    public void showDialog(){
        if (mDialog != null){
            // Width is set after show(), giving a 280dp-wide window, e.g. 840px at a density
            // factor of 3.
            mDialog.show();
            WindowManager.LayoutParams layoutParams = mDialog.getWindow().getAttributes();
            layoutParams.width = (int) DeviceUtils.dpToPixel(GlobalContext.getContext(), 280);
            mDialog.getWindow().setAttributes(layoutParams);
        }
    }
}
