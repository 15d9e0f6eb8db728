/*
 * A horizontal list of playback speeds, preset to 1X, 1.25X, 1.5X and 2.0X with 1X selected. A
 * click on a position other than the last clicked one moves the selected flag to that item,
 * redraws the list and passes the bean to Callback.onSpeedChange. setVideoSpeedList can replace
 * the presets. The adapter colors each item from its isSelected flag.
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
import com.alnolio.pitaya.mvp.model.bean.VideoSpeedBean;

import java.util.ArrayList;
import java.util.List;

/**
 *  倍速.
 */

public class MediaSpeedView extends RelativeLayout {

    private Context mContext;
    private List<VideoSpeedBean> mList;
    private RecyclerView mRecyclerView;
    private SpeedAdapter mAdapter;
    /**
     * Starts at 0, matching the preset 1X item at index 0, and is compared against each click to
     * decide whether the speed changed.
     */
    private int mClickPos;
    private Callback mCallback;

    public MediaSpeedView(Context context) {
        super(context);
        init(context);
    }


    public MediaSpeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    public MediaSpeedView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        mList = new ArrayList<>();
        mList.clear();
        // Exactly one preset starts selected. It sits at index 0, in step with mClickPos.
        mList.add(new VideoSpeedBean("1X",1.0f,true));
        mList.add(new VideoSpeedBean("1.25X",1.25f,false));
        mList.add(new VideoSpeedBean("1.5X",1.5f,false));
        mList.add(new VideoSpeedBean("2.0X",2.0f,false));
        LayoutInflater.from(mContext).inflate(R.layout.player_speed_popup_view,MediaSpeedView.this);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview_speed);
        // 初始化RecyclerView.
        initRecyclerView();
    }

    /**
     *  初始化.
     */
    private void initRecyclerView() {

        // Lays the speeds out in one row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new SpeedAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // For example, clicking index 2 (1.5X) clears the 1X flag, selects 1.5X, reports
                // it and sets mClickPos to 2. Clicking index 2 again then does nothing.
                if(position != mClickPos) {
                    setSelectUI(position);
                    mCallback.onSpeedChange(mList.get(position));
                }
                mClickPos = position;

            }
        });
        // The presets are shown right away, unlike the quality list, which starts empty.
        mAdapter.setNewData(mList);

    }

    /**
     *  设置选中状态UI.
     */
    private void setSelectUI(int position) {
        // Clears every selected flag, then marks only the clicked bean. notifyDataSetChanged
        // recolors the whole row.
        for(int i = 0 ; i < mList.size(); i++) {
            if(mList.get(i).isSelected) {
                VideoSpeedBean videoSpeedBean = mList.get(i);
                videoSpeedBean.isSelected = false;
                mAdapter.setData(i,videoSpeedBean);
            }
        }

        VideoSpeedBean videoSpeedBean = mList.get(position);
        videoSpeedBean.isSelected = true;
        mAdapter.setData(position,videoSpeedBean);
        mAdapter.notifyDataSetChanged();
    }






    /**
     * 设置点击监听，处理倍速播放
     */
    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    /**
     * Replaces the list contents. mClickPos keeps its old value, so the next click is compared
     * with the position last clicked in the previous list.
     */
    public void setVideoSpeedList( List<VideoSpeedBean> list){
        mList.clear();
        mList.addAll(list);
        // 数据请求完成后更新ui.
        if(mAdapter != null){
            mAdapter.setNewData(mList);
        }
    }


    public interface Callback {
        /**
         * 速度切换
         */
        void onSpeedChange(VideoSpeedBean speed);
    }
    class SpeedAdapter extends BaseQuickAdapter<VideoSpeedBean, BaseViewHolder> {

        public SpeedAdapter(Context context) {
            super(R.layout.player_speed_item_view);
        }

        /**
         * The speed item layout uses the tv_quality id for its label. Selected items get the
         * highlight color, and others get white.
         */
        @Override
        protected void convert(BaseViewHolder helper, VideoSpeedBean item) {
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
