/*
 * Bundles many small callbacks into one function object whose behaviour is picked by the tag given
 * at construction. Each call to invoke switches on that tag, casts the stored receiver and
 * argument to the types that branch expects, and combines them with the call's input. The branches
 * cover settings and log screens, log export, theme and Wi-Fi permission handling, listener
 * registration, scanned-barcode results, runner shutdown and completing queued waiters. Most
 * branches return UnitValue.INSTANCE; a few return a built object or value instead. Every
 * throwable escapes unchanged through rethrow.
 */
package unnamed;

import kotlinx.serialization.json.JsonObjectBuilder;
import android.content.Intent;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.calnolio.android.MainActivity;

import io.github.g00fy2.quickie.QROverlayView;
import io.github.g00fy2.quickie.QRScannerActivity;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.InputStreamReader;
import java.io.Writer;
import java.nio.charset.Charset;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.ArraysKt;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.io.CloseableKt;
import kotlin.ExceptionsKt;
import kotlin.Pair;
import kotlin.io.FilesKt;
import kotlin.io.TextStreamsKt;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.json.JsonElement;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Modifier;

/**
 * The casts run inside invoke on every call, not in the constructor. A receiver or argument of the
 * wrong type for its tag is therefore accepted when the object is built and only fails with
 * ClassCastException when invoke runs.
 */
public final class ResultDispatcher implements Function1 {
    /**
     * Tags 0 to 28 each have their own case. Any other value falls to the default branch, which
     * reads the pair as a list of waiters and a request queue.
     */
    public final int tag;
    /**
     * The receiver and argument are fixed at construction and reused on every call. Their types
     * depend entirely on the tag, so both fields stay plain Object.
     */
    public final Object receiver;
    public final Object argument;

    /**
     * Dedicated constructor for tag 14. It stores the state as receiver and the view model as
     * argument, the reverse of the parameter order. That matches how case 14 reads them back.
     */
    public ResultDispatcher(PerformanceSettingsModel settingsViewModel, MutableState state) {
        this.tag = 14;
        this.argument = settingsViewModel;
        this.receiver = state;
    }

    // Records the close cause (ignoring cancellation) and moves the runner to ShutDown.
    private final Object handleShutdown(Object input) {
        // Reached only through case 20. The receiver is the runner, the argument is a cause
        // captured when this object was built, and the input is a failure supplied at call time,
        // possibly null.
        ClosableRunner runner = (ClosableRunner) receiver;
        Throwable cause = (Throwable) argument;
        Throwable failure = (Throwable) input;
        // Both the cause and the state change happen under runner.lock. Other code locking the
        // same object never sees one without the other.
        synchronized (runner.lock) {
            if (cause != null) {
                if (failure != null) {
                    // A cancellation is treated as no failure and is not attached. For example,
                    // cause IOException with input CancellationException leaves the IOException
                    // without suppressed entries. Input IllegalStateException is added to it as
                    // suppressed.
                    if (failure instanceof CancellationException) {
                        failure = null;
                    }
                    if (failure != null) {
                        ExceptionsKt.addSuppressed(cause, failure);
                    }
                }
            } else {
                // Without a captured cause, any input failure is dropped and closeCause ends up
                // null.
                cause = null;
            }
            // closeCause is assigned before the state moves. The cause is therefore already stored
            // when ShutDown is published.
            runner.closeCause = cause;
            MutableStateFlow state = runner.state;
            RunnerState shutDown = RunnerState.ShutDown;
            state.setValue(shutDown);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object input) {
        // Catching Throwable and passing it to rethrow lets checked exceptions, such as an
        // IOException from Writer.append in case 2, leave invoke unchanged even though it declares
        // none.
        try {
            switch (tag) {
                case 0: {
                    // Builds an indicator rotated by the current state value, read as a float, and
                    // tinted with the palette accent. This is returned as the result instead of
                    // UnitValue.
                    State rotation = (State) receiver;
                    AppColors palette = (AppColors) argument;
                    return RotatedIndicator.create(RotatedIndicator.rotated(Modifier.Companion, ((Number) rotation.getValue()).floatValue(), 90.0F), palette.accent(), null, 5);
                }
                case 1: {
                    LogsViewModel viewModel = (LogsViewModel) receiver;
                    MutableState selected = (MutableState) argument;
                    // The input is a position in LogSource.ENTRIES. A position outside that list
                    // throws from get.
                    int index = (Integer) input;
                    // The selected flag is set even when the chosen source is already the current
                    // one.
                    selected.setValue(Boolean.TRUE);
                    LogCategory source = (LogCategory) LogCategory.getEntries().get(index);
                    MutableStateFlow uiState = viewModel.uiState;
                    // The state is only copied with the new source and refreshed when the source
                    // actually changes. Picking the same entry again triggers no refresh.
                    if (((LogUiState) uiState.getValue()).source != source) {
                        uiState.setValue(LogUiState.copy$default((LogUiState) uiState.getValue(), source, false, null, 6));
                        viewModel.refresh(true);
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    LogsViewModel viewModel = (LogsViewModel) receiver;
                    LogExportRequest request = (LogExportRequest) argument;
                    // Writes a header into the writer passed as input: the source name, device
                    // info, time zone with export time, and a blank line, followed by the log
                    // body.
                    Appendable appendable = (Writer) input;
                    appendable.append("Orbitline " + request.source.name() + " logs").append('\n');
                    appendable.append(AppLogger.getDeviceInfo()).append('\n');
                    // LocalDateTime carries no offset, so the zone is printed next to it to make
                    // the export time interpretable.
                    ZoneId zone = ZoneId.systemDefault();
                    LocalDateTime now = LocalDateTime.now();
                    appendable.append("Time zone: " + zone + "; exported at " + now).append('\n');
                    appendable.append('\n');
                    LogRepository store = viewModel.store;
                    LogCategory source = request.source;
                    LogBuffer buffer = (LogBuffer) MapsKt.getValue((LinkedHashMap) store.buffers, source);
                    LogFile logFile;
                    // Only the file reference is read under the buffer's monitor. The monitor is
                    // released before any disk access.
                    synchronized (buffer) {
                        logFile = buffer.file;
                    }
                    int lineCount;
                    if (logFile != null) {
                        byte[] bytes;
                        // The whole file is copied into memory while holding logFile.lock, giving
                        // a consistent snapshot. Decoding and writing happen after the lock is
                        // released. A missing file becomes an empty array and yields zero lines.
                        synchronized (logFile.lock) {
                            bytes = ((File) logFile.file).exists() ? FilesKt.readBytes((File) logFile.file) : new byte[0];
                        }
                        ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
                        Charset charset = Charsets.UTF_8;
                        InputStreamReader streamReader = new InputStreamReader(stream, charset);
                        Closeable reader = new BufferedReader(streamReader, 8192);
                        try {
                            // Lines are pulled lazily from the buffered reader one at a time and
                            // written in file order.
                            Iterator lines = ((Sequence) SequencesKt.constrainOnce(TextStreamsKt.lineSequence((BufferedReader) reader))).iterator();
                            lineCount = 0;
                            while (lines.hasNext()) {
                                String line = (String) lines.next();
                                // Lines holding addresses are masked before export.
                                if (StringsKt.contains(line, "://", false)) {
                                    line = LogSanitizer.URL_PATTERN.replace(line, new UrlMask());
                                }
                                appendable.append(line).append('\n');
                                // Every line is counted, masked or not, so the count equals the
                                // number of body lines written.
                                lineCount++;
                            }
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                CloseableKt.closeFinally(reader, e);
                            }
                        }
                        reader.close();
                    } else {
                        lineCount = 0;
                    }
                    // Zero lines covers three cases: no file attached, file not on disk, or an
                    // empty file. All three produce the same placeholder line.
                    if (lineCount == 0) {
                        appendable.append("No log entries.").append('\n');
                    }
                    // The summary is logged after writing finishes. A failure partway through the
                    // export skips it.
                    String message = "Exported " + lineCount + " lines of " + request.source + " logs";
                    AppLogger.write(LogLevel.Info, "LogExport", message, null);
                    return Unit.INSTANCE;
                }
                case 3: {
                    MainActivity activity = (MainActivity) receiver;
                    MutableState themeState = (MutableState) argument;
                    ThemeState settings = (ThemeState) input;
                    // The new settings are stored before the mode check, so the state always
                    // reflects them even when no recreation follows.
                    themeState.setValue(settings);
                    // The activity is recreated only when the mode differs from the one already
                    // applied. overridePendingTransition(0, 0) before and after suppresses the
                    // transition animation around the recreate.
                    if (settings.themeMode != activity.appliedMode) {
                        activity.overridePendingTransition(0, 0);
                        activity.recreate();
                        activity.overridePendingTransition(0, 0);
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    MainActivity activity = (MainActivity) receiver;
                    AppEnvironment permissionContext = (AppEnvironment) argument;
                    Function1 callback = (Function1) input;
                    // When permission is already held, the callback gets TRUE at once and nothing
                    // is launched.
                    if (WifiPermissions.isGranted(permissionContext.context)) {
                        callback.invoke(Boolean.TRUE);
                    } else {
                        // The callback is parked on the activity field. A second request before a
                        // result arrives overwrites the earlier callback.
                        activity.wifiPermissionCallback = callback;
                        ResultLauncher launcher = activity.wifiPermissionLauncher;
                        // On API 33 and above, NEARBY_WIFI_DEVICES is requested together with fine
                        // location. Older releases ask only for fine location.
                        launcher.launch(Build.VERSION.SDK_INT >= 33
                                ? new String[]{"android.permission.NEARBY_WIFI_DEVICES",
                                "android.permission.ACCESS_FINE_LOCATION"}
                                : new String[]{"android.permission.ACCESS_FINE_LOCATION"});
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    // Writes one map entry into the JSON builder given as input: the encoded key
                    // under "key" and the encoded value under "value".
                    JsonElement key = (JsonElement) receiver;
                    JsonElement value = (JsonElement) argument;
                    JsonObjectBuilder builder = (JsonObjectBuilder) input;
                    builder.put("key", key);
                    builder.put("value", value);
                    return Unit.INSTANCE;
                }
                case 6: {
                    // Returns a DisposeAction bound to the listener and registry; nothing is
                    // registered here.
                    RegisteredListener listener = (RegisteredListener) receiver;
                    ListenerRegistry registry = (ListenerRegistry) argument;
                    return new DisposeAction(1, listener, registry);
                }
                case 7: {
                    // Adds the listener only when no element already has the same id. For example,
                    // ids [3, 5] with an incoming id 5 leave the list unchanged, while id 7 is
                    // appended.
                    List listeners = (List) receiver;
                    RegisteredListener listener = (RegisteredListener) argument;
                    found: {
                        notFound: {
                            if (listeners == null || !listeners.isEmpty()) {
                                Iterator iterator = listeners.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break notFound;
                                    }
                                } while (((RegisteredListener) iterator.next()).id != listener.id);
                                break found;
                            }
                        }
                        listeners.add(listener);
                    }
                    // The dispose callback is returned whether or not the listener was added.
                    return new DisposeCallback(8, listener);
                }
                // Forwards the input to the dispatcher under the captured event key.
                case 8:
                    ((EventDispatcher) receiver).dispatch((EventKey) argument, input);
                    return Unit.INSTANCE;
                case 9: {
                    // The handler receives the payload first and the captured target second, the
                    // reverse of how they are stored.
                    Function2 handler = (Function2) receiver;
                    EventTarget target = (EventTarget) argument;
                    Object payload = input;
                    handler.invoke(payload, target);
                    return Unit.INSTANCE;
                }
                case 10: {
                    // The event goes to onUpdate first, then to the listener. The listener only
                    // runs if onUpdate returns normally.
                    Function1 onUpdate = (Function1) receiver;
                    Function1 listener = (Function1) argument;
                    Object event = input;
                    onUpdate.invoke(event);
                    listener.invoke(event);
                    return Unit.INSTANCE;
                }
                case 11: {
                    // Turns each library into a settings row keyed by its name and adds them all
                    // as one section to the list scope given as input.
                    List libraries = (ImmutableList) receiver;
                    Function1 onClick = (Function1) argument;
                    LazyListScope scope = (LazyListScope) input;
                    // The capacity is only a size hint for the list.
                    int capacity = CollectionsKt.collectionSizeOrDefault(libraries, 10);
                    ArrayList items = new ArrayList<>(capacity);
                    Iterator iterator = libraries.listIterator(0);
                    while (iterator.hasNext()) {
                        LibraryInfo library = (LibraryInfo) iterator.next();
                        String name = library.name;
                        // Each row's content captures its own library plus the shared click
                        // handler.
                        LibraryRowContent content = new LibraryRowContent(library, onClick);
                        ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(-136898869, true, content);
                        items.add(new TabItem(name, lambda));
                    }
                    FeatureSection.addSection(scope, "open_source_libraries", items, 0.0F, 52);
                    return Unit.INSTANCE;
                }
                case 12: {
                    // The input is a one-based position. For example, input 1 passes element 0 of
                    // holder.second to onSelect, and input 3 passes element 2.
                    Function1 onSelect = (Function1) receiver;
                    Pair holder = (Pair) argument;
                    onSelect.invoke(CollectionsKt.getOrNull((List) holder.getSecond(), ((Integer) input).intValue() - 1));
                    return Unit.INSTANCE;
                }
                case 13: {
                    // Passes the event's new value together with the controller's current
                    // selection, read at the moment the event arrives.
                    Function2 onChange = (Function2) receiver;
                    FieldController controller = (FieldController) argument;
                    onChange.invoke(((ChangeEvent) input).value, controller.current().selection);
                    return Unit.INSTANCE;
                }
                case 14: {
                    // Adds a header and a subheader as standalone items, then a "performance"
                    // section with two rows.
                    TabItem[] items = new TabItem[2];
                    PerformanceSettingsModel viewModel = (PerformanceSettingsModel) argument;
                    State state = (State) receiver;
                    LazyListScope scope = (LazyListScope) input;
                    scope.item(null, null, PerformanceItems.HEADER);
                    scope.item(null, null, PerformanceItems.SUBHEADER);
                    // Both rows share the same view model and state. They differ only in the
                    // discriminator, 1 for geodataMode and 2 for findProcessMode.
                    PerformanceRowContent geodataContent = new PerformanceRowContent(viewModel, state, 1);
                    ComposableLambda geodataLambda = ComposableLambdaKt.composableLambdaInstance(-480713229, true, geodataContent);
                    items[0] = new TabItem("geodataMode", geodataLambda);
                    PerformanceRowContent findProcessContent = new PerformanceRowContent(viewModel, state, 2);
                    ComposableLambda findProcessLambda = ComposableLambdaKt.composableLambdaInstance(1858107154, true, findProcessContent);
                    items[1] = new TabItem("findProcessMode", findProcessLambda);
                    FeatureSection.addSection(scope, "performance", CollectionsKt.listOf(items), 0.0F, 60);
                    return Unit.INSTANCE;
                }
                case 15: {
                    // Applies a settings change carrying an integer to the repository state, then
                    // persists it.
                    PerformanceSettingsModel viewModel = (PerformanceSettingsModel) receiver;
                    Function2 update = (Function2) argument;
                    Integer value = (Integer) input;
                    SettingsStore repository = viewModel.repository;
                    MutableStateFlow state = repository.state;
                    Object current;
                    DnsSettingsUiState updated;
                    // Retry until the update is applied to an unchanged snapshot.
                    do {
                        // The update function may run several times under contention, because only
                        // the result from the winning attempt is kept. It must not have side
                        // effects.
                        current = state.getValue();
                        DnsSettingsUiState snapshot = (DnsSettingsUiState) current;
                        updated = (DnsSettingsUiState) update.invoke(snapshot, value);
                    } while (!state.compareAndSet(current, updated));
                    // Saving happens once, after compareAndSet succeeds, with exactly the object
                    // that was published.
                    repository.save(updated);
                    return Unit.INSTANCE;
                }
                case 16: {
                    ObserverHost host = (ObserverHost) receiver;
                    HostListener observer = (HostListener) argument;
                    host.listeners().add(observer);
                    return new DisposeCallback(10, observer);
                }
                case 17: {
                    // Does nothing when the manager or its session is null. Otherwise the update
                    // for this profile id and new value is handed to Tasks.launch on the session's
                    // scope.
                    ProfileSessionHost manager = (ProfileSessionHost) receiver;
                    ProfileRef profile = (ProfileRef) argument;
                    String newValue = (String) input;
                    if (manager != null) {
                        String id = profile.profileId;
                        ProfileSession session = manager.session;
                        if (session != null) {
                            BuildersKt.launch((CoroutineScope) session.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProfileValueUpdate(manager, session, id, newValue, null));
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 18: {
                    // Removes one inner key from a two-level map and returns a new store; the
                    // input store is never mutated.
                    String outerKey = (String) receiver;
                    String innerKey = (String) argument;
                    NestedStore store = (NestedStore) input;
                    Map entries = store.entries;
                    Map inner = (Map) entries.get(outerKey);
                    // When the outer key is absent, the same store instance is returned untouched.
                    if (inner != null) {
                        Map remaining = MapsKt.minus(inner, innerKey);
                        Map updated;
                        // If the inner map becomes empty, the outer key is removed as well. For
                        // example, removing "y" from {a:{y:2}} gives {}, while removing "x" from
                        // {a:{x:1, y:2}} gives {a:{y:2}}.
                        if (remaining.isEmpty()) {
                            updated = MapsKt.minus(entries, outerKey);
                        } else if (entries.isEmpty()) {
                            updated = Collections.singletonMap(outerKey, remaining);
                        } else {
                            // Copying into a LinkedHashMap keeps the outer insertion order and
                            // replaces the entry in its existing slot.
                            AbstractMap copy = new LinkedHashMap<>(entries);
                            copy.put(outerKey, remaining);
                            updated = copy;
                        }
                        store = new NestedStore(updated);
                    }
                    return store;
                }
                case 19: {
                    // Handles a detected barcode. It first stops the scanner session, then packs
                    // the barcode into result extras and finishes the activity.
                    ScannerSession session = (ScannerSession) receiver;
                    QRScannerActivity activity = (QRScannerActivity) argument;
                    Barcode barcode = (Barcode) input;
                    // Stop further analysis before handing back the result.
                    synchronized (session.lock) {
                        // Any pending task is cancelled and the callback and target are cleared
                        // under session.lock. No further result can be delivered after this point.
                        PendingTask pending = session.pendingTask;
                        if (pending != null) {
                            pending.cancel(null, null);
                        }
                        // The state change and release happen only while a target is still active.
                        // A second call after clearing skips them.
                        if (session.activeTarget != null) {
                            session.state = 2;
                            session.release();
                        }
                        session.callback = null;
                        session.activeTarget = null;
                    }
                    ((QROverlayView) activity.v0.first).setHighlighted(true);
                    if (activity.y0) {
                        ((QROverlayView) activity.v0.first).performHapticFeedback(3, 3);
                    }
                    // The raw bytes, raw value and value type are always attached, whatever the
                    // type turns out to be.
                    Intent intent = new Intent();
                    intent.putExtra("quickie-bytes", barcode.getRawBytes());
                    intent.putExtra("quickie-value", barcode.getRawValue());
                    intent.putExtra("quickie-type", barcode.getValueType());
                    EmptyList empty = EmptyList.INSTANCE;
                    String fallback = "";
                    ArrayList urlList = null;
                    Parcelable parcelable = null;
                    // text is shared scratch space for whichever single branch runs. Each branch
                    // falls back to an empty string when it stays null.
                    String text = null;
                    // Only value types 1, 2, 4, 6, 8, 9, 10 and 11 build a typed object. Any other
                    // type leaves parcelable null.
                    int valueType = barcode.getValueType();
                    if (valueType != 1) {
                        if (valueType != 2) {
                            if (valueType != 4) {
                                if (valueType != 6) {
                                    switch (valueType) {
                                        // Builds UrlContent from the bookmark title and URL. A
                                        // missing bookmark yields two empty strings.
                                        case 8: {
                                            Barcode.UrlBookmark url = barcode.getUrl();
                                            String title;
                                            if (url != null) {
                                                title = url.getTitle();
                                            } else {
                                                title = null;
                                            }
                                            if (title == null) {
                                                title = "";
                                            }
                                            Barcode.UrlBookmark urlAgain = barcode.getUrl();
                                            if (urlAgain != null) {
                                                text = urlAgain.getUrl();
                                            }
                                            String link = text != null ? text : fallback;
                                            parcelable = new UrlContent(title, link);
                                            break;
                                        }
                                        // Builds WifiContent. A missing Wi-Fi block gives
                                        // encryption type 0 and an empty password and SSID.
                                        case 9: {
                                            Barcode.WiFi wifi = barcode.getWifi();
                                            int encryptionType = wifi != null ? wifi.getEncryptionType() : 0;
                                            Barcode.WiFi wifiForPassword = barcode.getWifi();
                                            String password;
                                            if (wifiForPassword != null) {
                                                password = wifiForPassword.getPassword();
                                            } else {
                                                password = null;
                                            }
                                            if (password == null) {
                                                password = "";
                                            }
                                            Barcode.WiFi wifiForSsid = barcode.getWifi();
                                            if (wifiForSsid != null) {
                                                text = wifiForSsid.getSsid();
                                            }
                                            String ssid = text != null ? text : fallback;
                                            parcelable = new WifiContent(password, ssid, encryptionType);
                                            break;
                                        }
                                        // A missing geo point yields coordinates 0.0 and 0.0.
                                        case 10: {
                                            Barcode.GeoPoint geoPoint = barcode.getGeoPoint();
                                            double lat = geoPoint != null ? geoPoint.getLat() : 0.0;
                                            Barcode.GeoPoint geoPointForLng = barcode.getGeoPoint();
                                            double lng = geoPointForLng != null ? geoPointForLng.getLng() : 0.0;
                                            parcelable = new GeoPointContent(lat, lng);
                                            break;
                                        }
                                        // Text fields default to empty strings. Start and end go
                                        // through CalendarContents.toDateTime, receiving null when
                                        // the event is absent.
                                        case 11: {
                                            Barcode.CalendarEvent calendarEvent = barcode.getCalendarEvent();
                                            String description;
                                            if (calendarEvent != null) {
                                                description = calendarEvent.getDescription();
                                            } else {
                                                description = null;
                                            }
                                            String descriptionText = description == null ? "" : description;
                                            Barcode.CalendarEvent eventForEnd = barcode.getCalendarEvent();
                                            CalendarDateTimeContent end = CalendarContents.toDateTime(eventForEnd != null ? eventForEnd.getEnd() : null);
                                            Barcode.CalendarEvent eventForLocation = barcode.getCalendarEvent();
                                            String location;
                                            if (eventForLocation != null) {
                                                location = eventForLocation.getLocation();
                                            } else {
                                                location = null;
                                            }
                                            String locationText = location == null ? "" : location;
                                            Barcode.CalendarEvent eventForOrganizer = barcode.getCalendarEvent();
                                            String organizer;
                                            if (eventForOrganizer != null) {
                                                organizer = eventForOrganizer.getOrganizer();
                                            } else {
                                                organizer = null;
                                            }
                                            String organizerText = organizer == null ? "" : organizer;
                                            Barcode.CalendarEvent eventForStart = barcode.getCalendarEvent();
                                            CalendarDateTimeContent start = CalendarContents.toDateTime(eventForStart != null ? eventForStart.getStart()
                                                    : null);
                                            Barcode.CalendarEvent eventForStatus = barcode.getCalendarEvent();
                                            String status;
                                            if (eventForStatus != null) {
                                                status = eventForStatus.getStatus();
                                            } else {
                                                status = null;
                                            }
                                            String statusText = status == null ? "" : status;
                                            Barcode.CalendarEvent eventForSummary = barcode.getCalendarEvent();
                                            if (eventForSummary != null) {
                                                text = eventForSummary.getSummary();
                                            }
                                            String summaryText = text == null ? "" : text;
                                            parcelable = new CalendarEventContent(descriptionText, end, locationText, organizerText, start, statusText, summaryText);
                                            break;
                                        }
                                        default:
                                            break;
                                    }
                                } else {
                                    // Builds SmsContent from the message and phone number, each
                                    // defaulting to an empty string.
                                    Barcode.Sms sms = barcode.getSms();
                                    String message;
                                    if (sms != null) {
                                        message = sms.getMessage();
                                    } else {
                                        message = null;
                                    }
                                    if (message == null) {
                                        message = "";
                                    }
                                    Barcode.Sms smsForNumber = barcode.getSms();
                                    if (smsForNumber != null) {
                                        text = smsForNumber.getPhoneNumber();
                                    }
                                    String phoneNumber = text != null ? text : fallback;
                                    parcelable = new SmsContent(message, phoneNumber);
                                }
                            } else {
                                // Builds PhoneContent. A missing phone gives an empty number and
                                // type 0.
                                Barcode.Phone phone = barcode.getPhone();
                                if (phone != null) {
                                    text = phone.getNumber();
                                }
                                String number = text != null ? text : fallback;
                                Barcode.Phone phoneForType = barcode.getPhone();
                                int phoneType = phoneForType != null ? phoneForType.getType() : 0;
                                parcelable = new PhoneContent(number, phoneType);
                            }
                        } else {
                            // Builds EmailContent from type, address, body and subject. Each
                            // string defaults to empty and the type defaults to 0.
                            Barcode.Email email = barcode.getEmail();
                            String address;
                            if (email != null) {
                                address = email.getAddress();
                            } else {
                                address = null;
                            }
                            if (address == null) {
                                address = "";
                            }
                            Barcode.Email emailForBody = barcode.getEmail();
                            String body;
                            if (emailForBody != null) {
                                body = emailForBody.getBody();
                            } else {
                                body = null;
                            }
                            if (body == null) {
                                body = "";
                            }
                            Barcode.Email emailForSubject = barcode.getEmail();
                            if (emailForSubject != null) {
                                text = emailForSubject.getSubject();
                            }
                            String subject = text != null ? text : fallback;
                            Barcode.Email emailForType = barcode.getEmail();
                            int emailType = emailForType != null ? emailForType.getType() : 0;
                            parcelable = new EmailContent(emailType, address, body, subject);
                        }
                    } else {
                        // Builds ContactInfoContent. Every missing list becomes the shared empty
                        // list and every missing string becomes empty, so the result never holds
                        // null fields.
                        Barcode.ContactInfo contactInfo = barcode.getContactInfo();
                        ArrayList addressList;
                        Iterable addresses;
                        if (contactInfo != null && (addresses = contactInfo.getAddresses()) != null) {
                            int capacity = CollectionsKt.collectionSizeOrDefault(addresses, 10);
                            addressList = new ArrayList<>(capacity);
                            for (Barcode.Address address : (Iterable<Barcode.Address>) addresses) {
                                List lines;
                                String[] addressLines;
                                // Null address lines are dropped, so an address with lines [null,
                                // "Main St"] keeps only "Main St".
                                if (address != null && (addressLines = address.getAddressLines()) != null) {
                                    Iterable lineIterable = ArraysKt.asIterable(addressLines);
                                    ArrayList nonNullLines = new ArrayList<>();
                                    lines = nonNullLines;
                                    for (String line : (Iterable<String>) lineIterable) {
                                        if (line != null) {
                                            nonNullLines.add(line);
                                        }
                                    }
                                } else {
                                    lines = null;
                                }
                                if (lines == null) {
                                    lines = empty;
                                }
                                // A null entry in the address list still produces an
                                // AddressContent, with type 0 and no lines.
                                int addressType = address != null ? address.getType() : 0;
                                addressList.add(new AddressContent(addressType, lines));
                            }
                        } else {
                            addressList = null;
                        }
                        // The same EmptyList instance stands in for every absent list.
                        List addressContents = addressList == null ? empty : addressList;
                        Barcode.ContactInfo contactForEmails = barcode.getContactInfo();
                        ArrayList emailList;
                        Iterable emails;
                        if (contactForEmails != null && (emails = contactForEmails.getEmails()) != null) {
                            int capacity = CollectionsKt.collectionSizeOrDefault(emails, 10);
                            emailList = new ArrayList<>(capacity);
                            // Null email entries still produce an EmailContent with type 0 and
                            // empty strings.
                            for (Barcode.Email email : (Iterable<Barcode.Email>) emails) {
                                String emailAddress;
                                if (email != null) {
                                    emailAddress = email.getAddress();
                                } else {
                                    emailAddress = null;
                                }
                                if (emailAddress == null) {
                                    emailAddress = "";
                                }
                                String body;
                                if (email != null) {
                                    body = email.getBody();
                                } else {
                                    body = null;
                                }
                                if (body == null) {
                                    body = "";
                                }
                                String subject;
                                if (email != null) {
                                    subject = email.getSubject();
                                } else {
                                    subject = null;
                                }
                                String subjectText = subject == null ? "" : subject;
                                int emailType = email != null ? email.getType() : 0;
                                emailList.add(new EmailContent(emailType, emailAddress, body, subjectText));
                            }
                        } else {
                            emailList = null;
                        }
                        List emailContents = emailList == null ? empty : emailList;
                        Barcode.ContactInfo contactForName = barcode.getContactInfo();
                        Barcode.PersonName name;
                        if (contactForName != null) {
                            name = contactForName.getName();
                        } else {
                            name = null;
                        }
                        String first;
                        // All name parts come from the single PersonName read above. When it is
                        // absent, every part is empty.
                        if (name != null) {
                            first = name.getFirst();
                        } else {
                            first = null;
                        }
                        String firstText = first == null ? "" : first;
                        String formattedName;
                        if (name != null) {
                            formattedName = name.getFormattedName();
                        } else {
                            formattedName = null;
                        }
                        String formattedText = formattedName == null ? "" : formattedName;
                        String last;
                        if (name != null) {
                            last = name.getLast();
                        } else {
                            last = null;
                        }
                        String lastText = last == null ? "" : last;
                        String middle;
                        if (name != null) {
                            middle = name.getMiddle();
                        } else {
                            middle = null;
                        }
                        String middleText = middle == null ? "" : middle;
                        String prefix;
                        if (name != null) {
                            prefix = name.getPrefix();
                        } else {
                            prefix = null;
                        }
                        String prefixText = prefix == null ? "" : prefix;
                        String pronunciation;
                        if (name != null) {
                            pronunciation = name.getPronunciation();
                        } else {
                            pronunciation = null;
                        }
                        String pronunciationText = pronunciation == null ? "" : pronunciation;
                        String suffix;
                        if (name != null) {
                            suffix = name.getSuffix();
                        } else {
                            suffix = null;
                        }
                        String suffixText = suffix == null ? "" : suffix;
                        PersonNameContent personName = new PersonNameContent(firstText, formattedText, lastText, middleText, prefixText, pronunciationText, suffixText);
                        Barcode.ContactInfo contactForOrganization = barcode.getContactInfo();
                        String organization;
                        if (contactForOrganization != null) {
                            organization = contactForOrganization.getOrganization();
                        } else {
                            organization = null;
                        }
                        String organizationText = organization == null ? "" : organization;
                        Barcode.ContactInfo contactForPhones = barcode.getContactInfo();
                        ArrayList phoneList;
                        Iterable phones;
                        if (contactForPhones != null && (phones = contactForPhones.getPhones()) != null) {
                            int capacity = CollectionsKt.collectionSizeOrDefault(phones, 10);
                            phoneList = new ArrayList<>(capacity);
                            // Null phone entries become PhoneContent with an empty number and type
                            // 0.
                            for (Barcode.Phone phone : (Iterable<Barcode.Phone>) phones) {
                                String number;
                                if (phone != null) {
                                    number = phone.getNumber();
                                } else {
                                    number = null;
                                }
                                if (number == null) {
                                    number = "";
                                }
                                int phoneType = phone != null ? phone.getType() : 0;
                                phoneList.add(new PhoneContent(number, phoneType));
                            }
                        } else {
                            phoneList = null;
                        }
                        List phoneContents = phoneList == null ? empty : phoneList;
                        Barcode.ContactInfo contactForTitle = barcode.getContactInfo();
                        String title;
                        if (contactForTitle != null) {
                            title = contactForTitle.getTitle();
                        } else {
                            title = null;
                        }
                        String titleText = title == null ? "" : title;
                        Barcode.ContactInfo contactForUrls = barcode.getContactInfo();
                        if (contactForUrls != null) {
                            Iterable urls = contactForUrls.getUrls();
                            if (urls != null) {
                                urlList = new ArrayList<>();
                                // Null URLs are skipped. Only the non-null strings go into the
                                // list.
                                for (String url : (Iterable<String>) urls) {
                                    if (url != null) {
                                        urlList.add(url);
                                    }
                                }
                            }
                        }
                        List urlContents = urlList == null ? empty : urlList;
                        parcelable = new ContactInfoContent(addressContents, emailContents, personName, organizationText, phoneContents, titleText, urlContents);
                    }
                    // parcelable is null for value types without a branch, and that null is still
                    // put under the key.
                    intent.putExtra("quickie-parcelable", parcelable);
                    // -1 is Activity.RESULT_OK. finish closes the scanner once the result is set.
                    activity.setResult(-1, intent);
                    activity.finish();
                    return Unit.INSTANCE;
                }
                case 20:
                    // Delegates to handleShutdown, which works with the runner and cause stored in
                    // this object.
                    return handleShutdown(input);
                case 21: {
                    // Stores the option at the given zero-based position into the state. An index
                    // out of range throws from get.
                    List options = (List) receiver;
                    ((MutableState) argument).setValue((String) options.get((Integer) input));
                    return Unit.INSTANCE;
                }
                case 22: {
                    ScrollConsumer consumer = (ScrollConsumer) receiver;
                    ScrollConfig config = (ScrollConfig) argument;
                    ScrollDelta delta = (ScrollDelta) input;
                    // Reversed deltas flip the sign. The configured orientation picks which of two
                    // copies of the offset is passed to the consumer.
                    float sign = delta.reversed ? -1.0F : 1.0F;
                    long offset = delta.offset;
                    consumer.dispatch(1, OffsetValues.scaleValue(sign, config.orientation == Orientation.Horizontal ? OffsetValues.withY(offset, 0.0F, 1) : ScrollOffsets.withX(offset, 0.0F, 2)));
                    return Unit.INSTANCE;
                }
                case 23: {
                    Function1 onChange = (Function1) receiver;
                    ProxyStatus state = (ProxyStatus) argument;
                    // EXPANDING moves to EXPANDED, and COLLAPSING moves to COLLAPSED with an empty
                    // query. Any other phase is passed on unchanged; onChange is always called.
                    int ordinal = state.expansionState.ordinal();
                    if (ordinal != ExpansionState.EXPANDING.ordinal()) {
                        if (ordinal == ExpansionState.COLLAPSING.ordinal()) {
                            state = ProxyStatus.copy(state, null, "", ExpansionState.COLLAPSED, 0.0F, null, 25);
                        }
                    } else {
                        state = ProxyStatus.copy(state, null, null, ExpansionState.EXPANDED, 0.0F, null, 27);
                    }
                    onChange.invoke(state);
                    return Unit.INSTANCE;
                }
                case 24: {
                    String value = (String) receiver;
                    // The callback is read from the state at call time, so the most recently
                    // stored callback receives the value.
                    State callbackState = (State) argument;
                    ((Function1) callbackState.getValue()).invoke(value);
                    return Unit.INSTANCE;
                }
                case 25: {
                    Function1 onSelect = (Function1) receiver;
                    // The menu is closed before onSelect runs, even if onSelect throws.
                    MutableState menuOpen = (MutableState) argument;
                    Integer index = (Integer) input;
                    menuOpen.setValue(Boolean.FALSE);
                    onSelect.invoke(index);
                    return Unit.INSTANCE;
                }
                case 26: {
                    ClosedFloatingPointRange range = (ClosedFloatingPointRange) receiver;
                    State callbackState = (State) argument;
                    // The input is clamped into the range before use. For range 0 to 1, input 1.4
                    // is sent as 1.0 and input -0.2 as 0.0. The branch always returns TRUE.
                    float clamped = RangesKt.coerceIn((Float) input, (Float) range.getStart(), (Float) range.getEndInclusive());
                    ((Function1) callbackState.getValue()).invoke(clamped);
                    return Boolean.TRUE;
                }
                case 27: {
                    MutableIntState width = (MutableIntState) receiver;
                    MutableIntState height = (MutableIntState) argument;
                    PackedSize size = (PackedSize) input;
                    // The high 32 bits hold the width and the low 32 bits the height. For example,
                    // packed 0x00000064000000C8 sets width 100 and height 200.
                    width.setIntValue((int) (size.value >> 32));
                    height.setIntValue((int) (size.value & 0xffffffffL));
                    return Unit.INSTANCE;
                }
                case 28: {
                    Parcel parcel = (Parcel) receiver;
                    // Reads the next value from the parcel with the captured class loader and
                    // returns it directly.
                    ClassLoader loader = (ClassLoader) argument;
                    return parcel.readValue(loader);
                }
                default: {
                    // Completes every waiter with UnitValue when the input is null, or fails each
                    // one with the given error otherwise.
                    List waiters = (List) receiver;
                    RequestQueue queue = (RequestQueue) argument;
                    Throwable error = (Throwable) input;
                    if (error != null) {
                        Iterator iterator = waiters.iterator();
                        while (iterator.hasNext()) {
                            ((CompletableDeferred) iterator.next()).completeExceptionally(error);
                        }
                    } else {
                        Iterator iterator = waiters.iterator();
                        while (iterator.hasNext()) {
                            ((CompletableDeferred) iterator.next()).complete(Unit.INSTANCE);
                        }
                    }
                    // Waiters are resolved outside queue.lock. Only their removal from the pending
                    // collection happens under the lock.
                    synchronized (queue.lock) {
                        queue.pending.removeAll(waiters);
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * General constructor. The caller must pair the tag with the receiver and argument types that
     * the matching case casts to.
     */
    public ResultDispatcher(int tag, Object receiver, Object argument) {
        this.tag = tag;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * T is erased at runtime, so the cast does nothing and the original throwable is thrown as is,
     * checked or not. The declared return type only lets callers write "throw rethrow(...)"; the
     * method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
