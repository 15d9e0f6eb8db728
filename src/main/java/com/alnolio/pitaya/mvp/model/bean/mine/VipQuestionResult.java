/*
 * Plain holder whose fields are all boxed or strings, so any value the payload omits stays null
 * rather than 0.
 */
package com.alnolio.pitaya.mvp.model.bean.mine;

public class VipQuestionResult {

    public String id;
    public String name;
    public Integer priority;
    public Long price;
    public String description;
    public String type;
    public Integer settleStatus;
    public Integer disabled;
    public String picture;
    public Integer createTime;
}
