/*
 * Declares the view and model sides of a paged week list and course list screen. The model returns
 * RxJava Observables for each request, and results reach the view through success and failure
 * callbacks that each carry an isRefresh flag.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.course.OnlineCourseBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.WeekListBean;

import io.reactivex.Observable;

import java.util.List;

public interface WeekListContract {

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onListWeekSuccess(boolean isRefresh, WeekListBean data);
        void onListWeekFail(boolean isRefresh, String error);
        void onListSuccess(boolean isRefresh, OnlineCourseBean data);
    }

    //Model层定义接口, 外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {
        Observable<WeekListBean> listWeek(int pageNum, int pageSize);
        Observable<WeekListBean> listNew(int pageNum, int pageSize);
        Observable<OnlineCourseBean> recommend();
        /**
         * Pages by pageNum and pageSize, and narrows the result by category, a start and end date
         * string, a teacher id and a tag list.
         */
        Observable<OnlineCourseBean> listCourse(int pageNum, int pageSize, int categoryId, String startDate, String endDate,String teacherId,List<OnlineCourseBean.OnlineCourseChildBean> tags);
    }
}
