/*
 * Holds one category entry with its display text, picture fields and selection state; status
 * starts at 0 and isSelect at false.
 */
package com.alnolio.pitaya.sr.mvp.model.bean;

public class CategoryBean {
    public String title;
    public String content;
    public String type;
    public Integer pictureType;
    public String picture;
    public String pictureData;
    //本地图片资源id
    public int pictureResource;
    public Integer status = 0;
    public boolean isSelect;
}
