/*
 * Builds the content of a title-and-buttons alert by inflating dialog_alert into this
 * AutoLinearLayout and keeping its title and two button TextViews. The constructor flags choose
 * which buttons show. The text setters return this so they can be chained, and a click listener is
 * attached to each button separately.
 */
package com.alnolio.pitaya.app.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnolio.pitaya.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

public class CommonDialogView extends AutoLinearLayout {

    private TextView mTvTitle;
    private TextView mTvLeft;
    private TextView mTvRight;


    public CommonDialogView(Context context, boolean hideActionBar, boolean requireSingleBtn) {
        super(context);
        LayoutInflater inflater =
                LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.dialog_alert, this);
        // Applies the autolayout library's size adaptation to the inflated views.
        AutoUtils.auto(rootView);

        mTvTitle = (TextView) rootView.findViewById(R.id.tv_dialog_title);
        mTvLeft = (TextView) rootView.findViewById(R.id.tv_dialog_left);
        mTvRight = (TextView) rootView.findViewById(R.id.tv_dialog_right);

        LinearLayout llActionBar = (LinearLayout) rootView.findViewById(R.id.ll_action_bar);
        // hideActionBar wins when both flags are true, removing the button bar and its divider.
        // requireSingleBtn alone keeps only the left button by hiding the right one and the
        // divider between them. With both flags false the layout stays as inflated.
        if (hideActionBar) {
            llActionBar.setVisibility(GONE);
            rootView.findViewById(R.id.v_divider_horizontal).setVisibility(GONE);
        } else if (requireSingleBtn) {
            llActionBar.setVisibility(VISIBLE);
            mTvRight.setVisibility(GONE);
            rootView.findViewById(R.id.v_divider_vertical).setVisibility(GONE);
        }
    }

    /**
     * Returns this, e.g. view.setTitle(t).setLeftText(a).setRightText(b).
     */
    public CommonDialogView setTitle(String title) {
        mTvTitle.setText(title);
        return this;
    }

    public CommonDialogView setLeftText(String text) {
        mTvLeft.setText(text);
        return this;
    }

    public CommonDialogView setRightText(String text) {
        mTvRight.setText(text);
        return this;
    }

    public void setLeftClickListener(View.OnClickListener listener) {
        mTvLeft.setOnClickListener(listener);
    }

    public void setRightClickListener(View.OnClickListener listener) {
        mTvRight.setOnClickListener(listener);
    }

    public void showDialog() {

    }
}
