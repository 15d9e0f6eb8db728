/* Stand-in for LitePal (org.litepal): written from this app's callers. */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;

import org.litepal.crud.LitePalStore;

import java.util.List;

/**
 * Entry point: initialize once with the application context, then query and change the tables
 * of the model classes. Conditions are a where clause with ? marks followed by its arguments.
 */
public class LitePal {

    public static void initialize(Context context) {
        LitePalStore.initialize(context);
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return LitePalStore.find(modelClass, null);
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return LitePalStore.deleteAll(modelClass, conditions);
    }

    public static int delete(Class<?> modelClass, long id) {
        return LitePalStore.delete(modelClass, id);
    }

    public static int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        return LitePalStore.updateAll(modelClass, values, conditions);
    }
}
