/*
 * A result that completes later (a listenable future): a runs the listener on the executor once
 * the result is there (at once when it already is), get returns the result or throws its failure.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public interface sv2 {
    void a(Executor executor, Runnable listener);

    Object get() throws InterruptedException, ExecutionException;
}
