/*
 * A list of question types. isSelect on each type holds selection state alongside the other
 * fields.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.util.List;

public class QATypeResult {

    public List<QAtype> list;

    public static class QAtype {
        public long createTime;
        public String questionType;
        public String tenantId;
        public String id;
        public boolean isSelect;
    }
}
