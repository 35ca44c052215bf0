/*
 * A submenu of a Toolbar menu.
 */
package unnamed;

public class o65 extends o23 {
}
