/*
 * Builds a bottom sheet dialog whose body is a vertical white list of rows made in code.
 * BottomListSheetBuilder collects items in order; build then creates the dialog with one row per
 * item and an optional cancel row, and wires each row's click to the sheet listener. A click on an
 * item row does not close the dialog: the listener receives the dialog and decides, and only the
 * cancel row dismisses it.
 */
package com.alnolio.pitaya.unicorn.view;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部列表弹框: a list of icon + text rows sliding up from the bottom, with an optional cancel
 * button. Items added as not clickable are shown but report isClick false and stay open.
 */
public class MyBottomSheet extends BottomSheetDialog {

    public MyBottomSheet(Context context) {
        super(context);
    }

    /**
     * position is the zero-based order in which the item was added, tag is the item's text, and
     * isClick is the flag given to addItem, passed through unchanged.
     */
    public interface OnSheetItemClickListener {
        void onClick(MyBottomSheet dialog, View itemView, int position, String tag, boolean isClick);
    }

    public static class BottomListSheetBuilder {
        private final Context mContext;
        private final List<Item> mItems = new ArrayList<>();
        /**
         * True by default, so the cancel row is shown unless it is turned off.
         */
        private boolean mIsShowButton = true;
        private OnSheetItemClickListener mOnSheetItemClickListener;

        public BottomListSheetBuilder(Context context) {
            mContext = context;
        }

        /**
         * @param imageRes 图标
         * @param text     文字, also the item's tag
         * @param isClick  whether a tap on the item counts as a choice
         */
        public BottomListSheetBuilder addItem(int imageRes, String text, boolean isClick) {
            mItems.add(new Item(imageRes, text, isClick));
            return this;
        }

        /**
         * 是否显示底部取消按钮
         */
        public BottomListSheetBuilder setIsShowButton(boolean isShowButton) {
            mIsShowButton = isShowButton;
            return this;
        }

        public BottomListSheetBuilder setOnSheetItemClickListener(OnSheetItemClickListener listener) {
            mOnSheetItemClickListener = listener;
            return this;
        }

        /**
         * Each call makes a new dialog from the current items; building twice gives two
         * independent dialogs with the same rows.
         */
        public MyBottomSheet build() {
            final MyBottomSheet dialog = new MyBottomSheet(mContext);
            LinearLayout content = new LinearLayout(mContext);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setBackgroundColor(Color.WHITE);
            // Row height and padding are given in dp and converted to pixels for the screen
            // density. For example, 56 dp becomes 112 px at a density of 2.
            int rowHeight = QMUIDisplayHelper.dp2px(mContext, 56);
            int padding = QMUIDisplayHelper.dp2px(mContext, 16);
            for (int i = 0; i < mItems.size(); i++) {
                final Item item = mItems.get(i);
                // A final copy of i, because the click lambda cannot capture the changing loop
                // variable.
                final int position = i;
                TextView row = createRow(item.text, padding);
                // The icon goes to the left of the text; an imageRes of 0 shows no icon.
                row.setCompoundDrawablesWithIntrinsicBounds(item.imageRes, 0, 0, 0);
                row.setCompoundDrawablePadding(padding);
                row.setOnClickListener(v -> {
                    // The builder's listener field is read when the row is clicked, not when the
                    // dialog is built, so a listener set on the builder later still applies; with
                    // none set the click does nothing.
                    if (mOnSheetItemClickListener != null) {
                        mOnSheetItemClickListener.onClick(dialog, v, position, item.text, item.isClick);
                    }
                });
                content.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, rowHeight));
            }
            if (mIsShowButton) {
                // The cancel row reuses the row style but centres its text, and it closes the
                // dialog without calling the sheet listener.
                TextView cancel = createRow("取消", padding);
                cancel.setGravity(Gravity.CENTER);
                cancel.setOnClickListener(v -> dialog.dismiss());
                content.addView(cancel, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, rowHeight));
            }
            // With no items and no cancel button the dialog still shows, holding an empty list.
            dialog.setContentView(content);
            return dialog;
        }

        private TextView createRow(String text, int padding) {
            TextView row = new TextView(mContext);
            row.setText(text);
            row.setTextColor(Color.parseColor("#333333"));
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(padding, 0, padding, 0);
            return row;
        }
    }

    /**
     * Holds the values of one addItem call; they never change after construction.
     */
    private static class Item {
        final int imageRes;
        final String text;
        final boolean isClick;

        Item(int imageRes, String text, boolean isClick) {
            this.imageRes = imageRes;
            this.text = text;
            this.isClick = isClick;
        }
    }
}
