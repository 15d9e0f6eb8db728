/*
 * Adds long-press text selection to one TextView. The touch listener records the last touch point,
 * a long press selects the single character under it, and two handle popups plus an action popup
 * are shown. Dragging a handle maps its screen position back to a text offset and rewrites the
 * shared SelectionInfo and one BackgroundColorSpan, swapping the handles' roles when they cross. A
 * click clears an existing selection; scrolling hides the popups, and setScrollY brings them back
 * after a short delay. The action popup reports the chosen action with the selected text and its
 * offsets.
 */
package com.alnolio.pitaya.app.widget.selectableTextHelper;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.text.Layout;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 文字选择: 长按 TextView 选中一个字, 两个手柄可以拖动调整选中范围,
 * 选中内容上方弹出 "复制 / 划重点 / 记笔记" 操作栏, 结果通过 OperateListener 回调。
 * 没有选中内容时单击文字回调 SelectableTextTouchListener.touch(x, y)(TextView 内坐标)。
 */
public class SelectableTextHelper {

    /**
     * 选中内容后回调的操作
     */
    public interface OperateListener {
        void onCopy(String text, int start, int end);

        void onEmphases(String text, int start, int end);

        void onNote(String text, int start, int end);
    }

    /**
     * 没有选中内容时单击文字
     */
    public interface SelectableTextTouchListener {
        void touch(int x, int y);
    }

    /**
     * Delay in milliseconds before the popups reappear after setScrollY; each further call inside
     * this window restarts it.
     */
    private static final int DEFAULT_SHOW_DURATION = 100;

    private final Context mContext;
    private final TextView mTextView;
    private final int mSelectedColor;
    private final int mCursorHandleColor;
    private final int mCursorHandleSize;

    /**
     * Shared by the helper, both handles and the action popup. mStart and mEnd are character
     * offsets with mStart <= mEnd after every selectText, and mSelectionContent is the text
     * between them, or null once cleared.
     */
    private final SelectionInfo mSelectionInfo = new SelectionInfo();
    private CursorHandle mStartHandle;
    private CursorHandle mEndHandle;
    private OperateWindow mOperateWindow;
    /**
     * One span object is reused: resetSelectionSpan detaches it so a drag can place it again,
     * while resetSelectionInfo detaches and drops it, so the next selection creates a new one.
     */
    private BackgroundColorSpan mSpan;

    private OnSelectListener mSelectListener;
    private OperateListener mOperateListener;
    private SelectableTextTouchListener mTouchListener;

    /**
     * Coordinates of the latest touch event in TextView coordinates; the long-click and click
     * handlers read them because those callbacks carry no position.
     */
    private int mTouchX;
    private int mTouchY;
    /**
     * 屏幕上方被标签栏遮住的高度, 操作栏不能显示在这个高度以上
     */
    private int mThresHold;
    /**
     * 是否有选中内容
     */
    private boolean mHasSelection;
    /**
     * 滚动时临时隐藏了弹窗
     */
    private boolean mHiddenWhenScroll;

    /**
     * mHasSelection is re-checked because the selection may have been cleared during the delay, in
     * which case nothing is shown.
     */
    private final Runnable mShowSelectViewRunnable = new Runnable() {
        @Override
        public void run() {
            if (mHasSelection) {
                showOperateWindow();
                showCursorHandle(mStartHandle);
                showCursorHandle(mEndHandle);
            }
        }
    };

    public static class Builder {
        private final TextView mTextView;
        private int mCursorHandleColor = 0xFF1379D6;
        private int mSelectedColor = 0xFFAFE1F4;
        /**
         * The size stays in dp here and is converted to pixels once, in the helper constructor.
         */
        private float mCursorHandleSizeInDp = 24;

        public Builder(TextView textView) {
            mTextView = textView;
        }

        public Builder setCursorHandleColor(int cursorHandleColor) {
            mCursorHandleColor = cursorHandleColor;
            return this;
        }

        public Builder setCursorHandleSizeInDp(float cursorHandleSizeInDp) {
            mCursorHandleSizeInDp = cursorHandleSizeInDp;
            return this;
        }

        public Builder setSelectedColor(int selectedBgColor) {
            mSelectedColor = selectedBgColor;
            return this;
        }

        public SelectableTextHelper build() {
            return new SelectableTextHelper(this);
        }
    }

    private SelectableTextHelper(Builder builder) {
        mTextView = builder.mTextView;
        mContext = mTextView.getContext();
        mSelectedColor = builder.mSelectedColor;
        mCursorHandleColor = builder.mCursorHandleColor;
        mCursorHandleSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                builder.mCursorHandleSizeInDp, mContext.getResources().getDisplayMetrics());
        init();
    }

    private void init() {
        // Returning false leaves the event to the TextView, so its normal click and long-click
        // detection still fires the two listeners below.
        mTextView.setOnTouchListener((v, event) -> {
            mTouchX = (int) event.getX();
            mTouchY = (int) event.getY();
            return false;
        });
        // Returning true consumes the long press, so the click listener does not also run when the
        // finger lifts.
        mTextView.setOnLongClickListener(v -> {
            showSelectView(mTouchX, mTouchY);
            return true;
        });
        mTextView.setOnClickListener(v -> {
            if (mHasSelection) {
                resetSelectionInfo();
                hideSelectView();
            } else if (mTouchListener != null) {
                mTouchListener.touch(mTouchX, mTouchY);
            }
        });
        // 滚动时隐藏弹窗, 滚动停止后 setScrollY 重新显示
        mTextView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // The flag makes only the first scroll tick hide the popups; setScrollY or
                // resetSelectionInfo clears it again.
                if (mHasSelection && !mHiddenWhenScroll) {
                    mHiddenWhenScroll = true;
                    hideSelectView();
                }
            }
        });
        // The action popup is built once and reused, while the handles are created lazily on the
        // first long press.
        mOperateWindow = new OperateWindow();
    }

    public void setSelectListener(OnSelectListener selectListener) {
        mSelectListener = selectListener;
    }

    public void setOperateListener(OperateListener operateListener) {
        mOperateListener = operateListener;
    }

    public void setSelectableTextTouchListener(SelectableTextTouchListener touchListener) {
        mTouchListener = touchListener;
    }

    /**
     * 屏幕上方被遮住的高度(如固定的标签栏)
     */
    public void setThresHold(int thresHold) {
        mThresHold = thresHold;
    }

    /**
     * 外层滚动停止时调用, 有选中内容时在新的位置重新显示弹窗
     */
    public void setScrollY(int scrollY) {
        if (mHasSelection) {
            mHiddenWhenScroll = false;
            // Removing the pending runnable first means a burst of calls shows the popups once,
            // 100 ms after the last call.
            mTextView.removeCallbacks(mShowSelectViewRunnable);
            mTextView.postDelayed(mShowSelectViewRunnable, DEFAULT_SHOW_DURATION);
        }
    }

    /**
     * hide 为 true 时取消选择并隐藏所有弹窗(如切换到其他页面)
     */
    public void HidePopWindow(boolean hide) {
        if (hide) {
            resetSelectionInfo();
            hideSelectView();
        }
    }

    private void showSelectView(int x, int y) {
        // Any earlier selection is hidden and cleared first, so a second long press replaces it
        // instead of extending it.
        hideSelectView();
        resetSelectionInfo();
        CharSequence text = mTextView.getText();
        int startOffset = TextLayoutUtil.getPreciseOffset(mTextView, x, y);
        // A touch before layout (-1) or past the end of the text selects nothing and leaves the
        // popups hidden.
        if (startOffset < 0 || startOffset >= text.length()) {
            return;
        }
        // Spans can only be set on a Spannable buffer, so the text is set again as SPANNABLE;
        // otherwise selectText would return without marking a selection.
        if (!(text instanceof Spannable)) {
            mTextView.setText(text, TextView.BufferType.SPANNABLE);
        }
        if (mStartHandle == null) {
            mStartHandle = new CursorHandle(mContext, true);
        }
        if (mEndHandle == null) {
            mEndHandle = new CursorHandle(mContext, false);
        }
        // 上一次拖动时两个手柄可能互换过
        mStartHandle.isLeft = true;
        mEndHandle.isLeft = false;
        // Redraw is needed because onDraw picks the square corner from isLeft.
        mStartHandle.invalidate();
        mEndHandle.invalidate();
        // The first selection covers exactly the pressed character, e.g. offset 7 gives [7, 8).
        selectText(startOffset, startOffset + 1);
        showCursorHandle(mStartHandle);
        showCursorHandle(mEndHandle);
        showOperateWindow();
    }

    /**
     * -1 for either argument keeps that end of the current selection; ends that arrive out of
     * order are swapped, so the span always runs forward.
     */
    private void selectText(int startPos, int endPos) {
        if (startPos != -1) {
            mSelectionInfo.mStart = startPos;
        }
        if (endPos != -1) {
            mSelectionInfo.mEnd = endPos;
        }
        if (mSelectionInfo.mStart > mSelectionInfo.mEnd) {
            int temp = mSelectionInfo.mStart;
            mSelectionInfo.mStart = mSelectionInfo.mEnd;
            mSelectionInfo.mEnd = temp;
        }
        CharSequence text = mTextView.getText();
        if (!(text instanceof Spannable)) {
            return;
        }
        Spannable spannable = (Spannable) text;
        if (mSpan == null) {
            mSpan = new BackgroundColorSpan(mSelectedColor);
        }
        // The content is kept as a String snapshot, so onOperate still has it after the span is
        // removed.
        mSelectionInfo.mSelectionContent = text.subSequence(mSelectionInfo.mStart, mSelectionInfo.mEnd).toString();
        spannable.setSpan(mSpan, mSelectionInfo.mStart, mSelectionInfo.mEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mHasSelection = true;
        if (mSelectListener != null) {
            mSelectListener.onTextSelected(mSelectionInfo.mSelectionContent);
        }
    }

    /**
     * Both selection flags are cleared here too, so scroll events and setScrollY do nothing until
     * a new selection exists.
     */
    private void resetSelectionInfo() {
        mSelectionInfo.mSelectionContent = null;
        CharSequence text = mTextView.getText();
        if (mSpan != null && text instanceof Spannable) {
            ((Spannable) text).removeSpan(mSpan);
            mSpan = null;
        }
        mHasSelection = false;
        mHiddenWhenScroll = false;
    }

    private void hideSelectView() {
        if (mStartHandle != null) {
            mStartHandle.dismiss();
        }
        if (mEndHandle != null) {
            mEndHandle.dismiss();
        }
        if (mOperateWindow != null) {
            mOperateWindow.dismiss();
        }
    }

    private void showCursorHandle(CursorHandle cursorHandle) {
        if (cursorHandle == null) {
            return;
        }
        Layout layout = mTextView.getLayout();
        if (layout == null) {
            return;
        }
        int offset = cursorHandle.isLeft ? mSelectionInfo.mStart : mSelectionInfo.mEnd;
        int line = cursorHandle.isLeft ? layout.getLineForOffset(offset)
                : layout.getLineForOffset(Math.max(offset - 1, 0));
        cursorHandle.show((int) layout.getPrimaryHorizontal(offset), layout.getLineBottom(line));
    }

    private void showOperateWindow() {
        mOperateWindow.show();
    }

    private void onOperate(int which) {
        // Text and offsets are read before resetSelectionInfo nulls the content; null content
        // means there is no selection, and nothing happens.
        String text = mSelectionInfo.mSelectionContent;
        int start = mSelectionInfo.mStart;
        int end = mSelectionInfo.mEnd;
        if (text == null) {
            return;
        }
        // The clipboard is written before the callback and even when no listener is set.
        if (which == OperateWindow.COPY) {
            ClipboardManager clip = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clip != null) {
                clip.setPrimaryClip(ClipData.newPlainText(text, text));
            }
        }
        resetSelectionInfo();
        hideSelectView();
        if (mOperateListener == null) {
            return;
        }
        if (which == OperateWindow.COPY) {
            mOperateListener.onCopy(text, start, end);
        } else if (which == OperateWindow.EMPHASES) {
            mOperateListener.onEmphases(text, start, end);
        } else {
            mOperateListener.onNote(text, start, end);
        }
    }

    /**
     * 选中内容上方的操作栏
     */
    private class OperateWindow {
        static final int COPY = 0;
        static final int EMPHASES = 1;
        static final int NOTE = 2;

        private final PopupWindow mWindow;
        private final int mWidth;
        private final int mHeight;

        OperateWindow() {
            LinearLayout layout = new LinearLayout(mContext);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.setBackgroundColor(0xE6333333);
            layout.addView(createButton("复制", COPY));
            layout.addView(createButton("划重点", EMPHASES));
            layout.addView(createButton("记笔记", NOTE));
            // The bar is measured once with unspecified specs so show() knows its width and height
            // for placement before it is ever displayed; the size stays fixed afterwards.
            layout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            mWidth = layout.getMeasuredWidth();
            mHeight = layout.getMeasuredHeight();
            // The false argument makes the popup non-focusable, so it does not take focus from the
            // window below.
            mWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, false);
            // With clipping off, showAtLocation keeps the computed coordinates even near the
            // screen edges.
            mWindow.setClippingEnabled(false);
        }

        private TextView createButton(String text, final int which) {
            TextView button = new TextView(mContext);
            button.setText(text);
            button.setTextColor(Color.WHITE);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            int padH = dp(12);
            int padV = dp(8);
            button.setPadding(padH, padV, padH, padV);
            button.setGravity(Gravity.CENTER);
            button.setOnClickListener(v -> onOperate(which));
            return button;
        }

        void show() {
            Layout layout = mTextView.getLayout();
            if (layout == null) {
                return;
            }
            int[] location = new int[2];
            mTextView.getLocationInWindow(location);
            int startX = (int) layout.getPrimaryHorizontal(mSelectionInfo.mStart) + mTextView.getTotalPaddingLeft();
            // The bar is shifted left of the start x by (mWidth - handle size) / 2; e.g. a start
            // at 200 with a 240 px bar and a 48 px handle gives 200 - 96 = 104. The result is then
            // clamped into [0, screenWidth - mWidth].
            int posX = startX + location[0] - (mWidth - mCursorHandleSize) / 2;
            int screenWidth = TextLayoutUtil.getScreenWidth(mContext);
            if (posX + mWidth > screenWidth) {
                posX = screenWidth - mWidth;
            }
            if (posX < 0) {
                posX = 0;
            }
            int startLine = layout.getLineForOffset(mSelectionInfo.mStart);
            // The default place is 8 dp above the top of the first selected line.
            int posY = layout.getLineTop(startLine) + mTextView.getTotalPaddingTop() + location[1] - mHeight - dp(8);
            // mThresHold is compared with a window y, so it must be given in the same pixels.
            if (posY < mThresHold) {
                // 上方被遮住时显示在选中内容下面(手柄的下方)
                int endLine = layout.getLineForOffset(Math.max(mSelectionInfo.mEnd - 1, 0));
                posY = layout.getLineBottom(endLine) + mTextView.getTotalPaddingTop() + location[1] + mCursorHandleSize + dp(8);
            }
            mWindow.showAtLocation(mTextView, Gravity.NO_GRAVITY, posX, posY);
        }

        void dismiss() {
            mWindow.dismiss();
        }
    }

    /**
     * 选择手柄: 左手柄圆在左下方, 右手柄圆在右下方; 拖动时调整选中范围
     */
    private class CursorHandle extends View {
        private final PopupWindow mPopupWindow;
        private final Paint mPaint;
        /**
         * Sizes derive from the handle size: radius r = size / 2, drawing width 2r, side padding r
         * / 2. With a 48 px handle, r = 24 and mPadding = 12, so the popup is 72 × 54 px.
         */
        private final int mCircleRadius = mCursorHandleSize / 2;
        private final int mWidth = mCircleRadius * 2;
        private final int mHeight = mCircleRadius * 2;
        private final int mPadding = mCircleRadius / 2;
        /**
         * Chooses which selection offset this handle follows and which corner onDraw squares off;
         * the helper resets it on each long press and changeDirection flips it.
         */
        boolean isLeft;

        private int mAdjustX;
        private int mAdjustY;
        private int mBeforeDragStart;
        private int mBeforeDragEnd;
        private final int[] mTempCoors = new int[2];

        CursorHandle(Context context, boolean isLeft) {
            super(context);
            this.isLeft = isLeft;
            mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mPaint.setColor(mCursorHandleColor);
            mPopupWindow = new PopupWindow(this);
            mPopupWindow.setClippingEnabled(false);
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mPopupWindow.setWidth(mWidth + mPadding * 2);
            mPopupWindow.setHeight(mHeight + mPadding / 2);
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The circle plus one filled quadrant gives a square corner at the top: top-right for
            // a left handle, top-left for a right one. Leaving out the TextView's padding and
            // window offset, a left handle at text x 100 with r = 24 gets its popup left at 100 -
            // 48 - 12 = 40, so its corner lands at 40 + 12 + 48 = 100.
            canvas.drawCircle(mCircleRadius + mPadding, mCircleRadius, mCircleRadius, mPaint);
            if (isLeft) {
                canvas.drawRect(mCircleRadius + mPadding, 0, mCircleRadius * 2 + mPadding, mCircleRadius, mPaint);
            } else {
                canvas.drawRect(mPadding, 0, mCircleRadius + mPadding, mCircleRadius, mPaint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // The selection is recorded at drag start; update measures crossings against
                    // these values, not the live ones.
                    mBeforeDragStart = mSelectionInfo.mStart;
                    mBeforeDragEnd = mSelectionInfo.mEnd;
                    // The grab point inside the handle is kept and used in every move, so the
                    // handle does not jump by that amount on the first move.
                    mAdjustX = (int) event.getX();
                    mAdjustY = (int) event.getY();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // The action bar is hidden for the whole drag and shown again at the new place
                    // on release or cancel.
                    mOperateWindow.show();
                    break;
                case MotionEvent.ACTION_MOVE:
                    mOperateWindow.dismiss();
                    int rawX = (int) event.getRawX();
                    int rawY = (int) event.getRawY();
                    update(rawX + mAdjustX - mWidth, rawY + mAdjustY - mHeight);
                    break;
                default:
                    break;
            }
            // Every event is consumed, so the whole gesture stays with this handle.
            return true;
        }

        /**
         * 按手柄拖到的屏幕位置更新选中范围; 左右手柄交叉时互换
         */
        private void update(int x, int y) {
            mTextView.getLocationInWindow(mTempCoors);
            int oldOffset = isLeft ? mSelectionInfo.mStart : mSelectionInfo.mEnd;
            // The target point is moved into TextView coordinates by subtracting the view's
            // position in its window.
            y -= mTempCoors[1];
            int offset = TextLayoutUtil.getHysteresisOffset(mTextView, x - mTempCoors[0], y, oldOffset);
            // A negative offset means no layout, and an unchanged offset needs no span or popup
            // update.
            if (offset < 0 || offset == oldOffset) {
                return;
            }
            // The span is detached here so selectText can attach it again with the new range.
            resetSelectionSpan();
            if (isLeft) {
                // Crossing: dragging the left handle past the anchored end swaps roles with the
                // other handle, and the old end becomes the new start anchor. For selection [5, 8]
                // dragged to 10, mBeforeDragStart becomes 8, the selection becomes [8, 10], and
                // the other handle moves to 8.
                if (offset > mBeforeDragEnd) {
                    CursorHandle handle = getCursorHandle(false);
                    changeDirection();
                    handle.changeDirection();
                    mBeforeDragStart = mBeforeDragEnd;
                    selectText(mBeforeDragEnd, offset);
                    handle.updateCursorHandle();
                } else {
                    // -1 keeps the current end.
                    selectText(offset, -1);
                }
            } else {
                // This mirrors the left case: dragging the right handle before the anchored start
                // gives the selection [offset, old start].
                if (offset < mBeforeDragStart) {
                    CursorHandle handle = getCursorHandle(true);
                    handle.changeDirection();
                    changeDirection();
                    mBeforeDragEnd = mBeforeDragStart;
                    selectText(offset, mBeforeDragStart);
                    handle.updateCursorHandle();
                } else {
                    selectText(mBeforeDragStart, offset);
                }
            }
            // This runs after any swap, so the handle is placed by its new role.
            updateCursorHandle();
        }

        /**
         * 左右手柄交叉后互换角色
         */
        private void changeDirection() {
            isLeft = !isLeft;
            invalidate();
        }

        private void updateCursorHandle() {
            Layout layout = mTextView.getLayout();
            if (layout == null) {
                return;
            }
            int offset = isLeft ? mSelectionInfo.mStart : mSelectionInfo.mEnd;
            int line = isLeft ? layout.getLineForOffset(offset) : layout.getLineForOffset(Math.max(offset - 1, 0));
            int[] position = windowPosition((int) layout.getPrimaryHorizontal(offset), layout.getLineBottom(line), isLeft);
            // Passing -1 for width and height keeps the popup's current size.
            mPopupWindow.update(position[0], position[1], -1, -1);
        }

        void show(int x, int y) {
            int[] position = windowPosition(x, y, isLeft);
            mPopupWindow.showAtLocation(mTextView, Gravity.NO_GRAVITY, position[0], position[1]);
        }

        /**
         * 文字内坐标 (x, y) 转为手柄弹窗在窗口中的位置
         */
        private int[] windowPosition(int x, int y, boolean left) {
            mTextView.getLocationInWindow(mTempCoors);
            // For a left handle the popup shifts left by the drawing width, so its square corner,
            // not its left edge, sits on x; both cases also subtract mPadding.
            int offsetX = left ? mWidth : 0;
            return new int[]{
                    x - offsetX + mTextView.getTotalPaddingLeft() + mTempCoors[0] - mPadding,
                    y + mTextView.getTotalPaddingTop() + mTempCoors[1]
            };
        }

        void dismiss() {
            mPopupWindow.dismiss();
        }
    }

    private CursorHandle getCursorHandle(boolean isLeft) {
        // Handles are looked up by current role because a swap can make mStartHandle the right
        // one; this is only reached during a drag, when both handles exist.
        return mStartHandle.isLeft == isLeft ? mStartHandle : mEndHandle;
    }

    private void resetSelectionSpan() {
        CharSequence text = mTextView.getText();
        if (mSpan != null && text instanceof Spannable) {
            ((Spannable) text).removeSpan(mSpan);
        }
    }

    private int dp(int value) {
        // The pixel value is truncated toward zero, e.g. 9 dp at density 1.5 gives 13.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mContext.getResources().getDisplayMetrics());
    }
}
