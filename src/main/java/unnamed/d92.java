/*
 * The base of the camera image analyzers: a image reader (ea2) delivers images, a picks the image
 * to analyze from the reader, e receives it, c drops any image held back, and b runs the
 * analyzer set with setAnalyzer on an image, giving a result (sv2) that completes when the
 * analyzer is done with it. With no analyzer set, the result is complete at once.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public abstract class d92 {
    private volatile Consumer<ba2> analyzer;

    public abstract ba2 a(ea2 reader);

    public abstract void c();

    public abstract void e(ba2 image);

    /** Sets the function images go to; null stops the analysis. */
    public void setAnalyzer(Consumer<ba2> analyzer) {
        this.analyzer = analyzer;
    }

    public sv2 b(ba2 image) {
        CompletableFuture<Object> done = new CompletableFuture<>();
        Consumer<ba2> current = analyzer;
        try {
            if (current != null) {
                current.accept(image);
            }
            done.complete(null);
        } catch (RuntimeException e) {
            done.completeExceptionally(e);
        }
        return new sv2() {
            @Override
            public void a(Executor executor, Runnable listener) {
                done.whenComplete((value, error) -> executor.execute(listener));
            }

            @Override
            public Object get() throws InterruptedException, ExecutionException {
                return done.get();
            }
        };
    }
}
