/*
 * A row view with a title, an icon, a red point, an additional text and a count badge. The
 * constructors that take attributes read XML values into fields first. onCreate then inflates
 * item_mine_mix into this layout and applies the fields to the bound views. After construction,
 * the public setters change those views directly.
 */
package com.alnolio.pitaya.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.utils.ArmsUtils;
import com.alnolio.pitaya.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class MintItemViewMix extends AutoRelativeLayout {

    private ViewHolder mViewHolder;
    private String mText;
    /**
     * Stays 0 unless the icon attribute holds a resource id, and is passed to setImageResource as
     * it stands.
     */
    private int mIcon;
    private String mShowRedPointString;
    private String mShowAddtionString;
    private String mRedCountString;
    /**
     * All three visibilities default to GONE unless an attribute says gone, visible or invisible.
     */
    private int mShowRedPoint = View.GONE;
    private int mShowAdditon = View.GONE;
    private int mShowRedCountPoint = View.GONE;
    private final Context mContext;

    public MintItemViewMix(Context context) {
        super(context);
        mContext = context;
        onCreate();
    }

    public MintItemViewMix(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        obtainStyledAttrs(attrs);
        onCreate();
    }

    public MintItemViewMix(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        obtainStyledAttrs(attrs);
        onCreate();
    }

    private void obtainStyledAttrs(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.mine_item_view);

        // index 4: text, 3: red point, 1: additional text, 2: red count point, 0: icon
        if (!TextUtils.isEmpty(typedArray.getString(4))) {
            mText = typedArray.getString(4);
        }
        // A resource reference at index 4 overrides the raw string and is resolved through
        // ArmsUtils.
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
        // Index 1 controls the additional text and index 2 the count badge; strings other than the
        // three keywords keep the GONE default.
        if (typedArray.getString(1) != null) {
            mShowAddtionString = typedArray.getString(1);
            if (mShowAddtionString.equals("gone")) {
                mShowAdditon = View.GONE;
            } else if (mShowAddtionString.equals("visible")) {
                mShowAdditon = View.VISIBLE;
            } else if (mShowAddtionString.equals("invisible")) {
                mShowAdditon = View.INVISIBLE;
            }
        }
        if (typedArray.getString(2) != null) {
            mRedCountString = typedArray.getString(2);
            if (mRedCountString.equals("gone")) {
                mShowRedCountPoint = View.GONE;
            } else if (mRedCountString.equals("visible")) {
                mShowRedCountPoint = View.VISIBLE;
            } else if (mRedCountString.equals("invisible")) {
                mShowRedCountPoint = View.INVISIBLE;
            }
        }

        if (typedArray.getResourceId(0, -1) != -1) {
            mIcon = typedArray.getResourceId(0, -1);
        }
        // Recycled only after all attributes are read.
        typedArray.recycle();
        setShowRedPoint(mShowRedPoint);
        setShowAdditon(mShowAdditon);
        setShowRedCountPoint(mShowRedCountPoint);
    }

    /**
     * Like setShowRedPoint, this changes the view and the field only while the holder exists.
     */
    private void setShowRedCountPoint(int these) {
        if (null != mViewHolder) {
            mViewHolder.mLlCircle.setVisibility(these);
            mShowRedCountPoint = these;
        }
    }

    public void setShowRedPoint(int showRedPoint) {
        if (null != mViewHolder) {
            mViewHolder.mIvPoint.setVisibility(showRedPoint);
            mShowRedPoint = showRedPoint;
        }
    }

    /**
     * A visibility change can resize the row, so a layout is requested. Returns this for chaining.
     */
    public MintItemViewMix setShowAdditon(int showAdditon) {
        if (null != mViewHolder) {
            mViewHolder.mTvAdditional.setVisibility(showAdditon);
            mShowAdditon = showAdditon;
        }
        requestLayout();
        return this;
    }

    /**
     * Any non-zero count, negative ones included, shows the badge with the number; for example, 5
     * shows "5". Zero hides the badge as INVISIBLE, so it keeps its space in the row.
     */
    public MintItemViewMix setRedPointCount(int count) {
        if (null != mViewHolder) {
            if (count != 0) {
                mViewHolder.mLlCircle.setVisibility(VISIBLE);
                mViewHolder.mTvCarNum.setText(String.valueOf(count));
            } else {
                mViewHolder.mLlCircle.setVisibility(View.INVISIBLE);
            }
        }
        invalidate();
        return this;
    }

    private void onCreate() {
        // With this view as root, the children are attached here, and the stored field values are
        // applied once the holder is bound.
        View mView = LayoutInflater.from(mContext).inflate(R.layout.item_mine_mix, this);
        mViewHolder = new ViewHolder(mView);
        mViewHolder.mIvPoint.setVisibility(mShowRedPoint);
        mViewHolder.mTvAdditional.setVisibility(mShowAdditon);
        mViewHolder.mLlCircle.setVisibility(mShowRedCountPoint);
        mViewHolder.mIvIcon.setImageResource(mIcon);
        mViewHolder.mTvTitle.setText(mText);
    }


    /**
     * String.valueOf turns a null tip into the text "null". Every constructor sets the holder, so
     * this works right after construction.
     */
    public void setTipText(String tip) {
        mViewHolder.mTvAdditional.setText(String.valueOf(tip));
    }

    public void setText(String content) {
        mViewHolder.mTvTitle.setText(content);
    }


    static class ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView mIvIcon;
        @BindView(R.id.iv_point)
        ImageView mIvPoint;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_additional)
        TextView mTvAdditional;
        @BindView(R.id.tv_car_num)
        TextView mTvCarNum;
        @BindView(R.id.ll_circle)
        LinearLayout mLlCircle;

        ViewHolder(View view) {
            // Unlike MineItemView, no AutoUtils adjustment is applied before binding.
            ButterKnife.bind(this, view);
        }
    }
}
