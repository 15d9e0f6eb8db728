/* Plain stand-in for Cling (org.fourthline.cling): written from this app's callers, which only name these types. */
package org.fourthline.cling.model.action;

/** A UPnP action call on a device; none is made here. */
public class ActionInvocation {
}
