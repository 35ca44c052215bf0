/*
 * What an ActionHandler computes from the current state and an input. On the theme page it is the
 * theme settings (ThemeState): a selection row hands its pick to its handler and passes the state
 * the handler returns on (ThemeSettings). Nothing calls a member of it.
 */
package unnamed;

public interface ActionState {
}
