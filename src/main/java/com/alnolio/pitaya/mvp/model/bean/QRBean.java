/*
 * Holds a single qrcode string returned by the server.
 */
package com.alnolio.pitaya.mvp.model.bean;

public class QRBean {

    public String qrcode;
}
