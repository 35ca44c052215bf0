/*
 * Abstract callback that subclasses implement to react to one HandlerEvent.
 */
package unnamed;

public abstract class Handler2 {
    public abstract void handle(HandlerEvent stat);
}
