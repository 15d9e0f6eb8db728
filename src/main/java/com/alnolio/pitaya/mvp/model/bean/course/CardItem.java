/*
 * One shopping-cart entry as returned by the server: the cart record in ShoppingCartDTOBean, the
 * course it points to in CourseDTOBean, and a validity flag. isSelect is local selection state
 * kept beside the server data. coverImages and introductionResource arrive as JSON text and are
 * kept as plain strings, so callers parse them themselves. All three classes are Serializable, so
 * a whole cart item can be passed between screens.
 */
package com.alnolio.pitaya.mvp.model.bean.course;

import java.io.Serializable;

public class CardItem implements Serializable {

    /**
     * shoppingCartDTO : {"count":0,"createTime":1560408727,"id":"1124895507349504","identityId":"1123657573306368","itemCode":"2c47f2fb83fd4cb7a0313191f9ec1b61","itemType":"COURSE","price":0}
     * courseDTO : {"brightImage":null,"closeTime":0,"courseCode":"2c47f2fb83fd4cb7a0313191f9ec1b61","courseName":"哈哈哈哈哈哈哈","courseType":"EXAM","coverImages":"{\"big\":null,\"medium\":\"http://172.26.4.84:9999/XYYX/native/images/2019/05/e7bed4c8c7cd4fde8b64cc8dce0f569b.png\",\"small\":null,\"listImage\":null}","createTime":1558319352,"currentPrice":4050,"disabled":1,"endTime":null,"id":"1121745984979264","introductionResource":"{\"types\":\"H5\"}","introductionUrl":"http://172.27.102.124:9999/XYYX/native/html/intro/index.html?coursecode=2c47f2fb83fd4cb7a0313191f9ec1b61","originalPrice":5400,"periodCount":2,"realWatch":212,"sellStatus":"0","settleStatus":1,"startTime":null,"subtitle":"的顶顶顶顶顶顶顶顶顶顶","updateTime":1559716534,"version":"0","watchCount":1}
     * valid : false
     */
    public boolean isSelect;
    /**
     * Cart record: count, price, item code and type, and owner identity.
     */
    public ShoppingCartDTOBean shoppingCartDTO;
    public CourseDTOBean courseDTO;
    /**
     * Boxed, so an absent valid value stays null rather than false.
     */
    public Boolean valid;


    /**
     * Must stay Serializable, because serializing a CardItem also writes this nested object and
     * would otherwise fail with NotSerializableException.
     */
    public static class ShoppingCartDTOBean implements Serializable{
        /**
         * count : 0
         * createTime : 1560408727
         * id : 1124895507349504
         * identityId : 1123657573306368
         * itemCode : 2c47f2fb83fd4cb7a0313191f9ec1b61
         * itemType : COURSE
         * price : 0
         */

        public int count;
        public int createTime;
        public String id;
        public String identityId;
        public String itemCode;
        public String itemType;
        public int price;
    }

    /**
     * Must stay Serializable for the same reason as ShoppingCartDTOBean.
     */
    public static class CourseDTOBean implements Serializable{
        /**
         * brightImage : null
         * closeTime : 0
         * courseCode : 2c47f2fb83fd4cb7a0313191f9ec1b61
         * courseName : 哈哈哈哈哈哈哈
         * courseType : EXAM
         * coverImages : {"big":null,"medium":"http://172.26.4.84:9999/XYYX/native/images/2019/05/e7bed4c8c7cd4fde8b64cc8dce0f569b.png","small":null,"listImage":null}
         * createTime : 1558319352
         * currentPrice : 4050
         * disabled : 1
         * endTime : null
         * id : 1121745984979264
         * introductionResource : {"types":"H5"}
         * introductionUrl : http://172.27.102.124:9999/XYYX/native/html/intro/index.html?coursecode=2c47f2fb83fd4cb7a0313191f9ec1b61
         * originalPrice : 5400
         * periodCount : 2
         * realWatch : 212
         * sellStatus : 0
         * settleStatus : 1
         * startTime : null
         * subtitle : 的顶顶顶顶顶顶顶顶顶顶
         * updateTime : 1559716534
         * version : 0
         * watchCount : 1
         */
        public Object brightImage;
        /**
         * brightImage, endTime and startTime are typed Object, so any JSON value fits, including
         * the nulls seen in the sample.
         */
        public int closeTime;
        public String courseCode;
        public String courseName;
        public String courseType;
        /**
         * Per the sample, this holds a JSON object as text with big, medium, small and listImage
         * keys.
         */
        public String coverImages;
        public int createTime;
        /**
         * Prices are ints; the sample shows currentPrice 4050 against originalPrice 5400.
         */
        public int currentPrice;
        public int disabled;
        public Object endTime;
        public String id;
        public String introductionResource;
        public String introductionUrl;
        public int originalPrice;
        public int periodCount;
        public int realWatch;
        public String sellStatus;
        public int settleStatus;
        public Object startTime;
        public String subtitle;
        public int updateTime;
        public String version;
        public int watchCount;
    }
}
