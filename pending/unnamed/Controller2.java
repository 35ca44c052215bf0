/*
 * Contract for a controller with reset and stop, configuration, state access, progress updates and
 * request creation. DEFAULT is a shared constant, and onMessage does nothing by default.
 */
package unnamed;


import androidx.compose.runtime.State;
public interface Controller2 {

    void reset();

    void stop();

    DefaultController DEFAULT = new DefaultController();

    Request createRequest(boolean discardSegmentData);

    default void onMessage(Message loaded) {}

    void setConfig(Config config);

    State getState();

    void setState(State state);

    void setProgress(int position);
}
