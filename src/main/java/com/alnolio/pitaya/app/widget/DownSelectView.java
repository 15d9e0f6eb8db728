/*
 * Dropdown selector: a row shows the current tag label and an arrow, and a tap toggles a
 * full-screen popup that lists DownSelectBean items through DownSelectAdapter. Picking an item
 * marks it as the only selected bean, updates the label and reports the id and name to a
 * TagListener. The popup is built on the first tap and reused afterwards. setData and the popup
 * share mAdapter, so data can arrive before or after the first tap. The arrow turns up when the
 * popup opens and back down in the dismiss listener.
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

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.utils.ArmsUtils;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.mine.DownSelectBean;
import com.alnolio.pitaya.mvp.ui.adapter.DownSelectAdapter;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class DownSelectView extends AutoLinearLayout {

    private final Context mContext;
    private ViewHolder mViewHolder;
    private CommonPopupWindow mPopupWindow;
    private RecyclerView mRecyclerView;
    private DownSelectAdapter mAdapter;
    private TagListener mTagListener;

    /**
     * Name and id of the last pick made in the popup, kept so that setTag can skip reporting a
     * repeat.
     */
    private String mTagName;
    private String mTagId;


    public interface TagListener {
        void onTag(String tagId, String tagName);
    }

    public DownSelectView(Context context) {
        super(context);
        mContext = context;
        onCreate();
    }

    public DownSelectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        onCreate();
    }

    public DownSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        onCreate();
    }

    private void onCreate() {
        initView();
    }

    /**
     * Must not be null. An empty list is ignored and the old data stays. The label takes the last
     * bean with select set; if none is set, the label is unchanged. A first tap before any data
     * builds the popup with an empty mAdapter, which this then fills.
     */
    public void setData(List<DownSelectBean> downSelect) {

        if (downSelect.size() <= 0) return;

        if (mAdapter == null) {
            mAdapter = new DownSelectAdapter(mContext);
        }
        mAdapter.setNewData(downSelect);
        for (int i = 0; i < downSelect.size(); i++) {
            if (downSelect.get(i).select) {
                mViewHolder.mLeftTag.setText(downSelect.get(i).getTagName());
            }
        }
    }

    private void initView() {
        // With a non-null root, the layout is attached as children of this view; the returned view
        // is this, which ViewHolder binds.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_down_select, this);
        mViewHolder = new ViewHolder(view);
        mViewHolder.mItemSelect.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switchPopWindow(v);
            }
        });
    }

    /**
     * Three cases: popup showing, so dismiss it; built but hidden, so show it again; not yet
     * built, so create it.
     */
    public void switchPopWindow(View view) {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else if (mPopupWindow != null && !mPopupWindow.isShowing()) {
            mViewHolder.mLeftDownArrow.setImageResource(R.mipmap.icon_up_arrow);
            // 如果 弹出窗口为空 创建弹出窗口 不为空则直接显示
            showPopWindow(view, mPopupWindow);
        } else {
            mViewHolder.mLeftDownArrow.setImageResource(R.mipmap.icon_up_arrow);
            // Full-screen popup with background level 1.0; outside touches dismiss it.
            mPopupWindow = new CommonPopupWindow.Builder(mContext)
                    .setView(R.layout.dialog_course_all_kind)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    .setBackGroundLevel(1.0f)
                    .setOutsideTouchable(true)
                    .create();
            showPopWindow(view, mPopupWindow);
            View contentView = mPopupWindow.getContentView();
            // A tap on root_fl, the area around the list, also closes the popup.
            contentView.findViewById(R.id.root_fl).setOnClickListener(v -> {
                mPopupWindow.dismiss();
            });
            mRecyclerView = contentView.findViewById(R.id.recycler_view);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            if (mAdapter == null) {
                mAdapter = new DownSelectAdapter(mContext);
            }
            mRecyclerView.setAdapter(mAdapter);
            // With more than 8 items, the list height is capped at 8 rows of 43.3 dp. This check
            // runs only when the popup is first built.
            if (mAdapter.getData().size() > 8) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mRecyclerView.getLayoutParams();
                params.height = ArmsUtils.dip2px(mContext, 43.3f) * 8;
                mRecyclerView.setLayoutParams(params);
            }

            // A row tap goes to setTag with the adapter position.
            mAdapter.setOnItemClickListener((adapter, itemView, position) -> setTag(position));

            mPopupWindow.setOnDismissListener(() -> {
                //恢复原状
                mViewHolder.mLeftDownArrow.setImageResource(R.mipmap.icon_down_arrow);
            });
        }
    }

    /**
     * Dismisses first, which also resets the arrow, then moves the single selected flag to
     * position and redraws the list.
     */
    private void setTag(int position) {
        mPopupWindow.dismiss();
        //先全部取消选中
        for (DownSelectBean data : mAdapter.getData()) {
            data.select = false;
        }
        //标记选中
        mAdapter.getItem(position).select = true;

        mViewHolder.mLeftTag.setText(mAdapter.getItem(position).getTagName());

        mAdapter.notifyDataSetChanged();

        // mTagName starts as null, so the first pick always notifies. After that, != compares the
        // String references of the new name and the stored one.
        if (mTagName != mAdapter.getItem(position).getTagName()){
            mTagName = mAdapter.getItem(position).getTagName();

            mTagId = mAdapter.getItem(position).getTagId();

            if (mTagListener != null){
                mTagListener.onTag(mTagId, mTagName);
            }
        }
    }

    public void setTagListener(TagListener listener) {
        mTagListener = listener;
    }

    /**
     * From API 24 on, the height is set to the screen height minus the anchor's bottom edge, so
     * the popup fills the space below the anchor. For example, 1920 - 400 = 1520. Older versions
     * show it with a 1 px vertical offset.
     */
    private void showPopWindow(View view, CommonPopupWindow popupWindow) {
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            int h = view.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            popupWindow.setHeight(h);
            popupWindow.showAsDropDown(view, 0, 0);
        } else {
            popupWindow.showAsDropDown(view, 0, 1);
        }
    }

    /**
     * Fields are filled by ButterKnife.bind through DownSelectView$ViewHolder_ViewBinding;
     * mItemSelect is the tap target that opens the popup.
     */
    class ViewHolder {
        @BindView(R.id.left_tag)
        TextView mLeftTag;
        @BindView(R.id.left_down_arrow)
        ImageView mLeftDownArrow;
        @BindView(R.id.item_select)
        AutoLinearLayout mItemSelect;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
