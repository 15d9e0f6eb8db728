/*
 * Backs a search screen over the user's own courses. It builds filter entries and label views for
 * the screen, fetches results in pages of 20 through the model, and fetches hot search words.
 * searchMineCourse keeps a page counter, mPage, between calls: a first call resets it to 1, and
 * each full page moves it on so the next call asks for the following page. Every request is bound
 * to the view's lifecycle, and results or error messages are handed to view callbacks. onDestroy
 * drops the injected collaborators after the base teardown.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.app.widget.DownSelectView;
import com.alnolio.pitaya.mvp.contract.SearchMineCourseContract;
import com.alnolio.pitaya.mvp.model.bean.course.MineCourseBean;
import com.alnolio.pitaya.mvp.model.bean.mine.DownSelectBean;
import com.alnolio.pitaya.mvp.model.bean.mine.HotWordBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SearchMineCoursePresenter extends BasePresenter<SearchMineCourseContract.Model, SearchMineCourseContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * 1-based number of the next page to request. It is reset only when isFirst is true and
     * advanced only after a page of exactly 20 items arrives, so a failed or short page leaves it
     * unchanged.
     */
    private int mPage = 1;


    @Inject
    public SearchMineCoursePresenter(SearchMineCourseContract.Model model, SearchMineCourseContract.View rootView,
                                     RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Returns four fixed filter entries with tag ids "0" to "3", named from string resources,
     * which is why a Context is needed. Only the first entry, id "0", starts selected. A new list
     * is built on every call, so changes a caller makes to one result do not carry over to the
     * next.
     */
    public List<DownSelectBean> setUpRightSelectData(Context context) {
        List<DownSelectBean> bean = new ArrayList<>();
        DownSelectBean typeBean = new DownSelectBean();
        typeBean.setTagName(context.getString(R.string.label_all_type));
        typeBean.select = true;
        typeBean.setTagId("0");
        bean.add(typeBean);
        DownSelectBean bean2 = new DownSelectBean();
        bean2.setTagId("1");
        bean2.setTagName(context.getString(R.string.lable_live_course));
        bean.add(bean2);
        DownSelectBean bean3 = new DownSelectBean();
        bean3.setTagId("2");
        bean3.setTagName(context.getString(R.string.label_free_public_course));
        bean.add(bean3);
        DownSelectBean bean4 = new DownSelectBean();
        bean4.setTagId("3");
        bean4.setTagName(context.getString(R.string.label_cost_course));
        bean.add(bean4);
        return bean;

    }

    /**
     * Builds a 13sp label in #666666 with 6dp left and right and 4dp top and bottom padding,
     * converted to pixels for the device density. res is applied as the background resource. The
     * view is returned detached, and the caller must add it to a layout.
     */
    public TextView buildLabel(Context context, String label, int res) {
        TextView tv = new TextView(context);
        tv.setText(label);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tv.setTextColor(Color.parseColor("#666666"));
        int dp6 = ArmsUtils.dip2px(context, 6);
        int dp4 = ArmsUtils.dip2px(context, 4);
        tv.setPadding(dp6, dp4, dp6, dp4);
        tv.setBackgroundResource(res);
        return tv;
    }

    /**
     * Wraps each string as an entry whose id and name are both that string, in list order, and
     * marks only index 0 as selected. An empty list reaches the view as empty data with nothing
     * selected. Duplicate strings give duplicate ids.
     */
    public void setUpDownSelectData(List<String> listString, DownSelectView downSelectView) {
        List<DownSelectBean> datas = new ArrayList<>();
        for (int i = 0; i < listString.size(); i++) {
            DownSelectBean d = new DownSelectBean();
            if (i == 0) {
                d.select = true;
            }
            d.setTagId(listString.get(i));
            d.setTagName(listString.get(i));
            datas.add(d);

        }
        downSelectView.setData(datas);
    }


    /**
     * Requests page mPage with a page size of 20 and the given filters. isFirst is forwarded to
     * listCourseSuccess so the view learns whether this is the first page. hideLoading runs after
     * the stream ends, whether it succeeded or failed.
     */
    public void searchMineCourse(boolean isFirst, String keyWord, String coursePropertyId, String companyCourse, String categoryIds) {
        if (isFirst) mPage = 1;
        mModel.getStudyingCourse(mPage, 20, keyWord, coursePropertyId, companyCourse, categoryIds).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<MineCourseBean>(mErrorHandler) {
                    @Override
                    public void onNext(MineCourseBean mineCourseBean) {
                        mRootView.listCourseSuccess(isFirst, mineCourseBean);
                        // A page shorter than 20 ends paging. For example, 20 items move mPage
                        // from 1 to 2, while 7 items call loadAllDataComplete and leave mPage as
                        // it is. If the last page holds exactly 20, the next call returns an empty
                        // page, and that page ends paging.
                        if (mineCourseBean.getList().isEmpty() || mineCourseBean.getList().size() < 20) {
                            mRootView.loadAllDataComplete();
                        } else {
                            mPage++;
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // mPage is not advanced on failure, so calling again with isFirst false
                        // retries the same page.
                        mRootView.showMessage(e.message());
                    }
                });

    }



    /**
     * Makes a single request with no paging state. The word list goes to getWorkSucc, and on
     * failure the error message goes to getWorkFail.
     */
    public void hotKeywords(){
       mModel.hotKeywords().compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new CloudSubscriber<HotWordBean>(mErrorHandler) {
           @Override
           public void onNext(HotWordBean hotWordBean) {
               mRootView.getWorkSucc(hotWordBean);
           }

           @Override
           public void onFailure(ResponseException e) {
               mRootView.getWorkFail(e.message());
           }
       });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


}
