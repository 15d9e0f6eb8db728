/*
 * Holds a company logo's id and URL; it is Serializable.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.io.Serializable;

public class LogoBean implements Serializable {
    /**
     * logoId : 37A6E94B2E8147CC80EDE8B1EE7DE994
     */

    public String logoId;
    public String logoUrl;
}
