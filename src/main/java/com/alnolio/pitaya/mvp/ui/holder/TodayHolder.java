/*
 * Shows one day's news as up to three rows. setData picks how many rows are visible from the size
 * of the day's news list and calls the matching fill methods. dealFirstData also loads the cover
 * image, while the second and third fill methods set only the title, colour, time and read count.
 * Each fill method checks the list size again itself, and init routes taps on any row to the
 * shared item listener with the same position and day data.
 */
package com.alnolio.pitaya.mvp.ui.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.request.target.Target;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.VBaseHolder;
import com.alnolio.pitaya.mvp.model.bean.news.DailyBean;

import java.util.List;

public class TodayHolder extends VBaseHolder<DailyBean.ListBean> {

    @BindView(R.id.rl_first_layout)
    ViewGroup mTodayLayoutFirst;
    @BindView(R.id.rl_second_layout)
    ViewGroup mTodayLayoutSecond;
    @BindView(R.id.rl_third_layout)
    ViewGroup mTodayLayoutThird;

    @BindView(R.id.iv_today_cover)
    ImageView mTodayCover;
    @BindView(R.id.iv_today_title_first)
    TextView mTodayTitleFirst;
    @BindView(R.id.tv_time_first)
    TextView mTodayFirstTime;
    @BindView(R.id.tv_watch_first)
    TextView mTodayFirstWatch;
    @BindView(R.id.iv_today_title_second)
    TextView mTodayTitleSecond;
    @BindView(R.id.tv_time_second)
    TextView mTodaySecondTime;
    @BindView(R.id.tv_watch_second)
    TextView mTodaySecondWatch;
    @BindView(R.id.iv_today_title_third)
    TextView mTodayTitleThird;
    @BindView(R.id.tv_time_third)
    TextView mTodayThirdTime;
    @BindView(R.id.tv_watch_third)
    TextView mTodayThirdWatch;

    public TodayHolder(View v) {
        super(v);
    }

    @Override
    public void setData(int position, DailyBean.ListBean data) {
        super.setData(position, data);
        // One item shows only the first row and two items show the first two. Every other size,
        // including zero, makes all three rows visible, and the size checks inside the fill
        // methods then decide which rows get text. With an empty list no row is filled, so the
        // visible rows keep their previous contents.
        switch (data.getNewsList().size()) {
            case 1:
                mTodayLayoutSecond.setVisibility(View.GONE);
                mTodayLayoutThird.setVisibility(View.GONE);
                mTodayLayoutFirst.setVisibility(View.VISIBLE);
                dealFirstData();
                break;
            case 2:
                mTodayLayoutFirst.setVisibility(View.VISIBLE);
                mTodayLayoutSecond.setVisibility(View.VISIBLE);
                mTodayLayoutThird.setVisibility(View.GONE);
                dealFirstData();
                dealSecondData();
                break;
            default:
                mTodayLayoutFirst.setVisibility(View.VISIBLE);
                mTodayLayoutSecond.setVisibility(View.VISIBLE);
                mTodayLayoutThird.setVisibility(View.VISIBLE);
                dealFirstData();
                dealSecondData();
                dealThirdData();
                break;
        }

    }

    private void dealFirstData() {
        if (mData.getNewsList().size() > 0) {
            List<DailyBean.ListBean.NewsListBean> newsList = mData.getNewsList();
            DailyBean.ListBean.NewsListBean dataItem = newsList.get(0);
            if (dataItem != null) {
                // The title, colour, time and read count are set once per item. The cover is
                // reset first, so an item with no cover image shows the placeholder. If several
                // images are tagged ARTICLE_COVER, the last one loaded wins.
                GlideArms.with(mContext).clear(mTodayCover);
                mTodayCover.setImageResource(R.mipmap.place_holder_loading_horizonal);
                for (int index = 0; index < dataItem.getImages().size() ; index++) {
                    if (dataItem.getImages().get(index).getImageTag().equals("ARTICLE_COVER")){
                        GlideArms.with(mContext).load(dataItem.getImages().get(index).getImageUrl()).placeholder(R.mipmap.place_holder_loading_horizonal).override(Target.SIZE_ORIGINAL).into(mTodayCover);
                    }
                }

                // Read items (isRead equal to 1) get the grey 8F8F8F title and any other value
                // gets the darker 3C3C3C, so a recycled row never keeps the previous item's
                // colour.
                if (dataItem.getIsRead() == 1) {
                    mTodayTitleFirst.setTextColor(mContext.getResources().getColor(R.color.color8F8F8F));
                } else {
                    mTodayTitleFirst.setTextColor(mContext.getResources().getColor(R.color.color3C3C3C));
                }
                mTodayTitleFirst.setText(dataItem.getTitle());

                // publishTime is in seconds, and multiplying by 1000 gives milliseconds for
                // DateUtils.getDateToString7, e.g. 5000 becomes 5000000.
                mTodayFirstTime.setText(DateUtils.getDateToString7(dataItem.publishTime * 1000L));
                mTodayFirstWatch.setText(String.valueOf(dataItem.readCount));
            }
        }
    }

    /**
     * Works like the first row but uses the item at index 1 and has no cover image. A null item
     * leaves the row's previous text in place.
     */
    private void dealSecondData() {
        if (mData.getNewsList().size() > 1) {
            DailyBean.ListBean.NewsListBean dataItem = mData.getNewsList().get(1);
            if (dataItem != null) {
                mTodayTitleSecond.setText(dataItem.getTitle());

                if (dataItem.getIsRead() == 1) {
                    mTodayTitleSecond.setTextColor(mContext.getResources().getColor(R.color.color8F8F8F));
                } else {
                    mTodayTitleSecond.setTextColor(mContext.getResources().getColor(R.color.color3C3C3C));
                }
                mTodaySecondTime.setText(DateUtils.getDateToString7(dataItem.publishTime * 1000L));
                mTodaySecondWatch.setText(String.valueOf(dataItem.readCount));
            }
        }
    }

    /**
     * Fills the third row from the item at index 2, and only when the list has at least three
     * entries.
     */
    private void dealThirdData() {
        if (mData.getNewsList().size() > 2) {
            DailyBean.ListBean.NewsListBean dataItem = mData.getNewsList().get(2);
            if (dataItem != null) {
                mTodayTitleThird.setText(dataItem.getTitle());

                if (dataItem.getIsRead() == 1) {
                    mTodayTitleThird.setTextColor(mContext.getResources().getColor(R.color.color8F8F8F));
                } else {
                    mTodayTitleThird.setTextColor(mContext.getResources().getColor(R.color.color3C3C3C));
                }
                mTodayThirdTime.setText(DateUtils.getDateToString7(dataItem.publishTime * 1000L));
                mTodayThirdWatch.setText(String.valueOf(dataItem.readCount));
            }
        }
    }

    @Override
    public void init() {
        // All three rows pass the same position and whole-day data, so only the clicked view v
        // tells the listener which row was tapped.
        mTodayLayoutFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onItemClick(v, position, mData);
            }
        });
        mTodayLayoutSecond.setOnClickListener(v -> mListener.onItemClick(v, position, mData));
        mTodayLayoutThird.setOnClickListener(v -> mListener.onItemClick(v, position, mData));
    }

}
