/* Stand-in for EasyRecyclerViewSidebar (com.camnter.easyrecyclerviewsidebar): written from this app's callers. */
package com.camnter.easyrecyclerviewsidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.camnter.easyrecyclerviewsidebar.sections.EasyImageSection;
import com.camnter.easyrecyclerviewsidebar.sections.EasySection;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical index bar: the sections (letters or images) share its height equally. Touching or
 * dragging over it reports the section under the finger and shows the float view until release.
 */
public class EasyRecyclerViewSidebar extends View {

    private final List<EasySection> mSections = new ArrayList<>();
    private final Paint mLetterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private View mFloatView;
    private OnTouchSectionListener mOnTouchSectionListener;
    private int mTouchedIndex = -1;

    public EasyRecyclerViewSidebar(Context context) {
        this(context, null);
    }

    public EasyRecyclerViewSidebar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasyRecyclerViewSidebar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mLetterPaint.setColor(0xff666666);
        mLetterPaint.setTextAlign(Paint.Align.CENTER);
        mLetterPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    public void setSections(List<EasySection> sections) {
        mSections.clear();
        if (sections != null) {
            mSections.addAll(sections);
        }
        invalidate();
    }

    public void setFloatView(View floatView) {
        mFloatView = floatView;
    }

    public void setOnTouchSectionListener(OnTouchSectionListener listener) {
        mOnTouchSectionListener = listener;
    }

    private float sectionHeight() {
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        return mSections.isEmpty() ? 0 : contentHeight / (float) mSections.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = sectionHeight();
        if (itemHeight <= 0) {
            return;
        }
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        Paint.FontMetrics metrics = mLetterPaint.getFontMetrics();
        for (int i = 0; i < mSections.size(); i++) {
            EasySection section = mSections.get(i);
            float top = getPaddingTop() + i * itemHeight;
            if (section instanceof EasyImageSection) {
                Drawable drawable = ContextCompat.getDrawable(getContext(), ((EasyImageSection) section).resId);
                if (drawable != null) {
                    int size = (int) Math.min(itemHeight, mLetterPaint.getTextSize() * 1.2f);
                    int left = (int) (centerX - size / 2f);
                    int drawTop = (int) (top + (itemHeight - size) / 2f);
                    drawable.setBounds(left, drawTop, left + size, drawTop + size);
                    drawable.draw(canvas);
                }
            } else if (section.letter != null) {
                float baseline = top + itemHeight / 2f - (metrics.ascent + metrics.descent) / 2f;
                canvas.drawText(section.letter, centerX, baseline, mLetterPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mSections.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float itemHeight = sectionHeight();
                int index = itemHeight <= 0 ? 0 : (int) ((event.getY() - getPaddingTop()) / itemHeight);
                index = Math.max(0, Math.min(mSections.size() - 1, index));
                if (mFloatView != null) {
                    mFloatView.setVisibility(VISIBLE);
                }
                if (index != mTouchedIndex) {
                    mTouchedIndex = index;
                    dispatchTouchSection(index);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouchedIndex = -1;
                if (mFloatView != null) {
                    mFloatView.setVisibility(INVISIBLE);
                }
                return true;
            default:
                return true;
        }
    }

    private void dispatchTouchSection(int index) {
        if (mOnTouchSectionListener == null) {
            return;
        }
        EasySection section = mSections.get(index);
        if (section instanceof EasyImageSection) {
            mOnTouchSectionListener.onTouchImageSection(index, (EasyImageSection) section);
        } else {
            mOnTouchSectionListener.onTouchLetterSection(index, section);
        }
    }

    public interface OnTouchSectionListener {

        void onTouchImageSection(int sectionIndex, EasyImageSection imageSection);

        void onTouchLetterSection(int sectionIndex, EasySection letterSection);
    }
}
