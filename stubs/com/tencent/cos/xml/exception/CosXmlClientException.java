/* Stand-in for the Tencent COS XML SDK (com.tencent.cos.xml): written from this app's callers. */
package com.tencent.cos.xml.exception;

/** The upload failed on this side: the file could not be read or the server not reached. */
public class CosXmlClientException extends Exception {

    public CosXmlClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
