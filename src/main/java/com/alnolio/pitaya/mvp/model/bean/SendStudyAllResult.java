/*
 * Groups SendStudyResult entries into three lists, clb, dtb and zxb, with a total count.
 */
package com.alnolio.pitaya.mvp.model.bean;

import java.util.List;

public class SendStudyAllResult {

    public int total;
    public List<SendStudyResult> clb;
    public List<SendStudyResult> dtb;
    public List<SendStudyResult> zxb;
}
