/*
 * Holds a total count and a list of Q&A categories. Each entry is Serializable, so it can be
 * written whole with Java serialization, and carries an isSelect flag that defaults to false.
 */
package com.alnolio.pitaya.sr.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

public class QACategoryResult {
    public Integer total;
    public List<ListBean> list;

    public static class ListBean implements Serializable {
        public Integer createTime;
        public String categoryImage;
        /**
         * Typed Object, so it accepts any value, and callers must check its type before using it.
         */
        public Object disable;
        public String categoryName;
        public String id;
        public Integer weights;
        public String categoryDesc;
        public boolean isSelect;
    }
}
