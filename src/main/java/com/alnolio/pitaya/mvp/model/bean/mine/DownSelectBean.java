package com.alnolio.pitaya.mvp.model.bean.mine;

/**
 * An entry of a drop-down filter menu: the id sent to the server, the name shown and, when set,
 * the number of matching items.
 */
public class DownSelectBean {

    public boolean select;
    private String tagId;
    private String tagName;
    private int count;

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * The name followed by the count in parentheses, e.g. "直播(3)".
     */
    public String getTagNmeWithCount() {
        return tagName + "(" + count + ")";
    }
}
