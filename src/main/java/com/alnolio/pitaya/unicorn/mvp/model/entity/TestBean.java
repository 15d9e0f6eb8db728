package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

public class TestBean {

    /**
     * testId : 12313
     * testName : asdasd
     * testList : list of image urls
     * blType : false
     */


    public String testId;
    public String testName;
    public boolean blType;
    /**
     * Initialised empty, so an instance built with new never holds a null list.
     */
    public List<String> testList = new ArrayList<>();
}
