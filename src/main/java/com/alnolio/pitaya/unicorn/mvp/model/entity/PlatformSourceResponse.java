/*
 * A list of course source files, each with a name, type, id, suffix and url. Every file reports
 * item type 0 to a multi-type adapter, which is the same value as SOURCE. The shown getItemType
 * never returns TEST or WORK.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class PlatformSourceResponse {


    public static final int SOURCE = 0;//获取资料
    public static final int TEST = 1;//测试
    public static final int WORK = 2;//作业


    public List<PlatformSourceBean> list;

    public static class PlatformSourceBean implements MultiItemEntity {
        public String fileName;
        public String fileType;
        public String id;
        public String suffix;
        public String url;

        @Override
        public int getItemType() {
            return 0;
        }
    }
}
