package com.alnolio.pitaya.mvp.model.bean.ideaplus;

/**
 * Holds one image string, img, with no behavior.
 */
public class ShareImgBean {

    public String img;
}
