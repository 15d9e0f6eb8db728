/*
 * Builds a title bar from layout XML. initViews inflates the bar, binds its six views and applies
 * the title_bar styled attributes: these set the title, style the right text, and decide whether
 * the back button, right text, right image and bottom line show. The click handlers attached there
 * forward to listener fields that are read at click time, so the set…Listener methods work
 * whenever they are called after construction. The other setters change a single view and return
 * quietly when the views are not bound.
 */
package com.alnolio.pitaya.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnolio.pitaya.R;
import com.zhy.autolayout.AutoFrameLayout;

public class TitleBarView extends AutoFrameLayout {

    @BindView(R.id.rl_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.iv_right_image)
    ImageView iv_right_image;
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.rl_close)
    ImageView rl_close;
    private View.OnClickListener mBackListener;
    private View.OnClickListener mCloseListener;
    private View.OnClickListener mRightListener;
    private View.OnClickListener mImageListener;

    /**
     * Both flags keep the styled-attribute values; setRightVisibility also sets showRightkButton.
     */
    boolean showRightkButton;
    boolean showLine;

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(attrs);
    }

    public TitleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(attrs);
    }

    private void initViews(AttributeSet attrs) {
        // Inflating with this as root returns this, so ButterKnife binds this view's own fields.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_title_bar, this);
        ButterKnife.bind(contentView);
        // With no attributes, the views keep their layout defaults and none of the click handlers
        // below is attached; setImageListener is the only setter that attaches one afterwards.
        if (attrs == null)
            return;
        // Attributes are read by position within R.styleable.title_bar. The defaults are back
        // button shown, right text hidden, bottom line shown and right image hidden.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.title_bar);
        String title = typedArray.getString(9);
        String rightText = typedArray.getString(4);
        boolean showBackButton = typedArray.getBoolean(5, true);
        showRightkButton = typedArray.getBoolean(7, false);
        showLine = typedArray.getBoolean(6, true);
        boolean showRightImage = typedArray.getBoolean(8, false);

        Drawable backDrawable = typedArray.getDrawable(0);
        Drawable rightImageDrawable = typedArray.getDrawable(1);

        if (!TextUtils.isEmpty(title))
            mTvTitle.setText(title);

        if (showBackButton) {
            if (rightImageDrawable != null)
                iv_back.setImageDrawable(rightImageDrawable);
            iv_back.setVisibility(VISIBLE);
            iv_back.setOnClickListener((view) -> {
                if (mBackListener != null) {
                    mBackListener.onClick(iv_back);
                }
            });
        } else {
            // INVISIBLE rather than GONE keeps the back button's space in the layout.
            iv_back.setVisibility(INVISIBLE);
        }


        if (showLine) {
            mLine.setVisibility(VISIBLE);
        } else {
            // The line, unlike the back button, is removed from layout when hidden.
            mLine.setVisibility(GONE);
        }
        (rl_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCloseListener != null) {
                    mCloseListener.onClick(rl_close);
                }
            }
        });

        if (showRightkButton) {
            mTvRight.setVisibility(VISIBLE);
        } else {
            mTvRight.setVisibility(INVISIBLE);
        }
        mTvRight.setText(rightText);
        mTvRight.setOnClickListener((view) -> {
            if (mRightListener != null) {
                mRightListener.onClick(mTvRight);
            }
        });

        // Colour and size are applied only when the XML sets them; otherwise the layout's own text
        // style stays.
        if (typedArray.hasValue(2)) {
            mTvRight.setTextColor(typedArray.getColor(2, getResources().getColor(R.color.color2B2B2B)));
        }
        if (typedArray.hasValue(3)) {
            // The value is already a pixel dimension, so COMPLEX_UNIT_PX applies it without
            // further scaling.
            mTvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimensionPixelSize(3, 16));
        }
        if (showRightImage) {
            iv_right_image.setVisibility(VISIBLE);
            iv_right_image.setImageDrawable(backDrawable);
            iv_right_image.setOnClickListener((view) -> {
                if (mImageListener != null) {
                    mImageListener.onClick(iv_right_image);
                }
            });
        } else {
            iv_right_image.setVisibility(INVISIBLE);
        }

        // Returns the TypedArray for reuse, so it must not be read after this.
        typedArray.recycle();
    }


    /**
     * The null checks in these setters cover calls made after the binding has cleared the fields.
     */
    public void setTitle(String text) {
        if (mTvTitle == null)
            return;
        mTvTitle.setText(text);
    }

    public void setBackVisibility(int visibility) {
        if (iv_back == null)
            return;
        iv_back.setVisibility(visibility);
    }

    public void setCloseVisibility(int visibility) {
        if (rl_close == null)
            return;
        rl_close.setVisibility(visibility);
    }

    public void setRightText(String text) {
        if (mTvRight == null)
            return;
        mTvRight.setText(text);
    }

    /**
     * showRightkButton becomes true for whatever visibility is passed.
     */
    public void setRightVisibility(int visibility) {
        if (mTvRight == null)
            return;
        mTvRight.setVisibility(visibility);
        showRightkButton = true;
    }

    public void setRightImageSrc(int resource) {
        if (iv_right_image == null)
            return;
        iv_right_image.setImageResource(resource);
    }

    public void setRightImageVisibility(int visibility) {
        if (iv_right_image == null)
            return;
        iv_right_image.setVisibility(visibility);
    }

    public void setBottomLineVisibility(int visibility) {
        if (mLine == null)
            return;
        mLine.setVisibility(visibility);
    }

    public void setBackListener(View.OnClickListener mBackListener) {
        this.mBackListener = mBackListener;
    }

    public void setCloseListener(View.OnClickListener mCloseListener) {
        this.mCloseListener = mCloseListener;
    }

    public void setRightListener(View.OnClickListener mRightListener) {
        this.mRightListener = mRightListener;
    }

    /**
     * Re-attaches the click handler because initViews wires the right image only when its
     * attribute is true. This way the listener fires whatever the XML said.
     */
    public void setImageListener(View.OnClickListener imageListener) {
        this.mImageListener = imageListener;
        if (iv_right_image != null) {
            iv_right_image.setOnClickListener((view) -> {
                if (mImageListener != null) {
                    mImageListener.onClick(iv_right_image);
                }
            });
        }
    }

}
