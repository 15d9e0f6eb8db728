/*
 * Plain holder of an id, a numeric state and a course id.
 */
package com.alnolio.pitaya.mvp.model.bean.course;

/**
 * 回看对象
 */
public class ReviewBean {
    public String id;
    public int state;
    public String courseId;

    public ReviewBean(){}
    public ReviewBean(String id){
        this.id=id;
    }
}
