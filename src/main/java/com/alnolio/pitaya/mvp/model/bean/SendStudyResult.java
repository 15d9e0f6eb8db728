package com.alnolio.pitaya.mvp.model.bean;

public class SendStudyResult {
    /** 1大班课 2 俱乐部课程 3 小班课 4 俱乐部课-付费查看（有活动） 5 校区课*/
    public int courseType;


    /**
     * status : 1
     * dtb.url : https://m.sample.example/zt/hz/wm?mobile=10000000000&studyType=1
     * clb.url : https://m.sample.example/zt/hz/wm-b?mobile=10000000000&studyType=1
     * zxb.url :
     * dtb.classType : 6
     * clb.kechenName : testName
     */

    /** 综合状态 0未签到小班,1已签到小班,2未签到大班,3已签到大班,4无大小班预约课可以签到 */
    public int status;
    /**
     * url carries mobile and studyType as query parameters, as in the sample. It is empty for zxb.
     */
    public String url;
    public String classType;
    public String kechenName;
    public String kechenTime;
    public String name;
    public String code;
    public Integer bookdId;
    public String mobile;
    public String nowMobile;
    /** 跟公司相关 */
    public String company;

}
