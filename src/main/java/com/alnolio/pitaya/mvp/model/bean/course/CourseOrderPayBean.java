package com.alnolio.pitaya.mvp.model.bean.course;

/**
 * WeChat pay arguments of a reservation order, as the server signs them; out_trade_no is the
 * order code the result page asks about.
 */
public class CourseOrderPayBean {

    public String appId;
    public String mch_id;
    public String prepay_id;
    public String nonceStr;
    public String timestamp;
    public String paySign;
    public String out_trade_no;
}
