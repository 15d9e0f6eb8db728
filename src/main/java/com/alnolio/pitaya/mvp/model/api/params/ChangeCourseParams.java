/*
 * Course change body; both constructors take student_id before kechen_id, the reverse of the field
 * order, and the three-argument form leaves orderCode null.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class ChangeCourseParams {
    public String kechen_id;
    public String student_id;
    public String username;
    public String orderCode;

    public ChangeCourseParams(String student_id, String kechen_id, String username, String orderCode) {
        this.kechen_id = kechen_id;
        this.student_id = student_id;
        this.username = username;
        this.orderCode = orderCode;
    }


    public ChangeCourseParams(String student_id, String kechen_id, String username) {
        this.kechen_id = kechen_id;
        this.student_id = student_id;
        this.username = username;
    }

}
