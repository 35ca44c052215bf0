/*
 * What the age key sheet (ContentLambda's second switch, case 1) can do with the key pair it
 * shows: generate() makes a new X25519 pair (AgeKeyPair.generate) and publishes it in the page's
 * key-pair state, which the sheet reads.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class KeyActions {
    public final MutableState keyPair;

    public KeyActions(MutableState keyPair) {
        this.keyPair = keyPair;
    }

    public final void generate() {
        this.keyPair.setValue(AgeKeyPair.generate());
    }
}
