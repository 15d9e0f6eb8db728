/*
 * A tag-filter bar made of a header row and a popup. The header shows the selected tag's name and
 * an arrow, and the popup lists every tag in a two-column grid. The constructors inflate the
 * header and the popup content once. setData supplies the list and creates the grid adapter on
 * first use. A click on the header toggles the popup, which is built on the first open. Tapping a
 * grid item makes it the only selected entry, updates the header, closes the popup and, when its
 * counted name differs from the last one reported, passes id, counted name and plain name to the
 * TagListener.
 */
package com.alnolio.pitaya.app.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.mine.DownSelectBean;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.BaseDelegateAdapter;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import unicorn.wmzx.com.unicornlib.view.AutoQMUILinearLayout;

public class DropDownMenu extends AutoLinearLayout {
    private final Context mContext;
    /**
     * Created on the first header click and reused afterward. setTag dismisses it without a null
     * check, which holds because grid items can only be tapped inside the shown popup.
     */
    private CommonPopupWindow mPopupWindow;
    private RecyclerView mRecyclerView;
    /**
     * The vlayout delegate adapter on the grid's RecyclerView. It is created in initView and gets
     * its one child adapter in initAdapter.
     */
    private DelegateAdapter mDelegateAdapter;
    private BaseDelegateAdapter mAdapter;
    private AutoQMUILinearLayout mQMUILinearLayout;
    private ViewHolder mViewHolder;
    private View contentView;
    private TagListener mTagListener;
    /**
     * Counted name of the last selection reported to the listener; setTag compares against it.
     */
    private String mTagName;
    private String mTagId;
    private String mTageNameNoNum;
    /**
     * Shared with the grid adapter, which reads positions and the item count from this field.
     * Replacing the list in setData therefore takes effect on the next notify.
     */
    List<DownSelectBean> mDatas = new ArrayList<>();
    /**
     * Whether grid items show the counted name instead of the plain name.
     */
    boolean isCanShowNum;
    /**
     * Whether the header shows the counted name instead of the plain name.
     */
    private boolean isCanTitleShowNum;

    public DropDownMenu(Context context) {
        super(context);
        mContext = context;
        onCreate();
    }


    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        onCreate();
    }


    public DropDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        onCreate();
    }


    private void onCreate() {
        initView();
    }

    public void setData(List<DownSelectBean> datas) {
        // An empty list is ignored and keeps the previous items and header text; a null list
        // throws here.
        if (datas.size() <= 0) return;
        this.mDatas = datas;
        // The adapter is created on the first non-empty list. If the popup is opened before that,
        // it is built without the height cap.
        if (mAdapter == null) {
            initAdapter();
        }
        mAdapter.notifyDataSetChanged();
        // Every item is scanned, so if several are flagged selected the header ends with the last
        // one. If none is flagged, the header text stays as it was.
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).select == true) {
                if (isCanTitleShowNum) {
                    mViewHolder.mTageName.setText(datas.get(i).getTagNmeWithCount());
                } else mViewHolder.mTageName.setText(datas.get(i).getTagName());
            }
        }
    }

    public void setEnableShowNum(boolean isCanShowNum) {
        this.isCanShowNum = isCanShowNum;
    }

    public void setEnableTitleShowNum(boolean enable) {
        this.isCanTitleShowNum = enable;
    }

    private void initView() {
        // Inflating into this makes the header part of the widget. The popup content is inflated
        // without a parent because the popup window hosts it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.include_drop_down_view, this);
        contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_drop_down_grid, null);
        mQMUILinearLayout = contentView.findViewById(R.id.ll_bottom_layout);
        mQMUILinearLayout.setRadius(QMUIDisplayHelper.dp2px(mContext, 16), 1);
        mRecyclerView = contentView.findViewById(R.id.recycler_view);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(mContext);
        mRecyclerView.setLayoutManager(layoutManager);
        mDelegateAdapter = new DelegateAdapter(layoutManager, false);
        mRecyclerView.setAdapter(mDelegateAdapter);
        // Binding needs the inflated header, so it runs last.
        mViewHolder = new ViewHolder(view);
    }

    /**
     * There are three cases. A showing popup is dismissed, and a built but hidden one is shown
     * again. Otherwise the popup is built, shown and wired, so its dismiss listener, root click
     * and height cap are set once and kept for every later show.
     */
    public void switchPopWindow(View view) {
        View gridView;
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else if (mPopupWindow != null && !mPopupWindow.isShowing()) {
            showPopWindow(view, mPopupWindow);
        } else {
            mPopupWindow = new CommonPopupWindow.Builder(mContext)
                    .setView(contentView)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    .setBackGroundLevel(1.0f)
                    .setOutsideTouchable(true)
                    .create();
            showPopWindow(view, mPopupWindow);

            gridView = contentView.findViewById(R.id.rl_root_view);
            // A tap on the popup's root area outside the grid closes it.
            gridView.setOnClickListener(view1 -> mPopupWindow.dismiss());
            if (mAdapter != null) {
                // With more than ten items, the grid is held to five 45dp rows (5 × 45dp = 225dp).
                // This is checked only on the first open, so later data changes neither add nor
                // remove the cap.
                if (mDatas.size() > 10) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mRecyclerView.getLayoutParams();
                    layoutParams.height = ArmsUtils.dip2px(mContext, 45) * 5;
                    mRecyclerView.setLayoutParams(layoutParams);
                }
            }
            // Restores the white background and down arrow that showPopWindow switched, however
            // the popup was closed.
            mPopupWindow.setOnDismissListener(() -> {
                mViewHolder.mTagLayout.setBackgroundResource(R.drawable.sr_marketing_drop_down_white);
                mViewHolder.mTagArrow.setImageResource(R.mipmap.sr_icon_down_arrow);
            });
        }
    }

    private void initAdapter() {
        // Two columns. With auto-expand off, a lone item in the last row is not widened to fill
        // the row.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2);
        gridLayoutHelper.setAutoExpand(false);
        mAdapter = new BaseDelegateAdapter(mContext, R.layout.sr_item_drop_down, gridLayoutHelper, 1) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                DownSelectBean data = mDatas.get(position);
                TextView textView = holder.getView(R.id.tv_tag_name);
                // Selected items get the full text color, others the lighter one.
                if (data.select) {
                    holder.setTextColor(R.id.tv_tag_name, mContext.getResources().getColor(R.color.public_color_182734));
                } else
                    holder.setTextColor(R.id.tv_tag_name, mContext.getResources().getColor(R.color.public_color_60182734));
                if (isCanShowNum) holder.setText(R.id.tv_tag_name, data.getTagNmeWithCount());
                else holder.setText(R.id.tv_tag_name, data.getTagName());
                // The listener captures the bound position, so it is set again on each bind. The
                // notifyDataSetChanged in setTag rebinds every item.
                holder.getView(R.id.tv_tag_name).setOnClickListener(v -> setTag(position));
            }

            @Override
            public int getItemCount() {
                return mDatas.size();
            }
        };
        mDelegateAdapter.addAdapter(mAdapter);
    }

    private void setTag(int position) {
        // Dismissing first lets the dismiss listener restore the header's look before its text
        // changes.
        mPopupWindow.dismiss();
        // Clearing every flag before setting one leaves exactly one selected item.
        for (DownSelectBean data : mDatas) {
            data.select = false;
        }
        mDatas.get(position).select = true;
        if (isCanTitleShowNum)
            mViewHolder.mTageName.setText(mDatas.get(position).getTagNmeWithCount());
        else
            mViewHolder.mTageName.setText(mDatas.get(position).getTagName());
        mAdapter.notifyDataSetChanged();
        // The listener fires only when this check sees a name different from the last one
        // reported. Since mTagName starts null, the first pick fires whenever the item's counted
        // name is non-null.
        if (mTagName != mDatas.get(position).getTagNmeWithCount()) {
            mTagName = mDatas.get(position).getTagNmeWithCount();
            mTagId = mDatas.get(position).getTagId();
            mTageNameNoNum = mDatas.get(position).getTagName();
            if (mTagListener != null) mTagListener.onTag(mTagId, mTagName, mTageNameNoNum);
        }
    }

    public void setTagListener(TagListener listener) {
        mTagListener = listener;
    }

    private void showPopWindow(View view, CommonPopupWindow popupWindow) {
        mViewHolder.mTagLayout.setBackgroundResource(R.drawable.sr_marketing_drop_down_gray);
        mViewHolder.mTagArrow.setImageResource(R.mipmap.sr_icon_up_arrow);
        // From API 24 on, the popup height is set to the space between the anchor's bottom and the
        // screen bottom. For example, a 1920 px screen with the anchor bottom at 400 gives 1520
        // px.
        if (Build.VERSION.SDK_INT >= 24) {//7.0及以上
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            int popupHeight = view.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            popupWindow.setHeight(popupHeight);
            popupWindow.showAsDropDown(view, 0, 0);
        } else {
            // Older versions keep the builder's height and drop the popup one pixel below the
            // anchor.
            popupWindow.showAsDropDown(view, 0, 1);
        }
    }


    /**
     * Holds the header views bound by ButterKnife. Its click handler toggles the popup anchored at
     * the header layout.
     */
    class ViewHolder {
        @BindView(R.id.ll_tag_layout)
        LinearLayout mTagLayout;
        @BindView(R.id.iv_tag_arrow)
        ImageView mTagArrow;
        @BindView(R.id.tv_tag_name)
        TextView mTageName;

        @OnClick(R.id.ll_tag_layout)
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.ll_tag_layout:
                    switchPopWindow(view);
                    break;
            }
        }

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Called with id, counted name and plain name, in that order, each time setTag reports a new
     * selection.
     */
    public interface TagListener {
        void onTag(String tagId, String tagNmeWithCount, String tagName);
    }
}
