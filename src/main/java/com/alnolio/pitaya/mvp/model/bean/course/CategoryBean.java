/*
 * Subject category settings: the full categorys list and the user's own userCategorys, plus an
 * option flag and an error code. Each CategorysBean carries a display title, a type code, content,
 * a selected flag and a flag that blocks dragging. In the sample, every entry of the full list is
 * non-draggable and only the ALL entry is selected, while user entries are draggable and
 * unselected.
 */
package com.alnolio.pitaya.mvp.model.bean.course;

import java.util.List;

public class CategoryBean {

    /**
     * isOption : 0
     * userCategorys : [{"content":"语文","type":"CHINESE","title":"语文","isSelect":false,"disableDrag":false},{"content":"数学","type":"MATH","title":"数学","isSelect":false,"disableDrag":false},{"content":"物理","type":"PHYSICS","title":"物理","isSelect":false,"disableDrag":false},{"content":"化学","type":"CHEMISTRY","title":"化学","isSelect":false,"disableDrag":false},{"content":"生物","type":"BIOLOGY","title":"生物","isSelect":false,"disableDrag":false},{"content":"地理","type":"GEO","title":"地理","isSelect":false,"disableDrag":false}]
     * categorys : [{"content":"推荐","type":"ALL","title":"推荐","isSelect":true,"disableDrag":true},{"content":"语文","type":"CHINESE","title":"语文","isSelect":false,"disableDrag":true},{"content":"数学","type":"MATH","title":"数学","isSelect":false,"disableDrag":true},{"content":"物理","type":"PHYSICS","title":"物理","isSelect":false,"disableDrag":true},{"content":"化学","type":"CHEMISTRY","title":"化学","isSelect":false,"disableDrag":true},{"content":"生物","type":"BIOLOGY","title":"生物","isSelect":false,"disableDrag":true},{"content":"文综","type":"LIBERALS","title":"文综","isSelect":false,"disableDrag":true},{"content":"理综","type":"TUSHT","title":"理综","isSelect":false,"disableDrag":true},{"content":"地理","type":"GEO","title":"地理","isSelect":false,"disableDrag":true},{"content":"技能","type":"SKILL","title":"技能","isSelect":false,"disableDrag":true}]
     * errorCode : 0
     */

    public int isOption;
    public int errorCode;
    /**
     * Both lists use the same CategorysBean element type, so an entry can be cloned from one list
     * into the other.
     */
    public List<CategorysBean> userCategorys;
    public List<CategorysBean> categorys;

    public static class CategorysBean {
        /**
         * content : 推荐
         * type : ALL
         * title : 推荐
         * isSelect : true
         * disableDrag : true
         */

        public String content;
        public String type;
        public String title;
        public boolean isSelect;
        public boolean disableDrag;
        public Integer status;

        /**
         * Parameter order is title, type, content, which differs from the field order. clone
         * depends on this order.
         */
        public CategorysBean(String title, String type, String content,
                             boolean isSelect, boolean disableDrag) {
            this.title = title;
            this.type = type;
            this.content = content;
            this.isSelect = isSelect;
            this.disableDrag = disableDrag;
        }

        public CategorysBean() {

        }

        /**
         * Builds the copy through the constructor rather than Object.clone, so it cannot throw
         * CloneNotSupportedException even though it declares it. Changing the copy's isSelect or
         * disableDrag leaves the original untouched.
         */
        public CategorysBean clone() throws CloneNotSupportedException {
            return new CategorysBean(this.title,
                    this.type,
                    this.content,
                    this.isSelect,
                    this.disableDrag);
        }
    }
}
