/*
 * Shows a two-button confirm dialog inside a full-screen CommonPopupWindow built from dialog_ios.
 * The Builder collects optional texts, colors and a listener. The constructor copies them, creates
 * the popup in init, and then pushes them into the popup's views in initView. Each button click
 * calls the matching listener method, if one is set, and then dismisses the popup. show displays
 * the popup at the bottom of the given view's window.
 */
package com.alnolio.pitaya.app.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.R;

import java.lang.ref.WeakReference;

public class IOSDialog implements CommonPopupWindow.ViewInterface {
    private CommonPopupWindow mPopupWindow;
    /**
     * Held weakly and read only in init. The constructor runs init while the builder still holds a
     * strong reference to the context.
     */
    private WeakReference<Context> contextWeak;
    private IOSDialogListener listener;

    private String title;
    private String msg;
    String cancel;
    /**
     * 0 means no override, and initView leaves the layout's own color in that case.
     */
    int cancelColor = 0;
    String confirm;
    int confirmColor = 0;

    public IOSDialog(Builder builder) {
        this.contextWeak = new WeakReference<>(builder.context);
        this.title = builder.title;
        this.cancel = builder.cancel;
        this.cancelColor = builder.cancelColor;
        this.confirm = builder.confirm;
        this.confirmColor = builder.confirmColor;
        this.listener = builder.listener;
        // init must run first, because the setters called by initView look up views inside the
        // popup that init creates.
        init();
        initView();
    }

    /**
     * Only non-null texts and non-zero colors are applied, so anything the builder left unset
     * keeps its value from dialog_ios.
     */
    private void initView() {
        if (title != null) {
            setMainText(title);
        }

        if (confirm != null) {
            setConfirmText(confirm);
        }

        if (cancel != null) {
            setCancelText(cancel);
        }

        if (confirmColor != 0) {
            setConfirmTextColor(confirmColor);
        }
        if (cancelColor != 0) {
            setCancelTextColor(cancelColor);
        }
    }


    public void init() {
        // The popup fills the screen, dims the background to 0.5, and can be closed by touching
        // outside it.
        mPopupWindow = new CommonPopupWindow.Builder(contextWeak.get())
                .setView(R.layout.dialog_ios)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setViewOnclickListener(this)
                .setBackGroundLevel(0.5f)
                .setOutsideTouchable(true)
                .create();
        mPopupWindow.getContentView().findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; the popup is dismissed after this step whether or not
                // a listener is set.
                if (listener != null) {
                    listener.cancel();
                }
                mPopupWindow.dismiss();
            }
        });

        mPopupWindow.getContentView().findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.confirm();
                }
                mPopupWindow.dismiss();
            }
        });
    }

    private void setMainText(String main) {
        ((TextView) mPopupWindow.getContentView().findViewById(R.id.tv_content)).setText(main);
    }

    private void setCancelText(String cancel) {
        ((TextView) mPopupWindow.getContentView().findViewById(R.id.tv_cancel)).setText(cancel);
    }

    private void setCancelTextColor(int color) {
        ((TextView) mPopupWindow.getContentView().findViewById(R.id.tv_cancel)).setTextColor(color);
    }

    private void setConfirmTextColor(int color) {
        ((TextView) mPopupWindow.getContentView().findViewById(R.id.tv_confirm)).setTextColor(color);
    }

    private void setConfirmText(String confirm) {
        ((TextView) mPopupWindow.getContentView().findViewById(R.id.tv_confirm)).setText(confirm);
    }

    /**
     * Shows the popup at the bottom of parentView's window with zero x and y offsets.
     */
    public void show(View parentView) {
        int[] location = new int[2];
        parentView.getLocationInWindow(location);
        //显示PopupWindow
        mPopupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Does nothing; all click wiring is done in init after the popup exists.
     */
    @Override
    public void getChildView(View view, int layoutResId) {
    }

    public interface IOSDialogListener {
        void cancel();

        void confirm();
    }

    /**
     * Every field is optional, and unset colors stay 0. build creates the dialog, which inflates
     * and configures the popup at once.
     */
    public static class Builder {
        private String title;
        private String cancel;
        private int cancelColor;
        private String confirm;
        private int confirmColor;
        private IOSDialog.IOSDialogListener listener;
        private Context context;


        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }


        public Builder setCancelText(String cancel) {
            this.cancel = cancel;
            return this;
        }

        public Builder setCancelTextColor(int color) {
            this.cancelColor = color;
            return this;
        }

        public Builder setConfirmTextColor(int color) {
            this.confirmColor = color;
            return this;
        }


        public Builder setConfirmText(String confirm) {
            this.confirm = confirm;
            return this;
        }

        public Builder setOnItemClickListener(IOSDialog.IOSDialogListener listener) {
            this.listener = listener;
            return this;
        }

        public com.alnolio.pitaya.app.widget.IOSDialog build() {
            return new IOSDialog(this);
        }
    }
}
