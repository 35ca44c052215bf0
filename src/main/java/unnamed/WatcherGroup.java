/*
 * Owner of the three restart watchers that BridgeCoroutine label 11 launches as RestartWatcher blocks 1-3.
 */
package unnamed;

public interface WatcherGroup {
    /** Runs watcher 1, 2 or 3 until its scope is cancelled. */
    Object watch(int which, kotlin.coroutines.Continuation<? super kotlin.Unit> completion);
}
