/*
 * A system file picker the activity registered (MainActivity, for the data page's backup export
 * and import): the page stores its result handler in callback, then launches launcher; the picked
 * Uri, or null when the user backs out, goes to that handler.
 */
package unnamed

class PickerHolder : ResultCallback {
    lateinit var launcher: ResultLauncher

    @JvmField
    var callback: ((Any?) -> Unit)? = null

    override fun onActivityResult(result: Any?) {
        callback?.invoke(result)
    }
}
