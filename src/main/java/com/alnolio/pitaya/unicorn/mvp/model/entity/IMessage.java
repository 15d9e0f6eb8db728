/*
 * Declares an empty marker interface with no methods.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

public interface IMessage {

}
