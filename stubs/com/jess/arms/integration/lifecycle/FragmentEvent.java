/* Stand-in for MVPArms (com.jess.arms): written from this app's callers. The fragment events of
   rxlifecycle's Android module, which is not served here (only its core, rxlifecycle 2.2.2). */
package com.jess.arms.integration.lifecycle;

public enum FragmentEvent {
    ATTACH,
    CREATE,
    CREATE_VIEW,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY_VIEW,
    DESTROY,
    DETACH
}
