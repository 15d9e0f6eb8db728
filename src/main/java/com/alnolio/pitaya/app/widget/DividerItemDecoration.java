/*
 * RecyclerView decoration that reserves space after items in getItemOffsets and paints one
 * drawable as a divider in onDraw. In a vertical list it sits below each child; in a horizontal
 * list it sits to the right. The orientation is checked through setOrientation in both
 * constructors. setPaddingHorizontal insets the vertical dividers, and setFooterDivider decides
 * which trailing items get no reserved space.
 */
package com.alnolio.pitaya.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.ArmsUtils;
import com.alnolio.pitaya.R;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    //列表的方向：LinearLayoutManager.VERTICAL或LinearLayoutManager.HORIZONTAL
    // 线性 水平
    public static final int HORIZONTAL_LIST = LinearLayoutManager.HORIZONTAL;

    public static final int VERTICAL_LIST = LinearLayoutManager.VERTICAL;

    /**
     * Holds HORIZONTAL_LIST or VERTICAL_LIST; setOrientation rejects any other value.
     */
    private int mOrientation;

    private Drawable mDivider;
    private Context mContext;

    /**
     * Stored in pixels and applied at both ends of vertical dividers only; drawHorizontal ignores
     * it.
     */
    private int mPaddingHorizontal = 0;


    public DividerItemDecoration(Context context, int orientation) {
        mContext = context;
        mDivider = ContextCompat.getDrawable(context, R.drawable.shape_divider_height_1);
        setOrientation(orientation);
    }

    public DividerItemDecoration(Context context, int orientation, int drawableId) {
        mContext = context;
        //分割线图片
        mDivider = ContextCompat.getDrawable(context, drawableId);
        //设置排列方向
        setOrientation(orientation);
    }

    /**
     * Any value other than the two LinearLayoutManager constants throws IllegalArgumentException.
     */
    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw new IllegalArgumentException("invalid orientation");
        }
        mOrientation = orientation;
    }

    /**
     * Takes dp; ArmsUtils.dip2px converts it to pixels with mContext, once, here.
     */
    public void setPaddingHorizontal(int paddingHorizontal) {
        mPaddingHorizontal = ArmsUtils.dip2px(mContext, paddingHorizontal);
    }

    /**
     * Runs before the children are drawn, so the dividers sit beneath the item views.
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == VERTICAL_LIST) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    /**
     * 画垂直方向的分隔线
     */
    private void drawVertical(Canvas c, RecyclerView parent) {
        // Example: width 1080, no RecyclerView padding and mPaddingHorizontal 32 give a divider
        // running from x 32 to 1048.
        final int left = parent.getPaddingLeft() + mPaddingHorizontal;
        final int right = parent.getWidth() - parent.getPaddingRight() - mPaddingHorizontal;
        final int childCount = parent.getChildCount();
        // Each visible child gets a divider drawn here, whatever getItemOffsets reserved for it.
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adding the rounded translationY keeps the divider attached to an item while it
            // animates.
            final int top = child.getBottom() + params.bottomMargin +
                    Math.round(ViewCompat.getTranslationY(child));
            final int bottom = top + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    /**
     * 画水平方向的分隔线
     */
    private void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin +
                    Math.round(ViewCompat.getTranslationX(child));
            final int right = left + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    /**
     * When true, only the last item gets no bottom space; when false, the last two items get none.
     */
    private boolean mHasFooterDivider = true;

    public void setFooterDivider(boolean has) {
        mHasFooterDivider = has;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Example with 5 items and the footer flag false: positions 3 and 4 get 0, and positions 0
        // to 2 get the drawable's intrinsic height as bottom space.
        if (mOrientation == VERTICAL_LIST) {
            if (mHasFooterDivider) {
                if (!isLastRow(view, parent)) {
                    //设置间隔的实际样式底部 直接重新设置高低
                    outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
                } else {
                    outRect.set(0, 0, 0, 0);
                }
            } else {
                if (isLastButTwoRow(view, parent) || isLastRow(view, parent)) {
                    outRect.set(0, 0, 0, 0);
                } else {
                    outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
                }
            }
        } else {
            //设置间隔的实际样式右边
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }

    /**
     * 是不是最后一行
     */
    private boolean isLastRow(View view, RecyclerView parent) {
        // Needs a non-null adapter. For a view with no adapter position (-1) and an empty adapter,
        // count - 1 is also -1, so this returns true.
        int position = parent.getChildAdapterPosition(view);
        if (position == parent.getAdapter().getItemCount() - 1) {
            return true;
        }
        return false;
    }

    /**
     * 是不是倒数第二行
     */
    private boolean isLastButTwoRow(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        if (position == parent.getAdapter().getItemCount() - 2) {
            return true;
        }
        return false;
    }
}
