/*
 * Course query with its own count and index; because it uses the BaseParams no-arg constructor,
 * the inherited pageNo stays 0 and pageSize 20.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class CourseParams extends BaseParams{
    /**
     * count : 12
     * fromType : 0
     * index : 0
     * tagId : 0
     * teacherId : string
     */

    public int count;  //数量
    public int fromType;
    public int index;  // 标识
    public int tagId;  // id
    public String teacherId;

    public CourseParams(int count, int fromType, int index, int tagId, String teacherId) {
        this.count = count;
        this.fromType = fromType;
        this.index = index;
        this.tagId = tagId;
        this.teacherId = teacherId;
    }
}
