/*
 * Accumulates values in a slot holding nothing, one object or an ArrayList: null yields the value,
 * lists grow, single objects become two-element lists.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ObjectLists {
    public static final Object addElement(Object obj, Object obj2) {
        if (obj == null) {
            return obj2;
        }
        if (obj instanceof ArrayList) {
            ((ArrayList) obj).add(obj2);
            return obj;
        }
        ArrayList arrayList = new ArrayList(4);
        arrayList.add(obj);
        arrayList.add(obj2);
        return arrayList;
    }
}
