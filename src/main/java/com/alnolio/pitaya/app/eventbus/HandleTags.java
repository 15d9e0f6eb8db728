/*
 * Declares two distinct integer tag constants, each one separate bit.
 */
package com.alnolio.pitaya.app.eventbus;

public interface HandleTags {
    int TAG_TOP_LOGIN = 0x0001;
    int TAG_TOP_LOGIN_CLERK = 0x0002;
}
