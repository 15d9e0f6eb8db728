/* Plain stand-in for Cling (org.fourthline.cling): the types this app's DLNA callers name and read, written from them; the device is the in-process renderer of the DLNA stand-in. */
package org.fourthline.cling.model.action;

/** A UPnP action call on a device; the renderer here answers without one (null). */
public class ActionInvocation {
}
