/* Stand-in for MVPArms (com.jess.arms): written from this app's callers. */
package com.jess.arms.mvp;

/**
 * A screen's presenter: started when built, destroyed with its screen.
 */
public interface IPresenter {

    void onStart();

    void onDestroy();
}
