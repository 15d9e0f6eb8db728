/* Plain stand-in for Tencent MTA analytics (com.tencent.stat): no analytics service is reachable here, so nothing is reported; written from this app's callers. */
package com.tencent.stat;

/** When events would be sent: at once, or every few minutes. */
public enum StatReportStrategy {
    INSTANT,
    PERIOD
}
