/*
 * One name-value pair used as a query filter, for example in ListMainParams.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

public class QueryItem {
    //参数名
    public String name;
    //查询值
    public String value;

    public QueryItem(String name, String value) {
        this.value = value;
        this.name = name;
    }
}
