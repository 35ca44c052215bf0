/*
 * StatusToggle: the start/stop action the home status card shows while the service is between
 * states (HomeStatusComponents.StatusCard: the pressed action if known, else Stop while stopping and
 * Start while starting). Stop picks the card's stop colour.
 */
package unnamed

enum class StatusToggle {
    Start,
    Stop,
}
