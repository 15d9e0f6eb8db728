/*
 * Wraps a single note id as the only field.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class NoteParams {
    public String noteId;

    public NoteParams(String noteId) {
        this.noteId = noteId;
    }
}
