/*
 * Abstract lookup that turns a host name, plus the previous result list, into a new list.
 */
package unnamed;

import java.util.List;

public abstract class Resolver {
    public abstract List resolve(String host, List previousResult);
}
