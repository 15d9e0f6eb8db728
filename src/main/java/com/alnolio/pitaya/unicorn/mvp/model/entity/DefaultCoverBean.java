/*
 * Wraps a list of upload results that serve as default cover choices.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.util.List;

public class DefaultCoverBean {

    public List<UploadCompleteBean> list;
}
