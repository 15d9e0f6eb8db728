/*
 * Order creation body; every constructor sets clientType to "ANDROID", and fields not passed in,
 * such as userCouponId or qudao, stay null. The super() calls only reach the Object constructor.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class CreateOrderParams {

    public String courseId;
    public String userCouponId;
    public String clientType;
    public String qudao;


    public CreateOrderParams(String courseId) {
        super();
        this.clientType = "ANDROID";
        this.courseId = courseId;
    }

    public CreateOrderParams(String courseId,String userCouponId) {
        super();
        this.clientType = "ANDROID";
        this.courseId = courseId;
        this.userCouponId = userCouponId;
    }

    public CreateOrderParams(String courseId,String userCouponId,String qudao) {
        super();
        this.clientType = "ANDROID";
        this.courseId = courseId;
        this.userCouponId = userCouponId;
        this.qudao = qudao;
    }
}
