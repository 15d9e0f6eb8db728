/* Stand-in for MVPArms (com.jess.arms): written from this app's callers. */
package com.jess.arms.integration.lifecycle;

/**
 * A fragment whose events FragmentLifecycle emits on the subject.
 */
public interface FragmentLifecycleable extends Lifecycleable<FragmentEvent> {
}
