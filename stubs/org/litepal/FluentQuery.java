/* Stand-in for LitePal (org.litepal): written from this app's callers. */
package org.litepal;

import org.litepal.crud.LitePalStore;

import java.util.List;

/**
 * A query begun by where(...): the where clause with ? marks, then its arguments, which are bound
 * as parameters.
 */
public class FluentQuery {

    private final String[] mConditions;

    public FluentQuery(String[] conditions) {
        mConditions = conditions;
    }

    /** Every matching row of the model class's table, in id order. */
    public <T> List<T> find(Class<T> modelClass) {
        return LitePalStore.find(modelClass, mConditions);
    }
}
