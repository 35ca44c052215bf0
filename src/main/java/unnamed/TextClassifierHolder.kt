/*
 * The text classification session of one text widget (SuspendTask kind 8 opens it): the context
 * it is opened in, the kind of widget ("edittext" or "textview" for TextClassificationContext),
 * and the session once opened.
 */
package unnamed

import android.content.Context
import android.view.textclassifier.TextClassifier

class TextClassifierHolder(
    @JvmField val context: Context,
    @JvmField val widgetType: WidgetType,
) {
    /** The session kind 8 opened; null before. */
    @JvmField
    var classifier: TextClassifier? = null
}

/** The widget a classification session serves; the order is the one kind 8 switches on. */
enum class WidgetType { EDIT_TEXT, TEXT_VIEW }
