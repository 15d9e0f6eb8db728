/*
 * Holds one recorded answer, its duration, media URL and a playing flag.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

public class ExprienceAnswerBean {
    public Integer duration;
    public String answerId;
    public String resourceUrl;
    public String answer;
    public String taskId;
    public boolean playing;

}
