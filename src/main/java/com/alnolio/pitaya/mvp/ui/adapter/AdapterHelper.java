/*
 * Sets the single iv_type badge on a course row. The "new" icon is shown when isNewest is 1, and
 * the badge is hidden otherwise. The recommend icon then replaces it when isTop is 1. Both icons
 * load through Glide, overridden to 24×19 dp converted to pixels.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;

public class AdapterHelper {

    public static void setNewOrRecommend(BaseViewHolder helper, HomeCourseBean.CourseBean item, Context context) {
        // isNewest and isTop are unboxed with intValue(), so a null in either throws a
        // NullPointerException.
        if (item.isNewest.intValue() == 1) {
            //显示类型图标
            helper.setGone(R.id.iv_type, true);
            //使用Glide加载
            Glide.with(context).load(R.mipmap.icon_new).apply(new RequestOptions().override(ArmsUtils.dip2px(context, 24), ArmsUtils.dip2px(context, 19))).into((ImageView) helper.getView(R.id.iv_type));
        }else{
            //隐藏类型图标
            helper.setGone(R.id.iv_type, false);
        }
        // If isNewest is not 1 but isTop is 1, this shows the badge again after the branch above
        // hid it.
        if (item.isTop.intValue() == 1) {//如果是推荐图文要最后加载，防止被最新覆盖
            //显示类型图标
            helper.setGone(R.id.iv_type, true);
            Glide.with(context).load(R.mipmap.icon_recommend).apply(new RequestOptions().override(ArmsUtils.dip2px(context, 24), ArmsUtils.dip2px(context, 19))).into((ImageView) helper.getView(R.id.iv_type));
        }
    }
}
