/*
 * Stores a study session's course code, lesson id, start and end time as a LitePal database row.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import org.litepal.crud.LitePalSupport;

public class DurationCache extends LitePalSupport {

    public String courseCode;
    public String lessonId;
    public Long startTime;
    public Long endTime;

}
