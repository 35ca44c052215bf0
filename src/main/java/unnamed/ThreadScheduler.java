/*
 * Keeps the threads and executors the camera pipeline starts, each with its shutdown action
 * (register), and runs those actions in reverse order on shutdown. DispatchingProducer case 28
 * registers the "CXCP-Camera-H" handler thread here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ThreadScheduler {
    private final List<Runnable> shutdownActions = new ArrayList<>();

    public ThreadScheduler() {
    }

    public void register(ThreadType type, Runnable shutdownAction) {
        synchronized (shutdownActions) {
            shutdownActions.add(shutdownAction);
        }
    }

    public void shutdown() {
        List<Runnable> actions;
        synchronized (shutdownActions) {
            actions = new ArrayList<>(shutdownActions);
            shutdownActions.clear();
        }
        for (int index = actions.size() - 1; index >= 0; index--) {
            actions.get(index).run();
        }
    }
}
