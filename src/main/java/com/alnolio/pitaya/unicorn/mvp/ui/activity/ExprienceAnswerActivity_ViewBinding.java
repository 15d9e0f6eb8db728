/*
 * Binds an ExprienceAnswerActivity's views to its fields and wires its clickable views to onClick
 * through ButterKnife. The constructor finds thirteen views by id in the source tree and casts
 * each one to its field's type. Four of them, the preview-page, later-page and publish text views
 * and the question icon, also get debounced listeners that forward to the activity's onClick.
 * Those four views are kept here for unbind, which nulls every bound field, detaches the four
 * listeners and may run only once.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import unicorn.wmzx.com.unicornlib.audio.AudioRecordButton;
import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class ExprienceAnswerActivity_ViewBinding implements Unbinder {
  private ExprienceAnswerActivity target;

  /**
   * The clickable views are held apart from the activity's fields so that unbind can still reach
   * them to remove the listeners after those fields are nulled.
   */
  private View previewPageView;

  private View laterPageView;

  private View publishView;

  private View questionIconView;

  @UiThread
  public ExprienceAnswerActivity_ViewBinding(ExprienceAnswerActivity target) {
    // The window's decor view is the search root, so the content view must already be set, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExprienceAnswerActivity_ViewBinding(final ExprienceAnswerActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", MyTopBarView.class);
    target.mBottomTool = Utils.findRequiredViewAsType(source, R.id.rl_bottom_tool, "field 'mBottomTool'", ViewGroup.class);
    target.mAudioRecordButton = Utils.findRequiredViewAsType(source, R.id.iv_record, "field 'mAudioRecordButton'", AudioRecordButton.class);
    target.mTextAnswerLayout = Utils.findRequiredViewAsType(source, R.id.layout_text_answer, "field 'mTextAnswerLayout'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    // The view is looked up once as a plain View, so the same instance feeds both the typed field
    // and the listener; castView throws if the view at this id is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_preview_page, "field 'mPreviewPage' and method 'onClick'");
    target.mPreviewPage = Utils.castView(view, R.id.tv_preview_page, "field 'mPreviewPage'", TextView.class);
    previewPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity gets the clicked view itself, so one onClick method serves all four
        // clickable views.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_later_page, "field 'mLaterPage' and method 'onClick'");
    target.mLaterPage = Utils.castView(view, R.id.tv_later_page, "field 'mLaterPage'", TextView.class);
    laterPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'mPublish' and method 'onClick'");
    target.mPublish = Utils.castView(view, R.id.tv_publish, "field 'mPublish'", TextView.class);
    publishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain field bindings like this one have no listener, so unbind only needs to null them.
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEditText'", EditText.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.ll_title_layout, "field 'mTitleLayout'", ViewGroup.class);
    target.mTitleEditText = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mTitleEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_question, "field 'mQuestionIcon' and method 'onClick'");
    target.mQuestionIcon = Utils.castView(view, R.id.iv_question, "field 'mQuestionIcon'", ImageView.class);
    questionIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExprienceAnswerActivity target = this.target;
    // A second unbind throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the activity object lives on, and any
    // code that reads these fields after unbind sees null.
    target.mTopBar = null;
    target.mBottomTool = null;
    target.mAudioRecordButton = null;
    target.mTextAnswerLayout = null;
    target.mRecyclerView = null;
    target.mPreviewPage = null;
    target.mLaterPage = null;
    target.mPublish = null;
    target.mStatusView = null;
    target.mEditText = null;
    target.mTitleLayout = null;
    target.mTitleEditText = null;
    target.mQuestionIcon = null;

    // Removing each listener drops the anonymous class that holds the activity, and after that the
    // stored view is released as well.
    previewPageView.setOnClickListener(null);
    previewPageView = null;
    laterPageView.setOnClickListener(null);
    laterPageView = null;
    publishView.setOnClickListener(null);
    publishView = null;
    questionIconView.setOnClickListener(null);
    questionIconView = null;
  }
}
