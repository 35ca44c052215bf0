/*
 * The profile observers that BridgeCoroutine label 4 notifies, in registration order.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ObserverList {
    public final List<ProfileObserver> observers = new CopyOnWriteArrayList<>();
}
