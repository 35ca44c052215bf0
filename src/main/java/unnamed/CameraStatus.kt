/*
 * The state of one camera device as its tracker (CameraTracker) sees it.
 */
package unnamed

enum class CameraStatus { OPENING, OPEN, CLOSED, DISCONNECTED, ERROR }
