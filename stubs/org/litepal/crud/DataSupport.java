/* Stand-in for LitePal (org.litepal.crud.DataSupport): written from this app's callers. */
package org.litepal.crud;

import org.litepal.FluentQuery;

import java.util.List;

/**
 * The older base class name: the same stored-object methods as LitePalSupport, plus the static
 * queries the callers use on it.
 */
public class DataSupport extends LitePalSupport {

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return LitePalStore.find(modelClass, null);
    }

    public static <T> T find(Class<T> modelClass, long id) {
        return LitePalStore.find(modelClass, id);
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return LitePalStore.deleteAll(modelClass, conditions);
    }
}
