/*
 * The activity base of MainActivity: a platform Activity that is also a lifecycle owner, a
 * view-model store owner and a saved-state registry owner (the real lifecycle and savedstate JVM
 * interfaces), with the activity-result registry the launchers need. A launcher registered here
 * starts its contract's intent with startActivityForResult, or asks for its contract's
 * permissions with requestPermissions, under a request code of its own; onActivityResult and
 * onRequestPermissionsResult parse the answer with the same contract and hand it to the callback
 * given at registration.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedState;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class ThemedActivity extends Activity implements LifecycleOwner, ViewModelStoreOwner, SavedStateRegistryOwner {
    /** Bundle key under which the saved-state registry's content is kept across recreation. */
    private static final String KEY_SAVED_STATE = "unnamed.ThemedActivity.savedState";
    /** Request codes start here, clear of the small codes other code might use. */
    private static final int FIRST_REQUEST_CODE = 0x10000;

    /**
     * Created without the main-thread check: the desktop lifecycle build tests for its own main
     * dispatcher, while an activity's callbacks always arrive on the Android main thread.
     */
    private final LifecycleRegistry lifecycleRegistry = LifecycleRegistry.createUnsafe(this);
    private final SavedStateRegistryController savedStateController = SavedStateRegistryController.create(this);
    private ViewModelStore viewModelStore;
    /** Registered launchers by request code, in registration order. */
    private final List<ResultLauncher> launchers = new ArrayList<>();

    public ThemedActivity() {
        savedStateController.performAttach();
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (viewModelStore == null) {
            // A configuration-change recreation gets the store back from the previous instance.
            Object kept = getLastNonConfigurationInstance();
            viewModelStore = kept instanceof ViewModelStore ? (ViewModelStore) kept : new ViewModelStore();
        }
        return viewModelStore;
    }

    @Override
    public SavedStateRegistry getSavedStateRegistry() {
        return savedStateController.getSavedStateRegistry();
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return viewModelStore;
    }

    /**
     * Registers a launcher for {@code contract} whose results go to {@code callback}. Like the
     * androidx registry, it must be called before the activity is started.
     */
    public final ResultLauncher registerForActivityResult(ResultCallback callback, ResultContract contract) {
        ResultLauncher launcher = new ResultLauncher(this, FIRST_REQUEST_CODE + launchers.size(), contract, callback);
        launchers.add(launcher);
        return launcher;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle saved = savedInstanceState != null ? savedInstanceState.getBundle(KEY_SAVED_STATE) : null;
        savedStateController.performRestore(saved != null ? new SavedState(toMap(saved)) : null);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        SavedState state = new SavedState(new LinkedHashMap<>());
        savedStateController.performSave(state);
        outState.putBundle(KEY_SAVED_STATE, toBundle(state.getMap()));
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        // View models outlive a configuration change and are cleared on a real finish.
        if (viewModelStore != null && !isChangingConfigurations()) {
            viewModelStore.clear();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ResultLauncher launcher = launcherFor(requestCode);
        if (launcher == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        launcher.callback.onActivityResult(launcher.contract.parseResult(resultCode, data));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ResultLauncher launcher = launcherFor(requestCode);
        if (launcher == null) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        launcher.callback.onActivityResult(launcher.contract.parsePermissions(permissions, grantResults));
    }

    private ResultLauncher launcherFor(int requestCode) {
        int index = requestCode - FIRST_REQUEST_CODE;
        return index >= 0 && index < launchers.size() ? launchers.get(index) : null;
    }

    /** Copies a saved-state map into a Bundle: nested states become nested bundles. */
    private static Bundle toBundle(Map<String, Object> map) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof SavedState) {
                bundle.putBundle(entry.getKey(), toBundle(((SavedState) value).getMap()));
            } else if (value instanceof Map) {
                @SuppressWarnings("unchecked")
                Map<String, Object> nested = (Map<String, Object>) value;
                bundle.putBundle(entry.getKey(), toBundle(nested));
            } else if (value == null || value instanceof String || value instanceof Integer || value instanceof Long
                    || value instanceof Boolean || value instanceof Float || value instanceof Double
                    || value instanceof java.io.Serializable) {
                bundle.putSerializable(entry.getKey(), (java.io.Serializable) value);
            }
        }
        return bundle;
    }

    private static Map<String, Object> toMap(Bundle bundle) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            map.put(key, value instanceof Bundle ? new SavedState(toMap((Bundle) value)) : value);
        }
        return map;
    }
}
