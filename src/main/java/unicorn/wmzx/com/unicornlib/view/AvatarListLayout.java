/*
 * The constructor builds all the avatar views once, in a horizontal row centred vertically: each
 * is a 22dp circle with a white 1dp border, and each after the first gets a negative left margin
 * so it overlaps its neighbour. setAvatarListListener resets them all to GONE and then passes the
 * same list to the listener, which decides how many to fill and make visible.
 */
package unicorn.wmzx.com.unicornlib.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of AVATAR_COUNT overlapping round avatar views. They start hidden; the AvatarListener
 * gets them to load images into and show.
 */
public class AvatarListLayout extends LinearLayout {

    /**
     * The list always holds exactly this many views, so a listener with more images than this has
     * no view for the extras.
     */
    private static final int AVATAR_COUNT = 5;
    private static final int AVATAR_SIZE_DP = 22;
    /**
     * How far each avatar slides under the previous one.
     */
    private static final int OVERLAP_DP = 6;
    private static final int BORDER_DP = 1;

    private final List<QMUIRadiusImageView> mAvatarViews = new ArrayList<>();

    public AvatarListLayout(Context context) {
        this(context, null);
    }

    public AvatarListLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvatarListLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Sizes come from dp(). For example, at density 2.0 the avatar is 44px and the overlap is
        // -12px, so each avatar starts 32px after the one before it.
        int size = dp(AVATAR_SIZE_DP);
        for (int i = 0; i < AVATAR_COUNT; i++) {
            QMUIRadiusImageView avatar = new QMUIRadiusImageView(context);
            avatar.setCircle(true);
            avatar.setBorderWidth(dp(BORDER_DP));
            avatar.setBorderColor(Color.WHITE);
            avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
            avatar.setVisibility(View.GONE);
            LayoutParams params = new LayoutParams(size, size);
            if (i > 0) {
                // The negative margin pulls the view left over the previous one. Because later
                // children draw on top by default, each avatar covers the right edge of the one
                // before it, and the white border keeps the two apart.
                params.leftMargin = -dp(OVERLAP_DP);
            }
            addView(avatar, params);
            mAvatarViews.add(avatar);
        }
    }

    /**
     * Hides all avatars (a recycled row may still show old ones) and hands the views to the
     * listener.
     */
    public void setAvatarListListener(AvatarListener listener) {
        // Resetting first means the listener only has to show the views it fills. A null listener
        // leaves the row empty.
        for (QMUIRadiusImageView avatar : mAvatarViews) {
            avatar.setVisibility(View.GONE);
        }
        if (listener != null) {
            // The listener gets the layout's own list, so removing entries from it would also drop
            // those views from later resets.
            listener.showImageView(mAvatarViews);
        }
    }

    private int dp(int value) {
        // applyDimension returns a float that the cast truncates. For example, 1dp at density 1.5
        // gives 1.5, which becomes 1px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public interface AvatarListener {
        void showImageView(List<QMUIRadiusImageView> list);
    }
}
