package com.alnolio.pitaya.mvp.model.bean.live;

/**
 * @Description: 回放数据
 */
public class PlaybackInfoBean {

    public String proportion;
    // 视频当前时间
    public long curDuration;
    // 视频总时长
    public long totalDuration;
    // 视频分段时间
    public long partPlayDuration;
    // 当前的分段
    public int part;

    /**
     * 计算播放进度百分比
     */
    public void calcProportion() {
        // Rounds to the nearest percent, caps it at 100 and left-pads to three characters. For
        // example, cur 45 and total 1000 give 5.0, so 5, so " 5%". A total of 0 gives 100, or 0
        // when cur is also 0.
        int temp = (int) (curDuration * 100d / totalDuration + 0.5);
        proportion = (temp > 100 ? 100 : temp) + "%";
        if (proportion.length() < 3) {
            proportion = " " + proportion;
        }
    }
}
