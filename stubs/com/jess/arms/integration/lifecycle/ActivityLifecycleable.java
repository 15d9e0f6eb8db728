/* Stand-in for MVPArms (com.jess.arms): written from this app's callers. */
package com.jess.arms.integration.lifecycle;

/**
 * An activity whose events ActivityLifecycle emits on the subject.
 */
public interface ActivityLifecycleable extends Lifecycleable<ActivityEvent> {
}
