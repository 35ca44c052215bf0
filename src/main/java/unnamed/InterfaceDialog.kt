/*
 * The root settings page's tether-interface picker (ProxyContent, "root_tether_ifaces"):
 * - InterfaceDialog: a dialog (`Dialog.Interface`) that lists the device's network interfaces
 *   (java.net.NetworkInterface, loopback left out) and the stored ones the device lacks now, each a
 *   checklist row (DialogItemContent's default variant, `Dialog.Interface.<name>`) over a map of
 *   checked names; a row tap toggles it (DeferredAction 1). The confirm button hands the checked
 *   names, comma-separated, to onConfirm.
 * - DialogButtonContent: a row's check box, which sets the name's entry in the map.
 */
package unnamed

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.calnolio.android.R
import java.net.NetworkInterface

object InterfaceDialog {
    /** [selected] is the stored comma-separated list. */
    @Composable
    fun Show(selected: String, onDismiss: () -> Unit, onConfirm: (String) -> Unit) {
        val stored = remember(selected) { selected.split(',').map { it.trim() }.filter { it.isNotEmpty() } }
        val names = remember(stored) { ArrayList((deviceInterfaces() + stored).distinct().sorted()) }
        val checked = remember(stored) { mutableStateMapOf<String, Boolean>().apply { stored.forEach { put(it, true) } } }
        DetailDialogBody.show(
            true, Modifier.testTag("Dialog.Interface"),
            ComposeSupport.stringResource(R.string.home_interface, currentComposer), null, null, onDismiss,
        ) {
            val rows = DialogItemContent(names, checked, 2)
            LazyColumn(Modifier.heightIn(max = 360.dp)) {
                items(names.size, key = { names[it] }) { index -> rows.invoke(this, index, currentComposer, 0) }
            }
            ActionButtons.Buttons(onDismiss, null, { onConfirm(names.filter { checked[it] == true }.joinToString(",")) }, true, null, null)
        }
    }

    /** The names of the device's network interfaces other than loopback. */
    private fun deviceInterfaces(): List<String> =
        runCatching { NetworkInterface.getNetworkInterfaces()?.toList().orEmpty() }.getOrDefault(emptyList())
            .filter { runCatching { !it.isLoopback }.getOrDefault(false) }
            .map { it.name }
}

class DialogButtonContent(
    private val checked: Boolean,
    private val map: MutableMap<String, Boolean>,
    private val key: String,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) {
        Checkbox(checked, { map[key] = it })
    }
}
