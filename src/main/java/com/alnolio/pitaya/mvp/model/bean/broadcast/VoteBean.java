package com.alnolio.pitaya.mvp.model.bean.broadcast;

/**
 * Vote state of the current anchor: whether the user has voted (1) and the vote total.
 */
public class VoteBean {

    private int isVote;
    private int vote;

    public int getIsVote() {
        return isVote;
    }

    public void setIsVote(int isVote) {
        this.isVote = isVote;
    }

    public int getVote() {
        return vote;
    }

    public void setVote(int vote) {
        this.vote = vote;
    }
}
