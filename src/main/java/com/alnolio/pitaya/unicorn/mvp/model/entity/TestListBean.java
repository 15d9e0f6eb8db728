/*
 * Wraps a list of TestBean items under the key list.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.util.List;

public class TestListBean {
    public List<TestBean> list;
}
