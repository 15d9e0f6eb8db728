/*
 * Carries a recommended product's name, link, image and original price.
 */
package com.alnolio.pitaya.mvp.model.bean.clerk;

public class RecommendShopItem {
    public String name;
    public String url;
    public String productImg;
    public String origPrice;
}
