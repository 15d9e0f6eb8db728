/*
 * MVP view contract that combines IView with AudioChildView's playback callbacks.
 */
package com.alnolio.pitaya.mvp.model.bean.course;

import com.jess.arms.mvp.IView;

public interface AudioView extends IView, AudioChildView {

    void onStartPlay();//开始播放

    void onNext();//下一个

    void onLast();//最后一个

    void onAllCompletePlay();//全部播放完成
}
