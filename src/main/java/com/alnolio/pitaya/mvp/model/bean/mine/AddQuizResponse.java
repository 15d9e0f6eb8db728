/*
 * Holds a question id together with a list of teacher entries.
 */
package com.alnolio.pitaya.mvp.model.bean.mine;

import com.alnolio.pitaya.mvp.model.bean.teacher.TeacherListBean;

import java.util.List;

/**
 * 问卷
 */
public class AddQuizResponse {
    public String questionId;
    public List<TeacherListBean.TeacherBean> list;
}
