/*
 * Single-method contract taking one or7 value for its implementation to handle.
 */
package unnamed;

public interface RequestHandler {
   void handle(or7 request);
}
