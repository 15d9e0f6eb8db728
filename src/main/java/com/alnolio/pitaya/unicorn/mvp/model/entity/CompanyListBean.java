/*
 * Holds two lists of companies, joined ones and inviting ones, and defines equality over both
 * lists. It inherits the fields of BaseResponse and is Serializable, as is each nested
 * CompanyBean.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import com.alnolio.pitaya.app.base.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CompanyListBean extends BaseResponse implements Serializable {
    public List<CompanyBean> joinList;
    /**
     * Starts as an empty list, while joinList starts as null.
     */
    public List<CompanyBean> inviterList = new ArrayList<>();

    /**
     * Replaces inviterList with a new empty list; any list held elsewhere keeps its old entries.
     */
    public void setInviterList() {
        inviterList = new ArrayList<>();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        } else if (this == obj) {
            return true;
        } else if (obj instanceof CompanyListBean) {
            CompanyListBean compare = (CompanyListBean) obj;
            // joinList matches only when both sides hold the same list object or both are null,
            // while inviterList is compared entry by entry through List.equals.
            return compare.joinList == this.joinList && compare.inviterList.equals(this.inviterList);
        }
        return false;
    }

    public static class CompanyBean implements Serializable {

        public Long kickTime;
        public String tenantId;

        public String tenantNameShow;
        public String classType;
        public String subClassId;
        public String tenantName;
        public InviterBean inviter;
        public LogoBean tenantLogo;
        public String classJieshu;

        public Integer hasCertificate;
        public Integer totalProgress;

        /**
         * A selection flag stored beside the company data.
         */
        public boolean isSelected;

    }
}
