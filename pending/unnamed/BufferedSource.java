package unnamed;

import java.io.EOFException;

public interface BufferedSource extends Source {
    Buffer buffer();

    boolean exhausted();

    void require(long byteCount) throws EOFException;

    boolean request(long byteCount);

    byte readByte() throws EOFException;
}
