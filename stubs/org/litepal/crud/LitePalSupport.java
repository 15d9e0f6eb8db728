/* Stand-in for LitePal (org.litepal.crud.LitePalSupport): written from this app's callers. */
package org.litepal.crud;

/**
 * Base of the stored model classes: each instance is one row of its class's table (see
 * LitePalStore for the mapping).
 */
public class LitePalSupport {

    /** The row id this object was saved as or read from; 0 while it is not stored. */
    private long baseObjId;

    protected long getBaseObjId() {
        return baseObjId;
    }

    void setBaseObjId(long baseObjId) {
        this.baseObjId = baseObjId;
    }

    /** Inserts the object, or updates its row when it is already stored. */
    public boolean save() {
        return LitePalStore.save(this);
    }

    /**
     * Updates every row that matches the conditions (a where clause with ? marks, then its
     * arguments) with this object's values, or inserts the object when none matches or no
     * condition is given.
     */
    public boolean saveOrUpdate(String... conditions) {
        return LitePalStore.saveOrUpdate(this, conditions);
    }

    /** Deletes the object's row; returns the number of rows deleted. */
    public int delete() {
        return LitePalStore.delete(this);
    }
}
