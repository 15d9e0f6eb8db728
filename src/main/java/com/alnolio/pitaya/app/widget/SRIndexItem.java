/*
 * Compound view that shows an icon beside a label, both read from XML attributes. The constructors
 * that take attributes read them first and then inflate, because initView uses the alignment flag,
 * icon and text to choose the layout and fill it. The nested ViewHolder scales the inflated views
 * and binds the icon and title fields. The one-argument constructor skips attribute reading, so
 * isLeft keeps its false default and the right-hand layout is used with the default icon and empty
 * text.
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

public class SRIndexItem extends AutoRelativeLayout {
    private String mText = "";
    private int mLeftIcon = R.mipmap.sr_activity;
    private final Context mContext;
    private ViewHolder mViewHolder;
    private boolean isLeft;

    public SRIndexItem(Context context) {
        super(context);
        this.mContext = context;
        onCreate();
    }

    public SRIndexItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        obtainStyledAttrs(attrs);
        onCreate();
    }

    public SRIndexItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        obtainStyledAttrs(attrs);
        onCreate();
    }

    private void onCreate() {
        initView();
    }

    /**
     * 获取自定义属性
     * 索引：0 是否居左，1 左侧图标，2 文字
     */
    private void obtainStyledAttrs(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SRIndexItem);
        // A plain string at index 2 is taken first; if index 2 is a string resource reference, the
        // step below resolves it through ArmsUtils and that result wins.
        if (!TextUtils.isEmpty(typedArray.getString(2))) {
            mText = typedArray.getString(2);
        }
        if (typedArray.getResourceId(2, -1) != -1) {
            mText = ArmsUtils.getString(this.mContext, typedArray.getResourceId(2, -1));
        }
        if (typedArray.getResourceId(1, -1) != -1) {
            mLeftIcon = typedArray.getResourceId(1, -1);
        }
        // When the XML omits the attribute, items default to the left layout.
        isLeft = typedArray.getBoolean(0, true);

        // All reads happen before the TypedArray is recycled, since a recycled array must not be
        // used again.
        typedArray.recycle();
    }

    /**
     * 初始化Item
     */
    private void initView() {
        // Passing this as the root attaches the inflated layout directly to the item.
        View view = LayoutInflater.from(mContext).inflate(isLeft ? R.layout.layout_sr_left : R.layout.layout_sr_right, this);
        mViewHolder = new ViewHolder(view);
        mViewHolder.mImgLeftIcon.setImageResource(mLeftIcon);
        mViewHolder.mTvTitle.setText(mText);
    }
    static class ViewHolder {
        @BindView(R.id.iv_logo)
        ImageView mImgLeftIcon;
        @BindView(R.id.tv_name)
        TextView mTvTitle;

        ViewHolder(View view) {
            // Sizes are scaled before binding, so the bound views already carry their adjusted
            // dimensions.
            AutoUtils.auto(view);
            ButterKnife.bind(this, view);
        }
    }
}
