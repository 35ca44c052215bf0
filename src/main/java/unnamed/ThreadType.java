/*
 * The kinds of resources the camera thread scheduler (ThreadScheduler) keeps to shut down later:
 * a started thread, or an executor.
 */
package unnamed;

public enum ThreadType {
    THREAD,
    EXECUTOR
}
