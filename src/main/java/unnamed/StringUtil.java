/*
 * Joins two strings by alternating their characters, and holds two shared helper instances.
 */
package unnamed;

import android.util.Log;

public abstract class StringUtil {
    public static final PrimaryHelper primaryHelper = new PrimaryHelper(28);
    public static final SecondaryHelper secondaryHelper = new SecondaryHelper(3);

    public static String interleave(String str, String str2) {
        int length = str.length() - str2.length();
        // The first string must be as long as the second or exactly one character longer;
        // otherwise an error is logged and null is returned. For example, "ace" and "bd" give
        // "abcde", while "ab" and "abcd" give null.
        if (length < 0 || length > 1) {
            Log.e("StringUtil", "Invalid input received");
            return null;
        }
        StringBuilder sb = new StringBuilder(str2.length() + str.length());
        for (int i = 0; i < str.length(); i++) {
            sb.append(str.charAt(i));
            if (str2.length() > i) {
                sb.append(str2.charAt(i));
            }
        }
        return sb.toString();
    }
}
