/*
 * Lists today's sign-in QR codes as swipeable pages, with the course name and time shown above
 * them. initData shows the loading state and asks the presenter for the list. onLoadSucc copies
 * the list into mDataList and either shows the empty tip or builds one PageFragment per entry in
 * the same order, so a page index is also an index into mDataList. The page listener reads that
 * list to refresh the course labels, and a failed load shows the same tip as an empty list.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.ZoomOutPageTransformer;
import com.alnolio.pitaya.di.component.DaggerSignInCodeComponent;
import com.alnolio.pitaya.di.module.SignInCodeModule;
import com.alnolio.pitaya.mvp.contract.SignInCodeContract;
import com.alnolio.pitaya.mvp.model.bean.SignInCodeListBean;
import com.alnolio.pitaya.mvp.presenter.SignInCodePresenter;
import com.alnolio.pitaya.mvp.ui.fragment.PageFragment;

import java.util.ArrayList;
import java.util.List;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

/**
 * @Description 签到码
 */
public class SignInCodeActivity extends MySupportActivity<SignInCodePresenter> implements SignInCodeContract.View {


    @BindView(R.id.top_bar)
    MyTopBarView mTopBar;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;
    @BindView(R.id.tv_course_name)
    TextView mTvCourseName;
    @BindView(R.id.tv_course_time)
    TextView mTvCourseTime;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    /**
     * Fragments for the pager, kept parallel to mDataList; only initViewPage adds to this list.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Entries from the last successful load; onLoadSucc replaces the whole list each time.
     */
    private List<SignInCodeListBean> mDataList = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSignInCodeComponent
                .builder()
                .appComponent(appComponent)
                .signInCodeModule(new SignInCodeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_sign_in_code;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopbar();
        mMultipleStatusView.showLoading();
        mPresenter.getQrCodeList();
    }

    private void initTopbar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
        mTopBar.setTitle("签到码");

    }

    private void initViewPage() {
        for (int i = 0; i < mDataList.size(); i++) {
            SignInCodeListBean listBean = mDataList.get(i);
            mFragmentList.add(PageFragment.newInstance(listBean.url));
        }
        QRCodePagerAdapter adapter = new QRCodePagerAdapter(getSupportFragmentManager(), mFragmentList);
        // Keeps every page alive: with 4 codes the limit is 3. With a single code the value is 0,
        // which ViewPager raises to 1.
        mViewPager.setOffscreenPageLimit(mFragmentList.size() - 1);
        // A negative margin makes adjacent pages overlap by 200 px.
        mViewPager.setPageMargin(-200);
        mViewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mTvCourseName.setText(mDataList.get(position).name + "");
                // The parsed start time is multiplied by 1000, so it is read as seconds and
                // formatted as milliseconds. The end time below is handled the same way.
                String startTime = DateUtils.getDateToString12(Long.valueOf(DateUtils.date2TimeStamp(mDataList.get(position).clazzStartTime, "yyyy-MM-dd HH:mm")) * 1000L);
                String endTime = DateUtils.getDateToString12(Long.valueOf(DateUtils.date2TimeStamp(mDataList.get(position).clazzEndTime, "yyyy-MM-dd HH:mm")) * 1000L);
                mTvCourseTime.setText("开课时间: " + startTime + "~" + endTime);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // ViewPager does not report the initially shown page to the listener, so the labels for
        // page 0 are filled here. mDataList is non-empty here because onLoadSucc calls this only
        // in that case.
        mTvCourseName.setText(mDataList.get(0).name + "");
        String startTime = DateUtils.getDateToString12(Long.valueOf(DateUtils.date2TimeStamp(mDataList.get(0).clazzStartTime, "yyyy-MM-dd HH:mm")) * 1000L);
        String endTime = DateUtils.getDateToString12(Long.valueOf(DateUtils.date2TimeStamp(mDataList.get(0).clazzEndTime, "yyyy-MM-dd HH:mm")) * 1000L);
        mTvCourseTime.setText("开课时间: " + startTime + "~" + endTime);
    }

    @Override
    public void onLoadSucc(List<SignInCodeListBean> list) {
        mDataList.clear();
        mDataList.addAll(list);
        // An empty list shows the empty view with its tip instead of building the pager, whose
        // setup reads item 0.
        if (mDataList.size() == 0) {
            mMultipleStatusView.showEmpty();
            mMultipleStatusView.setEmptyViewTips("今天没有要签到的课程哦");
        } else {
            mMultipleStatusView.showContent();
            initViewPage();
        }
    }

    @Override
    public void onLoadFail(String msg) {
        // The failure text is not shown; the user sees the same tip as on a day with no courses.
        mMultipleStatusView.setEmptyViewTips("今天没有要签到的课程哦");
        mMultipleStatusView.showEmpty();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this, message);
    }

    class QRCodePagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments = new ArrayList<>();

        public QRCodePagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes the pager treat every page as changed when the data
            // set changes, so each page is rebuilt.
            return POSITION_NONE;
        }

        /**
         * With an empty body, the base adapter never detaches a fragment when its page leaves the
         * offscreen range.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }
    }
}
