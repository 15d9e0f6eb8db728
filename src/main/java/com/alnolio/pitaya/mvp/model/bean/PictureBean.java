/*
 * Invitation picture wrapper. Both classes implement Serializable, so the object can travel
 * through Java serialization, such as Intent extras.
 */
package com.alnolio.pitaya.mvp.model.bean;

import java.io.Serializable;

public class PictureBean implements Serializable {

    public InvitationPictureBean invitationPicture;

    public static class InvitationPictureBean implements Serializable {

        /**
         * createTime and updateTime are boxed Integers and need null checks before unboxing.
         */
        public Integer createTime;
        public String id;
        public String createBy;
        public String updateBy;
        public Integer updateTime;
        public String picture;
    }
}
