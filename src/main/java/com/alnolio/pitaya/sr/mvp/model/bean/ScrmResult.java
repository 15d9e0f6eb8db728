/*
 * Wraps a list of records, each with an id, a name, a product image and a URL, all stored as
 * strings.
 */
package com.alnolio.pitaya.sr.mvp.model.bean;

import java.util.List;

public class ScrmResult {
    public List<RecordsBean> records;

    public static class RecordsBean {

        public String id;
        public String name;
        public String productImg;
        public String url;
    }
}
