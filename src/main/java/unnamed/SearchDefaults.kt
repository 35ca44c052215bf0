/*
 * Defaults of SearchScreenKt.SearchBarLayout: the pager content used when the caller leaves it out
 * (composes nothing), the search content shown in the collapsed bar (SearchScreenKt.SearchPanel over
 * the same status, query callback and offset provider), and LabelText's field style.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

object SearchDefaults {
    @JvmField
    val noOpContent: Function2<Composer, Int, Unit> = { _, _ -> }

    @JvmField
    val defaultSearchContent: Function5<ProxyStatus, Function1<Any?, Any?>, Function0<Any?>, Composer, Int, Unit> =
        { status, onQueryChange, onAction, composer, changed ->
            SearchScreenKt.SearchPanel(status, onQueryChange, onAction, composer, changed)
        }

    @JvmField
    val fieldStyle: TextStyle = TextStyle(fontSize = 17.sp)
}
