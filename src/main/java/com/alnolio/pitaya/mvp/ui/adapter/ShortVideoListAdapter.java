/*
 * Binds short-video list rows. Each row sizes its cover ImageView and loads the cover with Glide,
 * then writes a caption that puts the item's labels as hashtags ahead of its content text. When
 * the item carries nonzero image dimensions, the stored height is used at once. Otherwise the
 * bitmap is decoded first and the view height is derived from its aspect ratio when it arrives.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.utils.span.TextSpanBuilder;
import com.alnolio.pitaya.mvp.model.api.cache.SystemInfoCache;
import com.alnolio.pitaya.mvp.model.bean.VideoListBean;

import java.util.List;

public class ShortVideoListAdapter extends BaseQuickAdapter<VideoListBean.ShortVideoListBean.ListBean, BaseViewHolder> {
    public ShortVideoListAdapter(List<VideoListBean.ShortVideoListBean.ListBean> data) {
        super(R.layout.item_short_video_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoListBean.ShortVideoListBean.ListBean item) {
        ImageView iv_cover = helper.getView(R.id.iv_cover);

        // Both stored dimensions must be nonzero to use them; a zero in either sends the row to
        // the bitmap path below.
        if (item.imgWidth != 0 && item.imgHeight != 0) {
            // Only the height comes from the item, cast to int; the view's width is left as the
            // layout gives it.
            iv_cover.getLayoutParams().height = (int) item.imgHeight;

            Glide.with(mContext)
                    .load(item.cover)
                    .placeholder(R.mipmap.place_holder_loading)
                    .into(iv_cover);
        } else {
            Glide.with(mContext)
                    .asBitmap()
                    .load(item.cover)
                    .placeholder(R.mipmap.place_holder_loading)
                    .override(Target.SIZE_ORIGINAL)
                    .into(new BitmapImageViewTarget(iv_cover) {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            int w = resource.getWidth();
                            int h = resource.getHeight();
                            // The cached width is divided by 2.2 and scaled by the bitmap's
                            // height-to-width ratio. For example, a cached width of 1080 and a
                            // 600x800 bitmap give 1080 / 2.2 ≈ 490.9, times 800 ≈ 392727, divided
                            // by 600 ≈ 654.5, truncated to 654.
                            int resultHeight = (int) (SystemInfoCache.width / 2.2 * h / w);
                            iv_cover.getLayoutParams().height = resultHeight;
                            // The height is written before super so the view already holds its new
                            // layout height when the bitmap is set.
                            super.onResourceReady(resource, transition);

                        }


                    });


        }

        // Comma-separated labels each become a hashtag: "a,b" builds "#a #b ". String.split drops
        // trailing empty pieces, so "a,b," gives the same text.
        if (item.labelName.contains(",")) {
            String[] split = item.labelName.split(",");
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < split.length; i++) {
                buffer.append("#");
                buffer.append(split[i]);
                buffer.append(" ");
            }

            // The hashtag text and the color333333 color go to the span builder, then the content
            // is appended; adding "" turns the content into a String.
            helper.setText(R.id.tv_video_name, TextSpanBuilder.create("")
                    .append(buffer)
                    .foregroundColor(mContext.getResources().getColor(
                            R.color.color333333)).span("").append(item.content + "").build());


        } else {
            // A single label without a comma gets one hashtag followed by a space.
            if (item.labelName.length() > 0) {
                helper.setText(R.id.tv_video_name, TextSpanBuilder.create("")
                        .append("#" + item.labelName + " ")
                        .foregroundColor(mContext.getResources().getColor(
                                R.color.color333333)).span("").append(item.content + "").build());
            } else {
                // An empty labelName skips the span builder and shows only the content.
                helper.setText(R.id.tv_video_name, item.content);

            }

        }

    }
}
