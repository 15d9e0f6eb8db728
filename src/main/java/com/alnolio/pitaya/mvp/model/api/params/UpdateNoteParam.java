/*
 * Holds a note's id, title and new content together as one request object for a note update call.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class UpdateNoteParam {
    public String content;
    public String noteId;
    public String title;

    public UpdateNoteParam(String content, String noteId, String title) {
        this.content = content;
        this.noteId = noteId;
        this.title = title;
    }
}
