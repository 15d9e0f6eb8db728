package com.alnolio.pitaya.mvp.model.bean.live;

import java.util.List;

/**
 * Wraps a list of MessageBean chat entries, which stays null until assigned.
 */
public class ChatHistoryBean {

    public List<MessageBean> list;

}
