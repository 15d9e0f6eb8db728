/*
 * Holds one question with its preview URL and a playing flag; it is Serializable.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.io.Serializable;

public class ExprienceQuestionBean implements Serializable{
    public String extrationId;
    public String taskId;
    public String questionId;
    public String questionTitle;
    public String previewUrl;

    public boolean playing;
}
