/*
 * Extends okio's Source with access to its buffer and with reads that require, request or take
 * single bytes.
 */
package unnamed;

import java.io.EOFException;

public interface BufferedSource extends okio.Source {
    okio.Buffer buffer();

    boolean exhausted();

    void require(long byteCount) throws EOFException;

    boolean request(long byteCount);

    byte readByte() throws EOFException;
}
