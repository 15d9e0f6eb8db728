/* Stand-in for srlibrary (com.education.srlibrary.view): written from this app's callers. */
package com.education.srlibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A row of boxes, one per digit of a code: typing fills them from the left, delete empties the
 * last one. When every box is filled the {@link OnCompleteListener} gets the code. It is an
 * EditText drawn as boxes, so it takes typed keys and set text alike.
 */
public class VerificationCodeInput extends EditText {

    public interface OnCompleteListener {
        void onComplete(String content);
    }

    private static final int DEFAULT_BOX_COUNT = 6;
    private static final int BOX_COLOR = 0xFFCCCCCC;
    private static final int CURRENT_BOX_COLOR = 0xFF0054A7;

    private int mBoxCount = DEFAULT_BOX_COUNT;
    private OnCompleteListener mOnCompleteListener;
    private final Paint mBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBox = new RectF();
    private float mGap;
    private float mBoxSize;

    public VerificationCodeInput(Context context) {
        super(context);
        init();
    }

    public VerificationCodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VerificationCodeInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        mGap = 10 * density;
        mBoxSize = 48 * density;
        mBoxPaint.setStyle(Paint.Style.STROKE);
        mBoxPaint.setStrokeWidth(1.5f * density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(Color.BLACK);
        setBackground(null);
        setCursorVisible(false);
        setLongClickable(false);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        applyLength();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                invalidate();
                if (s.length() == mBoxCount && mOnCompleteListener != null) {
                    mOnCompleteListener.onComplete(s.toString());
                }
            }
        });
    }

    public void setBoxCount(int boxCount) {
        if (boxCount <= 0) {
            return;
        }
        mBoxCount = boxCount;
        applyLength();
        requestLayout();
        invalidate();
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        mOnCompleteListener = listener;
    }

    /** Empties every box. */
    public void clear() {
        setText("");
    }

    private void applyLength() {
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(mBoxCount)});
        if (length() > mBoxCount) {
            setText(getText().subSequence(0, mBoxCount));
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Typing always goes to the end, i.e. into the first empty box.
        if (getText() != null && (selStart != length() || selEnd != length())) {
            setSelection(length());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = Math.round(mBoxCount * mBoxSize + (mBoxCount - 1) * mGap)
                + getPaddingLeft() + getPaddingRight();
        int h = Math.round(mBoxSize) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(height, (width - (mBoxCount - 1) * mGap) / mBoxCount);
        if (size <= 0) {
            return;
        }
        float rowWidth = mBoxCount * size + (mBoxCount - 1) * mGap;
        float left = getPaddingLeft() + (width - rowWidth) / 2f;
        float top = getPaddingTop() + (height - size) / 2f;
        CharSequence text = getText();
        int filled = text == null ? 0 : text.length();
        mTextPaint.setTextSize(Math.min(getTextSize(), size * 0.6f));
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float half = mBoxPaint.getStrokeWidth() / 2f;
        for (int i = 0; i < mBoxCount; i++) {
            float x = left + i * (size + mGap);
            mBox.set(x + half, top + half, x + size - half, top + size - half);
            mBoxPaint.setColor(i == filled && isFocused() ? CURRENT_BOX_COLOR : BOX_COLOR);
            canvas.drawRoundRect(mBox, size / 10f, size / 10f, mBoxPaint);
            if (i < filled) {
                float baseline = top + size / 2f - (fm.ascent + fm.descent) / 2f;
                canvas.drawText(text, i, i + 1, x + size / 2f, baseline, mTextPaint);
            }
        }
    }
}
