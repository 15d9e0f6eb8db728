/* Stand-in for AlertView (com.bigkoo.alertview): written from this app's callers. */
package com.bigkoo.alertview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A title, a message and a row (Alert) or column (ActionSheet) of buttons, shown in a dialog.
 * Clicking a button closes the dialog and reports the button's index to the listener.
 */
public class AlertView {

    /**
     * The library's AlertView.Style also has ActionSheet and Alert. But its Builder takes cancel
     * and destructive button texts as well, and its cancel button reports position -1. This stub
     * builds only the "others" buttons.
     */
    public enum Style {
        /** Bottom sheet with the buttons stacked. */
        ActionSheet,
        /** Centred window with the buttons side by side. */
        Alert
    }

    private final Builder mBuilder;
    private Dialog mDialog;

    private AlertView(Builder builder) {
        mBuilder = builder;
    }

    public void show() {
        if (mDialog == null) {
            mDialog = createDialog();
        }
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    private Dialog createDialog() {
        final Context context = mBuilder.context;
        boolean sheet = mBuilder.style == Style.ActionSheet;
        // This stub shows the content in an android.app.Dialog window. The library's AlertView
        // instead adds its own view to the activity's content view and plays enter and exit
        // animations.
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(sheet ? 0 : dp(context, 10));
        root.setBackground(bg);

        if (!TextUtils.isEmpty(mBuilder.title)) {
            TextView title = text(context, mBuilder.title, 17, Color.BLACK);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setPadding(dp(context, 16), dp(context, 18), dp(context, 16), dp(context, 4));
            root.addView(title);
        }
        if (!TextUtils.isEmpty(mBuilder.msg)) {
            TextView message = text(context, mBuilder.msg, 14, 0xFF666666);
            message.setPadding(dp(context, 16), dp(context, 8), dp(context, 16), dp(context, 18));
            root.addView(message);
        }

        LinearLayout buttons = new LinearLayout(context);
        String[] others = mBuilder.others == null ? new String[0] : mBuilder.others;
        boolean row = !sheet && others.length <= 2;
        buttons.setOrientation(row ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        if (others.length > 0) {
            root.addView(divider(context), new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        for (int i = 0; i < others.length; i++) {
            if (i > 0) {
                buttons.addView(divider(context), row
                        ? new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT)
                        : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            TextView button = text(context, others[i], 16, 0xFF007AFF);
            int pad = dp(context, 12);
            button.setPadding(pad, pad, pad, pad);
            final int position = i;
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                    if (mBuilder.onItemClickListener != null) {
                        mBuilder.onItemClickListener.onItemClick(AlertView.this, position);
                    }
                }
            });
            buttons.addView(button, row
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        root.addView(buttons, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            if (sheet) {
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.gravity = Gravity.BOTTOM;
            } else {
                lp.width = dp(context, 280);
                lp.gravity = Gravity.CENTER;
            }
            window.setAttributes(lp);
        }
        return dialog;
    }

    private static TextView text(Context context, CharSequence s, int sp, int color) {
        TextView tv = new TextView(context);
        tv.setText(s);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    private static View divider(Context context) {
        View v = new View(context);
        v.setBackgroundColor(0xFFE5E5E5);
        return v;
    }

    private static int dp(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static class Builder {
        private Context context;
        private Style style = Style.Alert;
        private String title;
        private String msg;
        private String[] others;
        private OnItemClickListener onItemClickListener;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setStyle(Style style) {
            this.style = style;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String msg) {
            this.msg = msg;
            return this;
        }

        public Builder setOthers(String[] others) {
            this.others = others;
            return this;
        }

        public Builder setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
            return this;
        }

        public AlertView build() {
            return new AlertView(this);
        }
    }
}
