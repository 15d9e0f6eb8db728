/*
 * Event carrying one NoteResponse.NoteBean in a public field assigned by the constructor.
 */
package com.alnolio.pitaya.app.eventbus.bean;

import com.alnolio.pitaya.mvp.model.bean.mine.NoteResponse;

public class NoteEvent {
    public NoteResponse.NoteBean mNoteBean;
    public NoteEvent(NoteResponse.NoteBean noteBean){
        mNoteBean = noteBean;
    }
}
