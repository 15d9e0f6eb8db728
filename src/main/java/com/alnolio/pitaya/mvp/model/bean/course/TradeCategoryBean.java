/*
 * Holds a public error code and a public list of category strings.
 */
package com.alnolio.pitaya.mvp.model.bean.course;

import java.util.List;

public class TradeCategoryBean {

    public int errorCode;
    public List<String> categorys;

}
