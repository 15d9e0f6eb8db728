/*
 * Binds silk-bag list rows: a title prefixed with an inline icon, up to three preview pictures in
 * a nested grid, and a browse count. The listener given at construction receives the url and id of
 * the row's current item, whether the whole row or a preview picture is tapped. The nested picture
 * adapter is created on a view holder's first bind and then only refilled, so recycled rows reuse
 * it.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.utils.span.CenteredImageSpan;
import com.alnolio.pitaya.app.utils.span.TextSpanBuilder;
import com.alnolio.pitaya.mvp.model.bean.SlikBagListBean;

import java.util.List;

public class SilkBagListAdapter extends BaseQuickAdapter<SlikBagListBean.BagListBean.ListBean, BaseViewHolder> {
   /**
    * Receives the url and id of a tapped row; the taps set up in convert call it without a null
    * check.
    */
   private onSlikBagClickListener mOnSlikBagClickListener;
   /**
    * Fixed at construction: true puts the recommend icon before every title, while false shows the
    * new icon only for items flagged newbag.
    */
   private boolean mIsRecommend;
   public SilkBagListAdapter(onSlikBagClickListener listener, @Nullable List<SlikBagListBean.BagListBean.ListBean> data, boolean isRecommend) {
      super(R.layout.item_silk_bag_list, data);
      mOnSlikBagClickListener = listener;
      mIsRecommend = isRecommend;

   }

   /**
    * The title is a space carrying a centered image span, then a space and the item name. A
    * non-recommend item that is not newbag gets an empty span instead of an icon.
    */
   @Override
   protected void convert(BaseViewHolder helper, SlikBagListBean.BagListBean.ListBean item) {
      ((TextView) helper.getView(R.id.tv_title))
              .setText(mIsRecommend
                      ? TextSpanBuilder.create("").append(" ").span(new CenteredImageSpan(mContext, R.mipmap.icon_recommend_blue)).append(" " + item.name).build()
                      : TextSpanBuilder.create("").append(" ").span(item.newbag ? new CenteredImageSpan(mContext, R.mipmap.icon_square_new_red) : "").append(" " + item.name).build());

      // An empty picture list hides the nested grid, so a recycled row does not show another
      // item's pictures.
      if (item.pictureList.size() == 0) {
         helper.getView(R.id.rv_silk_pictures).setVisibility(View.GONE);
      } else {
         helper.getView(R.id.rv_silk_pictures).setVisibility(View.VISIBLE);

         // 只显示三张图片
         if (item.pictureList.size() > 3) {
            // subList keeps the first three entries and is stored back into the item, so later
            // binds of the same item see at most three.
            item.pictureList = item.pictureList.subList(0, 3);
         }

         // Recycled holders keep their RecyclerView's adapter, so it is created once per holder
         // and refilled with setNewData after that.
         if (((RecyclerView) helper.getView(R.id.rv_silk_pictures)).getAdapter() == null) {
            SlikBagPictureAdapter adapter = new SlikBagPictureAdapter(item.pictureList);
            adapter.setOnItemClickListener(new OnItemClickListener() {
               @Override
               public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                  // The row position is read when the tap happens, not when the listener is made,
                  // so a recycled holder reports the item it currently shows.
                  mOnSlikBagClickListener.onItemClick(mData.get(helper.getPosition()).url, mData.get(helper.getPosition()).id);
               }
            });
            ((RecyclerView) helper.getView(R.id.rv_silk_pictures))
                    .setLayoutManager(new GridLayoutManager(mContext, 4));
            ((RecyclerView) helper.getView(R.id.rv_silk_pictures)).setAdapter(adapter);
         } else {
            ((SlikBagPictureAdapter) ((RecyclerView) helper.getView(R.id.rv_silk_pictures)).getAdapter()).setNewData(item.pictureList);

         }

      }
      helper.setText(R.id.tv_browse_num, "浏览量: " + item.frontBrowseCount);
      // A new listener is set on every bind, and it also looks up the item by the holder's
      // position at tap time.
      helper.getView(R.id.ly_root_view).setOnClickListener(
              v -> mOnSlikBagClickListener.onItemClick(mData.get(helper.getPosition()).url, mData.get(helper.getPosition()).id)
      );

   }


   /**
    * Implemented by the screen that owns the list; both the row and its pictures report through
    * this single callback.
    */
   public interface onSlikBagClickListener {
      void onItemClick(String url, String id);
   }
}
