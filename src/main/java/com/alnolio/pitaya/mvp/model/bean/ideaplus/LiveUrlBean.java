package com.alnolio.pitaya.mvp.model.bean.ideaplus;

/**
 * Holds one url string, which in its sample uses a custom scheme.
 */
public class LiveUrlBean {

    /**
     * url : newCompany://addCourse
     */

    public String url;
}
