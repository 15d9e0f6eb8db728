/*
 * Holds an avatar reference for a course learner: an image URL and an avatar id.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.io.Serializable;

public class CourseAvatarBean implements Serializable{
    /**
     * avatarId : F161665C417A43F8B9CDAF67868BE65D
     */

    public String url;
    public String avatarId;
}
