/*
 * The request value a RequestHandler receives; its users read no member of it.
 */
package unnamed;

public interface or7 {
}
