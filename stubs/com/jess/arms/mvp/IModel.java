/* Stand-in for MVPArms (com.jess.arms): written from this app's callers. */
package com.jess.arms.mvp;

/**
 * The data side of a screen.
 */
public interface IModel {

    void onDestroy();
}
