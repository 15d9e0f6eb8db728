/*
 * Fills each item_note row from a note entry: lesson name, title, content and formatted time go
 * into four text views. The delete label is registered as a child click target, so the hosting
 * screen handles removal through the adapter's child-click listener.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.mine.NoteResponse;

import javax.inject.Inject;

public class MyNoteAdapter extends BaseQuickAdapter<NoteResponse.NoteBean,BaseViewHolder> {


    @Inject
    public MyNoteAdapter() {
        super(R.layout.item_note);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoteResponse.NoteBean item) {
        // item.lesson is read without a check, so every note passed in needs a lesson.
        helper.setText(R.id.tv_course_title,item.lesson.lessonName)
                .setText(R.id.tv_note_title,item.title)
                .setText(R.id.tv_note_content,item.content)
                .setText(R.id.tv_note_date,item.getNoteTime())
                .addOnClickListener(R.id.tv_note_delete);
    }
}
