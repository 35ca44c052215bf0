/*
 * Builds a table indexed by SwitchedEnum ordinal in which ordinal 2 maps to case label 1 and every
 * other ordinal stays 0.
 */
package unnamed;

/** Maps {@link SwitchedEnum} ordinals to switch case labels. */
public abstract class EnumSwitchMap
{
    public static final int[] $SwitchMap$unnamed$SwitchedEnum;

    static
    {
        int[] map = new int[SwitchedEnum.values().length];
        try
        {
            map[2] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        $SwitchMap$unnamed$SwitchedEnum = map;
    }
}
