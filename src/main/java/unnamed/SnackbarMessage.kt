/*
 * A one-shot message a screen state carries until the screen shows it (StateUpdateAction kinds
 * 10 and 15 put one into SettingsUiState / EditorUiState): the text, or a string resource when
 * text is null.
 */
package unnamed

data class SnackbarMessage(
    @JvmField val text: String? = null,
    @JvmField val messageRes: Int = 0,
)
