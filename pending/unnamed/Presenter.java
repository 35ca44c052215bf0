/*
 * Forwards every render call, with its four arguments unchanged, to a Renderer that each Presenter
 * creates for itself.
 */
package unnamed;

public final class Presenter extends Alignments {
   public final Renderer renderer = new Renderer();

   public final void render(Scene styles, Frame layout, Bounds position, Options events) {
      this.renderer.draw(styles, layout, position, events);
   }
}
