/*
 * Shows one note on a lecture and lets the user edit, save and share it. The note arrives as a
 * serializable intent extra, and initData shows it at once. When the note already has a noteId,
 * initData also asks the presenter for the stored copy, which onGetNoteDetailSuccess merges with
 * the local one. mNoteBean is the state every action reads: saving sends its cursors, lesson id,
 * noteId and marked title along with the edited text. On success it updates mNoteBean, posts it on
 * the event bus and closes the screen. Sharing opens a bottom dialog, shows a progress dialog and
 * asks the presenter to build an image of the content view; the build callbacks close the progress
 * dialog.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.data.widget.BottomDialog;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.di.component.DaggerNoteDetailComponent;
import com.alnolio.pitaya.di.module.NoteDetailModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.contract.NoteDetailContract;
import com.alnolio.pitaya.mvp.model.bean.mine.NoteResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.SaveNoteBean;
import com.alnolio.pitaya.mvp.presenter.NoteDetailPresenter;

import org.simple.eventbus.EventBus;

/**
 * @Description 笔记详情: the marked text of a lecture (tv_select_text), the note written on it and
 * its course. The note is edited in place and saved with the tick; the share button sends a
 * picture of the note to WeChat.
 */
public class NoteDetailActivity extends MySupportActivity<NoteDetailPresenter> implements NoteDetailContract.View {

    /**
     * goNoteDetailActivity writes these extra keys and initData reads them, so both must use the
     * same keys.
     */
    private static final String EXTRA_NOTE = "note";
    private static final String EXTRA_SHOW_KEYBOARD = "showKeyBoard";

    @BindView(R.id.fl_back)
    FrameLayout mFrameLayout;
    @BindView(R.id.iv_finish)
    ImageView mTvFinish;
    @BindView(R.id.tv_course_title)
    TextView mTvCourseTitle;
    @BindView(R.id.tv_date_note)
    TextView mTvDate;
    /**
     * This is an EditText: its trimmed text is the note body that onSaveClick sends, and it is
     * copied into mNoteBean on success.
     */
    @BindView(R.id.tv_note_content)
    EditText mTvNoteContent;
    @BindView(R.id.tv_select_text)
    TextView mTvSelectText;

    /**
     * The note being shown: set in initData, replaced by the merged server copy, and updated after
     * a save.
     */
    private NoteResponse.NoteBean mNoteBean;

    /**
     * @param noteBean     the note; a new one has no noteId yet
     * @param showKeyBoard true to open with the keyboard on the note text
     */
    public static Intent goNoteDetailActivity(Context context, NoteResponse.NoteBean noteBean, boolean showKeyBoard) {
        // Only builds the intent; the caller starts it. The note must be Serializable, because
        // initData reads it back with getSerializableExtra.
        Intent intent = new Intent(context, NoteDetailActivity.class);
        intent.putExtra(EXTRA_NOTE, noteBean);
        intent.putExtra(EXTRA_SHOW_KEYBOARD, showKeyBoard);
        return intent;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNoteDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .noteDetailModule(new NoteDetailModule(this))
                .wexinModule(new WexinModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_note_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mNoteBean = (NoteResponse.NoteBean) getIntent().getSerializableExtra(EXTRA_NOTE);
        // Without a note there is nothing to show or save, so the screen closes at once.
        if (mNoteBean == null) {
            finish();
            return;
        }
        showNote(mNoteBean);
        // A saved note is read again, so the screen shows the server's latest text.
        if (!TextUtils.isEmpty(mNoteBean.noteId)) {
            mPresenter.getNoteDetail(mNoteBean.noteId);
        }
        if (getIntent().getBooleanExtra(EXTRA_SHOW_KEYBOARD, false)) {
            // Focus goes to the note field first, so the keyboard opens for that field.
            mTvNoteContent.requestFocus();
            KeyboardUtil.showKeyboard(mTvNoteContent);
        }
    }

    private void showNote(NoteResponse.NoteBean note) {
        mTvCourseTitle.setText(note.course != null ? note.course.courseName : "");
        mTvDate.setText(note.getNoteTime());
        mTvSelectText.setText(note.title);
        mTvNoteContent.setText(note.content);
        // The cursor is placed after the last character, so typing continues the note.
        mTvNoteContent.setSelection(mTvNoteContent.getText().length());
    }

    @Override
    public void onGetNoteDetailSuccess(NoteResponse.NoteBean bean) {
        // The detail carries no lesson cursors of its own when it comes from the list, so the ones
        // already known are kept.
        if (bean.lesson == null) {
            bean.lesson = mNoteBean.lesson;
        }
        // Zero for both cursors is treated as absent. For example, a reply with 0 and 0 takes the
        // values the note came with, while 0 and 12 is kept as sent.
        if (bean.startCursor == 0 && bean.endCursor == 0) {
            bean.startCursor = mNoteBean.startCursor;
            bean.endCursor = mNoteBean.endCursor;
        }
        if (bean.course == null) {
            bean.course = mNoteBean.course;
        }
        // The merged copy replaces the local one and is redrawn, which overwrites any text typed
        // before the reply arrived.
        mNoteBean = bean;
        showNote(bean);
    }

    /**
     * Saves the note text over the marked range (isNote 1: a note, not only a mark).
     */
    public void onSaveClick() {
        // The text is trimmed, so a note of only spaces counts as empty and is not sent.
        String content = mTvNoteContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ArmsUtils.makeText(this, getString(R.string.hint_input_message));
            return;
        }
        KeyboardUtil.hideKeyboard(mTvNoteContent);
        // A note without a lesson is saved with a null lessonId.
        String lessonId = mNoteBean.lesson != null ? mNoteBean.lesson.lessonId : null;
        mPresenter.saveNote(content, mNoteBean.endCursor, lessonId, 1, mNoteBean.noteId, mNoteBean.startCursor, mNoteBean.title);
    }

    @Override
    public void onSaveNoteSuccess(SaveNoteBean bean) {
        // The server's noteId is stored so the posted note carries it; a new note gets its id
        // here.
        mNoteBean.noteId = bean.noteId;
        // A missing isNote in the reply defaults to 1, the value that was just sent.
        mNoteBean.isNote = bean.isNote == null ? 1 : bean.isNote;
        // The content is read from the field again and trimmed the same way as the text that was
        // sent.
        mNoteBean.content = mTvNoteContent.getText().toString().trim();
        // The note list and the lecture page refresh the note.
        EventBus.getDefault().post(mNoteBean, "TAG_NOTE_UPDATE");
        ArmsUtils.makeText(this, "保存成功");
        finish();
    }

    public void onBackPress() {
        KeyboardUtil.hideKeyboard(mTvNoteContent);
        finish();
    }

    /**
     * Opens the course the note was written in.
     */
    public void goCourseDetail() {
        // A note with no course has nothing to open, so the tap is ignored.
        if (mNoteBean.course == null) {
            return;
        }
        // isLive decides whether a live or a recorded course page opens; the last argument passes
        // this screen's title.
        ActivityHelper.goLiveOrRecordPage(mNoteBean.course.isLive, this, mNoteBean.course.courseCode,
                mNoteBean.course.courseName, "笔记详情");
    }

    /**
     * Shares a picture of the note's content to a WeChat chat or to Moments.
     */
    public void showShare(View view) {
        KeyboardUtil.hideKeyboard(mTvNoteContent);
        // The presenter turns the activity's content frame, found before the dialog opens, into
        // the shared image; the bottom dialog is in its own window and is not part of it.
        View content = getWindow().getDecorView().findViewById(android.R.id.content);
        BottomDialog.create(getSupportFragmentManager())
                .setViewListener((v, dialog) -> {
                    v.findViewById(R.id.rl_share_wechat).setOnClickListener(v1 -> {
                        // The dialog is dismissed before the progress dialog opens, so only the
                        // progress dialog shows while the image is built.
                        dialog.dismiss();
                        startToBuildWxImg();
                        mPresenter.wechatShareImg(content);
                    });
                    v.findViewById(R.id.rl_share_wechat_friends).setOnClickListener(v1 -> {
                        dialog.dismiss();
                        startToBuildWxImg();
                        mPresenter.wechatShareImgToCircle(content);
                    });
                    v.findViewById(R.id.cancel).setOnClickListener(v1 -> dialog.dismiss());
                })
                .setLayoutRes(R.layout.dialog_share_bottom)
                .show();
    }

    @Override
    public void startToBuildWxImg() {
        // Shows the same progress dialog as showLoading; onBuildWxImgSuccess or onBuildWxImgFail
        // closes it.
        CustomProgressDialog.showLoading(this);
    }

    @Override
    public void onBuildWxImgSuccess() {
        CustomProgressDialog.stopLoading();
    }

    @Override
    public void onBuildWxImgFail() {
        CustomProgressDialog.stopLoading();
        // A failed build closes the progress dialog and then shows the tips_open_wx_fail text.
        ArmsUtils.makeText(this, getString(R.string.tips_open_wx_fail));
    }

    @Override
    public void onShareWxInfoSuccess(String title, String desc, String imgUrl, SystemVariableResponse response) {
    }

    @Override
    public void showLoading() {
        CustomProgressDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        CustomProgressDialog.stopLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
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
        finish();
    }
}
