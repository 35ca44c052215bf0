/*
 * Encodes "[", "]" and "," once in the given charset, so each byte array is built only at
 * construction.
 */
package unnamed;

import java.nio.charset.Charset;

public final class ArrayDelimiters {
    public final byte[] openBracket;
    public final byte[] closeBracket;
    public final byte[] comma;

    public ArrayDelimiters(Charset charset) {
        openBracket = "[".getBytes(charset);
        closeBracket = "]".getBytes(charset);
        comma = ",".getBytes(charset);
    }
}
