/* Stand-in for MVPArms (com.jess.arms): written from this app's callers. */
package com.jess.arms.base;

import java.lang.reflect.Field;

/**
 * Sets the presenter of a screen whose mPresenter field is not BaseActivity's or BaseFragment's.
 */
final class PresenterFields {

    private PresenterFields() {
    }

    static void set(Object screen, Object presenter) {
        for (Class<?> c = screen.getClass(); c != null; c = c.getSuperclass()) {
            Field field;
            try {
                field = c.getDeclaredField("mPresenter");
            } catch (NoSuchFieldException e) {
                continue;
            }
            field.setAccessible(true);
            try {
                field.set(screen, presenter);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException("Cannot set mPresenter of " + screen.getClass().getName(), e);
            }
            return;
        }
        throw new IllegalArgumentException(screen.getClass().getName() + " has no field mPresenter");
    }
}
