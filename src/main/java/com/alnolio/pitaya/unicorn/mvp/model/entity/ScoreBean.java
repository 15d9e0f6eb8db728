/*
 * A BaseResponse that carries a single int score.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import com.alnolio.pitaya.app.base.BaseResponse;

public class ScoreBean extends BaseResponse {
    public int score;
}
