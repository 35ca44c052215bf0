/*
 * One row of the open-source list (LibrariesScreenKt, ResultDispatcher 11): the library's title
 * with its address below; a tap hands the library to onClick (which opens the address).
 */
package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

class LibraryRowContent(
    private val library: LibraryInfo,
    private val onClick: Function1<Any?, Any?>,
) : Function3<BoxScope, Composer, Int, Unit> {
    private val content: @Composable () -> Unit = { Row() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    @Composable
    private fun Row() {
        SettingsItems.settingsItem(
            Modifier.testTag("Libraries.Item." + library.name),
            library.title,
            Inputs.primaryColors(0L),
            library.url,
            Inputs.secondaryColors(0L),
            null,
            null,
            null,
            Inputs.defaultPadding,
            { onClick.invoke(library) },
            null,
            false,
            true,
            null,
        )
    }
}
