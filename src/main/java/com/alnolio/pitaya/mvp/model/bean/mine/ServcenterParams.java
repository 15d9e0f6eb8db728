/*
 * Request parameters with two shapes. One constructor sets onlyFlag and userId, the other sets
 * clientIdentfier, count and index. Fields left unset keep Java defaults: null for strings, 0 for
 * ints.
 */
package com.alnolio.pitaya.mvp.model.bean.mine;

public class ServcenterParams {


    public String onlyFlag;
    public String userId;

    public String clientIdentfier;
    public int count;
    public int index;


    public ServcenterParams(String onlyFlag, String userId) {
        this.onlyFlag = onlyFlag;
        this.userId = userId;
    }

    public ServcenterParams(String clientIdentfier, int count, int index) {
        this.clientIdentfier = clientIdentfier;
        this.count = count;
        this.index = index;
    }
}
