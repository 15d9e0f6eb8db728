/* Plain stand-in for Tencent MTA analytics (com.tencent.stat): no analytics service is reachable here, so nothing is reported; written from this app's callers. */
package com.tencent.stat;

/** The analytics service could not start. */
public class MtaSDkException extends Exception {

    public MtaSDkException(String message) {
        super(message);
    }
}
