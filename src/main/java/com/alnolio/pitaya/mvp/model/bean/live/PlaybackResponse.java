package com.alnolio.pitaya.mvp.model.bean.live;

import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.mvp.model.bean.course.PlaybackBean;

import java.util.List;

/**
 * @Description: 回放列表model
 */
public class PlaybackResponse extends BaseResponse {

    /**
     * list stays null when absent, and skipDuration defaults to 0.
     */
    public List<PlaybackBean> list;
    public int skipDuration;
}
