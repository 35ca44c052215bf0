/*
 * The state of a camera capture session (CameraSession).
 */
package unnamed

enum class SessionState { PENDING, STARTED, CLOSING, CLOSED }
