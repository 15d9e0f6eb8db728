package com.alnolio.pitaya.mvp.model.bean.course;

/**
 * Request body of the home navigation bar: how many entries and which group (number).
 */
public class NewHotParams {

    public int pageSize;
    public String number;

    public NewHotParams(int pageSize, String number) {
        this.pageSize = pageSize;
        this.number = number;
    }
}
