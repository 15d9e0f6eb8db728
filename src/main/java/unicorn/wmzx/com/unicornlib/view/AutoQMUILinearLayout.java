package unicorn.wmzx.com.unicornlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.zhy.autolayout.AutoLayoutInfo;
import com.zhy.autolayout.utils.AutoLayoutHelper;

/**
 * QMUILinearLayout (rounded corners, borders, shadow) whose XML-inflated children get their
 * sizes rescaled by AutoLayoutHelper before each measure pass.
 */
public class AutoQMUILinearLayout extends QMUILinearLayout {

    private final AutoLayoutHelper mHelper = new AutoLayoutHelper(this);

    public AutoQMUILinearLayout(Context context) {
        super(context);
    }

    public AutoQMUILinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoQMUILinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!isInEditMode()) {
            // Must run before super.onMeasure so the pass uses the adjusted child sizes.
            mHelper.adjustChildren();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    public static class LayoutParams extends QMUILinearLayout.LayoutParams implements AutoLayoutHelper.AutoLayoutParams {

        private AutoLayoutInfo mAutoLayoutInfo;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            mAutoLayoutInfo = AutoLayoutHelper.getAutoLayoutInfo(c, attrs);
        }

        /**
         * Params built in code carry no AutoLayoutInfo, so getAutoLayoutInfo returns null.
         */
        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        @Override
        public AutoLayoutInfo getAutoLayoutInfo() {
            return mAutoLayoutInfo;
        }
    }
}
