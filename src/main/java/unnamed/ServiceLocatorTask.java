/*
 * A no-argument task whose mode decides how target is cast and used. Most modes resolve a
 * ProfileUpdateTask or ProxyServiceController from the scope of a service or activity. Mode 3 runs
 * a nested task, and mode 4 reads a Color from a State. A target whose type does not match its
 * mode fails with ClassCastException.
 */
package unnamed;

import com.calnolio.android.service.ProfileUpdateJobService;
import com.calnolio.android.service.ProfileWorker;
import com.calnolio.android.service.CalnolioTileService;
import com.calnolio.android.service.VpnPermissionActivity;
import com.calnolio.android.service.WifiPolicyMonitorService;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

public final class ServiceLocatorTask implements Function0 {
    public final int mode;
    public final Object target;

    public ServiceLocatorTask(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                // The null arguments are passed through to get unchanged alongside the class key.
                return ComponentCallbackExtKt.getKoinScope((ProfileUpdateJobService) target)
                        .get(Reflection.getOrCreateKotlinClass(ProfileUpdateTask.class), null, null);
            case 1:
                return ComponentCallbackExtKt.getKoinScope((ProfileWorker) target)
                        .get(Reflection.getOrCreateKotlinClass(ProfileUpdateTask.class), null, null);
            case 2:
                return ComponentCallbackExtKt.getKoinScope((CalnolioTileService) target)
                        .get(Reflection.getOrCreateKotlinClass(ProxyServiceController.class), null, null);
            case 3: {
                Function0 launchAsync = (Function0) target;

                // A null nested task is tolerated and skipped, and Unit.a is returned either way.
                if (launchAsync != null) {
                    launchAsync.invoke();
                }

                return Unit.INSTANCE;
            }
            case 4:
                // The State's current value is cast to Color and returned unchanged.
                Color color = ((Color) ((State) target).getValue());
                long colorValue = ColorValues.unbox(color);

                return color;
            case 5:
                return ComponentCallbackExtKt.getKoinScope((VpnPermissionActivity) target)
                        .get(Reflection.getOrCreateKotlinClass(ProxyServiceController.class), null, null);
            default:
                // Any mode above 5 lands here and expects a WifiPolicyMonitorService target.
                return ComponentCallbackExtKt.getKoinScope((WifiPolicyMonitorService) target)
                        .get(Reflection.getOrCreateKotlinClass(ProxyServiceController.class), null, null);
        }
    }
}
