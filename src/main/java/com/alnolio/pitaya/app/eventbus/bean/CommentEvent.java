/*
 * Event carrying a comment string in a public field set by the constructor.
 */
package com.alnolio.pitaya.app.eventbus.bean;

public class CommentEvent {

    public String mComment;
    public CommentEvent(String comment) {
        mComment = comment;
    }
}
