/*
 * A listener that receives one event per call through onEvent.
 */
package unnamed;

public interface EventHandler extends BaseListener {
    void onEvent(Object event);
}
