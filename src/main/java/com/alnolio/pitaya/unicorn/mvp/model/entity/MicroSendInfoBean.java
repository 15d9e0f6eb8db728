/*
 * Pairs a lesson id with the content items to send for it.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.util.List;

public class MicroSendInfoBean {
    public String lessonId;
    public List<MicroContentBean> lessonContent;
}
