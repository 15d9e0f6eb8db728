/*
 * Carries a target id and a score string; targetType stays MICROLECTURE unless reassigned,
 * including after the no-argument constructor.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

public class ScoreParams {

    public String targetId; //目标id

    public String score;

    public String targetType = "MICROLECTURE"; //评论对象类型，这里是微课评分：传 MICROLECTURE

    public ScoreParams() {
    }

    public ScoreParams(String targetId, String score) {
        this.targetId = targetId;
        this.score = score;
    }
}
