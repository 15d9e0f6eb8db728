/*
 * Shows a list of PopBean entries as rows of pop_common_list, each with an icon and a title.
 * getView reuses a recycled row through the ViewHolder kept in its tag, and gives every row a
 * bottom inset border except the last, which gets none.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PopBean;

import java.util.List;

public class PopAdapter extends BaseAdapter {
    /**
     * Stored as given, so later edits to the caller's list change what getCount and getView
     * return; it must be non-null, since getCount calls size() on it directly.
     */
    private List<PopBean> mPopBeanList;

    public PopAdapter(List<PopBean> mPopBeanList) {
        this.mPopBeanList = mPopBeanList;
    }

    @Override
    public int getCount() {
        return mPopBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return mPopBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled row already carries its ViewHolder as its tag, so no inflation or view lookup
        // is needed.
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pop_common_list, parent, false);
            viewHolder = new ViewHolder(convertView);
            // The tag is what lets the branch above recover the holder when this row comes back
            // recycled.
            convertView.setTag(viewHolder);
        }
        viewHolder.mLeftIcon.setImageResource(mPopBeanList.get(position).getImageResourceId());
        viewHolder.mTitle.setText(mPopBeanList.get(position).getTitle());
        // With 4 items, only position 3 gets the borderless background, so no line is drawn under
        // the last row.
        if (position == getCount() - 1) {
            viewHolder.mRootView.setBackgroundResource(R.drawable.qmui_s_list_item_bg_with_border_none);
        } else {
            viewHolder.mRootView.setBackgroundResource(R.drawable.qmui_s_list_item_bg_with_border_bottom_inset);
        }

        return convertView;
    }

    static class ViewHolder {
        /**
         * Filled by ButterKnife from the row view; these ids must exist in pop_common_list.
         */
        @BindView(R.id.iv_pop_icon)
        ImageView mLeftIcon;
        @BindView(R.id.tv_pop_title)
        TextView mTitle;
        @BindView(R.id.rl_root_view)
        ViewGroup mRootView;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
