/* Stand-in for LitePal (org.litepal.crud.LitePalSupport): base class of stored models; save()
 * inserts the object (with its whole graph) or updates the row it was read from. */
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {

    /** Row id, 0 until the object is saved; stored with the row so a read-back object keeps it. */
    private long baseObjId;

    /** Inserts this object, or updates its stored row when it was saved or read before. */
    public boolean save() {
        return LitePal.saveModel(this);
    }

    public long getBaseObjId() {
        return baseObjId;
    }

    /** Used by the store when the row is inserted. */
    public void assignBaseObjId(long baseObjId) {
        this.baseObjId = baseObjId;
    }
}
