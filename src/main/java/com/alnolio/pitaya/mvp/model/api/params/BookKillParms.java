/*
 * Request body carrying only a course code.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class BookKillParms {

    public String courseCode;

    public BookKillParms(String courseCode) {
        this.courseCode = courseCode;
    }
}
