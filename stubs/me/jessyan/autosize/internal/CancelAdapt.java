/* Stand-in for AndroidAutoSize (me.jessyan.autosize): written from this app's callers. */
package me.jessyan.autosize.internal;

/**
 * Marker for an activity or fragment that opts out of screen adaptation.
 */
public interface CancelAdapt {
}
