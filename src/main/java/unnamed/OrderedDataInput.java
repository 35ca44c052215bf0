/*
 * Provides DataInput over a DataInputStream, with multi-byte integer reads that follow a
 * selectable byte order and a count of consumed bytes kept in position. readShort,
 * readUnsignedShort, readInt and readLong assemble the bytes themselves, and readFloat and
 * readDouble go through them, so all of these honor byteOrder. readChar, readUTF and the
 * single-byte reads delegate to DataInputStream. mark, reset and skipBytes throw, and skipFully is
 * the way to skip.
 */
package unnamed;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;
import kotlin.jvm.internal.Intrinsics;

public class OrderedDataInput extends InputStream implements DataInput {
    /**
     * Scratch buffer for skipFully, allocated on first need and reused afterwards.
     */
    public byte[] skipBuffer;
    public final DataInputStream input;
    public int position;
    public ByteOrder byteOrder;
    /**
     * Total input length when known: the byte-array constructor sets it, and wrapping another
     * OrderedDataInput copies that stream's value; otherwise it is -1.
     */
    public int dataLength;

    public OrderedDataInput(byte[] bArr) {
        this(new ByteArrayInputStream(bArr), ByteOrder.BIG_ENDIAN);
        // Set after the delegated constructor, which sees a ByteArrayInputStream and so leaves -1.
        this.dataLength = bArr.length;
    }

    @Override // java.io.InputStream
    public final int read(byte[] bArr, int i2, int i3) throws IOException {
        int i4 = this.input.read(bArr, i2, i3);
        this.position += i4;
        return i4;
    }

    @Override // java.io.DataInput
    public final int skipBytes(int i) {
        throw new UnsupportedOperationException("skipBytes is currently unsupported");
    }

    @Override // java.io.InputStream
    public final int available() throws IOException {
        return this.input.available();
    }

    @Override // java.io.DataInput
    public final boolean readBoolean() throws IOException {
        this.position++;
        return this.input.readBoolean();
    }

    @Override // java.io.DataInput
    public final char readChar() throws IOException {
        this.position += 2;
        return this.input.readChar();
    }

    @Override // java.io.DataInput
    public final double readDouble() throws IOException {
        // Goes through readLong, so the double shares its byte order and position accounting.
        return Double.longBitsToDouble(readLong());
    }

    @Override // java.io.DataInput
    public final float readFloat() throws IOException {
        return Float.intBitsToFloat(readInt());
    }

    @Override // java.io.DataInput
    public final void readFully(byte[] bArr, int i, int i2) throws IOException {
        this.position += i2;
        this.input.readFully(bArr, i, i2);
    }

    @Override // java.io.DataInput
    public final int readInt() throws IOException {
        // position grows before the bytes are read, so after an EOFException it already counts the
        // requested bytes.
        this.position += 4;
        InputStream inputStream = this.input;
        int i = inputStream.read();
        int i2 = inputStream.read();
        int i3 = inputStream.read();
        int i4 = inputStream.read();
        // read() returns -1 at end of stream, so OR-ing the four results is negative exactly when
        // any byte is missing.
        if ((i | i2 | i3 | i4) < 0) {
            throw new EOFException();
        }
        ByteOrder byteOrder = this.byteOrder;
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            // Example: bytes 01 02 03 04 give 0x04030201 little-endian and 0x01020304 big-endian.
            return (i4 << 24) + (i3 << 16) + (i2 << 8) + i;
        }
        if (byteOrder == ByteOrder.BIG_ENDIAN) {
            return (i << 24) + (i2 << 16) + (i3 << 8) + i4;
        }
        // Any other byteOrder value ends in failWith.
        Intrinsics.throwIllegalState("Invalid byte order: " + this.byteOrder);
        return 0;
    }

    @Override // java.io.DataInput
    public final long readLong() throws IOException {
        this.position += 8;
        InputStream inputStream = this.input;
        int i = inputStream.read();
        int i2 = inputStream.read();
        int i3 = inputStream.read();
        int i4 = inputStream.read();
        int i5 = inputStream.read();
        int i6 = inputStream.read();
        int i7 = inputStream.read();
        int i8 = inputStream.read();
        if ((i | i2 | i3 | i4 | i5 | i6 | i7 | i8) < 0) {
            throw new EOFException();
        }
        ByteOrder byteOrder = this.byteOrder;
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            return ((long) i8 << 56) + ((long) i7 << 48) + ((long) i6 << 40) + ((long) i5 << 32)
                    + ((long) i4 << 24) + ((long) i3 << 16) + ((long) i2 << 8) + i;
        }
        if (byteOrder == ByteOrder.BIG_ENDIAN) {
            return ((long) i << 56) + ((long) i2 << 48) + ((long) i3 << 40) + ((long) i4 << 32)
                    + ((long) i5 << 24) + ((long) i6 << 16) + ((long) i7 << 8) + i8;
        }
        Intrinsics.throwIllegalState("Invalid byte order: " + this.byteOrder);
        return 0L;
    }

    @Override // java.io.DataInput
    public final short readShort() throws IOException {
        this.position += 2;
        InputStream inputStream = this.input;
        int i = inputStream.read();
        int i2 = inputStream.read();
        if ((i | i2) < 0) {
            throw new EOFException();
        }
        ByteOrder byteOrder = this.byteOrder;
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            // The short cast sign-extends: bytes FF FE read big-endian give -2 here, but 65534
            // from readUnsignedShort.
            return (short) ((i2 << 8) + i);
        }
        if (byteOrder == ByteOrder.BIG_ENDIAN) {
            return (short) ((i << 8) + i2);
        }
        Intrinsics.throwIllegalState("Invalid byte order: " + this.byteOrder);
        return 0;
    }

    @Override // java.io.DataInput
    public final int readUnsignedByte() throws IOException {
        this.position++;
        return this.input.readUnsignedByte();
    }

    @Override // java.io.DataInput
    public final int readUnsignedShort() throws IOException {
        this.position += 2;
        InputStream inputStream = this.input;
        int i = inputStream.read();
        int i2 = inputStream.read();
        if ((i | i2) < 0) {
            throw new EOFException();
        }
        ByteOrder byteOrder = this.byteOrder;
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            return (i2 << 8) + i;
        }
        if (byteOrder == ByteOrder.BIG_ENDIAN) {
            return (i << 8) + i2;
        }
        Intrinsics.throwIllegalState("Invalid byte order: " + this.byteOrder);
        return 0;
    }

    @Override // java.io.DataInput
    public final String readUTF() throws IOException {
        this.position += 2;
        return this.input.readUTF();
    }

    @Override // java.io.InputStream
    public final void mark(int i) {
        throw new UnsupportedOperationException("Mark is currently unsupported");
    }

    @Override // java.io.InputStream
    public final void reset() {
        throw new UnsupportedOperationException("Reset is currently unsupported");
    }

    @Override // java.io.DataInput
    public final String readLine() {
        // Logs under the ExifInterface tag and returns null instead of a line.
        Log.d("ExifInterface", "Currently unsupported");
        return null;
    }

    public OrderedDataInput(InputStream inputStream) {
        this(inputStream, ByteOrder.BIG_ENDIAN);
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        this.position++;
        return this.input.read();
    }

    @Override // java.io.DataInput
    public final void readFully(byte[] bArr) throws IOException {
        this.position += bArr.length;
        this.input.readFully(bArr);
    }

    @Override // java.io.DataInput
    public final byte readByte() throws IOException {
        this.position++;
        int i = this.input.read();
        if (i < 0) {
            throw new EOFException();
        }
        return (byte) i;
    }

    /**
     * The source is always wrapped in a new DataInputStream, and byteOrder can be changed later
     * through its public field.
     */
    public OrderedDataInput(InputStream inputStream, ByteOrder byteOrder) {
        this.input = new DataInputStream(inputStream);
        this.input.mark(0);
        this.position = 0;
        this.byteOrder = byteOrder;
        this.dataLength = inputStream instanceof OrderedDataInput ? ((OrderedDataInput) inputStream).dataLength : -1;
    }

    /**
     * Skips exactly i bytes or throws EOFException. When skip makes no progress, it reads up to
     * 8192 bytes into skipBuffer instead, and a read that returns -1 ends with the exception.
     * Example: skipping 10000 with skip always returning 0 reads 8192 bytes and then 1808.
     * position grows once, after the whole skip succeeds.
     */
    public final void skipFully(int i) throws IOException {
        int i2 = 0;
        while (i2 < i) {
            int i3 = i - i2;
            DataInputStream dataInputStream = this.input;
            int skipped = (int) dataInputStream.skip(i3);
            if (skipped <= 0) {
                if (this.skipBuffer == null) {
                    this.skipBuffer = new byte[8192];
                }
                int chunk = Math.min(8192, i3);
                skipped = dataInputStream.read(this.skipBuffer, 0, chunk);
                if (skipped == -1) {
                    throw new EOFException(CommonUtils.prependInt("Reached EOF while skipping ", " bytes.", i));
                }
            }
            i2 += skipped;
        }
        this.position += i2;
    }
}
