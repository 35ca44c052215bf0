/*
 * Computes an ActionState from a current ActionState and an ActionInput.
 */
package unnamed;

public interface ActionHandler extends HandlerElement {
   ActionState apply(ActionState state, ActionInput input);
}
