/*
 * A vertical list of video quality options shown in a popup layout. The host fills it with
 * setVideoQualityList and registers a Callback. Clicking an item that is not already selected
 * moves the selected flag to that item, redraws the list and reports the chosen bean. The adapter
 * colors items from their isSelected flag, so the flags in mList are the only selection state.
 */
package com.alnolio.pitaya.unicorn.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.VideoQualityBean;

import java.util.ArrayList;
import java.util.List;

/**
 *  画质.
 */

public class MediaQualityView extends RelativeLayout {

    private Context mContext;
    private List<VideoQualityBean> mList;
    private RecyclerView mRecyclerView;
    private QualityAdapter mAdapter;
    /**
     * Starts at 0 and is not reset when the list is replaced. It only records the last clicked
     * position; the current choice is taken from the selected flags.
     */
    private int mClickPos;
    private Callback mCallback;

    public MediaQualityView(Context context) {
        super(context);
        init(context);
    }


    public MediaQualityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    public MediaQualityView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        mList = new ArrayList<>();
        LayoutInflater.from(mContext).inflate(R.layout.player_quality_popup_view,MediaQualityView.this);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview_quality);
        // 初始化RecyclerView.
        initRecyclerView();
    }

    /**
     *  初始化.
     */
    private void initRecyclerView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false);
        mRecyclerView.setLayoutManager(layoutManager);
        // 这里传空数据，根据数据请求回调更新.
        mAdapter = new QualityAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicking the already selected item does nothing except record the position.
                // setCallback must be called before a click on an unselected item, since mCallback
                // is used unchecked.
                if(!mList.get(position).isSelected) {
                    setSelectUI(position);
                    mCallback.onQualitySelect(mList.get(position));
                }
                mClickPos = position;

            }
        });

    }

    /**
     *  设置选中状态UI.
     */
    private void setSelectUI(int position) {
        // Clears every selected flag, not just one, so zero or several stale selections still end
        // with exactly one. The beans are mutated in place and are the same objects the caller
        // passed in.
        for(int i = 0 ; i < mList.size(); i++) {
            if(mList.get(i).isSelected) {
                VideoQualityBean videoSpeedBean = mList.get(i);
                videoSpeedBean.isSelected = false;
                mAdapter.setData(i,videoSpeedBean);
            }
        }

        VideoQualityBean videoSpeedBean = mList.get(position);
        videoSpeedBean.isSelected = true;
        mAdapter.setData(position,videoSpeedBean);
        // Redraws the whole list so both the old and new items recolor.
        mAdapter.notifyDataSetChanged();
    }






    /**
     * 设置点击监听，处理画质切换
     */
    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    /**
     * Copies the elements into the view's own list, so the caller can reuse or change its list
     * object afterwards. The selection shown comes from the incoming isSelected flags.
     */
    public void setVideoQualityList(List<VideoQualityBean> list){
        mList.clear();
        mList.addAll(list);
        // 数据请求完成后更新ui.
        if(mAdapter != null){
            mAdapter.setNewData(mList);
        }
    }


    public interface Callback {
        /**
         * 画质切换
         */
        void onQualitySelect(VideoQualityBean qualityBean);
    }
    /**
     * Binds each bean's title and picks the highlight color when isSelected is true, and white
     * otherwise.
     */
    class QualityAdapter extends BaseQuickAdapter<VideoQualityBean, BaseViewHolder> {

        public QualityAdapter(Context context) {
            super(R.layout.player_quality_item_view);
        }

        @Override
        protected void convert(BaseViewHolder helper, VideoQualityBean item) {
            // 根据position绑定数据.
            TextView tvSpeed = helper.getView(R.id.tv_quality);
            tvSpeed.setText(item.title);
            // 设置选中状态.
            if(item.isSelected){
                tvSpeed.setTextColor(mContext.getResources().getColor(R.color.colorDFC58A));
            }else {
                tvSpeed.setTextColor(mContext.getResources().getColor(R.color.white));
            }
        }
    }
}
