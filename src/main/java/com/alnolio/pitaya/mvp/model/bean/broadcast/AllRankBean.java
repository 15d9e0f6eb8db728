/*
 * Holds one ranking page as a list of ListBean rows, each field behind a getter and setter with no
 * logic of its own. Unset fields keep Java defaults: null for the strings and the list, 0 for the
 * ints.
 */
package com.alnolio.pitaya.mvp.model.bean.broadcast;

import java.util.List;

/**
 * One page of the anchors' vote ranking.
 */
public class AllRankBean {

    private List<ListBean> list;

    /**
     * Returns the stored list itself, with no copy, so it is null until setList or a deserializer
     * fills it.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String id;
        private String name;
        private String photoUrl;
        /**
         * vote and voteRank are plain ints, so a missing value cannot be told apart from a real 0.
         */
        private int vote;
        private int voteRank;
        /**
         * An unset value is 0, not the voted value 1.
         */
        private int isVote;             // 1: the user has voted for this anchor

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }

        public int getVote() {
            return vote;
        }

        public void setVote(int vote) {
            this.vote = vote;
        }

        public int getVoteRank() {
            return voteRank;
        }

        public void setVoteRank(int voteRank) {
            this.voteRank = voteRank;
        }

        public int getIsVote() {
            return isVote;
        }

        public void setIsVote(int isVote) {
            this.isVote = isVote;
        }
    }
}
