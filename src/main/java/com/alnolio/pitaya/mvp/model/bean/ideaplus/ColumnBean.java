package com.alnolio.pitaya.mvp.model.bean.ideaplus;

import java.util.List;

/**
 * Wraps one list of SpecialColumnBean entries, which stays null until assigned.
 */
public class ColumnBean {

    public List<SpecialColumnBean> list;
}
