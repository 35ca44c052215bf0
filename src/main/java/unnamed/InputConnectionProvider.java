/*
 * Keeps the editing state of one View: text value, editor options, edit and action handlers, and
 * three optional settings objects. From that state it builds a TextInputConnection whenever the
 * platform asks for one. Each connection receives a ProviderEventCallback bound to this provider
 * and is kept in a list of weak references. Fields changed later affect only connections created
 * afterwards.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.TextFieldValue;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

public final class InputConnectionProvider implements InputConnectionSource {
    public LegacyTextFieldState requestState;
    public TextFieldSelectionManager settings;
    public ViewConfiguration keyboardState;
    public Rect cursorBounds;
    public final View view;
    public final InputMethodController inputMethodManager;
    public Function1 editHandler;
    public Function1 actionHandler;
    public TextFieldValue value;
    public ImeOptions options;
    public final ArrayList connections;
    public final Lazy lazyConnection;
    public final CursorAnchorInfoController controller;

    /**
     * Starts with an empty TextFieldValue, default ImeOptions and handlers that do nothing. requestState,
     * settings and keyboardState stay null until assigned. The lazy value is created now with an
     * initializer bound to this, but it is not evaluated here.
     */
    public InputConnectionProvider(View view, Function1 keyboardController, InputMethodController forceByInputMethod) {
        this.view = view;
        this.inputMethodManager = forceByInputMethod;
        this.editHandler = editCommands -> Unit.INSTANCE;
        this.actionHandler = imeAction -> Unit.INSTANCE;
        this.value = TextValue.create(4, SelectionConstantsKt.emptyRange, "");
        this.options = ImeOptions.Companion.getDefault();
        this.connections = new ArrayList();
        InputConnectionHost host = new InputConnectionHost();
        host.view = view;
        SwitchedTask initializer = new SwitchedTask(25, host);
        this.lazyConnection = LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
        this.controller = new CursorAnchorInfoController(forceByInputMethod);
    }

    @Override
    public final InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        TextFieldValue initialText = this.value;
        // Fills outAttrs from the current text, selection and options before any connection
        // exists, so the platform sees the state at creation time.
        EditorInfoUtils.configure(outAttrs, initialText.getAnnotatedString().getText(), EditorInfoUtils.selection(initialText), this.options);
        // The emoji step runs only when EmojiSupport reports it is configured, and it may further
        // adjust outAttrs.
        if (EmojiSupport.isConfigured()) {
            EmojiSupport.get().updateEditorInfo(outAttrs);
        }
        TextFieldValue currentValue = this.value;
        boolean accessibilityIsEnabled = this.options.getAutoCorrect();
        ProviderEventCallback callback = new ProviderEventCallback(this);
        LegacyTextFieldState state = this.requestState;
        TextFieldSelectionManager fieldSettings = this.settings;
        ViewConfiguration tolerance = this.keyboardState;
        // Passes whatever requestState, settings and keyboardState hold right now, so any of them
        // may be null.
        TextInputConnection connection = new TextInputConnection(currentValue, callback, accessibilityIsEnabled, state, fieldSettings, tolerance);
        // Weakly tracked so closed connections can be collected
        this.connections.add(new WeakReference(connection));
        return connection;
    }
}
