/*
 * Supplies a KeyPair for two keys during composition, returning one shared default when both keys
 * are initial and otherwise keeping the pair in the composer's remembered slot.
 */
package unnamed;


import androidx.compose.runtime.Composer;
/**
 * remember pair，防止内部变量多次创建
 */
public abstract class RememberedPairs {

    public static final KeyPair defaultPair = new KeyPair(FirstKeyDefaults.INITIAL, SecondKeyDefaults.INITIAL);

    public static final KeyPair rememberPair(FirstKey first, SecondKey second, Composer composer, int changed) {
        if (first.equals(FirstKeyDefaults.INITIAL) && second.equals(SecondKeyDefaults.INITIAL)) {
            // An empty group keeps start and end calls balanced on this branch too.
            composer.startReplaceGroup(-1446604504);
            composer.endReplaceGroup();
            return defaultPair;
        }
        composer.startReplaceGroup(-1446550657);
        int dirty = ((changed & 0xe ^ 6) > 4 && composer.changed(first) || (changed & 6) == 4 ? 1 : 0)
                | (((changed & 0x70 ^ 0x30) <= 32 || !composer.changed(second)) && (changed & 0x30) != 32 ? 0 : 1);
        Object value = composer.rememberedValue();
        // A new pair replaces the slot when either key changed or the slot still holds the empty
        // sentinel.
        if (dirty != 0 || value == Composer.Companion.getEmpty()) {
            value = new KeyPair(first, second);
            composer.updateRememberedValue(value);
        }
        KeyPair pair = (KeyPair) value;
        composer.endReplaceGroup();
        return pair;
    }
}
