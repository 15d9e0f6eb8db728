/*
 * Describes one playback speed choice: a label, the numeric rate and a selection flag. The
 * constructor does not check that title and speed agree, such as SPEED_1_5 with 1.5f.
 */
package com.alnolio.pitaya.mvp.model.bean;

public class VideoSpeedBean {

    public String title;
    public float speed;
    public boolean isSelected;

    public static final String SPEED_1 = "1X";
    public static final String SPEED_1_5 = "1.5X";
    public static final String SPEED_1_2_5 = "1.25X";
    public static final String SPEED_2 = "2.0X";

    public VideoSpeedBean(String title, float speed, boolean isSelected) {
        this.title = title;
        this.speed = speed;
        this.isSelected = isSelected;
    }
}
