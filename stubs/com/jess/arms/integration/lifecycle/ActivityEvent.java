/* Stand-in for MVPArms (com.jess.arms): written from this app's callers. The activity events of
   rxlifecycle's Android module, which is not served here (only its core, rxlifecycle 2.2.2). */
package com.jess.arms.integration.lifecycle;

public enum ActivityEvent {
    CREATE,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY
}
