/*
 * Events of the core's log stream (WebSocket /logs) besides its lines: the stream connected or
 * disconnected. Each is a singleton, serialised as an object (IconProvider kinds 12 and 13).
 */
package unnamed;

public interface LogEvent {
    final class Connected implements LogEvent {
        public static final Connected INSTANCE = new Connected();

        private Connected() {
        }

        @Override
        public String toString() {
            return "Connected";
        }
    }

    final class Disconnected implements LogEvent {
        public static final Disconnected INSTANCE = new Disconnected();

        private Disconnected() {
        }

        @Override
        public String toString() {
            return "Disconnected";
        }
    }
}
