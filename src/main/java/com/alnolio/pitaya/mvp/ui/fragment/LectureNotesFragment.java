/*
 * Shows the current lesson's handout as read-only, selectable text and lets the user underline a
 * selected range or attach a note to it, with each mark stored as start and end character offsets.
 * initData must read the course from the arguments before loadData calls initViews, which uses
 * that course to decide whether to ask the presenter for the handout. getHandOutLessonSuccess puts
 * the text in place, replaces mNoteList and draws every saved range again; onSaveNoteSuccess
 * merges one new note into that list, and touch checks a tap against the same list. Event-bus
 * subscribers update the tab height, switch lessons, hide the selection popup and reload after a
 * note changes.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.eventbus.bean.ChangeLessonEvent;
import com.alnolio.pitaya.app.eventbus.bean.SelectPageEvent;
import com.alnolio.pitaya.app.eventbus.bean.TabHeightEvent;
import com.alnolio.pitaya.app.widget.MyScrollView;
import com.alnolio.pitaya.app.widget.selectableTextHelper.SelectableTextHelper;
import com.alnolio.pitaya.app.widget.selectableTextHelper.TextLayoutUtil;
import com.alnolio.pitaya.di.component.DaggerLectureNotesComponent;
import com.alnolio.pitaya.di.module.LectureNotesModule;
import com.alnolio.pitaya.mvp.contract.LectureNotesContract;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.clerk.LessonHourBean;
import com.alnolio.pitaya.mvp.model.bean.course.CourseBean;
import com.alnolio.pitaya.mvp.model.bean.course.HandOutLessonBean;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.mvp.model.bean.mine.NoteResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.SaveNoteBean;
import com.alnolio.pitaya.mvp.presenter.LectureNotesPresenter;
import com.alnolio.pitaya.mvp.ui.activity.NoteDetailActivity;
import com.work.srjy.wxapi.LoginActivity;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 讲义笔记页面
 */
public class LectureNotesFragment extends MySupportFragment<LectureNotesPresenter> implements SelectableTextHelper.OperateListener, MyScrollView.MyScrollViewListener, SelectableTextHelper.SelectableTextTouchListener, LectureNotesContract.View {

    @BindView(R.id.lecture_content_et)
    EditText mLectureContentEt;
    @BindView(R.id.scroll_view)
    MyScrollView mScrollView;
    @BindView(R.id.empty_note)
    AutoLinearLayout mEmptyNote;
    @BindView(R.id.root)
    AutoLinearLayout mRoot;
    @BindView(R.id.tv_tips1)
    TextView mTvTips1;
    @BindView(R.id.tv_tips2)
    TextView mTvTips2;
    @BindView(R.id.et_parent)
    AutoLinearLayout mEtParent;
    /**
     * Set from the arguments in initData, or replaced by setData; its course and first lessonList
     * entry drive initViews.
     */
    CourseIntroResponse mCourseIntroResponse;
    private SelectableTextHelper mSelectableTextHelper;
    private CommonPopupWindow mPopupWindow;
    /**
     * Latest text reported by the selection listener; buildNote copies it into the new note's
     * title.
     */
    private String mSelectContent;
    private CourseBean mCourseDetail;
    /**
     * Height from the last TAG_HEIGH_EVENT, used as the vertical offset of the tips popup; it
     * stays 0 until such an event arrives.
     */
    private int mTabHeight;
    /**
     * Last successfully loaded handout; setUserVisibleHint shows the first-run tips only when this
     * is set and has content.
     */
    private HandOutLessonBean mHandOutLessonBean;
    private LessonHourBean mLessonHourBean;// 当前课时信息
    /**
     * Notes of the current handout, each holding startCursor and endCursor offsets into the
     * displayed text; replaced on every handout load and searched in order by touch.
     */
    private List<NoteResponse.NoteBean> mNoteList;
    /**
     * Note being created or last tapped; onSaveNoteSuccess updates this object, so a save reply
     * belongs to the buildNote call that set it.
     */
    private NoteResponse.NoteBean mNoteBean;
    private boolean mIsVisible;


    /**
     * The course is stored under "argument", the same key initData reads back.
     */
    public static LectureNotesFragment newInstance(CourseIntroResponse courseDetail) {
        LectureNotesFragment fragment = new LectureNotesFragment();
        Bundle args = new Bundle();
        args.putParcelable("argument", courseDetail);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter through a module bound to this view; the presenter calls below depend
        // on it.
        DaggerLectureNotesComponent
                .builder()
                .appComponent(appComponent)
                .lectureNotesModule(new LectureNotesModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_lecture_notes, container, false);
    }

    /**
     * For an owned course (haveIt equal to 1) this requests the handout of the first lesson and
     * shows a single tip; otherwise it shows two tips and the empty layout without any request.
     */
    protected void initViews() {
        if (mCourseDetail.haveIt != null && mCourseDetail.haveIt == 1) {
            // Needs lessonList to hold at least one lesson; the first one becomes the lesson that
            // new notes are attached to.
            mLessonHourBean = mCourseIntroResponse.lessonList.get(0);
            mPresenter.handoutLesson(mLessonHourBean.lessonId);
            mTvTips1.setText(getString(R.string.label_note_tip3));
            mTvTips1.setVisibility(View.VISIBLE);
            mTvTips2.setVisibility(View.GONE);
            mEmptyNote.setVisibility(View.GONE);
        } else {
            mTvTips1.setText(getString(R.string.label_note_tip1));
            mTvTips2.setText(getString(R.string.label_note_tip2));
            mTvTips1.setVisibility(View.VISIBLE);
            mTvTips2.setVisibility(View.VISIBLE);
            mEmptyNote.setVisibility(View.VISIBLE);
        }

        // With cursor and focus switched off, the keyboard cannot open while the helper below
        // still handles selection.
        mLectureContentEt.setCursorVisible(false);
        mLectureContentEt.setFocusable(false);
        mLectureContentEt.setFocusableInTouchMode(false);

        mSelectableTextHelper = new SelectableTextHelper
                .Builder(mLectureContentEt)
                .setSelectedColor(getResources().getColor(R.color.color7F4A90E2))
                .setCursorHandleSizeInDp(20)
                .setCursorHandleColor(getResources().getColor(R.color.color4990E2))
                .build();
        mSelectableTextHelper.setOperateListener(this);
        mSelectableTextHelper.setSelectableTextTouchListener(this);

        // Each selection change overwrites mSelectContent, so a note's title is always the most
        // recent selection.
        mSelectableTextHelper.setSelectListener(selectedText -> mSelectContent = selectedText.toString());
        mScrollView.setMyScrollViewListener(this);

        // Posted so it runs after layout, when getTop is known; for example a 1920 px screen with
        // the scroll view at 400 px gives a minimum height of 1520 px.
        mScrollView.post(() -> {
            mEtParent.setMinimumHeight(ArmsUtils.getScreenHeidth(getActivity()) - mScrollView.getTop());
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Works only when the fragment was made through newInstance, which sets this argument.
        mCourseIntroResponse = getArguments().getParcelable("argument");
        mCourseDetail = mCourseIntroResponse.course;
        mNoteList = new ArrayList<>();

    }

    /**
     * Only replaces the course fields; the screen changes on the next initViews.
     */
    public void setData(CourseIntroResponse courseDetail) {
        mCourseIntroResponse = courseDetail;
        mCourseDetail = mCourseIntroResponse.course;
    }

    @Override
    public void loadData() {
        initViews();
    }

    /**
     * 笔记事件弹窗显示
     */
    public void switchPopWindow(View view) {
        // The menu toggles: if it is showing it is dismissed, otherwise a new window is built and
        // shown.
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // 判断菜单是否可见
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            mPopupWindow = new CommonPopupWindow.Builder(getActivity())
                    .setView(R.layout.pop_note_tips)
                    .setBackGroundLevel(0.6f)
                    .setOutsideTouchable(true)
                    .create();
            // Offsets are three quarters of the screen width and the tab height less 10 dp; for
            // example 1080 px wide, tab 150 px, density 3 gives 810 and 120.
            mPopupWindow.showPopView(getActivity(), view, screenWidth * 3 / 4, mTabHeight - ArmsUtils.dip2px(getActivity(), 10f));
        }
    }


    /**
     * 登录
     */
    public void login() {
        LoginActivity.openWXEntryActivity(getActivity());
    }


    /**
     * Ranges longer than 300 characters are refused: 10 to 310 passes, 10 to 311 does not. An
     * emphasis (type 0) is saved straight away with empty content, and the underline is drawn only
     * in onSaveNoteSuccess.
     */
    @Override
    public void onEmphases(String text, int start, int end) {
        // 划重点
        if ((end - start) > 300) {
            ArmsUtils.makeText(getActivity(), "选中字数不能超过300");
            return;
        }
        buildNote(start, end, 0);
        // 设置划重点
        mPresenter.saveNote(mNoteBean.content, mNoteBean.endCursor, mLessonHourBean.lessonId, mNoteBean.isNote, mNoteBean.startCursor, mNoteBean.title);
    }

    /**
     * Type 1 marks a note and 0 an emphasis. endCursor is clamped to the last index of the trimmed
     * text: with 500 trimmed characters, an end of 520 becomes 499 and an end of 200 stays 200.
     */
    private void buildNote(int start, int end, int type) {
        mNoteBean = new NoteResponse.NoteBean();
        mNoteBean.lesson = mLessonHourBean;
        mNoteBean.teacher = mCourseDetail.teacher;
        mNoteBean.title = mSelectContent;
        mNoteBean.course = new HomeCourseBean.CourseBean();
        mNoteBean.course.courseCode = mCourseDetail.courseCode;
        mNoteBean.course.courseName = mCourseDetail.courseName;
        mNoteBean.startCursor = start;
        mNoteBean.content = "";
        mNoteBean.endCursor = end >= (mLectureContentEt.getText().toString().trim().length() - 1) ? (mLectureContentEt.getText().toString().trim().length() - 1) : end;
        mNoteBean.isNote = type;
    }

    private void setEmpChange(int start, int end) {
        // An underline marks an emphasis; an exclusive span does not grow when text is inserted at
        // either edge.
        UnderlineSpan colorSpan = new UnderlineSpan();
        mLectureContentEt.getEditableText().setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void onNote(String text, int start, int end) {
        // Same 300-character limit as onEmphases. Nothing is saved here; the new note goes to the
        // detail screen with false, while touch passes true for a note that already exists.
        if ((end - start) > 300) {
            ArmsUtils.makeText(getActivity(), "选中字数不能超过300");
            return;
        }

        buildNote(start, end, 1);
        getActivity().startActivity(NoteDetailActivity.goNoteDetailActivity(getActivity(), mNoteBean, false));
    }

    private void setNoteChange(int start, int end) {
        // Notes are drawn in the accent colour, and emphases are underlined instead.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorAccent));
        mLectureContentEt.getEditableText().setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void onCopy(String text, int start, int end) {
        // Only shows the confirmation; the text and range are not used here.
        ArmsUtils.makeText(getActivity(), "复制成功");
    }

    @Subscriber(tag = "TAG_HEIGH_EVENT")
    public void onThresHold(TabHeightEvent tabHeightEvent) {
        // Heights that arrive before initViews has created the helper are ignored and not kept.
        if (mSelectableTextHelper != null) {
            mSelectableTextHelper.setThresHold(tabHeightEvent.mHeight);
            mTabHeight = tabHeightEvent.mHeight;
        }
    }

    @Subscriber(tag = "LESSON_CHANGE")
    public void onLessonChange(ChangeLessonEvent event) {
        // Switches the current lesson, so later notes attach to it; the reload replaces the text,
        // the list and the marks.
        mLessonHourBean = event.getLessonHourBean();
        // 获取讲义
        mPresenter.handoutLesson(mLessonHourBean.lessonId);
    }

    @Subscriber(tag = "VIEWPAGE_CHANGE")
    public void onPageChange(SelectPageEvent event) {
        // The hide flag is also passed to the helper so its selection popup closes.
        mIsVisible = event.hide;
        if (mSelectableTextHelper != null) {
            mSelectableTextHelper.HidePopWindow(event.hide);

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The tips popup appears once, the first time an owned course with a non-empty handout
            // becomes visible while the "isFirst" flag in the "Note" preferences is still true.
            if ((mCourseDetail != null) && (mCourseDetail.haveIt != null && mCourseDetail.haveIt == 1) && (mHandOutLessonBean != null) && !TextUtils.isEmpty(mHandOutLessonBean.getHandout().getContent())) {
                SharedPreferences preferences = getActivity().getSharedPreferences("Note", Context.MODE_PRIVATE);
                boolean isFirst = preferences.getBoolean("isFirst", true);
                if (isFirst) {
                    // 弹个popwindow提示
                    switchPopWindow(mRoot);
                    // 往SharedPreferences里存数据
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putBoolean("isFirst", false);
                    // commit writes synchronously, so the flag is stored before any further
                    // visibility change.
                    editor.commit();
                }
            }
        }
    }

    /**
     * Any note update reloads the whole handout of the current lesson rather than patching the
     * list.
     */
    @Subscriber(tag = "TAG_NOTE_UPDATE")
    public void onNoteEvent(NoteResponse.NoteBean noteBean) {
        // 重新获取
        mPresenter.handoutLesson(mLessonHourBean.lessonId);
    }

    @Override
    public void scrollMove(int top) {

    }

    @Override
    public void scrollFinish(int top) {
        // Gives the helper the final scroll offset after scrolling stops.
        mSelectableTextHelper.setScrollY(top);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws if message is null instead of passing null on.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public void getHandOutLessonSuccess(HandOutLessonBean handOutLessonBean) {
        mHandOutLessonBean = handOutLessonBean;
        // Each note gets the course name, course code and current lesson, the same fields
        // buildNote sets on new notes.
        mNoteList = handOutLessonBean.getNoteList();
        for (NoteResponse.NoteBean bean : mNoteList) {
            bean.course = new HomeCourseBean.CourseBean();
            bean.course.courseName = mCourseDetail.courseName;
            bean.course.courseCode = mCourseDetail.courseCode;
            bean.lesson = mLessonHourBean;
        }
        // When the course is not owned, the text stays hidden and the empty layout is shown
        // whether or not the handout has content.
        if (mCourseDetail.haveIt == null || mCourseDetail.haveIt != 1) {
            mScrollView.setVisibility(View.GONE);
            mEmptyNote.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(handOutLessonBean.getHandout().getContent())) {
                mScrollView.setVisibility(View.GONE);
                mEmptyNote.setVisibility(View.VISIBLE);
            }
        } else {
            if (TextUtils.isEmpty(handOutLessonBean.getHandout().getContent())) {
                mScrollView.setVisibility(View.GONE);
                mEmptyNote.setVisibility(View.VISIBLE);
            } else {
                mScrollView.setVisibility(View.VISIBLE);
                mEmptyNote.setVisibility(View.GONE);
                // Note offsets refer to this rendered text and not to the raw HTML.
                mLectureContentEt.setText(Html.fromHtml(handOutLessonBean.getHandout().getContent()));
            }
            // Runs after setText, because setting new text replaces the editable and drops the
            // earlier spans.
            dealNoteListView();

        }

    }

    private void dealNoteListView() {
        // Draws each saved range again: isNote 1 gets the colour, any other value gets an
        // underline.
        for (int i = 0; i < mNoteList.size(); i++) {
            NoteResponse.NoteBean bean = mNoteList.get(i);
            if (bean.isNote == 1) {
                // 笔记
                setNoteChange(bean.startCursor, bean.endCursor);
            } else {
                // 划重点
                setEmpChange(bean.startCursor, bean.endCursor);
            }
        }
    }

    @Override
    public void getHandOutLessonFail(String msg) {
        // On failure the same single tip as for an owned course is shown over the empty layout.
        mTvTips1.setText(getString(R.string.label_note_tip3));
        mTvTips1.setVisibility(View.VISIBLE);
        mTvTips2.setVisibility(View.GONE);
        mEmptyNote.setVisibility(View.VISIBLE);
        mScrollView.setVisibility(View.GONE);
    }

    @Override
    public void onSaveNoteSuccess(SaveNoteBean saveNoteBean) {
        ArmsUtils.makeText(getActivity(), getString(R.string.label_save_note_success));
        mNoteBean.noteId = saveNoteBean.noteId;
        boolean isExits = false;
        // A note with an existing id is moved to the end of the list: with [A id 5, B id 7],
        // saving id 5 gives [B, new]. An unknown id is simply appended.
        for (int i = 0; i < mNoteList.size(); i++) {
            if (mNoteBean.noteId.equals(mNoteList.get(i).noteId)) {
                mNoteList.remove(i);
                mNoteList.add(mNoteBean);
                isExits = true;
                break;
            }
        }
        if (!isExits) {
            mNoteList.add(mNoteBean);
        }
        if (mNoteBean.isNote == 1) {
            // 笔记
            setNoteChange(mNoteBean.startCursor, mNoteBean.endCursor);
        } else {
            // 划重点
            setEmpChange(mNoteBean.startCursor, mNoteBean.endCursor);
        }
    }

    @Override
    public void onSaveNoteFail(String msg) {
        ArmsUtils.makeText(getActivity(), msg);
    }

    @Override
    public void touch(int x, int y) {
        // Turns the tap into a character offset. The first note whose range includes it, both ends
        // counted, opens in detail view; with a note at 10..20, offset 20 matches.
        int offset = TextLayoutUtil.getPreciseOffset(mLectureContentEt, x, y);
        for (int i = 0; i < mNoteList.size(); i++) {
            if (offset >= mNoteList.get(i).startCursor && offset <= mNoteList.get(i).endCursor) {
                mNoteBean = mNoteList.get(i);
                getActivity().startActivity(NoteDetailActivity.goNoteDetailActivity(getActivity(), mNoteBean, true));
                return;
            }
        }
    }
}
