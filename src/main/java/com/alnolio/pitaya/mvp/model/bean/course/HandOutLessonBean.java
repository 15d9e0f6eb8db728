/*
 * Pairs a handout with its notes, reusing NoteResponse.NoteBean for each note; both sit behind
 * getters and setters and are null until set.
 */
package com.alnolio.pitaya.mvp.model.bean.course;

import com.alnolio.pitaya.mvp.model.bean.mine.NoteResponse;

import java.util.List;

/**
 * A lesson's handout text and the user's notes on it.
 */
public class HandOutLessonBean {

    private HandoutBean handout;
    /**
     * The getter hands out this list itself, so changes to it show here too.
     */
    private List<NoteResponse.NoteBean> noteList;

    public HandoutBean getHandout() {
        return handout;
    }

    public void setHandout(HandoutBean handout) {
        this.handout = handout;
    }

    public List<NoteResponse.NoteBean> getNoteList() {
        return noteList;
    }

    public void setNoteList(List<NoteResponse.NoteBean> noteList) {
        this.noteList = noteList;
    }

    /**
     * The handout itself: its text as HTML.
     */
    public static class HandoutBean {
        /**
         * Held as raw HTML text; nothing here parses, escapes or checks it.
         */
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
