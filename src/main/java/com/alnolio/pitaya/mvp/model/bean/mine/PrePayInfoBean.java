/*
 * Holds an order code, a URL and the nested payment details.
 */
package com.alnolio.pitaya.mvp.model.bean.mine;

public class PrePayInfoBean {

    /**
     * orderCode : 1263bf94ab68
     * url : 跳转购买企业连接
     */

    public String orderCode;
    public String url;
    public PayInfoResponse prePayInfo;


    /**
     * Places prePayInfo's own one-line form inside the braces, after the order code and URL.
     */
    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("PrePayInfoBean{");
        sb.append("orderCode='").append(orderCode).append('\'');
        sb.append(", url='").append(url).append('\'');
        sb.append(", prePayInfo=").append(prePayInfo.toString());
        sb.append('}');
        return sb.toString();
    }
}
