/*
 * Holds one certificate record, the element type that the certificate lookups return. It has no
 * logic, and its int fields stay 0 when no value is set.
 */
package com.alnolio.pitaya.sr.mvp.model;

public class CertResult {
    public String userId;
    public String headUrl;
    public String memberId;
    public String classType;
    public String memberName;
    public String classJieshu;
    public String subClassId;
    public String tenantId;
    public int totalProgress;
    public int createTime;
    public int hasRead;
    public String tenantName;
}
