package com.alnolio.pitaya.mvp.model.bean;

public class CreatePaySuccOrderBean {

    /**
     * course_type : 2
     * created_at : 2019-01-29 17:02:55
     * updated_at : 2019-01-29 17:02:55
     * course_id : 11892
     * pay_status : 1
     * follow_id : 0
     * sub_id : 1
     * follow_user :
     * dept_id : 1
     * deal_id : 3
     * step_user_id : 0
     * book_type : 1
     * create_user : 示例用户
     * create_id : 54
     * book_source : course
     * step_id : 0
     */
    public String book_number;
    /**
     * book_source, course_id and book_type are strings even where the sample shows numbers, so
     * compare them as text.
     */
    public String book_source;
    public String course_id;
    public String book_type;

    public String created_at;
    public String updated_at;
    public String follow_user;
    public String create_user;

    public int course_type;

    public int id;
    public int deal_id;
    public int create_id;
    public int step_id;
    public int sub_id;
    public int dept_id;

    public int follow_id;
    /**
     * 0待生效
     * 1已生效
     * 2已失效
     */
    public String pay_status;
    public int step_user_id;
}
