/*
 * Plain holder pairing a resource id with tip text and an isGet flag, all set together by its one
 * constructor.
 */
package com.alnolio.pitaya.mvp.model.bean.mine;

public class StudyDataBean {
    public int resId;
    public String tips;
    public boolean isGet;


    public StudyDataBean(int resId, String tips, boolean isGet) {
        this.resId = resId;
        this.tips = tips;
        this.isGet = isGet;
    }

}
