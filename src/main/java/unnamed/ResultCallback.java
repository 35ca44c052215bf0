/*
 * Receives the parsed result of a launcher registered with ThemedActivity.registerForActivityResult.
 */
package unnamed;

public interface ResultCallback {
    void onActivityResult(Object result);
}
