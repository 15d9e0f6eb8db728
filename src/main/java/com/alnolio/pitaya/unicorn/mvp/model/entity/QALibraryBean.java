/*
 * A list of library questions, each with its answer, type, tenant, id and creation time.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.util.List;

public class QALibraryBean {

    public List<QALibraryItemBean> list;

    public static class QALibraryItemBean {
        public String question;
        public long createTime;
        public String questionType;
        public String tenantId;
        public String id;
        public String questionAnswer;
    }

}
