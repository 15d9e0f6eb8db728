/*
 * Holds a broadcast room's details as nested data classes with no logic: the room and its anchor,
 * the playback files, the ranked anchors and an activity entry. Some fields are public and read
 * directly, the rest go through getter and setter pairs, so a reader needs both styles. The room's
 * times are primitive longs, while a playback entry uses boxed Integer and Long, so only there can
 * a missing value be told apart from 0.
 */
package com.alnolio.pitaya.mvp.model.bean.broadcast;

import java.util.List;

/**
 * A broadcast room with its anchor, its playback files, the anchors' ranking and the optional
 * activity tab (hasActive 1).
 */
public class BroadCaseDetailBean {

    /**
     * An int, so an unset value is 0, which is not the flag value 1.
     */
    public int hasActive;               // 1: the room has an activity
    /**
     * Public like hasActive and null until set, so a reader checks it before reading activeType or
     * activeUrl.
     */
    public ActiveBean active;
    /**
     * The getter returns and the setter stores this same reference, with no copy, so changes
     * through either are shared.
     */
    private BroadcastRoomBean broadcastRoom;
    /**
     * Null until set; getPlaybackInfoList hands out the list as it is.
     */
    private List<PlaybackInfoListBean> playbackInfoList;
    /**
     * Kept in the order it was set; nothing here sorts it by rank.
     */
    private List<RankAnchorListBean> rankAnchorList;

    public BroadcastRoomBean getBroadcastRoom() {
        return broadcastRoom;
    }

    public void setBroadcastRoom(BroadcastRoomBean broadcastRoom) {
        this.broadcastRoom = broadcastRoom;
    }

    public List<PlaybackInfoListBean> getPlaybackInfoList() {
        return playbackInfoList;
    }

    public void setPlaybackInfoList(List<PlaybackInfoListBean> playbackInfoList) {
        this.playbackInfoList = playbackInfoList;
    }

    public List<RankAnchorListBean> getRankAnchorList() {
        return rankAnchorList;
    }

    public void setRankAnchorList(List<RankAnchorListBean> rankAnchorList) {
        this.rankAnchorList = rankAnchorList;
    }

    public static class ActiveBean {
        public String activeType;       // tab title
        /**
         * A plain string; nothing here checks that it holds a valid address.
         */
        public String activeUrl;
    }

    /**
     * broadcastType is a plain string, so a value other than the three named beside it is not
     * rejected here.
     */
    public static class BroadcastRoomBean {
        private String id;
        private String name;
        private String anchorId;
        private String broadcastType;   // LIVE / PLAYBACK / NOTICE
        private String describeText;
        /**
         * Seconds, so multiply by 1000 for the millisecond Java time APIs: 90 becomes 90000. An
         * unset value is 0.
         */
        private long startTime;         // seconds
        private long endTime;           // seconds
        /**
         * A primitive int, so an unset count reads as 0.
         */
        private int voteCount;
        /**
         * Null until set; the anchor's own vote state sits in its isVote, apart from this room's
         * voteCount.
         */
        private AnchorBean anchor;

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

        public String getAnchorId() {
            return anchorId;
        }

        public void setAnchorId(String anchorId) {
            this.anchorId = anchorId;
        }

        public String getBroadcastType() {
            return broadcastType;
        }

        public void setBroadcastType(String broadcastType) {
            this.broadcastType = broadcastType;
        }

        public String getDescribeText() {
            return describeText;
        }

        public void setDescribeText(String describeText) {
            this.describeText = describeText;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public int getVoteCount() {
            return voteCount;
        }

        public void setVoteCount(int voteCount) {
            this.voteCount = voteCount;
        }

        public AnchorBean getAnchor() {
            return anchor;
        }

        public void setAnchor(AnchorBean anchor) {
            this.anchor = anchor;
        }

        /**
         * Mixes public fields, read directly, with private ones behind getters and setters, so
         * both are needed to read a whole anchor.
         */
        public static class AnchorBean {
            /**
             * An int, so an unset rank reads as 0 rather than as missing.
             */
            public int voteRank;
            public String detailUrl;
            public String chatGroupId;
            private String id;
            private String name;
            private String avatarCover;
            private String streamUrl;
            /**
             * An unset value is 0, not the voted value 1.
             */
            private int isVote;         // 1: the user has voted for this anchor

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

            public String getAvatarCover() {
                return avatarCover;
            }

            public void setAvatarCover(String avatarCover) {
                this.avatarCover = avatarCover;
            }

            public String getStreamUrl() {
                return streamUrl;
            }

            public void setStreamUrl(String streamUrl) {
                this.streamUrl = streamUrl;
            }

            public int getIsVote() {
                return isVote;
            }

            public void setIsVote(int isVote) {
                this.isVote = isVote;
            }
        }
    }

    /**
     * duration and startTime are boxed, so they can be null; unboxing them into int or long
     * without a check throws NullPointerException.
     */
    public static class PlaybackInfoListBean {
        private String url;
        /**
         * Seconds: 3600 is one hour, or 3600000 ms once multiplied by 1000.
         */
        private Integer duration;       // seconds
        /**
         * A boxed Long, unlike the room's primitive startTime, so a missing value stays null
         * instead of 0.
         */
        private Long startTime;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public Integer getDuration() {
            return duration;
        }

        public void setDuration(Integer duration) {
            this.duration = duration;
        }

        public Long getStartTime() {
            return startTime;
        }

        public void setStartTime(Long startTime) {
            this.startTime = startTime;
        }
    }

    /**
     * detailUrl is public while the rest sit behind getters and setters.
     */
    public static class RankAnchorListBean {
        public String detailUrl;
        private String id;
        private String name;
        private String avatarCover;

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

        public String getAvatarCover() {
            return avatarCover;
        }

        public void setAvatarCover(String avatarCover) {
            this.avatarCover = avatarCover;
        }
    }
}
