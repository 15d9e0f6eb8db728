/*
 * Shows a full-screen, non-cancelable notice from a layout whose single confirm view closes it.
 * Back presses and outside taps are ignored, so in this class the confirm view is the only way to
 * close the dialog once showDialog has run.
 */
package com.alnolio.pitaya.update;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.jess.arms.utils.DeviceUtils;
import com.alnolio.data.utils.GlobalContext;
import com.alnolio.pitaya.R;

public class UserLogoutDialog extends AlertDialog.Builder {

    private AlertDialog mDialog;

    private Context mContext;


    private TextView mTvDialogConfirm;

    public UserLogoutDialog(@NonNull Context context) {
        super(context);
        mContext = context;

        // The builder only creates the dialog; the view and flags are set on the dialog itself.
        mDialog = create();

        View view = View.inflate(mContext , R.layout.dialog_user_logout , null);

        mDialog.setView(view);

        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);

        mDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);

        mTvDialogConfirm = view.findViewById(R.id.tv_dialog_confirm);

        mTvDialogConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.cancel();
            }
        });

    }

    public void showDialog(){
        if (mDialog != null){
            mDialog.show();
            // Size is set after show(), stretching the window to the full screen width and height,
            // centered.
            WindowManager.LayoutParams layoutParams = mDialog.getWindow().getAttributes();
            layoutParams.width = (int) DeviceUtils.getScreenWidth(GlobalContext.getContext());
            layoutParams.height = (int) DeviceUtils.getScreenHeight(GlobalContext.getContext());
            layoutParams.gravity = Gravity.CENTER;
            mDialog.getWindow().setAttributes(layoutParams);
        }
    }

}
