/*
 * Names five processing stages of a course video in declaration order, each holding a sequence
 * number from 0 to 4 that follows that order, plus a display description.
 */
package com.alnolio.pitaya.unicorn.state;

/**
 * @Description: 微课视频转码后的状态
 * 通过枚举类来维护状态，使用时通过枚举类的getDesc()获得信息，
 * 通过getSeq()判断
 */
public enum  MicroVideoStateEnum {
    VIDEO_NO_COMPRESS(0,"视频没压缩"),
    VIDEO_NO_UPLOAD_TENCENT(1,"视频已压缩但没上传到腾讯云服务器"),
    VIDEO_READY_UPLOAD_TENCENT(2,"视频已压缩并上传到腾讯云服务器"),
    VIDEO_READ_BOUND_PITAYA(3,"视频已关联到示例公司服务器"),
    VIDEO_READ_CREATE_TO_MICRO(4,"视频已创建到微课内容");

    private int seq;
    private String desc;
    private MicroVideoStateEnum(int seq, String desc) {
        this.seq = seq;
        this.desc = desc;
    }

    public int getSeq() {
        return seq;
    }

    public String getDesc() {
        return desc;
    }
}
