/*
 * Wires the chat screen's views. The constructor finds every bound id under the source view, casts
 * each to its field type and attaches click listeners that call sendTxtMsg and sendImageMsg. The
 * two clicked views are kept here, so unbind can remove their listeners after nulling the
 * activity's fields. Unbind may run only once.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelRelativeLayout;

import com.classic.common.MultipleStatusView;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.TitleBarView;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  private View tvSendMsgView;

  private View rlSelectPhotoView;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    // The source defaults to the window's decor view, so the content layout must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.recycler_view_chat_record, "field 'mListView'", ListView.class);
    target.mPanelRoot = Utils.findRequiredViewAsType(source, R.id.panel_root, "field 'mPanelRoot'", KPSwitchPanelRelativeLayout.class);
    target.mEtMessageInput = Utils.findRequiredViewAsType(source, R.id.et_message_input, "field 'mEtMessageInput'", EditText.class);
    // The send view is both a field and a click target, so it is looked up once, cast, and kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tv_send_msg, "field 'mTvSendMsg' and method 'sendTxtMsg'");
    target.mTvSendMsg = Utils.castView(view, R.id.tv_send_msg, "field 'mTvSendMsg'", TextView.class);
    tvSendMsgView = view;
    // Debouncing listeners suppress rapid repeated clicks, so one tap sends once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendTxtMsg();
      }
    });
    target.mIvAddSend = Utils.findRequiredViewAsType(source, R.id.iv_add_send, "field 'mIvAddSend'", ImageView.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", MultipleStatusView.class);
    // The photo row has no activity field; only its click is bound, and the view is kept here.
    view = Utils.findRequiredView(source, R.id.rl_select_photo, "method 'sendImageMsg'");
    rlSelectPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendImageMsg();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mListView = null;
    target.mPanelRoot = null;
    target.mEtMessageInput = null;
    target.mTvSendMsg = null;
    target.mIvAddSend = null;
    target.mMultipleStatusView = null;

    // Removing the listeners stops clicks from reaching the unbound activity.
    tvSendMsgView.setOnClickListener(null);
    tvSendMsgView = null;
    rlSelectPhotoView.setOnClickListener(null);
    rlSelectPhotoView = null;
  }
}
