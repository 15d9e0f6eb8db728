/* Stand-in for the Tencent COS XML SDK (com.tencent.cos.xml): written from this app's callers. */
package com.tencent.cos.xml.listener;

/** Bytes sent so far of an upload, out of its total. */
public interface CosXmlProgressListener {

    void onProgress(long complete, long target);
}
