/*
 * Three states that SwitchedTask kind 14 resets (main to Empty, the others to NoValue).
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class StateHolder {
    public MutableState mainValue;
    public MutableState firstValue;
    public MutableState secondValue;
}
