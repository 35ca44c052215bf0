/*
 * A screen's loader over the profile API (StartupWork.loadController): state is what the screen
 * shows (isLoading, the last result, isFailure when that result is a LoadFailure); manager does
 * the loading.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class ProfileController(
    @JvmField val state: MutableStateFlow<ProfileLoadState>,
    @JvmField val manager: ProfileLoader,
)

data class ProfileLoadState(
    val isLoading: Boolean = false,
    val result: Any? = null,
    val isFailure: Boolean = false,
)

fun interface ProfileLoader {
    /** Loads from [api]; returns the loaded data, or a LoadFailure. */
    suspend fun load(api: ProfileApi): Any?
}

/** A failed load's result. */
class LoadFailure(@JvmField val error: Throwable)
