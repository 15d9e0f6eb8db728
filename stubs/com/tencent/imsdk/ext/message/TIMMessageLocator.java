/* Plain stand-in for the Tencent IM SDK (com.tencent.imsdk), which needs its native library and server (not here). Written from this app's callers. */
package com.tencent.imsdk.ext.message;

/** Only the SDK creates these (for revoked messages, which never arrive here); no member is used. */
public class TIMMessageLocator {
}
