/*
 * Java entry points to androidx.compose.runtime.Updater (a value class, so its JVM methods are
 * `set-impl`, `reconcile-impl`), as the inlined Layout/ReusableComposeNode code calls it on a
 * ComposeUiNode: set(measure policy / locals / key hash / modifier), then reconcile with
 * ComposeUiNode.ApplyOnDeactivatedNodeAssertion.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode

object Updater {
    /** Updater(composer).set(value, setter): applies the setter when inserting or the value changed. */
    @JvmStatic
    fun set(setter: Function2<*, *, *>, composer: Composer, value: Any?) {
        @Suppress("UNCHECKED_CAST")
        androidx.compose.runtime.Updater<Any?>(composer).set(value, setter as (Any?, Any?) -> Unit)
    }

    /** The composite-key step of the inlined Layout: Updater(composer).set(hash, setter). */
    @JvmStatic
    fun setCompositeKey(hash: Int, composer: Composer, setter: Function2<*, *, *>, target: Composer) {
        @Suppress("UNCHECKED_CAST")
        androidx.compose.runtime.Updater<Any?>(target).set(hash, setter as (Any?, Int) -> Unit)
    }

    /** Updater(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion). */
    @JvmStatic
    fun syncKeyHash(composer: Composer) {
        androidx.compose.runtime.Updater<ComposeUiNode>(composer)
            .reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
    }
}
