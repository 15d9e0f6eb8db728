/*
 * Builds a non-cancelable privacy notice dialog from a layout, with two buttons that forward
 * clicks to listeners set later and a content text whose 《用户协议》 and 《隐私政策》 markers become tappable
 * links opening web pages. The constructor does all view setup, so callers only attach listeners
 * and then call showDialog. cancel drops the dialog, after which showDialog does nothing.
 */
package com.alnolio.pitaya.update;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.qmuiteam.qmui.span.QMUITouchableSpan;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.alnolio.data.utils.GlobalContext;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.Constants;
import com.alnolio.pitaya.app.utils.ActivityHelper;

public class PrivacyTipsDialog extends AlertDialog.Builder {

    private TextView mTvContent;
    private LinearLayout mLinearLayout;
    private View.OnClickListener mLeftClickListener;
    private View.OnClickListener mRightClickListener;
    private Context mContext;

    /**
     * Created in the constructor; set to null by cancel once a showing dialog is closed.
     */
    private AlertDialog mDialog;

    private View mView;

    public PrivacyTipsDialog(@NonNull Context context) {
        super(context);
        // The builder only produces the dialog; the custom view and flags are set on the dialog
        // itself below, so builder setters called later do not reach it.
        mDialog = create();

        mView = View.inflate(context , R.layout.dialog_privacy_tips , null);

        mLinearLayout = mView.findViewById(R.id.ll_bottom_layout);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT , ViewGroup.LayoutParams.WRAP_CONTENT);
        // Side margins are 40dp and the top margin is a quarter of the screen height, e.g. 500px
        // on a 2000px-tall screen.
        layoutParams.setMargins(QMUIDisplayHelper.dpToPx(40), QMUIDisplayHelper.getScreenHeight(context) / 4, QMUIDisplayHelper.dpToPx(40), 0);


        mLinearLayout.setLayoutParams(layoutParams);

        mDialog.setView(mView);
        this.mContext = context;
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.getWindow().setBackgroundDrawableResource(R.color.color50000000);

        // The handlers read the listener fields at click time, so the listeners may be set after
        // construction; with no listener a tap does nothing.
        mView.findViewById(R.id.tv_dialog_left).setOnClickListener((view)->{
            if (null != mLeftClickListener){
                mLeftClickListener.onClick(view);
            }
        });

        mView.findViewById(R.id.tv_dialog_right).setOnClickListener((view)->{
            if (mRightClickListener != null){
                mRightClickListener.onClick(view);
            }
        });

        mTvContent = mView.findViewById(R.id.tv_content);
        mTvContent.setText(generateSp(this.mContext.getString(R.string.label_protecl_content)));
        // Without a link movement method the touchable spans receive no taps.
        mTvContent.setMovementMethod(new LinkMovementMethod());


    }


    public Dialog getDialog(){
        return mDialog;
    }

    /**
     * Scans the content for every occurrence of each marker and covers each one with its own
     * clickable span; text without markers comes back unchanged.
     */
    private SpannableString generateSp(String content){
        SpannableString spannableString = new SpannableString(content);
        int userPos = 0;
        int privacyPos = 0;

        userPos = content.indexOf("《用户协议》",userPos);
        while (userPos > -1){
            spannableString.setSpan(new QMUITouchableSpan(ArmsUtils.getColor(mContext , R.color.color0054A7), ArmsUtils.getColor(mContext , R.color.color0054A7),
                            ArmsUtils.getColor(mContext , R.color.public_color_FFFFFF), ArmsUtils.getColor(mContext , R.color.public_color_FFFFFF)) {
                        @Override
                        public void onSpanClick(View widget) {
                            ActivityHelper.goH5(mContext , Constants.USER_POLICY_H5 , "登录-用户协议", true);
                        }
                    }, userPos , userPos + "《用户协议》".length() , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The search resumes at the end of the current match, e.g. a match at index 10 covers
            // 10 to 16 and the next search starts at 16; the loop ends once indexOf returns -1.
            userPos = content.indexOf("《用户协议》" , userPos + "《用户协议》".length());

        }


        privacyPos = content.indexOf("《隐私政策》" , privacyPos);
        while (privacyPos > -1){
            spannableString.setSpan(new QMUITouchableSpan(ArmsUtils.getColor(mContext , R.color.color0054A7), ArmsUtils.getColor(mContext , R.color.color0054A7),
                    ArmsUtils.getColor(mContext , R.color.public_color_FFFFFF), ArmsUtils.getColor(mContext , R.color.public_color_FFFFFF)) {
                @Override
                public void onSpanClick(View widget) {
                    ActivityHelper.goH5(mContext , Constants.POLICY_H5 , "登录-隐私协议", true);
                }
            }, privacyPos , privacyPos + "《隐私政策》".length() , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            privacyPos = content.indexOf("《隐私政策》" , privacyPos + "《隐私政策》".length());

        }

        return spannableString;
    }

    /**
     * Acts only while the dialog is showing; nulling it afterwards turns later showDialog and
     * cancel calls into no-ops.
     */
    public void cancel(){
        if (mDialog != null && mDialog.isShowing()){
            mDialog.cancel();
            mDialog = null;
        }
    }

    public View getView(){
        return mView;
    }

    /**
     * Plain text replaces the spanned content, so the agreement links are lost.
     */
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
            mDialog.show();
            // Window size is set after show(), stretching the dialog window to the full screen
            // width and height, centered.
            WindowManager.LayoutParams layoutParams = mDialog.getWindow().getAttributes();
            layoutParams.width = (int) DeviceUtils.getScreenWidth(GlobalContext.getContext());
            layoutParams.height = (int) DeviceUtils.getScreenHeight(GlobalContext.getContext());
            layoutParams.gravity = Gravity.CENTER;
            mDialog.getWindow().setAttributes(layoutParams);
        }
    }

}
