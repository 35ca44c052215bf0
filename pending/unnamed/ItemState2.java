/*
 * Immutable holder that ties a ListItem and a MenuBuilder to an int position, each stored as
 * given.
 */
package unnamed;

public final class ItemState2 {
   public final ListItem item;
   public final MenuBuilder state;
   public final int position;

   public ItemState2(ListItem item, MenuBuilder state, int position) {
      this.item = item;
      this.state = state;
      this.position = position;
   }
}
