/*
 * A list of the same library question items that QALibraryBean holds.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.util.List;

public class QALibraryType {
    public List<QALibraryBean.QALibraryItemBean> list;
}
