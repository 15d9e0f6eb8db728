/*
 * Shows a mixed list of audio, image and text beans in three row layouts, and hides every row's
 * delete button in watch-only mode. Audio rows size their container from the clip duration,
 * animating it open the first time an itemId is bound. Each bean carries playStatus and progress;
 * a full bind redraws a row, while a bind with any non-empty payload only refreshes an audio row's
 * seek bar and icon. mPlayingPosition sends seek-bar drags to the active bean and MediaManager,
 * and icon and image taps go to the MicroPlayListener.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.alnolio.data.utils.GlobalContext;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroContentBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unicorn.wmzx.com.unicornlib.audio.MediaManager;

public class MicroPlayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<MicroContentBean> mContentBeanList;
    private Context mContext;
    private MicroPlayListener mPlayListener;
    /**
     * Maps an itemId to the last width computed for that audio item; a present key means its open
     * animation has already run once.
     */
    private Map<String, Integer> mReadyPlayAnimation = new HashMap<>();
    /**
     * Position of the row last bound as playing or paused; -1 once that row is bound idle or the
     * adapter is reset.
     */
    private int mPlayingPosition = -1;
    /**
     * Read on every bind; setJustWatch does not notify, so a change shows only on rows bound
     * afterwards.
     */
    private boolean isJustWatch;
    /**
     * Replaced on each audio bind, so it refers only to the most recently bound row's animation.
     */
    private ValueAnimator mValueAnimator;
    /**
     * Screen width in pixels, taken from the global context at construction rather than the passed
     * one; the base for audio row widths.
     */
    private int mSreenWidth;

    public MicroPlayAdapter(Context context) {
        this.mContext = context;
        mSreenWidth = QMUIDisplayHelper.getScreenWidth(GlobalContext.getContext());
    }

    public MicroPlayAdapter(List<MicroContentBean> list, Context context) {
        this.mContext = context;
        mSreenWidth = QMUIDisplayHelper.getScreenWidth(GlobalContext.getContext());
        this.mContentBeanList = list;
    }

    public List<MicroContentBean> getContentBeanList() {
        return mContentBeanList;
    }

    public void setContentBeanList(List<MicroContentBean> list) {
        this.mContentBeanList = list;
        notifyDataSetChanged();
    }

    public void setPlayListener(MicroPlayListener listener) {
        mPlayListener = listener;
    }

    public void setJustWatch(boolean justWatch) {
        isJustWatch = justWatch;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Each of the three item-type constants maps to its own layout and holder; inflating with
        // attachToRoot false leaves attaching the row to the RecyclerView.
        if (viewType == MicroContentBean.AUDIO_NUM) {
            viewHolder = new MicroAudioViewHolder(inflater.inflate(R.layout.item_micro_audio, parent, false));
        } else if (viewType == MicroContentBean.IMAGE_NUM) {
            viewHolder = new MicroImageViewHolder(inflater.inflate(R.layout.item_micro_image, parent, false));
        } else if (viewType == MicroContentBean.TEXT_NUM) {
            viewHolder = new MicroTextViewHolder(inflater.inflate(R.layout.item_micro_text, parent, false));
        }
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // No payloads means a full bind. The "payload" sent after a seek-bar drag, or any other
        // payload, only refreshes progress and play state and keeps the width and listeners.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            MicroContentBean contentBean = mContentBeanList.get(position);
            if (contentBean == null) {
                return;
            }
            if (holder instanceof MicroAudioViewHolder) {
                MicroAudioViewHolder audioViewHolder = (MicroAudioViewHolder) holder;
                audioViewHolder.mSeekBar.setProgress(contentBean.progress);
                dealPlayStatus(position, audioViewHolder);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MicroContentBean contentBean = mContentBeanList.get(position);
        if (holder instanceof MicroAudioViewHolder) {
            MicroAudioViewHolder audioViewHolder = (MicroAudioViewHolder) holder;
            if (isJustWatch) {
                audioViewHolder.mDelete.setVisibility(View.GONE);
            } else {
                audioViewHolder.mDelete.setVisibility(View.VISIBLE);
            }
            // A zero duration is looked up from MediaManager, divided by 1000 and stored in the
            // bean so later binds skip the lookup; a result that is still zero repeats it.
            if (contentBean.duration == 0) {
                contentBean.duration = MediaManager.getDuration(contentBean.url) / 1000;
            }


            int viewWidth = mSreenWidth - QMUIDisplayHelper.dp2px(mContext, 2 * 17);
            if (contentBean.duration < 60) {
                // Clips under 60 grow from a third of the screen. With a width of 1080 this is 360
                // + (360 * 1.5 / 60) * d = 360 + 9d, so 30 gives 630. Clips of 60 or more use the
                // full width less 34 dp.
                viewWidth = (int) (mSreenWidth / 3 + (mSreenWidth / 3 * 1.5 / 60) * contentBean.duration);
            }
            // Each frame writes the width into the layout params and calls requestLayout, because
            // changing the params alone does not trigger a new measure.
            mValueAnimator = ValueAnimator.ofInt(0, viewWidth).setDuration(500);
            mValueAnimator.addUpdateListener(animation -> {
                audioViewHolder.mAudioLayout.getLayoutParams().width = (int) animation.getAnimatedValue();
                audioViewHolder.mAudioLayout.requestLayout();
            });

            // Only the first bind of an itemId animates. Later binds jump to the width stored by
            // the previous bind, and then the map entry is overwritten with the new width.
            if (mReadyPlayAnimation.get(contentBean.itemId) == null) {
                mValueAnimator.start();
            } else {
                audioViewHolder.mAudioLayout.getLayoutParams().width = mReadyPlayAnimation.get(contentBean.itemId);
                audioViewHolder.mAudioLayout.requestLayout();
            }
            mReadyPlayAnimation.put(contentBean.itemId, viewWidth);
            // The max is the duration times 1000, so progress values are in the units passed to
            // MediaManager.seekTo; a clip of 30 gives a max of 30000.
            audioViewHolder.mSeekBar.setMax(contentBean.duration * 1000);
            audioViewHolder.mDuration.setText(contentBean.duration + "''");

            dealPlayStatus(position, audioViewHolder);
            audioViewHolder.mPlayIcon.setOnClickListener(v -> {
                // Reports the position and bean captured at bind time; with no listener set, the
                // tap does nothing.
                if (mPlayListener != null) {
                    mPlayListener.onAudioIconClick(position, contentBean);
                }
            });
            audioViewHolder.mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // A drag goes to the row in mPlayingPosition, not necessarily this row. Seek
                    // bars are visible only on playing or paused rows, which set that field, and a
                    // value of -1 ignores the drag.
                    if (mPlayingPosition != -1) {
                        mContentBeanList.get(mPlayingPosition).progress = seekBar.getProgress();
                        MediaManager.seekTo(seekBar.getProgress());
                        // A non-empty payload routes the rebind through the partial path, so only
                        // that row's progress and icon change.
                        notifyItemChanged(mPlayingPosition, "payload");
                    }
                }
            });
        } else if (holder instanceof MicroTextViewHolder) {
            MicroTextViewHolder textViewHolder = (MicroTextViewHolder) holder;
            textViewHolder.mContent.setText(contentBean.textContent);
            if (isJustWatch) {
                textViewHolder.mDelete.setVisibility(View.GONE);
            } else {
                textViewHolder.mDelete.setVisibility(View.VISIBLE);
            }
        } else if (holder instanceof MicroImageViewHolder) {
            MicroImageViewHolder imageViewHolder = (MicroImageViewHolder) holder;
            if (isJustWatch) {
                imageViewHolder.mDelete.setVisibility(View.GONE);
            } else {
                imageViewHolder.mDelete.setVisibility(View.VISIBLE);
            }
            // Shows a placeholder while loading, caches both the source and the resized image on
            // disk, and decodes at the image's original size instead of the view's.
            GlideArms.with(mContext)
                    .load(contentBean.url)
                    .placeholder(R.mipmap.public_rect_load_bg)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(Target.SIZE_ORIGINAL)
                    .into(imageViewHolder.mImageView);
            imageViewHolder.mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mPlayListener != null) {
                        mPlayListener.onImageClick(position, imageViewHolder.mImageView, contentBean);
                    }
                }
            });
        }
    }


    /**
     * Playing and paused both keep the seek bar visible with saved progress; only the icon differs.
     * Idle uses INVISIBLE, not GONE, so the row keeps its layout height.
     */
    private void dealPlayStatus(int position, MicroAudioViewHolder holder) {
        MicroContentBean bean = mContentBeanList.get(position);
        // Anything other than playing or paused counts as idle.
        if (bean.playStatus == MicroContentBean.AUDIO_STATUS_PLAYING) {
            mPlayingPosition = position;
            holder.mSeekBar.setVisibility(View.VISIBLE);
            holder.mSeekBar.setProgress(bean.progress);
            holder.mPlayIcon.setImageResource(R.mipmap.icon_mirco_audio_pause);
        } else if (bean.playStatus == MicroContentBean.AUDIO_STATUS_PAUSE) {
            mPlayingPosition = position;
            holder.mSeekBar.setVisibility(View.VISIBLE);
            holder.mSeekBar.setProgress(bean.progress);
            holder.mPlayIcon.setImageResource(R.mipmap.icon_mirco_audio_play);
        } else {
            // Cleared only when this row was the recorded one, so binding an unrelated idle row
            // keeps the active row tracked.
            if (mPlayingPosition == position) {
                mPlayingPosition = -1;
            }
            holder.mSeekBar.setVisibility(View.INVISIBLE);
            holder.mSeekBar.setProgress(0);
            holder.mPlayIcon.setImageResource(R.mipmap.icon_mirco_audio_play);
        }
    }

    @Override
    public int getItemCount() {
        return mContentBeanList == null ? 0 : mContentBeanList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mContentBeanList.get(position).getItemType();
    }

    public static class MicroTextViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_content)
        public TextView mContent;
        @BindView(R.id.tv_delete_or_send)
        public TextView mDelete;

        MicroTextViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields through the matching _ViewBinding class,
            // which assigns them directly, so they cannot be private.
            ButterKnife.bind(this, itemView);
        }

    }

    public static class MicroImageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_micro_image)
        public QMUIRadiusImageView mImageView;
        @BindView(R.id.tv_delete_or_send)
        public TextView mDelete;

        MicroImageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public static class MicroAudioViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_audio_layout)
        public View mAudioLayout;
        @BindView(R.id.seekbar_progress)
        public SeekBar mSeekBar;
        @BindView(R.id.tv_audio_duration)
        public TextView mDuration;
        @BindView(R.id.tv_delete_or_send)
        public TextView mDelete;
        @BindView(R.id.iv_play_audio)
        public ImageView mPlayIcon;

        MicroAudioViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface MicroPlayListener {
        void onAudioIconClick(int position, MicroContentBean contentBean);

        void onImageClick(int position, ImageView imageView, MicroContentBean contentBean);
    }

    /**
     * AUDIO_STATUS_IDLE falls into the idle branch of dealPlayStatus, hiding every seek bar and
     * showing the play icon.
     */
    public void resetAdapter() {
        // Requires a non-null list; zeroing progress makes any later playing bind show the seek
        // bar at 0.
        for (MicroContentBean contentBean : mContentBeanList) {
            contentBean.playStatus = MicroContentBean.AUDIO_STATUS_IDLE;
            contentBean.progress = 0;
        }
        // Reset explicitly, since a rebind clears it only when the recorded row itself binds idle.
        mPlayingPosition = -1;
        notifyDataSetChanged();
    }


    public void stopAnimation() {
        // Only a running animator is ended. end() jumps to the final value, so that row snaps to
        // its target width, and an animator that is not running stays referenced.
        if (mValueAnimator != null && mValueAnimator.isRunning()) {
            mValueAnimator.end();
            mValueAnimator = null;
        }
    }
}
