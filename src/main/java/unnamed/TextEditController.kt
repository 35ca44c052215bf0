/*
 * The clipboard actions of a text editor's selection (StartupWork.runTunAction: action ordinals
 * 17 copy, 18 paste, 19 cut). copy's flag says whether the selection is cleared afterwards.
 */
package unnamed

class TextEditController(@JvmField val owner: TextEditActions)

interface TextEditActions {
    suspend fun copy(cancelSelection: Boolean)

    suspend fun paste(value: Boolean)

    suspend fun cut()
}
