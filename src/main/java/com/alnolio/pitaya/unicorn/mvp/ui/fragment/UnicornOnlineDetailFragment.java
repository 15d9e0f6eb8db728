/*
 * Shows one course's name, teachers, lesson count and introduction in a scrolling column that is
 * built in code, with no layout file. Dagger injects the presenter in setupFragmentComponent.
 * initView creates the text views. The course itself arrives separately through setData. Because
 * setData can run before or after the views exist, both initData and setData call showCourse, and
 * showCourse does nothing until both the bean and the views are there. Messages from the presenter
 * appear as short toasts.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.unicorn.di.component.DaggerUnicornOnlineDetailComponent;
import com.alnolio.pitaya.unicorn.di.module.UnicornOnlineDetailModule;
import com.alnolio.pitaya.unicorn.mvp.contract.UnicornOnlineDetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TeacherInfoBean;
import com.alnolio.pitaya.unicorn.mvp.presenter.UnicornOnlineDetailPresenter;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * 在线直播 - 详情: the course's name, teachers, lesson count and introduction, from the course the
 * play screen loaded (setData).
 */
public class UnicornOnlineDetailFragment extends MySupportFragment<UnicornOnlineDetailPresenter> implements UnicornOnlineDetailContract.View {

    /**
     * Besides showing the name, a non-null value here is the sign that initView has run, and
     * showCourse tests it for that.
     */
    private TextView mTvCourseName;
    private TextView mTvTeacher;
    private TextView mTvLessonCount;
    private TextView mTvIntroduction;
    /**
     * Stays null until setData receives a CourseInfoBean; a later valid bean replaces it.
     */
    private CourseInfoBean mCourseInfoBean;

    /**
     * Takes no arguments, because the course reaches the fragment later through setData.
     */
    public static UnicornOnlineDetailFragment newInstance() {
        return new UnicornOnlineDetailFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Combines the app-wide component with a module wrapping this view, then injects this
        // fragment's presenter field.
        DaggerUnicornOnlineDetailComponent.builder()
                .appComponent(appComponent)
                .unicornOnlineDetailModule(new UnicornOnlineDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // One vertical LinearLayout with 16 dp padding on every side, inside a ScrollView, so a
        // long introduction can scroll.
        ScrollView scrollView = new ScrollView(getActivity());
        LinearLayout content = new LinearLayout(getActivity());
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = QMUIDisplayHelper.dp2px(getActivity(), 16);
        content.setPadding(padding, padding, padding, padding);
        // The order of these calls sets the order on screen, top to bottom: name, teachers, lesson
        // count, introduction.
        mTvCourseName = createText(content, 17, "#333333");
        mTvCourseName.setTypeface(Typeface.DEFAULT_BOLD);
        mTvTeacher = createText(content, 14, "#666666");
        mTvLessonCount = createText(content, 14, "#666666");
        mTvIntroduction = createText(content, 14, "#333333");
        scrollView.addView(content);
        return scrollView;
    }

    /**
     * Sets the size in sp, so it follows the user's font scale. Color.parseColor throws
     * IllegalArgumentException for a malformed colour string. The 8 dp bottom padding is the only
     * spacing between rows.
     */
    private TextView createText(LinearLayout parent, int textSizeSp, String color) {
        TextView textView = new TextView(getActivity());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        textView.setTextColor(Color.parseColor(color));
        textView.setPadding(0, 0, 0, QMUIDisplayHelper.dp2px(getActivity(), 8));
        parent.addView(textView);
        return textView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Covers the case where setData delivered the course before the views were created.
        showCourse();
    }

    /**
     * @param data the CourseInfoBean of the course playing
     */
    @Override
    public void setData(@Nullable Object data) {
        // Null or any other type is ignored, and the course shown before stays on screen.
        if (data instanceof CourseInfoBean) {
            mCourseInfoBean = (CourseInfoBean) data;
            showCourse();
        }
    }

    /**
     * Runs from initData and setData; whichever comes last shows the course.
     */
    private void showCourse() {
        // Returns quietly when either the course or the views are missing; the other entry point
        // shows the course later.
        if (mCourseInfoBean == null || mTvCourseName == null) {
            return;
        }
        mTvCourseName.setText(mCourseInfoBean.courseName);
        // Each non-empty name is followed by a space, and trim removes the last one: names "A",
        // "", "B" give "导师：A B". A non-null list, even an empty one, takes priority over the
        // single teacherName field.
        StringBuilder teachers = new StringBuilder();
        if (mCourseInfoBean.teacherList != null) {
            for (TeacherInfoBean teacher : mCourseInfoBean.teacherList) {
                if (!TextUtils.isEmpty(teacher.teacherName)) {
                    teachers.append(teacher.teacherName).append(" ");
                }
            }
        } else if (!TextUtils.isEmpty(mCourseInfoBean.teacherName)) {
            teachers.append(mCourseInfoBean.teacherName);
        }
        mTvTeacher.setText("导师：" + teachers.toString().trim());
        // A null lessonCount hides the row. A value such as 12 shows "共12课时".
        mTvLessonCount.setVisibility(mCourseInfoBean.lessonCount == null ? View.GONE : View.VISIBLE);
        mTvLessonCount.setText("共" + mCourseInfoBean.lessonCount + "课时");
        mTvIntroduction.setText(mCourseInfoBean.introduction);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Uses the application context for the toast. getActivity() must be non-null here, so the
        // fragment must be attached.
        ToastUtil.showShort(getActivity().getApplicationContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
    }
}
