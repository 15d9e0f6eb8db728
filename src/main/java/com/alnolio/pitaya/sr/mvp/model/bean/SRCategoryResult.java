/*
 * Wraps a list of CategoryBean entries under the field name categorys.
 */
package com.alnolio.pitaya.sr.mvp.model.bean;

import java.util.List;

public class SRCategoryResult {
    public List<CategoryBean> categorys;
}
