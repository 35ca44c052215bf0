/*
 * Small shared helpers: appending a fixed run of parts to a StringBuilder (the toString and
 * script builders), and reading a string resource inside its own replace group (the composables
 * that pick one of two labels).
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    /** new StringBuilder(first) followed by the four parts. */
    public static StringBuilder builderOf(String first, Object second, Object third, Object fourth, Object fifth) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }

    /** Appends the four parts in order. */
    public static void appendFour(StringBuilder builder, Object first, Object second, Object third, Object fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    /** Appends the four parts in order. */
    public static void appendParts(StringBuilder builder, Object first, Object second, Object third, Object fourth) {
        appendFour(builder, first, second, third, fourth);
    }

    /** Appends the value and the closing text, then returns the built string. */
    public static String finish(StringBuilder builder, long value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Appends both parts, then returns the built string. */
    public static String appendAndBuild(StringBuilder builder, Object first, char end) {
        builder.append(first);
        builder.append(end);
        return builder.toString();
    }

    /** Appends the four parts, then returns the built string. */
    public static String appendAndBuild(StringBuilder builder, Object first, Object second, Object third, Object fourth) {
        appendFour(builder, first, second, third, fourth);
        return builder.toString();
    }

    /** The string resource id, read inside a replace group with the given key. */
    public static String getString(Composer groupComposer, int groupKey, int id, Composer composer, boolean unused) {
        groupComposer.startReplaceGroup(groupKey);
        String value = ComposeSupport.stringResource(id, composer);
        groupComposer.endReplaceGroup();
        return value;
    }

    /** Same as getString. */
    public static String stringRes(Composer groupComposer, int groupKey, int id, Composer composer, boolean unused) {
        return getString(groupComposer, groupKey, id, composer, unused);
    }
}
