/*
 * Identifies who made an invitation, by record id, inviter id and name.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.io.Serializable;

public class InviterBean implements Serializable {
    /**
     * id : 04FACEEFDFC24B43858C320E4C07ECC9
     * inviterId : 152EBBF19A664483B733C93E371C48CF
     */

    public String id;
    public String inviterId;
    public String inviterName;

}
