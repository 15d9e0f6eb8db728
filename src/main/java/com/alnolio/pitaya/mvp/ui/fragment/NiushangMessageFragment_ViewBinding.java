/*
 * Connects the fragment's annotated fields to views in its layout and wires the keyboard icon to
 * showKeyBoard; the constructor finds and casts each view, and unbind clears the same fields and
 * the click listener.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.yasic.bubbleview.BubbleView;
import com.zhy.autolayout.AutoRelativeLayout;

public class NiushangMessageFragment_ViewBinding implements Unbinder {
  private NiushangMessageFragment target;

  private View ivShowKeyboard;

  @UiThread
  public NiushangMessageFragment_ViewBinding(final NiushangMessageFragment target, View source) {
    this.target = target;

    target.mMsgContent = Utils.findRequiredViewAsType(source, R.id.msg_content, "field 'mMsgContent'", RelativeLayout.class);
    // The swipe layout and the recycler view are looked up optionally and stay null when the
    // layout lacks them, while every other lookup throws if its id is missing or the view has the
    // wrong type.
    target.mRefreshLayout = Utils.findOptionalViewAsType(source, R.id.swipe_refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mChatRecyclerView = Utils.findOptionalViewAsType(source, R.id.recycler_view_message, "field 'mChatRecyclerView'", RecyclerView.class);
    target.mRlCourseReview = Utils.findRequiredViewAsType(source, R.id.rl_course_review, "field 'mRlCourseReview'", AutoRelativeLayout.class);
    target.mTopLL = Utils.findRequiredViewAsType(source, R.id.top_ll, "field 'mTopLL'", LinearLayout.class);
    target.mGifView = Utils.findRequiredViewAsType(source, R.id.gif_color, "field 'mGifView'", BubbleView.class);
    target.mGifPraise = Utils.findRequiredViewAsType(source, R.id.gif_praise, "field 'mGifPraise'", BubbleView.class);
    target.mTvPraise = Utils.findRequiredViewAsType(source, R.id.tv_praise, "field 'mTvPraise'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_show_keyboard, "method 'showKeyBoard'");
    ivShowKeyboard = view;
    // The debouncing listener drops clicks that follow too closely after an earlier one, so a
    // quick double tap posts a single keyboard request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showKeyBoard(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NiushangMessageFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMsgContent = null;
    target.mRefreshLayout = null;
    target.mChatRecyclerView = null;
    target.mRlCourseReview = null;
    target.mTopLL = null;
    target.mGifView = null;
    target.mGifPraise = null;
    target.mTvPraise = null;

    // Removing the listener also drops its reference to the fragment.
    ivShowKeyboard.setOnClickListener(null);
    ivShowKeyboard = null;
  }
}
