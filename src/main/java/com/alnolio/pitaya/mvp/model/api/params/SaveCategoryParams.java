/*
 * Carries category tags packed into a single string field.
 */
package com.alnolio.pitaya.mvp.model.api.params;

/**
 * <p>描述：保存用户感兴趣的分类标签</p>
 */
public class SaveCategoryParams {

    public String categorys;

    public SaveCategoryParams(String categorys) {
        this.categorys = categorys;
    }
}
