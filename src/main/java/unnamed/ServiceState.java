/*
 * Three service states, Running, Pending and Stopped, in ordinal order.
 */
package unnamed;

public enum ServiceState {
    Running,
    Pending,
    Stopped;
}
