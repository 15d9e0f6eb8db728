package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.teacher.TeacherListBean;

import io.reactivex.Observable;

/**
 * 推荐老师页面协议类
 */

public interface RecommendedTeacherContract {

    interface View extends IView{

        /**
         * 老师列表成功
         * @param isRefresh true 刷新  false 加载
         * @param teacherListBean 请求返回的数据
         */
        void listTeacherSuccess(boolean isRefresh, TeacherListBean teacherListBean);

        /**
         * 请求老师列表失败
         * @param msg 错误信息
         */
        void listTeacherFail(String msg,boolean isRefresh);

        /**
         * 加载完成
         */
        void loadAllDataComplete();
    }


    interface Model extends IModel{
        Observable<TeacherListBean> getTeacherList(int pageNum,int pageSize);
    }
}
