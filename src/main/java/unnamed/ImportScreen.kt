/*
 * ImportContent (ComposeBlockInvoker 4, the restart call of this composable; nothing in the build
 * draws it yet): the import dialog over an ImportViewModel. It shows the caller's title and message,
 * a progress bar while an import runs (repository.primaryState holds its id) and the last failure
 * (repository.secondaryState). Closing it cancels a running import, drops the failure
 * (ImportViewModel.clear) and calls onDismiss.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calnolio.android.R

@Composable
fun ImportContent(title: String, message: String, viewModel: ImportViewModel, onDismiss: () -> Unit) {
    val running by viewModel.repository.primaryState.collectAsState()
    val failure by viewModel.repository.secondaryState.collectAsState()
    val close = {
        if (running != null) viewModel.job?.cancel()
        viewModel.clear()
        onDismiss()
    }
    AlertDialog(
        onDismissRequest = close,
        confirmButton = {
            TextButton(onClick = close) {
                Text(ComposeSupport.stringResource(if (running != null) R.string.common_cancel else R.string.common_close, currentComposer))
            }
        },
        title = { Text(title) },
        text = {
            Column {
                Text(message)
                if (running != null) LinearProgressIndicator(Modifier.fillMaxWidth().padding(top = 12.dp))
                failure?.let { Text(it, Modifier.padding(top = 12.dp), color = MaterialTheme.colorScheme.error) }
            }
        },
    )
}
