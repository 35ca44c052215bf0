/*
 * A socket whose output and input halves close independently (okio's DefaultSocket holds the same
 * two things privately): value is the java.net.Socket, state its close bits. SocketSink sets bit 0
 * when it shuts the output side; whichever side sets the last bit (state 3) closes the socket.
 */
package unnamed;

import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

public final class SocketHolder {
    public final Socket value;
    public final AtomicInteger state = new AtomicInteger();

    public SocketHolder(Socket socket) {
        this.value = socket;
    }
}
