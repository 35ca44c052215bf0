/*
 * Keeps the editing state of one View: text value, editor options, edit and action handlers, and
 * three optional settings objects. From that state it builds a TextInputConnection whenever the
 * platform asks for one. Each connection receives a ContentHolder callback bound to this provider
 * and is kept in a list of weak references. Fields changed later affect only connections created
 * afterwards.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

public final class InputConnectionProvider implements InputConnectionSource {
    public rr2 requestState;
    public FieldSettings settings;
    public Tolerance keyboardState;
    public Rect cursorBounds;
    public final View view;
    public final ImeManager inputMethodManager;
    public Function1 editHandler;
    public Function1 actionHandler;
    public TextValue value;
    public EditorOptions options;
    public final ArrayList connections;
    public final Lazy lazyConnection;
    public final InputController controller;

    /**
     * Starts with an empty TextValue, DEFAULT options and Key-based handlers. requestState,
     * settings and keyboardState stay null until assigned. The lazy value is created now with an
     * initializer bound to this, but it is not evaluated here.
     */
    public InputConnectionProvider(View view, KeyboardController keyboardController, ImeManager forceByInputMethod) {
        this.view = view;
        this.inputMethodManager = forceByInputMethod;
        this.editHandler = new Key(11);
        this.actionHandler = new Key(12);
        this.value = new TextValue(4, SelectionConstantsKt.emptyRange, "");
        this.options = EditorOptions.DEFAULT;
        this.connections = new ArrayList();
        InitializerLambda initializer = new InitializerLambda(26, this);
        this.lazyConnection = LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
        this.controller = new InputController(keyboardController, forceByInputMethod);
    }

    @Override
    public final InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        TextValue initialText = this.value;
        // Fills outAttrs from the current text, selection and options before any connection
        // exists, so the platform sees the state at creation time.
        EditorInfoUtils.configure(outAttrs, initialText.annotated.text, initialText.selection, this.options);
        InputInterceptor interceptor = Interceptors.DEFAULT;
        // The emoji step runs only when EmojiSupport reports it is configured, and it may further
        // adjust outAttrs.
        if (EmojiSupport.isConfigured()) {
            EmojiSupport.get().updateEditorInfo(outAttrs);
        }
        TextValue currentValue = this.value;
        boolean accessibilityIsEnabled = this.options.enabled;
        ContentHolder callback = new ContentHolder(12, this);
        rr2 state = this.requestState;
        FieldSettings fieldSettings = this.settings;
        Tolerance tolerance = this.keyboardState;
        // Passes whatever requestState, settings and keyboardState hold right now, so any of them
        // may be null.
        TextInputConnection connection = new TextInputConnection(currentValue, callback, accessibilityIsEnabled, state, fieldSettings, tolerance);
        // Weakly tracked so closed connections can be collected
        this.connections.add(new WeakReference(connection));
        return connection;
    }
}
