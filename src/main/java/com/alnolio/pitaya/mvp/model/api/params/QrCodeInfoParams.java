/*
 * Wraps a QR code's text content as the only field.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class QrCodeInfoParams {
    public String qrContent;

    public QrCodeInfoParams(String qrContent) {
        this.qrContent = qrContent;
    }

}
