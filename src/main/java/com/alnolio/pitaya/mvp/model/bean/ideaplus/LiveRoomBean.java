package com.alnolio.pitaya.mvp.model.bean.ideaplus;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 直播间列表
 */
public class LiveRoomBean {

    /**
     * Pairs the live entries with the filter tabs. Each ActiveTypesBean gives a type code and its
     * display name, and only ActiveTypesBean is Serializable.
     */
    public List<ActiveTypesBean> activeTypes;
    public List<LiveBean> list;

    public static class ActiveTypesBean implements Serializable {
        /**
         * type : 0
         * typeName : 全部
         */

        public String type;
        public String typeName;
    }

}
