/*
 * A row view that reads a title, a red-point visibility and a left icon from XML attributes. It
 * then inflates item_mine into itself and applies those values to views bound through ButterKnife.
 * The constructors that take attributes call obtainStyledAttrs before onCreate, so the fields
 * already hold the XML values when initView applies them. The one-argument constructor keeps the
 * defaults.
 */
package com.alnolio.pitaya.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.utils.ArmsUtils;
import com.alnolio.pitaya.R;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

public class MineItemView extends AutoRelativeLayout {

    private ViewHolder mViewHolder;

    private String mText;
    private String mShowRedPointString;
    /**
     * The default applies when no attribute is given, and also for any value other than gone,
     * visible or invisible.
     */
    private int mShowRedPoint = View.INVISIBLE;
    private int mLeftIcon = R.mipmap.icon_message_center;
    private final Context mContext;

    public MineItemView(Context context) {
        super(context);
        mContext = context;
        onCreate();
    }

    public MineItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        obtainStyledAttrs(attrs);
        onCreate();
    }

    public MineItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        obtainStyledAttrs(attrs);
        onCreate();
    }

    private void onCreate() {
        initView();
    }

    private void obtainStyledAttrs(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.mine_item_view);

        // index 4: text, 3: red point visibility, 0: left icon
        if (!TextUtils.isEmpty(typedArray.getString(4))) {
            mText = typedArray.getString(4);
        }
        // A resource reference at index 4 wins over the raw string read above, and is resolved
        // through ArmsUtils.
        if (typedArray.getResourceId(4, -1) != -1) {
            mText = ArmsUtils.getString(mContext, typedArray.getResourceId(4, -1));
        }
        if (typedArray.getString(3) != null) {
            mShowRedPointString = typedArray.getString(3);
            if (mShowRedPointString.equals("gone")) {
                mShowRedPoint = View.GONE;
            } else if (mShowRedPointString.equals("visible")) {
                mShowRedPoint = View.VISIBLE;
            } else if (mShowRedPointString.equals("invisible")) {
                mShowRedPoint = View.INVISIBLE;
            }
        }
        if (typedArray.getResourceId(0, -1) != -1) {
            mLeftIcon = typedArray.getResourceId(0, -1);
        }
        // Recycled only after the last read; the TypedArray is not used afterwards.
        typedArray.recycle();
    }

    /**
     * Has an effect only once the holder exists, which every constructor ensures. The field is
     * updated only together with the view.
     */
    public void setShowRedPoint(int showRedPoint) {
        if (null != mViewHolder) {
            mViewHolder.mImgPoint.setVisibility(showRedPoint);
            mShowRedPoint = showRedPoint;
        }
    }

    private void initView() {
        // With this view as root, the layout is attached here and inflate returns this view, so
        // the holder binds the row's children.
        View mView = LayoutInflater.from(mContext).inflate(R.layout.item_mine, this);
        mViewHolder = new ViewHolder(mView);
        mViewHolder.mImgPoint.setVisibility(mShowRedPoint);
        mViewHolder.mImgLeftIcon.setImageResource(mLeftIcon);
        mViewHolder.mTvTitle.setText(mText);
    }

    static class ViewHolder {
        @BindView(R.id.img_left_icon)
        ImageView mImgLeftIcon;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.img_point)
        TextView mImgPoint;
        @BindView(R.id.img_right_icon)
        ImageView mImgRightIcon;

        ViewHolder(View view) {
            // AutoUtils adjusts the inflated views before ButterKnife binds the fields.
            AutoUtils.auto(view);
            ButterKnife.bind(this, view);
        }
    }
}
