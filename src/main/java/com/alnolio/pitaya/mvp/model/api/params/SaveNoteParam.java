/*
 * Holds a note's content, title, lesson and cursor range, or only a note id.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class SaveNoteParam {
    public int endCursor;
    public String lessonId;
    public int startCursor;
    public String title;
    public String content;
    public int isNote;
    public String noteId;


    /**
     * Arguments run content, endCursor, lessonId, isNote, noteId, start, title, and the one named
     * start fills startCursor.
     */
    public SaveNoteParam(String content, int endCursor, String lessonId, int isNote, String noteId, int start, String title) {
        this.content = content;
        this.endCursor = endCursor;
        this.lessonId = lessonId;
        this.startCursor = start;
        this.title = title;
        this.isNote = isNote;
        this.noteId = noteId;
    }

    /**
     * All other fields stay null, or 0 for the int fields.
     */
    public SaveNoteParam(String noteId){
        this.noteId = noteId;
    }
}
