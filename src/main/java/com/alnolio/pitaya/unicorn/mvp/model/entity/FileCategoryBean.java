package com.alnolio.pitaya.unicorn.mvp.model.entity;

public class FileCategoryBean {
    public String name;
    /**
     * disabled, isRoot and isCanDelete are ints that read 0 when absent.
     */
    public int disabled;
    public int isRoot;

    /**
     * id : string
     * createTime : 0
     * parentId : null
     * updateTime : 0
     * sourceId : 01
     * creator : string
     * path : string
     * tenantId : string
     */

    public String id;
    public int createTime;
    /**
     * parentId is an Object. Check its runtime type before casting.
     */
    public Object parentId;
    public int updateTime;
    public String sourceId;
    public String creator;
    public String path;
    public String tenantId;
    public int isCanDelete;

    /**
     * 选中处理
     */
    public boolean isChecked;
}
