/*
 * Immutable UI state for choosing which apps use the proxy: the app list, the selected packages,
 * the proxy mode, the search text, and flags for showing system apps and loading. copy$default
 * builds a changed copy, and equals and hashCode cover all six fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.PersistentSet;

public final class AppProxyUiState {
    public final ImmutableList apps;
    public final PersistentSet<String> selectedPackages;
    public final AppProxyMode mode;
    public final String searchQuery;
    public final boolean showSystemApps;
    public final boolean isLoading;

    /**
     * apps, selectedPackages and mode must be non-null, and each getClass call throws
     * NullPointerException otherwise. searchQuery is not checked here.
     */
    public AppProxyUiState(ImmutableList itemList, PersistentSet<String> packageSet, AppProxyMode proxyMode, String str, boolean showSystemApps, boolean isLoading) {
        itemList.getClass();
        packageSet.getClass();
        proxyMode.getClass();
        this.apps = itemList;
        this.selectedPackages = packageSet;
        this.mode = proxyMode;
        this.searchQuery = str;
        this.showSystemApps = showSystemApps;
        this.isLoading = isLoading;
    }

    /**
     * Each set bit in mask keeps the current field instead of the argument: 1 apps, 2
     * selectedPackages, 4 mode, 8 searchQuery, 16 showSystemApps, 32 isLoading. For example, mask
     * 55 keeps everything except searchQuery, so passing "abc" changes only the search text.
     */
    public static AppProxyUiState copy$default(AppProxyUiState appProxyUiState, ImmutableList itemList, PersistentSet<String> packageSet, AppProxyMode proxyMode, String str, boolean showSystemApps, boolean isLoading, int mask) {
        if ((mask & 1) != 0) {
            itemList = appProxyUiState.apps;
        }
        if ((mask & 2) != 0) {
            packageSet = appProxyUiState.selectedPackages;
        }
        if ((mask & 4) != 0) {
            proxyMode = appProxyUiState.mode;
        }
        if ((mask & 8) != 0) {
            str = appProxyUiState.searchQuery;
        }
        if ((mask & 16) != 0) {
            showSystemApps = appProxyUiState.showSystemApps;
        }
        if ((mask & 32) != 0) {
            isLoading = appProxyUiState.isLoading;
        }
        // The source state and the resolved non-null fields are checked again before the new
        // instance is built.
        appProxyUiState.getClass();
        itemList.getClass();
        packageSet.getClass();
        proxyMode.getClass();
        return new AppProxyUiState(itemList, packageSet, proxyMode, str, showSystemApps, isLoading);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppProxyUiState)) {
            return false;
        }
        AppProxyUiState appProxyUiState = (AppProxyUiState) obj;
        // mode is compared by identity, which fits enum constants, while searchQuery uses String
        // equals.
        return Intrinsics.areEqual(this.apps, appProxyUiState.apps) && Intrinsics.areEqual(this.selectedPackages, appProxyUiState.selectedPackages) && this.mode == appProxyUiState.mode && this.searchQuery.equals(appProxyUiState.searchQuery) && this.showSystemApps == appProxyUiState.showSystemApps && this.isLoading == appProxyUiState.isLoading;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order, each step multiplying by 31, so the same six
        // values always give the same hash.
        return Boolean.hashCode(this.isLoading) + HashCodes.add(HashCodes.add((this.mode.hashCode() + ((this.selectedPackages.hashCode() + (this.apps.hashCode() * 31)) * 31)) * 31, 31, this.searchQuery), 31, this.showSystemApps);
    }

    @Override
    public final String toString() {
        return "AppProxyUiState(apps=" + this.apps + ", selectedPackages=" + this.selectedPackages + ", mode=" + this.mode + ", searchQuery=" + this.searchQuery + ", showSystemApps=" + this.showSystemApps + ", isLoading=" + this.isLoading + ")";
    }
}
