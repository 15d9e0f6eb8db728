/* Stand-in for the Tencent COS XML SDK (com.tencent.cos.xml): written from this app's callers. */
package com.tencent.cos.xml.exception;

/** The server answered the upload with an error status. */
public class CosXmlServiceException extends Exception {

    private final int statusCode;

    public CosXmlServiceException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
