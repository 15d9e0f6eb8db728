/*
 * Class time window with a url and name. Start and end are 14-digit strings such as
 * 20190530104500, so compare or parse them as text.
 */
package com.alnolio.pitaya.mvp.model.bean;

public class SignInCodeListBean {
    /**
     * clazzStartTime : 20190530104500
     * clazzEndTime : 20190530123000
     * url :
     * name :
     */

    public String clazzStartTime;
    public String clazzEndTime;
    public String url;
    public String name;
}
