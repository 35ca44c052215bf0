/*
 * Holds a Graph together with two initially empty mutable sets, visitedNodes and inProgressNodes,
 * for callers to fill.
 */
package unnamed;

import java.util.HashSet;

public final class GraphVisitState {
    public final Graph graph;
    public final HashSet visitedNodes = new HashSet();
    public final HashSet inProgressNodes = new HashSet();

    public GraphVisitState(Graph graph) {
        this.graph = graph;
    }
}
