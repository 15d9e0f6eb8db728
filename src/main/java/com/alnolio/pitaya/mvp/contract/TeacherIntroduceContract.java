/*
 * Pairs an MVP View with a Model whose paged request returns a TeacherDetailBean for a teacher id.
 * Success carries an isLoadMore flag, while failure carries only a message.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.teacher.TeacherDetailBean;

import io.reactivex.Observable;

public interface TeacherIntroduceContract {
    interface View extends IView {

        void getTeacherSucc(boolean isLoadMore, TeacherDetailBean teacherListBean);

        void getTeacherFail(String msg);

        void loadAllDataComplete();

    }

    interface Model extends IModel {

        Observable<TeacherDetailBean> getTeacherDetail(int page, int pageSize, String teacherId);
    }
}
