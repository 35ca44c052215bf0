/*
 * Pieces of the log screen (LogViewsKt.renderLogsScreen): the effect that keeps the view model's
 * list fresh while the screen is shown, the follow-tail logic (the list shows the newest entry
 * first; while "follow" is on, a new entry scrolls the list back to the top, and scrolling away from
 * the top by hand turns it off), and the scaffold body that lists the entries as log cards
 * (StateActionHandler 2).
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** DisposableEffect(viewModel): lists the current source again when the screen appears. */
class LogStreamEffect(private val viewModel: LogsViewModel) :
    Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        viewModel.refresh(false)
        return object : DisposableEffectResult {
            override fun dispose() = Unit
        }
    }
}

/**
 * Watches the user's scrolling: a drag that moves the list away from its first (newest) entry
 * turns follow-tail off; coming back to the top turns it on again.
 */
class FollowTailConnection(
    private val listState: LazyListState,
    private val followTail: MutableState<Boolean>,
) : NestedScrollConnection {
    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        if (source == NestedScrollSource.UserInput) {
            val atTop = listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0
            if (followTail.value != atTop) followTail.value = atTop
        }
        return Offset.Zero
    }
}

/**
 * LaunchedEffect body: when a new entry arrives while follow-tail is on and the user is not
 * scrolling, the list goes back to its first (newest) entry.
 */
class FollowTailEffect(
    private val lastId: Long?,
    private val scrolling: Boolean,
    private val listState: LazyListState,
    private val followTail: MutableState<Boolean>,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val block: suspend CoroutineScope.() -> Unit = {
        if (lastId != null && followTail.value && !scrolling && listState.firstVisibleItemIndex != 0) {
            listState.scrollToItem(0)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (block as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)
}

/**
 * Scaffold body of the log screen: a list that follows the top bar's collapse and the follow-tail
 * connection, built by StateActionHandler 2 over the entries and the screen state: the entries
 * (newest first) as log cards (DialogItemContent 0; core entries get their target/rule/proxy parts
 * highlighted), or the status hint (ComposeContentLambda 5) when there is nothing to show.
 */
@OptIn(ExperimentalMaterial3Api::class)
class LogListContent(
    private val backdrop: ShadowLayerRenderer?,
    private val scrollBehavior: TopAppBarScrollBehavior,
    private val followTail: FollowTailConnection,
    private val listState: LazyListState,
    private val entries: State<*>,
    private val uiState: State<*>,
) : Function3<PaddingValues, Composer, Int, Unit> {
    private val content: @Composable (PaddingValues) -> Unit = { padding -> Body(padding) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        Lambdas.function3<PaddingValues, Composer, Int, Any?>(content).invoke(padding, composer, 0)
    }

    @Composable
    private fun Body(padding: PaddingValues) {
        // The collected states are snapshot MutableStates; StateActionHandler's kind 2 only reads them.
        val content = StateActionHandler(entries as MutableState<*>, uiState as MutableState<*>, 2)
        LazyColumn(
            modifier = Modifier.fillMaxSize()
                .nestedScroll(scrollBehavior.nestedScrollConnection)
                .nestedScroll(followTail)
                .testTag("Log.List"),
            state = listState,
            contentPadding = padding,
        ) {
            content.invoke(this)
        }
    }
}
