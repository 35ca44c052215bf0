/*
 * The editable CustomEditableFactory builds when an editable class is set: a
 * SpannableStringBuilder over the given text that remembers that class.
 */
package unnamed;

import android.text.SpannableStringBuilder;

public final class m15 extends SpannableStringBuilder {
    public final Class editableClass;

    public m15(Class editableClass, CharSequence text) {
        super(text);
        this.editableClass = editableClass;
    }
}
