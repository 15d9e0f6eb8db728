package unicorn.wmzx.com.unicornlib.view;

import android.content.Context;
import android.util.AttributeSet;

import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * The app's title bar: a QMUITopBar (back button on the left, title, image or text buttons on
 * the right), styled by the QMUI top-bar attributes of the theme.
 */
public class MyTopBarView extends QMUITopBar {

    public MyTopBarView(Context context) {
        super(context);
    }

    public MyTopBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTopBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
