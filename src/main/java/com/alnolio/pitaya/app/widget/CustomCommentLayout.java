/*
 * Builds a comment input bar: an inflated layout with a text box capped at 300 characters, a live
 * count, and a submit button that hands the trimmed text to a SubmitListener. A global layout
 * listener compares the content view's height with the window's visible frame to decide whether
 * the soft keyboard is open. It then shows or hides the bar, tells a KeyBoardListener, and sets
 * the bar's bottom margin so it sits above the keyboard. Construction inflates and wires the views
 * first, then posts registration of that listener.
 */
package com.alnolio.pitaya.app.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnolio.data.support.DefaultTextWatcher;
import com.alnolio.pitaya.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

public class CustomCommentLayout extends AutoLinearLayout {
    private Context mContext;

    private SubmitListener mSubmitListener;
    private KeyBoardListener mKeyBoardListener;
    /**
     * When true, the bar stays GONE even while the keyboard is shown; setNeed sets it.
     */
    private boolean mIsNeed;
    private ViewHolder mViewHolder;
    /**
     * Set only by the runnable posted in addGlogalChangeListener, and kept so that attach and
     * detach add and remove the same listener.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener;

    public void setNeed(boolean isNeed) {
        mIsNeed = isNeed;
    }

    public CustomCommentLayout(Context context) {
        super(context);
        mContext = context;
        onCreate();
    }

    public CustomCommentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        onCreate();
    }

    public CustomCommentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        onCreate();
    }

    private void onCreate() {
        // initView must run first, because addListener reads mViewHolder, which initView creates.
        initView();
        addListener();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The field is null until the posted runnable has run; once it is set, this re-adds the
        // listener that onDetachedFromWindow removed.
        if (mGlobalLayoutListener != null) {
            getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mGlobalLayoutListener != null) {
            getViewTreeObserver().removeGlobalOnLayoutListener(mGlobalLayoutListener);
        }
        super.onDetachedFromWindow();
    }

    private void addListener() {
        mViewHolder.mEtMessageInput2.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                if (length > 0) {
                    // Submit is clickable only when there is at least one character; the click
                    // handler still rejects text that is only whitespace.
                    mViewHolder.mSubmit.setBackgroundResource(R.drawable.shape_rectangle_orange);
                    mViewHolder.mSubmit.setClickable(true);
                } else {
                    mViewHolder.mSubmit.setBackgroundResource(R.drawable.shape_rectangle_orange_transparent);
                    mViewHolder.mSubmit.setClickable(false);
                }
                // Cutting the text to 300 with setText fires this watcher again with the shorter
                // text, which skips this branch and updates the count. For example, pasting up to
                // 305 characters with the cursor at 305 leaves 300 characters and the cursor at
                // 300; a cursor at 10 stays at 10.
                if (length > 300) {
                    int selectionEnd = Selection.getSelectionEnd(s);
                    mViewHolder.mEtMessageInput2.setText(s.toString().substring(0, 300));
                    Editable text = mViewHolder.mEtMessageInput2.getText();
                    int i = selectionEnd > text.length() ? text.length() : selectionEnd;
                    Selection.setSelection(text, i);
                }
                mViewHolder.mLeftWordTv.setText(mViewHolder.mEtMessageInput2.getText().toString().length() + "/300");
            }
        });
        addGlogalChangeListener();
    }

    private void addGlogalChangeListener() {
        final CustomCommentLayout rootView = this;

        rootView.post(() -> {
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener =
                    () -> {
                        // The listener assumes mContext is an Activity and that the bar's layout
                        // params are AutoFrameLayout.LayoutParams; if either is not so, the cast
                        // fails.
                        FrameLayout content = ((Activity) mContext).getWindow().getDecorView().findViewById(android.R.id.content);
                        View mChildOfContent = content.getChildAt(0);
                        AutoFrameLayout.LayoutParams frameLayoutParams = (AutoFrameLayout.LayoutParams) rootView.getLayoutParams();
                        // The full height of the content view's first child, compared below with
                        // the height of the visible window frame.
                        int usableDiff = mChildOfContent.getHeight();
                        Rect r = new Rect();
                        if (Build.VERSION.SDK_INT >= 3) {
                            mChildOfContent.getWindowVisibleDisplayFrame(r);
                        }
                        dealKeyListener(usableDiff, r);
                        //移除下面这个白块
                        frameLayoutParams.bottomMargin = usableDiff - (r.bottom - r.top) - r.top;
                        rootView.setLayoutParams(frameLayoutParams);
                    });
        });
    }

    private void dealKeyListener(int usableDiff, Rect r) {
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        float density = dm.density;
        // The hidden height is converted to dp and compared with 200. For example, at density 3, a
        // child height of 2000 and a visible height of 1100 leave 900 px, which is 300 dp, so the
        // keyboard counts as shown; a visible height of 1940 gives 20 dp, so it counts as hidden.
        boolean heightDifference = (usableDiff - (r.bottom - r.top)) / density > 200;

        if (heightDifference) {
            if (mKeyBoardListener != null) {
                mKeyBoardListener.onShow();
            }
            if (!mIsNeed) {
                setVisibility(VISIBLE);
            } else {
                setVisibility(GONE);
            }
        } else {
            if (mKeyBoardListener != null) {
                mKeyBoardListener.onHide();
            }
            setVisibility(GONE);
        }
    }

    private void initView() {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_custom_comment, this);
        mViewHolder = new ViewHolder(inflate);
        mViewHolder.mSubmit.setOnClickListener(v -> {
            // Blank or whitespace-only input is ignored, and the bar does not change.
            if (TextUtils.isEmpty(mViewHolder.mEtMessageInput2.getText().toString().trim())) {
                return;
            }
            setVisibility(GONE);
            hideKeyBoard();
            if (mSubmitListener != null) {
                mSubmitListener.onSubmit(mViewHolder.mEtMessageInput2.getText().toString().trim());
                // The box is cleared only when a listener has received the text; without a
                // listener the text stays.
                mViewHolder.mEtMessageInput2.setText("");
            }
        });
    }

    public void openKeyBoard() {
        mViewHolder.mEtMessageInput2.requestFocus();
        InputMethodManager imm = (InputMethodManager)mViewHolder.mEtMessageInput2.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mViewHolder.mEtMessageInput2, 0);
    }

    public void hideKeyBoard() {
        ((InputMethodManager) mViewHolder.mEtMessageInput2.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                mViewHolder.mEtMessageInput2.getWindowToken(), 0);
    }

    public void setSubmitListener(SubmitListener submitListener) {
        this.mSubmitListener = submitListener;
    }

    public void setKeyBoardListener(KeyBoardListener keyBoardListener){
        this.mKeyBoardListener = keyBoardListener;
    }

    /**
     * Holds the four views of the inflated layout; ButterKnife fills these fields through the
     * ViewBinding class.
     */
    static class ViewHolder {
        @BindView(R.id.et_message_input2)
        EditText mEtMessageInput2;
        @BindView(R.id.left_word_tv)
        TextView mLeftWordTv;
        @BindView(R.id.submit)
        TextView mSubmit;
        @BindView(R.id.comment_count_ll)
        AutoLinearLayout mCommentCountLl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface SubmitListener {
        void onSubmit(String content);
    }

    public interface KeyBoardListener{
        void onShow();
        void onHide();
    }

}
