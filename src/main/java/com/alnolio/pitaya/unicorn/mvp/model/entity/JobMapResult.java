/*
 * Holds position groups, each with a description, a self flag and its list of positions. Together
 * with MapPositionBean it forms the group, position and item levels of a job map.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.util.List;

/**
 * @desc 岗位
 * 岗位图谱Bean
 */
public class JobMapResult {

    public List<PositionGroupListBean> positionGroupList;

    public static class PositionGroupListBean {
        /**
         * description : 通过思维六大能力的提升，让你更快速、更行之有效的开展课程研发及开发工作，收获事半功倍的开发效果，少走弯路。
         * positionGroupId : 25CFAFC4D63C487299E45E38577F906A
         * positionGroupName : 培训师
         */

        public String description;
        public String positionGroupId;
        public String positionGroupName;
        public Integer isSelf;
        /**
         * The positions reuse MapPositionBean's nested type rather than a type of their own.
         */
        public List<MapPositionBean.PositionBean> positionList;

    }
}
