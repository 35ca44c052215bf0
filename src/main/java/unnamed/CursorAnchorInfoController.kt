/*
 * Forwards cursor anchor info (StateUpdateAction kind 6) to the input method of inputController.
 */
package unnamed

class CursorAnchorInfoController(@JvmField val inputController: InputMethodController)
