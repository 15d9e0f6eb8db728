/*
 * Wraps a single string key in one public mutable field.
 */
package com.alnolio.pitaya.mvp.model.bean.app;

public class KeyBean {
	public String key;
}
