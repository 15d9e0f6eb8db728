package com.alnolio.pitaya.mvp.model.bean.course;

/**
 * Playback callbacks for moving through a list of audio items.
 */
public interface AudioChildView {

    void onStartPlay();//开始播放

    void onNext();//下一个

    void onLast();//最后一个
    
    void onAllCompletePlay();//全部播放完成
}
