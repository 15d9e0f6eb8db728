/*
 * Binds system notifications using two layouts picked by each item's type. Type 1 shows a title
 * and text, and type 0 shows an image, while every row shows a date. Images are loaded through a
 * Context that the caller sets with setContext, not the base adapter's own.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.course.SystemNotificationBean;

import javax.inject.Inject;

public class SystemNotificationAdapter extends BaseMultiItemQuickAdapter<SystemNotificationBean.ListBean, BaseViewHolder> {

  /**
   * This field hides the base adapter's mContext, so the Glide call in convert uses only the
   * Context given to setContext.
   */
  private Context mContext;

  @Inject
  public SystemNotificationAdapter() {
    // No list is passed in; the rows are supplied later through the base adapter's data methods.
    super(null);
    // Each item's type selects its layout: 1 gives item_notification1 and 0 gives
    // item_notification2.
    addItemType(1, R.layout.item_notification1);
    addItemType(0, R.layout.item_notification2);
  }

  @Override
  protected void convert(BaseViewHolder helper, SystemNotificationBean.ListBean item) {
    switch (helper.getItemViewType()) {
      case 1:
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_content, item.getContent());
        break;
      case 0:
        // Type-0 rows load through mContext, so setContext must be called before any of them bind.
        Glide.with(mContext).load(item.getImageUrl()).into((ImageView) helper.getView(R.id.iv_image));
        break;
      // Any other type binds no content, but the date below is still set.
      default:
        break;
    }
    // createTime is in seconds. It is a long, so the multiply doesn't overflow int; 90 becomes
    // 90000 ms.
    helper.setText(R.id.tv_date, DateUtils.getDateToString4(item.getCreateTime() * 1000L));
  }

  /**
   * Stores the Context used for image loading; call it before the list's first bind.
   */
  public void setContext(Context context) {
    mContext = context;
  }
}
