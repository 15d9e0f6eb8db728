/*
 * Looks up BroadcastMessageFragment's views inside a source view through Butterknife's Utils and
 * stores them in the fragment's fields. It also wires two click targets to the fragment's
 * onSendMessage through debouncing listeners. The constructor does all lookup and wiring at once.
 * unbind reverses it by nulling the fragment's fields and detaching both listeners, and it works
 * once per binding because a second call throws IllegalStateException.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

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

public class BroadcastMessageFragment_ViewBinding implements Unbinder {
  private BroadcastMessageFragment target;

  /**
   * Kept so that unbind can detach the listener set on the ll_send view; view7f0a0346 plays the
   * same role for iv_praise_icon.
   */
  private View view7f0a0499;

  private View view7f0a0346;

  @UiThread
  public BroadcastMessageFragment_ViewBinding(final BroadcastMessageFragment target, View source) {
    this.target = target;

    View view;
    // The refresh layout and the recycler view use the optional lookup, so these two fields stay
    // null when the layout lacks those ids. Every required lookup below throws if its id is
    // missing.
    target.mRefreshLayout = Utils.findOptionalViewAsType(source, R.id.swipe_refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mChatRecyclerView = Utils.findOptionalViewAsType(source, R.id.recycler_view_message, "field 'mChatRecyclerView'", RecyclerView.class);
    target.mTopLL = Utils.findRequiredViewAsType(source, R.id.top_ll, "field 'mTopLL'", LinearLayout.class);
    target.mGifView = Utils.findRequiredViewAsType(source, R.id.gif_color, "field 'mGifView'", BubbleView.class);
    target.mGifPraise = Utils.findRequiredViewAsType(source, R.id.gif_praise, "field 'mGifPraise'", BubbleView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.llPraise = Utils.findRequiredViewAsType(source, R.id.ll_praise, "field 'llPraise'", LinearLayout.class);
    target.mBottomReplyLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_reply, "field 'mBottomReplyLayout'", LinearLayout.class);
    target.mBottomReplyPraise = Utils.findRequiredViewAsType(source, R.id.ll_bottom_praise, "field 'mBottomReplyPraise'", AutoRelativeLayout.class);
    // ll_send is looked up once as a plain View, so the same object serves both the llSend field
    // and the click listener. The description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.ll_send, "field 'llSend' and method 'onSendMessage'");
    target.llSend = Utils.castView(view, R.id.ll_send, "field 'llSend'", LinearLayout.class);
    view7f0a0499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSendMessage(clickedView);
      }
    });
    // The praise icon gets a click handler but no field, and it routes to the same onSendMessage.
    // The clicked view is forwarded, and its id differs between the two sources.
    view = Utils.findRequiredView(source, R.id.iv_praise_icon, "method 'onSendMessage'");
    view7f0a0346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSendMessage(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BroadcastMessageFragment target = this.target;
    // Nulling target before clearing anything makes a repeated unbind fail here instead of
    // touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mChatRecyclerView = null;
    target.mTopLL = null;
    target.mGifView = null;
    target.mGifPraise = null;
    target.mEtContent = null;
    target.llPraise = null;
    target.mBottomReplyLayout = null;
    target.mBottomReplyPraise = null;
    target.llSend = null;

    view7f0a0499.setOnClickListener(null);
    view7f0a0499 = null;
    view7f0a0346.setOnClickListener(null);
    view7f0a0346 = null;
  }
}
