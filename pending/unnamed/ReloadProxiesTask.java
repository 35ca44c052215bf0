/*
 * Session task that, only while the session has a current value, cancels pending work, installs a
 * reload job built from the captured provider arguments and callbacks, and then notifies the
 * session and every registered observer.
 */
package unnamed;

import java.util.HashSet;

public final class ReloadProxiesTask implements SessionTask {
    public final ProxySession session;
    public final String providerName;
    public final String providerType;
    public final VehicleConfig vehicleConfig;
    public final ResultCallback onSuccess;
    public final ResultCallback onFailure;

    public ReloadProxiesTask(
            ProxySession session,
            String providerName,
            String providerType,
            VehicleConfig vehicleConfig,
            ResultCallback onSuccess,
            ResultCallback onFailure) {
        this.session = session;
        this.providerName = providerName;
        this.providerType = providerType;
        this.vehicleConfig = vehicleConfig;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final void run(TaskContext context) {
        ProxySession session = this.session;
        // When current() is null the task does nothing and the callbacks are never handed to
        // createReload.
        if (session.current() != null) {
            // Cancelling first drops the earlier pending work before the new reload job is
            // installed.
            session.cancelPending();
            session.setJob(session.createReload(providerName, providerType, vehicleConfig, onSuccess, onFailure));
            session.notifyChanged();
            ObserverRegistry registry = session.registry;
            ThreadGuard.check();
            // Each observer in the registry's set receives its own dispatch, after the thread
            // check has run.
            for (SessionObserver observer : (HashSet<SessionObserver>) registry.observers) {
                registry.dispatch(observer);
            }
        }
    }
}
