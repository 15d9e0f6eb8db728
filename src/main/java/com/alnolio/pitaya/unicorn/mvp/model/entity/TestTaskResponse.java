/*
 * Wraps the exam task entries returned under examTasks.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.util.List;

public class TestTaskResponse {
    public List<TestTaskBean> examTasks;
}
