/*
 * Abstract base: one InputFilter-array transform and two boolean setters, all left to subclasses.
 */
package unnamed;

import android.text.InputFilter;

public abstract class ki7 {
    public abstract InputFilter[] a(InputFilter[] filters);

    public abstract void b(boolean value);

    public abstract void c(boolean value);
}
