/*
 * The activity's navigation: the back stack of destination keys, starting at the main screen
 * (whose tabs are switched apart from the stack), and the page moves the code makes on it. The
 * stack is snapshot state, so the screen follows every change. The stack is saveable: [saver]
 * keeps it in the activity's saved state (rememberSaveable), so a remade activity shows the same
 * page.
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.snapshots.SnapshotStateList

class NavigationState {
    val backStack: SnapshotStateList<Any> = mutableStateListOf(RouteMain)

    /** Saves the back stack's destinations; restoring puts them back on this stack. */
    val saver: Saver<NavigationState, ArrayList<Any>> = Saver(
        save = { ArrayList(it.backStack) },
        restore = { saved ->
            backStack.clear()
            backStack.addAll(saved)
            this
        },
    )

    /** The destination on top of the stack. */
    val current: Any
        get() = backStack.last()

    /** Opens a page over the current one; opening the page already on top does nothing. */
    fun openPage(destination: Any) {
        if (backStack.lastOrNull() != destination) {
            backStack.add(destination)
        }
    }

    /**
     * Opens a settings page: the stack is first trimmed down to the tab root, so the page sits
     * directly over the settings tab.
     */
    fun openSettingsPage(destination: Any) {
        popToRoot()
        openPage(destination)
    }

    /**
     * Navigates to a destination sent as an event (a destination key carrying its arguments):
     * it is opened over the current page.
     */
    fun emit(destination: Any) {
        openPage(destination)
    }

    /** Removes the top page; the last entry is never removed. Returns whether a page was removed. */
    fun pop(): Boolean {
        if (backStack.size <= 1) return false
        backStack.removeAt(backStack.size - 1)
        return true
    }

    /** Pops until one entry remains or the top is a tab root. */
    fun popToRoot() {
        while (backStack.size > 1 && backStack.last() !is TabRootDestination) {
            backStack.removeAt(backStack.size - 1)
        }
    }
}

/** The navigation state of the screen being composed (LocalNavigator); Host.Display provides it. */
object Callbacks {
    @JvmField
    val key: ProvidableCompositionLocal<NavigationState> =
        staticCompositionLocalOf { throw IllegalStateException("LocalNavigator not provided") }
}
