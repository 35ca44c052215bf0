/*
 * Builds editables as m15 around editableClass when that static is set, and otherwise falls back
 * to Editable.Factory.
 */
package unnamed;

import android.text.Editable;

public final class CustomEditableFactory extends Editable.Factory {

    public static volatile CustomEditableFactory instance;
    public static final Object lock;
    public static Class editableClass;

    @Override
    public final Editable newEditable(CharSequence charSequence) {
        // editableClass is read on every call, so setting it changes only editables created
        // afterwards.
        Class cls = CustomEditableFactory.editableClass;
        if (cls != null) {
            return new m15(cls, charSequence);
        }
        return super.newEditable(charSequence);
    }

    static {
        Object obj = new Object();
        lock = obj;
    }
}
