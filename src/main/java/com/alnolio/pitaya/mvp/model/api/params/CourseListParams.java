/*
 * Course list body; the two-argument constructor leaves postType null, and the three-argument one
 * sets it too.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class CourseListParams {
    public String username;
    public String type;
    public String postType;

    public CourseListParams(String username, String type) {
        this.username = username;
        this.type = type;
    }

    public CourseListParams(String username, String type, String postType) {
        this.username = username;
        this.type = type;
        this.postType = postType;
    }
}
