/*
 * Feeds snapshot state changes of a scroll state holder into a collector: snapshotFlow reruns the
 * source whenever a state it read changes, and the collector compares each emission with the
 * values seen before. It stood as mode 2 of the first commit's AppUpdateCoroutine grab-bag, with
 * the same slots; nothing constructs it yet. The running values live in Ref cells passed to the
 * collector.
 */
package unnamed

import androidx.compose.runtime.FloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Fills all eight slots in parameter order, which is the order observeState casts them back.
 */
class SnapshotObserverCoroutine(
    stateHolder: ScrollStateHolder,
    firstFloat: FloatState,
    secondFloat: FloatState,
    firstState: State<*>,
    secondState: State<*>,
    flags: BooleanArray,
    layoutInfo: LayoutInfoHolder,
    thirdState: State<*>,
) {
    private val firstArg: Any? = stateHolder
    private val secondArg: Any? = firstFloat
    private val thirdArg: Any? = secondFloat
    private val fourthArg: Any? = firstState
    private val fifthArg: Any? = secondState
    private val sixthArg: Any? = flags
    private val seventhArg: Any? = layoutInfo
    private val eighthArg: Any? = thirdState

    suspend operator fun invoke(scope: CoroutineScope): Any? = this.observeState()

    private suspend fun observeState(): Any? {
        val stateHolder = this.firstArg as ScrollStateHolder
        // The Ref cells hold the values seen at start, so the collector has a previous value to
        // compare each emission against; isFirst starts true.
        val isFirst = Ref.BooleanRef()
        isFirst.element = true
        val lastKey = Ref.ObjectRef<Any?>()
        lastKey.element = stateHolder.currentKey()
        val lastIndex = Ref.IntRef()
        lastIndex.element = (stateHolder.indexState.value as Number).toInt()
        val lastFirstValue = Ref.FloatRef()
        lastFirstValue.element = (this.secondArg as FloatState).floatValue
        val lastSecondValue = Ref.FloatRef()
        lastSecondValue.element = (this.thirdArg as FloatState).floatValue

        // snapshotFlow reruns the source whenever a snapshot state it read changes, and emits only
        // results that differ from the previous one.
        val flow = snapshotFlow(
            SnapshotSource(
                stateHolder,
                this.secondArg as FloatState,
                this.thirdArg as FloatState,
                this.fourthArg as State<*>,
                this.fifthArg as State<*>,
                1,
            ),
        )
        // The collector also receives the flags, the layout holder and the third state holder,
        // which the source never reads; collect keeps running until the calling coroutine is
        // cancelled, because snapshotFlow does not end on its own.
        flow.collect(
            SnapshotCollector(
                stateHolder,
                isFirst,
                lastKey,
                lastIndex,
                lastFirstValue,
                lastSecondValue,
                this.sixthArg as BooleanArray,
                this.seventhArg as LayoutInfoHolder,
                this.eighthArg as State<*>,
                this.secondArg as FloatState,
                this.fourthArg as State<*>,
                this.fifthArg as State<*>,
                this.thirdArg as FloatState,
            ),
        )
        return Unit
    }
}
