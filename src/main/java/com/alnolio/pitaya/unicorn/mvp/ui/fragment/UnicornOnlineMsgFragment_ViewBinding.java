/*
 * Binds the views of an inflated UnicornOnlineMsgFragment layout onto the fragment's fields and
 * wires click handling, then later clears both. The constructor looks up each id under source and
 * assigns the result to target. Two ids route their clicks to target.onSendMessage through
 * DebouncingOnClickListener. Those clicked views are also kept in this binding's own fields so
 * unbind can detach their listeners. Call unbind once, after construction; a second call throws.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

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

public class UnicornOnlineMsgFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind nulls it, so a null value means the bindings are already
   * cleared.
   */
  private UnicornOnlineMsgFragment target;

  private View view2131296951;

  private View view2131296782;

  @UiThread
  public UnicornOnlineMsgFragment_ViewBinding(final UnicornOnlineMsgFragment target, View source) {
    this.target = target;

    View view;
    // These two lookups are optional: if the layout lacks either id the field is left null, so the
    // fragment must null-check mRefreshLayout and mChatRecyclerView. The required lookups that
    // follow throw if the id is missing or the view has another type.
    target.mRefreshLayout = Utils.findOptionalViewAsType(source, R.id.swipe_refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mChatRecyclerView = Utils.findOptionalViewAsType(source, R.id.recycler_view_message, "field 'mChatRecyclerView'", RecyclerView.class);
    target.mTopLL = Utils.findRequiredViewAsType(source, R.id.top_ll, "field 'mTopLL'", LinearLayout.class);
    target.mGifView = Utils.findRequiredViewAsType(source, R.id.gif_color, "field 'mGifView'", BubbleView.class);
    target.mGifPraise = Utils.findRequiredViewAsType(source, R.id.gif_praise, "field 'mGifPraise'", BubbleView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.llPraise = Utils.findRequiredViewAsType(source, R.id.ll_praise, "field 'llPraise'", LinearLayout.class);
    target.mBottomReplyLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_reply, "field 'mBottomReplyLayout'", LinearLayout.class);
    target.mBottomReplyPraise = Utils.findRequiredViewAsType(source, R.id.ll_bottom_praise, "field 'mBottomReplyPraise'", AutoRelativeLayout.class);
    // The send view is both the llSend field and a click source; the description string names both
    // so a lookup failure reports which binding needed it.
    view = Utils.findRequiredView(source, R.id.ll_send, "field 'llSend' and method 'onSendMessage'");
    target.llSend = Utils.castView(view, R.id.ll_send, "field 'llSend'", LinearLayout.class);
    view2131296951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSendMessage(clickedView);
      }
    });
    // The praise icon is stored only in this binding, not on the fragment, and it calls the same
    // handler as send, so onSendMessage must tell the two apart by clickedView.
    view = Utils.findRequiredView(source, R.id.iv_praise_icon, "method 'onSendMessage'");
    view2131296782 = view;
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
    UnicornOnlineMsgFragment target = this.target;
    // Stops a second unbind, which would otherwise dereference the already-nulled click views
    // below.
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

    // Removing the listeners matters because each anonymous listener captures target, so a view
    // that outlives the fragment would otherwise keep the fragment reachable.
    view2131296951.setOnClickListener(null);
    view2131296951 = null;
    view2131296782.setOnClickListener(null);
    view2131296782 = null;
  }
}
