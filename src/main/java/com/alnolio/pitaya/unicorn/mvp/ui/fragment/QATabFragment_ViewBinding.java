/*
 * Connects a QATabFragment to its inflated view. The constructor looks up four views by id into
 * the fragment's fields and sends clicks on the add-question row to OnViewClick; unbind undoes all
 * of this. The required lookups throw if an id is absent, so both the ordinary and the library
 * layouts must contain all five ids.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class QATabFragment_ViewBinding implements Unbinder {
  private QATabFragment target;

  /**
   * Kept so unbind can detach the click listener from this view.
   */
  private View llAddQuestionView;

  @UiThread
  public QATabFragment_ViewBinding(QATabFragment target, View source) {
    this.target = target;

    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    target.mStatusView2 = Utils.findRequiredViewAsType(source, R.id.status_view2, "field 'mStatusView2'", MultipleStatusView.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_content, "field 'mViewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_add_question, "method 'OnViewClick'");
    llAddQuestionView = view;
    // The debouncing listener filters rapid repeat taps before they reach OnViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnViewClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QATabFragment target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call hits the check above.
    this.target = null;

    target.mStatusView = null;
    target.mStatusView2 = null;
    target.mMagicIndicator = null;
    target.mViewPager = null;

    // Removing the listener stops the view from holding a reference to the fragment.
    llAddQuestionView.setOnClickListener(null);
    llAddQuestionView = null;
  }
}
