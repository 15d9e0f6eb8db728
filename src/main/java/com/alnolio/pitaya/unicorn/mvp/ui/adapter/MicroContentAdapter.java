package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroContentBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import unicorn.wmzx.com.unicornlib.audio.MediaManager;

/**
 * 微课内容编辑列表: text, picture and audio rows, each with its delete button. The row marked
 * playing shows its seek bar, which scheduleSeekBarUpdate moves with the MediaManager's position.
 * The screen handles the clicks on tv_delete_or_send, iv_micro_image and iv_play_audio.
 */
public class MicroContentAdapter extends BaseMultiItemQuickAdapter<MicroContentBean, BaseViewHolder> {
    /**
     * How often the playing row's seek bar follows the player.
     */
    private static final long SEEK_BAR_UPDATE_MS = 200;

    /**
     * The author's avatar url. The row layouts hold no avatar view, so it is only kept.
     */
    private String mAvator;
    private Disposable mSeekBarUpdate;
    /**
     * The itemIds whose audio row has already grown to its width, so a rebind does not animate
     * again.
     */
    private final Set<String> mAnimatedItems = new HashSet<>();
    /**
     * Only the animator of the latest audio bind, which stopAnimation ends.
     */
    private ValueAnimator mValueAnimator;

    public MicroContentAdapter(List<MicroContentBean> data) {
        super(data);
        addItemType(MicroContentBean.TEXT_NUM, R.layout.item_micro_text);
        addItemType(MicroContentBean.IMAGE_NUM, R.layout.item_micro_image);
        addItemType(MicroContentBean.AUDIO_NUM, R.layout.item_micro_audio);
    }

    public void setAvator(String avator) {
        this.mAvator = avator;
    }

    @Override
    protected void convert(BaseViewHolder helper, MicroContentBean item) {
        helper.addOnClickListener(R.id.tv_delete_or_send);
        switch (helper.getItemViewType()) {
            case MicroContentBean.IMAGE_NUM:
                Glide.with(mContext)
                        .load(item.url)
                        .apply(new RequestOptions().placeholder(R.mipmap.public_rect_load_bg))
                        .into((ImageView) helper.getView(R.id.iv_micro_image));
                helper.addOnClickListener(R.id.iv_micro_image);
                break;
            case MicroContentBean.AUDIO_NUM:
                bindAudio(helper, item);
                break;
            default:
                helper.setText(R.id.tv_content, item.textContent);
                break;
        }
    }

    private void bindAudio(BaseViewHolder helper, MicroContentBean item) {
        helper.addOnClickListener(R.id.iv_play_audio);
        // The duration is looked up once and kept on the bean, in seconds.
        if (item.duration == 0 && item.url != null) {
            item.duration = MediaManager.getDuration(item.url) / 1000;
        }
        helper.setText(R.id.tv_audio_duration, item.duration + "''");
        SeekBar seekBar = helper.getView(R.id.seekbar_progress);
        seekBar.setMax(item.duration * 1000);
        if (item.playing) {
            seekBar.setVisibility(View.VISIBLE);
            seekBar.setProgress(item.progress);
            helper.setImageResource(R.id.iv_play_audio, R.mipmap.icon_mirco_audio_pause);
        } else {
            seekBar.setVisibility(View.INVISIBLE);
            seekBar.setProgress(0);
            helper.setImageResource(R.id.iv_play_audio, R.mipmap.icon_mirco_audio_play);
        }

        // Clips under a minute get a row from a third of the screen upward, longer ones the full
        // width; the row grows to it on its first bind.
        int screenWidth = QMUIDisplayHelper.getScreenWidth(mContext);
        int viewWidth = screenWidth - QMUIDisplayHelper.dp2px(mContext, 2 * 17);
        if (item.duration < 60) {
            viewWidth = (int) (screenWidth / 3 + (screenWidth / 3 * 1.5 / 60) * item.duration);
        }
        View audioLayout = helper.getView(R.id.rl_audio_layout);
        if (item.itemId != null && mAnimatedItems.add(item.itemId)) {
            mValueAnimator = ValueAnimator.ofInt(0, viewWidth).setDuration(500);
            mValueAnimator.addUpdateListener(animation -> {
                audioLayout.getLayoutParams().width = (int) animation.getAnimatedValue();
                audioLayout.requestLayout();
            });
            mValueAnimator.start();
        } else {
            audioLayout.getLayoutParams().width = viewWidth;
            audioLayout.requestLayout();
        }
    }

    /**
     * Every row back to not playing, progress 0.
     */
    public void resetAdapter() {
        for (MicroContentBean bean : getData()) {
            bean.playing = false;
            bean.progress = 0;
        }
        notifyDataSetChanged();
    }

    /**
     * Starts moving the playing row's seek bar with the player; a running update is replaced.
     */
    public void scheduleSeekBarUpdate() {
        stopSeekBarUpdate();
        mSeekBarUpdate = Observable.interval(SEEK_BAR_UPDATE_MS, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    List<MicroContentBean> data = getData();
                    for (int i = 0; i < data.size(); i++) {
                        MicroContentBean bean = data.get(i);
                        if (bean.playing && MediaManager.isPlaying()) {
                            bean.progress = MediaManager.getCurPosition();
                            notifyItemChanged(i + getHeaderLayoutCount());
                        }
                    }
                });
    }

    public void stopSeekBarUpdate() {
        if (mSeekBarUpdate != null && !mSeekBarUpdate.isDisposed()) {
            mSeekBarUpdate.dispose();
        }
        mSeekBarUpdate = null;
    }

    /**
     * Ends a running row animation at its final width.
     */
    public void stopAnimation() {
        if (mValueAnimator != null && mValueAnimator.isRunning()) {
            mValueAnimator.end();
        }
        mValueAnimator = null;
    }
}
