/*
 * Reserves a strip below each list item in getItemOffsets and paints it in onDraw. Both ask
 * hasLine, so the space and the line agree for every child. Builder converts dp values to pixels
 * once with the context's display metrics and hands them to the private constructor, after which
 * the decoration does not change.
 */
package unicorn.wmzx.com.unicornlib.support.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider line under each item of a vertical list, built with Builder: height and side padding
 * in dp, a colour resource, and whether the last item gets a line too.
 */
public class LinearItemDecoration extends RecyclerView.ItemDecoration {

    private final int mDivideHeight;
    private final int mPadding;
    private final boolean mShowLastLine;
    private final Paint mPaint = new Paint();

    private LinearItemDecoration(Builder builder) {
        mDivideHeight = builder.mDivideHeight;
        mPadding = builder.mPadding;
        mShowLastLine = builder.mShowLastLine;
        mPaint.setColor(builder.mColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    private boolean hasLine(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        // Children that are being removed or not yet bound have no adapter position and get
        // neither space nor line.
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // With 5 items, positions 0 to 3 always get a line; position 4 gets one only when
        // mShowLastLine is set.
        return mShowLastLine || position < count - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only the bottom offset is used, making room exactly as tall as the line drawn below the
        // child.
        outRect.set(0, 0, 0, hasLine(view, parent) ? mDivideHeight : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft() + mPadding;
        // The line spans the list's inner width minus mPadding on each side.
        int right = parent.getWidth() - parent.getPaddingRight() - mPadding;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasLine(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adding translationY keeps the line attached to items that move during an animation.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            canvas.drawRect(left, top, right, top + mDivideHeight, mPaint);
        }
    }

    public static class Builder {

        private final Context mContext;
        private int mDivideHeight;
        private int mPadding;
        private int mColor = Color.parseColor("#EEEEEE");
        private boolean mShowLastLine = true;

        public Builder(Context context) {
            mContext = context;
            // Half a dp, rounded, at least 1 px. At density 0.75 it is 0.375, which rounds to 0
            // and is raised to 1.
            mDivideHeight = Math.max(1, dp(0.5f));
        }

        public Builder setDivideHeight(float dp) {
            // There is no minimum here, so a very small dp value can round to a zero-height line.
            mDivideHeight = dp(dp);
            return this;
        }

        /**
         * Space kept free on the left and the right of the line.
         */
        public Builder setPadding(float dp) {
            mPadding = dp(dp);
            return this;
        }

        public Builder setColorResource(int colorRes) {
            mColor = ContextCompat.getColor(mContext, colorRes);
            return this;
        }

        public Builder setShowLastLine(boolean showLastLine) {
            mShowLastLine = showLastLine;
            return this;
        }

        public LinearItemDecoration build() {
            return new LinearItemDecoration(this);
        }

        private int dp(float value) {
            // Rounds to whole pixels; for example, 1 dp at density 2.75 gives 2.75, stored as 3.
            return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                    mContext.getResources().getDisplayMetrics()));
        }
    }
}
