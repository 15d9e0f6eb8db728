/*
 * Saves a lecture note and loads a lesson's handouts. Each Model call emits one bean, which the
 * View receives through the matching success callback, or it receives a message through the
 * failure callback.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.course.HandOutLessonBean;
import com.alnolio.pitaya.mvp.model.bean.mine.SaveNoteBean;

import io.reactivex.Observable;

public interface LectureNotesContract {

    interface View extends IView {
        void onSaveNoteSuccess(SaveNoteBean bean);

        void onSaveNoteFail(String message);

        void getHandOutLessonSuccess(HandOutLessonBean bean);

        void getHandOutLessonFail(String message);

    }

    interface Model extends IModel {
        Observable<SaveNoteBean> saveNote(String content, int courseId, String lessonName, int terminalType, int timeWithSecond, String sign);

        Observable<HandOutLessonBean> handoutLesson(String lessonId);

    }
}
