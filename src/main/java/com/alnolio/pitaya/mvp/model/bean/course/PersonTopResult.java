package com.alnolio.pitaya.mvp.model.bean.course;

/**
 * The user's study summary in a class: rank (null when unranked), progress in percent, total
 * study time in seconds and the certificate state.
 */
public class PersonTopResult {

    public Integer rank;
    public Integer totalProgress;
    public Integer totalDuration;
    public boolean hasCertificate;
    public String certificateId;
    public int hasReadCertificate;      // 1: already seen
}
