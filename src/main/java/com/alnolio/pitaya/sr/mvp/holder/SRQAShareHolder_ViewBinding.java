/*
 * Binds an SRQAShareHolder to its layout. The constructor looks up nine views by id and stores
 * them in the holder's fields. It then gives five more views a click listener that passes the
 * clicked view to the holder's OnItemClick. The binding keeps its own references to those five
 * views so that unbind can detach their listeners. Build it on the UI thread once the layout
 * exists, and call unbind only once; afterwards the holder's view fields are null.
 */
package com.alnolio.pitaya.sr.mvp.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class SRQAShareHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private SRQAShareHolder target;

  /**
   * These five clickable views are kept only so unbind can remove their listeners; the holder has
   * no field for them.
   */
  private View llWx;

  private View llWxCircle;

  private View tvCancel;

  private View llCopyLink;

  private View llSaveGallery;

  @UiThread
  public SRQAShareHolder_ViewBinding(final SRQAShareHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing from source
    // or the view has another type. A layout change therefore fails here, not later with a null
    // pointer.
    target.tvAskName = Utils.findRequiredViewAsType(source, R.id.tv_ask_name, "field 'tvAskName'", TextView.class);
    target.tvAskTitle = Utils.findRequiredViewAsType(source, R.id.tv_ask_title, "field 'tvAskTitle'", TextView.class);
    target.tvAnswerName = Utils.findRequiredViewAsType(source, R.id.tv_answer_name, "field 'tvAnswerName'", TextView.class);
    // The tv_teacher_title view fills tvAnswerPosition, so the id and the field names differ;
    // renaming either one must keep this pairing.
    target.tvAnswerPosition = Utils.findRequiredViewAsType(source, R.id.tv_teacher_title, "field 'tvAnswerPosition'", TextView.class);
    target.tvAnswerContent = Utils.findRequiredViewAsType(source, R.id.tv_answer_content, "field 'tvAnswerContent'", TextView.class);
    target.ivAskAvatar = Utils.findRequiredViewAsType(source, R.id.iv_ask_avatar, "field 'ivAskAvatar'", ImageView.class);
    target.ivAnswerAvatar = Utils.findRequiredViewAsType(source, R.id.iv_answer_avatar, "field 'ivAnswerAvatar'", ImageView.class);
    target.ivQRcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQRcode'", ImageView.class);
    target.llShareLayout = Utils.findRequiredViewAsType(source, R.id.ll_share_layout, "field 'llShareLayout'", ViewGroup.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_wx, "method 'OnItemClick'");
    llWx = view;
    // A debounced listener ignores further debounced clicks until the main thread runs the
    // re-enable step it posts after a click. A quick double tap therefore reaches OnItemClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wx_circle, "method 'OnItemClick'");
    llWxCircle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'OnItemClick'");
    tvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_copy_link, "method 'OnItemClick'");
    llCopyLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save_gallery, "method 'OnItemClick'");
    llSaveGallery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SRQAShareHolder target = this.target;
    // A second unbind finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAskName = null;
    target.tvAskTitle = null;
    target.tvAnswerName = null;
    target.tvAnswerPosition = null;
    target.tvAnswerContent = null;
    target.ivAskAvatar = null;
    target.ivAnswerAvatar = null;
    target.ivQRcode = null;
    target.llShareLayout = null;

    // Clearing each listener drops the reference to the holder captured by its anonymous class, so
    // the views no longer keep the holder reachable.
    llWx.setOnClickListener(null);
    llWx = null;
    llWxCircle.setOnClickListener(null);
    llWxCircle = null;
    tvCancel.setOnClickListener(null);
    tvCancel = null;
    llCopyLink.setOnClickListener(null);
    llCopyLink = null;
    llSaveGallery.setOnClickListener(null);
    llSaveGallery = null;
  }
}
