/*
 * Holds one order's details behind getters and setters, and maps its payWay code to a display
 * label. The four PAY_WAY constants are the codes that getRealPayWay and isWexinPay compare payWay
 * against.
 */
package com.alnolio.pitaya.mvp.model.bean.mine;

public class OrderDetailBean {
    /**
     * Each check calls equals on the constant, so a null payWay matches none of them and throws
     * nothing.
     */
    public final static String PAY_WAY_WX = "wxPay";
    public final static String PAY_WAY_R = "rPay";
    public final static String PAY_WAY_FREE = "free";
    public final static String PAY_WAY_EXCHANGE = "exchange";

    /**
     * All fields are private and reached through the accessors below; the numeric fields read 0
     * until set.
     */
    private String orderId;
    private String payWay;
    private float discount;
    private float originPrice;
    private String url;
    /**
     * onClassTime and createTime are kept as plain strings, so no date parsing happens here.
     */
    private String onClassTime;
    private float totalPay;
    private int isLive;
    private String createTime;
    private String orderCode;
    private String courseId;

    /**
     * Checks payWay against the four codes in turn and returns the matching Chinese label. For
     * example, wxPay gives 微信, while a null or unknown code returns an empty string.
     */
    public String getRealPayWay() {
        String way = "";
        if (PAY_WAY_WX.equals(payWay)) {
            way = "微信";
        } else if (PAY_WAY_R.equals(payWay)) {
            way = "R币";
        } else if (PAY_WAY_FREE.equals(payWay)) {
            way = "免费课程";
        } else if (PAY_WAY_EXCHANGE.equals(payWay)) {
            way = "兑换码兑换";
        }
        return way;
    }

    private String courseName;

    private String teacherName;

    /**
     * True only for the exact code wxPay; comparing from the constant's side keeps a null payWay
     * from throwing.
     */
    public boolean isWexinPay() {
        return PAY_WAY_WX.equals(payWay);
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }


    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public float getDiscount() {
        return discount;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public float getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(float originPrice) {
        this.originPrice = originPrice;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getOnClassTime() {
        return onClassTime;
    }

    public void setOnClassTime(String onClassTime) {
        this.onClassTime = onClassTime;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public float getTotalPay() {
        return totalPay;
    }

    public void setTotalPay(float totalPay) {
        this.totalPay = totalPay;
    }

    public int getIsLive() {
        return isLive;
    }

    public void setIsLive(int isLive) {
        this.isLive = isLive;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }
}
