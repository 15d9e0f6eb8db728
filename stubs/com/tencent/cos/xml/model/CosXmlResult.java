/* Stand-in for the Tencent COS XML SDK (com.tencent.cos.xml): written from this app's callers. */
package com.tencent.cos.xml.model;

/** The answer to a successful request. */
public class CosXmlResult {

    /** The URL of the object the request wrote. */
    public String accessUrl;
}
