/*
 * Wraps a list of gift entries, each with a name, a picture, a price, status integers and an
 * isSelected flag that defaults to false.
 */
package com.alnolio.pitaya.sr.mvp.model.bean;

import java.util.List;

public class GifResult {
    public List<ListBean> list;

    public static class ListBean {

        public String id;
        public String name;
        public String description;
        public String picture;
        public String type;
        /**
         * price is a boxed Long, so it is null when no value was given, unlike the int fields
         * below, which read 0.
         */
        public Long price;
        public int disabled;
        public int settleStatus;
        public int createTime;
        public boolean isSelected;
    }
}
